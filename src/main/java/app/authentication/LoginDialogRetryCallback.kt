package app.authentication

import app.base.BaseDialog
import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.login.LoginActivity

/**
 * Callback for action ok that goes to the login page when the token has timed out.
 */
class LoginDialogRetryCallback(
    private val result: BaseResult<Any?>,
    private val activity: HostActivity
) : Function1<BaseDialog, Unit> {

    /**
     * Only 5103 and 9001, the codes shown with the token timeout text, restart login. Every code
     * then dismisses the dialog.
     */
    override fun invoke(dialog: BaseDialog) {
        if (result.responseCode == 5103 || result.responseCode == 9001) {
            LoginActivity.start(activity)
        }
        dialog.dismiss()
    }
}
