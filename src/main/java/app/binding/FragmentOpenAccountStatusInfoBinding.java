/*
 * Plain holder for the checklist page's scroll view, next button, list and toolbar. It has no
 * inflate, so the code that builds it must look these views up and pass them in. The constructor
 * stores each argument as given, and getRoot returns the NestedScrollView.
 */
package app.binding;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomButtonView;

/**
 * The open-account checklist.
 */
public final class FragmentOpenAccountStatusInfoBinding implements ViewBinding {
    public final NestedScrollView root;
    public final CustomButtonView nextBtn;
    public final RecyclerView recyclerView;
    public final CustomToolbar toolbar;

    public FragmentOpenAccountStatusInfoBinding(NestedScrollView root, CustomButtonView nextBtn, RecyclerView recyclerView, CustomToolbar toolbar) {
        this.root = root;
        this.nextBtn = nextBtn;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
