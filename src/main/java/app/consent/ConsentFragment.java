/*
 * Shows the consent conditions inside an authentication fragment. onCreateView inflates the policy
 * binding and stores it before returning its root. onActivityCreated then schedules kind 15 of
 * ViewDispatchRunnable on the policy layout.
 */
package app.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.PolicyBinding;
import app.dispatch.ViewDispatchRunnable;
import app.ui.AuthenticationFragment;

/**
 * The consent conditions. Each policy card toggles when tapped.
 */
public final class ConsentFragment extends AuthenticationFragment<PolicyBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PolicyBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // post defers the runnable to the policy layout's message queue, so it runs after
        // onActivityCreated returns, not during it.
        getBinding().policyLayout.post(new ViewDispatchRunnable(15, getBinding().policyLayout));
    }
}
