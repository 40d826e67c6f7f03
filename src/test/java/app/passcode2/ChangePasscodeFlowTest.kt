package app.passcode2

import android.content.Intent
import android.os.Looper
import app.authentication.ChangePasscodeRemoteDataSource
import app.authentication.PasscodeServer
import app.dialog.IconDetailDialog
import app.result.DataSourceResult
import co.th.sbito.application.AppGlobals
import co.th.sbito.application.R
import co.th.sbito.application.modules.change_passcode.ChangePasscodeActivity
import co.th.sbito.application.modules.main.MainActivity
import co.th.sbito.application.sharedpreference.LocalDataStorage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.PasscodeRemoteDataSource
import repository.PasscodeRepository
import repository.TokenRepository
import app.authentication.TokenRemoteDataSource

@RunWith(RobolectricTestRunner::class)
class ChangePasscodeFlowTest {
    private val server = PasscodeServer("111111")
    private lateinit var viewModel: PasscodeViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppGlobals.setApplicationContext(app)
        val prefs = app.getSharedPreferences("change-passcode-test", 0)
        val storage = LocalDataStorage(prefs, prefs.edit())
        if (GlobalContext.getOrNull() == null) startKoin { }
        loadKoinModules(module(override = true) {
            single { ChangePasscodeRemoteDataSource(server.api, storage) }
            viewModel { PasscodeViewModel(PasscodeRepository(PasscodeRemoteDataSource(server.api)),
                TokenRepository(TokenRemoteDataSource(server.api, storage))) }
        })
        viewModel = GlobalContext.get().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun code(result: Any?) = (result as DataSourceResult<*>).responseCode

    /** J47: the server checks the current passcode; a wrong one answers 3008. */
    @Test
    fun checksTheCurrentPasscodeOnTheServer() = runBlocking {
        PasscodeSubmitCoroutine(viewModel, "222222", null).invoke(this)
        assertEquals(3008, code(viewModel.changeResult.value!!.content))
        PasscodeSubmitCoroutine(viewModel, "111111", null).invoke(this)
        assertEquals(200, code(viewModel.changeResult.value!!.content))
    }

    /** J48: the new passcode replaces the one checked at the first step, and only that one. */
    @Test
    fun changesThePasscodeCheckedFirst() = runBlocking {
        PasscodeSubmitCoroutine(viewModel, "111111", null).invoke(this)
        viewModel.changePasscode("654321")
        assertEquals(200, code(viewModel.loginResult.value!!.content))
        assertEquals("654321", server.passcode)
        viewModel.changePasscode("999999")
        assertEquals(3008, code(viewModel.loginResult.value!!.content))
        assertEquals("654321", server.passcode)
    }

    /** J49: the success dialog's button leads home, as the root of a cleared task. */
    @Test
    fun successDialogLeadsHome() {
        val activity = Robolectric.buildActivity(ChangePasscodeActivity::class.java).setup().get()
        val fragment = PasscodeEntryFragment()
        activity.supportFragmentManager.beginTransaction().replace(activity.binding.container.id, fragment).commitNow()
        val dialog = IconDetailDialog.IconDetailFactory.newInstance("ok", "ok", true, R.drawable.alert_success)
        // the earlier steps' dialogs hold the one-at-a-time slots in this sandbox
        app.util.DialogUtils.messageDialogShown = false
        app.util.DialogUtils.alertDialogShown = false
        dialog.show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        PasscodeEntryDialogHomeAction(fragment).invoke(dialog)
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertFalse(dialog.isAdded)
    }
}
