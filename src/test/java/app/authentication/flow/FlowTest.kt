package app.authentication.flow

import android.os.Looper
import androidx.fragment.app.Fragment
import app.authentication.tasks.AuthenticationViewModel
import app.authentication.tasks.authenticate
import app.authentication.tasks.authentication
import app.authentication.tasks.getBankList
import app.authentication.tasks.ndidRequestVerify
import app.authentication.tasks.requestOtpAuth
import app.openaccount.OpenAccountStatusFragment
import kotlinx.coroutines.runBlocking
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import co.th.sbito.application.StubSession
import co.th.sbito.application.stub.server.StubServer

/**
 * The authentication host against the stand-in server (on base_url's port). The users below are
 * the ones its seed file holds: a new user, a citizen ID it does not know, an already registered
 * number, and an OTP that is never issued.
 */
abstract class FlowTest {
    private val server = StubServer(8089)
    lateinit var activity: AuthenticationActivity
    val vm: AuthenticationViewModel get() = activity.viewModel
    val shown: Fragment? get() = activity.supportFragmentManager.findFragmentById(activity.binding.container.id)

    @Before
    fun open() {
        server.start()
        activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
    }

    @After
    fun close() {
        StubSession.settle()
        server.stop()
        stopKoin()
    }

    fun show(fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction().replace(activity.binding.container.id, fragment).commitNow()
    }

    /** Runs the main looper until [done] holds; the calls themselves run on IO threads. */
    fun await(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("not reached")
    }

    /**
     * The new user checked by the server (so a register token is stored), away from the form so
     * no screen routes on the answers; each answer is marked handled. Optionally the register
     * token, an OTP, and a verify request at the first bank of the list follow.
     */
    fun registered(token: Boolean = false, otp: Boolean = false, verify: Boolean = false) = runBlocking {
        show(OpenAccountStatusFragment())
        vm.mobileNo.value = NEW_MOBILE
        vm.nationalId.value = NEW_CITIZEN_ID
        vm.authenticate()
        vm.addMobileNumberResult.value!!.getContentIfNotHandled()
        if (token) vm.authentication()
        if (otp) vm.requestOtpAuth()
        if (verify) {
            vm.getBankList()
            vm.selectedBank.value = vm.bankList.value!!.first.data!!.lists!![0]
            vm.ndidRequestVerify()
            vm.bankResult.value!!.getContentIfNotHandled()
        }
    }

    /** The code the stand-in server texted for an OTP reference. */
    fun otpFor(reference: String): String = server.otpFor(reference)

    fun dialogShown(type: Class<*>) = activity.supportFragmentManager.fragments.any { type.isInstance(it) }

    companion object {
        const val NEW_CITIZEN_ID = "5603300112236"
        const val NEW_MOBILE = "0861234567"
        const val UNKNOWN_CITIZEN_ID = "3100500011111"
        const val REGISTERED_MOBILE = "0898765432"
        const val WRONG_OTP = "000000"
    }
}
