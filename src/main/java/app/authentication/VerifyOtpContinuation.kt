/*
 * Verifies a one-time password against the server and turns the response code into UI feedback on
 * whatever activity is in front. `verifyOtpAuth` sends the OTP together with the stored register
 * token. It works out a dialog title, message, icon, button label and close flag from the response
 * code, then picks one dialog or screen per code on the current activity. Dialogs appear only when
 * `showDialog` is true, except for force update and 9999. Finally, force update and 9999 results
 * are replaced with results carrying a matching `errorType`, and any other result is returned as
 * received.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import co.th.sbito.application.R
import co.th.sbito.application.AppGlobals
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.manager.api.isForceUpdate
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import app.dialog.AccountSuspendLoginDialog
import app.dialog.AccountSuspendDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import app.action.ActivityAction
import java.util.HashMap

/**
 * Expects a register token in `params.dataStorage`. The caller gets the server result unchanged
 * unless it signals force update or code 9999.
 */
suspend fun verifyOtpAuth(showDialog: Boolean, otp: String, params: AuthenticationRemoteDataSource): BaseResult<Any?> {
    val map = HashMap<String, String>()
    map["otp"] = otp
    // Declared `var` because it is reassigned at the end for force update and 9999.
    var result = params.api.verifyOtp(params.dataStorage.getRegisterToken(), map)

    // Codes not listed get an empty title. In the generic branch below, an empty title sends the
    // error to `IconDetailDialog` instead of `DescriptionDialog`; for example, 5103 has no title
    // and ends in `IconDetailDialog`.
    val title =
        when (result.responseCode) {
            5105 -> "ไม่สามารถเข้าสู่ระบบได้"
            5106 -> "คุณได้ออกจากระบบแล้ว"
            5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
            3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
            else -> ""
        }

    val message =
        when (result.responseCode) {
            5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            // 5103 and 9001 share the token timeout text, while 5501 gets the OTP error text.
            5103, 5501, 9001 -> AppGlobals.applicationContext.getString(if (result.responseCode == 5501) R.string.dialog_otp_error_text else R.string.token_timeout_error)
            3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
            else -> result.responseMsg
        }

    // 5502 gets the OTP icon even though it has no title case, so it shows `responseMsg` in
    // `IconDetailDialog`.
    val icon =
        if (result.responseCode == 5501 || result.responseCode == 3008 || result.responseCode == 5502)
            R.drawable.ic_otp_item
        else R.drawable.ic_alert_lg_exclamtion

    val buttonName =
        when (result.responseCode) {
            5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
        }

    // These codes hide the close control so the user must press the button. For 5103, 9001 and
    // 5106 that button opens `LoginActivity`. 5105 is handled by its own suspend dialog, so this
    // flag does not reach it.
    val showClose =
        when (result.responseCode) {
            5103, 5105, 5106, 9001 -> false
            else -> true
        }

    // Dialogs are raised only when showDialog is true, except force update and code 9999, which are
    // handled even when showDialog is false.
    if (showDialog || result.isForceUpdate() || result.responseCode == 9999) {
        // With no current activity nothing is shown, but the result is still mapped below.
        AppGlobals.getCurrentActivity()?.apply activity@{
            // Branch order matters: force update is tested first, so it wins over any response
            // code.
            when {
                result.isForceUpdate() -> ForceUpdateDialog.newInstance().show(supportFragmentManager, "")
                // freeze app
                result.responseCode == 9999 -> FreezeAppActivity.start(this)
                // 3009 picks its dialog by the current screen. Only the login variant passes an
                // `ActivityAction` when it starts `AuthenticationActivity`.
                result.responseCode == 3009 -> {
                    if (this is LoginActivity) {
                        val dialog = NotFoundTelephoneLoginDialog.newInstance()
                        dialog.callback = { AuthenticationActivity.start(this, ActivityAction(this)) }
                        dialog.setAction {}
                        dialog.show(supportFragmentManager, "")
                    } else {
                        val dialog = TelephoneNotFoundDialogFragment.newInstance()
                        dialog.callback = { AuthenticationActivity.start(this) }
                        dialog.setAction {}
                        dialog.show(supportFragmentManager, "")
                    }
                }
                // 3406 ignores the computed values and passes the passcode-wrong text both as the
                // message and as the fourth argument.
                result.responseCode == 3406 -> {
                    DescriptionDialog
                        .newInstance(R.drawable.ic_otp_item,
                            AppGlobals.getStringRes(R.string.dialog_passcode_wrong_title),
                            AppGlobals.getStringRes(R.string.dialog_passcode_wrong_text),
                            AppGlobals.getStringRes(R.string.dialog_passcode_wrong_text))
                        .apply {
                            callback = { it.dismiss() }
                        }
                        .show(supportFragmentManager, "BaseDialogWithDescription")
                }
                // Inside `apply`, `this` is the dialog, so the dial intent is started through the
                // labelled activity receiver.
                result.responseCode == 3307 -> {
                    CitizenIdNotFoundDialogFragment.newInstance().apply {
                        callback = {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000"))
                            this@activity.startActivity(intent)
                        }
                    }.show(supportFragmentManager, "")
                }
                // 3008 uses the computed icon, title and message with the exit label, and the code
                // is not appended to the message.
                result.responseCode == 3008 -> {
                    DescriptionDialog
                        .newInstance(icon,
                            title,
                            message,
                            AppGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit),
                            showClose).apply {
                            callback = { it.dismiss() }
                        }.show(supportFragmentManager, "")
                }
                // 5003 on these three detail screens shows nothing. On other screens it falls to
                // the generic branch, where its empty title leads to `IconDetailDialog`.
                result.responseCode == 5003 && this is RewardDetailActivity -> {
                }
                result.responseCode == 5003 && this is BannerDetailActivity -> {
                }
                result.responseCode == 5003 && this is PromotionDetailActivity -> {
                }
                result.responseCode == 5105 -> {
                    if (this is LoginActivity)
                        AccountSuspendLoginDialog.newInstance().show(supportFragmentManager, "")
                    else
                        AccountSuspendDialog.newInstance().show(supportFragmentManager, "")
                }
                else -> {
                    // normal error
                    when {
                        // Example: 5501 gives the OTP error title, the text "<otp error text>
                        // (5501)", the OTP icon and a close control. Code 5106 uses its own button
                        // label, and that button opens `LoginActivity` before dismissing.
                        title.isNotEmpty() && result.responseCode != 200 -> DescriptionDialog.newInstance(icon, title, "$message (${result.responseCode})", buttonName, showClose).apply {
                            callback = {
                                if (result.responseCode == 5106) {
                                    LoginActivity.start(this@activity)
                                }
                                it.dismiss()
                            }
                        }.show(supportFragmentManager, "")
                        else -> {
                            // normal error
                            if (!(result.responseCode == 200 ||
                                    result.responseCode == 401 ||
                                    result.responseCode == 3010)) {
                                // Codes 200, 401 and 3010 stay silent here. Example: 5103 shows
                                // "<token timeout text> (5103)" with no close control, and its
                                // button opens `LoginActivity`.
                                IconDetailDialog.newInstance("$message (${result.responseCode})", buttonName, showClose, icon)
                                    .apply {
                                        callback = {
                                            if (result.responseCode == 5103 || result.responseCode == 9001) {
                                                LoginActivity.start(this@activity)
                                            }
                                            it.dismiss()
                                        }
                                    }.show(supportFragmentManager, "")
                            }
                        }
                    }
                }
            }
        }
    }

    // Force update and 9999 become new results built with only `errorType` set, so callers can
    // tell these cases apart by `errorType`.
    result =
        when {
            result.isForceUpdate() -> BaseResult(errorType = ResponseErrorType.FORCE_UPDATE)
            result.responseCode == 9999 -> BaseResult(errorType = ResponseErrorType.FREEZE_APP)
            else -> result
        }

    return result
}
