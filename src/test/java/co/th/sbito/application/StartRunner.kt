/*
 * Walks the app in one test from launch through login and passcode to the four main tabs, then
 * follows a push notification tap. The screens are chained: next waits for the intent the current
 * screen started, open builds that activity and settles, and shot settles again and draws the
 * window into a numbered file. The DialogUtils flags are cleared before the splash starts, so the
 * run begins with none of those dialogs marked as shown.
 */
package co.th.sbito.application

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import app.binding.LoginPasscodeBinding
import app.util.DialogUtils
import co.th.sbito.application.manager.fcm.SbitoFirebaseRecieveMessageService
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.login.LoginPasscodeActivity
import co.th.sbito.application.modules.main.MainActivity
import co.th.sbito.application.modules.splashscreen.SplashScreenActivity
import co.th.sbito.application.stub.server.StubServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as its users do, with Robolectric as the host: the stand-in server runs, the
 * manifest's Application and launcher activity start, and each started intent opens its activity.
 * The runner only taps, types and delivers a push message; it writes each screen it reaches to
 * target/screens/NN-name.png. Run: `mvn -q test -Dtest=StartRunner`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartRunner : AppTest() {
    /**
     * The server starts as soon as the test instance is created, before any screen makes a call;
     * port 8089 is the one StubSession also uses.
     */
    private val server = StubServer(8089).apply { start() }
    /**
     * Screens are written to target/screens; mkdirs leaves an existing directory as it is.
     */
    private val dir = File("target/screens").apply { mkdirs() }
    /**
     * Counter for the NN prefix; it is pre-incremented, so the first file is 01-splash.png.
     */
    private var shots = 0

    @After
    fun stopServer() {
        StubSession.settle()
        server.stop()
    }

    /** Runs the main looper (answers come from network threads) until [value] gives something. */
    private fun <T> await(value: () -> T?): T {
        // 400 rounds of 25 ms give about ten seconds before the run fails.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("not reached")
    }

    /** What Android does with a started intent: builds and shows its activity. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T {
        // The activity class is loaded by name from the intent's component, so any screen the app
        // starts can be opened.
        val type = Class.forName(intent.component!!.className) as Class<T>
        // Settling after setup lets the new screen's first network answers land before it is used
        // or captured.
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    private fun <T : Activity> next(from: Activity): T = open(await { shadowOf(from).nextStartedActivity })

    /**
     * Twenty rounds of idling plus 25 ms, about half a second, with no stop condition, for moments
     * with nothing specific to wait on.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private fun shot(activity: Activity, name: String) {
        settle()
        val view: View = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from rejecting a zero width or height when the
        // window has not been laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Files are named like 03-login-number.png: a two-digit count, then the screen name; PNG
        // is lossless, so the quality of 100 has no effect.
        File(dir, "%02d-%s.png".format(++shots, name)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun start() {
        DialogUtils.isForceUpdateShowing = false
        DialogUtils.alertDialogShown = false
        DialogUtils.messageDialogShown = false
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shot(splash, "splash")
        // Three seconds of looper time let the splash screen start the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val login = next<LoginActivity>(splash)
        shot(login, "login")
        login.binding.mobileEdt.setText("0812345678")
        shot(login, "login-number")
        login.binding.nextBtn.performClick()

        val passcode = next<LoginPasscodeActivity>(login)
        shot(passcode, "passcode")
        val keys = (passcode.binding as LoginPasscodeBinding).numPad.binding
        // The keys are indexed by digit value: for '3', it - '0' is 3, so num3 is tapped.
        val digits = listOf(keys.num0, keys.num1, keys.num2, keys.num3, keys.num4, keys.num5, keys.num6, keys.num7, keys.num8, keys.num9)
        "123456".forEach { digits[it - '0'].performClick() }

        val main = next<MainActivity>(passcode)
        val tabs = listOf(R.id.action_home to "home", R.id.action_privilege to "privilege",
            R.id.action_notification to "notification", R.id.action_menu to "menu")
        // Each tab is selected by id, checked to be shown through its fragment tagged tab_<id>,
        // then captured.
        for ((id, name) in tabs) {
            main.binding.bottomNavigation.selectedItemId = id
            assertEquals(id, main.binding.bottomNavigation.selectedItemId)
            assertTrue(main.supportFragmentManager.findFragmentByTag("tab_$id")!!.isVisible)
            shot(main, "tab-$name")
        }

        // The push message goes straight to the messaging service; its single notification's
        // content intent is opened as a tap would open it, and the screen it leads to is captured.
        val service = Robolectric.buildService(SbitoFirebaseRecieveMessageService::class.java).create().get()
        val data = mapOf("title" to "ของรางวัลใหม่", "body" to "แลกเครื่องดื่มด้วย 100 คะแนน", "content_type" to "reward", "content_id" to "R001")
        service.onMessageReceived(RemoteMessage.Builder("app").setData(data).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntents.single()
        val select = open<Activity>(tap)
        shot(next<Activity>(select), "push-reward")
    }
}
