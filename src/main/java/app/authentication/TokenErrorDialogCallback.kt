/*
 * Dialog callback for token errors. When the held result's code is 5103 or 9001 it starts the
 * login screen first, and in every case it then dismisses the dialog it receives.
 */
package app.authentication

import app.base.BaseDialog
import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.login.LoginActivity

class TokenErrorDialogCallback(private val result: BaseResult<*>, private val activity: HostActivity) : Function1<BaseDialog, Unit> {
    override fun invoke(dialog: BaseDialog) {
        if (result.responseCode == 5103 || result.responseCode == 9001) {
            LoginActivity.start(activity)
        }
        dialog.dismiss()
    }
}
