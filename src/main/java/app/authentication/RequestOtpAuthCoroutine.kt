/*
 * Requests an OTP for a mobile number on the IO dispatcher and returns the result, sometimes
 * replaced by an error marker. First, tables keyed by response code set the dialog title, message,
 * icon, button text and style. A branch chain then picks one dialog or screen for the current
 * activity, and a callback class from this package often sets what its button does. The function
 * always returns a result whether or not any UI was shown.
 */
package app.authentication

import co.th.sbito.application.AppGlobals
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.manager.api.isForceUpdate
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.model.authentication.otp.OtpModel
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.TelephoneNotFoundDialogFragment
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.AccountSuspendDialog
import app.dialog.IconDetailDialog

/**
 * reOpenScreenLimit controls whether ordinary error codes get a dialog. Force-update and 9999
 * responses are handled even when it is false.
 */
suspend fun AuthenticationRemoteDataSource.requestOtpAuth(
    reOpenScreenLimit: Boolean,
    mobileNo: String
): BaseResult<OtpModel> {
    return withContext(Dispatchers.IO) {
        val headers: HashMap<String, String> = HashMap()
        headers["mobile_no"] = mobileNo

        // The stored register token and the mobile_no header travel with the request. The dialog
        // fields below come only from the returned responseCode and responseMsg.
        val result = api.requestOtp(dataStorage.registerToken, headers)

        // Only 3008, 5501, 5105 and 5106 get a title. An empty title for any other code later
        // sends the generic branch to IconDetailDialog instead of DescriptionDialog.
        val title = when (result.responseCode) {
            3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
            5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
            5105 -> "ไม่สามารถเข้าสู่ระบบได้"
            5106 -> "คุณได้ออกจากระบบแล้ว"
            else -> ""
        }

        // Codes with no entry fall back to the server's own responseMsg.
        val message = when (result.responseCode) {
            3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
            5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
            5103, 9001 -> AppGlobals.applicationContext.getString(R.string.token_timeout_error)
            5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            else -> result.responseMsg
        }

        // Only 3008, 5501 and 5502 get the error icon, and every other code gets the exclamation
        // icon. For example, 5502 has no title, so it shows an IconDetailDialog with the error
        // icon.
        val iconResId =
            when (result.responseCode) {
                in listOf(
                    3008,
                    5501,
                    5502
                ) -> R.drawable.ic_alert_lg_error
                else -> R.drawable.ic_alert_lg_exclamtion
            }

        val buttonText = when (result.responseCode) {
            5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
        }

        // styleMode is false only for the session and suspension codes 5103, 9001, 5105 and 5106,
        // and true for all others.
        val styleMode = result.responseCode !in listOf(5103, 9001, 5105, 5106)

        // Dialogs are shown only when requested, or for force-update and freeze responses
        AppGlobals.currentActivity?.let {
            // With no current activity nothing is shown, but the return mapping at the end still
            // runs. Force update is tested first, so it wins over every code-specific branch.
            if (reOpenScreenLimit || result.isForceUpdate() || result.responseCode == 9999) {
                if (result.isForceUpdate()) {
                    ForceUpdateDialog.newInstance().show(it.supportFragmentManager, "")
                } else if (result.responseCode == 9999) {
                    FreezeAppActivity.start(it)
                } else if (result.responseCode == 3009) {
                    // On the login screen, code 3009 shows a dialog that opens the auth dialog.
                    // Elsewhere it shows one that starts the authentication screen.
                    if (it is LoginActivity) {
                        NotFoundTelephoneLoginDialog.newInstance()
                            .apply {
                                callback = ShowAuthDialogAction(it)
                                action = { }
                            }.show(it.supportFragmentManager, "")
                    } else {
                        TelephoneNotFoundDialogFragment.newInstance()
                            .apply {
                                callback = OpenAuthScreenAction(it)
                                action = { }
                            }.show(it.supportFragmentManager, "")
                    }
                } else if (result.responseCode == 3406) {
                    DescriptionDialog.newInstance(
                        R.drawable.ic_alert_lg_error,
                        AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                        AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                        AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                    ).apply {
                        callback = { it.dismiss() }
                    }.show(it.supportFragmentManager, "BaseDialogWithDescription")
                } else if (result.responseCode == 3307) {
                    CitizenIdNotFoundDialogFragment.newInstance()
                        .apply {
                            callback = DialCallCenterAction(it)
                        }.show(it.supportFragmentManager, "")
                } else if (result.responseCode == 3008) {
                    // 3008 is caught here before the generic branch, so its title and message show
                    // with the exit-app button text instead of buttonText.
                    DescriptionDialog.newInstance(
                        iconResId,
                        title,
                        message,
                        AppGlobals.applicationContext.getString(
                            R.string.dialog_logout_exit_app_exit
                        ),
                        styleMode
                    ).apply {
                        callback = { it.dismiss() }
                    }.show(it.supportFragmentManager, "")
                } else if (result.responseCode == 5003 && it is RewardDetailActivity) {

                } else if (result.responseCode == 5003 && it is BannerDetailActivity) {

                } else if (result.responseCode == 5003 && it is PromotionDetailActivity) {

                } else if (result.responseCode == 5105) {
                    // 5105 uses dedicated suspension dialogs, so the title, message and
                    // call-center button text computed for it above are not used here.
                    if (it is LoginActivity) {
                        AccountSuspendLoginDialog.newInstance().show(it.supportFragmentManager, "")
                    } else {
                        AccountSuspendDialog.newInstance().show(it.supportFragmentManager, "")
                    }
                } else {
                    // Codes 200, 401 and 3010 with no title show nothing. Example: 5103 has an
                    // empty title, so it shows "<token_timeout_error> (5103)" with styleMode
                    // false, and the retry-login action opens login on tap.
                    if (title.isEmpty() || result.responseCode == 200) {
                        if (result.responseCode != 200 && result.responseCode != 401 && result.responseCode != 3010) {
                            IconDetailDialog.newInstance(
                                "$message (${result.responseCode})",
                                buttonText,
                                styleMode,
                                iconResId
                            ).apply {
                                callback = DismissDialogRetryLoginAction(result, it)
                            }.show(it.supportFragmentManager, "")
                        }
                    } else {
                        // Reached by 5501 and 5106 (titled codes not caught earlier). For 5106 the
                        // DismissDialogLoginAction callback opens the login screen when the dialog
                        // is dismissed.
                        DescriptionDialog.newInstance(
                            iconResId,
                            title,
                            "$message (${result.responseCode})",
                            buttonText,
                            styleMode
                        ).apply {
                            callback = DismissDialogLoginAction(result, it)
                        }.show(it.supportFragmentManager, "")
                    }
                }
            }
        }

        // Force-update and 9999 responses are swapped for a fresh BaseResult that carries only the
        // error type, so the caller does not see their original code or body. Every other response
        // is returned unchanged.
        if (result.isForceUpdate()) BaseResult(errorType = ResponseErrorType.FORCE_UPDATE)
        else if (result.responseCode == 9999) BaseResult(errorType = ResponseErrorType.FREEZE_APP)
        else result
    }
}
