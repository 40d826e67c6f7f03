/*
 * No-argument callback that starts the authentication screen from the held activity. It passes an
 * ActivityAction built on that same activity as the request callback.
 */
package app.authentication

import app.action.ActivityAction
import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.modules.authentication.AuthenticationActivity

class OpenAuthenticationAction(private val activity: HostActivity) : Function0<Unit> {
    override fun invoke() {
        val requestCallback = ActivityAction(activity)
        AuthenticationActivity.start(activity, requestCallback)
    }
}
