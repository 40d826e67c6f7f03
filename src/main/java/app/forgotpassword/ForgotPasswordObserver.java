/*
 * Observes VerifyOtpFragment LiveData in two roles chosen by type. Type 0 handles a back event:
 * TRUE finishes the host activity, FALSE swaps in the telephone step from the top, and null does
 * nothing. Any other type handles the OTP verification result. It always clears the pin and hides
 * loading, then moves on to the national-id step only on a fresh 200 response.
 */
package app.forgotpassword;

import androidx.lifecycle.Observer;

import app.binding.VerifyOtpBinding;
import kotlin.jvm.internal.Intrinsics;
import app.resource.Resource;
import app.result.DataSourceResult;
import app.ui.ForgotPasswordFragment;

public final class ForgotPasswordObserver implements Observer {
    public final int type;
    public final VerifyOtpFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                {
                    VerifyOtpFragment fragment = this.fragment;
                    Boolean flag = (Boolean) value;
                    if (Intrinsics.areEqual(flag, Boolean.TRUE)) {
                        fragment.requireActivity().finish();
                    } else if (Intrinsics.areEqual(flag, Boolean.FALSE)) {
                        ForgotPasswordFragment.showFragmentFromTop(fragment, new PwdTelephoneFragment());
                    }
                    return;
                }
            default:
                {
                    VerifyOtpFragment fragment = this.fragment;
                    Resource resource = (Resource) value;
                    ((VerifyOtpBinding) fragment.getBinding()).pin.clearInput();
                    fragment.hideLoading();
                    DataSourceResult result = (DataSourceResult) resource.getContentIfNotHandled();
                    if (result != null && result.responseCode == 200) {
                        ForgotPasswordFragment.showFragment(fragment, new NationalIdFragment());
                    }
                    return;
                }
        }
    }

    public ForgotPasswordObserver(VerifyOtpFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
