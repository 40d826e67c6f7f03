package co.th.sbito.application.modules.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.authentication.LoginRemoteDataSource
import app.authentication.TokenRemoteDataSource
import app.binding.LoginPasscodeBinding
import app.dispatch.MultiCallback
import co.th.sbito.application.common.base.BaseActivity
import co.th.sbito.application.modules.main.MainActivity
import co.th.sbito.application.utility.customview.CustomNumPinView
import co.th.sbito.application.utility.customview.PinValidatorView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The passcode of the mobile number LoginActivity checked. A login the server accepts stores the
 * session (LoginRemoteDataSource), registers the device's push token and opens the main screen; any
 * other answer (its dialog comes from the data source) clears the passcode for another try.
 */
class LoginPasscodeActivity : BaseActivity<LoginPasscodeBinding>() {

    private val loginDataSource: LoginRemoteDataSource by inject()
    private val tokenDataSource: TokenRemoteDataSource by inject()

    /** Each failed login; MultiCallback 21 clears the passcode then. */
    private val loginFailed = MutableLiveData<Any?>()

    private val mobileNo: String
        get() = intent.getStringExtra(KEY_MOBILE_NO).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventListener()
        initViewModel()
    }

    override fun initEventListener() {
        // 0 to 9 add the digit; the delete key (-1) starts the passcode over.
        binding.numPad.listener = CustomNumPinView.OnNumberClickListener { number ->
            if (number in 0..9) binding.passcodeView.addDigit(number.toString()) else binding.passcodeView.clear()
        }
        binding.passcodeView.listener = PinValidatorView.OnPinCompleteListener { login(binding.passcodeView.pin) }
    }

    override fun initViewModel() {
        loginFailed.observe(this, MultiCallback(21, this))
    }

    private fun login(passcode: String) {
        showLoading()
        lifecycleScope.launch {
            val result = loginDataSource.login(mobileNo, passcode)
            if (result.isSuccess && result.responseCode == 200) {
                tokenDataSource.insertToken()
                hideLoading()
                MainActivity.start(this@LoginPasscodeActivity)
            } else {
                hideLoading()
                loginFailed.value = result
            }
        }
    }

    companion object {
        private const val KEY_MOBILE_NO = "key_mobile_no"

        @JvmStatic
        fun start(context: Context, mobileNo: String) {
            context.startActivity(Intent(context, LoginPasscodeActivity::class.java).putExtra(KEY_MOBILE_NO, mobileNo))
        }
    }
}
