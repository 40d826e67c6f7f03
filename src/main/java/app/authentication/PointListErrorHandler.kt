/*
 * Fetches one page of points and turns a failed or special response into the matching dialog or
 * screen on the current activity. The single suspend call `handle` makes the request, derives
 * title, text, icon, button label and cancelability from the response code, then picks one branch
 * of a `when` to show. Dialog callbacks read the local `response` later, after `handle` has
 * returned. Force-update and freeze results are replaced by bare typed results so the caller can
 * branch on `type`; every other response is returned unchanged.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import app.action.ActivityAction
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import co.th.sbito.application.AppGlobals
import app.network.ApiService
import app.points.model.PageRequest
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
 * `showDialog` decides whether ordinary errors surface to the user; force update and code 9999 are
 * shown even when it is false.
 */
class PointListErrorHandler(
    private val showDialog: Boolean,
    private val dataSource: ApiRepository,
    private val pageRequest: PageRequest
) {

    /**
     * One network round trip per call; the UI side effects happen before the return, on whatever
     * thread the caller's dispatcher uses.
     */
    suspend fun handle(): BaseResult<ResponsePoint> {
        // A `var` because the force-update and freeze cases replace it with a typed result at the
        // end.
        var response = dataSource.api.requestPointList(
            dataSource.dataStorage.serverToken,
            pageRequest.page,
            pageRequest.perPage
        )

        // An empty title is what later routes a code to the title-less `IconDetailDialog` branch,
        // so adding a title here moves that code into the `DescriptionDialog` branch.
        val title = when (response.responseCode) {
            3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
            5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
            5105 -> "ไม่สามารถเข้าสู่ระบบได้"
            5106 -> "คุณได้ออกจากระบบแล้ว"
            else -> ""
        }
        // Codes not listed fall back to the server's own message, so the text is never blank
        // unless `responseMsg` is.
        val text = when (response.responseCode) {
            3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
            5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
            5103 -> AppGlobals.applicationContext.getString(R.string.token_timeout_error)
            9001 -> AppGlobals.applicationContext.getString(R.string.token_timeout_error)
            5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            else -> response.responseMsg
        }
        // 5502 gets the alternate icon but has no title, so it still lands in the
        // `IconDetailDialog` branch.
        val icon = if (response.responseCode == 3008 || response.responseCode == 5501 || response.responseCode == 5502)
            2131230820
        else
            R.drawable.ic_alert_lg_exclamtion
        // Only 5105 and 5106 get custom labels; 5105 is handled earlier by its own dialogs, so
        // this label is used only where `btnText` is passed.
        val btnText = when (response.responseCode) {
            5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
        }
        // Non-cancelable codes hide the left button, forcing the user through the right-hand
        // action, e.g. 5103 leads to the login screen.
        val isCancelable = when (response.responseCode) {
            3010 -> true
            5103 -> false
            9001 -> false
            5105 -> false
            5106 -> false
            else -> true
        }

        // With no current activity nothing is shown, but the result is still returned and
        // converted below.
        AppGlobals.getCurrentActivity()?.let { baseActivity ->
            // show dialog if showDialog is set, on force update or when the app is frozen
            if (showDialog || response.isForceUpdate() || response.responseCode == 9999) {
                // Branches are checked top to bottom and only the first match runs, so force
                // update wins over every code and specific codes come before the generic
                // title-based branches.
                when {
                    response.isForceUpdate() -> {
                        ForceUpdateDialog.newInstance()
                            .show(baseActivity.supportFragmentManager, "")
                    }
                    response.responseCode == 9999 -> {
                        FreezeAppActivity.start(baseActivity)
                    }
                    // On the login screen the dialog opens authentication with an
                    // `ActivityAction`, elsewhere it starts authentication directly.
                    response.responseCode == 3009 -> {
                        if (baseActivity is LoginActivity) {
                            NotFoundTelephoneLoginDialog
                                .newInstance {
                                    AuthenticationActivity.open(baseActivity, ActivityAction(baseActivity))
                                }
                                .setAction {}
                                .show(baseActivity.supportFragmentManager, "")
                        } else {
                            TelephoneNotFoundDialogFragment
                                .newInstance {
                                    AuthenticationActivity.start(baseActivity) }
                                .setAction {}
                                .show(baseActivity.supportFragmentManager, "")
                        }
                    }
                    response.responseCode == 3406 -> {
                        DescriptionDialog
                            .newInstance(
                                drawable = 2131230820,
                                title = AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                                text = AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                                textButtonRight = AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                            )
                            .setAction {}
                            .show(baseActivity.supportFragmentManager, "BaseDialogWithDescription")
                    }
                    response.responseCode == 3307 -> {
                        CitizenIdNotFoundDialogFragment
                            .newInstance()
                            .apply {
                                callback = {
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    intent.data = Uri.parse("tel:020000000")
                                    baseActivity.startActivity(intent)
                                }
                            }.show(baseActivity.supportFragmentManager, "")
                    }
                    // 3008 has a title, so without this branch it would fall to the generic
                    // `DescriptionDialog`; here the right button uses the exit-app label instead
                    // of `btnText` and no callback is set.
                    response.responseCode == 3008 -> {
                        DescriptionDialog
                            .newInstance(
                                drawable = icon,
                                title = title,
                                text = text,
                                textButtonRight = AppGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit),
                                buttonLeftIsVisible = isCancelable
                            )
                            .setAction {}
                            .show(baseActivity.supportFragmentManager, "")
                    }
                    // no dialog for 5003 on the detail screens
                    response.responseCode == 5003 && (baseActivity is RewardDetailActivity || baseActivity is BannerDetailActivity || baseActivity is PromotionDetailActivity) -> {}
                    // Only the screen type picks the suspend dialog; the title and text computed
                    // for 5105 are not used here.
                    response.responseCode == 5105 -> {
                        if (baseActivity is LoginActivity) {
                            AccountSuspendLoginDialog.newInstance()
                                .show(baseActivity.supportFragmentManager, "")
                        } else {
                            AccountSuspendDialog.newInstance()
                                .show(baseActivity.supportFragmentManager, "")
                        }
                    }
                    // Reached for 200 and for any code with an empty title, e.g. 5103: text
                    // becomes the timeout string plus " (detail)", button is the no-net label,
                    // left button hidden.
                    title.isNullOrEmpty() || response.responseCode == 200 -> {
                        // 200, 401 and 3010 reach this branch but show nothing, so success and
                        // these codes stay silent.
                        if (response.responseCode != 200 && response.responseCode != 401 && response.responseCode != 3010) {
                            IconDetailDialog
                                .newInstance(
                                    text = text + " (${response.detail})",
                                    textButtonRight = btnText,
                                    buttonLeftIsVisible = isCancelable,
                                    drawable = icon
                                )
                                .apply {
                                    // Timeout codes 5103 and 9001 send the user to login before
                                    // the dialog closes; other codes just dismiss.
                                    callback = { dialog ->
                                        if (response.responseCode == 5103 || response.responseCode == 9001) {
                                            LoginActivity.start(baseActivity)
                                        }
                                        dialog.dismiss()
                                    }
                                }
                                .show(baseActivity.supportFragmentManager, "")
                        }
                    }
                    else -> {
                        // Remaining codes with a title, which after the earlier branches are 5501
                        // and 5106.
                        DescriptionDialog
                            .newInstance(
                                drawable = icon,
                                title = title,
                                text = text + " (${response.detail})",
                                textButtonRight = btnText,
                                buttonLeftIsVisible = isCancelable
                            )
                            .apply {
                                // 5106 means the account was used on another device, so the button
                                // restarts login; 5501 only dismisses.
                                callback = { dialog ->
                                    if (response.responseCode == 5106) {
                                        LoginActivity.start(baseActivity)
                                    }
                                    dialog.dismiss()
                                }
                            }
                            .show(baseActivity.supportFragmentManager, "")
                    }
                }
            }
        }

        // The original code and message are dropped here, so callers see only the `FORCE_UPDATE`
        // or `FREEZE_APP` type for these two cases.
        if (response.isForceUpdate()) {
            response = BaseResult(type = ResponseErrorType.FORCE_UPDATE)
        } else if (response.responseCode == 9999) {
            response = BaseResult(type = ResponseErrorType.FREEZE_APP)
        }

        // For every other code, including errors already shown as dialogs, the raw response is
        // returned and the caller must still check it.
        return response
    }

}
