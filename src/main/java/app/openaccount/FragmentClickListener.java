/*
 * Click listener that uses a fixed action code to choose between asking an
 * AccountSelectionFragment's view model to publish its selection and pushing a new
 * AccountTypeFragment from that fragment.
 */
package app.openaccount;

import android.view.View;

import app.accounttype.AccountTypeFragment;
import app.ui.AuthenticationFragment;

import sb.i_2;

/**
 * One listener class serves two buttons. action 0 calls publishSelected() (back), and any other value
 * pushes AccountTypeFragment.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Set once at construction; only 0 is special, so every other value, negative ones included,
     * takes the default branch.
     */
    public final int action;

    public final AccountSelectionFragment fragment;

    public FragmentClickListener(AccountSelectionFragment accountSelectionFragment, int i) {
        this.action = i;

        this.fragment = accountSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AuthenticationFragment fragmentThis = this.fragment;
                AccountSelectionFragment.Companion companion = AccountSelectionFragment.companion;
                i_2.f(fragmentThis, "this$0");

                fragmentThis.getViewModel().publishSelected();

                return;
            default:
                AccountSelectionFragment fragmentThis2 = this.fragment;
                AccountSelectionFragment.Companion companion2 = AccountSelectionFragment.companion;
                i_2.f(fragmentThis2, "this$0");

                AccountTypeFragment.companion.getClass();
                // A new fragment is built on each click, so repeated taps push separate instances.
                AuthenticationFragment nextFragment = new AccountTypeFragment();

                // The push is made relative to the selection fragment that owns this listener.
                AuthenticationFragment.pushFragment(fragmentThis2, nextFragment);

                return;
        }
    }
}
