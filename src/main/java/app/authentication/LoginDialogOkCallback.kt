package app.authentication

import app.base.BaseDialog
import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.login.LoginActivity

/**
 * Callback for action ok that goes to the login page when the account was signed in on another device.
 */

class LoginDialogOkCallback(
    private val result: BaseResult<Any?>,
    private val activity: HostActivity
) : Function1<BaseDialog, Unit> {

    /**
     * Only 5106 restarts login. Every code, including 5106, then dismisses the dialog.
     */
    override fun invoke(dialog: BaseDialog) {
        if (result.responseCode == 5106) {
            LoginActivity.start(activity)
        }
        dialog.dismiss()
    }
}
