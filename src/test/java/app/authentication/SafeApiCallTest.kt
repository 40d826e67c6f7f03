package app.authentication

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.util.DialogUtils
import co.th.sbito.application.AppTest
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.sharedpreference.LocalDataStorage
import co.th.sbito.application.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The response codes every call's error UI turns into screens, on the screen in front: through the
 * one safeApiCall (the profile call) and through the token data source's own copy.
 */
@RunWith(RobolectricTestRunner::class)
class SafeApiCallTest : AppTest() {
    private val server = StubServer(8089)
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        server.start()
        DialogUtils.isForceUpdateShowing = false
        DialogUtils.alertDialogShown = false
        DialogUtils.messageDialogShown = false
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        host = controller.setup().get()
    }

    @After
    fun stopServer() = server.stop()

    private fun profile() = runBlocking { GlobalContext.get().get<ApiRepository>().profileSafeApiCall(true) }

    private inline fun <reified T> shown(): T? {
        shadowOf(Looper.getMainLooper()).idle()
        return host.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    }

    private fun started() = shadowOf(host).nextStartedActivity?.component?.className

    /** A newer app on the server replaces the answer and asks for the update. */
    @Test
    fun aNewerAppAsksForTheUpdate() {
        server.setAndroidVersion("99.0.0")
        assertEquals(ResponseErrorType.FORCE_UPDATE, profile().error)
        assertNotNull(shown<ForceUpdateDialog>())
    }

    /** The kill switch (9999) opens the freeze screen. */
    @Test
    fun theKillSwitchOpensTheFreezeScreen() {
        server.setFrozen(true)
        assertEquals(ResponseErrorType.FREEZE_APP, profile().error)
        assertEquals(FreezeAppActivity::class.java.name, started())
    }

    /** Without a live session (5103) the dialog's button goes back to login. */
    @Test
    fun anEndedSessionGoesBackToLogin() {
        assertEquals(5103, profile().responseCode)
        val dialog = shown<IconDetailDialog>()!!
        dialog.callback!!.invoke(dialog)
        assertEquals(LoginActivity::class.java.name, started())
    }

    /** Registering the push token shows an ended session; removing it stays silent. */
    @Test
    fun onlyTheTokenRegistrationShowsItsErrors() = runBlocking {
        GlobalContext.get().get<LocalDataStorage>().setFirebaseToken("fcm-token")
        val token = GlobalContext.get().get<TokenRemoteDataSource>()
        token.removeToken()
        assertNull(shown<IconDetailDialog>())
        token.insertToken()
        assertNotNull(shown<IconDetailDialog>())
    }
}
