package co.th.sbito.application

import android.os.Looper
import co.th.sbito.application.manager.api.ApiService
import co.th.sbito.application.sharedpreference.LocalDataStorage
import co.th.sbito.application.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server on the app's base_url port, with the seeded customer 0812345678 (12,500
 * points) logged in through the app's own ApiService and LocalDataStorage.
 */
object StubSession {
    var server: StubServer? = null
        private set

    val api: ApiService get() = GlobalContext.get().get()
    val token: String get() = GlobalContext.get().get<LocalDataStorage>().getServerToken()

    fun logIn() {
        server = StubServer(8089).apply { start() }
        val login = runBlocking { api.login(hashMapOf("mobile_no" to "0812345678", "passcode" to "123456")) }
        GlobalContext.get().get<LocalDataStorage>().login(login.data!!.token, login.data!!.customerModel)
    }

    fun stop() {
        settle()
        server?.stop()
        server = null
    }

    /**
     * Waits, the main looper left alone, until the app's calls still in flight have ended against
     * the server, so that none fails, and its error is handled, while the next test is being set up.
     */
    fun settle() {
        val calls = GlobalContext.getOrNull()?.getOrNull<OkHttpClient>()?.dispatcher ?: return
        var idle = 0
        val end = System.currentTimeMillis() + 10_000
        while (idle < 3 && System.currentTimeMillis() < end) {
            idle = if (calls.runningCallsCount() == 0) idle + 1 else 0
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until the condition holds: answers arrive from the network threads. */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
