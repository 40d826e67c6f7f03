/*
 * Updates text on the VerifyOtpFragment screen from view-model data, in a role chosen by type.
 * Type 0 takes the OTP request Resource and marks it handled. When that Resource carries an
 * OtpModel, it also hides loading and shows the model's reference code. Any other type fills the
 * description with the phone number passed through telephoneToTelephonePartialReplace.
 */
package app.forgotpassword;

import androidx.lifecycle.Observer;

import co.th.sbito.application.R;
import co.th.sbito.application.model.authentication.otp.OtpModel;
import co.th.sbito.application.utility.extension.StringExtensionKt;

import app.binding.VerifyOtpBinding;
import app.resource.Resource;
import app.result.DataSourceResult;

public final class OtpObserver implements Observer {
    public final int type;
    public final VerifyOtpFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                {
                    VerifyOtpFragment fragment = this.fragment;
                    Resource resource = (Resource) value;
                    // Sets the handled flag directly instead of calling getContentIfNotHandled, so
                    // the content is read even when it is delivered again.
                    resource.hasBeenHandled = true;
                    OtpModel otp = (OtpModel) ((DataSourceResult) resource.content).data;
                    // A null data model leaves loading visible and the reference text unchanged.
                    if (otp != null) {
                        fragment.hideLoading();
                        ((VerifyOtpBinding) fragment.getBinding()).refCode
                                .setText(fragment.getString(R.string.verify_otp_ref_text, otp.getReference()));
                    }
                    return;
                }
            default:
                {
                    VerifyOtpFragment fragment = this.fragment;
                    String phone = (String) value;
                    ((VerifyOtpBinding) fragment.getBinding()).otpDesc
                            .setText(fragment.getString(R.string.verify_otp_send_text,
                            StringExtensionKt.telephoneToTelephonePartialReplace(phone)));
                    return;
                }
        }
    }

    public OtpObserver(VerifyOtpFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
