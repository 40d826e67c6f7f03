/*
 * Wraps closing the authentication screen as a no-argument callback that passes the held activity
 * to AuthenticationActivity's close.
 */
package app.authentication

import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.modules.authentication.AuthenticationActivity

class CloseAuthenticationAction(private val activity: HostActivity) : Function0<Unit> {
    override fun invoke() {
        AuthenticationActivity.Companion.close(activity)
    }
}
