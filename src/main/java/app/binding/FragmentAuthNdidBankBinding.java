/*
 * Holds the views of the bank-choice screen exactly as the constructor receives them. There is no
 * inflate or lookup here, so whoever builds the binding decides which view fills each field.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomButtonView;

/**
 * The NDID bank choice.
 */
public final class FragmentAuthNdidBankBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomButtonView btn;
    public final ConstraintLayout noDataLayout;
    public final RecyclerView recyclerView;
    public final CustomToolbar toolbar;

    /**
     * Stores the arguments without any null check. A view passed as null only fails later, when
     * code uses that field.
     */
    public FragmentAuthNdidBankBinding(ConstraintLayout rootView, CustomButtonView btn, ConstraintLayout noDataLayout, RecyclerView recyclerView, CustomToolbar toolbar) {
        this.rootView = rootView;
        this.btn = btn;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
