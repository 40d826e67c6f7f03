package co.th.sbito.application.modules.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.auth.ui.AddMobileNumberFragment
import app.authentication.tasks.AuthenticationViewModel
import app.binding.AuthenticationActivityBinding
import co.th.sbito.application.common.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Host of the registration, open-account, NDID and passcode-setting screens. They share its
 * AuthenticationViewModel and replace one another in binding.container; the first one is the
 * national-ID and mobile-number form.
 */
class AuthenticationActivity : BaseActivity<AuthenticationActivityBinding>() {

    override val viewModel: AuthenticationViewModel by viewModel()

    /**
     * Back presses on every screen go to pendingEvents; the screens that have somewhere to go
     * back to take them there. Back on the first screen leaves the flow.
     */
    private var registeringBackObserver = false

    private val backObserver = Observer<String> {
        if (!registeringBackObserver &&
            supportFragmentManager.findFragmentById(binding.container.id) is AddMobileNumberFragment) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuthenticationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        initEventListener()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, AddMobileNumberFragment())
                .commit()
        }
    }

    override fun initEventListener() {
    }

    override fun initViewModel() {
        // Watches without taking the event, so the screens still receive it.
        // An event already held from before re-creation is replayed during registration and ignored.
        registeringBackObserver = true
        viewModel.pendingEvents.observeForever(backObserver)
        registeringBackObserver = false
    }

    override fun onDestroy() {
        viewModel.pendingEvents.removeObserver(backObserver)
        super.onDestroy()
    }

    companion object {

        /**
         * Opens the authentication screens, then runs callback (callers pass an ActivityAction,
         * so the screen that opened them finishes).
         */
        @JvmStatic
        fun start(activity: Activity, callback: () -> Unit) {
            start(activity)
            callback()
        }

        /** Opens the authentication screens over the given activity. */
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AuthenticationActivity::class.java))
        }

        /** Closes the authentication screens when the given activity is one of them. */
        @JvmStatic
        fun close(activity: Activity) {
            if (activity is AuthenticationActivity) {
                activity.finish()
            }
        }
    }
}
