/*
 * Reacts to two view-model streams for the bank selection screen, and the source number given to
 * the constructor picks the branch. Source 0 opens the consent screen from the top for any pending
 * event. Any other source reads a resource holding a data-source result and hides the loading
 * indicator. On response code 200 or 5103 it then opens a confirmation dialog carrying the stored
 * reference code and the chosen bank name, and DialogDismissAction becomes the dialog's callback.
 */
package app.consent;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import co.th.sbito.application.sharedpreference.LocalDataStorage;

import app.dialog.NdidConfirmDialog;
import app.resource.Resource;
import app.result.DataSourceResult;
import app.ui.AuthenticationFragment;

public final class BankFragmentObserver implements Observer {
    public final int source;
    public final BankSelectFragment fragment;

    public BankFragmentObserver(BankSelectFragment fragment, int source) {
        super();
        this.source = source;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Source 0 ignores the emitted value. Every nonzero source takes the default branch, so
        // any new source number would fall into the result handling.
        switch(this.source) {
            case 0: {
                BankSelectFragment target = this.fragment;
                AuthenticationFragment.showFragmentFromTop(target, new NdidConsentFragment());
                return;
            }
            default: {
                BankSelectFragment target = this.fragment;
                Resource it = (Resource) t;
                target.hideLoading();
                DataSourceResult result = (DataSourceResult) it.getContent();
                if(result != null) {
                    int responseCode = result.responseCode;
                    // A null content or any other code only hides the loading indicator; no dialog
                    // appears.
                    if(responseCode == 200 || responseCode == 5103) {
                        String storedRefCode = ((LocalDataStorage) target.localDataStorage.getValue()).getRefCode();
                        // A missing stored reference code is sent as an empty string, so the
                        // bundle never holds null for it.
                        String refCode = storedRefCode == null ? "" : storedRefCode;
                        String bankName = target.bankName;
                        NdidConfirmDialog ndidConfirmDialog = new NdidConfirmDialog();
                        Bundle arguments = new Bundle();
                        arguments.putString("REF_CODE", refCode);
                        arguments.putString("BANK_NAME", bankName);
                        ndidConfirmDialog.setArguments(arguments);
                        ndidConfirmDialog.callback = new DialogDismissAction(target, ndidConfirmDialog);
                        ndidConfirmDialog.show(target.getChildFragmentManager(), "");
                    }
                }
                return;
            }
        }
    }
}
