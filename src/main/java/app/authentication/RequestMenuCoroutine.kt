/*
 * Extends ApiRepository with a suspend call that requests a menu by code using the stored server
 * token. It then turns the response code into a dialog title, message, icon, button label and
 * cancel flag. If there is a current activity, exactly one UI reaction is picked for the code: a
 * force-update dialog, the freeze screen, a dialog for a specific code, or a generic icon or
 * description dialog. Some dialog callbacks send the user to login. Finally, force-update and 9999
 * results are replaced with new BaseResult objects typed FORCE_UPDATE or FREEZE_APP, so callers
 * can branch on the type instead of the code.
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
import app.network.AuthDialogKind
import app.network.AuthDialogType
import app.network.DescriptionDialogAnimation
import app.network.ErrorDialogAction
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity

suspend fun ApiRepository.requestMenu(menuCode: String, showDialog: Boolean): BaseResult<Any?> {

    // Declared as var because force-update and freeze responses are swapped for new results at the
    // end.
    var result = api.requestMenu(dataStorage.serverToken, menuCode) as BaseResult<Any?>

    // Only codes 3008, 5501, 5105 and 5106 get a title. An empty title later routes a code to
    // IconDetailDialog instead of DescriptionDialog; for example, 5103 gets no title and so shows
    // the icon dialog with the token-timeout text.
    val errorTitle = when (result.responseCode) {
        3008 -> {
            AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
        }
        5501 -> {
            AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
        }
        5105 -> {
            "ไม่สามารถเข้าสู่ระบบได้"
        }
        5106 -> {
            "คุณได้ออกจากระบบแล้ว"
        }
        else -> {
            ""
        }
    }

    // Unlisted codes fall back to the server's responseMsg, so their text comes straight from the
    // response.
    val errorMessage = when (result.responseCode) {
        3008 -> {
            AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
        }
        5501 -> {
            AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
        }
        5103, 9001 -> {
            AppGlobals.applicationContext.getString(R.string.token_timeout_error)
        }
        5105 -> {
            "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
        }
        5106 -> {
            "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
        }
        else -> {
            result.responseMsg
        }
    }

    // 5502 shares the passcode icon even though it has no title or message of its own.
    val resIconId = when (result.responseCode) {
        3008, 5501, 5502 -> R.drawable.ic_alert_passcode
        else -> R.drawable.ic_alert_lg_exclamtion
    }

    val buttonTitle = when (result.responseCode) {
        5105 -> {
            AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
        }
        5106 -> {
            "เข้าสู่ระบบอีกครั้ง"
        }
        else -> {
            AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
        }
    }

    // Passes false only for the two token-timeout codes and the two account codes; every other
    // code passes true.
    val isCancelHidden = if(result.responseCode in arrayOf(5103, 9001, 5105, 5106)) {
        false
    } else {
        true
    }

    val fragmentActivity = AppGlobals.currentActivity

    // Dialogs and screens appear only when showDialog is true; otherwise only
    // force-update and code 9999 get any UI. Nothing is shown without a current activity.
    if (fragmentActivity != null && (showDialog || result.isForceUpdate() || result.responseCode == 9999)) {
        // Force update is checked first, so it wins over every response code, 9999 included.
        if (result.isForceUpdate()) {
            ForceUpdateDialog.newInstance().show(fragmentActivity.supportFragmentManager, "")
        } else if (result.responseCode == 9999) {
            FreezeAppActivity.start(fragmentActivity)
        } else if (result.responseCode == 3009){
            // On the login screen the dialog launches AuthenticationActivity with an
            // ActivityAction; on any other screen a different dialog starts it directly.
            if(fragmentActivity is LoginActivity) {
                NotFoundTelephoneLoginDialog.newInstance().also {
                    it.setAction(AuthDialogType.DEFAULT) {
                        AuthenticationActivity.launch(fragmentActivity, ActivityAction(fragmentActivity))
                    }
                }.show(fragmentActivity.supportFragmentManager, "")
            } else {
                TelephoneNotFoundDialogFragment.newInstance().also {
                    it.setAction(AuthDialogKind.DEFAULT) {
                        AuthenticationActivity.start(fragmentActivity)
                    }
                }.show(fragmentActivity.supportFragmentManager, "")
            }
        } else if (result.responseCode == 3406) {
            // Uses fixed passcode strings rather than the computed title and message, and passes
            // the same text twice.
            DescriptionDialog.newInstance(
                R.drawable.ic_alert_passcode,
                AppGlobals.getStringRes(R.string.dialog_passcode_wrong_title),
                AppGlobals.getStringRes(R.string.dialog_passcode_wrong_text),
                AppGlobals.getStringRes(R.string.dialog_passcode_wrong_text)
            ).also {
                it.setAction(DescriptionDialogAnimation.DEFAULT) {}
            }.show(fragmentActivity.supportFragmentManager, "BaseDialogWithDescription")
        } else if (result.responseCode == 3307) {
            // The callback opens the phone dialer with the number filled in; it does not place the
            // call.
            val dialog = CitizenIdNotFoundDialogFragment.newInstance().also {
                it.callback = {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000"))
                    fragmentActivity.startActivity(intent)
                }
            }
            dialog.show(fragmentActivity.supportFragmentManager, "")
        } else if (result.responseCode == 3008) {
            // 3008 is the only specific-code branch built from the computed values, with the
            // exit-app string as its button label.
            DescriptionDialog.newInstance(
                resIconId,
                errorTitle,
                errorMessage,
                AppGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit),
                isCancelHidden
            ).also {
                it.setAction(ErrorDialogAction.DEFAULT) {}
            }.show(fragmentActivity.supportFragmentManager, "")
        } else if ((result.responseCode == 5003 && fragmentActivity is RewardDetailActivity)
            || (result.responseCode == 5003 && fragmentActivity is BannerDetailActivity)
            || (result.responseCode == 5003 && fragmentActivity is PromotionDetailActivity)) {
            // do nothing
        } else {
            // Reached for codes not handled above; code 5003 on reward, banner or promotion detail
            // screens was already filtered out and shows nothing. For 5105 a suspend dialog
            // replaces the computed texts.
            if (result.responseCode == 5105) {
                if(fragmentActivity is LoginActivity) {
                    AccountSuspendLoginDialog.newInstance().show(fragmentActivity.supportFragmentManager, "")
                } else {
                    AccountSuspendDialog.newInstance().show(fragmentActivity.supportFragmentManager, "")
                }
            } else if (errorTitle.isEmpty() || result.responseCode == 200) {
                // Codes 200, 401 and 3010 show nothing here, so a successful response produces no
                // dialog. Any other untitled code shows its message with the code appended, e.g.
                // "… (5103)".
                if(result.responseCode != 200 && result.responseCode != 401 && result.responseCode != 3010) {
                    IconDetailDialog.newInstance(
                        "$errorMessage (${result.responseCode})", buttonTitle, isCancelHidden, resIconId
                    ).also {
                        it.callback = { dialog ->
                            if(result.responseCode == 5103 || result.responseCode == 9001) {
                                LoginActivity.start(fragmentActivity)
                            }
                            dialog.dismiss()
                        }
                    }.show(fragmentActivity.supportFragmentManager, "")
                }
            } else {
                // Only 5501 and 5106 reach this branch, because 3008 and 5105 are handled earlier.
                DescriptionDialog.newInstance(
                    resIconId, errorTitle, "$errorMessage (${result.responseCode})", buttonTitle, isCancelHidden
                ).also {
                    it.callback = { dialog ->
                        if(result.responseCode == 5106) {
                            LoginActivity.start(fragmentActivity)
                        }
                        dialog.dismiss()
                    }
                }.show(fragmentActivity.supportFragmentManager, "")
            }
        }
    }

    // Runs whether or not any UI was shown. The replacement result carries only its type, not the
    // original code or message.
    if (result.isForceUpdate()) {
        result = BaseResult(
            type = ResponseErrorType.FORCE_UPDATE
        )
    } else if (result.responseCode == 9999) {
        result = BaseResult(type = ResponseErrorType.FREEZE_APP)
    }

    // Every other response is returned exactly as the API gave it.
    return result
}
