package app.changepasscode

import android.content.Intent
import androidx.fragment.app.Fragment
import app.binding.FragmentMenuBinding
import app.dialog.DescriptionDialog
import app.menu.MenuFragment
import app.util.DialogUtils
import co.th.sbito.application.AppTest
import co.th.sbito.application.R
import co.th.sbito.application.StubSession
import co.th.sbito.application.modules.change_passcode.ChangePasscodeActivity
import co.th.sbito.application.modules.main.MainActivity
import co.th.sbito.application.utility.customview.CustomNumPinView
import co.th.sbito.application.utility.customview.CustomToolbar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Changing the passcode from the menu's row, against the stand-in server's customer 0812345678 (passcode 123456). */
@RunWith(RobolectricTestRunner::class)
class ChangePasscodeFlowTest : AppTest() {
    private lateinit var activity: ChangePasscodeActivity
    private val step: Fragment get() = activity.supportFragmentManager.findFragmentById(activity.binding.container.id)!!

    @Before
    fun openFromTheMenu() {
        DialogUtils.alertDialogShown = false
        DialogUtils.messageDialogShown = false
        StubSession.logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.action_menu
        val menu = main.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        (menu.binding as FragmentMenuBinding).moreChangePasscode.performClick()
        activity = Robolectric.buildActivity(ChangePasscodeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @After
    fun stopServer() = StubSession.stop()

    private fun type(digits: String) {
        assertTrue(step.requireView().findViewById<CustomToolbar>(R.id.toolbar).binding.back.isShown) // each step offers back
        val keys = step.requireView().findViewById<CustomNumPinView>(R.id.num_pad).binding
        val pad = listOf(keys.num0, keys.num1, keys.num2, keys.num3, keys.num4, keys.num5, keys.num6, keys.num7, keys.num8, keys.num9)
        digits.forEach { pad[it - '0'].performClick() }
    }

    private fun awaitDialog(fragment: Fragment?): DescriptionDialog {
        var dialog: DescriptionDialog? = null
        val fm = fragment?.childFragmentManager ?: activity.supportFragmentManager
        StubSession.until { fm.fragments.filterIsInstance<DescriptionDialog>().firstOrNull().also { dialog = it } != null }
        return dialog!!
    }

    /** Taps the dialog's button; the dialog is gone once the main looper has run. */
    private fun tap(dialog: DescriptionDialog) {
        dialog.binding.button.performClick()
        StubSession.until { !dialog.isAdded }
    }

    private fun logIn(passcode: String) =
        runBlocking { StubSession.api.login(hashMapOf("mobile_no" to "0812345678", "passcode" to passcode)).responseCode }

    /** The current passcode, then the new one and its confirmation, each on its step's keypad. */
    private fun enter(current: String, new: String) {
        type(current)
        StubSession.until { step is PasscodeVerifyFragment }
        type(new)
        StubSession.until { step is PasscodeEntryFragment }
    }

    /** The server checks the current passcode; a wrong one gets the 3008 dialog and is cleared. */
    @Test
    fun checksTheCurrentPasscode() {
        type("000000")
        tap(awaitDialog(null))
        assertEquals("", (step as PasscodeCheckFragment).binding!!.passcode.pin)
        type("123456")
        StubSession.until { step is PasscodeVerifyFragment }
    }

    /** A confirmation that differs is shown and cleared; a matching one changes the passcode checked first. */
    @Test
    fun changesThePasscodeCheckedFirst() {
        enter("123456", "654321")
        type("111111")
        tap(awaitDialog(step))
        assertEquals("", (step as PasscodeEntryFragment).binding!!.passcode.pin)
        type("654321")
        awaitDialog(step)
        assertEquals(3008, logIn("123456"))
        assertEquals(200, logIn("654321"))
    }

    /** The success dialog's button leads home, as the root of a cleared task. */
    @Test
    fun successLeadsHome() {
        enter("123456", "246810")
        type("246810")
        tap(awaitDialog(step))
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
    }
}
