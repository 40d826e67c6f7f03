/*
 * Only inflates the progress page's binding and returns its root view. No listener or observer is
 * registered in this class.
 */
package app.openaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.OpenAccountStatusBinding;
import app.ui.AuthenticationFragment;

/**
 * The open-account progress page; each finished step is marked on the step view.
 */
public final class OpenAccountStatusFragment extends AuthenticationFragment<OpenAccountStatusBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned here because getBinding() on the next line reads it.
        binding = OpenAccountStatusBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }
}
