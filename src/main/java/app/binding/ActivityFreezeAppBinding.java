/*
 * Inflates the freeze screen's layout with no parent and wraps its root and close button in final
 * fields. inflate is the only factory, and it fails at once if the close button is absent, so a
 * built binding always holds a non-null button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;

/**
 * Binding of activity_freeze_app, the screen of the server's kill switch (code 9999).
 */
public final class ActivityFreezeAppBinding implements ViewBinding {
    public final LinearLayout root;
    public final CustomButtonView closeBtn;

    public ActivityFreezeAppBinding(LinearLayout root, CustomButtonView closeBtn) {
        this.root = root;
        this.closeBtn = closeBtn;
    }

    public static ActivityFreezeAppBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root is built detached and gets no layout
        // params from a container until the caller places it.
        View view = inflater.inflate(R.layout.activity_freeze_app, null, false);
        CustomButtonView closeBtn = (CustomButtonView) a0.a_2.s(view, R.id.close_btn);
        if (closeBtn != null) {
            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ActivityFreezeAppBinding((LinearLayout) view, closeBtn);
        }
        // Reached only when the close button lookup gives null. getResourceName gives the full
        // name in package:type/entry form, so the message ends in id/close_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.close_btn)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
