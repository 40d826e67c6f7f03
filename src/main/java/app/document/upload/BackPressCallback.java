/*
 * Back-press handler returned by AuthFinancialFragment's getOnBackPressedCallback. When invoked,
 * it shows a new OpenAccountStatusInfoFragment through AuthenticationFragment.showFragmentFromTop.
 */
package app.document.upload;

import androidx.activity.OnBackPressedCallback;

import app.openaccount.OpenAccountStatusInfoFragment;
import app.ui.AuthenticationFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final AuthFinancialFragment fragment;

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        AuthenticationFragment.showFragmentFromTop(this.fragment, new OpenAccountStatusInfoFragment());
    }

    public BackPressCallback(AuthFinancialFragment authFinancialFragment) {
        // Passing true creates the callback enabled, so it handles back presses as soon as it is
        // registered.
        super(true);
        this.fragment = authFinancialFragment;
    }
}
