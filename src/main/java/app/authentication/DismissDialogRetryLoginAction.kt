/*
 * A dialog callback that opens the login screen when the held result has code 5103 or 9001, then
 * dismisses the dialog. requestOtpAuth attaches it to IconDetailDialog.
 */
package app.authentication

import app.base.BaseDialog
import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.login.LoginActivity

class DismissDialogRetryLoginAction(
    private val result: BaseResult<*>,
    private val activity: HostActivity
) : (BaseDialog) -> Unit {

    override fun invoke(dialog: BaseDialog) {
        if (result.responseCode == 5103 || result.responseCode == 9001) LoginActivity.start(
            activity
        )
        dialog.dismiss()
    }

}
