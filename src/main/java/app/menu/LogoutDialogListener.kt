package app.menu

import androidx.lifecycle.lifecycleScope
import app.authentication.TokenRemoteDataSource
import co.th.sbito.application.common.base.BaseActivity
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.modules.login.LoginActivity
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The confirm button of the menu's logout prompt: the device's push token is taken off the server,
 * then the stored session is cleared and login starts over. Only the kill switch (9999), whose
 * screen the token call opens, stops it.
 */
class LogoutDialogListener(private val fragment: MenuFragment) : () -> Unit {

    override fun invoke() {
        val activity = fragment.requireActivity()
        (activity as? BaseActivity<*>)?.showLoading()
        activity.lifecycleScope.launch {
            val result = GlobalContext.get().get<TokenRemoteDataSource>().removeToken()
            (activity as? BaseActivity<*>)?.hideLoading()
            if (result.error != ResponseErrorType.FREEZE_APP) {
                LoginActivity.clearSession(activity)
            }
        }
    }
}
