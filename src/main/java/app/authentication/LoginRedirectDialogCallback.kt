/*
 * Dialog callback bound to one result and activity: for code 5106 it opens LoginActivity, and for
 * every code it then dismisses the given dialog.
 */
package app.authentication

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.login.LoginActivity

class LoginRedirectDialogCallback(
    private val result: BaseResult<*>,
    private val activity: AppCompatActivity
) : (AppCompatDialogFragment) -> Unit {

    override fun invoke(dialog: AppCompatDialogFragment) {
        if (result.responseCode == 5106) {
            LoginActivity.start(activity)
        }
        dialog.dismiss()
    }
}
