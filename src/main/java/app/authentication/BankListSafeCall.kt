/*
 * Fetches the bank list with the stored register token and maps the response code to dialog text,
 * an icon, a button label and whether the confirm button shows. When an activity is in the
 * foreground, it then shows the dialog or screen chosen for that code. Force update and code 9999
 * always get UI, but other codes only do when showDialog is true. The callback classes in this
 * package are attached to those dialogs. The API result is returned as is, except that force
 * update and 9999 are replaced by a result carrying only an error type.
 */
package app.authentication

import co.th.sbito.application.AppGlobals
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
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
import co.th.sbito.application.manager.api.isForceUpdate

suspend fun AuthenticationRemoteDataSource.bankListSafeCall(showDialog: Boolean): BaseResult<*> {
    var result: BaseResult<*>
    // The token is read again on every call and sent as the request header.
    val header = dataStorage.getRegisterToken()
    result = api.getBankList(header)
    // Listed codes get a resource or literal message, and any other code falls back to the
    // server's responseMsg. For example, 5103 and 9001 both show token_timeout_error.
    val responseMsg: String = when {
        result.responseCode == 3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
        result.responseCode == 5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
        result.responseCode == 5103 || result.responseCode == 9001 -> AppGlobals.applicationContext.getString(R.string.token_timeout_error)
        result.responseCode == 5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
        result.responseCode == 5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
        else -> result.responseMsg
    }
    // Only 3008, 5501, 5105 and 5106 get a title. An empty title later sends a code to the
    // IconDetailDialog branch.
    val title: String = when {
        result.responseCode == 3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
        result.responseCode == 5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
        result.responseCode == 5105 -> "ไม่สามารถเข้าสู่ระบบได้"
        result.responseCode == 5106 -> "คุณได้ออกจากระบบแล้ว"
        else -> ""
    }
    // Codes 3008, 5501 and 5502 get the error icon, and every other code, including 200, gets the
    // alert icon.
    val iconId: Int =
        if (result.responseCode != 3008
            && result.responseCode != 5501
            && result.responseCode != 5502
        )
            R.drawable.ic_alert_lg_exclamtion
        else R.drawable.ic_error_lg_exclamtion
    val cancelBtnText: String = when {
        result.responseCode == 5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
        result.responseCode == 5106 -> "เข้าสู่ระบบอีกครั้ง"
        else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
    }
    // The confirm button is hidden for 5103, 9001, 5105 and 5106 and shown for every other code.
    var confirmBtnVisible = true
    if ((result.responseCode != 3010)
        && (result.responseCode == 5103 || result.responseCode == 9001
                || result.responseCode == 5105 || result.responseCode == 5106)
    ) {
        confirmBtnVisible = false
    }
    // With no current activity nothing is shown, but the result is still rewritten and returned
    // below.
    val activity = AppGlobals.currentActivity
    // A call with showDialog false still shows UI, but only for force update and 9999. Every other code is
    // left to the caller.
    if (activity != null
        && (showDialog || isForceUpdate(result) || result.responseCode == 9999)
    ) {
        // Branches are tried in order, so a force-update result takes that branch even if its code
        // matches a later one.
        when {
            isForceUpdate(result) -> {
                ForceUpdateDialog.newInstance().show(
                    activity
                        .supportFragmentManager, ""
                )
            }
            result.responseCode == 9999 -> {
                FreezeAppActivity.start(activity)
            }
            // Code 3009 picks its dialog by screen: on LoginActivity the callback is
            // ShowAuthDialogAction, and elsewhere it is OpenAuthenticationAction.
            result.responseCode == 3009 -> {
                if (activity is LoginActivity) {
                    NotFoundTelephoneLoginDialog.newInstance()
                        .apply {
                            callback = ShowAuthDialogAction(activity)
                            setAction {}
                        }
                        .show(
                            activity
                                .supportFragmentManager, ""
                        )
                } else {
                    TelephoneNotFoundDialogFragment
                        .newInstance()
                        .apply {
                            callback = OpenAuthenticationAction(activity)
                            setAction {}
                        }
                        .show(
                            activity
                                .supportFragmentManager, ""
                        )
                }
            }
            // Code 3406 ignores the values computed above and builds its dialog from fixed
            // resources under a named tag.
            result.responseCode == 3406 -> {
                val descriptionDialog = DescriptionDialog.newInstance(
                    R.drawable.ic_error_lg_exclamtion,
                    AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                    AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                    AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                )
                descriptionDialog.apply {
                    setAction(DescriptionDialogAnimation)
                }.show(
                    activity
                        .supportFragmentManager,
                    "BaseDialogWithDescription"
                )
            }
            // The callback opens the phone dialer through DialCallCenterAction.
            result.responseCode == 3307 -> {
                CitizenIdNotFoundDialogFragment.newInstance()
                    .apply {
                        callback = DialCallCenterAction(activity)
                    }
                    .show(
                        activity
                            .supportFragmentManager, ""
                    )
            }
            // Code 3008 uses the computed icon, title, message and confirm visibility, with
            // dialog_logout_exit_app_exit where other branches pass cancelBtnText.
            result.responseCode == 3008 -> {
                DescriptionDialog.newInstance(
                    iconId, title,
                    responseMsg,
                    AppGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit),
                    confirmBtnVisible
                ).apply {
                    setAction(ErrorDialogAction)
                }.show(
                    activity
                        .supportFragmentManager, ""
                )
            }
            // On any other screen, 5003 has an empty title, so it falls through to the
            // IconDetailDialog branch.
            result.responseCode == 5003
                    && (activity is RewardDetailActivity || activity is BannerDetailActivity || activity is PromotionDetailActivity) -> {
                // detail screens show no dialog for this code
            }
            // The suspension dialog is chosen by whether the current screen is LoginActivity.
            result.responseCode == 5105 -> {
                if (activity is LoginActivity) {
                    AccountSuspendLoginDialog
                        .newInstance()
                        .show(
                            activity
                                .supportFragmentManager, ""
                        )
                } else {
                    AccountSuspendDialog
                        .newInstance()
                        .show(
                            activity
                                .supportFragmentManager, ""
                        )
                }
            }
            // Every untitled code not handled above lands here, and 200, 401 and 3010 show
            // nothing. For example, 5103 shows "<token_timeout_error> (5103)" with confirm hidden,
            // and PasscodeDialogCallback routes to login.
            title.isEmpty() || result.responseCode == 200 -> {
                if (result.responseCode != 200 && result.responseCode != 401
                    && result.responseCode != 3010
                ) {
                    IconDetailDialog
                        .newInstance(
                            "$responseMsg (${result.responseCode})",
                            cancelBtnText,
                            confirmBtnVisible,
                            iconId
                        )
                        .apply {
                            callback = PasscodeDialogCallback(result, activity)
                        }
                        .show(
                            activity
                                .supportFragmentManager, ""
                        )
                }
            }
            else -> {
                // Only titled codes not caught earlier reach this branch, which leaves 5501 and
                // 5106. For 5106, the callback opens LoginActivity before dismissing.
                DescriptionDialog
                    .newInstance(
                        iconId,
                        title,
                        "$responseMsg (${result.responseCode})",
                        cancelBtnText,
                        confirmBtnVisible
                    )
                    .apply {
                        callback = LoginRedirectDialogCallback(result, activity)
                    }
                    .show(
                        activity
                            .supportFragmentManager, ""
                    )
            }
        }
    }
    // This runs after any UI and regardless of showDialog, so callers see FORCE_UPDATE or
    // FREEZE_APP instead of the server code.
    result = when {
        isForceUpdate(result) -> BaseResult(errorType = ResponseErrorType.FORCE_UPDATE)
        result.responseCode == 9999 -> BaseResult(errorType = ResponseErrorType.FREEZE_APP)
        else -> result
    }
    return result
}
