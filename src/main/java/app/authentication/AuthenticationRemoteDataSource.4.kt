/*
 * Wraps the authentication, bank list, NDID and OTP network calls in suspend functions that each
 * return a DataSourceResult. Each public call runs its request on the IO dispatcher and turns a
 * thrown exception into an error BaseResult. It then copies code, data and message into a success
 * result when the error type is NONE, or into an error result otherwise. Requests made through
 * safeApiCall and resetStatusSuspend also pick a dialog or screen from the response code and show
 * it on the current activity, and map force-update and 9999 responses to FORCE_UPDATE and
 * FREEZE_APP results. authentication and checkAccount write the register token into
 * LocalDataStorage on a 200 response, and resetStatusSuspend sends getRegisterToken's value from
 * that storage. The nested classes are the actions and dismiss callbacks attached to those
 * dialogs.
 */
package app.authentication

import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.authentication.ndid.NdidAgreementModel
import co.th.sbito.application.model.authentication.ndid.NdidVerifyModel
import co.th.sbito.application.model.authentication.otp.OtpModel
import co.th.sbito.application.model.authentication.unknown.BankListModel
import co.th.sbito.application.model.authentication.unknown.RegisterTokenModel
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.sharedpreference.LocalDataStorage
import co.th.sbito.application.manager.api.ApiService
import app.result.DataSourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatActivity as HostActivity
import androidx.appcompat.app.AppCompatDialogFragment
import app.action.ActivityAction
import app.base.BaseDialog
import co.th.sbito.application.AppGlobals
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import app.auth.AuthDialogKind
import auth.AuthDialogType
import app.model.DescriptionDialogAnimation
import app.model.ErrorDialogAction as PasscodeWrongAction
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.handleExceptionResult
import co.th.sbito.application.manager.api.isForceUpdate
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import kotlinx.coroutines.coroutineScope

/**
 * A call that failed with an exception, as the error result the exception maps to.
 */
private fun <T> BaseResult(e: Exception): BaseResult<T> = e.handleExceptionResult()

// DataSourceResult's factories under the named arguments this class passes (a Java method takes
// none); this value stands before the class of the same name in these calls.
private val DataSourceResult = object {
    // Builds a success result with code, data and message unchanged; data may be null, since every
    // caller passes baseResult.data as it came back.
    fun <T> success(code: Int, data: T?, message: String): DataSourceResult<T> =
        app.result.DataSourceResult.success(code, data, message)

    // Builds an error result; every caller passes the error type positionally first, then code and
    // message by name.
    fun <T> error(type: ResponseErrorType, code: Int, message: String): DataSourceResult<T> =
        app.result.DataSourceResult.error(type, code, message)
}

// The response message under the name this class reads it by.
private val BaseResult<*>.responseMessage: String
    get() = responseMsg

/**
 * Registration Remote Data Source
 *
 */

class
/**
 * Takes the API service and local storage that every call goes through; the public suspend
 * functions are the entry points, and each one's result follows the same success or error split on
 * the error type.
 */
AuthenticationRemoteDataSource(
    api: ApiService,
    val dataStorage: LocalDataStorage,
) {

    // api and localDataStorage hold the constructor's values under the names the methods use.
    // localDataStorage is the same object as dataStorage, so a token written through one is read
    // back through the other.
    val api = api
    private val localDataStorage = dataStorage

    // The register token for the form's mobile number and citizen ID, as the view model passes them.
    suspend fun authentication(
        bodyCitizen: String?,
        bodyApi: String?
    ) : DataSourceResult<RegisterTokenModel>{

        // A failed call is turned into an error result on the IO dispatcher
        val baseResult: BaseResult<RegisterTokenModel> = try {
            // A null argument is sent as an empty string, so both keys are always in the body;
            // bodyCitizen goes under mobile_no and bodyApi under idcard_no. Passing true makes
            // safeApiCall show the error dialog for the response on the current activity.
            withContext(Dispatchers.IO) { safeApiCall(true) { api.registerToken(hashMapOf("mobile_no" to (bodyCitizen ?: ""), "idcard_no" to (bodyApi ?: ""))) } }
        } catch (e: Exception) {
            // handleExceptionResult maps the exception, so a failed request reaches the caller as
            // an error result and is not rethrown.
            withContext(Dispatchers.IO) { BaseResult<RegisterTokenModel>(e) }
        }

        // An error type of NONE counts as success even when the response code is not 200. The
        // caller gets that code back and must check it itself.
        return if (baseResult.error == ResponseErrorType.NONE) {
            if (baseResult.responseCode == 200){
                // Only a 200 updates the stored token, and a null data sets it to null. For
                // example, a 200 with no body clears any token an earlier call saved, while a 3009
                // leaves it as it was.
                localDataStorage.registerToken = baseResult.data?.token
            }

            // Code and message pass through unchanged, so a non-200 code with error type NONE
            // reaches the caller as success with that code, even when safeApiCall has already
            // shown a dialog for it.
            DataSourceResult.success(
                code = baseResult.responseCode,
                data = baseResult.data,
                message = baseResult.responseMessage
            )
        } else {
            // The error type is forwarded, so the caller can tell FORCE_UPDATE and FREEZE_APP
            // results, built by safeApiCall, apart from other failures.
            DataSourceResult.error(
                baseResult.error,
                code = baseResult.responseCode,
                message = baseResult.responseMessage
            )
        }

    }

    // Checks the account with the pin-validation body and the authorization value. A null argument
    // is sent as an empty string, and checkAccountCall receives this data source as its last
    // argument.
    suspend fun checkAccount(bodyPinValidate: String?,
                             authorize: String?): DataSourceResult<RegisterTokenModel> {

        val baseResult: BaseResult<RegisterTokenModel> = try {
            withContext(Dispatchers.IO) { checkAccountCall(true, bodyPinValidate ?: "", authorize ?: "", this@AuthenticationRemoteDataSource) as BaseResult<RegisterTokenModel> }
        } catch (e: Exception) {
            withContext(Dispatchers.IO) { BaseResult<RegisterTokenModel>(e) }
        }

        return if (baseResult.error == ResponseErrorType.NONE) {
            // On a 200 the token and the registration reference are stored together, each set to
            // null when data is null; any other code leaves both stored values untouched.
            if (baseResult.responseCode == 200) {
                localDataStorage.registerToken = baseResult.data?.token

                localDataStorage.referenceCode = baseResult.data?.registerRef
            }

            DataSourceResult.success(
                code = baseResult.responseCode,
                data = baseResult.data,
                message = baseResult.responseMessage
            )
        } else {
            DataSourceResult.error(
                baseResult.error,
                code = baseResult.responseCode,
                message = baseResult.responseMessage
            )
        }

    }

        // Fetches the bank list. Nothing is stored, and the outcome only goes through the same
        // success or error split.
        suspend fun getBankList(): DataSourceResult<BankListModel> {

            val baseResult: BaseResult<BankListModel> = try {
                // The call's result is cast to BaseResult<BankListModel>, and any exception it
                // throws lands in the catch below.
                withContext(Dispatchers.IO) { bankListSafeCall(true) as BaseResult<BankListModel> }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<BankListModel>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }

        suspend fun getNDIDAgreementUrl(): DataSourceResult<NdidAgreementModel> {

            val baseResult: BaseResult<NdidAgreementModel> = try {
                // This resolves to the getNDIDAgreementUrl(showDialog) overload further down,
                // which takes the Boolean, so it is not a recursive call; that overload goes
                // through safeApiCall.
                withContext(Dispatchers.IO) { getNDIDAgreementUrl(true) }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<NdidAgreementModel>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }

        // Constructs an NdidCheckStatusHandler with true and this data source and invokes it at
        // once; its result is cast to BaseResult<Any?> before the usual split.
        suspend fun fetchAgreementUrlWithRetry(): DataSourceResult<Any?> {

            val baseResult: BaseResult<Any?> = try {
                withContext(Dispatchers.IO) { NdidCheckStatusHandler(true, this@AuthenticationRemoteDataSource)() as BaseResult<Any?> }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<Any?>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }

        // Goes through resetStatusSuspend with true, which sends the register token as
        // getRegisterToken returns it at call time and shows dialogs for the response.
        suspend fun ndidResetStatus(): DataSourceResult<Any?> {

            val baseResult: BaseResult<Any?> = try {
                withContext(Dispatchers.IO) { resetStatusSuspend(true) as BaseResult<Any?> }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<Any?>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }

        // A null authorization is sent as an empty string; ndidVerifyCoroutine also receives this
        // data source.
        suspend fun ndidVerify(authorize: String?): DataSourceResult<NdidVerifyModel> {

            val baseResult: BaseResult<NdidVerifyModel> = try {
                withContext(Dispatchers.IO) { ndidVerifyCoroutine(true, authorize ?: "", this@AuthenticationRemoteDataSource) as BaseResult<NdidVerifyModel> }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<NdidVerifyModel>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }

        suspend fun requestOtpAuth(authorize: String?): DataSourceResult<OtpModel> {

            val baseResult: BaseResult<OtpModel> = try {
                // The Boolean first argument means this resolves to a two-argument requestOtpAuth,
                // not to this one-argument function.
                withContext(Dispatchers.IO) { requestOtpAuth(true, authorize ?: "") }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<OtpModel>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }

    // Like fetchAgreementUrlWithRetry, builds a handler object and invokes it immediately, here
    // also passing the authorization value, with null sent as an empty string.
    suspend fun trackingNDIDPolicy(authorize: String?): DataSourceResult<Any?> {

        val baseResult: BaseResult<Any?> = try {
            withContext(Dispatchers.IO) { TrackingNdidPolicySafeCall(true, authorize ?: "", this@AuthenticationRemoteDataSource)() as BaseResult<Any?> }
        } catch (e: Exception) {
            withContext(Dispatchers.IO) { BaseResult<Any?>(e) }
        }

        return if (baseResult.error == ResponseErrorType.NONE) {
            DataSourceResult.success(
                code = baseResult.responseCode,
                data = baseResult.data,
                message = baseResult.responseMessage
            )
        } else {
            DataSourceResult.error(
                baseResult.error,
                code = baseResult.responseCode,
                message = baseResult.responseMessage
            )
        }

    }

        suspend fun requestAccountInfo(authorize: String?): DataSourceResult<Any?> {

            val baseResult: BaseResult<Any?> = try {
                // verifyOtpAuth's result is used as BaseResult<Any?> without a cast, unlike most
                // calls above.
                withContext(Dispatchers.IO) { verifyOtpAuth(true, authorize ?: "", this@AuthenticationRemoteDataSource) }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<Any?>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }
    

    // Names the inner calls read these by.
    val apiService: ApiService
        get() = api
    // Returns the constructor's storage, the same object localDataStorage writes the token and
    // reference code to.
    val userPreference: LocalDataStorage
        get() = dataStorage

    // ---- The agreement call and the shared error-dialog helper (from AuthenticationRemoteDataSource.2.kt)

    suspend fun getNDIDAgreementUrl(showDialog: Boolean) =
        safeApiCall(showDialog) { api.getNDIDAgreementUrl() }

    // Runs the call, shows the matching error dialog on the current activity
    // and maps force update / freeze responses to an error result.
    private suspend fun <T> safeApiCall(
        showDialog: Boolean,
        apiCall: suspend () -> BaseResult<T>
    ): BaseResult<T> = coroutineScope {

        // result is a var because force update and freeze replace it at the end, after the dialog
        // has been chosen from the original response.
        var result = apiCall()

        // Only 3008, 5501, 5105 and 5106 get a title. An empty title later sends the remaining
        // codes to the icon-only dialog.
        val title = when (result.responseCode) {
            3008 -> AppGlobals.getString(R.string.dialog_passcode_wrong_title)
            5501 -> AppGlobals.getString(R.string.dialog_otp_error_title)
            5105 -> "ไม่สามารถเข้าสู่ระบบได้"
            5106 -> "คุณได้ออกจากระบบแล้ว"
            else -> ""
        }

        // A code without its own text falls back to the server's responseMsg, so an unknown code
        // still shows the server's wording.
        val text = when (result.responseCode) {
            3008 -> AppGlobals.getString(R.string.dialog_passcode_wrong_text)
            5103, 9001 -> AppGlobals.getString(R.string.token_timeout_error)
            5501 -> AppGlobals.getString(R.string.dialog_otp_error_text)
            5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            else -> result.responseMsg
        }

        @DrawableRes
        val iconRes = when (result.responseCode) {
            // 3008, 5501 and 5502 share one icon; every other code uses the exclamation icon.
            3008, 5501, 5502 -> 2131230820
            else -> R.drawable.ic_alert_lg_exclamtion
        }

        // 5105 and 5106 get their own button label; every other code uses the generic button text.
        val button = when (result.responseCode) {
            5105 -> AppGlobals.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> AppGlobals.getString(R.string.dialog_no_net_btn)
        }

        // Only 5103, 9001, 5105 and 5106 make the dialog non-cancelable, so the user has to use
        // its button. 3010 is listed but gives the same true as the default.
        val isCancelable = when (result.responseCode) {
            3010 -> true
            5103, 9001, 5105, 5106 -> false
            else -> true
        }

        // The dialog goes on whatever activity AppGlobals reports as current. With no activity
        // nothing is shown, but the result is still mapped and returned below.
        val caller = AppGlobals.getCurrentActivity()

        // Force update and 9999 act even when showDialog is false, so they always take effect when
        // an activity exists.
        if (caller != null &&
            (showDialog || result.isForceUpdate() || result.responseCode == 9999)
        ) {

            // The branches are tried in order and at most one runs. A force-update response is
            // handled before its code is looked at, so its code never reaches the branches below.
            if (result.isForceUpdate()) {

                ForceUpdateDialog
                    .newInstance()
                    .show(
                        caller.getSupportFragmentManager(),
                        ""
                    )
            }
            else if (result.responseCode == 9999) {

                // 9999 opens the freeze screen instead of a dialog.
                FreezeAppActivity.start(caller)
            }
            else if (result.responseCode == 3009) {

                // 3009 picks its dialog by screen: on the login screen the button opens
                // authentication, and on any other screen it closes authentication.
                if (caller is LoginActivity) {

                    val dialog = NotFoundTelephoneLoginDialog.newInstance()
                    dialog.callback = OpenAuthenticationAction(caller)
                    dialog.setAction(AuthDialogType)
                    dialog.show(
                        caller.getSupportFragmentManager(),
                        ""
                    )
                }
                else {

                    val dialog = TelephoneNotFoundDialogFragment.newInstance()
                    dialog.callback = CloseAuthenticationAction(caller)
                    dialog.setAction(AuthDialogKind)
                    dialog.show(
                        caller.getSupportFragmentManager(),
                        ""
                    )
                }
            }
            else if (result.responseCode == 3406) {

                // 3406 shows the passcode-wrong strings with a fixed icon and a callback that only
                // dismisses; the computed title, text and button are not used here.
                val dialog = DescriptionDialog
                    .newInstance(
                        2131230820,
                        AppGlobals.getString(
                            R.string.dialog_passcode_wrong_title
                        ),
                        AppGlobals.getString(
                            R.string.dialog_passcode_wrong_text
                        ),
                        AppGlobals.getString(
                            R.string.dialog_passcode_wrong_text
                        )
                    )
                dialog.callback = { it.dismiss() }
                dialog.show(
                    caller.getSupportFragmentManager(),
                    "BaseDialogWithDescription"
                )
            }
            else if (result.responseCode == 3307) {

                // 3307's dialog button opens the dialer through DialCallCenterAction.
                val dialog = CitizenIdNotFoundDialogFragment.newInstance()
                dialog.callback = DialCallCenterAction(caller)
                dialog.show(
                    caller.getSupportFragmentManager(),
                    ""
                )
            }
            else if (result.responseCode == 3008) {

                // 3008 uses the computed icon, title and text with the exit label as its button;
                // it stays cancelable, since 3008 is not in the non-cancelable list.
                val dialog = DescriptionDialog
                    .newInstance(
                        iconRes,
                        title,
                        text,
                        AppGlobals.getString(
                            R.string.dialog_logout_exit_app_exit
                        ),
                        isCancelable
                    )
                dialog.callback = { it.dismiss() }
                dialog.show(
                    caller.getSupportFragmentManager(),
                    ""
                )
            }
            else if (
                    (
                        result.responseCode == 5003 &&
                        caller is RewardDetailActivity
                    ) ||

                    (
                        result.responseCode == 5003 &&
                        caller is BannerDetailActivity
                    ) ||

                    (
                        result.responseCode == 5003 &&
                        caller is PromotionDetailActivity
                    )

                ) {
                // No dialog for 5003 on these detail screens
            }
            else if (result.responseCode == 5105) {

                // 5105 shows the suspension dialog made for the login screen there, and the
                // general one on any other screen.
                if (caller is LoginActivity) {

                    AccountSuspendLoginDialog
                        .newInstance()
                        .show(
                            caller.getSupportFragmentManager(),
                            ""
                        )
                } else {

                    AccountSuspendDialog
                        .newInstance()
                        .show(
                            caller.getSupportFragmentManager(),
                            ""
                        )
                }
            }
            else if (title.isEmpty() || result.responseCode == 200) {

                // 200, 401 and 3010 show nothing here. For example, 5103 has no title, so it shows
                // the icon dialog with the token-timeout text followed by " (5103)"; the dialog
                // cannot be cancelled, and its callback opens login.
                if (result.responseCode != 200 &&
                    result.responseCode != 401 &&
                    result.responseCode != 3010
                ) {

                    val dialog = IconDetailDialog
                        .newInstance(
                            "$text (${result.responseCode})",
                            button,
                            isCancelable,
                            iconRes
                        )
                    // The callback holds this response, so on dismiss it can decide from the code
                    // whether to send the user to login.
                    dialog.callback = RetryLoginDialogDismissCallback(result, caller)
                    dialog.show(
                        caller.getSupportFragmentManager(),
                        ""
                    )
                }
            }
            else {

                // Reached only by a titled code not handled above, which leaves 5501 and 5106. For
                // example, 5106 shows its title and message plus " (5106)" and cannot be
                // cancelled, and its callback opens login; 5501's callback only dismisses.
                val dialog = DescriptionDialog
                    .newInstance(
                        iconRes,
                        title,
                        "$text (${result.responseCode})",
                        button,
                        isCancelable
                    )
                dialog.callback = LoginDialogDismissCallback(result, caller)
                dialog.show(
                    caller.getSupportFragmentManager(),
                    ""
                )
            }
        }

        // The mapping runs after the dialog and whether or not an activity existed, so the caller
        // of safeApiCall gets FORCE_UPDATE or FREEZE_APP in place of the raw response.
        if (result.isForceUpdate()) {

            result = BaseResult(errorType = ResponseErrorType.FORCE_UPDATE)
        }
        else if (result.responseCode == 9999) {

            result = BaseResult(errorType = ResponseErrorType.FREEZE_APP)
        }

        result
    }

    // Button action for 3009 on the login screen: starts AuthenticationActivity with an
    // ActivityAction wrapping the same activity.
    class OpenAuthenticationAction (
        private val caller: AppCompatActivity
    ): ()->Unit {

        override fun invoke() {

            val action = ActivityAction(caller)
            AuthenticationActivity.start(caller, action)
        }
    }

    // Button action for 3009 on any other screen in safeApiCall: closes the authentication screen
    // from the given activity.
    class CloseAuthenticationAction(
        private val caller: AppCompatActivity
    ): ()->Unit {

        override fun invoke() {

            AuthenticationActivity.close(caller)
        }
    }

    // Opens the dialer with the call-center number; ACTION_DIAL only fills in the number, and the
    // user still places the call.
    class DialCallCenterAction (
        private val caller: AppCompatActivity
    ) : ()->Unit{

        override fun invoke() {

            caller.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:020000000")
                )
            )
        }
    }

    // Dismiss callback of the titled dialog: 5106 starts the login screen before dismissing, and
    // any other code only dismisses.
    class LoginDialogDismissCallback(
        private val result: BaseResult<*>,
        private val caller: AppCompatActivity
    ): (AppCompatDialogFragment)->Unit {

        override fun invoke(dialog: AppCompatDialogFragment) {

            if (result.responseCode == 5106) {

                LoginActivity.start(caller)
            }
            dialog.dismiss()
        }
    }

    // Dismiss callback of the icon dialog: 5103 and 9001 start the login screen, and other codes
    // only dismiss; the dialog is dismissed in every case.
    class RetryLoginDialogDismissCallback(
        private val result: BaseResult<*>,
        private val caller: AppCompatActivity
    ): (AppCompatDialogFragment)->Unit {

        override fun invoke(dialog: AppCompatDialogFragment) {

            if (result.responseCode == 5103 ||
                result.responseCode == 9001) {

                LoginActivity.start(caller)
            }
            dialog.dismiss()
        }
    }

    // ---- The NDID status reset with its error dialogs (from AuthenticationRemoteDataSource.3.kt)

    private suspend fun resetStatusSuspend(isFromLogin: Boolean): BaseResult<Any> {
        // with(dataStorage) makes getRegisterToken resolve on the storage. The return inside these
        // inline lambdas returns the run block's value from resetStatusSuspend itself.
        with(dataStorage) {
            getRegisterToken().also {
                return api.ndidResetStatus(it).run result@{
                    // Read once and used both to pick the dialog and to map the result at the end.
                    val isForceUpdate = isForceUpdate()
                    // Same title rule as safeApiCall: only 5105, 5106, 3008 and 5501 get a title,
                    // and the rest fall through to the icon dialog.
                    val s: String = when (responseCode) {
                        5105 -> "ไม่สามารถเข้าสู่ระบบได้"
                        5106 -> "คุณได้ออกจากระบบแล้ว"
                        3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
                        5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
                        else -> ""
                    }
                    val msg = when (responseCode) {
                        5103, 9001 -> AppGlobals.applicationContext.getString(R.string.token_timeout_error)
                        5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
                        5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
                        3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
                        5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
                        else -> responseMsg
                    }
                    val icon: Int =
                        when (responseCode) {
                            // The icon is named by its resource here; 3008, 5501 and 5502 share
                            // it.
                            3008, 5501, 5502 -> R.drawable.ic_passcode_lg_error
                            else -> R.drawable.ic_alert_lg_exclamtion
                        }
                    val buttonText = when (responseCode) {
                        5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
                        5106 -> "เข้าสู่ระบบอีกครั้ง"
                        else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
                    }
                    // 5106, 9001, 5103 and 5105 make the dialog non-cancelable; 3010 and every
                    // other code leave it cancelable.
                    val status = when (responseCode) {
                        3010 -> true
                        5106, 9001, 5103, 5105 -> false
                        else -> true
                    }

                    // this@activity labels the current activity for the callbacks; with no
                    // activity nothing is shown, but the mapping below still runs. isFromLogin
                    // plays the part showDialog plays in safeApiCall.
                    AppGlobals.currentActivity?.run activity@{
                        // Force update and frozen app are always shown, other errors only on request
                        if (isFromLogin || isForceUpdate || responseCode == 9999) {
                            // when takes the first matching branch, so force update outranks 9999,
                            // and both outrank every code-based dialog, in the same order
                            // safeApiCall uses.
                            when {
                                  isForceUpdate -> {
                                      ForceUpdateDialog.newInstance().show(supportFragmentManager, "")
                                  }
                                  responseCode == 9999 -> {
                                      FreezeAppActivity.start(this)
                                  }
                                  responseCode == 3009 -> {
                                      if (this is LoginActivity) {
                                          NotFoundTelephoneLoginDialog.newInstance().apply {
                                              callback = OpenAuthenticationAction(this@activity)
                                              setAction(AuthDialogType)
                                          }.show(this.supportFragmentManager, "")
                                      } else {
                                          // Off the login screen this button starts authentication
                                          // through AuthenticationDialogAction, where
                                          // safeApiCall's 3009 branch closes it.
                                          TelephoneNotFoundDialogFragment.newInstance()
                                              .apply {
                                                  callback = AuthenticationDialogAction(this@activity)
                                                  setAction(AuthDialogKind)
                                              }
                                              .also { d ->
                                                  d.show(this.supportFragmentManager, "")
                                              }
                                      }
                                  }
                                  responseCode == 3406 -> {
                                      DescriptionDialog.newInstance(
                                          R.drawable.ic_passcode_lg_error,
                                          AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                                          AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                                          AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                                      ).apply {
                                          // 3406 sets the animation action and no callback.
                                          setAction(DescriptionDialogAnimation)
                                      }.show(
                                          supportFragmentManager,
                                          "BaseDialogWithDescription"
                                      )
                                  }
                                  responseCode == 3307 -> {
                                      // 3307's button opens the dialer through DialCallAction.
                                      CitizenIdNotFoundDialogFragment
                                          .newInstance()
                                          .apply { callback = DialCallAction(this@activity) }
                                          .show(supportFragmentManager, "")
                                  }
                                  responseCode == 3008 -> {
                                      DescriptionDialog.newInstance(
                                          icon, s, msg, AppGlobals.applicationContext.getString(
                                              R.string.dialog_logout_exit_app_exit
                                          ), status
                                      ).apply {
                                          // 3008 attaches PasscodeWrongAction in place of a
                                          // dismiss callback.
                                          setAction(PasscodeWrongAction)
                                      }.show(supportFragmentManager,
                                          "")
                                  }
                                  responseCode == 5003 && (this is RewardDetailActivity || this is BannerDetailActivity || this is PromotionDetailActivity) -> {
                                      // no dialog
                                  }
                                  responseCode == 5105 -> {
                                      if (this is LoginActivity) {
                                          AccountSuspendLoginDialog.newInstance()
                                              .show(supportFragmentManager, "")
                                      } else {
                                          AccountSuspendDialog.newInstance()
                                              .show(supportFragmentManager, "")
                                      }
                                  }
                                  // The explicit 200 check keeps a 200 out even if it were titled;
                                  // in practice 5501 and 5106 reach this dialog.
                                  s.isNotEmpty() && responseCode != 200 -> {
                                      DescriptionDialog.newInstance(
                                          icon, s, "$msg ($responseCode)", buttonText, status
                                      ).apply {
                                          callback = LoginDialogDismissAction(this@result, this@activity)
                                      }.show(supportFragmentManager, "")
                                  }
                                  else -> {
                                      when (responseCode) {
                                          // These three codes show no dialog, and every other
                                          // untitled code gets the icon dialog with " (code)"
                                          // after its message.
                                          200, 401, 3010 -> {
                                              // no dialog
                                          }
                                          else -> {
                                              IconDetailDialog.newInstance(
                                                  "$msg ($responseCode)",
                                                  buttonText,
                                                  status,
                                                  icon
                                              )
                                                  .apply {
                                                      callback = LoginRetryDismissAction(this@result, this@activity)
                                                  }.show(supportFragmentManager, "")
                                          }
                                      }
                                  }
                                }
                        }
                    }

                    when {
                        // Same mapping as safeApiCall: force update and 9999 become error results,
                        // and anything else returns the response unchanged.
                        isForceUpdate -> BaseResult<Any>(errorType = ResponseErrorType.FORCE_UPDATE)
                        responseCode == 9999 -> BaseResult(errorType = ResponseErrorType.FREEZE_APP)
                        else -> this
                    }
                }
            }
        }
    }

    // Dialer action for the 3307 dialog in resetStatusSuspend; it behaves like
    // DialCallCenterAction.
    class DialCallAction(activity: HostActivity) :  () -> Unit {
        private val activity: HostActivity = activity
        override operator fun invoke() {
            with(activity) {
                startActivity(Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:020000000")
                ))
            }
        }
    }

    // Starts AuthenticationActivity without an ActivityAction, unlike OpenAuthenticationAction.
    class AuthenticationDialogAction(activity: HostActivity)
        : () -> Unit {
        private val activity: HostActivity = activity
        override operator fun invoke() {
            AuthenticationActivity.start(activity)
        }
    }

    class LoginDialogDismissAction(
        private val result: BaseResult<*>,
        private val activity: HostActivity
    ): (BaseDialog) -> Unit {
        /**
         * 5106 starts the login screen, and the dialog is dismissed whatever the code.
         */
        override operator fun invoke(dialog: BaseDialog) {
            if (result.responseCode == 5106) LoginActivity.start(activity)
            dialog.dismiss()
        }
    }

    class LoginRetryDismissAction(
        private val result: BaseResult<*>,
        private val activity: HostActivity
    ) : (BaseDialog) -> Unit {
        /**
         * 5103 or 9001 start the login screen before the dismiss; every other code only dismisses.
         */
        override operator fun invoke(dialog: BaseDialog) {
            if (result.responseCode == 5103
                || result.responseCode == 9001
            ) {
                LoginActivity.start(activity)
            }
            dialog.dismiss()
        }
    }

    // ---- Dialog callbacks of the account check (from AuthenticationRemoteDataSource.kt)

    class ReLoginSecondaryHandler(
        private val result: BaseResult<*>,
        private val ctx: HostActivity
    ) : (BaseDialog) -> Unit {

        /**
         * Same rule as LoginRetryDismissAction: 5103 or 9001 open login, and the dialog is
         * dismissed in every case.
         */
        override fun invoke(dialog: BaseDialog) {
            when (result.responseCode) {
                5103, 9001 -> {
                    LoginActivity.start(ctx)
                }
                else -> Unit
            }
            dialog.dismiss()
        }
    }

    class LoginRedirectSecondaryHandler(
        private val result: BaseResult<*>,
        private val ctx: HostActivity

    ) : (BaseDialog) -> Unit {

        /**
         * 5106 opens login; any other code leaves the screen as it is, and the dialog is dismissed
         * either way.
         */
        override fun invoke(dialog: BaseDialog) {
            when (result.responseCode) {
                5106 -> {
                    LoginActivity.start(ctx)
                }
                else -> Unit
            }
            dialog.dismiss()
        }
    }

    class CallCenterSecondaryDialAction(
        private val ctx: HostActivity
    ) : () -> Unit {

        /**
         * Opens the dialer with the same call-center number as the other dial actions.
         */
        override fun invoke() {
            ctx.startActivity(
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000"))
            )
        }
    }

    class ReturnToAuthenticationSecondaryAction(
        private val ctx: HostActivity
    ) : () -> Unit {

        override fun invoke() {
            // Closes the authentication screen from the given activity, like
            // CloseAuthenticationAction.
            AuthenticationActivity.close(ctx)
        }
    }

    class OpenAuthenticationSecondaryAction(
        private val ctx: HostActivity
    ) : () -> Unit {

        override fun invoke() {
            // Starts authentication with an ActivityAction wrapping the same activity, like
            // OpenAuthenticationAction.
            AuthenticationActivity.start(ctx, ActivityAction(ctx))
        }
    }
}
