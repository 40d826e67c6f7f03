package co.th.sbito.application.modules.forgot_password

import android.os.Bundle
import app.binding.ActivityBinding
import app.forgotpassword.PwdTelephoneFragment
import co.th.sbito.application.common.base.BaseActivity

/**
 * Host of the forgot-passcode flow (started from the login screen). The steps replace each other
 * in binding.container and share one ForgotPasswordViewModel; the first step asks for the phone
 * number.
 */
class ForgotPasswordActivity : BaseActivity<ActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventListener()
        initViewModel()
        // A re-created activity gets its current step back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.container.id, PwdTelephoneFragment()).commit()
        }
    }

    override fun initEventListener() {
    }

    override fun initViewModel() {
    }
}
