package co.th.sbito.application.modules.change_passcode

import android.os.Bundle
import app.binding.ActivityBinding
import app.changepasscode.PasscodeCheckFragment
import co.th.sbito.application.common.base.BaseActivity

/**
 * Host of the change-passcode flow (started from the menu). The steps replace each other in
 * binding.container and share one PasscodeViewModel; the first step checks the current passcode.
 */
class ChangePasscodeActivity : BaseActivity<ActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventListener()
        initViewModel()
        // A re-created activity gets its current step back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.container.id, PasscodeCheckFragment()).commit()
        }
    }

    override fun initEventListener() {
    }

    override fun initViewModel() {
    }
}
