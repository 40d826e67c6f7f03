/*
 * Observes PwdTelephoneFragment LiveData in two roles chosen by type. Type 0 finishes the host
 * activity on every emission, whatever the Boolean value. Any other type hides loading on each
 * Resource and moves to the OTP verification step only on an unconsumed 200 result.
 */
package app.forgotpassword;

import androidx.lifecycle.Observer;

import app.resource.Resource;
import app.result.DataSourceResult;
import app.ui.ForgotPasswordFragment;

public final class TelephoneNavigationObserver implements Observer {
    public final int type;
    public final PwdTelephoneFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                {
                    PwdTelephoneFragment fragment = this.fragment;
                    Boolean flag = (Boolean) value;
                    fragment.requireActivity().finish();
                    return;
                }
            default:
                {
                    PwdTelephoneFragment fragment = this.fragment;
                    Resource resource = (Resource) value;
                    // Hidden before the result check, so loading ends on success and failure
                    // alike.
                    fragment.hideLoading();
                    DataSourceResult result = (DataSourceResult) resource.getContentIfNotHandled();
                    if (result != null && result.responseCode == 200) {
                        ForgotPasswordFragment.showFragment(fragment, new VerifyOtpFragment());
                    }
                    return;
                }
        }
    }

    public TelephoneNavigationObserver(PwdTelephoneFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
