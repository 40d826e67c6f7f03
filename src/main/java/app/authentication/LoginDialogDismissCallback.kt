/*
 * Dialog callback that starts the login screen from the held activity only when the held result's
 * code is 5106. It then always dismisses the dialog passed to it, whatever the code.
 */
package app.authentication

import app.base.BaseDialog
import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.login.LoginActivity

class LoginDialogDismissCallback(private val result: BaseResult<*>, private val activity: HostActivity) : Function1<BaseDialog, Unit> {
    override fun invoke(dialog: BaseDialog) {
        if (result.responseCode == 5106) {
            LoginActivity.start(activity)
        }
        dialog.dismiss()
    }
}
