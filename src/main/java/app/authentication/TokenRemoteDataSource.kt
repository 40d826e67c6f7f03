/*
 * Sends the device's push token and the device type to the server, or asks the server to remove
 * it, and turns each reply into a DataSourceResult. Both public methods run the API call on the IO
 * dispatcher and pass the reply through handleResponse. A thrown exception goes through
 * handleException instead, so every path yields a BaseResult. handleResponse picks the dialog
 * text, icon and button for each response code, shows a dialog or starts a screen when an activity
 * is current, and replaces force-update and 9999 replies with dedicated error types that callers
 * branch on.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import co.th.sbito.application.AppGlobals.applicationContext
import co.th.sbito.application.AppGlobals.currentActivity
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ApiService
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.manager.api.handleExceptionResult
import co.th.sbito.application.manager.api.isForceUpdate
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import app.action.ActivityAction
import app.model.DescriptionDialogAnimation
import app.model.ErrorDialogAction
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import co.th.sbito.application.sharedpreference.LocalDataStorage
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import app.result.DataSourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the API client and the local storage that supplies both the server token and the push
 * token, so calls share no mutable state here.
 */
class TokenRemoteDataSource (
    private val api: ApiService,
    private val dataStorage: LocalDataStorage) {
    /**
     * Passes true to handleResponse, so any failed reply can raise a dialog, unlike removeToken.
     */
    suspend fun insertToken(): DataSourceResult<Any> {
        val result = try {
            withContext(Dispatchers.IO) {
                api.insertToken(
                    dataStorage.serverToken,
                    HashMap<String, String>().apply {
                        put("token", dataStorage.fcmToken)
                        put("device", "android")
                    }).handleResponse(true)
            }
        } catch (e: Exception) {
            // Network and parsing failures never propagate to the caller; handleExceptionResult
            // turns them into a BaseResult whose error field the check below reads.
            withContext(Dispatchers.IO) { e.handleException() }
        }

        // Success reports -1 with an empty message, and keeps only the reply data. Failure keeps
        // only the error type.
        return if (result.error == ResponseErrorType.NONE) {
            DataSourceResult.success(-1, result.data, "")
        } else {
            DataSourceResult.errorWithType(result.error)
        }
    }

    /**
     * Uses the default showErrorDialog of false, so only a force-update or a 9999 reply produces
     * UI here.
     */
    suspend fun removeToken(): DataSourceResult<Any> {
        val result = try {
            withContext(Dispatchers.IO) {
                api.removeToken(
                    dataStorage.serverToken,
                    HashMap<String, String>().apply {
                        put("token", dataStorage.fcmToken)
                        put("device", "android")
                    }).handleResponse()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.IO) { e.handleException() }
        }

        return if (result.error == ResponseErrorType.NONE) {
            DataSourceResult.success(-1, result.data, "")
        } else {
            DataSourceResult.errorWithType(result.error)
        }
    }

    /**
     * Runs on the IO dispatcher inside withContext, yet reads the current activity and shows
     * dialogs from there. The value it returns decides the caller's success or error branch.
     */
    private fun BaseResult<Any>.handleResponse(showErrorDialog: Boolean = false): BaseResult<Any> {
        // Only four codes get a title. Every other code leaves it empty, which later sends it to
        // the IconDetailDialog branch instead of DescriptionDialog.
        val errorTitle = when (responseCode) {
            3008 -> applicationContext.getString(R.string.dialog_passcode_wrong_title)
            5501 -> applicationContext.getString(R.string.dialog_otp_error_title)
            5105 -> "ไม่สามารถเข้าสู่ระบบได้"
            5106 -> "คุณได้ออกจากระบบแล้ว"
            else -> ""
        }
        val errorMessage = when (responseCode) {
            3008 -> applicationContext.getString(R.string.dialog_passcode_wrong_text)
            5501 -> applicationContext.getString(R.string.dialog_otp_error_text)
            5103, 9001 -> applicationContext.getString(R.string.token_timeout_error)
            5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            else -> responseMsg
        }
        val errorIconResId = when(responseCode) {
            3008, 5501, 5502 -> R.drawable.ic_lock_lg
            else -> R.drawable.ic_alert_lg_exclamtion
        }

        val confirmButtonText = when (responseCode) {
            5105 -> applicationContext.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> applicationContext.getString(R.string.dialog_no_net_btn)
        }
        // True for 3010 and for every code except 5103, 9001, 5105 and 5106. For example, 3008
        // gives true and 5106 gives false.
        val confirmButtonNotActive =
            responseCode == 3010 || !(responseCode == 5103 ||
                    responseCode == 9001 ||
                    responseCode == 5105 ||
                    responseCode == 5106)

        // Dialogs are only shown while an activity is in front
        val act = currentActivity
        // Force update and 9999 bypass showErrorDialog, so they show UI even from removeToken.
        // Without a current activity, no UI appears at all.
        if (act != null && (showErrorDialog || isForceUpdate() || responseCode == 9999)) {
            // Branches are tried in order and the first match wins, so the specific codes below
            // must stay above the generic empty-title and else branches.
            when {
                isForceUpdate() -> {
                    ForceUpdateDialog.newInstance().show(act.supportFragmentManager, "")
                }
                responseCode == 9999 -> {
                    FreezeAppActivity.start(act)
                }
                // Picks a different dialog depending on whether the login screen is in front. Both
                // callbacks open AuthenticationActivity, and only the login variant passes an
                // ActivityAction.
                responseCode == 3009 -> {
                    if (act is LoginActivity) {
                        NotFoundTelephoneLoginDialog.newInstance()
                            .apply { callback = { AuthenticationActivity.start(act, ActivityAction(act)) } }
                            .show(act.supportFragmentManager, "")
                    } else {
                        TelephoneNotFoundDialogFragment.newInstance()
                            .apply { callback = { AuthenticationActivity.start(act) } }
                            .show(act.supportFragmentManager, "")
                    }
                }
                responseCode == 3406 -> {
                    DescriptionDialog.newInstance(
                        R.drawable.ic_lock_lg,
                        applicationContext.getString(R.string.dialog_passcode_wrong_title),
                        applicationContext.getString(R.string.dialog_passcode_wrong_text),
                        applicationContext.getString(R.string.dialog_passcode_wrong_text)
                    ).apply { setAction(DescriptionDialogAnimation) }
                        .show(act.supportFragmentManager, "BaseDialogWithDescription")
                }
                // The dialog's callback opens the phone dialer with a fixed number rather than
                // dismissing anything.
                responseCode == 3307 -> {
                    CitizenIdNotFoundDialogFragment.newInstance().apply {
                        callback = {
                            act.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000")))
                        }
                    }.show(act.supportFragmentManager, "")
                }
                // Uses the lock icon and the passcode title and text computed above.
                // confirmButtonNotActive is true for this code.
                responseCode == 3008 -> {
                    DescriptionDialog.newInstance(
                        errorIconResId,
                        errorTitle,
                        errorMessage,
                        applicationContext.getString(R.string.dialog_logout_exit_app_exit),
                        confirmButtonNotActive
                    ).apply { setAction(ErrorDialogAction) }
                        .show(act.supportFragmentManager, "")
                }
                (responseCode == 5003 &&
                        act is RewardDetailActivity) ||
                (responseCode == 5003 &&
                        act is BannerDetailActivity) ||
                (responseCode == 5003 &&
                        act is PromotionDetailActivity) -> {
                    // No dialog on these detail screens
                }
                // Shows the login-specific suspension dialog when the login screen is current,
                // otherwise the general one. Neither uses the texts computed above.
                responseCode == 5105 -> {
                    if (act is LoginActivity) {
                        val dialog = AccountSuspendLoginDialog.newInstance()
                        dialog.show(act.supportFragmentManager, "")
                    }else{
                        AccountSuspendDialog.newInstance().show(act.supportFragmentManager, "")
                    }
                }
                // Catches every code with an empty title, plus 200. The inner check then skips
                // 200, 401 and 3010, so those show nothing. For example, 5103 shows "<timeout
                // text> (5103)" and its callback opens LoginActivity.
                errorTitle.isEmpty() || responseCode == 200 -> {
                    if ((responseCode != 200)
                        && (responseCode != 401)
                        && (responseCode != 3010)
                    ) {
                        IconDetailDialog.newInstance(
                            "$errorMessage ($responseCode)", confirmButtonText, confirmButtonNotActive, errorIconResId
                        ).apply {
                            // Only 5103 and 9001 navigate to login on confirm. All codes dismiss
                            // the dialog.
                            callback = {
                                if (responseCode == 5103
                                    || responseCode == 9001
                                ) {
                                    LoginActivity.start(act)
                                }
                                it.dismiss()
                            }
                        }.show(act.supportFragmentManager, "")

                    }
                }
                else -> {
                    // With the titles above, only 5501 and 5106 reach this branch, because 3008
                    // and 5105 are matched earlier.
                    DescriptionDialog.newInstance(
                        errorIconResId, errorTitle, "$errorMessage ($responseCode)", confirmButtonText,
                        confirmButtonNotActive
                    ).apply {
                        // Only 5106 sends the user back to login on confirm.
                        callback = {
                            if (responseCode == 5106) {
                                LoginActivity.start(act)
                            }
                            it.dismiss()
                        }
                    }.show(act.supportFragmentManager, "")
                }
            }
        }
        // Replaces the reply with a bare result carrying only FORCE_UPDATE or FREEZE_APP. Any
        // other reply is returned unchanged, so its own error field decides success in the caller.
        return when {
            isForceUpdate() -> BaseResult(
                errorType = ResponseErrorType.FORCE_UPDATE
            )
            responseCode == 9999 -> BaseResult(errorType = ResponseErrorType.FREEZE_APP)
            else -> this
        }
    }

    /**
     * Delegates to handleExceptionResult, and the caller runs it on the IO dispatcher.
     */
    private suspend fun Exception.handleException(): BaseResult<Any> {
        return handleExceptionResult()
    }
}
