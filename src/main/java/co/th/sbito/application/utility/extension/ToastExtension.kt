/*
 * Shows any value's toString() as a toast using the app-wide context from AppGlobals.
 */
package co.th.sbito.application.utility.extension

import co.th.sbito.application.AppGlobals
import android.widget.Toast

fun Any.showToast(duration : Int = Toast.LENGTH_SHORT) {
    val context = AppGlobals.applicationContext
    Toast.makeText(context, this.toString(), duration).show()
}
