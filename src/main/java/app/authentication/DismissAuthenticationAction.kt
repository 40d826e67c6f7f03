/*
 * No-argument callback that closes the authentication screen through AuthenticationActivity.close,
 * using the activity given at construction.
 */
package app.authentication

import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.modules.authentication.AuthenticationActivity

class DismissAuthenticationAction(private val activity: HostActivity):Function0<Unit> {
    override fun invoke(): Unit=(AuthenticationActivity.close(activity))

}
