/*
 * Requests one banner's detail from the remote data source and turns its response code into a
 * dialog title, message, icon, button label and one-button flag. When a current activity exists,
 * it shows a dialog or starts an activity for that code. The checks in the when run in order and
 * only the first match acts, so moving a branch changes which dialog a code gets. The returned
 * value is the server result itself, or a new BaseResult carrying FORCE_UPDATE or FREEZE_APP for
 * those two cases.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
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
import co.th.sbito.application.repository.datasource.remote.HomeRemoteDataSource
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import co.th.sbito.application.AppGlobals

/**
 * isShowError gates the ordinary error dialogs. dataSource supplies both the API service and the
 * preference manager the token is read from. bannerId is passed unchanged to the banner-detail
 * request.
 */
class SafeApiCallErrorHandler(
    private val isShowError: Boolean,
    private val dataSource: HomeRemoteDataSource,
    private val bannerId: String
) {

    /**
     * Runs the request first, since every later value is derived from its responseCode and
     * responseMsg.
     */
    suspend operator fun invoke(): BaseResult<*> {
        // The token is read from preferences at call time, so a token stored after this instance
        // was built is still the one sent.
        val result: BaseResult<*> = dataSource.apiService.requestBannerDetail(
            dataSource.preferenceManager.getServerToken(),
            bannerId
        )

        // Title text. Any code outside the four listed gives an empty string, and that empty
        // string later routes the code to the IconDetailDialog branch instead of the
        // DescriptionDialog one.
        val desc: String = when (result.responseCode) {
            3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
            5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
            5105 -> "ไม่สามารถเข้าสู่ระบบได้"
            5106 -> "คุณได้ออกจากระบบแล้ว"
            else -> ""
        }

        // Message text. Unlisted codes fall back to the server's responseMsg, so code 404 with
        // message "x" later gets a dialog titled "x (404)".
        val errMsg = when (result.responseCode) {
            3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
            5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
            5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            5103, 9001 -> AppGlobals.applicationContext.getString(R.string.token_timeout_error)
            else -> result.responseMsg
        }

        // Codes 3008, 5501 and 5502 get the lock image. Every other code, including 200, gets the
        // exclamation image.
        val icon =
            if (result.responseCode == 3008 || result.responseCode == 5501 || result.responseCode == 5502) {
                R.drawable.alert_lg_error_lock
            } else {
                R.drawable.ic_alert_lg_exclamtion
            }

        // Only 5105 and 5106 get their own labels. All other codes share the dialog_no_net_btn
        // text.
        val buttonLabel =
            when (result.responseCode) {
                5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
                5106 -> "เข้าสู่ระบบอีกครั้ง"
                else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
            }

        // Session and suspension errors get a dialog with more than one button
        val isOnlyButton =
            result.responseCode == 3010 || (result.responseCode != 5103 && result.responseCode != 9001 && result.responseCode != 5105 && result.responseCode != 5106)

        // With no current activity nothing is shown, but the result is still mapped and returned
        // below.
        AppGlobals.currentActivity?.let {
            // Force update and code 9999 bypass isShowError, so they reach the user even on calls
            // made with errors hidden.
            if (isShowError || result.isForceUpdate() || result.responseCode == 9999) {
                when {
                    // Force update
                    result.isForceUpdate() ->
                        ForceUpdateDialog.newInstance().show(it.supportFragmentManager, "")
                    // Freeze
                    result.responseCode == 9999 -> FreezeAppActivity.start(it)
                    // Telephone not found
                    result.responseCode == 3009 -> {
                        // On LoginActivity the dialog's action starts AuthenticationActivity
                        // through startWithAction with an ActivityAction wrapping the activity.
                        // Other screens use the plain start.
                        if (it is LoginActivity) {
                            val dialog = NotFoundTelephoneLoginDialog.newInstance()
                            val authenticationAction = {
                                AuthenticationActivity.startWithAction(it, ActivityAction(it))
                            }
                            dialog.callback = authenticationAction
                            // Cancel is mapped to an empty block, so dismissing by cancel runs no
                            // follow-up.
                            dialog.mapCancelAction { }
                            dialog.show(it.supportFragmentManager, "")
                        } else {
                            val dialog = TelephoneNotFoundDialogFragment.newInstance()
                            val authenticationAction = {
                                AuthenticationActivity.start(it)
                            }
                            dialog.callback = authenticationAction
                            dialog.mapCancelAction { }
                            dialog.show(it.supportFragmentManager, "")
                        }
                    }
                    // Passcode Wrong
                    result.responseCode == 3406 -> {
                        // Uses fixed string resources for the title and description, because desc
                        // is empty for 3406.
                        DescriptionDialog.newInstance(
                            icon = R.drawable.alert_lg_error_lock,
                            title = AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                            description = AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                            buttonLabel =
                                AppGlobals.getString(
                                    R.string.dialog_passcode_wrong_text,
                                ),
                        ).apply {
                            mapCancelBlock { }
                        }.show(it.supportFragmentManager, "BaseDialogWithDescription")
                    }
                    // Not Found Citizen ID
                    result.responseCode == 3307 -> {
                        CitizenIdNotFoundDialogFragment.newInstance()
                            .apply {
                                // The callback opens the phone dialer through ACTION_DIAL, which
                                // fills in the fixed number without placing the call.
                                callback = {
                                    it.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000")))
                                }
                            }
                            .run {
                                show(it.supportFragmentManager, "")
                            }
                    }
                    // Passcode wrong
                    result.responseCode == 3008 -> {
                        DescriptionDialog.newInstance(
                            icon = icon,
                            title = desc,
                            description = errMsg,
                            buttonLabel =
                            AppGlobals.applicationContext.getString(
                                R.string.dialog_logout_exit_app_exit,
                            ),
                            isOnlyButton = isOnlyButton,
                        ).apply {
                            mapCancelBlock { }
                        }.run {
                            show(it.supportFragmentManager, "")
                        }
                    }
                    // Code 5003 on these three detail screens matches an empty branch, which ends
                    // the when so no later branch shows a dialog. Code 5003 on any other screen
                    // falls through to the generic branches.
                    result.responseCode == 5003 && it is RewardDetailActivity -> {
                    }
                    result.responseCode == 5003 && it is BannerDetailActivity -> {
                    }
                    result.responseCode == 5003 && it is PromotionDetailActivity -> {
                    }
                    // Screen decides the dialog here: LoginActivity gets AccountSuspendLoginDialog
                    // and any other activity gets AccountSuspendDialog. The desc, errMsg and
                    // buttonLabel built for 5105 are not used.
                    result.responseCode == 5105 -> {
                        if (it is LoginActivity) {
                            AccountSuspendLoginDialog.newInstance().run {
                                show(it.supportFragmentManager, "")
                            }
                        } else {
                            AccountSuspendDialog.newInstance().run {
                                show(it.supportFragmentManager, "")
                            }
                        }
                    }
                    // Reached by codes with no title text and by 200. Code 200 matches here and is
                    // then filtered out below, so success shows nothing.
                    desc.isEmpty() || result.responseCode == 200 -> {
                        // Codes 200, 401 and 3010 stop here with no dialog. Example: 5103 has an
                        // empty desc, so it gets an IconDetailDialog titled with the
                        // token_timeout_error text plus "(5103)", with isOnlyButton false.
                        if (result.responseCode != 200 && result.responseCode != 401 && result.responseCode != 3010) {
                            IconDetailDialog.newInstance(
                                title = "$errMsg (${result.responseCode})",
                                buttonLabel = buttonLabel,
                                isOnlyButton = isOnlyButton,
                                icon = icon
                            ).apply {
                                // The lambda parameter is named dialog so that it still refers to
                                // the activity. For 5103 and 9001, pressing the button opens
                                // LoginActivity before dismissing.
                                callback = { dialog ->
                                    if (result.responseCode == 5103 || result.responseCode == 9001) {
                                        LoginActivity.start(it)
                                    }
                                    dialog.dismiss()
                                }
                            }.run {
                                show(it.supportFragmentManager, "")
                            }
                        }
                    }
                    else -> {
                        // Reached by codes that have title text and no earlier branch, which
                        // leaves 5501 and 5106, since 3008 and 5105 are taken above. 5501 gets the
                        // lock icon and a single button; 5106 gets the "(5106)" suffix and
                        // isOnlyButton false.
                        DescriptionDialog.newInstance(
                            icon = icon,
                            title = desc,
                            description = "$errMsg (${result.responseCode})",
                            buttonLabel = buttonLabel,
                            isOnlyButton = isOnlyButton,
                        ).apply {
                            // Only 5106 leads on to LoginActivity; every other code just closes
                            // the dialog.
                            callback = { dialog ->
                                if (result.responseCode == 5106) {
                                    LoginActivity.start(it)
                                }
                                dialog.dismiss()
                            }
                        }.run {
                            show(it.supportFragmentManager, "")
                        }
                    }
                }
            }
        }

        // The force-update check comes first, so a result that is both force update and 9999
        // returns FORCE_UPDATE. All other results are returned unchanged, including error codes
        // that just showed a dialog.
        return when {
            result.isForceUpdate() -> {
                BaseResult<Any>(
                    errorType = ResponseErrorType.FORCE_UPDATE
                )
            }
            result.responseCode == 9999 -> {
                BaseResult<Any>(
                    errorType = ResponseErrorType.FREEZE_APP
                )
            }
            else -> {
                result
            }
        }
    }
}
