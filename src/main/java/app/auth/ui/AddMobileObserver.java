/*
 * Observer for the add-mobile screen; the index fixed at construction picks which of three streams
 * it serves. Index 0 ends loading on the add-mobile event, 1 writes a formatted national ID into
 * its field, and any other index handles the add-mobile result. A successful result chains into
 * fetching the register token, which RegisterTokenObserver then handles.
 */
package app.auth.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import co.th.sbito.application.utility.extension.StringExtensionKt;

import binding.AddMobileNumberBinding;
import app.resource.Resource;
import app.result.DataSourceResult;

public final class AddMobileObserver implements Observer {
    public final int index;
    public final AddMobileNumberFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0:
                {
                    AddMobileNumberFragment fragment = this.fragment;
                    fragment.handleAddMobileNumberEvent();
                    return;
                }
            case 1:
                {
                    AddMobileNumberFragment fragment = this.fragment;
                    String nationalId = (String) obj;
                    TextView citizenId = ((AddMobileNumberBinding) fragment.getBinding()).citizenId;
                    // Setting the text runs NationalIdTextWatcher, which formats the text again
                    // and recomputes whether Next is enabled.
                    citizenId.setText(StringExtensionKt.stringToNationalIDString(nationalId));
                    return;
                }
            default:
                {
                    AddMobileNumberFragment fragment = this.fragment;
                    Resource resource = (Resource) obj;
                    DataSourceResult dataSourceResult = (DataSourceResult) resource.getData();
                    // A null payload does nothing and leaves any loading shown. Code 200 keeps
                    // loading up while the token is fetched, and any other code, say 400, hides
                    // it.
                    if (dataSourceResult != null) {
                        if (dataSourceResult.responseCode == 200) {
                            fragment.getViewModel().fetchRegisterToken();
                        } else {
                            fragment.hideLoading();
                        }
                    }
                    return;
                }
        }
    }

    public AddMobileObserver(AddMobileNumberFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
