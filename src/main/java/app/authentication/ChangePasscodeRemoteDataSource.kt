/*
 * Sends passcode change and passcode check requests to the API with the stored server token. It
 * then picks a dialog or screen for the server's response code and shows it on the activity that
 * AppGlobals reports as current. Both methods follow the same path on the IO dispatcher: call the
 * API, build the title, message, icon, button text and cancel rule from the code, show the UI,
 * then turn force-update and 9999 responses into error-only results. Exceptions become results
 * through handleExceptionResult, and the final BaseResult is wrapped in a DataSourceResult; only
 * changePasscode saves login data.
 */
package app.authentication

import co.th.sbito.application.AppGlobals
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.model.login.LoginModel
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import co.th.sbito.application.sharedpreference.LocalDataStorage
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.result.DataSourceResult
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import app.action.ActivityAction
import co.th.sbito.application.manager.api.ApiService
import app.base.BaseDialog
import co.th.sbito.application.manager.api.handleExceptionResult
import co.th.sbito.application.manager.api.isForceUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the API service and local storage. Every call reads serverToken from storage when it runs,
 * and changePasscode writes the returned token and customer model back through dataStorage.login,
 * so both methods depend on the same stored session.
 */
class ChangePasscodeRemoteDataSource(private val api: ApiService, private val dataStorage: LocalDataStorage) {

    /**
     * Returns success for any response whose error type is NONE, whatever its response code. So
     * callers must check responseCode themselves: a 3008 reply still arrives as success, with the
     * code and message after its dialog has been shown.
     */
    suspend fun changePasscode(
        oldPassCode: String,
        newPassCode: String
    ): DataSourceResult<LoginModel> {
        // The try covers the API call and all the dialog code inside the IO block. An exception
        // from either goes to the catch, so the method returns a result instead of throwing.
        val result = try {
            withContext(Dispatchers.IO) {
                // Fixed to true, so the guard below depends only on whether an activity is
                // current; with no activity, no UI is shown but the result is still returned.
                val isAuthenService = true
                // The request body carries exactly two keys, passcode_old and passcode_new, taken
                // unchanged from the arguments.
                val passAuthenRequest = HashMap<String, String>().apply {
                    put("passcode_old", oldPassCode)
                    put("passcode_new", newPassCode)
                }
                val response: BaseResult<LoginModel?> =
                    api.changePasscode(dataStorage.serverToken, passAuthenRequest)
                // Dialog texts depend on the server's response code
                val title = when (response.responseCode) {
                    // Only codes 3008, 5501, 5105 and 5106 get a title; every other code yields an
                    // empty string, and that empty title later routes the code to IconDetailDialog
                    // instead of DescriptionDialog.
                    3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
                    5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
                    5105 -> "ไม่สามารถเข้าสู่ระบบได้"
                    5106 -> "คุณได้ออกจากระบบแล้ว"
                    else -> ""
                }
                // Replaces the server's message for the listed codes and keeps
                // response.responseMsg otherwise; for example 5103 and 9001 both show the
                // token_timeout_error string.
                val responseMsg = when (response.responseCode) {
                    3008 -> {
                        AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
                    }

                    5103, 9001 -> AppGlobals.applicationContext.getString(
                        R.string.token_timeout_error
                    )

                    5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)

                    5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"

                    5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"

                    else -> response.responseMsg
                }
                // Codes 3008, 5501 and 5502 get the passcode icon; all others, including 200, get
                // the exclamation icon.
                val iconResource =
                    if (response.responseCode == 3008 || response.responseCode == 5501 || response.responseCode == 5502) {
                        R.drawable.ic_alert_lg_passcode
                    } else {
                        R.drawable.ic_alert_lg_exclamtion
                    }

                /**
                 * Display Dialog Callcenter Button
                 */
                val callCenterButton = when (response.responseCode) {
                    // Button text for the generic dialogs: 5105 uses dialog_call_center_btn, 5106
                    // a fixed label, and every other code dialog_no_net_btn.
                    5105 -> AppGlobals.applicationContext.getString(
                        R.string.dialog_call_center_btn
                    )
                    5106 ->  "เข้าสู่ระบบอีกครั้ง"
                    else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
                }
                // Worked cases: 3010 gives true from the first branch, 5105 gives false, 3008
                // gives true because it is not in the excluded list.
                val isCancelable =
                    if (response.responseCode == 3010) {
                        true
                    } else {
                        response.responseCode != 5106 &&
                                response.responseCode != 9001 &&
                                response.responseCode != 5103 &&
                                response.responseCode != 5105
                    }
                // Fetched after the network call returns, so the UI targets whichever screen is in
                // front at that moment, not the one that started the request.
                val activity = AppGlobals.getCurrentActivity()
                // The branches are checked in order: force update, then 9999, 3009, 3406, 3307,
                // then the remaining codes. A force-update response therefore never reaches the
                // code-specific dialogs even if its code matches one.
                if (activity != null && (isAuthenService || response.isForceUpdate() || response.responseCode == 9999)) {
                    if (response.isForceUpdate()) {
                        // The dialog is shown without an action here; the same response is also
                        // mapped to a FORCE_UPDATE error at the end of the block.
                        val dialog = ForceUpdateDialog.newInstance()
                        (activity as FragmentActivity?)?.supportFragmentManager?.let { fm ->
                            dialog.show(fm, "")
                        }
                    } else if (response.responseCode == 9999) {
                        // Opens the freeze screen at once with no dialog, and the return below
                        // gives the caller FREEZE_APP.
                        FreezeAppActivity.start(activity)
                    } else if (response.responseCode == 3009) {
                        // Code 3009 opens authentication through ActivityAction on the login
                        // screen and directly from other screens.
                        if (activity is LoginActivity) {
                            val dialog = NotFoundTelephoneLoginDialog.newInstance()
                            dialog.setAction {
                                AuthenticationActivity.start(
                                    activity,
                                    ActivityAction(activity)
                                )
                            }
                            dialog.show(
                                (activity as FragmentActivity).supportFragmentManager,
                                ""
                            )
                        } else {
                            val dialog = TelephoneNotFoundDialogFragment.newInstance()
                            dialog.setAction {
                                AuthenticationActivity.start(activity)
                            }
                            dialog.show(
                                (activity as FragmentActivity).supportFragmentManager,
                                ""
                            )
                        }
                    } else if (response.responseCode == 3406) {
                        // Uses fixed passcode-wrong resources and icon, not the title and message
                        // computed above.
                        val descriptionDialog = DescriptionDialog.newInstance(
                            R.drawable.ic_alert_lg_passcode,
                            AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                            AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                            AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                        )
                        // The action only closes the dialog; no screen is opened for 3406.
                        descriptionDialog.setAction { (it as BaseDialog).dismiss() }
                        descriptionDialog.show(activity.supportFragmentManager, "BaseDialogWithDescription")
                    }  else if (response.responseCode == 3307) {
                        // The callback opens the phone dialer with a fixed number through
                        // ACTION_DIAL, which fills in the number but leaves placing the call to
                        // the user.
                        val dialog = CitizenIdNotFoundDialogFragment.newInstance()
                        dialog.callback = {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:020000000"))
                            )
                        }
                        (activity as FragmentActivity?)?.supportFragmentManager?.let { fm ->
                            dialog.show(fm, "")
                        }
                    } else {
                        // For 3008 the message has no code suffix, unlike the generic dialogs
                        // below. Further down the chain, 5003 shows nothing on reward, banner and
                        // promotion detail screens, and on other screens it falls through to the
                        // generic dialogs.
                        if (response.responseCode == 3008) {
                            val dialog = DescriptionDialog.newInstance(
                                iconResource,
                                title,
                                responseMsg,
                                AppGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit),
                                isCancelable,
                            )
                            // activity is already known to be non-null inside this block, so the
                            // let body always runs.
                            activity?.let { fm ->
                                dialog.setAction { (it as BaseDialog).dismiss() }
                                dialog.show(
                                    (activity as FragmentActivity).supportFragmentManager,
                                    ""
                                )

                            }
                        } else if (response.responseCode == 5003 && activity is RewardDetailActivity
                            || response.responseCode == 5003 && activity is BannerDetailActivity
                            || response.responseCode == 5003 && activity is PromotionDetailActivity
                        ) {
                            //do nothing
                        } else if (response.responseCode == 5105) {
                            // For 5105 the title, message and button computed above are unused;
                            // the suspend dialog type depends only on whether the login screen is
                            // current.
                            if (activity is LoginActivity) {
                                AccountSuspendLoginDialog.newInstance()
                                    .show(
                                        (activity as FragmentActivity?)?.supportFragmentManager!!,
                                        ""
                                    )
                            } else {
                                AccountSuspendDialog.newInstance()
                                    .show(
                                        (activity as FragmentActivity?)?.supportFragmentManager!!,
                                        ""
                                    )
                            }
                        } else if (title.isEmpty() || response.responseCode == 200) {
                            // Reached when the title is empty or the code is 200. Codes 200, 401
                            // and 3010 show nothing; any other code, for example 5103, shows its
                            // message followed by "(5103)".
                            if (response.responseCode != 200 && response.responseCode != 401 && response.responseCode != 3010) {
                                val dialog = IconDetailDialog.newInstance(
                                    "$responseMsg (${response.responseCode})",
                                    callCenterButton,
                                    isCancelable,
                                    iconResource
                                )
                                // For 5103 and 9001 the callback opens the login screen before
                                // dismissing; for all other codes it only dismisses.
                                dialog.callback = {
                                    if (response.responseCode == 5103 || response.responseCode == 9001) {
                                        if (activity != null) {
                                            LoginActivity.start(activity)
                                        }
                                    }
                                    it.dismiss()
                                }
                                dialog.show(
                                    (activity as FragmentActivity?)?.supportFragmentManager!!,
                                    ""
                                )
                            }
                        } else {
                            // Only 5501 and 5106 reach this branch, since they are the titled
                            // codes not handled above. For 5106 it shows the fixed title, the
                            // message with "(5106)" appended, the fixed re-login button and
                            // cancelable false.
                            val dialog = DescriptionDialog.newInstance(
                                iconResource,
                                title,
                                "$responseMsg (${response.responseCode})",
                                callCenterButton,
                                isCancelable
                            )
                            // Only 5106 sends the user to LoginActivity; 5501 just closes the
                            // dialog.
                            dialog.callback = {
                                if (response.responseCode == 5106) {
                                    activity?.let { LoginActivity.start(it) }

                                }
                                it.dismiss()
                            }
                            dialog.show(
                                (activity as FragmentActivity?)?.supportFragmentManager!!,
                                ""
                            )
                        }
                    }
                }
                // Runs after the UI work whatever was shown. Force-update and 9999 responses lose
                // their data and code and keep only an error type; every other response,
                // successful or not, is passed on unchanged.
                return@withContext if (response.isForceUpdate()) {
                    BaseResult(errorType = ResponseErrorType.FORCE_UPDATE)
                } else if (response.responseCode == 9999) {
                    BaseResult(errorType = ResponseErrorType.FREEZE_APP)
                } else {
                    response
                }
            }
        } catch (e: Exception) {
            // handleExceptionResult turns the exception into a BaseResult with an error type, so
            // both paths reach the same check below.
            withContext(Dispatchers.IO) {
                e.handleExceptionResult<LoginModel>()
            }
        }
        return if (result.error == ResponseErrorType.NONE) {
            val data = result.data
            if (data != null) {
                // Login data is saved only when the payload is non-null and the code is 200. A
                // NONE-error reply with any other code returns success without touching storage.
                if (result.responseCode == 200) {
                    dataStorage.login(data.token, data.customerModel)
                }
            }
            DataSourceResult.success(result.responseCode, result.data, result.responseMsg)
        } else {
            // The error result carries only the type; the response code and message are dropped.
            DataSourceResult.errorWithType(result.error)
        }
    }

    /**
     * Follows the same code-to-dialog mapping as changePasscode, with a different endpoint and
     * body. It stores nothing and returns the payload untyped as Any.
     */
    suspend fun verifyPasscode(passcode: String): DataSourceResult<Any> {
        // As in changePasscode, the try also covers the dialog code, so an exception from it is
        // turned into an error result.
        val result = try {
            withContext(Dispatchers.IO) {
                val isAuthenService = true
                val passAuthenRequest = HashMap<String, String>().apply {
                    // The body carries the single key passcode.
                    put("passcode", passcode)
                }
                // The response is typed BaseResult<Any>, so the payload is passed to the caller
                // without inspection.
                val response: BaseResult<Any> =
                    api.verifyPasscode(dataStorage.serverToken, passAuthenRequest)
                // Dialog texts depend on the server's response code
                val title = when (response.responseCode) {
                    3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
                    5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
                    5105 -> "ไม่สามารถเข้าสู่ระบบได้"
                    5106 -> "คุณได้ออกจากระบบแล้ว"
                    else -> ""
                }
                val responseMsg = when (response.responseCode) {
                    3008 -> {
                        AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
                    }

                    5103, 9001 -> AppGlobals.applicationContext.getString(
                        R.string.token_timeout_error
                    )

                    5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)

                    5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"

                    5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"

                    else -> response.responseMsg
                }
                val iconResource =
                    if (response.responseCode == 3008 || response.responseCode == 5501 || response.responseCode == 5502) {
                        R.drawable.ic_alert_lg_passcode
                    } else {
                        R.drawable.ic_alert_lg_exclamtion
                    }

                /**
                 * Display Dialog Callcenter Button
                 */
                val callCenterButton = when (response.responseCode) {
                    5105 -> AppGlobals.applicationContext.getString(
                        R.string.dialog_call_center_btn
                    )
                    5106 ->  "เข้าสู่ระบบอีกครั้ง"
                    else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
                }
                val isCancelable =
                    if (response.responseCode == 3010) {
                        true
                    } else {
                        response.responseCode != 5106 &&
                                response.responseCode != 9001 &&
                                response.responseCode != 5103 &&
                                response.responseCode != 5105
                    }
                // Fetched after the network call, so a dialog for a wrong passcode appears on
                // whichever screen is then in front.
                val activity = AppGlobals.getCurrentActivity()
                if (activity != null && (isAuthenService || response.isForceUpdate() || response.responseCode == 9999)) {
                    if (response.isForceUpdate()) {
                        val dialog = ForceUpdateDialog.newInstance()
                        (activity as FragmentActivity?)?.supportFragmentManager?.let { fm ->
                            dialog.show(fm, "")
                        }
                    } else if (response.responseCode == 9999) {
                        FreezeAppActivity.start(activity)
                    } else if (response.responseCode == 3009) {
                        if (activity is LoginActivity) {
                            val dialog = NotFoundTelephoneLoginDialog.newInstance()
                            dialog.setAction {
                                AuthenticationActivity.start(
                                    activity,
                                    ActivityAction(activity)
                                )
                            }
                            dialog.show(
                                (activity as FragmentActivity).supportFragmentManager,
                                ""
                            )
                        } else {
                            val dialog = TelephoneNotFoundDialogFragment.newInstance()
                            dialog.setAction {
                                AuthenticationActivity.start(activity)
                            }
                            dialog.show(
                                (activity as FragmentActivity).supportFragmentManager,
                                ""
                            )
                        }
                    } else if (response.responseCode == 3406) {
                        val descriptionDialog = DescriptionDialog.newInstance(
                            R.drawable.ic_alert_lg_passcode,
                            AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                            AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                            AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                        )
                        descriptionDialog.setAction { (it as BaseDialog).dismiss() }
                        descriptionDialog.show(activity.supportFragmentManager, "BaseDialogWithDescription")
                    }  else if (response.responseCode == 3307) {
                        val dialog = CitizenIdNotFoundDialogFragment.newInstance()
                        dialog.callback = {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:020000000"))
                            )
                        }
                        (activity as FragmentActivity?)?.supportFragmentManager?.let { fm ->
                            dialog.show(fm, "")
                        }
                    } else {
                        if (response.responseCode == 3008) {
                            val dialog = DescriptionDialog.newInstance(
                                iconResource,
                                title,
                                responseMsg,
                                AppGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit),
                                isCancelable,
                            )
                            activity?.let { fm ->
                                dialog.setAction { (it as BaseDialog).dismiss() }
                                dialog.show(
                                    (activity as FragmentActivity).supportFragmentManager,
                                    ""
                                )

                            }
                        } else if (response.responseCode == 5003 && activity is RewardDetailActivity
                            || response.responseCode == 5003 && activity is BannerDetailActivity
                            || response.responseCode == 5003 && activity is PromotionDetailActivity
                        ) {
                            //do nothing
                        } else if (response.responseCode == 5105) {
                            if (activity is LoginActivity) {
                                AccountSuspendLoginDialog.newInstance()
                                    .show(
                                        (activity as FragmentActivity?)?.supportFragmentManager!!,
                                        ""
                                    )
                            } else {
                                AccountSuspendDialog.newInstance()
                                    .show(
                                        (activity as FragmentActivity?)?.supportFragmentManager!!,
                                        ""
                                    )
                            }
                        } else if (title.isEmpty() || response.responseCode == 200) {
                            // Same filter as in changePasscode: 200, 401 and 3010 produce no
                            // dialog here, and any other untitled code shows its message with the
                            // code in parentheses.
                            if (response.responseCode != 200 && response.responseCode != 401 && response.responseCode != 3010) {
                                val dialog = IconDetailDialog.newInstance(
                                    "$responseMsg (${response.responseCode})",
                                    callCenterButton,
                                    isCancelable,
                                    iconResource
                                )
                                dialog.callback = {
                                    if (response.responseCode == 5103 || response.responseCode == 9001) {
                                        if (activity != null) {
                                            LoginActivity.start(activity)
                                        }
                                    }
                                    it.dismiss()
                                }
                                dialog.show(
                                    (activity as FragmentActivity?)?.supportFragmentManager!!,
                                    ""
                                )
                            }
                        } else {
                            val dialog = DescriptionDialog.newInstance(
                                iconResource,
                                title,
                                "$responseMsg (${response.responseCode})",
                                callCenterButton,
                                isCancelable
                            )
                            dialog.callback = {
                                if (response.responseCode == 5106) {
                                    activity?.let { LoginActivity.start(it) }

                                }
                                it.dismiss()
                            }
                            dialog.show(
                                (activity as FragmentActivity?)?.supportFragmentManager!!,
                                ""
                            )
                        }
                    }
                }
                // The same mapping as in changePasscode: force update and 9999 become error-only
                // results after their UI has been shown.
                return@withContext if (response.isForceUpdate()) {
                    BaseResult(errorType = ResponseErrorType.FORCE_UPDATE)
                } else if (response.responseCode == 9999) {
                    BaseResult(errorType = ResponseErrorType.FREEZE_APP)
                } else {
                    response
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.IO) {
                e.handleExceptionResult<Any>()
            }
        }
        // No login is stored here; any NONE-error response, including 3008, becomes success
        // carrying its code, payload and message.
        return if (result.error == ResponseErrorType.NONE) {
            val data: Any? = result.data
            DataSourceResult.success(result.responseCode, data, result.responseMsg)
        } else {
            DataSourceResult.errorWithType(result.error)
        }
    }

}
