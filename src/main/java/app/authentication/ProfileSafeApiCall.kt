/*
 * Fetches the profile with the stored server token and, if an activity is in the foreground, turns
 * the reply's response code into one reaction: a dialog, a screen change, or nothing. The title,
 * body, icon, button text and exit flag are worked out from the code first. A single if/else-if
 * chain then picks one reaction in order: force update, then 9999, then specific codes, then the
 * generic dialogs. Dialog callbacks may go to login or log out, and force-update and 9999 replies
 * are returned as results carrying only an error type.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import co.th.sbito.application.AppGlobals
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
import app.model.LoginTelephoneNotFoundAction
import app.model.TelephoneNotFoundAction
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity

/**
 * Uses the receiver's dataStorage, api and appGlobals. When showDialog is false, every dialog is
 * suppressed except the force-update dialog and the 9999 freeze screen; the returned value does
 * not depend on showDialog.
 */
suspend fun ApiRepository.profileSafeApiCall(
    showDialog: Boolean
): BaseResult<*> {
    val serverToken = dataStorage.getServerToken()
    // A var because force-update and 9999 replies are replaced at the end.
    var result = api.getProfile(serverToken)

    // The title is empty for every code except 3008, 5501, 5105 and 5106. An empty title later
    // routes a reply to the untitled IconDetailDialog instead of DescriptionDialog; for example,
    // 5103 has no title, so it gets the icon dialog.
    val title: String = when (result.responseCode) {
        3008 -> appGlobals
            .applicationContext
            .getString(R.string.dialog_passcode_wrong_title)

        5501 -> appGlobals
            .applicationContext
            .getString(R.string.dialog_otp_error_title)

        5105 -> "ไม่สามารถเข้าสู่ระบบได้"

        5106 -> "คุณได้ออกจากระบบแล้ว"

        else -> ""
    }
    // Codes not listed fall back to the server's responseMsg, so the text for unknown codes comes
    // from the server.
    var body: String = when (result.responseCode) {
        3008 -> appGlobals
            .applicationContext
            .getString(R.string.dialog_passcode_wrong_text)

        5501 -> appGlobals
            .applicationContext
            .getString(R.string.dialog_otp_error_text)

        5103, 9001 -> appGlobals
            .applicationContext
            .getString(R.string.token_timeout_error)

        5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"

        5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"

        else -> result.responseMsg
    }
    // The lock icon goes with 3008, 5501 and 5502; every other code gets the exclamation icon. For
    // example, 5502 has no title, so it reaches the icon dialog with the lock icon.
    val drawableId: Int
    if (result.responseCode == 3008 ||
        result.responseCode == 5501 ||
        result.responseCode == 5502
    ) {
        drawableId = R.drawable.ic_passcode_lg_lock
    } else {
        drawableId = R.drawable.ic_alert_lg_exclamtion
    }

    // This is the label of the button on the generic dialogs built below.
    val exitText = when (result.responseCode) {
        5105 -> appGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
        5106 -> "เข้าสู่ระบบอีกครั้ง"
        else -> appGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
    }

    // hasExit is false only for 5103, 9001, 5105 and 5106; the 3010 branch and the final else both
    // give true.
    val hasExit: Boolean;
    if (result.responseCode == 3010) {
        hasExit = true;
    } else if (result.responseCode == 5103
        || result.responseCode == 9001
        || result.responseCode == 5105
        || result.responseCode == 5106
    ) {
        hasExit = false;
    } else {
        hasExit = true;
    }

    // With no foreground activity no UI is shown, but the result conversion at the end still runs.
    val currentActivity = appGlobals.currentActivity

    if (currentActivity != null) {
        // The first branch is empty, so dialogs appear only when showDialog is true, the reply is a
        // force update, or the code is 9999.
        if ((!showDialog &&
                    !result.isForceUpdate() &&
                    result.responseCode != 9999)
        ) {
        } else {
            // Force update is checked before any response code, so it wins over all of them.
            if (result.isForceUpdate()) {
                val forceUpdateDialog = ForceUpdateDialog.newInstance()
                forceUpdateDialog.show(currentActivity.supportFragmentManager, "")
            } else if (result.responseCode == 9999) {
                FreezeAppActivity.start(currentActivity)
            } else if (result.responseCode == 3009) {
                // For 3009, the login screen's dialog redirects to authentication, while on any
                // other screen the dialog's callback logs out.
                if (currentActivity is LoginActivity) {
                    val dialogLoginFragment = NotFoundTelephoneLoginDialog.newInstance()
                    dialogLoginFragment.callback = {
                        AuthenticationActivity.redirect(currentActivity, ActivityAction(currentActivity))
                    }
                    dialogLoginFragment.setAction(LoginTelephoneNotFoundAction)
                    dialogLoginFragment.show(currentActivity.supportFragmentManager, "")
                } else {
                    val dialogLoginFragment =
                        TelephoneNotFoundDialogFragment.newInstance()
                    dialogLoginFragment.callback = {
                        AuthenticationActivity.logout(currentActivity)
                    }
                    dialogLoginFragment.setAction(TelephoneNotFoundAction)
                    dialogLoginFragment.show(currentActivity.supportFragmentManager, "")
                }
            } else if (result.responseCode == 3406) {
                // 3406 uses fixed passcode strings instead of the title and body worked out above,
                // and it passes the same text string twice.
                val alertDialogBuilder = DescriptionDialog.newInstance(
                    R.drawable.ic_passcode_lg_lock,
                    AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                    AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                    AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                )
                alertDialogBuilder.animation =
                    DescriptionDialogAnimation
                alertDialogBuilder.show(currentActivity.supportFragmentManager, "BaseDialogWithDescription")
            } else if (result.responseCode == 3307) {
                val citizenIdNotFoundDialogFragment =
                    CitizenIdNotFoundDialogFragment.newInstance()
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                citizenIdNotFoundDialogFragment.callback = {
                    currentActivity.startActivity(
                        Intent(
                            "android.intent.action.DIAL",
                            Uri.parse("tel:020000000")
                        )
                    )
                }
                citizenIdNotFoundDialogFragment.show(
                    currentActivity.supportFragmentManager, ""
                )
            } else if (result.responseCode == 3008) {
                // 3008 shows the computed title and body without adding the code, and it uses the
                // exit-app button text instead of exitText.
                val alertDialogBuilder = DescriptionDialog.newInstance(
                    drawableId,
                    title,
                    body,
                    appGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit), hasExit
                )
                alertDialogBuilder.setAction(ErrorDialogAction)
                alertDialogBuilder.show(currentActivity.supportFragmentManager, "")
            } else if (result.responseCode == 5003 &&
                (currentActivity is RewardDetailActivity
                        || currentActivity is BannerDetailActivity
                        || currentActivity is PromotionDetailActivity)
            ) {
            } else if (result.responseCode == 5105) {
                // The empty branch just above shows nothing for 5003 only on the reward, banner
                // and promotion detail screens; 5003 on other screens falls through to the generic
                // dialogs. 5105 picks its dialog by whether the login screen is showing.
                if (currentActivity is LoginActivity) {
                    val dialogFragment =
                        AccountSuspendLoginDialog.newInstance()
                    dialogFragment.show(currentActivity.supportFragmentManager, "")
                } else {
                    val accountSuspendDialog = AccountSuspendDialog.newInstance()
                    accountSuspendDialog.show(currentActivity.supportFragmentManager, "")
                }
            } else if (title.isEmpty()
                || result.responseCode == 200
            ) {
                // This branch is reached when the title is empty or the code is 200. Codes 200,
                // 401 and 3010 show nothing here. For example, 5103 shows the token-timeout text
                // followed by "(5103)", with hasExit false.
                if (result.responseCode != 200
                    && result.responseCode != 401
                    && result.responseCode != 3010
                ) {
                    val actionDialog = IconDetailDialog.newInstance(
                        "$body (${result.responseCode})",
                        exitText,
                        hasExit,
                        drawableId
                    )
                    // For 5103 and 9001 the callback opens login before closing the dialog; for
                    // other codes it only closes it.
                    actionDialog.callback = {
                        if (result.responseCode == 5103
                            || result.responseCode == 9001
                        ) {
                            LoginActivity.start(currentActivity);
                        }
                        it.dismiss()
                    }
                    actionDialog.show(currentActivity.supportFragmentManager, "")
                }
            } else {
                // Only 5501 and 5106 can reach this branch, since they are the only titled codes
                // not handled above. The body has the code added, for example "… (5501)".
                val alertDialogBuilder =
                    DescriptionDialog.newInstance(
                        drawableId,
                        title,
                        "$body (${result.responseCode})",
                        exitText,
                        hasExit
                    )
                // For 5106 the callback sends the user to login; for 5501 it only closes the
                // dialog.
                alertDialogBuilder.callback = {
                    if (result.responseCode == 5106) {
                        LoginActivity.start(currentActivity);
                    }
                    it.dismiss()
                }
                alertDialogBuilder.show(currentActivity.supportFragmentManager, "")
            }
        }
    }
    // This runs whether or not a dialog was shown. The new result carries only the error type and
    // drops the reply's code and message, so callers check errorType for these two cases.
    if (result.isForceUpdate()) {
        result = BaseResult<Any>(errorType = ResponseErrorType.FORCE_UPDATE)
    } else if (result.responseCode == 9999) {
        result = BaseResult<Any>(errorType = ResponseErrorType.FREEZE_APP)
    }
    return result
}
