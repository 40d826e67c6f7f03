/*
 * Requests the invite-friend endpoint through the repository's `api`, passing the stored server
 * token, and turns the response code into at most one dialog or screen change on the current
 * activity. It first works out a title, message, icon, button label and cancel flag from the code.
 * The `when` over the activity then picks the first matching case, so the order of its branches
 * decides which UI wins. Force-update and 9999 responses are handled even when `showDialog` is
 * false. In the returned value they are replaced by results that carry only an error type.
 */
package app.authentication

import app.action.ActivityAction
import co.th.sbito.application.AppGlobals
import android.content.Intent
import android.net.Uri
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
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity

/**
 * Holds only the dialog switch and the repository; each `handle` call makes a fresh request and
 * keeps no state between calls.
 */
class InviteFriendErrorHandler(
    private val showDialog: Boolean,
    private val repository: ApiRepository
) {
    /**
     * Suspends for the network call, and its UI side effects happen on whatever activity
     * `AppGlobals` reports as current at that moment.
     */
    suspend fun handle(): BaseResult<*> {
        var remoteData: BaseResult<*> = repository.api.requestInviteFriend(repository.dataStorage.serverToken)
        // A title is set only for 3008, 5501, 5105 and 5106. An empty title later sends a code to
        // the `IconDetailDialog` branch rather than `DescriptionDialog`.
        val title = when (remoteData.responseCode) {
            3008 -> AppGlobals.getString(R.string.dialog_passcode_wrong_title)
            5501 -> AppGlobals.getString(R.string.dialog_otp_error_title)
            5105 -> "ไม่สามารถเข้าสู่ระบบได้"
            5106 -> "คุณได้ออกจากระบบแล้ว"
            else -> ""
        }
        // Codes without a mapping fall back to the server's own `responseMsg`, so the shown text
        // can come straight from the backend.
        val message = when (remoteData.responseCode) {
            3008 -> AppGlobals.getString(R.string.dialog_passcode_wrong_text)
            5103 -> AppGlobals.getString(R.string.token_timeout_error)
            5501 -> AppGlobals.getString(R.string.dialog_otp_error_text)
            9001 -> AppGlobals.getString(R.string.token_timeout_error)
            5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            else -> remoteData.responseMsg
        }
        // Only 3008, 5501 and 5502 get the warning image, and all other codes get the exclamation
        // icon. For example, 5502 shows the warning image with the server message, and 5105 shows
        // the exclamation icon.
        val icon = if (remoteData.responseCode != 3008 && remoteData.responseCode != 5501 && remoteData.responseCode != 5502

        ) {
            R.drawable.ic_alert_lg_exclamtion
        } else {
            R.drawable.vector_drawable_warning_image
        }
        val btn = when (remoteData.responseCode) {
            5105 -> AppGlobals.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> AppGlobals.getString(R.string.dialog_no_net_btn)
        }

        // These four codes lead to a forced login or a locked account, so their dialogs cannot be
        // dismissed by tapping outside.
        val cancelable = when (remoteData.responseCode) {
            5103 -> false
            9001 -> false
            5105 -> false
            5106 -> false
            else -> true
        }
        // If no activity is current, nothing is shown, but the force-update and freeze remapping
        // below still runs.
        AppGlobals.currentActivity?.let { appCompatActivity ->
            when {
                // Dialogs are only shown when the flag is set, or for force-update and frozen-app responses
                !showDialog && !remoteData.isForceUpdate() && remoteData.responseCode != 9999 -> {
                }
                // This is checked before the code-specific branches, so a force-update result wins
                // whatever its response code is.
                remoteData.isForceUpdate() -> ForceUpdateDialog.newInstance().show(appCompatActivity.supportFragmentManager, "")
                remoteData.responseCode == 9999 -> {
                    FreezeAppActivity.start(appCompatActivity)
                }
                // On the login screen the callback opens authentication with an action built from
                // the login activity; elsewhere it opens authentication plainly.
                remoteData.responseCode == 3009 -> {
                    if (appCompatActivity is LoginActivity) {
                        NotFoundTelephoneLoginDialog.newInstance().also {
                            it.callback = {
                                val z1 = ActivityAction(appCompatActivity)
                                AuthenticationActivity.startWithAction(appCompatActivity, z1)
                            }
                            it.action { }
                        }.show(appCompatActivity.supportFragmentManager, "")
                    } else {
                        TelephoneNotFoundDialogFragment.newInstance().also {
                            it.callback = {
                                AuthenticationActivity.start(appCompatActivity)
                            }
                            it.action { }
                        }.show(appCompatActivity.supportFragmentManager, "")
                    }
                }
                remoteData.responseCode == 3406 -> DescriptionDialog.newInstance(R.drawable.vector_drawable_warning_image, AppGlobals.getString(R.string.dialog_passcode_wrong_title), AppGlobals.getString(R.string.dialog_passcode_wrong_text), AppGlobals.getString(R.string.dialog_passcode_wrong_text)).also { it.action { } }.show(appCompatActivity.supportFragmentManager, "BaseDialogWithDescription")
                // The dialog's callback opens the phone dialer with a fixed number instead of
                // calling it directly, so the user still confirms the call.
                remoteData.responseCode == 3307 -> {

                    CitizenIdNotFoundDialogFragment.newInstance().also {
                        it.callback = {
                            appCompatActivity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000")))
                        }
                    }.show(appCompatActivity.supportFragmentManager, "")
                }
                // This comes before the generic title branch, so 3008 gets the exit-app button
                // label and a cancelable dialog instead of `btn`.
                remoteData.responseCode == 3008 -> {
                    DescriptionDialog.newInstance(
                            icon,
                            title,
                            message,
                            AppGlobals.getString(R.string.dialog_logout_exit_app_exit),
                            cancelable
                    ).also {
                        it.action { }
                    }.show(appCompatActivity.supportFragmentManager, "")
                }
                (appCompatActivity is RewardDetailActivity && remoteData.responseCode == 5003) || (appCompatActivity is BannerDetailActivity && remoteData.responseCode == 5003) || (appCompatActivity is PromotionDetailActivity && remoteData.responseCode == 5003) -> {
                }
                // 5105 has a title, but it reaches this branch before the generic
                // `DescriptionDialog`, so the computed title and button go unused for it.
                remoteData.responseCode == 5105 -> {
                    if (appCompatActivity is LoginActivity) {
                        AccountSuspendLoginDialog.newInstance().show(appCompatActivity.supportFragmentManager, "")
                    } else {
                        AccountSuspendDialog.newInstance().show(appCompatActivity.supportFragmentManager, "")
                    }
                }
                // Code 200 is matched explicitly because its title is empty anyway. Within this
                // group, 200, 401 and 3010 stay silent. Any other title-less code shows the
                // message with the code appended. For example, 5103 shows the token-timeout text
                // followed by "(5103)" in a non-cancelable dialog.
                title.isEmpty() || remoteData.responseCode == 200 -> {
                    when (remoteData.responseCode) {
                        200, 401, 3010 -> {
                        }
                        else -> {
                            IconDetailDialog.newInstance("$message (${remoteData.responseCode})", btn, cancelable, icon).also {
                                it.callback = { dlg ->
                                    if (remoteData.responseCode == 5103 || remoteData.responseCode == 9001) {
                                        LoginActivity.start(appCompatActivity)
                                    }
                                    dlg.dismiss()
                                }
                            }.show(appCompatActivity.supportFragmentManager, "")
                        }
                    }
                }
                else -> {
                    // Codes with a title that were not handled earlier end up here, which in
                    // practice means 5501 and 5106.
                    DescriptionDialog.newInstance(
                            icon,
                            title,
                            "$message (${remoteData.responseCode})",
                            btn,
                            cancelable
                    ).also {
                        it.callback = { dialog ->
                            if (remoteData.responseCode == 5106) {
                                LoginActivity.start(appCompatActivity)
                            }
                            dialog.dismiss()
                        }
                    }.show(appCompatActivity.supportFragmentManager, "")
                }
            }
        }
        // The original fields are dropped here, so callers must check `errorType` rather than
        // `responseCode` for these two cases.
        if (remoteData.isForceUpdate()) {
            remoteData = BaseResult<Any>(errorType = ResponseErrorType.FORCE_UPDATE)
        } else if (remoteData.responseCode == 9999) {
            remoteData = BaseResult<Any>(errorType = ResponseErrorType.FREEZE_APP)
        }
        // Every other result, including failures that already showed a dialog, is returned exactly
        // as the API gave it.
        return remoteData
    }

}
