/*
 * Inflates activity_fragment_host with no parent and wraps its root and container. A null from the
 * container lookup ends in a NullPointerException naming R.id.container, so a layout without that
 * id fails here at inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.R;

/**
 * Binding of activity_fragment_host, the layout of ChangePasscodeActivity and
 * ForgotPasswordActivity: their fragments are put into container.
 */
public final class ActivityBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout container;

    public ActivityBinding(FrameLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // The root must be a FrameLayout for the cast below; with no parent, its XML layout
        // attributes are not applied.
        View view = inflater.inflate(R.layout.activity_fragment_host, null, false);
        FrameLayout container = (FrameLayout) a0.a_2.s(view, R.id.container);
        if (container != null) {
            return new ActivityBinding((FrameLayout) view, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.container)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
