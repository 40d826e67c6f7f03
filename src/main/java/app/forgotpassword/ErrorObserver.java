/*
 * Observes one of two LiveData values for PwdTelephoneFragment, chosen by type. With type 0 it
 * takes a Resource wrapping a DataSourceResult. Any non-200 code hides loading, and an unhandled
 * 3010 code also launches a fresh OTP request in the view model's coroutine scope. Any other type
 * takes a phone string, writes its formatted form into the telephone field and moves the cursor to
 * the end.
 */
package app.forgotpassword;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import co.th.sbito.application.utility.extension.StringExtensionKt;

import app.binding.FragmentPwdTelephoneBinding;
import app.resource.Resource;
import app.result.DataSourceResult;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ErrorObserver implements Observer {
    public final int type;
    public final PwdTelephoneFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                {
                    PwdTelephoneFragment fragment = this.fragment;
                    Resource resource = (Resource) value;
                    // Reads the raw content whether or not it was already handled, so loading is
                    // hidden even on a repeated emission.
                    if (((DataSourceResult) resource.content).responseCode != 200) {
                        fragment.hideLoading();
                    }
                    // The 3010 branch needs a non-null value from getContentIfNotHandled, unlike
                    // the check above, which reads the content directly.
                    DataSourceResult result = (DataSourceResult) resource.getContentIfNotHandled();
                    if (result != null && result.responseCode != 200) {
                        fragment.hideLoading();
                        // 3010: a new OTP has to be requested
                        if (result.responseCode == 3010) {
                            ForgotPasswordViewModel viewModel = fragment.getViewModel();
                            // Launched in viewModelScope with default start, so the request is
                            // tied to the view model's lifetime rather than the fragment's.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestOtpCoroutine(viewModel, null));
                        }
                    }
                    return;
                }
            default:
                {
                    PwdTelephoneFragment fragment = this.fragment;
                    String phone = (String) value;
                    if (phone != null) {
                        ((FragmentPwdTelephoneBinding) fragment.getBinding()).telephoneEdt
                                .setText(StringExtensionKt.stringToTelephoneString(phone));
                        EditText mobileNo = ((FragmentPwdTelephoneBinding) fragment.getBinding()).telephoneEdt;
                        CharSequence text = ((FragmentPwdTelephoneBinding) fragment.getBinding()).telephoneEdt.getText();
                        // Places the cursor after the last character, or at 0 when the field's
                        // text is null.
                        mobileNo.setSelection(text != null ? text.length() : 0);
                    }
                    return;
                }
        }
    }

    public ErrorObserver(PwdTelephoneFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
