package app.action

import android.app.Activity

/**
 * The callback handed to the authentication screen: once it is done, it finishes the activity
 * that opened it.
 */
class ActivityAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
