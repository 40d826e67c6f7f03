/*
 * Inflates the one-field form and posts DispatchRunnable kind 13 on the input view, passing this
 * fragment. The runnable therefore runs only after the input view is attached, not inside
 * onActivityCreated.
 */
package app.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.FormBinding;
import app.dispatch.DispatchRunnable;
import app.ui.AuthenticationFragment;

/**
 * A one-field form; the submit button follows the field's validity.
 */
public final class FormFragment extends AuthenticationFragment<FormBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FormBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posting defers the runnable until inputView is attached and the main thread has finished
        // its current work.
        getBinding().inputView.post(new DispatchRunnable(13, this));
    }
}
