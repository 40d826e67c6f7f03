/*
 * Runs an authenticated API call with the stored server token, then reacts to its responseCode
 * before returning it. The also block works out the dialog title, message, icon, cancelability and
 * button text from the code. It then picks at most one reaction on the current activity, in a
 * fixed if-else order: force update, freeze screen, code-specific dialogs, a titled
 * DescriptionDialog or a generic IconDetailDialog. The final let replaces force-update and 9999
 * results with bare BaseResults tagged by ResponseErrorType.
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
import app.action.ActivityAction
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
 * isShowError only gates ordinary error dialogs; force update and code 9999 are acted on even when
 * it is false.
 */
internal suspend fun ApiRepository.safeApiCall(
    isShowError: Boolean
): BaseResult<Any?> = api.callWithToken(
    token = dataStorage.getServerToken()
).also { result ->
    val errorTitle = if (result.responseCode == 3008) {
        AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)

    } else if (result.responseCode == 5501) {
        AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
    } else if (result.responseCode == 5105) {
      "ไม่สามารถเข้าสู่ระบบได้"
    } else if (result.responseCode == 5106) {
      "คุณได้ออกจากระบบแล้ว"
    } else ""
    // Codes without a fixed message fall back to the server's responseMsg, so the dialog text
    // follows whatever the server sent.
    val errorMessage: String = if (result.responseCode == 3008) {
        AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)

    } else if (result.responseCode == 5501) {
        AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
    } else if (result.responseCode == 9001 || result.responseCode == 5103) {
        AppGlobals.applicationContext.getString(R.string.token_timeout_error)
    } else if (result.responseCode == 5105) {
       "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
    } else if (result.responseCode == 5106) {
      "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
    } else {
        result.responseMsg
    }
    // 5502 also gets the lock icon, though it has no title, so it appears in an IconDetailDialog
    // with that icon.
    val drawableId =  if (result.responseCode == 3008 || result.responseCode == 5501 || result.responseCode == 5502) {
        R.drawable.ic_fx_lock_active
    } else {
        R.drawable.ic_alert_lg_exclamtion
    }
    // Codes 5103, 9001, 5105 and 5106 make the dialog non-cancelable, so the user has to press its
    // button.
    val cancelable = !(result.responseCode == 5103 || result.responseCode == 9001 || result.responseCode == 5105 || result.responseCode == 5106)
    val buttonName = if (result.responseCode == 5105) {
        AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
    } else if (result.responseCode == 5106) {
      "เข้าสู่ระบบอีกครั้ง"
    } else {
        AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
    }
    // Nothing is shown when no activity is current, but the result is still returned and mapped by
    // the let below.
    AppGlobals.currentActivity?.takeIf {
        isShowError || result.isForceUpdate() || result.responseCode == 9999
    }?.run {
            // Branch order matters: a force-update result is handled first whatever its
            // responseCode, and each later branch sees only codes no earlier branch took.
            if (result.isForceUpdate()) {
                ForceUpdateDialog.newInstance().show(supportFragmentManager, "")
            } else if (result.responseCode == 9999) {
                FreezeAppActivity.start(this)
            } else if (result.responseCode == 3009) {

                // Code 3009 picks its dialog by screen. On LoginActivity the action starts
                // AuthenticationActivity with an ActivityAction; elsewhere it calls
                // AuthenticationActivity.reset.
                if (this is LoginActivity) {
                    val showAuthenticationAction = { AuthenticationActivity.start(this, ActivityAction(this)) }
                    NotFoundTelephoneLoginDialog.newInstance().apply {
                        setAction { showAuthenticationAction() }
                    }.show(supportFragmentManager, "")
                } else {
                    val showAuthenticationResetAction = { AuthenticationActivity.reset(this) }
                    TelephoneNotFoundDialogFragment.newInstance().apply {
                        setAction { showAuthenticationResetAction() }
                    }.show(supportFragmentManager, "")
                }
            } else if (result.responseCode == 3406) {
                DescriptionDialog.newInstance(
                    R.drawable.ic_fx_lock_active,
                    AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                    AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                    AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                ).apply {
                    setAction {}
                }.show(supportFragmentManager, "BaseDialogWithDescription")
            } else if (result.responseCode == 3307) {
                CitizenIdNotFoundDialogFragment.newInstance().apply {
                    // The callback opens the dialer through ACTION_DIAL, started from the activity
                    // bound by run rather than from the dialog.
                    callback = {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000"))
                        this@run.startActivity(intent)
                    }
                }.show(supportFragmentManager, "")
            } else if (result.responseCode == 3008) {
                DescriptionDialog.newInstance(
                    drawableId,
                    errorTitle,
                    errorMessage,
                    AppGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit),
                    cancelable
                ).apply {
                    setAction {}
                }.show(supportFragmentManager, "")
            } else if ((result.responseCode == 5003 && this is RewardDetailActivity ) ||
                (result.responseCode == 5003 && this is BannerDetailActivity)||
                (result.responseCode == 5003 && this is PromotionDetailActivity)){
                // No dialog for code 5003 on these detail screens
            } else if (result.responseCode == 5105) {
                if (this is LoginActivity) {
                    AccountSuspendLoginDialog.newInstance().show(supportFragmentManager, "")
                } else {
                    AccountSuspendDialog.newInstance().show(supportFragmentManager, "")
                }
            } else if (errorTitle.isNotEmpty() && result.responseCode != 200) {
                // Of the titled codes, only 5501 and 5106 reach this branch, because 3008 and 5105
                // are handled above.
                DescriptionDialog.newInstance(
                    drawableId,
                    errorTitle,
                    buildString {
                        // The status code is appended in parentheses, so a statusCode of 401 turns
                        // the message into the message followed by " (401)".
                        append(errorMessage)
                        append(" (")
                        append(result.statusCode)
                        append(')')
                    },
                    buttonName,
                    cancelable
                ).apply {
                    // Every press dismisses the dialog, and for 5106 it first opens LoginActivity.
                    callback = {
                        if (result.responseCode == 5106) {
                           LoginActivity.show(this@run)
                        }
                        it.dismiss()
                    }
                }.show(supportFragmentManager, "")
            } else if (result.responseCode != 200 && result.responseCode != 401 && result.responseCode != 3010) {
                // Catches any untitled code except 200, 401 and 3010, which show nothing. For
                // example, 9001 shows the token_timeout_error text with its status code in a
                // non-cancelable dialog.
                IconDetailDialog.newInstance(
                    buildString {
                        append(errorMessage)
                        append(" (")
                        append(result.statusCode)
                        append(')')
                    },
                    buttonName,
                    cancelable,
                    drawableId
                ).apply {
                    // For 5103 and 9001 the button sends the user to LoginActivity before
                    // dismissing.
                    callback = {
                        if ((result.responseCode == 5103) || (result.responseCode == 9001)) {
                         LoginActivity.show(this@run)
                        }
                        it.dismiss()
                    }
                }.show(supportFragmentManager, "")
            }
        }
}.let {
    // The replacement results set only responseErrorType, so responseCode and the other fields
    // take the constructor defaults; callers must check the error type, not the code.
    if (it.isForceUpdate()) {
        BaseResult<Any?>(
            responseErrorType = ResponseErrorType.FORCE_UPDATE
        )

    } else if (it.responseCode == 9999) {
        BaseResult<Any?>(
            responseErrorType = ResponseErrorType.FREEZE_APP
        )
    } else it
}
