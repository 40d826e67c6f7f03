package co.th.sbito.application.modules.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.authentication.LoginRemoteDataSource
import app.binding.ActivityLoginBinding
import app.dialog.ClickDispatcher
import app.dispatch.MultiCallback
import co.th.sbito.application.common.base.BaseActivity
import co.th.sbito.application.sharedpreference.LocalDataStorage
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext

/**
 * The start of a session (after the splash screen, and whenever a session ends): the registered
 * mobile number is checked with the server, then LoginPasscodeActivity asks for the passcode. A
 * number the server does not know (3009) gets its dialog from the data source, which offers the
 * authentication flow from here.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private val loginDataSource: LoginRemoteDataSource by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventListener()
        initViewModel()
    }

    override fun initEventListener() {
        // The status bar's height and the notch go to systemUiView (the layout draws under them).
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiCallback(0, this))
        binding.nextBtn.setOnClickListener { checkMobileNumber() }
        // Forgot passcode opens ForgotPasswordActivity.
        binding.forgotPasscode.setOnClickListener(ClickDispatcher(24, this))
    }

    override fun initViewModel() {
    }

    private fun checkMobileNumber() {
        val mobileNo = binding.mobileEdt.text?.toString().orEmpty()
        showLoading()
        lifecycleScope.launch {
            val result = loginDataSource.checkMobileNumber(mobileNo)
            hideLoading()
            if (result.isSuccess && result.responseCode == 200) {
                LoginPasscodeActivity.start(this@LoginActivity, mobileNo)
            }
        }
    }

    companion object {
        /**
         * Login on a task of its own: the screens of the session that ended are closed.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        /**
         * Ends the session: the stored token and profile are cleared and login starts over.
         */
        @JvmStatic
        fun clearSession(context: Context) {
            GlobalContext.getOrNull()?.getOrNull<LocalDataStorage>()?.logout()
            start(context)
        }
    }
}
