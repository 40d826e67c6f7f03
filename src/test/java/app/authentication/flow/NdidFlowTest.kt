/*
 * Drives the NDID part of account opening on AuthenticationActivity: the intro, the terms, the
 * bank list, the verify request with its confirm dialog, and the review screen, whose status
 * checks end on a success or an error screen. Most tests first have the server check a new user
 * through checked, so a register token is stored, and some also send a verify request at one of
 * the seed's banks. They then show a screen and wait with FlowTest's await. Status checks run as
 * WorkManager work tagged CHECKING_ACCOUNT, so awaitFor starts waiting checks by hand and
 * cancelChecks removes them after each test.
 */
package app.authentication.flow

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.work.impl.WorkManagerImpl
import app.consent.BankSelectFragment
import app.consent.NdidConsentFragment
import app.consent.NdidStatusErrorFragment
import app.consent.NdidStatusReviewFragment
import app.consent.NdidStatusSuccessFragment
import app.dialog.NdidConfirmDialog
import app.ndid.NdidIntroFragment
import app.authentication.tasks.authenticate
import app.authentication.tasks.getBankList
import app.authentication.tasks.ndidRequestVerify
import app.openaccount.OpenAccountStatusFragment
import android.os.Looper
import co.th.sbito.application.workmanager.NdidCheckStatusWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NdidFlowTest : FlowTest() {

    /**
     * A new citizen of the seed checked by the server, so a register token is stored (FlowTest's
     * NEW_CITIZEN_ID is no citizen of the seed); then a verify request at the seed's bank [bank]
     * if given: 0 answers yes, 1 rejects, 3 never answers.
     */
    private fun checked(bank: Int? = null) = runBlocking {
        show(OpenAccountStatusFragment())
        vm.mobileNo.value = "0861234567"
        vm.nationalId.value = "5603300112236"
        vm.authenticate()
        // Taking the content marks the answer handled, so the screen shown next does not route on
        // it.
        vm.addMobileNumberResult.value!!.getContentIfNotHandled()
        if (bank != null) {
            vm.getBankList()
            // The index picks the bank's answer in the seed, so a test chooses its outcome by
            // position.
            vm.selectedBank.value = vm.bankList.value!!.first.data!!.lists!![bank]
            vm.ndidRequestVerify()
            vm.bankResult.value!!.getContentIfNotHandled()
        }
    }

    /**
     * As [await], the clock moving [step] each round for the countdown. WorkManager times a check's
     * 20 s delay by the wall clock, which idleFor does not move, so a waiting check is started
     * here as work-testing's TestDriver.setInitialDelayMet does.
     */
    private fun awaitFor(step: Duration, done: () -> Boolean) = await {
        // idleFor moves the main looper's clock, so the review screen's countdown advances by step
        // in each round.
        shadowOf(Looper.getMainLooper()).idleFor(step)
        val work = WorkManagerImpl.getInstance(activity)
        for (check in work.getWorkInfosByTag("CHECKING_ACCOUNT").get()) {
            // Only work that is still waiting is started. Running or finished checks are left
            // alone, so each round starts at most the checks enqueued since the last one.
            if (check.state == WorkInfo.State.ENQUEUED) work.startWork(check.id.toString())
        }
        done()
    }

    /** WorkManager outlives the test: checks still waiting would poll the next test's server. */
    @After
    fun cancelChecks() {
        // Blocks until the cancel is applied, for up to 10 s; get throws if that takes longer.
        WorkManager.getInstance(activity).cancelAllWorkByTag("CHECKING_ACCOUNT").result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun theIntroLeadsToTheConsent() {
        show(NdidIntroFragment())
        (shown as NdidIntroFragment).binding.btn.performClick()
        await { shown is NdidConsentFragment }
    }

    @Test
    fun theTermsLoadFromTheAgreementUrl() {
        show(NdidConsentFragment())
        // The consent screen requests the agreement itself; the web view is only checked once that
        // answer is in.
        await { vm.agreement.value != null }
        val web = (shown as NdidConsentFragment).binding.webView
        assertEquals(vm.agreement.value!!.data!!.url, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun acceptingSendsTheAccountTypesAndLeadsToTheBanks() {
        checked()
        // Marks the account type at index 0, so the accept has a chosen type to send.
        vm.setAccountFlag(0, true)
        show(NdidConsentFragment())
        (shown as NdidConsentFragment).binding.btnAccept.performClick()
        await { shown is BankSelectFragment }
    }

    @Test
    fun decliningEndsAccountOpening() {
        show(NdidConsentFragment())
        (shown as NdidConsentFragment).binding.btnNotAccept.performClick()
        // Declining finishes the host at once, so no waiting is needed.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theBankListLoadsAndOneIsChosen() {
        checked()
        show(BankSelectFragment())
        val banks = shown as BankSelectFragment
        await { banks.bankAdapter.itemCount > 0 }
        // The id, name and logo passed here do not come from the list; only the position and the
        // enabled button are checked.
        banks.bankAdapter.clickCallback.invoke(0, "bank", "Bank", "")
        assertEquals(0, vm.selectedBankPosition.value)
        assertTrue(banks.binding.btn.isEnabled)
    }

    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp") // The list leaves the continue button in the window
    fun theContinueButtonStaysInTheWindow() {
        checked()
        show(BankSelectFragment())
        val banks = shown as BankSelectFragment
        // More than three banks, so the list is long enough to push the button down.
        await { banks.bankAdapter.itemCount > 3 }
        val seen = android.graphics.Rect()
        // The visible part having the button's full height means no part of it is clipped.
        assertTrue(banks.binding.btn.getGlobalVisibleRect(seen) && seen.height() == banks.binding.btn.height)
    }

    @Test
    fun theVerifyRequestIsSentAndConfirmed() {
        checked()
        show(BankSelectFragment())
        val banks = shown as BankSelectFragment
        await { banks.bankAdapter.itemCount > 0 }
        val first = banks.bankAdapter.bankList.lists!![0]
        // Passes the real first bank's fields, because the verify request is sent with them.
        banks.bankAdapter.clickCallback.invoke(0, first.id, first.displayNameEn, first.displaylogoUrl)
        banks.binding.btn.performClick()
        await { banks.childFragmentManager.fragments.any { it is NdidConfirmDialog } }
    }

    @Test // The worker polls, re-enqueued each round, until the bank says yes or no
    fun thePendingScreenPollsUntilTheBanksAnswer() {
        // Bank 0 answers yes and ends on the success screen; bank 1 rejects and ends on the error
        // screen.
        for ((bank, screen) in listOf(0 to NdidStatusSuccessFragment::class.java, 1 to NdidStatusErrorFragment::class.java)) {
            checked(bank)
            show(NdidStatusReviewFragment())
            // Steps of 20 s match each check's delay, so one check is due in each round.
            awaitFor(Duration.ofSeconds(20)) { screen.isInstance(shown) }
        }
        // The rejecting round runs last, so the code left is the one from bank 1's answer.
        assertEquals("30300", vm.idpErrorCode.value)
    }

    @Test // No answer before the countdown ends
    fun theCountdownsEndResetsTheStatusAndShowsTheError() {
        checked(3)
        show(NdidStatusReviewFragment())
        // Bank 3 never answers; steps of 10 minutes carry the countdown to its end in a few
        // rounds.
        awaitFor(Duration.ofMinutes(10)) { shown is NdidStatusErrorFragment }
        assertEquals(-1, vm.ndidStatus.value)
    }

    @Test
    fun anotherBankResetsTheStatus() {
        checked(0)
        show(NdidStatusReviewFragment())
        (shown as NdidStatusReviewFragment).binding.verifyOtherBank.performClick()
        await { shown is BankSelectFragment }
        assertEquals(-1, vm.ndidStatus.value)
    }

    @Test // After a rejection, retry and another bank start a new round: no old result is replayed
    fun aRetryAfterARejectionVerifiesAtAnotherBank() {
        checked()
        show(BankSelectFragment())
        for ((bank, screen) in listOf(1 to NdidStatusErrorFragment::class.java, 0 to NdidStatusSuccessFragment::class.java)) {
            await { shown is BankSelectFragment }
            val banks = shown as BankSelectFragment
            await { banks.bankAdapter.itemCount > 0 }
            // No confirm dialog before the new choice shows that the last round's result is not
            // replayed.
            assertTrue(banks.childFragmentManager.fragments.none { it is NdidConfirmDialog })
            val chosen = banks.bankAdapter.bankList.lists!![bank]
            banks.bankAdapter.clickCallback.invoke(bank, chosen.id, chosen.displayNameEn, chosen.displaylogoUrl)
            banks.binding.btn.performClick()
            await { banks.childFragmentManager.fragments.any { it is NdidConfirmDialog } }
            (banks.childFragmentManager.fragments.first { it is NdidConfirmDialog } as NdidConfirmDialog).binding.button.performClick()
            awaitFor(Duration.ofSeconds(20)) { screen.isInstance(shown) }
            (shown as? NdidStatusErrorFragment)?.binding?.btn?.performClick()
        }
    }

    @Test
    fun theErrorScreenShowsTheProvidersErrorAndRetries() {
        checked(0)
        // Set directly, so the screen is tested without a real rejection.
        vm.idpErrorCode.value = "30300"
        show(NdidStatusErrorFragment())
        val error = shown as NdidStatusErrorFragment
        assertTrue(error.binding.errorCode.text.contains("30300"))
        error.binding.btn.performClick()
        await { shown is BankSelectFragment }
    }

    @Test
    fun theWorkerPollsOnceAndCountsDownUntilNoneAreLeft() {
        checked(0)
        // still pending at the bank: one check less for the next run
        val info = check(3)
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // Worked case: 3 checks in, still pending, gives SUCCEEDED with 2 left for the next run.
        assertEquals(2, info.outputData.getInt("remaining_loop", -1))
        // none left: the checks stop
        assertEquals(WorkInfo.State.FAILED, check(0).state)
    }

    /**
     * Runs one worker directly, with no initial delay, so it needs no help from awaitFor. It
     * enqueues, waits until the state is finished (succeeded, failed or cancelled) and returns the
     * final info.
     */
    private fun check(loops: Int): WorkInfo {
        val request = OneTimeWorkRequest.Builder(NdidCheckStatusWorker::class.java)
            .setInputData(workDataOf("remaining_loop" to loops)).build()
        val work = WorkManager.getInstance(activity)
        work.enqueue(request).result.get(10, TimeUnit.SECONDS)
        await { work.getWorkInfoById(request.id).get(10, TimeUnit.SECONDS).state.isFinished }
        return work.getWorkInfoById(request.id).get(10, TimeUnit.SECONDS)
    }
}
