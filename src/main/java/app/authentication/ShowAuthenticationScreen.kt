/*
 * No-argument callback that opens the authentication screen from the given activity, passing an
 * ActivityAction built from that same activity.
 */
package app.authentication

import app.action.ActivityAction
import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.modules.authentication.AuthenticationActivity

class ShowAuthenticationScreen(private val activity: HostActivity):Function0<Unit> {
    override fun invoke(): Unit =
        AuthenticationActivity.start(
            activity,
            ActivityAction(activity)
        )

}
