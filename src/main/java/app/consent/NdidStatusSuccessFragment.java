/*
 * Shows the success screen of the identity-provider request. onCreateView inflates and stores the
 * binding and returns its root. onActivityCreated, which runs after the view exists, makes the
 * button push a new ID card prompt fragment.
 */
package app.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.FragmentNdidStatusSuccessBinding;
import app.ui.AuthenticationFragment;
import consent.IdCardPromptFragment;

/**
 * The identity provider accepted the request; the button leads on to the ID card.
 */
public final class NdidStatusSuccessFragment extends AuthenticationFragment<FragmentNdidStatusSuccessBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNdidStatusSuccessBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new IdCardPromptFragment is built on each tap, so no screen state is shared between
        // pushes.
        getBinding().btn.setOnClickListener(v -> AuthenticationFragment.pushFragment(this, new IdCardPromptFragment()));
    }
}
