package app.authentication

import androidx.appcompat.app.AppCompatActivity
import app.action.ActivityAction
import co.th.sbito.application.modules.authentication.AuthenticationActivity

/**
 * Adapts AuthenticationActivity.start to a no-argument callback bound to one activity.
 */
class ShowAuthDialogAction (private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        AuthenticationActivity.start(activity, ActivityAction(activity))
    }
}
