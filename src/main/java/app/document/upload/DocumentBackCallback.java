/*
 * Back-press handler that shows a new OpenAccountStatusInfoFragment over the given upload fragment
 * through AuthenticationFragment.showFragmentFromTop.
 */
package app.document.upload;

import androidx.activity.OnBackPressedCallback;

import app.openaccount.OpenAccountStatusInfoFragment;
import app.ui.AuthenticationFragment;

public final class DocumentBackCallback extends OnBackPressedCallback {
    public final AuthFinanceDocumentFragment fragment;

    public DocumentBackCallback(AuthFinanceDocumentFragment authFinanceDocumentFragment) {
        // Passing true enables the callback from creation, so it handles back as soon as it is
        // registered.
        super(true);
        this.fragment = authFinanceDocumentFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        AuthFinanceDocumentFragment authFinanceDocumentFragment = this.fragment;
        OpenAccountStatusInfoFragment.Companion.getClass();
        AuthenticationFragment.showFragmentFromTop(authFinanceDocumentFragment, new OpenAccountStatusInfoFragment());
    }
}
