package app.accounttype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import app.binding.FragmentAccountTypeBinding;
import app.ndid.NdidIntroFragment;
import app.ui.AuthenticationFragment;
import app.openaccount.AccountSelectionFragment;

/**
 * The account types. Each check box sets its flag in the view model (the consent call sends
 * them); the button leads to the NDID intro.
 */
public final class AccountTypeFragment extends AuthenticationFragment<FragmentAccountTypeBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountTypeBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CompoundButton[] boxes = {getBinding().cashBalance, getBinding().cashAccount, getBinding().creditBalance, getBinding().tfex, getBinding().mutualFund, getBinding().tradeUsa};
        for (int i = 0; i < boxes.length; i++) {
            final int index = i;
            boxes[i].setOnCheckedChangeListener((button, checked) -> getViewModel().setAccountFlag(index, checked));
        }
        getBinding().btn.setOnClickListener(v -> AuthenticationFragment.pushFragment(this, new NdidIntroFragment()));
        // Back (the view model's back event) returns to the account selection.
        getViewModel().pendingEvents.observe(getViewLifecycleOwner(), event -> showFragmentFromTop(this, new AccountSelectionFragment()));
    }
}
