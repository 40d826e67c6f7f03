/*
 * Inflates the NDID intro page and wires its button to ClickDispatcher2 kind 12, passing this
 * fragment. It also watches the shared view model's pendingEvents while the view lives. Any event
 * there replaces this page with a new AccountTypeFragment, whatever the event holds.
 */
package app.ndid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.FragmentNdidIntroBinding;
import app.dialog.ClickDispatcher2;
import app.ui.AuthenticationFragment;
import app.accounttype.AccountTypeFragment;

/**
 * The NDID intro; its button opens the consent page.
 */
public final class NdidIntroFragment extends AuthenticationFragment<FragmentNdidIntroBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNdidIntroBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The button and the back observer are registered after super. getViewLifecycleOwner ties
        // the observer to this view, so a destroyed view's observer stops receiving events.
        getBinding().btn.setOnClickListener(new ClickDispatcher2(12, this));
        // Back (the view model's back event) returns to the account types.
        getViewModel().pendingEvents.observe(getViewLifecycleOwner(), event -> showFragmentFromTop(this, new AccountTypeFragment()));
    }
}
