/*
 * Sends the consent request id to the NDID verify endpoint, then maps the response code to dialog
 * text, icon, button label and dismissability. If an activity is current, and the caller asked for
 * dialogs or the result is a force update or code 9999, one dialog or screen is chosen by code,
 * with a callback class from this package. Force update and 9999 results are then replaced with
 * new results carrying an error type, so callers branch on errorType instead of the code.
 */
package app.authentication

import co.th.sbito.application.AppGlobals
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.manager.api.isForceUpdate
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import java.util.HashMap

/**
 * Calls the NDID verify API and shows the matching dialog on the current activity.
 */
suspend inline fun ndidVerifyCoroutine(
    showWhenSuccess: Boolean,
    consentRequestId: String,
    authenticationRemoteDataSource: AuthenticationRemoteDataSource
): BaseResult<Any?> {
    // The API takes the id under the key idp_id, sent together with the stored register token.
    val params = HashMap<String, String>()
    params["idp_id"] = consentRequestId
    var result: BaseResult<Any?> = authenticationRemoteDataSource.api.ndidVerify(
        authenticationRemoteDataSource.dataStorage.registerToken,
        params
    )

    // Header text exists only for 3008, 5501, 5105 and 5106, and an empty header sends every other
    // code past the header-based dialog branch below.
    val header =
        if (result.responseCode == 3008) {
            AppGlobals.getString(R.string.dialog_passcode_wrong_title)
        } else if (result.responseCode == 5501) {
            AppGlobals.getString(R.string.dialog_otp_error_title)
        } else if (result.responseCode == 5105) {
            "ไม่สามารถเข้าสู่ระบบได้"
        } else if (result.responseCode == 5106) {
            "คุณได้ออกจากระบบแล้ว"
        } else {
            ""
        }
    val body = if (result.responseCode == 3008) {
        AppGlobals.getString(R.string.dialog_passcode_wrong_text)
    } else if (result.responseCode == 5501) {
        AppGlobals.getString(R.string.dialog_otp_error_text)
    } else if (result.responseCode == 5103 || result.responseCode == 9001) {
        AppGlobals.getString(R.string.token_timeout_error)
    } else if (result.responseCode == 5105) {
        "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
    } else if (result.responseCode == 5106) {
        "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
    } else {
        // Any code without a fixed message shows the server's own message.
        result.responseMsg
    }
    // Codes 3008, 5501 and 5502 use the numeric icon id, and every other code uses the exclamation
    // icon.
    val iconRes =
        if (result.responseCode == 3008 || result.responseCode == 5501 || result.responseCode == 5502) {
            2131230820
        } else {
            R.drawable.ic_alert_lg_exclamtion
        }
    // The button label is the call-center text for 5105, a fixed literal for 5106, and otherwise
    // the generic no-net button text.
    val okText =
        if (result.responseCode == 5105) AppGlobals.getString(R.string.dialog_call_center_btn)
        else if (result.responseCode == 5106) "เข้าสู่ระบบอีกครั้ง"
        else AppGlobals.getString(R.string.dialog_no_net_btn)
    // Codes that send the user back to login (5103, 9001, 5105, 5106) build non-dismissable
    // dialogs, and all others may be dismissed.
    val dismissable = when (result.responseCode) {
        3010 -> true
        5103,
        9001,
        5105,
        5106 -> false
        else -> true
    }

    val activity = AppGlobals.currentActivity
    // Force update and 9999 are handled even when showWhenSuccess is false, and nothing is shown
    // if no activity is current.
    if (activity != null && (showWhenSuccess || result.isForceUpdate() || result.responseCode == 9999)) {

        // The first matching branch wins, so 3008 and 5105 get their own dialogs even though they
        // also have headers.
        if (result.isForceUpdate()) {
            ForceUpdateDialog.newInstance().show(activity.supportFragmentManager, "")
        } else if (result.responseCode == 9999) {
            FreezeAppActivity.start(activity)
        } else if (result.responseCode == 3009) {
            // On the login screen the dialog callback reopens authentication, and elsewhere it
            // closes the authentication screen.
            if (activity is LoginActivity) {
                val dialog = NotFoundTelephoneLoginDialog.newInstance()
                dialog.callback = ShowAuthenticationScreen(activity)
                dialog.show(activity.supportFragmentManager, "")
            } else {
                val dialog = TelephoneNotFoundDialogFragment.newInstance()
                dialog.callback = DismissAuthenticationAction(activity)
                dialog.show(activity.supportFragmentManager, "")
            }
        } else if (result.responseCode == 3406) {
            // Uses fixed passcode-wrong strings instead of the computed header and body, and shows
            // under its own fragment tag.
            val dialog = DescriptionDialog.newInstance(
                2131230820,
                AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                AppGlobals.getString(R.string.dialog_passcode_wrong_text)
            )
            dialog.callback = { it.dismiss() }
            dialog.show(activity.supportFragmentManager, "BaseDialogWithDescription")
        } else if (result.responseCode == 3307) {
            CitizenIdNotFoundDialogFragment.newInstance().apply {
                callback = CallCenterDialAction(activity)
            }.show(activity.supportFragmentManager, "")
        } else if (result.responseCode == 3008) {
            val dialog = DescriptionDialog.newInstance(
                iconRes,
                header,
                body,
                AppGlobals.getString(R.string.dialog_logout_exit_app_exit),
                dismissable
            )
            dialog.callback = { it.dismiss() }
            dialog.show(activity.supportFragmentManager, "")
        } else if (result.responseCode == 5003 && activity is RewardDetailActivity ||
            result.responseCode == 5003 && activity is BannerDetailActivity ||
            result.responseCode == 5003 && activity is PromotionDetailActivity
        ) {
            //nothing
        } else if (result.responseCode == 5105) {
            if (activity is LoginActivity) {
                AccountSuspendLoginDialog.newInstance().show(activity.supportFragmentManager, "")
            } else {
                AccountSuspendDialog.newInstance().show(activity.supportFragmentManager, "")
            }
        } else if (header.isNotEmpty() && result.responseCode != 200) {
            // Reached only by 5501 and 5106, the remaining codes with a header. For example, 5106
            // shows its body followed by (5106), and pressing ok restarts login before dismissing.
            DescriptionDialog.newInstance(
                iconRes,
                header,
                "$body (${result.responseCode})",
                okText,
                dismissable
            ).apply {
                callback = LoginDialogOkCallback(result, activity)
            }.show(activity.supportFragmentManager, "")
        } else if (result.responseCode != 200 &&
            result.responseCode != 401 &&
            result.responseCode != 3010
        ) {
            // Catches the remaining non-200 codes except 401 and 3010. For example, 5103 shows the
            // token-timeout text plus (5103), and ok opens login before dismissing.
            IconDetailDialog.newInstance(
                "$body (${result.responseCode})",
                okText,
                dismissable,
                iconRes,
            ).apply {
                callback = LoginDialogRetryCallback(result, activity)
            }.show(activity.supportFragmentManager, "")
        }
    }
    // Runs after the dialogs, so they still see the original code, while the caller gets a new
    // result built with only errorType given.
    result = when {
        result.isForceUpdate() -> BaseResult<Any?>(
            errorType = ResponseErrorType.FORCE_UPDATE
        )
        result.responseCode == 9999 -> BaseResult<Any?>(
            errorType = ResponseErrorType.FREEZE_APP
        )
        else -> result
    }
    return result
}
