/*
 * Observer for the OTP screen; the index picks its stream. Index 0 reacts to the OTP verify
 * result, and any other index writes the partly replaced telephone number into the send text.
 */
package app.auth.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.extension.StringExtensionKt;

import binding.VerifyOtpBinding;
import openaccount.OpenAccountFragment;
import app.resource.Resource;
import app.result.DataSourceResult;
import app.ui.AuthenticationFragment;

public final class VerifyOtpStatusObserver implements Observer {
    public final int index;
    public final VerifyOtpFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0:
                {
                    VerifyOtpFragment fragment = this.fragment;
                    Resource resource = (Resource) obj;
                    DataSourceResult dataSourceResult = (DataSourceResult) resource.getData();
                    // A null payload does nothing and loading stays shown. Code 200 opens
                    // OpenAccountFragment. Any other code ends loading and clears the pin so the
                    // code can be typed again.
                    if (dataSourceResult != null) {
                        fragment.hideLoading();
                        if (dataSourceResult.responseCode == 200) {
                            AuthenticationFragment.pushFragment(fragment, new OpenAccountFragment());
                        } else {
                            fragment.hideLoading();
                            ((VerifyOtpBinding) fragment.getBinding()).pin.clearInput();
                        }
                    }
                    return;
                }
            default:
                {
                    VerifyOtpFragment fragment = this.fragment;
                    String telephone = (String) obj;
                    TextView telephoneEdt = ((VerifyOtpBinding) fragment.getBinding()).telephoneEdt;
                    Object[] formatArgs = new Object[1];
                    // The partly replaced number is the only format argument given to
                    // verify_otp_send_text, so that string takes exactly one argument.
                    formatArgs[0] = StringExtensionKt.telephoneToTelephonePartialReplace(telephone);
                    telephoneEdt.setText(fragment.getString(R.string.verify_otp_send_text, formatArgs));
                    return;
                }
        }
    }

    public VerifyOtpStatusObserver(VerifyOtpFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
