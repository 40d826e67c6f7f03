/*
 * Walks the registration and account-opening screens of AuthenticationActivity against the seeded
 * server. It covers the login screen's hand-off, the citizen ID and mobile form, the OTP pad, the
 * checklist and review, the account types, back navigation, and the passcode set twice. Each test
 * either shows one screen in the container or reaches it by taps, and waits with FlowTest's await.
 * Dialog slots are reset before each test, because one test's shown dialog would otherwise block
 * the next.
 */
package app.authentication.flow

import android.os.Looper
import app.accounttype.AccountTypeFragment
import app.auth.ui.AddMobileNumberFragment
import app.auth.ui.VerifyOtpFragment
import app.consent.ConsentFragment
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.document.DocumentCaptureFragment
import app.form.FormFragment
import app.openaccount.AccountSelectionFragment
import app.openaccount.OpenAccountDetailFragment
import app.openaccount.OpenAccountStatusFragment
import app.openaccount.OpenAccountStatusInfoFragment
import app.openaccount.OpenAccountStatusReviewFragment
import app.openaccount.form.OpenAccountFormFragment
import app.openaccount.intro.OpenAccountIntroFragment
import app.pager.PagerFragment
import app.ndid.NdidIntroFragment
import app.util.DialogUtils
import app.passcode.PasscodeSettingFragment
import app.passcode.PasscodeVerifyFragment
import binding.AddMobileNumberBinding
import binding.VerifyOtpBinding
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.R
import co.th.sbito.application.utility.customview.CustomNumPinView
import co.th.sbito.application.utility.customview.CustomToolbar
import app.authentication.tasks.IdCardCaptureFragment
import app.consent.BankSelectFragment
import app.consent.NdidConsentFragment
import app.document.upload.AuthFinancialFragment
import app.personalinfo.PersonalInfoFragment
import consent.IdCardPromptFragment
import openaccount.OpenAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.graphics.Rect
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RegistrationFlowTest : FlowTest() {

    @Before // the dialogs' one-at-a-time slots are statics, which outlive an earlier test's activity
    fun freeDialogSlots() {
        DialogUtils.alertDialogShown = false
        DialogUtils.messageDialogShown = false
    }

    /** Taps the pad's keys, as a user types [code]. */
    private fun CustomNumPinView.type(code: String) = binding.run {
        // Each character's distance from '0' picks the key: '7' - '0' = 7 taps num7. Any character
        // other than a digit falls outside the ten keys and throws.
        code.forEach { listOf(num0, num1, num2, num3, num4, num5, num6, num7, num8, num9)[it - '0'].performClick() }
    }

    private fun fillForm(citizenId: String, mobile: String) {
        val form = (shown as AddMobileNumberFragment).binding as AddMobileNumberBinding
        // the text watchers put in the dashes; the form checks the ID's check digit
        form.citizenId.setText(citizenId)
        // Tapping next sends the check to the server, and the answer decides the next screen or
        // dialog.
        form.telephone.setText(mobile)
        form.nextBtn.performClick()
    }

    @Test // authentication opened from the login screen, the form, status new, the OTP
    fun aNewNumberGoesFromTheLoginScreenThroughTheFormAndOtpToAccountOpening() {
        // A separate login activity, because the flow starts there before authentication is
        // opened.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.mobileEdt.setText(NEW_MOBILE)
        login.binding.nextBtn.performClick()
        await { login.supportFragmentManager.fragments.any { it is NotFoundTelephoneLoginDialog } }
        // The retry finishes the login screen and starts authentication, which the next line
        // builds from the started intent.
        login.supportFragmentManager.fragments.filterIsInstance<NotFoundTelephoneLoginDialog>().single().binding.tryAgain.performClick()
        assertTrue(login.isFinishing)
        // Replaces FlowTest's host with the one the login screen opened, so vm and shown follow
        // the new activity.
        activity = Robolectric.buildActivity(AuthenticationActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        fillForm(NEW_CITIZEN_ID, NEW_MOBILE)
        await { shown is VerifyOtpFragment }
        // The reference comes from the OTP request's answer, and the server gives the code it
        // issued for it.
        val otp = otpFor(vm.requestOtpResult.value!!.content.data!!.reference)
        ((shown as VerifyOtpFragment).binding as VerifyOtpBinding).numPad.type(otp)
        await { shown is OpenAccountFragment }
        (shown as OpenAccountFragment).binding.btn.performClick()
        await { shown is AccountSelectionFragment }
    }

    @Test // Error paths
    fun anUnknownIdAndARegisteredNumberGiveTheirDialogs() {
        fillForm(UNKNOWN_CITIZEN_ID, NEW_MOBILE)
        await { dialogShown(CitizenIdNotFoundDialogFragment::class.java) }
        // Dismissed so the form is on top again before the second try.
        activity.supportFragmentManager.fragments.filterIsInstance<CitizenIdNotFoundDialogFragment>().single().dismiss()
        fillForm(NEW_CITIZEN_ID, REGISTERED_MOBILE)
        // A registered number answers with the icon dialog instead of moving on.
        await { dialogShown(IconDetailDialog::class.java) }
    }

    @Test
    fun theChecklistShowsItsVisibleStepsAndLeadsToTheReview() {
        show(OpenAccountStatusInfoFragment())
        val info = shown as OpenAccountStatusInfoFragment
        // Two steps are visible in the list.
        assertEquals(2, info.binding.recyclerView.adapter!!.itemCount)
        info.binding.nextBtn.performClick()
        await { shown is OpenAccountStatusReviewFragment }
    }

    @Test @Config(qualifiers = "w360dp-h720dp") // The financial-info row is on screen and opens its wizard
    fun theChecklistsFinancialRowLeadsToTheFinancialWizard() {
        show(OpenAccountStatusInfoFragment())
        // Runs pending layout so the list has its rows before one is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The row at index 1 is the financial-info row.
        val row = (shown as OpenAccountStatusInfoFragment).binding.recyclerView.getChildAt(1)
        assertTrue(row.getGlobalVisibleRect(Rect()))
        row.performClick()
        await { shown is AuthFinancialFragment }
    }

    @Test
    fun theReviewEndsAfterThreeSecondsAndLeadsToThePasscode() {
        show(OpenAccountStatusReviewFragment())
        val review = shown as OpenAccountStatusReviewFragment
        // Moves the clock the 3 s the review waits before it shows its result part.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(review.binding.constrain02.isShown)
        review.binding.btn.performClick()
        await { shown is PasscodeSettingFragment }
    }

    @Test
    fun theAccountTypesChosenAreKept() {
        show(AccountSelectionFragment())
        (shown as AccountSelectionFragment).binding.btn.performClick()
        await { shown is AccountTypeFragment }
        (shown as AccountTypeFragment).binding.tfex.performClick()
        // TFEX is the fourth account type, so its tap sets the fourth flag.
        assertTrue(vm.balances.value!!.content.fourth)
    }

    @Test // The selection's back link, then back on the types and the NDID intro, return to the screen before
    fun backReturnsToTheScreenBefore() {
        show(NdidIntroFragment())
        // Back from the NDID intro returns to the account types, and back again to the selection.
        activity.onBackPressedDispatcher.onBackPressed()
        await { shown is AccountTypeFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        await { shown is AccountSelectionFragment }
        (shown as AccountSelectionFragment).binding.back.performClick()
        await { shown is OpenAccountFragment }
    }

    @Test // a back held from the OTP screen is not replayed on the form when the host is re-created (turned)
    fun theFormStaysOpenWhenTurnedAfterABack() {
        // The controller is kept so the same activity can be re-created later.
        val screens = Robolectric.buildActivity(AuthenticationActivity::class.java).setup()
        activity = screens.get()
        show(VerifyOtpFragment())
        // The system back is pressed first, then the toolbar's back; the screen reached must
        // survive re-creation.
        activity.onBackPressedDispatcher.onBackPressed()
        ((shown as VerifyOtpFragment).binding as VerifyOtpBinding).toolbar.binding.back.performClick()
        await { shown is AddMobileNumberFragment }
        // A re-created host that is not finishing shows the held back was not replayed.
        assertTrue(!screens.recreate().get().isFinishing)
    }

    @Test
    fun theUnwiredScreensShow() {
        for (screen in listOf(OpenAccountFragment(), OpenAccountIntroFragment(), OpenAccountFormFragment(), IdCardPromptFragment(),
                DocumentCaptureFragment(), OpenAccountStatusFragment(), OpenAccountDetailFragment(), FormFragment(), PagerFragment())) {
            show(screen)
            // commitNow attaches each screen at once, so this checks that its view built and
            // attached without an error.
            assertTrue(screen.requireView().isAttachedToWindow)
        }
    }

    @Test // the screens that handle their toolbar's back show it
    fun theToolbarsOfferBack() {
        for (screen in listOf(VerifyOtpFragment(), PersonalInfoFragment(), AuthFinancialFragment(), OpenAccountStatusInfoFragment(), IdCardCaptureFragment(),
                BankSelectFragment(), NdidConsentFragment(), PasscodeSettingFragment(), PasscodeVerifyFragment())) {
            show(screen)
            // Each of these screens shows the shared toolbar's back button.
            assertTrue(screen.requireView().findViewById<CustomToolbar>(R.id.toolbar).binding.back.isShown)
        }
    }

    @Test
    fun aPolicyCardTogglesWhenTapped() {
        show(ConsentFragment())
        val card = (shown as ConsentFragment).binding.condition06
        // Lets the card settle into its first state before that state is read.
        shadowOf(Looper.getMainLooper()).idle()
        val before = card.state
        card.performClick()
        assertEquals(!before, card.state)
    }

    @Test
    fun theOtpRequestSendsTheNumberAndOpensTheOtpScreen() {
        registered()
        show(AddMobileNumberFragment())
        ((shown as AddMobileNumberFragment).binding as AddMobileNumberBinding).back.performClick()
        await { shown is VerifyOtpFragment }
        assertEquals(200, vm.requestOtpResult.value!!.content.responseCode)
    }

    @Test
    fun aWrongOtpGivesItsDialog() {
        // registered(otp = true) stores a reference first, so the pad checks against an issued
        // OTP.
        registered(otp = true)
        show(VerifyOtpFragment())
        val otp = (shown as VerifyOtpFragment).binding as VerifyOtpBinding
        // WRONG_OTP is never issued, so the server rejects it.
        otp.numPad.type(WRONG_OTP)
        await { dialogShown(DescriptionDialog::class.java) }
    }

    @Test
    fun aNewOtpCanBeAskedFor() {
        registered(otp = true)
        show(VerifyOtpFragment())
        // The current result is kept to compare against by identity, not by content.
        val first = vm.requestOtpResult.value
        ((shown as VerifyOtpFragment).binding as VerifyOtpBinding).renewOtp.performClick()
        // A new result object means a second request was answered, even if its fields match the
        // first.
        await { vm.requestOtpResult.value !== first }
    }

    @Test @Config(qualifiers = "w360dp-h720dp") // the pad's bottom row is whole in the window
    fun thePasscodeIsEnteredTwiceThenTheFlowEnds() {
        show(PasscodeSettingFragment())
        shadowOf(Looper.getMainLooper()).idle()
        val zero = (shown as PasscodeSettingFragment).binding.numPad.binding.num0
        val seen = Rect()
        // The zero key's visible height equals its full height, so the pad's bottom row is not cut
        // off.
        assertTrue(zero.getGlobalVisibleRect(seen) && seen.height() == zero.height)
        (shown as PasscodeSettingFragment).binding.numPad.type("135790")
        await { shown is PasscodeVerifyFragment }
        (shown as PasscodeVerifyFragment).binding.numPad.type("135790")
        // A matching second entry finishes the host.
        assertTrue(activity.isFinishing)
    }
}
