/*
 * Marks one notification as read through the API using the stored server token, then turns the
 * response code into a user-facing reaction. Title, message, icon, button text and cancelability
 * are looked up from the code first, and the dialog branches then read them. UI work happens only
 * when a current activity exists and either the caller asked for errors or the response is a force
 * update or code 9999. The returned result replaces those two cases with a fresh BaseResult tagged
 * by error type, so callers can react without reading the original response.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ErrorDialogAction
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.PasscodeErrorDialogAction
import app.dialog.TelephoneNotFoundDialogFragment
import co.th.sbito.application.AppGlobals
import co.th.sbito.application.R
import app.action.ActivityAction
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import java.util.HashMap

/**
 * Ordinary error dialogs appear only when withError is true. A force update or code 9999 is
 * handled whatever the flag says. The id goes to the server as the single "id" parameter.
 */
suspend fun ApiRepository.readNotificationCall(withError: Boolean = false, id: String): BaseResult<*> {
    var params = HashMap<String, String>().also { it["id"] = id }
    val response = api.readNotification(token = dataStorage.serverToken,
        params = params)
    val errorCode = response.responseCode
    // Any code not listed gets an empty title. The generic branch further down uses that empty
    // title to choose IconDetailDialog instead of DescriptionDialog.
    val errorTitle = when (errorCode) {
        3008 -> AppGlobals.getString(R.string.dialog_passcode_wrong_title)
        5501 -> AppGlobals.getString(R.string.dialog_otp_error_title)
        5105 -> "ไม่สามารถเข้าสู่ระบบได้"
        5106 -> "คุณได้ออกจากระบบแล้ว"
        else -> ""
    }
    // Unlisted codes fall back to the server's own responseMsg. 5103 and 9001 share the
    // token-timeout text.
    val errorMessage = when (errorCode) {
        3008 -> AppGlobals.getString(R.string.dialog_passcode_wrong_text)
        5501 -> AppGlobals.getString(R.string.dialog_otp_error_text)
        5103,
        9001 -> AppGlobals.getString(R.string.token_timeout_error)
        5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
        5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
        else -> response.responseMsg
    }
    // The icon table is wider than the title table. For example, 5502 has no title but still gets
    // the wrong-answer icon.
    val errorIcon = when (errorCode) {
        3008,
        5501,
        5502 -> R.drawable.ic_alert_lg_wrong
        else -> R.drawable.ic_alert_lg_exclamtion
    }
    // Only 5105 and 5106 get their own button text. Every other code uses the no-network button
    // string.
    val actionText = when (errorCode) {
        5105 -> AppGlobals.getString(R.string.dialog_call_center_btn)
        5106 -> "เข้าสู่ระบบอีกครั้ง"
        else -> AppGlobals.getString(R.string.dialog_no_net_btn)
    }
    // 5103, 9001, 5105 and 5106 cannot be dismissed without pressing the button. Every other code,
    // 3010 included, stays cancelable.
    val isCancelable = when (errorCode) {
        5103,
        9001,
        5105,
        5106 -> false
        3010 -> true
        else -> true
    }
    (AppGlobals.currentActivity)?.let { activity ->
        if (withError || (response).isForceUpdate() || response.responseCode == 9999) {
            // A force update is checked before 9999. If a response is both, only the force update
            // dialog appears.
            when {
                response.isForceUpdate() -> {
                    val myDialog = ForceUpdateDialog.newInstance()
                    activity.showDialog(activity.supportFragmentManager, myDialog)
                }
                response.responseCode == 9999 -> {
                    FreezeAppActivity.start(activity)
                }
                else -> {
                    when {
                        // 3008 uses the looked-up title, message, icon and cancelability but
                        // replaces the button text with the exit-app label.
                        errorCode == 3008 -> {
                            val myDialog = DescriptionDialog.newInstance(
                                icon = errorIcon,
                                title = errorTitle,
                                description = (errorMessage),
                                actionText = AppGlobals.getString(R.string.dialog_logout_exit_app_exit),
                                cancelable = isCancelable)
                            myDialog.setAction(action = ErrorDialogAction)
                            activity.showDialog(activity.supportFragmentManager, myDialog)
                        }
                        // 3406 ignores the lookup tables and builds its dialog from fixed passcode
                        // strings. It is shown under the tag "BaseDialogWithDescription".
                        errorCode == 3406 -> {
                            val myDialog = DescriptionDialog.newInstance(
                                icon = R.drawable.ic_alert_lg_wrong,
                                title = AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                                description = AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                                actionText = AppGlobals.getString(R.string.dialog_passcode_wrong_text))
                            myDialog.setAction(action = PasscodeErrorDialogAction)
                            activity.showDialog(activity.supportFragmentManager, myDialog, "BaseDialogWithDescription")
                        }
                        // On LoginActivity, 5105 uses the login-specific suspend dialog; on any
                        // other screen it uses the general one. Neither reads the title or message
                        // tables.
                        errorCode == 5105 -> {
                            if (activity is LoginActivity) {
                                val myDialog = AccountSuspendLoginDialog.newInstance()
                                activity.showDialog(activity.supportFragmentManager, myDialog)
                            } else {
                                val myDialog = AccountSuspendDialog.newInstance()
                                activity.showDialog(activity.supportFragmentManager, myDialog)
                            }
                        }
                        // This case matches only on the three detail screens, where 5003 is
                        // swallowed. On any other screen, 5003 falls through to the generic
                        // branch.
                        errorCode == 5003 && (activity is RewardDetailActivity || activity is BannerDetailActivity || activity is PromotionDetailActivity) -> {
                            // no dialog on the reward, banner and promotion detail screens
                        }
                        // The dialog's callback opens the phone dialer through an ACTION_DIAL
                        // intent rather than placing the call directly.
                        errorCode == 3307 -> {
                            val myDialog = CitizenIdNotFoundDialogFragment.newInstance()
                            myDialog.callback = {
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000"))
                                activity.startActivity(intent)
                            }
                            activity.showDialog(activity.supportFragmentManager, myDialog)
                        }
                        // On LoginActivity, the dialog's action opens AuthenticationActivity
                        // through ActivityAction. Elsewhere, the callback calls
                        // AuthenticationActivity.login with the current activity.
                        errorCode == 3009 -> {
                            if (activity is LoginActivity) {
                                val myDialog = NotFoundTelephoneLoginDialog.newInstance()
                                myDialog.action = { activity.startActivity(ActivityAction<AuthenticationActivity>()) }
                                activity.showDialog(activity.supportFragmentManager, myDialog)
                            } else {
                                val myDialog = TelephoneNotFoundDialogFragment.newInstance()
                                myDialog.callback = {
                                    AuthenticationActivity.login(activity)
                                }
                                activity.showDialog(activity.supportFragmentManager, myDialog)
                            }
                        }
                        else -> {
                            when {
                                // Only 3008, 5501, 5105 and 5106 have a title, and 3008 and 5105
                                // were caught above, so this branch is reached by 5501 or 5106.
                                // For example, 5106 shows its message followed by "(5106)", cannot
                                // be cancelled, and its button restarts LoginActivity.
                                errorTitle.isNotEmpty() && response.responseCode != 200 -> {
                                    val myDialog = DescriptionDialog.newInstance(
                                        icon = errorIcon,
                                        title = errorTitle,
                                        description = "$errorMessage (${response.responseCode})",
                                        actionText = actionText,
                                        cancelable = isCancelable)
                                    // Only 5106 restarts the login screen. The dialog is dismissed
                                    // for every code.
                                    myDialog.callback = {
                                        when (errorCode) {
                                            5106 -> LoginActivity.restart(activity)
                                        }
                                        it.dismiss()
                                    }
                                    activity.showDialog(activity.supportFragmentManager, myDialog)
                                }
                                // Codes without a title reach here, except 200, 401 and 3010,
                                // which pass silently. For example, 9001 shows the timeout text
                                // plus "(9001)", cannot be cancelled, and its button restarts
                                // LoginActivity.
                                response.responseCode != 200 && response.responseCode != 401 && response.responseCode != 3010 -> {
                                    val myDialog = IconDetailDialog.newInstance(
                                        description = "$errorMessage (${response.responseCode})",
                                        actionText = actionText,
                                        cancelable = isCancelable,
                                        icon = errorIcon )
                                    // Both 5103 and 9001 send the user back to LoginActivity. Any
                                    // other code only closes the dialog.
                                    myDialog.callback = {
                                        when (errorCode) {
                                            5103,
                                            9001 -> LoginActivity.restart(activity)
                                        }
                                        it.dismiss()
                                    }
                                    activity.showDialog(activity.supportFragmentManager, myDialog)
                                }
                            }
                        }
                    }

                }
            }
        }
    }
    // The return follows the same priority as the UI: force update first, then 9999. Each gets a
    // new BaseResult that carries only the error type, so the original response content is
    // dropped. All other responses, including errors already shown, are returned unchanged, and
    // callers must check the code themselves.
    return when {
        response.isForceUpdate() -> BaseResult<Any>().also { it.responseErrorType = ResponseErrorType.FORCE_UPDATE }
        response.responseCode == 9999 -> BaseResult<Any>().also { it.responseErrorType = ResponseErrorType.FREEZE_APP }
        else -> response
    }
}
