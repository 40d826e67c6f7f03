package app.forgotpassword

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.binding.LoginPasscodeBinding
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.IconDetailDialog
import app.util.DialogUtils
import co.th.sbito.application.AppTest
import co.th.sbito.application.R
import co.th.sbito.application.StubSession
import co.th.sbito.application.modules.forgot_password.ForgotPasswordActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.login.LoginPasscodeActivity
import co.th.sbito.application.modules.main.MainActivity
import co.th.sbito.application.stub.server.StubServer
import co.th.sbito.application.utility.customview.CustomNumPinView
import co.th.sbito.application.utility.customview.CustomToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Resetting the passcode from the login screen's forgot link, for the stand-in server's customer 0812345678. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasscodeFlowTest : AppTest() {
    private val server = StubServer(8089)
    private lateinit var login: LoginActivity
    private lateinit var activity: ForgotPasswordActivity
    private lateinit var controller: ActivityController<ForgotPasswordActivity>
    private val step: Fragment get() = activity.supportFragmentManager.findFragmentById(activity.binding.container.id)!!

    @Before
    fun openFromTheLoginScreen() {
        DialogUtils.alertDialogShown = false
        DialogUtils.messageDialogShown = false
        server.start()
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.forgotPasscode.performClick()
        controller = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        activity = controller.get()
    }

    @After
    fun stopServer() {
        StubSession.settle()
        server.stop()
    }

    private inline fun <reified T : Fragment> await(): T {
        StubSession.until { step is T }
        assertTrue(step.requireView().findViewById<CustomToolbar>(R.id.toolbar).binding.back.isShown) // each step offers back
        return step as T
    }

    private inline fun <reified T> dialog(): T {
        StubSession.until { activity.supportFragmentManager.fragments.any { it is T } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    private fun type(digits: String, keypad: CustomNumPinView = step.requireView().findViewById(R.id.num_pad)) {
        val keys = keypad.binding
        val pad = listOf(keys.num0, keys.num1, keys.num2, keys.num3, keys.num4, keys.num5, keys.num6, keys.num7, keys.num8, keys.num9)
        digits.forEach { pad[it - '0'].performClick() }
    }

    /** The OTP the server sent for the reference the screen shows. */
    private fun otp() = server.otpFor((step as VerifyOtpFragment).getBinding().refCode.text.toString().substringAfter(": "))

    /** The phone number and its next button, up to the OTP step showing the reference of an OTP the server sent. */
    private fun phone() {
        await<PwdTelephoneFragment>()
        (step as PwdTelephoneFragment).getBinding().telephoneEdt.setText("0812345678")
        (step as PwdTelephoneFragment).getBinding().nextBtn.performClick()
        await<VerifyOtpFragment>()
        StubSession.until { otp() != null }
    }

    private fun phoneAndOtp() {
        phone()
        type(otp()!!)
        await<NationalIdFragment>()
    }

    private fun nationalId(id: String) {
        val binding = (step as NationalIdFragment).getBinding()
        binding.nationalEdt.setText(id)
        binding.nextBtn.performClick()
    }

    /** A registered phone number is checked and the server sends an OTP, whose reference is shown. */
    @Test
    fun checksThePhoneAndRequestsAnOtp() = phone()

    /** A wrong OTP shows its error; renewing sends a new one, which passes. */
    @Test
    fun verifiesTheOtpAndRenewsIt() {
        phone()
        val first = otp()!!
        type(if (first == "000000") "111111" else "000000")
        dialog<DescriptionDialog>().dismiss()
        (step as VerifyOtpFragment).getBinding().renewOtp.performClick()
        StubSession.until { otp() != null && otp() != first }
        type(otp()!!)
        await<NationalIdFragment>()
    }

    /** The national id is checked beside the phone number; an unknown one gets the call-centre dialog. */
    @Test
    fun checksTheNationalId() {
        phoneAndOtp()
        nationalId("3100900123455")
        dialog<CitizenIdNotFoundDialogFragment>().dismiss()
        nationalId("1101700230708")
        await<OldPasscodeFragment>()
    }

    /** The new passcode, entered twice, resets it on the server; the user then logs in with it. */
    @Test
    fun resetsThePasscodeAndLogsInWithIt() {
        phoneAndOtp()
        nationalId("1101700230708")
        await<OldPasscodeFragment>()
        type("246810")
        await<NewPasscodeFragment>()
        type("246810")
        dialog<IconDetailDialog>().binding.button.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        controller.recreate() // turned: the new screen does not show the success again
        activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is IconDetailDialog })

        login.binding.mobileEdt.setText("0812345678")
        login.binding.nextBtn.performClick()
        var next: Intent? = null
        StubSession.until { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        val passcode = Robolectric.buildActivity(LoginPasscodeActivity::class.java, next).setup().get()
        type("246810", (passcode.binding as LoginPasscodeBinding).numPad)
        StubSession.until { shadowOf(passcode).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }
}
