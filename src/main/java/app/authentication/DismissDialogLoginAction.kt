/*
 * A dialog callback that opens the login screen when the held result has code 5106, and then
 * always dismisses the dialog it receives.
 */
package app.authentication

import app.base.BaseDialog
import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.login.LoginActivity

class DismissDialogLoginAction(
    private val result: BaseResult<*>,
    private val activity: HostActivity
) : (BaseDialog) -> Unit {

    override fun invoke(dialog: BaseDialog) {
        if (result.responseCode == 5106) LoginActivity.start(activity)
        dialog.dismiss()
    }

}
