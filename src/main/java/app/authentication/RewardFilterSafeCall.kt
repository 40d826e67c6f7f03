/*
 * Requests the reward filter from the api, shows at most one dialog or screen chosen by the
 * response code, and returns the result. Title, message, icon, button text and cancel-button
 * visibility are worked out from the code first. A single if-else chain on the current activity
 * then decides what to show. AppGlobals supplies both the context for strings and the activity
 * that hosts dialogs. Finally, force-update and code 9999 responses are replaced by an empty
 * result that carries only an error type, so callers can branch on errorType.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import co.th.sbito.application.AppGlobals
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import app.model.AuthDialogKind
import app.model.AuthDialogType
import app.model.DescriptionDialogAnimation
import app.model.ErrorDialogAction
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity

suspend fun ApiRepository.rewardFilterSafeCall(showDialog: Boolean): BaseResult<*> {
    // This is a var because the force-update and 9999 cases reassign it to a replacement result at
    // the end.
    var result = api.requestRewardFilter()
    // Codes other than the four listed get an empty title. The last else branch relies on that
    // emptiness to choose IconDetailDialog over DescriptionDialog.
    val errorTitle =
        when (result.responseCode) {
            3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
            5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
            5105 -> "ไม่สามารถเข้าสู่ระบบได้"
            5106 -> "คุณได้ออกจากระบบแล้ว"
            else -> {
                ""
            }
        }
    // Unlisted codes fall back to the server's responseMsg. Codes 5103 and 9001 get a message here
    // but no title, so they end up in the IconDetailDialog path.
    val errMessage =
        when (result.responseCode) {
            3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
            5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
            5103, 9001 -> AppGlobals.applicationContext.getString(R.string.token_timeout_error)
            5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            else -> result.responseMsg
        }
    // Only 3008, 5501 and 5502 use ic_alert_lg. Every other code, including 200, gets the
    // exclamation variant.
    val img =
        when (result.responseCode) {
            3008, 5501, 5502 ->
                R.drawable.ic_alert_lg
            else -> R.drawable.ic_alert_lg_exclamtion
        }
    val btnText =
        when (result.responseCode) {
            5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> {
                AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
            }
        }

    // The cancel button is hidden for 5103, 9001, 5105 and 5106, leaving a single button. Every
    // other code keeps it.
    val showCancelButton =
        when (result.responseCode) {
            5103, 9001,
            5105, 5106,
            -> false
            else -> true
        }

    // With no current activity nothing is shown, but the result is still mapped and returned
    // below.
    AppGlobals.currentActivity?.let { activity ->
        if (showDialog || result.isForceUpdate() || result.responseCode == 9999) {
            // Force update and 9999 are handled even when showDialog is false, while every other
            // code needs showDialog to be true. Force update is checked first, so it wins over any
            // response code.
            if (result.isForceUpdate()) {
                ForceUpdateDialog.newInstance().show(activity.supportFragmentManager, "")
            } else if (result.responseCode == 9999) {
                FreezeAppActivity.open(activity)
            } else if (result.responseCode == 3009) {
                // The same code opens a different dialog depending on whether the user is on
                // LoginActivity.
                if (activity is LoginActivity) {
                    val dialog = NotFoundTelephoneLoginDialog.newInstance()
                    dialog.setAction(AuthDialogKind.NOT_FOUND_TELEPHONE_LOGIN)
                    dialog.show(activity.supportFragmentManager, "")
                } else {
                    val dialog = TelephoneNotFoundDialogFragment.newInstance()
                    dialog.setAction(AuthDialogType.TELEPHONE_NOT_FOUND)
                    dialog.show(activity.supportFragmentManager, "")
                }
            } else if (result.responseCode == 3406) {
                // This branch loads its own icon and strings instead of using the values computed
                // above.
                val icon = R.drawable.ic_alert_lg
                val dialog =
                    DescriptionDialog
                        .newInstance(
                            icon,
                            AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title),
                            AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text),
                            AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text),
                        )
                dialog.setAction(DescriptionDialogAnimation.DESCRIPTION_DIALOG_FADE_IN_FADE_OUT)
                dialog.show(activity.supportFragmentManager, "BaseDialogWithDescription")
            } else if (result.responseCode == 3307) {
                val dialog = CitizenIdNotFoundDialogFragment.newInstance()
                dialog.callback = {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:020000000"),
                        ),
                    )
                }
                dialog.show(activity.supportFragmentManager, "")
            } else if (result.responseCode == 3008) {
                // Code 3008 reuses the computed title, message, icon and cancel flag, but uses a
                // fixed button label and the forgot-passcode action.
                val errorDialog =
                    DescriptionDialog.newInstance(
                        img,
                        errorTitle,
                        errMessage,
                        AppGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit),
                        showButtonCancel = showCancelButton,
                    )
                errorDialog.setAction(ErrorDialogAction.ERROR_FORGOT_PASSCODE)
                errorDialog.show(activity.supportFragmentManager, "")
            } else if (result.responseCode == 5003 && (activity is RewardDetailActivity) ||
                (result.responseCode == 5003 && (activity is BannerDetailActivity)) ||
                (result.responseCode == 5003 && (activity is PromotionDetailActivity))
            ) {
                // do nothing
            } else if (result.responseCode == 5105) {
                // Code 5105 never uses the computed call-center button text. It gets one of the
                // suspend dialogs instead.
                if (activity is LoginActivity) {
                    AccountSuspendLoginDialog.newInstance().show(activity.supportFragmentManager, "")
                } else {
                    AccountSuspendDialog.newInstance().show(activity.supportFragmentManager, "")
                }
            } else {
                // Example: code 5106 has a title, so it gets a DescriptionDialog with the fixed
                // 5106 message, errorDescription in parentheses, the re-login label and no cancel
                // button. Its callback starts LoginActivity and then dismisses.
                if (errorTitle.isNotEmpty() && result.responseCode != 200) {
                    val dialog =
                        DescriptionDialog.newInstance(
                            img,
                            errorTitle,
                            "$errMessage (${result.errorDescription()})",
                            btnText,
                            showButtonCancel = showCancelButton,
                        )
                    dialog.callback = {
                        if (result.responseCode == 5106) {
                            LoginActivity.start(activity)
                        }
                        it.dismiss()
                    }
                    dialog.show(activity.supportFragmentManager, "")
                } else if (result.responseCode != 200 && result.responseCode != 401 && result.responseCode != 3010) {
                    val dialog =
                        IconDetailDialog.newInstance(
                            "$errMessage (${result.errorDescription()})",
                            btnText,
                            showCancelButton,
                            img,
                        )
                    dialog.callback = {
                        if (result.responseCode == 5103 ||
                            result.responseCode == 9001
                        ) {
                            LoginActivity.start(activity)
                        }
                        it.dismiss()
                    }
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
        }
    }
    // This runs after the UI step whatever the activity or showDialog. The replacement result
    // drops the original code and message.
    if (result.isForceUpdate()) {
        result = BaseResult(errorType = ResponseErrorType.FORCE_UPDATE)
    } else if (result.responseCode == 9999) {
        result = BaseResult(errorType = ResponseErrorType.FREEZE_APP)
    }
    // All other responses, successes and errors alike, are returned unchanged.
    return result
}
