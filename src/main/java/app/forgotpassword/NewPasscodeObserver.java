/*
 * Observer with two behaviours for NewPasscodeFragment, picked by the constructor's integer. Type
 * 0 ignores its value and shows OldPasscodeFragment from the top. Any other type takes a Resource
 * and clears the pin view first. If the result is seen for the first time and has responseCode
 * 200, it shows a success dialog whose callback is a DialogRestartAction.
 */
package app.forgotpassword;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import co.th.sbito.application.R;

import app.dialog.IconDetailDialog;
import app.resource.Resource;
import app.result.DataSourceResult;
import app.ui.ForgotPasswordFragment;

public final class NewPasscodeObserver implements Observer {

    /**
     * 0 selects navigation back; any other value selects the reset-result handling.
     */
    public final int type;

    public final NewPasscodeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                NewPasscodeFragment newPasscodeFragment = this.fragment;
                ForgotPasswordFragment.showFragmentFromTop(newPasscodeFragment, new OldPasscodeFragment());
                return;
            }
            default: {
                NewPasscodeFragment newPasscodeFragment = this.fragment;
                Resource resource = (Resource) obj;
                // Clearing comes before the result check, so it also runs when the content was
                // already handled.
                newPasscodeFragment.getBinding().passcode.clear();
                DataSourceResult result = (DataSourceResult) resource.getContentIfNotHandled();
                // Only a result not handled before, with responseCode 200, shows the success dialog,
                // so a recreated view is not shown it again. Other outcomes leave an empty pin view
                // for another attempt.
                if (result != null && result.responseCode == 200) {
                    String string = newPasscodeFragment.getString(R.string.dialog_passcode_reset_success_title);
                    String string2 = newPasscodeFragment.getString(R.string.dialog_passcode_reset_success_btn);
                    IconDetailDialog dialog = IconDetailDialog.newInstance(string, string2, false,
                            R.drawable.alert_success);
                    dialog.callback = new DialogRestartAction(newPasscodeFragment);
                    FragmentManager supportFragmentManager = newPasscodeFragment.requireActivity()
                            .getSupportFragmentManager();
                    // Shown on the activity's support fragment manager with an empty tag.
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached.
                    dialog.show(supportFragmentManager, "");
                }
                return;
            }
        }
    }

    public NewPasscodeObserver(NewPasscodeFragment newPasscodeFragment, int i) {
        this.type = i;
        this.fragment = newPasscodeFragment;
    }
}
