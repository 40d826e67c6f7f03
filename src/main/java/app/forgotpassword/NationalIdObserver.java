/*
 * LiveData observer shared by two NationalIdFragment registrations; the constructor's integer
 * chooses the behaviour. Type 0 ignores the value and shows VerifyOtpFragment from the top. Any
 * other type treats the value as a Resource, hides loading, and moves to OldPasscodeFragment when
 * the result not yet handled has responseCode 200.
 */
package app.forgotpassword;

import androidx.lifecycle.Observer;

import app.resource.Resource;
import app.result.DataSourceResult;
import app.ui.ForgotPasswordFragment;

public final class NationalIdObserver implements Observer {

    public final int type;

    public final NationalIdFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                NationalIdFragment nationalIdFragment = this.fragment;
                ForgotPasswordFragment.showFragmentFromTop(nationalIdFragment, new VerifyOtpFragment());
                return;
            }
            // Every type other than 0 lands here. The cast assumes the observed LiveData carries
            // Resource values; any other value throws ClassCastException.
            default: {
                ForgotPasswordFragment<?> nationalIdFragment = this.fragment;
                Resource resource = (Resource) obj;
                nationalIdFragment.hideLoading();
                // Taken once: a screen shown again (back from OldPasscodeFragment) does not move on again.
                DataSourceResult result = (DataSourceResult) resource.getContentIfNotHandled();
                if (result != null && result.responseCode == 200) {
                    ForgotPasswordFragment.showFragment(nationalIdFragment, new OldPasscodeFragment());
                }
                return;
            }
        }
    }

    public NationalIdObserver(NationalIdFragment nationalIdFragment, int i) {
        this.type = i;
        this.fragment = nationalIdFragment;
    }
}
