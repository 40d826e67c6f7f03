/*
 * No-argument callback that opens the dialer prefilled with a fixed number through ACTION_DIAL,
 * without placing the call.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

class DialCallCenterAction(private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:020000000")
            )
        )
    }
}
