/*
 * Screen that inflates its binding and, once the activity exists, makes its button push a fresh
 * AccountSelectionFragment through AuthenticationFragment.pushFragment.
 */
package openaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.FragmentOpenAccountBinding;
import app.openaccount.AccountSelectionFragment;
import app.ui.AuthenticationFragment;

/**
 * Start of account opening after the registration OTP; its button leads to the account selection.
 */
public final class OpenAccountFragment extends AuthenticationFragment<FragmentOpenAccountBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in the inherited binding field so getBinding in onActivityCreated finds it.
        binding = FragmentOpenAccountBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each click creates a new AccountSelectionFragment instance.
        getBinding().btn.setOnClickListener(v -> AuthenticationFragment.pushFragment(this, new AccountSelectionFragment()));
    }
}
