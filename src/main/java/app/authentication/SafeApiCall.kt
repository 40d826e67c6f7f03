package app.authentication

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.action.ActivityAction
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import app.model.DescriptionDialogAnimation
import app.model.ErrorDialogAction
import co.th.sbito.application.AppGlobals
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.manager.api.isForceUpdate
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity

/**
 * The one error UI of the app's server calls (the safeApiCall of AuthenticationRemoteDataSource.2.kt,
 * which the other data sources carry inlined): runs [apiCall], shows on the current activity the
 * dialog or screen its response code calls for, and replaces a force-update or 9999 answer by a bare
 * FORCE_UPDATE or FREEZE_APP result. With [showDialog] false only those two are shown. The dialogs
 * are shown on the calling thread, as the inlined copies do.
 */
suspend fun <T> safeApiCall(showDialog: Boolean = true, apiCall: suspend () -> BaseResult<T>): BaseResult<T> {
    val result = apiCall()
    val activity = AppGlobals.getCurrentActivity()
    if (activity != null && (showDialog || result.isForceUpdate() || result.responseCode == 9999)) {
        showResponseCode(activity, result)
    }
    return when {
        result.isForceUpdate() -> BaseResult(errorType = ResponseErrorType.FORCE_UPDATE)
        result.responseCode == 9999 -> BaseResult(errorType = ResponseErrorType.FREEZE_APP)
        else -> result
    }
}

private fun showResponseCode(activity: AppCompatActivity, result: BaseResult<*>) {
    val code = result.responseCode
    val fm = activity.supportFragmentManager
    // Only 3008, 5501, 5105 and 5106 have a title; a code without one gets the untitled dialog.
    val title = when (code) {
        3008 -> AppGlobals.getString(R.string.dialog_passcode_wrong_title)
        5501 -> AppGlobals.getString(R.string.dialog_otp_error_title)
        5105 -> "ไม่สามารถเข้าสู่ระบบได้"
        5106 -> "คุณได้ออกจากระบบแล้ว"
        else -> ""
    }
    val text = when (code) {
        3008 -> AppGlobals.getString(R.string.dialog_passcode_wrong_text)
        5103, 9001 -> AppGlobals.getString(R.string.token_timeout_error)
        5501 -> AppGlobals.getString(R.string.dialog_otp_error_text)
        5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
        5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
        else -> result.responseMsg
    }
    val icon = when (code) {
        3008, 5501, 5502 -> R.drawable.ic_alert_lg_passcode_wrong
        else -> R.drawable.ic_alert_lg_exclamtion
    }
    val button = when (code) {
        5105 -> AppGlobals.getString(R.string.dialog_call_center_btn)
        5106 -> "เข้าสู่ระบบอีกครั้ง"
        else -> AppGlobals.getString(R.string.dialog_no_net_btn)
    }
    // A session or suspension error can only be left through its button.
    val cancelable = code !in listOf(5103, 9001, 5105, 5106)
    when {
        result.isForceUpdate() -> ForceUpdateDialog.newInstance().show(fm, "")
        code == 9999 -> FreezeAppActivity.start(activity)
        // Telephone not found: try-again opens authentication; from the login screen with the
        // callback that closes the login screen once authentication is done.
        code == 3009 -> if (activity is LoginActivity) {
            val dialog = NotFoundTelephoneLoginDialog.newInstance()
            dialog.callback = { AuthenticationActivity.start(activity, ActivityAction(activity)) }
            dialog.show(fm, "")
        } else {
            val dialog = TelephoneNotFoundDialogFragment.newInstance()
            dialog.callback = { AuthenticationActivity.start(activity) }
            dialog.show(fm, "")
        }
        code == 3406 -> {
            val dialog = DescriptionDialog.newInstance(
                R.drawable.ic_alert_lg_passcode_wrong,
                AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                AppGlobals.getString(R.string.dialog_passcode_wrong_text)
            )
            dialog.setAction(DescriptionDialogAnimation)
            dialog.show(fm, "BaseDialogWithDescription")
        }
        // The button only fills in the call center's number in the dialer.
        code == 3307 -> {
            val dialog = CitizenIdNotFoundDialogFragment.newInstance()
            dialog.callback = { activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000"))) }
            dialog.show(fm, "")
        }
        code == 3008 -> {
            val dialog = DescriptionDialog.newInstance(
                icon, title, text, AppGlobals.getString(R.string.dialog_logout_exit_app_exit), cancelable
            )
            dialog.setAction(ErrorDialogAction)
            dialog.show(fm, "")
        }
        // The detail screens show their own empty page for 5003.
        code == 5003 && (activity is RewardDetailActivity || activity is BannerDetailActivity ||
                activity is PromotionDetailActivity) -> {
        }
        code == 5105 -> if (activity is LoginActivity) {
            AccountSuspendLoginDialog.newInstance().show(fm, "")
        } else {
            AccountSuspendDialog.newInstance().show(fm, "")
        }
        // 200, 401 and 3010 show nothing; 5103 and 9001 go back to login from the button.
        title.isEmpty() -> if (code != 200 && code != 401 && code != 3010) {
            val dialog = IconDetailDialog.newInstance("$text ($code)", button, cancelable, icon)
            dialog.callback = {
                if (code == 5103 || code == 9001) LoginActivity.start(activity)
                it.dismiss()
            }
            dialog.show(fm, "")
        }
        // 5501, and 5106, whose button goes back to login.
        else -> {
            val dialog = DescriptionDialog.newInstance(icon, title, "$text ($code)", button, cancelable)
            dialog.callback = {
                if (code == 5106) LoginActivity.start(activity)
                it.dismiss()
            }
            dialog.show(fm, "")
        }
    }
}
