/*
 * Observer for the add-mobile screen; the index given at construction picks one of three streams.
 * Index 0 writes a formatted telephone number into its field, and 1 routes to the screen that
 * matches the status in the register-token result. Any other index handles the OTP request result
 * and opens VerifyOtpFragment on success. Index 1 and the default branch work together: status new
 * requests an OTP, and the result of that request arrives at the default branch.
 */
package app.auth.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import co.th.sbito.application.model.authentication.unknown.RegisterTokenModel;
import co.th.sbito.application.utility.extension.StringExtensionKt;

import app.authentication.tasks.AuthenticationViewModel;
import app.authentication.tasks.UnauthorizedJob;
import binding.AddMobileNumberBinding;
import app.consent.BankSelectFragment;
import app.consent.NdidStatusReviewFragment;
import openaccount.OpenAccountFragment;
import app.personalinfo.PersonalInfoFragment;
import app.resource.Resource;
import app.result.DataSourceResult;
import app.ui.AuthenticationFragment;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RegisterTokenObserver implements Observer {
    public final int index;
    public final AddMobileNumberFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                {
                    AddMobileNumberFragment fragment = this.fragment;
                    String telephone = (String) obj;
                    TextView telephoneView = ((AddMobileNumberBinding) fragment.getBinding()).telephone;
                    // Setting the text runs TelephoneTextWatcher, which formats the text again and
                    // recomputes whether Next is enabled.
                    telephoneView.setText(StringExtensionKt.stringToTelephoneString(telephone));
                    return;
                }
            case 1:
                {
                    AddMobileNumberFragment fragment = this.fragment;
                    Resource resource = (Resource) obj;
                    DataSourceResult dataSourceResult = (DataSourceResult) resource.getData();
                    // A null payload changes nothing, so loading stays shown.
                    if (dataSourceResult != null) {
                        int responseCode = dataSourceResult.responseCode;
                        // Codes -1 and 200 both take the routing branch. Any other code only ends
                        // loading, and 401 also starts UnauthorizedJob in the view model's
                        // coroutine scope. For example, 500 hides loading and stays on this
                        // screen.
                        if (responseCode != -1 && responseCode != 200) {
                            fragment.hideLoading();
                            if (responseCode == 401) {
                                AuthenticationViewModel viewModel = fragment.getViewModel();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnauthorizedJob(viewModel, null));
                            }
                        } else {
                            // Loading ends before routing; only the new status turns it back on.
                            fragment.hideLoading();
                            RegisterTokenModel registerTokenModel = (RegisterTokenModel) dataSourceResult.data;
                            String status;
                            // A missing model or status becomes an empty string, which matches
                            // none of the cases below, so no screen opens.
                            if (registerTokenModel == null || (status = registerTokenModel.getStatus()) == null) {
                                status = "";
                            }
                            // Open the screen that matches the registration status
                            switch (status.hashCode()) {
                                // Each case constant is the hashCode of the string that the case
                                // then checks with equals. The equals check stops a different
                                // string with the same hash from navigating. success and pending
                                // open nothing.
                                case -1867169789:
                                    status.equals("success");
                                    return;
                                case -1165678020:
                                    if (!status.equals("agreement_accepted")) {
                                        return;
                                    }
                                    AuthenticationFragment.pushFragment(fragment, new BankSelectFragment());
                                    return;
                                case -1116288512:
                                    if (!status.equals("fill_form")) {
                                        return;
                                    }
                                    AuthenticationFragment.pushFragment(fragment, PersonalInfoFragment.Companion.newInstance(0));
                                    return;
                                case -682587753:
                                    status.equals("pending");
                                    return;
                                case -135762164:
                                    if (!status.equals("identify")) {
                                        return;
                                    }
                                    // identify and ndid_pending both open
                                    // NdidStatusReviewFragment.
                                    AuthenticationFragment.pushFragment(fragment, new NdidStatusReviewFragment());
                                    return;
                                case -127544151:
                                    if (!status.equals("ndid_pending")) {
                                        return;
                                    }
                                    AuthenticationFragment.pushFragment(fragment, new NdidStatusReviewFragment());
                                    return;
                                case -34701299:
                                    if (!status.equals("otp_verify")) {
                                        return;
                                    }
                                    // otp_verify opens the same screen that
                                    // VerifyOtpStatusObserver opens after a successful OTP check.
                                    AuthenticationFragment.pushFragment(fragment, new OpenAccountFragment());
                                    return;
                                // For status new, loading is shown again while the OTP is
                                // requested.
                                case 108960:
                                    if (!status.equals("new")) {
                                        return;
                                    }
                                    fragment.showLoading();
                                    // The result comes back through requestOtpResult to this
                                    // class's default branch.
                                    fragment.getViewModel().requestOtp();
                                    return;
                                default:
                                    return;
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    AddMobileNumberFragment fragment = this.fragment;
                    Resource resource = (Resource) obj;
                    // Loading ends for every value, even a null payload. Only code 200 opens
                    // VerifyOtpFragment; any other code leaves the user on this form.
                    fragment.hideLoading();
                    DataSourceResult dataSourceResult = (DataSourceResult) resource.getData();
                    if (dataSourceResult != null && dataSourceResult.responseCode == 200) {
                        AuthenticationFragment.pushFragment(fragment, new VerifyOtpFragment());
                    }
                    return;
                }
        }
    }

    public RegisterTokenObserver(AddMobileNumberFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
