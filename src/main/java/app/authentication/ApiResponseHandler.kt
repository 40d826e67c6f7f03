/*
 * Calls the notification-badge API with the stored server token and turns the response code into
 * popup content: a title, description, icon, button label and cancel flag. When a current activity
 * exists and the call qualifies, it picks one dialog or screen for that code. The dialog chosen
 * can depend on which activity is on top. Whatever the UI does, force-update and frozen-app
 * responses are then rewrapped into bare results that carry only an error type, so callers can
 * branch on it.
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
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import co.th.sbito.application.repository.datasource.remote.HomeRemoteDataSource

/**
 * With the default isBackground = false, only force-update and 9999 responses produce any UI.
 * Passing true lets every other code reach its dialog.
 */
suspend fun HomeRemoteDataSource.requestNotificationBadge(
        isBackground: Boolean = false
): BaseResult<*> {
    // call API
    val response: BaseResult<*> = api.requestNotificationBadge(dataStorage.serverToken)

    // template text depend on error code show on popup
    val title = when (response.responseCode) {
        // Only 3008, 5501, 5105 and 5106 get a title. Any other code leaves it empty, and the
        // empty title later routes it to the title-less IconDetailDialog branch unless an earlier
        // case in the dispatch matches first.
        3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
        5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
        5105 -> "\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a\u0e44\u0e14\u0e49"
        5106 -> "\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e23\u0e30\u0e1a\u0e1a\u0e41\u0e25\u0e49\u0e27"
        else -> ""
    }

    // 5103 and 9001 share the token-timeout text. Codes without their own text fall back to the
    // server's responseMsg, which is shown with the code appended.
    val description = when (response.responseCode) {
        3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
        5103, 9001 -> AppGlobals.applicationContext.getString(R.string.token_timeout_error)
        5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
        5105 -> "\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e23\u0e30\u0e07\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d Call Center"
        5106 -> "\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e40\u0e02\u0e49\u0e32\u0e14\u0e49\u0e27\u0e22\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e2d\u0e37\u0e48\u0e19\u0e41\u0e25\u0e49\u0e27"
        else -> response.responseMsg
    }

    // The theme alert icon covers 3008, 5501 and 5502. Everything else gets the exclamation icon.
    val resId = when (response.responseCode) {
        3008, 5501, 5502 -> R.drawable.ic_icon_theme_alert
        else -> R.drawable.ic_alert_lg_exclamtion
    }

    // The button label is used only by the IconDetailDialog fallback branch and the final
    // DescriptionDialog branch.
    val res2 = when (response.responseCode) {
        5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
        5106 -> "\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07"
        else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
    }

    // Only 5103, 9001, 5105 and 5106 yield a non-cancelable dialog.
    val cancelable = when (response.responseCode) {
        3010 -> true
        5103, 9001, 5105, 5106 -> false
        else -> true
    }

    // If no activity is current, no UI is shown, but the result below is still computed and
    // returned.
    val activity = AppGlobals.currentActivity
    var result: BaseResult<*> = response
    // Gate for all UI. For example, a 3008 response with isBackground false skips this block and
    // is returned unchanged.
    if (activity != null && (isBackground || isForceUpdate(response) || response.responseCode == 9999)) {
        when {
            // The when takes the first match, so a force-update response shows only
            // ForceUpdateDialog, even if its code would match a later case.
            isForceUpdate(response) -> {
                ForceUpdateDialog.newInstance().show(activity.supportFragmentManager, "")
            }
            response.responseCode == 9999 -> {
                FreezeAppActivity.start(activity)
            }
            // For 3009, the login screen gets its own dialog whose callback starts authentication,
            // while any other screen reopens AuthenticationActivity instead.
            response.responseCode == 3009 -> {
                if (activity is LoginActivity) {
                    val dialog = NotFoundTelephoneLoginDialog.newInstance(
                            callback = {
                                AuthenticationActivity.start(activity, ActivityAction(activity))
                            }
                    )
                    // The close listener is empty, so closing the dialog only dismisses it.
                    dialog.setOnCloseListener { }
                    dialog.show(activity.supportFragmentManager, "")
                } else {
                    val dialog = TelephoneNotFoundDialogFragment.newInstance(
                            callback = {
                                AuthenticationActivity.reopen(activity)
                            }
                    )
                    dialog.setOnCloseListener { }
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
            response.responseCode == 3406 -> {
                val dialog = DescriptionDialog.newInstance(
                        resId = R.drawable.ic_icon_theme_alert,
                        title = AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                        content = AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                        button = AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                )
                dialog.setOnCloseListener { }
                dialog.show(activity.supportFragmentManager, "BaseDialogWithDescription")
            }
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
            // the call.
            response.responseCode == 3307 -> {
                val dialog = CitizenIdNotFoundDialogFragment.newInstance()
                dialog.callback = {
                    val callIntent = Intent(
                            Intent.ACTION_DIAL, Uri.parse("tel:020000000"))
                    activity.startActivity(callIntent)
                }
                dialog.show(activity.supportFragmentManager, "")
            }
            response.responseCode == 3008 -> {
                val dialog = DescriptionDialog.newInstance(
                        resId = resId,
                        title = title,
                        content = description,
                        button = AppGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit),
                        cancelable = cancelable
                )
                dialog.setOnCloseListener { }
                dialog.show(activity.supportFragmentManager, "")
            }
            // 5003 shows nothing on these three detail screens. On any other screen it has an
            // empty title and falls through to the IconDetailDialog branch.
            response.responseCode == 5003 && activity is RewardDetailActivity -> {
                // no dialog for 5003 on these detail screens
            }
            response.responseCode == 5003 && activity is BannerDetailActivity -> {
            }
            response.responseCode == 5003 && activity is PromotionDetailActivity -> {
            }
            // 5105 uses dedicated suspend dialogs, so the title, description and button computed
            // above for 5105 are not shown here.
            response.responseCode == 5105 -> {
                if (activity is LoginActivity) {
                    AccountSuspendLoginDialog.newInstance()
                            .show(activity.supportFragmentManager, "")
                } else {
                    AccountSuspendDialog.newInstance()
                            .show(activity.supportFragmentManager, "")
                }
            }
            // Reached by 200 and by untitled codes. It shows nothing for 200, 401 and 3010. For
            // example, code 4000 with message "X" shows "X (4000)" with the exclamation icon and
            // the default button label.
            title.isEmpty() || response.responseCode == 200 -> {
                if (response.responseCode != 200 && response.responseCode != 401 && response.responseCode != 3010) {
                    val message = "$description (${response.responseCode})"
                    val dialog = IconDetailDialog.newInstance(
                            content = message,
                            button = res2,
                            cancelable = cancelable,
                            resId = resId
                    )
                    // For 5103 and 9001, tapping the button opens the login screen before
                    // dismissing; other codes just dismiss.
                    dialog.callback = {
                        if (response.responseCode == 5103 || response.responseCode == 9001) {
                            LoginActivity.navigate(activity)
                        }
                        it.dismiss()
                    }
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
            else -> {
                // Reached only by titled codes without their own branch, which in practice means
                // 5501 and 5106.
                val dialog = DescriptionDialog.newInstance(
                        resId = resId,
                        title = title,
                        content = "$description (${response.responseCode})",
                        button = res2,
                        cancelable = cancelable
                )
                // For 5106, the button leads to the login screen. For 5501, it just dismisses.
                dialog.callback = {
                    if (response.responseCode == 5106) {
                        LoginActivity.navigate(activity)
                    }
                    it.dismiss()
                }
                dialog.show(activity.supportFragmentManager, "")
            }
        }
    }

    // force update and frozen app are reported through the error type
    result = when {
        // Replaces the response with an empty BaseResult holding only FORCE_UPDATE, so fields such
        // as responseCode and responseMsg are not passed on. This applies whether or not a dialog
        // was shown.
        isForceUpdate(response) -> BaseResult<Unit>(
            responseErrorType = ResponseErrorType.FORCE_UPDATE
        )
        response.responseCode == 9999 -> BaseResult<Unit>(
            responseErrorType = ResponseErrorType.FREEZE_APP
        )
        else -> response
    }
    // Any response other than force update or 9999 is returned unchanged.
    return result
}
