package app.authentication

import android.content.Intent
import android.net.Uri
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.result.DataSourceResult
import co.th.sbito.application.AppGlobals
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ApiService
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.manager.api.handleExceptionResult
import co.th.sbito.application.manager.api.isForceUpdate
import co.th.sbito.application.model.authentication.otp.OtpModel
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.model.login.LoginModel
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.sharedpreference.LocalDataStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Server calls of the forgot-passcode flow: an OTP for the mobile number, the citizen id checked
 * against that number, and the new passcode set with the reset token the OTP check returned. The
 * mobile number and the citizen id go to the server under their own keys. A response code the user
 * must see is shown on the current activity, as the other data sources do.
 */
class ForgotPasswordRemoteDataSource(private val api: ApiService, val storage: LocalDataStorage) {

    suspend fun requestOtp(mobileNo: String): DataSourceResult<OtpModel> =
        call { api.requestForgotPasscodeOtp(hashMapOf("mobile_no" to mobileNo)) }

    suspend fun checkCitizenId(citizenId: String, mobileNo: String): DataSourceResult<Any?> =
        call { api.checkCitizenId(hashMapOf("idcard_no" to citizenId, "mobile_no" to mobileNo)) }

    suspend fun resetPassword(
        citizenId: String,
        mobileNo: String,
        resetToken: String,
        newPasscode: String
    ): DataSourceResult<LoginModel?> = call {
        api.resetPassword(
            hashMapOf(
                "idcard_no" to citizenId,
                "mobile_no" to mobileNo,
                "reset_passcode_token" to resetToken,
                "passcode" to newPasscode
            )
        )
    }

    /**
     * Runs the request off the main thread. A failure becomes an error result; force update and
     * code 9999 become their error types; any other answer is a success carrying the server's code,
     * so callers check responseCode.
     */
    private suspend fun <T> call(request: suspend () -> BaseResult<T>): DataSourceResult<T> {
        val result = try {
            withContext(Dispatchers.IO) { request() }
        } catch (e: Exception) {
            withContext(Dispatchers.IO) { e.handleExceptionResult<T>() }
        }
        if (result.error != ResponseErrorType.NONE) {
            return DataSourceResult.errorWithType(result.error)
        }
        showResponseError(result)
        return when {
            result.isForceUpdate() -> DataSourceResult.errorWithType(ResponseErrorType.FORCE_UPDATE)
            result.responseCode == 9999 -> DataSourceResult.errorWithType(ResponseErrorType.FREEZE_APP)
            else -> DataSourceResult.success(result.responseCode, result.data, result.responseMsg)
        }
    }

    /**
     * Force update, the kill switch (9999) and an unknown citizen id (3307, with a call-center
     * button) get their own screens; 200, 401 and 3010 show nothing; any other code shows the
     * server's message with the code.
     */
    private fun showResponseError(response: BaseResult<*>) {
        val activity = AppGlobals.getCurrentActivity() ?: return
        val code = response.responseCode
        when {
            response.isForceUpdate() -> ForceUpdateDialog.newInstance().show(activity.supportFragmentManager, "")
            code == 9999 -> FreezeAppActivity.start(activity)
            code == 3307 -> {
                val dialog = CitizenIdNotFoundDialogFragment.newInstance()
                dialog.callback = {
                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000")))
                }
                dialog.show(activity.supportFragmentManager, "")
            }
            code != 200 && code != 401 && code != 3010 -> {
                val dialog = IconDetailDialog.newInstance(
                    "${response.responseMsg} ($code)",
                    AppGlobals.getString(R.string.dialog_no_net_btn),
                    true,
                    R.drawable.ic_alert_lg_exclamtion
                )
                dialog.callback = { it.dismiss() }
                dialog.show(activity.supportFragmentManager, "")
            }
        }
    }
}
