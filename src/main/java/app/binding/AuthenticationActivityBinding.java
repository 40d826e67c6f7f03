/*
 * Inflates the authentication host layout detached and requires one FrameLayout child, container.
 * The root is also cast to FrameLayout, so both the top element and the child must be that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.R;

/**
 * Host of the authentication and account-opening screens: one container the fragments replace.
 */
public final class AuthenticationActivityBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout container;

    public AuthenticationActivityBinding(FrameLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    public static AuthenticationActivityBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_authentication, null, false);
        // i is read only on the failure path; it stays R.id.container because there is just one
        // lookup.
        int i = R.id.container;
        FrameLayout container = (FrameLayout) a0.a_2.s(view, R.id.container);
        if (container != null) {
            return new AuthenticationActivityBinding((FrameLayout) view, container);
        }
        // Example: a layout without container throws with a message ending in id/container.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
