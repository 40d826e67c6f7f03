/*
 * Each test starts at the splash screen and moves from screen to screen by taking the intent the
 * current one started and building it with Robolectric. On the way, each intent's target class is
 * checked. Server calls run on IO threads, so await polls the main looper until a dialog or an
 * intent appears. The server is started and the static DialogUtils flags are cleared in setUp, so
 * each test begins with no dialog marked as shown.
 */
package co.th.sbito.application.modules.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.binding.LoginPasscodeBinding
import app.dialog.AccountSuspendLoginDialog
import app.dialog.DescriptionDialog
import app.dialog.ExitAppDialog
import app.dialog.MessageDialogFragment
import app.dialog.NotFoundTelephoneLoginDialog
import app.menu.MenuActionClickListener
import app.menu.MenuFragment
import app.util.DialogUtils
import co.th.sbito.application.AppTest
import co.th.sbito.application.R
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.main.MainActivity
import co.th.sbito.application.modules.splashscreen.SplashScreenActivity
import co.th.sbito.application.sharedpreference.LocalDataStorage
import co.th.sbito.application.StubSession
import co.th.sbito.application.stub.server.StubServer
import home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The login shell from the launcher: a customer of the stand-in server logs in to the main tabs and out
 * again; a wrong passcode, an unknown number and a frozen server give their dialog or screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest : AppTest() {
    /**
     * Created with the test instance but started in setUp and stopped after StubSession.settle has
     * let in-flight calls end.
     */
    private val server = StubServer(8089)
    /**
     * Looked up through Koin on each use, since each test's Application starts a new Koin context.
     */
    private val storage get() = GlobalContext.get().get<LocalDataStorage>()

    @Before
    fun setUp() {
        server.start()
        DialogUtils.isForceUpdateShowing = false
        DialogUtils.alertDialogShown = false
        DialogUtils.messageDialogShown = false
    }

    @After
    fun stopServer() {
        StubSession.settle()
        server.stop()
    }

    /** Runs the main looper until [value] gives something; the calls run on IO threads. */
    private fun <T> await(value: () -> T?): T {
        // 200 rounds of 25 ms, about five seconds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        // JUnit's fail is void as Kotlin sees it, so a throw follows to give the function its
        // non-null return type.
        fail("not reached")
        throw AssertionError()
    }

    /**
     * Consumes the next started intent; each intent can be taken only once.
     */
    private fun next(from: Activity): Intent = await { shadowOf(from).nextStartedActivity }

    private inline fun <reified T : Activity> open(intent: Intent): T {
        // Checks that the intent targets T before building it, so a wrong screen fails with both
        // class names.
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun login(): LoginActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Three seconds of looper time let the splash screen start the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return open(shadowOf(splash).nextStartedActivity)
    }

    private fun LoginActivity.enter(mobileNo: String) {
        binding.mobileEdt.setText(mobileNo)
        binding.nextBtn.performClick()
    }

    private fun LoginPasscodeActivity.enter(passcode: String) {
        val keys = (binding as LoginPasscodeBinding).numPad.binding
        val digits = listOf(keys.num0, keys.num1, keys.num2, keys.num3, keys.num4, keys.num5, keys.num6, keys.num7, keys.num8, keys.num9)
        passcode.forEach { digits[it - '0'].performClick() }
    }

    @Test
    fun aCustomerLogsInToTheTabsAndOutAgain() {
        val login = login()
        // A 48-pixel top inset is dispatched to the root, and the system bar view must take that
        // height when measured.
        val bars = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 48, 0, 0)).build()
        ViewCompat.dispatchApplyWindowInsets(login.binding.root, bars)
        login.binding.systemUiView.measure(0, 0)
        assertEquals(48, login.binding.systemUiView.measuredHeight)
        login.enter("0812345678")
        val passcode = open<LoginPasscodeActivity>(next(login))
        passcode.enter("123456")
        val main = open<MainActivity>(next(passcode))
        assertTrue(storage.isLogin)
        assertEquals(R.id.action_home, main.binding.bottomNavigation.selectedItemId)
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible })
        // Back on the main screen shows an exit dialog, which is dismissed so the test can go on.
        main.onBackPressedDispatcher.onBackPressed()
        await { main.supportFragmentManager.fragments.filterIsInstance<ExitAppDialog>().firstOrNull() }.dismiss()
        main.binding.bottomNavigation.selectedItemId = R.id.action_menu
        val menu = main.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        assertTrue(menu.isVisible)

        // Menu action 1 leads, once its message dialog's callback runs, to the login screen with
        // the session cleared.
        MenuActionClickListener(menu, 1).onClick(null)
        await { main.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull() }.callback!!.invoke()
        assertEquals(LoginActivity::class.java.name, next(main).component?.className)
        assertFalse(storage.isLogin)
    }

    @Test // error paths
    fun unknownNumberSuspendedAccountWrongPasscodeAndFrozenServer() {
        val login = login()
        // 0800000000 is unknown to the server and 0823456789 is a suspended account; each gives
        // its own dialog on the login screen.
        login.enter("0800000000")
        await { login.supportFragmentManager.fragments.filterIsInstance<NotFoundTelephoneLoginDialog>().firstOrNull() }.dismiss()
        login.enter("0823456789")
        await { login.supportFragmentManager.fragments.filterIsInstance<AccountSuspendLoginDialog>().firstOrNull() }.dismiss()

        login.enter("0812345678")
        val passcode = open<LoginPasscodeActivity>(next(login))
        // A wrong passcode shows a description dialog, empties the entered pin and leaves the
        // customer logged out.
        passcode.enter("000000")
        await { passcode.supportFragmentManager.fragments.filterIsInstance<DescriptionDialog>().firstOrNull() }.dismiss()
        assertEquals("", (passcode.binding as LoginPasscodeBinding).passcodeView.pin)
        assertFalse(storage.isLogin)

        // With the server frozen, even the right passcode leads to FreezeAppActivity.
        server.setFrozen(true)
        passcode.enter("123456")
        assertEquals(FreezeAppActivity::class.java.name, next(passcode).component?.className)
    }
}
