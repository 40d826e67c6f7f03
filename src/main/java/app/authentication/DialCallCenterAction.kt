/*
 * No-argument callback that opens the dialer prefilled with a fixed tel: number. ACTION_DIAL only
 * fills in the number and leaves placing the call to the user.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity as HostActivity

class DialCallCenterAction(private val activity: HostActivity) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:020000000")))
    }
}
