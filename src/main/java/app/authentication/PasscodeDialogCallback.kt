/*
 * Dialog callback that sends codes 5103 and 9001 to LoginActivity, then dismisses the given dialog
 * for every code.
 */
package app.authentication

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.login.LoginActivity

class PasscodeDialogCallback(
    private val result: BaseResult<*>,
    private val activity: AppCompatActivity
) : (AppCompatDialogFragment) -> Unit {

    override fun invoke(dialog: AppCompatDialogFragment) {
        // Any other code matches no branch and only dismisses.
        when (result.responseCode) {
            5103, 9001 -> (LoginActivity.start(activity))
        }
        dialog.dismiss()
    }
}
