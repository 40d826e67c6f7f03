/*
 * Observer for the OTP screen; the index picks its stream. Index 0 opens AddMobileNumberFragment
 * on the add-mobile event, and any other index shows the reference code from an OTP request
 * result.
 */
package app.auth.ui;

import androidx.lifecycle.Observer;

import co.th.sbito.application.R;
import co.th.sbito.application.model.authentication.otp.OtpModel;

import binding.VerifyOtpBinding;
import app.resource.Resource;
import app.result.DataSourceResult;
import app.ui.AuthenticationFragment;

public final class VerifyOtpObserver implements Observer {
    public final int index;
    public final VerifyOtpFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0:
                {
                    VerifyOtpFragment fragment = this.fragment;
                    AuthenticationFragment.pushFragment(fragment, new AddMobileNumberFragment());
                    return;
                }
            default:
                {
                    VerifyOtpFragment fragment = this.fragment;
                    Resource resource = (Resource) obj;
                    // Loading ends first. The resource is then marked handled and its content is
                    // read directly, where the other observers call getData().
                    fragment.hideLoading();
                    resource.hasBeenHandled = true;
                    OtpModel otpModel = (OtpModel) ((DataSourceResult) resource.content).data;
                    // Without a model the reference text keeps whatever it showed before.
                    if (otpModel != null) {
                        ((VerifyOtpBinding) fragment.getBinding()).refCode.setText(fragment.getString(R.string.verify_otp_ref_text, otpModel.getReference()));
                    }
                    return;
                }
        }
    }

    public VerifyOtpObserver(VerifyOtpFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
