/*
 * No-argument callback that opens AuthenticationActivity's authentication flow from the activity
 * it was built with.
 */
package app.authentication

import androidx.appcompat.app.AppCompatActivity
import co.th.sbito.application.modules.authentication.AuthenticationActivity

class OpenAuthenticationAction(private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        AuthenticationActivity.openAuthentication(activity)
    }
}
