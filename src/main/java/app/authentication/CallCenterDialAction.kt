/*
 * Opens the dialer with a fixed call-center number when invoked as a no-argument dialog callback.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity as HostActivity

/**
 * Callback for action call to call center.
 */
class CallCenterDialAction(private val activity: HostActivity) : Function0<Unit> {

    override fun invoke() {
        // ACTION_DIAL only prefills the number, so the user must still place the call.
        activity.startActivity(
            Intent(
                Intent.ACTION_DIAL, Uri.parse(
                    "tel:020000000"
                )
            )
        )
    }

}
