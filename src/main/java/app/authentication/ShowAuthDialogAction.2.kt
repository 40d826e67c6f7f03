package app.authentication

import c.HostActivity
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import j0.ActivityAction

/**
 * Dialog callback that shows the auth dialog over the activity, with an ActivityAction for the
 * same activity.
 */
class ShowAuthDialogAction(private val activity: HostActivity) : () -> Unit {
    override fun invoke() {
        val back = ActivityAction(activity)
        AuthenticationActivity.showAuthDialog(activity, back)
    }
}
