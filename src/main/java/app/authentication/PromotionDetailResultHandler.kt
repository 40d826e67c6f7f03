/*
 * Fetches a promotion's detail using the stored server token, and turns the response code into
 * on-screen feedback on whichever activity is current. invoke first picks an icon, title, message
 * and button text for the code. It then works out whether the dialog may be dismissed. Next it
 * walks a chain of code checks that shows one dialog, starts FreezeAppActivity, or shows nothing.
 * Last, force-update and 9999 results are replaced by results that carry only an error type, so
 * callers can branch on errorType.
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
import app.dialog.AppAction
import app.dialog.DescriptionDialogAnimation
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
 * When cancelable is false, only the force-update and 9999 paths reach the UI, and every other
 * response code is returned without any dialog.
 */
class PromotionDetailResultHandler(
    private val cancelable: Boolean,
    private val dataSource: ApiRepository,
    private val promotionId: String
) {
    /**
     * Suspends for the network call and returns the API result unchanged, except for the
     * force-update and 9999 replacements at the end; the UI steps run only if AppGlobals reports a
     * current activity.
     */
    suspend operator fun invoke(): BaseResult<Boolean> {
        // Declared var because the last step may swap it for an error-type-only result.
        var result = dataSource.getApi().getPromotionDetail(dataSource.getDataStorage().getServerToken(), promotionId)

        // title stays empty for 5103, 9001, 5502 and unlisted codes, and that emptiness later
        // chooses IconDetailDialog over DescriptionDialog.
        var title = ""
        // icon, msg and button are vals, so Kotlin requires every when branch, including else, to
        // assign each of them exactly once.
        val icon: Int
        val msg: String
        val button: String
        when (result.responseCode) {
            5103, 9001 -> {
                msg = AppGlobals.getApplicationContext().getString(R.string.token_timeout_error)
                button = AppGlobals.getApplicationContext().getString(R.string.dialog_no_net_btn)
                icon = R.drawable.ic_alert_lg_exclamtion
            }

            3008 -> {
                title = AppGlobals.getApplicationContext().getString(R.string.dialog_passcode_wrong_title)
                msg = AppGlobals.getApplicationContext().getString(R.string.dialog_passcode_wrong_text)
                button = AppGlobals.getApplicationContext().getString(R.string.dialog_no_net_btn)
                icon = R.drawable.ic_p1_lock
            }

            5501 -> {
                title = AppGlobals.getApplicationContext().getString(R.string.dialog_otp_error_title)
                msg = AppGlobals.getApplicationContext().getString(R.string.dialog_otp_error_text)
                button = AppGlobals.getApplicationContext().getString(R.string.dialog_no_net_btn)
                icon = R.drawable.ic_p1_lock
            }

            5502 -> {
                // For 5502 and unlisted codes the message comes from the server's responseMsg
                // rather than a string resource.
                msg = result.responseMsg
                button = AppGlobals.getApplicationContext().getString(R.string.dialog_no_net_btn)
                icon = R.drawable.ic_p1_lock
            }

            5105 -> {
                title = "ไม่สามารถเข้าสู่ระบบได้"
                msg = "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
                button = AppGlobals.getApplicationContext().getString(R.string.dialog_call_center_btn)
                icon = R.drawable.ic_alert_lg_exclamtion
            }

            5106 -> {
                // For 5106 these texts reach the DescriptionDialog in the final branch, whose
                // callback also sends the user back through LoginActivity.dismissWithError.
                title = "คุณได้ออกจากระบบแล้ว"
                msg = "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
                button = "เข้าสู่ระบบอีกครั้ง"
                icon = R.drawable.ic_alert_lg_exclamtion
            }

            else -> {
                title = ""
                msg = result.responseMsg
                button = AppGlobals.getApplicationContext().getString(R.string.dialog_no_net_btn)
                icon = R.drawable.ic_alert_lg_exclamtion
            }
        }
        // True for 3010, and otherwise true unless the code is 5103, 9001, 5105 or 5106; for
        // example 3008 gives true and 5106 gives false.
        val isCancelable = (result.responseCode == 3010)
                || ((((result.responseCode != 5103)
                && (result.responseCode != 9001))
                && (result.responseCode != 5105))
                && (result.responseCode != 5106))
        AppGlobals.getCurrentActivity()?.let {
            // Force update and 9999 are shown even when the constructor flag is false.
            if ((cancelable) || (isForceUpdate(result)) || (result.responseCode == 9999)) {
                // Checked first, so a force-update result takes priority over every code check
                // below.
                if (isForceUpdate(result)) {
                    ForceUpdateDialog.newInstance().show(
                        it.supportFragmentManager,
                        ""
                    )
                } else if (result.responseCode == 9999) {
                    FreezeAppActivity.start(it)
                }  else if (result.responseCode == 3009) {
                    // Which dialog and action to use depends on whether the current screen is
                    // LoginActivity.
                    if (it is LoginActivity) {
                        NotFoundTelephoneLoginDialog.newInstance { AuthenticationActivity.openFromDialog(it, ActivityAction(it)) }.also {
                            it.setAction(AppAction.REGISTER)
                        }.show(it.supportFragmentManager, "")
                    } else {
                        TelephoneNotFoundDialogFragment.newInstance { AuthenticationActivity.open(it) }.also {
                            it.setAction(AppAction.AUTHENTICATE)
                        }.show(it.supportFragmentManager, "")
                    }
                } else if (result.responseCode == 3406) {
                    // Uses fixed resources and ignores the texts picked above; the same text
                    // resource serves as both message and fourth argument.
                    DescriptionDialog.newInstance(
                        R.drawable.ic_p1_lock,
                        AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                        AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                        AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                    ).also {
                        it.setAction(DescriptionDialogAnimation.FADE)
                    }.show(it.supportFragmentManager, "BaseDialogWithDescription")
                } else if (result.responseCode == 3307) {
                    CitizenIdNotFoundDialogFragment.newInstance().also { dialog ->
                        dialog.callback = {
                            it.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000")))
                        }
                    }.let { it1 ->
                        it1.show(
                            it.supportFragmentManager,
                            ""
                        )
                    }
                } else if (result.responseCode == 3008) {
                    // Keeps the icon, title and message picked for 3008 but swaps the button for
                    // the exit-app text; isCancelable is true here.
                    DescriptionDialog.newInstance(
                        icon,
                        title,
                        msg,
                        AppGlobals.getApplicationContext().getString(R.string.dialog_logout_exit_app_exit),
                        isCancelable
                    ).also {
                        it.setAction(AppAction.EXIT_APP)
                    }.show(it.supportFragmentManager, "")
                } else if ((result.responseCode == 5003 && (it is RewardDetailActivity))
                        || (result.responseCode == 5003 && (it is BannerDetailActivity))
                        || (result.responseCode == 5003 && (it is PromotionDetailActivity))){
                    //DO NOTHING
                }else if (result.responseCode == 5105) {
                    // The suspend dialog depends only on whether the screen is LoginActivity; the
                    // texts prepared for 5105 are not passed.
                    if (it is LoginActivity) {AccountSuspendLoginDialog.newInstance().show(it.supportFragmentManager, "")} else {AccountSuspendDialog.newInstance().show(it.supportFragmentManager, "")}
                } else {
                    // Example: 5103 has an empty title, so it lands here and gets a non-cancelable
                    // IconDetailDialog whose button leads back to login.
                    if (title.isEmpty() || result.responseCode == 200) {
                        // 200, 401 and 3010 reach this point but show nothing.
                        if (result.responseCode != 200 && result.responseCode != 401 && result.responseCode != 3010) { //SKIP
                            // The shown message has buildMessage appended in parentheses after the
                            // server or resource text.
                            val iDetail = IconDetailDialog.newInstance(msg + " (" + result.buildMessage + ')', button, isCancelable, icon)
                            // The login redirect runs before dismiss, and only for 5103 or 9001;
                            // other codes just close the dialog.
                            iDetail.callback = { dialogFragment ->
                                if (result.responseCode == 5103 || result.responseCode == 9001){
                                    //Goto Login
                                    LoginActivity.dismissWithError(it)
                                }
                                dialogFragment.dismiss()
                            }
                            iDetail.show(it.supportFragmentManager,"")
                        }
                    } else {
                        // A non-empty title at this point comes only from 5501 or 5106, because
                        // 3008 and 5105 were handled earlier in the chain.
                        val dialog = DescriptionDialog.newInstance(icon, title, msg + " (" + result.buildMessage + ')', button, isCancelable)
                        dialog.callback = { dialogFragment ->
                            if (result.responseCode == 5106) {
                                LoginActivity.dismissWithError(it)
                            }
                            dialogFragment.dismiss()
                        }
                        dialog.show(it.supportFragmentManager,"")
                    }

                }
            }
        }
        // Runs whether or not a dialog was shown, so callers see FORCE_UPDATE or FREEZE_APP even
        // with no current activity.
        if (isForceUpdate(result)) {
            result = BaseResult(errorType = ResponseErrorType.FORCE_UPDATE)
        } else if (result.responseCode == 9999) {
            result = BaseResult(errorType = ResponseErrorType.FREEZE_APP)
        }

        // Every other code returns the fetched API result as it came back.
        return result as BaseResult<Boolean>
    }
}
