/*
 * Sends an OTP reference and code to the API, then uses the response code to pick a dialog or
 * screen on the current activity, and finally turns the outcome into a DataSourceResult. The
 * single suspend method builds the request body and derives a header, message, icon, button text
 * and cancel flag from the code. It then walks an ordered when that runs at most one dialog or
 * screen action. Force-update and 9999 responses are replaced by results with their own error
 * types, and any exception is converted by handleExceptionResult. The final error field decides
 * between DataSourceResult.success and DataSourceResult.error.
 */
package app.authentication

import app.action.ActivityAction
import android.content.Intent
import android.net.Uri
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.authentication.otp.VerifyOtpModel
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import co.th.sbito.application.AppGlobals.applicationContext
import co.th.sbito.application.AppGlobals.currentActivity
import co.th.sbito.application.AppGlobals.getStringRes
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import co.th.sbito.application.manager.api.ApiService
import co.th.sbito.application.manager.api.isForceUpdate
import app.model.DescriptionDialogAnimation
import app.model.ErrorDialogAction
import co.th.sbito.application.manager.api.handleExceptionResult
import app.result.DataSourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the ApiService. All UI work goes through the global currentActivity and
 * applicationContext, so what appears depends on whichever activity is current when the response
 * arrives.
 */
class OtpRemoteDataSource(private val api: ApiService) {
    /**
     * Callers get the response code and message in both outcomes, and the data only on success.
     */
    suspend fun verifyOtp(reference: String, otpCode: String): DataSourceResult<VerifyOtpModel> {
        val result = try {
            withContext(Dispatchers.IO) {
                val isDisplayError = true
                // The request body has two keys, reference and otp, filled from the parameters
                // unchanged.
                val body = HashMap<String, String>()
                body["reference"] = reference
                body["otp"] = otpCode
                val response = api.verify(body)

                // The header is empty for every code except 3008, 5501, 5105 and 5106. That
                // emptiness later sends other codes to the IconDetailDialog branch instead of a
                // DescriptionDialog.
                val header = when(response.responseCode) {
                    3008 -> applicationContext.getString(R.string.dialog_passcode_wrong_title)
                    5501 -> applicationContext.getString(R.string.dialog_otp_error_title)
                    5105 -> "ไม่สามารถเข้าสู่ระบบได้"
                    5106 -> "คุณได้ออกจากระบบแล้ว"
                    else -> ""
                }

                // Falls back to the server's responseMsg, so codes without a fixed text, including
                // 200 and any unlisted code, keep the server wording.
                val message = when(response.responseCode) {
                    3008 -> applicationContext.getString(R.string.dialog_passcode_wrong_text)
                    5501 -> applicationContext.getString(R.string.dialog_otp_error_text)
                    5103, 9001 -> applicationContext.getString(R.string.token_timeout_error)
                    5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
                    5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
                    else -> response.responseMsg
                }

                val icon = when(response.responseCode) {
                    3008, 5501, 5502 -> R.drawable.ic_alert_lg_passcode
                    else -> R.drawable.ic_alert_lg_exclamtion
                }

                val button = when(response.responseCode) {
                    5105 -> applicationContext.getString(R.string.dialog_call_center_btn)
                    5106 -> "เข้าสู่ระบบอีกครั้ง"
                    else -> applicationContext.getString(R.string.dialog_no_net_btn)
                }

                // Whether the error dialog may be cancelled by the user
                val bind = when(response.responseCode) {
                    3010 -> true
                    // These four codes give false. For 5103 and 9001 the flag reaches the
                    // IconDetailDialog branch, and for 5106 it reaches the final DescriptionDialog
                    // branch.
                    5103, 9001, 5105, 5106 -> false
                    else -> true
                }

                // With no current activity nothing is shown, but the result below is still built
                // and returned.
                currentActivity?.let {
                    if (isDisplayError || response.isForceUpdate() || response.responseCode == 9999) {
                        // Branches are tested top to bottom and only the first match runs. So
                        // force update wins over 9999, and every specific code is handled before
                        // the generic header.isEmpty and else branches.
                        when {
                            response.isForceUpdate() -> ForceUpdateDialog.newInstance().show(it.supportFragmentManager, "")
                            response.responseCode == 9999 -> FreezeAppActivity.start(it)
                            response.responseCode == 3009 -> {
                                // From LoginActivity the dialog's action passes an ActivityAction
                                // wrapping the activity to AuthenticationActivity.start. From any
                                // other activity, start receives the activity alone.
                                if (it is LoginActivity) {
                                    NotFoundTelephoneLoginDialog.newInstance()
                                        .apply {
                                            action = {
                                                AuthenticationActivity.start(
                                                    it,
                                                    ActivityAction(it)
                                                )
                                            }
                                        }.show(it.supportFragmentManager, "")
                                } else {
                                    TelephoneNotFoundDialogFragment.newInstance().apply {
                                        action = {
                                            AuthenticationActivity.start(it)
                                        }
                                    }.show(it.supportFragmentManager, "")
                                }
                            }
                            response.responseCode == 3406 -> {
                                // Uses fixed passcode texts rather than the derived header and
                                // message. For 3406 those would be an empty header and the server
                                // responseMsg.
                                DescriptionDialog.newInstance(
                                    R.drawable.ic_alert_lg_passcode,
                                    getStringRes(R.string.dialog_passcode_wrong_title),
                                    getStringRes(R.string.dialog_passcode_wrong_text),
                                    getStringRes(R.string.dialog_passcode_wrong_text)
                                ).apply {
                                    setAction(DescriptionDialogAnimation)
                                }.show(it.supportFragmentManager, "BaseDialogWithDescription")
                            }
                            response.responseCode == 3307 -> {
                                CitizenIdNotFoundDialogFragment.newInstance().apply {
                                    // The callback opens the dialer through ACTION_DIAL, which
                                    // fills in a fixed number without placing the call.
                                    callback = {
                                        it.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000")))
                                    }
                                }.show(it.supportFragmentManager, "")
                            }
                            // Matched before the generic else branch, so 3008 gets the exit-app
                            // button text and ErrorDialogAction instead of the derived button and
                            // the callback used there.
                            response.responseCode == 3008 -> {
                                DescriptionDialog.newInstance(
                                    icon,
                                    header,
                                    message,
                                    applicationContext.getString(R.string.dialog_logout_exit_app_exit),
                                    bind
                                ).apply {
                                    setAction(ErrorDialogAction)
                                }.show(it.supportFragmentManager, "")
                            }
                            // Detail screens show no dialog for 5003
                            response.responseCode == 5003 && it is RewardDetailActivity -> {}
                            // Without these empty branches, 5003 on those screens would have an
                            // empty header and fall through to the IconDetailDialog branch.
                            response.responseCode == 5003 && it is BannerDetailActivity -> {}
                            response.responseCode == 5003 && it is PromotionDetailActivity -> {}
                            response.responseCode == 5105 -> {
                                when {
                                    // The login screen gets its own suspend dialog. The header,
                                    // message and button derived for 5105 are not used in either
                                    // case.
                                    it is LoginActivity -> AccountSuspendLoginDialog.newInstance().show(it.supportFragmentManager, "")
                                    else -> AccountSuspendDialog.newInstance().show(it.supportFragmentManager, "")
                                }
                            }
                            // Reached by 200 and by any code with an empty header, such as 5103 or
                            // an unlisted code. The codes 5501 and 5106 have headers and fall to
                            // else.
                            header.isEmpty() || response.responseCode == 200 -> {
                                // The codes 200, 401 and 3010 enter this branch but show nothing.
                                // For 5103 the derived values are the token timeout text, the
                                // exclamation icon, the dialog_no_net_btn text and bind false. The
                                // dialog then reads "text (5103)", and its callback starts
                                // LoginActivity before dismissing.
                                if (response.responseCode != 200 && response.responseCode != 401 && response.responseCode != 3010) {
                                    IconDetailDialog.newInstance(
                                        "$message (${response.responseCode})",
                                        button,
                                        bind,
                                        icon
                                    ).apply {
                                        callback = { dialog ->
                                            if (response.responseCode == 5103 || response.responseCode == 9001) {
                                                LoginActivity.start(it)
                                            }
                                            dialog.dismiss()
                                        }
                                    }.show(it.supportFragmentManager, "")
                                }
                            }
                            else -> {
                                // Only 5501 and 5106 reach this branch. For 5501 it shows the OTP
                                // error header, the passcode icon and bind true. For 5106 it shows
                                // a fixed header with bind false and starts LoginActivity on tap.
                                DescriptionDialog.newInstance(
                                    icon,
                                    header,
                                    "$message (${response.responseCode})",
                                    button,
                                    bind
                                ).apply {
                                    callback = { dialog ->
                                        if (response.responseCode == 5106) {
                                            LoginActivity.start(it)
                                        }
                                        dialog.dismiss()
                                    }
                                }.show(it.supportFragmentManager, "")
                            }
                        }
                    }
                }
                // This is the value of the withContext block. Force update and 9999 replace the
                // response with a new BaseResult carrying a distinct errorType. Every other code,
                // including those that already showed a dialog, returns the raw response.
                if (response.isForceUpdate()) {
                    BaseResult<VerifyOtpModel>(errorType = ResponseErrorType.FORCE_UPDATE)
                } else if (response.responseCode == 9999) {
                    BaseResult<VerifyOtpModel>(errorType = ResponseErrorType.FREEZE_APP)
                } else {
                    response
                }
            }
        } catch (throwable: Exception) {
            // Any exception from the call or the dialog code becomes a result through
            // handleExceptionResult, so this function returns a result instead of throwing.
            withContext(Dispatchers.IO) {
                throwable.handleExceptionResult<VerifyOtpModel>()
            }
        }
        // Only results whose error is NONE count as success.
        return when (result.error) {
            ResponseErrorType.NONE -> {
                DataSourceResult.success(
                    result.responseCode,
                    result.data,
                    result.responseMsg
                )
            }
            else -> {
                // The caller gets the error with the response code and message, but no data.
                DataSourceResult.error(
                    result.error,
                    result.responseCode,
                    result.responseMsg
                )
            }
        }
    }
}
