/*
 * Creates Handlers whose messages are posted asynchronously where the platform permits, and on
 * first access to the object builds a coroutine dispatcher over such a Handler for the main
 * looper.
 */
package ui.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerProvider {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Main dispatcher is created eagerly; a failure leaves it null
        val mainDispatcher = runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // API 28 and later expose the static Handler.createAsync; it is invoked reflectively, so
        // any reflection failure propagates to the caller, and in init runCatching absorbs it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Older platforms without the hidden constructor that takes a Looper, a Callback and
            // an async flag fall back to an ordinary synchronous Handler; when that constructor
            // exists, true is passed as the flag.
            return Handler(looper)
        }

        return constructor.newInstance(looper, null, true)
    }
}
