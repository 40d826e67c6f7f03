package app.authentication

import co.th.sbito.application.AppTest
import co.th.sbito.application.sharedpreference.LocalDataStorage
import co.th.sbito.application.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import repository.PasscodeRepository

/**
 * The login, passcode and OTP data sources as Koin builds them, against the stand-in server on
 * base_url's port, with its seeded customer 0812345678 / 123456.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDataSourcesTest : AppTest() {
    private val server = StubServer(8089)
    private val login get() = GlobalContext.get().get<LoginRemoteDataSource>()
    private val storage get() = GlobalContext.get().get<LocalDataStorage>()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.stop()

    /** Only an accepted login stores the session (S15); an unknown number is 3009. */
    @Test
    fun checksTheNumberThenLogsIn() = runBlocking {
        assertEquals(200, login.checkMobileNumber(MOBILE).responseCode)
        assertEquals(3009, login.checkMobileNumber("0800000000").responseCode)
        assertEquals(200, login.login(MOBILE, PASSCODE).responseCode)
        val session = storage.serverToken
        assertTrue(session.isNotEmpty())
        assertEquals(3008, login.login(MOBILE, "000000").responseCode)
        assertEquals(session, storage.serverToken)
    }

    /** The current passcode is checked, then replaced; the new one logs in. */
    @Test
    fun verifiesAndChangesThePasscode() = runBlocking {
        login.login(MOBILE, PASSCODE)
        val passcode = GlobalContext.get().get<ChangePasscodeRemoteDataSource>()
        assertEquals(3008, passcode.verifyPasscode("000000").responseCode)
        assertEquals(200, passcode.verifyPasscode(PASSCODE).responseCode)
        assertEquals(200, GlobalContext.get().get<PasscodeRepository>().changePasscode(PASSCODE, "654321").responseCode)
        assertEquals(3008, login.login(MOBILE, PASSCODE).responseCode)
        assertEquals(200, login.login(MOBILE, "654321").responseCode)
    }

    /** The OTP the server sent for a reference is accepted once; a wrong one is 5501. */
    @Test
    fun verifiesTheForgotPasscodeOtp() = runBlocking {
        val reference = GlobalContext.get().get<ForgotPasswordRemoteDataSource>().requestOtp(MOBILE).data!!.reference
        val otp = GlobalContext.get().get<OtpRemoteDataSource>()
        val code = server.otpFor(reference)
        assertEquals(5501, otp.verifyOtp(reference, "%06d".format((code.toInt() + 1) % 1000000)).responseCode)
        val accepted = otp.verifyOtp(reference, code)
        assertEquals(200, accepted.responseCode)
        assertTrue(accepted.data!!.data!!.resetPasswordToken!!.isNotEmpty())
    }

    companion object {
        const val MOBILE = "0812345678"
        const val PASSCODE = "123456"
    }
}
