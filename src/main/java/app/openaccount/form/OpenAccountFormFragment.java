/*
 * Inflates the account-opening form page. After the activity is created, the page's button pushes
 * a new OpenAccountStatusInfoFragment through AuthenticationFragment.pushFragment, and each tap
 * builds a fresh instance.
 */
package app.openaccount.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.FragmentOpenAccountFormBinding;
import app.openaccount.OpenAccountStatusInfoFragment;
import app.ui.AuthenticationFragment;

/**
 * The account-opening form page; its button leads to the checklist of steps.
 */
public final class OpenAccountFormFragment extends AuthenticationFragment<FragmentOpenAccountFormBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOpenAccountFormBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lambda builds the next fragment when the button is tapped, not when the listener is
        // set. The listener is set again each time this method runs.
        getBinding().btn.setOnClickListener(v -> AuthenticationFragment.pushFragment(this, new OpenAccountStatusInfoFragment()));
    }
}
