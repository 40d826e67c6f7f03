/*
 * Fetches one notification's detail from the remote API and, depending on the response code, may
 * show an error dialog or launch a screen on the current activity before returning the result. A
 * first when sets the dialog header, detail text, icon and whether the dialog can be closed for
 * each code, and a second when picks the button label. An if-else chain then picks one dialog or
 * screen by code, and sometimes by the type of the current activity. Results for which
 * isForceUpdate holds, and results with code 9999, come back as a BaseResult carrying only an
 * error type; all other results are returned as received.
 */
package app.authentication

import action.DescriptionZoomAction
import action.ErrorWrongPinAction
import action.NotFoundTelephoneAction
import action.NotFoundTelephoneLoginAction
import android.content.Intent
import android.net.Uri
import co.th.sbito.application.AppGlobals
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.authentication.AuthenticationActivity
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

/**
 * isShowDialog only controls the ordinary error dialogs; the force-update and 9999 paths still run
 * when it is false.
 */
class NotificationDetailCall(
    private val isShowDialog: Boolean,
    private val dataSource: HomeRemoteDataSource,
    private val notificationId: String
) {
    suspend fun call(): BaseResult<Any> {
        // The server token is read from dataStorage each time call runs, so a token stored after
        // construction is the one sent.
        val result = dataSource.api.fetchNotificationDetail(dataSource.dataStorage.serverToken, notificationId)

        // Defaults: an empty header, the exclamation icon and a closable dialog. Codes that leave
        // alertHeader empty (5502 and the else branch) later skip the header DescriptionDialog and
        // reach IconDetailDialog instead.
        var alertHeader = ""
        var alertDetailResponse = ""
        var iconResource = R.drawable.ic_alert_lg_exclamtion
        var isCloseEnable = true


        when (result.responseCode) {
            3008 -> {

                alertHeader = AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
                alertDetailResponse = AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
                iconResource = R.drawable.ic_alert_warning
            }
            5501 -> {
                alertHeader = AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
                alertDetailResponse = AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
                iconResource = R.drawable.ic_alert_warning
            }
            5502 -> {
                alertDetailResponse = result.responseMsg
                iconResource = R.drawable.ic_alert_warning
            }
            // Token-timeout codes make the dialog non-closable, so the button callback further
            // down, which opens LoginActivity, is the only way out.
            9001,5103 -> {
                iconResource = R.drawable.ic_alert_lg_exclamtion
                alertHeader = ""
                alertDetailResponse = AppGlobals.applicationContext.getString(R.string.token_timeout_error)
                isCloseEnable = false
            }
            5105 -> {
                alertHeader = "ไม่สามารถเข้าสู่ระบบได้"
                alertDetailResponse = "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
                isCloseEnable = false
            }
            5106 -> {
                alertHeader = "คุณได้ออกจากระบบแล้ว"
                alertDetailResponse = "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
                isCloseEnable = false
            }
            else -> {
                alertDetailResponse = result.responseMsg
            }
        }

        // Only 5105 and 5106 get their own label; every other code uses the no-net button text.
        val buttonText = when (result.responseCode) {
            5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
        }


        val activity = AppGlobals.currentActivity
        // UI work needs a current activity. For example, code 9999 with isShowDialog false and a
        // live activity still launches FreezeAppActivity.
        if (activity != null && (isShowDialog || isForceUpdate(result) || result.responseCode == 9999)) {
            // The force-update check comes before every response-code branch, so it wins whatever
            // the code is.
            if (isForceUpdate(result)) {
                val notification = ForceUpdateDialog.newInstance()
                notification.show(activity.supportFragmentManager, "")
            } else {
                if (result.responseCode == 9999) {
                    FreezeAppActivity.launch(activity)
                } else if (result.responseCode == 3009) {
                    // On the login screen, the 3009 dialog starts authentication with a callback
                    // that finishes the login activity. On any other screen it just launches
                    // AuthenticationActivity.
                    if (activity is LoginActivity) {
                        val notification =
                            NotFoundTelephoneLoginDialog.newInstance {
                                AuthenticationActivity.launchWithCallback(activity) { activity.finish() }

                            }
                        notification.action = NotFoundTelephoneLoginAction
                        notification.show(activity.supportFragmentManager, "")
                    } else {
                        val notification =
                            TelephoneNotFoundDialogFragment.newInstance {
                                AuthenticationActivity.launch(activity)

                            }
                        notification.action = NotFoundTelephoneAction
                        notification.show(activity.supportFragmentManager, "")
                    }
                } else if (result.responseCode == 3406) {
                    // 3406 uses fixed passcode strings and ignores the header, detail and icon
                    // chosen by the first when.
                    val notification =
                        DescriptionDialog.newInstance(
                            R.drawable.ic_alert_warning,
                            AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                            AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                            AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                        )

                    notification.action = DescriptionZoomAction
                    notification.show(activity.supportFragmentManager, "BaseDialogWithDescription")
                } else if (result.responseCode == 3307) {
                    val notification = CitizenIdNotFoundDialogFragment.newInstance().apply {
                        callback = {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:020000000")
                                )
                            )
                        }
                    }
                    notification.show(activity.supportFragmentManager, "")
                }else if (result.responseCode == 3008) {

                    // 3008 uses the header, text and icon from the first when, but with the
                    // exit-app button label in place of buttonText.
                    DescriptionDialog.newInstance(
                        iconResource,
                        alertHeader,
                        alertDetailResponse,
                        AppGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit),
                        isCloseEnable
                    ).apply {
                        action = ErrorWrongPinAction
                    }.also {
                        it.show(activity.supportFragmentManager, "")
                    }
                } else if (result.responseCode == 5003 && activity is RewardDetailActivity
                    || (result.responseCode == 5003 && activity is BannerDetailActivity)
                    || (result.responseCode == 5003 && activity is PromotionDetailActivity)
                ) {
                    // Detail screens handle this code themselves
                } else if (result.responseCode == 5105) {
                    // 5105 picks the suspend dialog by screen and ignores the header and text set
                    // above for this code.
                    if (activity is LoginActivity) {
                        val notification =
                            AccountSuspendLoginDialog.newInstance()
                        notification.show(activity.supportFragmentManager, "")
                    } else {
                        val notification = AccountSuspendDialog.newInstance()
                        notification.show(activity.supportFragmentManager, "")
                    }
                } else if (alertHeader.isNotEmpty() && result.responseCode != 200) {
                    val notification =
                        DescriptionDialog.newInstance(
                            iconResource,
                            alertHeader,
                            "$alertDetailResponse (${result.responseCode})",
                            buttonText,
                            isCloseEnable
                        )
                    // Only 5106 sends the user to LoginActivity when the button is pressed; every
                    // code dismisses the dialog.
                    notification.callback = { dialog ->
                        if (result.responseCode == 5106) {
                            LoginActivity.launch(activity)
                        }
                        dialog.dismiss()
                    }
                    notification.show(activity.supportFragmentManager, "")
                } else if (result.responseCode != 200
                    && result.responseCode != 401
                    && result.responseCode != 3010
                ) {
                    // This branch catches every remaining code except 200, 401 and 3010, including
                    // 5003 on screens other than the three detail screens. For example, 9001 shows
                    // the token-timeout text followed by "(9001)" in a dialog that cannot be
                    // closed, and pressing its button opens LoginActivity.
                    val notification = IconDetailDialog.newInstance(
                        "$alertDetailResponse (${result.responseCode})",
                        buttonText,
                        isCloseEnable,
                        iconResource
                    ).apply {
                        callback = { dialog ->
                            if (result.responseCode == 5103 || result.responseCode == 9001) {
                                LoginActivity.launch(activity)
                            }
                            dialog.dismiss()
                        }
                    }

                    notification.show(activity.supportFragmentManager, "")
                }
            }
        }

        // The force-update and 9999 results are mapped to error types whether or not a dialog was
        // shown, so callers can tell them apart from an ordinary response.
        if (isForceUpdate(result))
            return BaseResult(responseErrorType = ResponseErrorType.FORCE_UPDATE)
        else if (result.responseCode == 9999)
            return BaseResult(responseErrorType = ResponseErrorType.FREEZE_APP)
        return result
    }
}
