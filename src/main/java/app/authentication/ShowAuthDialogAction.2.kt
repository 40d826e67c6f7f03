/*
 * A no-argument callback that shows the authentication dialog over the held activity and passes an
 * ActivityAction built from that same activity.
 */
package app.authentication

import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import app.action.ActivityAction

class ShowAuthDialogAction(private val activity: HostActivity) : () -> Unit {
    override fun invoke() {
        val back = ActivityAction(activity)
        AuthenticationActivity.showAuthDialog(activity, back)
    }
}
