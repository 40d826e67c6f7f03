/*
 * Holds the terms screen's two buttons, toolbar and web view as passed in. The class does no
 * inflating or lookup of its own.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.CustomWebView;
import co.th.sbito.application.utility.customview.base.CustomButtonView;

/**
 * The NDID terms page; its buttons show once the page is read to the end.
 */
public final class FragmentAuthNdidBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomButtonView btnAccept;
    public final CustomButtonView btnNotAccept;
    public final CustomToolbar toolbar;
    public final CustomWebView webView;

    /**
     * btnAccept and btnNotAccept share one type, so only the caller's argument order decides which
     * button lands in which field. No argument is checked for null.
     */
    public FragmentAuthNdidBinding(ConstraintLayout rootView, CustomButtonView btnAccept, CustomButtonView btnNotAccept, CustomToolbar toolbar, CustomWebView webView) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnNotAccept = btnNotAccept;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
