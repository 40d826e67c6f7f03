/*
 * Calls the account-check endpoint once and turns the response code into UI. From the code it
 * derives a dialog title, message, icon, button label and cancelable flag, then picks at most one
 * dialog or screen to show, and only when an activity is in front. Each dialog gets a callback
 * built from the result and the activity, and that callback decides what its button does. Force
 * update and code 9999 are acted on whatever showDialog says, while every other code needs
 * showDialog true. The response is returned as-is except for those two codes.
 */
package app.authentication

import co.th.sbito.application.AppGlobals
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.manager.api.isForceUpdate
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import app.dialog.AccountSuspendLoginDialog
import app.dialog.AccountSuspendDialog
import app.dialog.IconDetailDialog
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.TelephoneNotFoundDialogFragment
import app.dialog.NotFoundTelephoneLoginDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.authentication.AuthenticationRemoteDataSource.CallCenterSecondaryDialAction
import app.authentication.AuthenticationRemoteDataSource.LoginRedirectSecondaryHandler
import app.authentication.AuthenticationRemoteDataSource.OpenAuthenticationSecondaryAction
import app.authentication.AuthenticationRemoteDataSource.ReLoginSecondaryHandler
import app.authentication.AuthenticationRemoteDataSource.ReturnToAuthenticationSecondaryAction

/**
 * The account check of AuthenticationRemoteDataSource.checkAccount with its inlined safe call:
 * sends the mobile number, the citizen ID and the FCM token, then shows the dialog for the
 * response code when showDialog is true (force update and 9999 always).
 */
suspend fun checkAccountCall(showDialog: Boolean, mobileNo: String, citizenId: String, dataSource: AuthenticationRemoteDataSource): BaseResult<*> {
                // The request body is a plain string map, and the uid entry takes the FCM token
                // from the data source's storage at call time.
                val fields = HashMap<String, String>()
                fields["mobile_no"] = mobileNo
                fields["idcard_no"] = citizenId
                fields["uid"] = dataSource.dataStorage.fcmToken
                val result2: Any? = dataSource.api.checkAccount(fields)
        val result3 = result2 as BaseResult<*>
        val headerCode = result3.responseCode
        // Title per code. Any code not listed gets an empty title, and that empty title later
        // chooses the icon dialog over the description dialog.
        val messageHeader = when (headerCode) {
            5105 -> {
                "ไม่สามารถเข้าสู่ระบบได้"
            }
            5106 -> {
                "คุณได้ออกจากระบบแล้ว"
            }
            5501 -> {
                AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
            }
            3008 -> {
                AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
            }
            else -> {
                ""
            }
        }
        val responseCode = result3.responseCode
        // Body text per code. Unlisted codes fall back to the server's responseMsg, so for them
        // the user sees whatever text the server sent.
        val message = when (responseCode) {
            3008 -> {
                AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
            }
            5501 -> {
                AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
            }
            5105 -> {
                "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            }
            5106 -> {
                "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            }
            5103, 9001 -> {
                AppGlobals.applicationContext.getString(R.string.token_timeout_error)
            }
            else -> {
                result3.responseMsg
            }
        }
        // Codes 3008, 5501 and 5502 use a fixed literal value here, and every other code uses the
        // exclamation drawable.
        val drawable = when (result3.responseCode) {
            3008, 5501, 5502 -> {
                2131230820
            }
            else -> {
                R.drawable.ic_alert_lg_exclamtion
            }
        }
        // Button label: 5105 gets the call-center label, 5106 a fixed Thai label, and every other
        // code the no-net label.
        val shortString = when (result3.responseCode) {
            5105 -> {
                AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
            }
            5106 -> {
                "เข้าสู่ระบบอีกครั้ง"
            }
            else -> {
                AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
            }
        }
        // Only 5103, 9001, 5105 and 5106 make the dialog non-cancelable. Every other code, 3010
        // included, stays cancelable.
        val cancelable = if (result3.responseCode == 3010) {
            true
        }
        else if (result3.responseCode == 5103 || result3.responseCode == 9001 || result3.responseCode == 5105 || result3.responseCode == 5106) {
            false
        }
        else {
            true
        }
        // With no current activity nothing is shown, but the result is still mapped and returned
        // below.
        val activity = AppGlobals.currentActivity
        if (activity != null && (showDialog || isForceUpdate(result3) || result3.responseCode == 9999)) {
            // The branches are exclusive and ordered. Force update is tested before 9999, so a
            // response that matches both only opens the update dialog.
            if (isForceUpdate(result3)) {
                val applicationContext = activity.supportFragmentManager
                val instance = ForceUpdateDialog.newInstance()
                instance.show(applicationContext, "")
            }
            else if (result3.responseCode == 9999) {
                FreezeAppActivity.Companion.start(activity)
            }
            else if (result3.responseCode == 3009) {
                // Code 3009 picks its dialog by the screen on top. The login screen gets one
                // dialog wired to OpenAuthenticationSecondaryAction, and any other screen gets one
                // wired to ReturnToAuthenticationSecondaryAction.
                if (activity is LoginActivity) {
                    val instance2 = NotFoundTelephoneLoginDialog.newInstance()
                    val loginDialogDismissCallback = OpenAuthenticationSecondaryAction(activity)
                    instance2.callback = loginDialogDismissCallback
                    val applicationContext2 = activity.supportFragmentManager
                    instance2.show(applicationContext2, "")
                }
                else {
                    val instance3 = TelephoneNotFoundDialogFragment.newInstance()
                    val returnToAuthenticationSecondaryAction = ReturnToAuthenticationSecondaryAction(activity)
                    instance3.callback = returnToAuthenticationSecondaryAction
                    val applicationContext3 = activity.supportFragmentManager
                    instance3.show(applicationContext3, "")
                }
            }
            else if (result3.responseCode == 3406) {
                val instanceWithAction = DescriptionDialog.newInstance(2131230820, AppGlobals.getString(R.string.dialog_passcode_wrong_title), AppGlobals.getString(R.string.dialog_passcode_wrong_text), AppGlobals.getString(R.string.dialog_passcode_wrong_text))
                instanceWithAction.callback = { it.dismiss() }
                val applicationContext4 = activity.supportFragmentManager
                instanceWithAction.show(applicationContext4, "BaseDialogWithDescription")
            }
            else if (result3.responseCode == 3307) {
                val instance4 = CitizenIdNotFoundDialogFragment.newInstance()
                val callCenterSecondaryDialAction = CallCenterSecondaryDialAction(activity)
                instance4.callback = callCenterSecondaryDialAction
                val applicationContext5 = activity.supportFragmentManager
                instance4.show(applicationContext5, "")
            }
            else if (result3.responseCode == 3008) {
                // 3008 keeps the derived icon, title and text but swaps the button for the exit
                // label, and its button only dismisses.
                val baseContext = AppGlobals.applicationContext
                val strResolve = baseContext.getString(R.string.dialog_logout_exit_app_exit)
                val instance5 = DescriptionDialog.newInstance(drawable, messageHeader, message, strResolve, cancelable)
                instance5.callback = { it.dismiss() }
                val applicationContext6 = activity.supportFragmentManager
                instance5.show(applicationContext6, "")
            }
            else if ((result3.responseCode != 5003 || activity !is RewardDetailActivity) && (result3.responseCode != 5003 || activity !is BannerDetailActivity) && (result3.responseCode != 5003 || activity !is PromotionDetailActivity)) {
                // 5105 shows a suspend dialog chosen by whether the login screen is on top, and no
                // callback is set on it here.
                if (result3.responseCode == 5105) {
                    if (activity is LoginActivity) {
                        val instance6 = AccountSuspendLoginDialog.newInstance()
                        val applicationContext7 = activity.supportFragmentManager
                        instance6.show(applicationContext7, "")
                    }
                    else {
                        val instance7 = AccountSuspendDialog.newInstance()
                        val applicationContext8 = activity.supportFragmentManager
                        instance7.show(applicationContext8, "")
                    }
                }
                else {
                    // Reached with an empty title (any code besides 5105, 5106, 5501 and 3008) or
                    // with 200. The inner test then drops 200, 401 and 3010, so those show no
                    // dialog.
                    if (messageHeader.length == 0 || result3.responseCode == 200) {
                        if (result3.responseCode != 200 && result3.responseCode != 401 && result3.responseCode != 3010) {
                            val instance8 = IconDetailDialog.factory
                            // Example: 5103 gives an empty title, the token-timeout text, the
                            // exclamation icon, the no-net button and cancelable false. The icon
                            // dialog then shows that text followed by " (5103)".
                            val details = "$message (${result3.responseCode})"
                            val instanceWithIcon = IconDetailDialog.newInstance(details, shortString, cancelable, drawable)
                            val reLoginSecondaryHandler = ReLoginSecondaryHandler(result3, activity)
                            instanceWithIcon.callback = reLoginSecondaryHandler
                            val applicationContext9 = activity.supportFragmentManager
                            instanceWithIcon.show(applicationContext9, "")
                        }
                    }
                    else {
                        val instance9 = DescriptionDialog.factory
                        val details2 = "$message (${result3.responseCode})"
                        // Titled codes that reach this branch are 5106 and 5501. For 5106 the
                        // dialog gets the fixed Thai title, its device text with " (5106)"
                        // appended, its own button label and cancelable false.
                        val instance10 = DescriptionDialog.newInstance(drawable, messageHeader, details2, shortString, cancelable)
                        val loginRedirectSecondaryHandler = LoginRedirectSecondaryHandler(result3, activity)
                        instance10.callback = loginRedirectSecondaryHandler
                        val applicationContext10 = activity.supportFragmentManager
                        instance10.show(applicationContext10, "")
                    }
                }
            }
        }
        // These runs whether or not a dialog was shown. Force update and 9999 are replaced by a
        // status-only result, so callers test the error type; all other responses are returned
        // unchanged.
        if (isForceUpdate(result3)) {
            // These checks run in the same order as the dialog branches, so force update wins over
            // 9999 here too.
            return BaseResult<Any?>(errorType = ResponseErrorType.FORCE_UPDATE)
        }
        if (result3.responseCode == 9999) {
            return BaseResult<Any?>(errorType = ResponseErrorType.FREEZE_APP)
        }
        return result3
    }

