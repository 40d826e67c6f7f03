/*
 * Fetches one page of a list through the repository's API with the stored server token, then turns
 * the response code into user feedback and a result for the caller. It first derives an icon,
 * button text, cancelability, title and detail text from the code. Then, if an activity is in
 * front, it walks one fixed else-if chain and opens at most one dialog or screen. Last, it
 * replaces force-update and 9999 results with bare results that carry only an error type, so
 * callers branch on that type instead of the code.
 */
package app.authentication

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
import co.th.sbito.application.AppGlobals
import app.notification.PageRequest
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
 * request supplies page and perPage for the fetch; showDialog gates the ordinary error dialogs but
 * not the force-update or 9999 handling.
 */
class ApiErrorHandler(
    private val request: PageRequest,
    private val showDialog: Boolean, private val repository: ApiRepository
) {

    /**
     * As an operator invoke it is called as handler(), and since it suspends it must run inside a
     * coroutine.
     */
    suspend operator fun invoke(): BaseResult<Any?> {
        // The token is read again on each call rather than cached in this class.
        val token = repository.dataStorage.getServerToken()
        // Declared var because the force-update and 9999 cases replace it before returning.
        var result: BaseResult<Any?> = repository.api.fetchList(token, request.page, request.perPage)
        // Example: code 5502 gets the warning icon, while 401 or any unlisted code gets the
        // exclamation icon.
        val msgIconError = when (result.responseCode) {
            3008,5501,5502 -> R.drawable.ic_author_warning
            else -> R.drawable.ic_alert_lg_exclamtion
        }
        val msgButton = when (result.responseCode) {
            5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
        }
        // 3010 is not in the list, so the 3010 test changes nothing: only 5103, 9001, 5105 and
        // 5106 give false. Example: 5105 is in the list and is not 3010, so the inner test is true
        // and isCancelable is false.
        val isCancelable = !(result.responseCode != 3010 && result.responseCode in listOf(5103,9001,5105,5106))
        // Every branch of the when below assigns it, so it is always set before use; an empty
        // title later sends a code to IconDetailDialog instead of the titled DescriptionDialog.
        var msgTitle: String
        // Unlisted codes fall back to the server's own responseMsg as the detail text.
        val detail = when (result.responseCode) {
            3008 ->{
                msgTitle = AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
               AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
            }
            5501 ->{
                msgTitle = AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
                AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
            }
            5105 ->{
                msgTitle = "ไม่สามารถเข้าสู่ระบบได้"
                "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            }
            5106 ->{
                msgTitle = "คุณได้ออกจากระบบแล้ว"
                "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            }
            5103, 9001 ->{
                msgTitle = ""
                AppGlobals.applicationContext.getString(R.string.token_timeout_error)
            }
            else -> {
                msgTitle = ""
               result.responseMsg
            }
        }

        // With no current activity no UI is shown, but the result mapping at the end still runs.
        val activity = AppGlobals.getCurrentActivity()
        // Dialogs appear only when an activity is in front and either showDialog is true or the result
        // is force-update or 9999, so those two are shown even when showDialog is false. Branch order
        // matters: force update wins over every code, and 5003 on the reward, banner or promotion
        // detail screens shows nothing.
        if (activity != null && (showDialog || result.isForceUpdate() || result.responseCode == 9999)) {
            if (result.isForceUpdate()) {
                ForceUpdateDialog.newInstance().show(activity.supportFragmentManager, "")
            }else if (result.responseCode == 9999){
                FreezeAppActivity.start(activity)
            }else if (result.responseCode == 3009) {
               // On the login screen the not-found case offers to start authentication; elsewhere
               // it closes the authentication flow.
               if(activity is LoginActivity){
                  val loginDialog = NotFoundTelephoneLoginDialog.newInstance().apply {
                      setAction(AuthDialogType.NOT_AIS,
                              { AuthenticationActivity.start(activity,ActivityAction(activity)) })
                  }
                  loginDialog.show(activity.supportFragmentManager, "")
               }else {

                             val dialog = TelephoneNotFoundDialogFragment.newInstance().apply {

                                                                                                                   setAction({
                                                                                                                         AuthenticationActivity.finish(activity)})
                            }
                dialog.show(activity.supportFragmentManager, "")

               }
            } else if (result.responseCode == 3406) {
                // Code 3406 ignores the derived icon, title and detail and builds its dialog from
                // fixed resources.
                val dialog = DescriptionDialog.newInstance(
                    R.drawable.ic_author_warning,//error_ic,
                    AppGlobals.getStringRes(R.string.dialog_passcode_wrong_title),//error_title,
                    AppGlobals.getStringRes(R.string.dialog_passcode_wrong_text),//error_des,
                    AppGlobals.getStringRes(R.string.dialog_passcode_wrong_text)//error_btn
                ).apply {
                    // The action only closes the dialog, leaving the user on the current screen.
                    setAction { _ -> dismiss() }
                }
                dialog.show(activity.supportFragmentManager, "BaseDialogWithDescription")
            } else if (result.responseCode == 3307) {
                val dialog = CitizenIdNotFoundDialogFragment.newInstance()
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                dialog.callback = {
                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000")))
                }
                dialog.show(activity.supportFragmentManager, "")
            }
            else if (result.responseCode == 3008){
                // Code 3008 uses the derived icon, title and detail but an exit label in place of
                // msgButton, and it is cancelable because 3008 is not in the cancel list.
                val dialog = DescriptionDialog.newInstance(
                    msgIconError,//error_ic,
                    msgTitle,//error_title,
                    detail,//error_des,
                    AppGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit),//error_btn
                    isCancelable
                ).apply {
                    setAction { _ -> dismiss() }
                }

                dialog.show(activity.supportFragmentManager, "")
            } else if(result.responseCode == 5003 && activity is RewardDetailActivity
                    ||
                    result.responseCode == 5003 && activity is BannerDetailActivity
                ||
                result.responseCode == 5003 && activity is PromotionDetailActivity
            ) {
                //DO NOTHING
            } else if (result.responseCode == 5105) {
                // The derived title and detail for 5105 are not used here; both suspend dialogs
                // supply their own content.
                if (activity is LoginActivity) {
                    val dialogInstance = AccountSuspendLoginDialog.newInstance()
                    dialogInstance.show(activity.supportFragmentManager, "")
                } else {
                    val dialog = AccountSuspendDialog.newInstance()
                    dialog.show(activity.supportFragmentManager, "")
                }

            }
            else if (msgTitle.isNotEmpty() && result.responseCode != 200) {
                // Titles are set only for 3008, 5501, 5105 and 5106, and 3008 and 5105 are handled
                // above, so this branch serves 5501 and 5106. The code is appended to the detail,
                // for example "detail (5501)".
                val dialog = DescriptionDialog.newInstance(
                    msgIconError,//error_ic,
                    msgTitle,//error_title,
                    "$detail (${result.responseCode})",//error_des,
                    msgButton,//error_btn
                    isCancelable
                )
                // For 5106 the login screen is started before the dialog is dismissed; other codes
                // only dismiss.
                dialog.callback = { dialogFragment ->
                    if (result.responseCode == 5106) { LoginActivity.start(activity) }
                    dialogFragment.dismiss()
                }
                dialog.show(activity.supportFragmentManager, "")
            }
            else {
                // Codes 200, 401 and 3010 reach here with an empty title but show no dialog at
                // all.
                if (
                    result.responseCode != 200 &&
                    result.responseCode != 401 &&
                    result.responseCode != 3010
                ) {
                    // Example: 5103 shows the token-timeout text followed by " (5103)" and cannot
                    // be cancelled, because isCancelable is false for it.
                    val dialog = IconDetailDialog.newInstance(
                        "$detail (${result.responseCode})",
                        msgButton,
                        isCancelable,
                        msgIconError
                    )
                    dialog.callback = { dialogFragment ->
                        if (result.responseCode == 5103 || result.responseCode == 9001) {
                            LoginActivity.start(activity)
                        }
                        dialogFragment.dismiss()
                    }
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
        }

        // Force update is checked first, so it wins when the same result is also 9999; the
        // replacement result carries only the error type, with the code and message gone.
        result = when (result.isForceUpdate()) {
            true -> BaseResult(responseErrorType = ResponseErrorType.FORCE_UPDATE)
            else -> {
                when (result.responseCode == 9999) {
                    true -> BaseResult(responseErrorType = ResponseErrorType.FREEZE_APP)
                    false -> result
                }
            }
        }

        // Any code other than force update and 9999 is returned exactly as fetched, including
        // error codes that were just shown in a dialog.
        return result
    }
}
