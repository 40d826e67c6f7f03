/*
 * Fetches one page of rewards from the remote API with the stored server token and the paging
 * fields of the request, then derives a dialog title, message, icon, button label and contact flag
 * from the response code. If an activity is current, one dialog or screen is chosen per response
 * code; a forced update and code 9999 are handled even when showDialog is false, while every other
 * code is shown only when showDialog is true. Afterwards a forced update or code 9999 is replaced
 * by a BaseResult carrying the matching ResponseErrorType, and any other response is returned as
 * received.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import co.th.sbito.application.repository.datasource.remote.HomeRemoteDataSource
import app.reward.RewardPageRequest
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
 * Each instance carries one request and one showDialog choice, and each invoke makes one network
 * call with them.
 */
class RequestRewardListSafeCall(
    private val showDialog: Boolean,
    private val remoteDataSource: HomeRemoteDataSource,
    private val request: RewardPageRequest
) {

    /**
     * Suspending, so it must run inside a coroutine; the UI work below runs in that same coroutine
     * context after the call returns.
     */
    suspend operator fun invoke(): BaseResult<*> {
        // The token is read from dataStorage on every call, and page, perPage and rewardTypeId are
        // passed through unchanged.
        val response = remoteDataSource.api.getRewardPage(
            remoteDataSource.dataStorage.getServerToken(),
            pageNo = request.page,
            pageSize = request.perPage,
            rewardTypeId = request.rewardTypeId
        )

        // Topic is non-empty only for 5501, 5106, 5105 and 3008, and an empty topic later sends
        // the code to IconDetailDialog instead of DescriptionDialog; for example 5103 gets ""
        // here.
        val topic = when (response.responseCode) {
            5501 -> {
                AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
            }
            5106 -> {
                "คุณได้ออกจากระบบแล้ว"
            }
            5105 -> {
                "ไม่สามารถเข้าสู่ระบบได้"
            }
            3008 -> {
                AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
            }
            else -> ""
        }
        // Codes not listed fall back to the server's responseMsg, and 5103 and 9001 share the same
        // timeout text.
        val message = when (response.responseCode) {
            5103, 9001 -> {
                AppGlobals.applicationContext.getString(R.string.token_timeout_error)
            }
            5501 -> {
                AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
            }
            5106 -> {
                "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            }
            5105 -> {
                "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            }
            3008 -> {
                AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
            }
            else -> response.responseMsg
        }
        // The lock icon is used for 3008, 5501 and 5502; every other code gets the exclamation
        // icon.
        val errorIcon = if (response.responseCode == 3008 || response.responseCode == 5501 || response.responseCode == 5502)
            R.drawable.ic_lock_password_error else R.drawable.ic_alert_lg_exclamtion

        // Only 5105 and 5106 get their own label; all other codes use the dialog_no_net_btn
        // string.
        val button = when (response.responseCode) {
            5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
        }
        // Reduces to: true when the code is 3010 or is none of 5103, 9001, 5105, 5106; so 5103
        // gives false, 3010 gives true and 400 gives true.
        val isContactButton = !(response.responseCode != 3010 &&
                (response.responseCode == 5103 || response.responseCode == 9001 ||
                        response.responseCode == 5105 || response.responseCode == 5106))

        (AppGlobals.currentActivity)?.let {
            // Forced update and frozen app are always reported, other errors only when asked for
            if (!showDialog && !isForceUpdate(response) && response.responseCode != 9999) return@let

            // Forced update is checked before any response code, so it wins even when the code
            // would match a branch below.
            if (isForceUpdate(response)) {
                ForceUpdateDialog.newInstance().show(it.supportFragmentManager, "")
            } else {
                // Code 9999 opens FreezeAppActivity rather than a dialog.
                if (response.responseCode == 9999) {
                    FreezeAppActivity.start(it)
                } else {
                    // The dialog for 3009 depends on whether the current activity is
                    // LoginActivity; in both cases setAction gets an empty lambda.
                    if (response.responseCode == 3009) {
                        if (it is LoginActivity) {
                            NotFoundTelephoneLoginDialog.newInstance().apply {
                                setAction { }
                                show(it.supportFragmentManager, "")
                            }
                        } else {
                            TelephoneNotFoundDialogFragment.newInstance().apply {
                                setAction { }
                                show(it.supportFragmentManager, "")
                            }
                        }
                    } else {
                        // Code 3406 uses fixed passcode resources instead of the topic, message
                        // and button computed above.
                        if (response.responseCode == 3406) {
                            DescriptionDialog.newInstance(
                                    responseIcon = R.drawable.ic_lock_password_error,
                                    responseCode = AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                                    responseMsg = AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                                    responseBtnText = AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                            ).apply {
                                setAction { }
                                show(it.supportFragmentManager, "BaseDialogWithDescription")
                            }
                        } else {
                            // Code 3307 shows a dialog whose callback starts a dial intent from
                            // the current activity.
                            if (response.responseCode == 3307) {
                                val dialog = CitizenIdNotFoundDialogFragment.newInstance()
                                dialog.callback = {
                                    it.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000")))
                                }
                                dialog.show(it.supportFragmentManager, "")
                            } else {
                                // Only this branch uses the exit-app label; its title, message and
                                // icon come from the values computed for 3008.
                                if (response.responseCode == 3008) {
                                    (AppGlobals.applicationContext)?.let { app ->
                                        DescriptionDialog.newInstance(
                                            responseIcon = errorIcon,
                                            responseCode = topic,
                                            responseMsg = message,
                                            responseBtnText = app.getString(R.string.dialog_logout_exit_app_exit),
                                            isContact = isContactButton
                                        ).apply {
                                            setAction { }
                                            show(it.supportFragmentManager, "")
                                        }
                                    }
                                } else {
                                    // Code 5003 shows nothing on RewardDetailActivity,
                                    // BannerDetailActivity or PromotionDetailActivity, and on any
                                    // other activity it falls through to the generic handling
                                    // below.
                                    if(response.responseCode == 5003 && it is RewardDetailActivity){
                                        return@let
                                    }
                                    if(response.responseCode == 5003 && it is BannerDetailActivity){
                                        return@let
                                    }
                                   if(response.responseCode == 5003 && it is PromotionDetailActivity){
                                        return@let
                                    }
                                    // Code 5105 gets a suspend dialog chosen by activity type, so
                                    // the DescriptionDialog branch below never sees 5105.
                                    if(response.responseCode==5105 ){
                                        if(it is LoginActivity){
                                            AccountSuspendLoginDialog.newInstance().apply {
                                                show(it.supportFragmentManager, "")
                                            }
                                        }else{
                                            AccountSuspendDialog.newInstance().apply {
                                                show(it.supportFragmentManager, "")
                                            }
                                        }
                                    }else{
                                        // Codes with an empty topic land here; codes 5501 and 5106
                                        // have a topic and go to the else branch.
                                        if (topic.isEmpty() || response.responseCode == 200) {


                                            // Codes 200, 401 and 3010 show nothing even when
                                            // showDialog is true.
                                            if (response.responseCode != 200 && response.responseCode != 401 && response.responseCode != 3010) {
                                                // The code is appended to the message in
                                                // parentheses, e.g. "Session expired (9001)" for a
                                                // message "Session expired" and code 9001.
                                                IconDetailDialog.newInstance(
                                                        "$message (${response.responseCode})",
                                                        buttonName = button,
                                                        isContact = isContactButton,
                                                        responseIcon = errorIcon
                                                ).apply {
                                                    // For 5103 and 9001 the button opens LoginActivity
                                                    // before dismissing; other codes only dismiss.
                                                    callback = { dialog ->
                                                        if (response.responseCode == 5103 || response.responseCode == 9001) {
                                                            LoginActivity.start(it)
                                                        }
                                                        dialog.dismiss()
                                                    }
                                                    show(it.supportFragmentManager, "")
                                                }
                                            }



                                        } else {
                                            // Reached for the codes with a topic that no earlier
                                            // branch handled, which leaves 5501 and 5106.
                                            DescriptionDialog.newInstance(
                                                    responseIcon = errorIcon,
                                                    responseCode = topic,
                                                    responseMsg = "$message (${response.responseCode})",
                                                    responseBtnText = button,
                                                    isContact = isContactButton
                                            ).apply {
                                                // Only 5106 opens LoginActivity on the button; 5501
                                                // just dismisses.
                                                callback = { dialog ->
                                                    if (response.responseCode == 5106) {
                                                        LoginActivity.start(it)
                                                    }
                                                    dialog.dismiss()
                                                }
                                                show(it.supportFragmentManager, "")
                                            }
                                        }
                                    }
                                  

                                   
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs whether or not a dialog was shown, including when no activity is current, so
        // callers always get FORCE_UPDATE for a forced update.
        if (isForceUpdate(response)) {
            return BaseResult<Any>(type = ResponseErrorType.FORCE_UPDATE)
        }
        // Likewise code 9999 always becomes FREEZE_APP, independent of showDialog.
        if (response.responseCode == 9999) {
            return BaseResult<Any>(type = ResponseErrorType.FREEZE_APP)
        }
        // Every other code, success or error, is returned as the response object itself, so
        // callers must check its responseCode.
        return response
    }
}
