package app.authentication.flow

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.consent.BankSelectFragment
import app.consent.NdidConsentFragment
import app.consent.NdidStatusErrorFragment
import app.consent.NdidStatusReviewFragment
import app.consent.NdidStatusSuccessFragment
import app.dialog.NdidConfirmDialog
import app.ndid.NdidIntroFragment
import co.th.sbito.application.workmanager.NdidCheckStatusWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NdidFlowTest : FlowTest() {

    @Test // J65
    fun theIntroLeadsToTheConsent() {
        show(NdidIntroFragment())
        (shown as NdidIntroFragment).binding.btn.performClick()
        await { shown is NdidConsentFragment }
    }

    @Test // J66
    fun theTermsLoadFromTheAgreementUrl() {
        registered(token = true)
        show(NdidConsentFragment())
        await { vm.agreement.value != null }
        val web = (shown as NdidConsentFragment).binding.webView
        assertEquals(vm.agreement.value!!.data!!.url, shadowOf(web).lastLoadedUrl)
    }

    @Test // J67
    fun acceptingSendsTheAccountTypesAndLeadsToTheBanks() {
        registered(token = true)
        vm.setAccountFlag(0, true)
        show(NdidConsentFragment())
        (shown as NdidConsentFragment).binding.btnAccept.performClick()
        await { shown is BankSelectFragment }
    }

    @Test // J68
    fun decliningEndsAccountOpening() {
        show(NdidConsentFragment())
        (shown as NdidConsentFragment).binding.btnNotAccept.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test // J69
    fun theBankListLoadsAndOneIsChosen() {
        registered(token = true)
        show(BankSelectFragment())
        val banks = shown as BankSelectFragment
        await { banks.bankAdapter.itemCount > 0 }
        banks.bankAdapter.clickCallback.invoke(0, "bank", "Bank", "")
        assertEquals(0, vm.selectedBankPosition.value)
        assertTrue(banks.binding.btn.isEnabled)
    }

    @Test // J70
    fun theVerifyRequestIsSentAndConfirmed() {
        registered(token = true)
        show(BankSelectFragment())
        val banks = shown as BankSelectFragment
        await { banks.bankAdapter.itemCount > 0 }
        val first = banks.bankAdapter.bankList.lists!![0]
        banks.bankAdapter.clickCallback.invoke(0, first.id, first.displayNameEn, first.displaylogoUrl)
        banks.binding.btn.performClick()
        await { dialogShown(NdidConfirmDialog::class.java) }
    }

    @Test // J71
    fun thePendingScreenPollsUntilTheResult() {
        registered(token = true, verify = true)
        show(NdidStatusReviewFragment())
        await { shown is NdidStatusSuccessFragment || shown is NdidStatusErrorFragment }
    }

    @Test // J72
    fun anotherBankResetsTheStatus() {
        registered(token = true, verify = true)
        show(NdidStatusReviewFragment())
        (shown as NdidStatusReviewFragment).binding.verifyOtherBank.performClick()
        await { shown is BankSelectFragment }
        assertEquals(-1, vm.ndidStatus.value)
    }

    @Test // J73
    fun theErrorScreenShowsTheProvidersErrorAndRetries() {
        registered(token = true, verify = true)
        vm.idpErrorCode.value = "30300"
        show(NdidStatusErrorFragment())
        val error = shown as NdidStatusErrorFragment
        assertTrue(error.binding.errorCode.text.contains("30300"))
        error.binding.btn.performClick()
        await { shown is BankSelectFragment }
    }

    @Test // J89
    fun theWorkerPollsOnceAndCountsDown() {
        registered(token = true, verify = true)
        val request = OneTimeWorkRequest.Builder(NdidCheckStatusWorker::class.java)
            .setInputData(workDataOf("remaining_loop" to 3)).build()
        val work = WorkManager.getInstance(activity)
        work.enqueue(request).result.get(10, TimeUnit.SECONDS)
        await { work.getWorkInfoById(request.id).get(10, TimeUnit.SECONDS).state.isFinished }
        val info = work.getWorkInfoById(request.id).get(10, TimeUnit.SECONDS)
        // pending: one check less; accepted: none left
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertTrue(info.outputData.getInt("remaining_loop", -1) in listOf(0, 2))
    }
}
