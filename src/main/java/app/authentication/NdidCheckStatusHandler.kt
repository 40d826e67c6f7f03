/*
 * Asks the server for the registration status tied to the stored register token. It then maps the
 * response code to a dialog title, body, icon, button label and dismissibility, and may show one
 * dialog or screen on the current activity. The lookup values are all computed first, and only the
 * branches that need them read them. Force-update and 9999 responses are handled even when dialogs
 * are off, and they also become dedicated error results. Every other response is returned
 * unchanged.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.isForceUpdate
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.model.authentication.ndid.NDIDModel
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import co.th.sbito.application.AppGlobals
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog as DescriptionDialogFragment
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog as IconDetailDialogFragment
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment

/**
 * showDialog gates all UI except force-update and 9999 handling; dataSource supplies both the
 * stored register token and the API service used for the status call.
 */
class NdidCheckStatusHandler constructor(
    private val showDialog: Boolean,
    private val dataSource: AuthenticationRemoteDataSource
) {

    /**
     * Suspends on the network call, so it must run in a coroutine; it makes no dispatcher switch
     * itself before touching dialogs and activities.
     */
    suspend operator fun invoke() : BaseResult<NDIDModel> {
        val registerToken = dataSource.userPreference.getRegisterToken()
        var rs = dataSource.apiService.registerStatus(registerToken)

        // Only four codes get a title, and an empty title later routes a failure to the icon-only
        // dialog instead of the titled one. For example, 5501 gets the OTP title, so it takes the
        // titled branch.
        val errTitle = when (rs.responseCode) {
            3008 -> AppGlobals.getString(R.string.dialog_passcode_wrong_title)
            5501 -> AppGlobals.getString(R.string.dialog_otp_error_title)
            5105 -> "ไม่สามารถเข้าสู่ระบบได้"
            5106 -> "คุณได้ออกจากระบบแล้ว"
            else -> ""
        }
        // Codes 5103 and 9001 share the token-timeout text, while any unlisted code falls back to
        // the server's own message.
        val errBody = when (rs.responseCode) {
            3008 -> AppGlobals.getString(R.string.dialog_passcode_wrong_text)
            5103, 5501, 9001, 5105, 5106 -> {
                if (rs.responseCode == 5105) "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
                else if (rs.responseCode == 5106) "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
                else if (rs.responseCode == 5501) AppGlobals.getString(R.string.dialog_otp_error_text)
                else AppGlobals.getString(R.string.token_timeout_error)
            }
            else -> {
                rs.responseMsg
            }
        }

        // 5502 gets the unlock icon but no title, so it ends up in the icon-only dialog with the
        // server message.
        val errIcon = when (rs.responseCode) {
            3008, 5501, 5502 -> R.drawable.ic_unlock_lg
            else -> R.drawable.ic_alert_lg_exclamtion
        }

        val errBtn = when (rs.responseCode) {
            5105 -> AppGlobals.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> AppGlobals.getString(R.string.dialog_no_net_btn)
        }

        // Non-dismissible codes make the user press the button, whose callback may send them to
        // login.
        val dismissible = when (rs.responseCode) {
            5103, 9001, 5105, 5106 -> false
            else -> true
        }

        // Dialogs are shown only when the flag is set, or for force-update and freeze responses
        if ((showDialog || rs.isForceUpdate() || rs.responseCode == 9999))
            // With no current activity nothing is shown, yet the result below is still returned.
            // Branches are checked in order, so a force update wins over 9999 and over every
            // specific code.
            AppGlobals.currentActivity?.let {
                if (rs.isForceUpdate()) {
                    ForceUpdateDialog.newInstance().show(it.supportFragmentManager, "")
                } else if (rs.responseCode == 9999) {
                    FreezeAppActivity.start(it)
                } else if (rs.responseCode == 3009) {
                    // The login screen gets its own variant of the not-found dialog, and the empty
                    // action means the button does nothing extra.
                    if (it is LoginActivity) {
                        val dialog = NotFoundTelephoneLoginDialog.newInstance()
                        dialog.action = {}
                        dialog.show(it.supportFragmentManager, "")
                    } else {
                        val dialog = TelephoneNotFoundDialogFragment.newInstance()
                        dialog.action = {}
                        dialog.show(it.supportFragmentManager, "")
                    }
                } else if (rs.responseCode == 3406) {
                    DescriptionDialogFragment.newInstance(
                        R.drawable.ic_unlock_lg,
                        AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                        AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                        AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                    ).apply {
                        // Here it is the dialog handed to the callback, not the activity.
                        callback = { it.dismiss() }
                    }.show(it.supportFragmentManager, "BaseDialogWithDescription")
                } else if (rs.responseCode == 3307) {
                    val dialog = CitizenIdNotFoundDialogFragment.newInstance()
                    // Inside this callback it is the callback's own argument, so apply and
                    // startActivity act on that object rather than on the activity captured above.
                    dialog.callback = {
                        it.apply {
                            val uri = Uri.parse("tel:020000000")
                            val intent = Intent(Intent.ACTION_DIAL, uri)
                            startActivity(intent)
                        }
                    }
                    dialog.show(it.supportFragmentManager, "")
                } else if (rs.responseCode == 3008) {
                    // 3008 takes its title, body, icon and dismissibility from the values above,
                    // but uses a fixed exit label instead of errBtn.
                    DescriptionDialogFragment.newInstance(
                        errIcon,
                        errTitle, errBody,
                        AppGlobals.getString(R.string.dialog_logout_exit_app_exit),
                        dismissible
                    ).apply {
                        callback = { it.dismiss() }
                    }.show(it.supportFragmentManager, "")
                } else if (rs.responseCode == 5003 && it is RewardDetailActivity) {
                    // No dialog for code 5003 on the detail screens
                } else if (rs.responseCode == 5003 && it is BannerDetailActivity) {

                } else if (rs.responseCode == 5003 && it is PromotionDetailActivity) {

                } else if (rs.responseCode == 5105) {
                    if (it is LoginActivity) {
                        val dialog = AccountSuspendLoginDialog.newInstance()
                        dialog.show(it.supportFragmentManager, "")
                    } else {
                        AccountSuspendDialog.newInstance().show(it.supportFragmentManager, "")
                    }
                } else if (errTitle.isNotEmpty() && rs.responseCode != 200) {
                    // Only 5501 and 5106 reach here, because 3008 and 5105 are handled above. For
                    // example, 5106 shows its body followed by " (5106)", cannot be dismissed, and
                    // its button starts login.
                    DescriptionDialogFragment.newInstance(
                        errIcon,
                        errTitle,
                        "$errBody (${rs.responseCode})",
                        errBtn,
                        dismissible
                    ).apply {
                        // Naming the parameter keeps it bound to the activity, which
                        // LoginActivity.start needs.
                        callback = { dialog ->
                            if (rs.responseCode == 5106)
                                LoginActivity.start(it)
                            dialog.dismiss()
                        }
                    }.show(it.supportFragmentManager, "")
                } else if (rs.responseCode != 200 && rs.responseCode != 401 && rs.responseCode != 3010) {

                    // Catches untitled failures other than 200, 401 and 3010, which stay silent.
                    // For example, 5103 shows the token-timeout text with " (5103)", cannot be
                    // dismissed, and opens login on tap.
                    IconDetailDialogFragment.newInstance(
                        "$errBody (${rs.responseCode})", errBtn, dismissible, errIcon
                    ).apply {
                        callback = { dialog ->
                            if (rs.responseCode == 5103 || rs.responseCode == 9001) {
                                LoginActivity.start(it)
                            }
                            dialog.dismiss()
                        }
                    }.show(it.supportFragmentManager, "")
                }

            }

        // Callers get force update and freeze as error types whatever showDialog is, while every
        // other response, including one already shown in a dialog, comes back as the raw result.
        return if (rs.isForceUpdate()) {
            BaseResult(errorType = co.th.sbito.application.manager.api.ResponseErrorType.FORCE_UPDATE)
        } else if (rs.responseCode == 9999) {
            BaseResult(errorType = co.th.sbito.application.manager.api.ResponseErrorType.FREEZE_APP)
        } else {
            rs
        }
    }
}
