package app.pritelor

import android.os.Looper
import app.authentication.ForgotPasswordRemoteDataSource
import app.authentication.LoginRemoteDataSource
import app.authentication.OtpRemoteDataSource
import app.authentication.PasscodeServer
import app.authentication.TokenRemoteDataSource
import app.result.DataSourceResult
import co.th.sbito.application.AppGlobals
import co.th.sbito.application.model.forgot_passcode.PasscodeCompareModel
import co.th.sbito.application.sharedpreference.LocalDataStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.ForgotPasswordRepository
import repository.LoginRepository
import repository.OtpRepository
import repository.TokenRepository

@RunWith(RobolectricTestRunner::class)
class ForgotPasscodeFlowTest : co.th.sbito.application.AppTest() {
    private val server = PasscodeServer("111111")
    private lateinit var storage: LocalDataStorage
    private lateinit var viewModel: ForgotPasswordViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.setApplicationContext(app)
        val prefs = app.getSharedPreferences("forgot-passcode-test", 0)
        storage = LocalDataStorage(prefs, prefs.edit())
        storage.login("old-session", null)
        viewModel = ForgotPasswordViewModel(
            ForgotPasswordRepository(ForgotPasswordRemoteDataSource(server.api, storage)),
            OtpRepository(OtpRemoteDataSource(server.api)),
            TokenRepository(TokenRemoteDataSource(server.api, storage)),
            LoginRepository(LoginRemoteDataSource(server.api, storage))
        )
    }

    private fun code(result: Any?) = (result as DataSourceResult<*>).responseCode

    private suspend fun CoroutineScope.phoneChecked() =
        CheckMobileNoExistSuspend(viewModel, "081-234-5678", null).invoke(this)

    private suspend fun CoroutineScope.otpVerified(otp: String = server.otp) {
        VerifyOtpCoroutine(viewModel, otp, null).invoke(this)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** J50: a registered phone number is checked and an OTP is requested for it. */
    @Test
    fun checksThePhoneAndRequestsAnOtp() = runBlocking {
        phoneChecked()
        assertEquals(200, code(viewModel.checkMobileResult.value!!.content))
        assertEquals(server.reference, viewModel.requestOtpResult.value!!.content.data!!.reference)
        assertEquals("0812345678", viewModel.mobileNo.value)
    }

    /** J51: only the OTP of the latest request passes; renewing issues a new one. */
    @Test
    fun verifiesTheOtpAndRenewsIt() = runBlocking {
        phoneChecked()
        val first = server.otp
        RequestOtpCoroutine(viewModel, null).invoke(this)
        assertNotEquals(first, server.otp)
        otpVerified(first)
        assertEquals(5501, code(viewModel.verifyOtpResult.value!!.content))
        otpVerified()
        assertEquals(200, code(viewModel.verifyOtpResult.value!!.content))
    }

    /** J52: the national id goes to the server as the citizen id, beside the phone number. */
    @Test
    fun checksTheNationalId() = runBlocking {
        phoneChecked()
        otpVerified()
        CheckCitizenIdSuspend(viewModel, "1-1017-00230-70-9", null).invoke(this)
        assertEquals(3307, code(viewModel.checkCitizenResult.value!!.content))
        CheckCitizenIdSuspend(viewModel, "1-1017-00230-70-8", null).invoke(this)
        assertEquals(200, code(viewModel.checkCitizenResult.value!!.content))
    }

    /** J53: the new passcode, entered twice, resets it on the server and clears the session. */
    @Test
    fun resetsThePasscodeAndClearsTheSession() = runBlocking {
        phoneChecked()
        otpVerified()
        CheckCitizenIdSuspend(viewModel, "1101700230708", null).invoke(this)
        viewModel.passcodeCompare.value = PasscodeCompareModel("654321", "654321")
        viewModel.resetPasscodeSuspend()
        assertEquals(200, code(viewModel.loginResult.value!!.content))
        assertEquals("654321", server.passcode)
        assertEquals("", storage.serverToken)
    }
}
