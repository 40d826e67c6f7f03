/*
 * A no-argument callback that starts AuthenticationActivity from the held activity. requestOtpAuth
 * uses it for code 3009 outside the login screen.
 */
package app.authentication

import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.modules.authentication.AuthenticationActivity

class OpenAuthScreenAction(private val activity: HostActivity) : () -> Unit {
    override fun invoke() {
        AuthenticationActivity.start(activity)
    }
}
