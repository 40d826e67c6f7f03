package app.openaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.FragmentAccountSelectionBinding;
import app.ui.AuthenticationFragment;
import openaccount.OpenAccountFragment;

/**
 * The account selection; back goes through the view model, the button on to the account
 * types.
 */
public final class AccountSelectionFragment extends AuthenticationFragment<FragmentAccountSelectionBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountSelectionBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinding().back.setOnClickListener(new FragmentClickListener(this, 0));
        getBinding().btn.setOnClickListener(new FragmentClickListener(this, 1));
        // Back (the view model's back event) returns to the open-account screen.
        getViewModel().pendingEvents.observe(getViewLifecycleOwner(), event -> showFragmentFromTop(this, new OpenAccountFragment()));
    }
}
