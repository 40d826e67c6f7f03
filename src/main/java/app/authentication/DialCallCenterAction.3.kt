/*
 * A no-argument callback that opens the phone dialer with a fixed number filled in. ACTION_DIAL
 * lets the user place the call.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity as HostActivity

class DialCallCenterAction(private val activity: HostActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:020000000")
            )
        )
    }
}
