/*
 * Wraps an AuthenticationApi call so that its response code is turned into a dialog or screen on
 * the activity currently in front, and then hands the result back to the caller.
 * getNDIDAgreementUrl passes its call through safeApiCall. safeApiCall first works out the title,
 * text, icon, button label and cancelability from the code, then picks a single branch by code and
 * by the type of the current activity. The nested action and callback classes are handed to
 * dialogs and run later on a tap, each using the activity it was built with. Force-update and
 * freeze responses are replaced by new error results before returning.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import app.action.ActivityAction
import app.api.AuthenticationApi
import co.th.sbito.application.AppGlobals
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import kotlinx.coroutines.coroutineScope

/**
 * Holds only the api, so each call reads the current activity again from AppGlobals rather than
 * keeping one.
 */
open class AuthenticationRemoteDataSource(
    private val api: AuthenticationApi
) {

    /**
     * With showDialog false, a force update or code 9999 still shows its screen; all other dialogs
     * are skipped.
     */
    suspend fun getNDIDAgreementUrl(showDialog: Boolean) =
        safeApiCall(showDialog) { api.getNDIDAgreementUrl() }

    // Runs the call, shows the matching error dialog on the current activity
    // and maps force update / freeze responses to an error result.
    private suspend fun <T> safeApiCall(
        showDialog: Boolean,
        apiCall: suspend () -> BaseResult<T>
    ): BaseResult<T> = coroutineScope {

        // A var because force-update and freeze results are swapped out at the end; an exception
        // thrown by apiCall is not caught here and leaves coroutineScope.
        var result = apiCall()

        // Any code not listed gets an empty title, and that emptiness later sends it to the
        // IconDetailDialog branch.
        val title = when (result.responseCode) {
            3008 -> AppGlobals.getString(R.string.dialog_passcode_wrong_title)
            5501 -> AppGlobals.getString(R.string.dialog_otp_error_title)
            5105 -> "ไม่สามารถเข้าสู่ระบบได้"
            5106 -> "คุณได้ออกจากระบบแล้ว"
            else -> ""
        }

        // Unlisted codes fall back to the server's own responseMsg, so the dialog text can come
        // straight from the backend.
        val text = when (result.responseCode) {
            3008 -> AppGlobals.getString(R.string.dialog_passcode_wrong_text)
            5103, 9001 -> AppGlobals.getString(R.string.token_timeout_error)
            5501 -> AppGlobals.getString(R.string.dialog_otp_error_text)
            5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            else -> result.responseMsg
        }

        // Codes 3008, 5501 and 5502 use a fixed numeric resource id; every other code gets the
        // exclamation icon.
        @DrawableRes
        val iconRes = when (result.responseCode) {
            3008, 5501, 5502 -> 2131230820
            else -> R.drawable.ic_alert_lg_exclamtion
        }

        // The button label defaults to the no-network string for every code except 5105 and 5106.
        val button = when (result.responseCode) {
            5105 -> AppGlobals.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> AppGlobals.getString(R.string.dialog_no_net_btn)
        }

        // Session codes 5103, 9001 and 5106 and suspend code 5105 cannot be dismissed by tapping
        // outside, so the user has to press the button, whose callback may open LoginActivity.
        val isCancelable = when (result.responseCode) {
            3010 -> true
            5103, 9001, 5105, 5106 -> false
            else -> true
        }

        // This can be null when no activity is tracked; then no UI is shown, but the result
        // mapping below still runs.
        val caller = AppGlobals.getCurrentActivity()

        if (caller != null &&
            (showDialog || result.isForceUpdate() || result.responseCode == 9999)
        ) {

            // Only the first matching branch runs, and force update is checked before any response
            // code.
            if (result.isForceUpdate()) {

                ForceUpdateDialog
                    .newInstance()
                    .show(
                        caller.getSupportFragmentManager(),
                        ""
                    )
            }
            else if (result.responseCode == 9999) {

                // Code 9999 opens a full activity instead of a dialog.
                FreezeAppActivity.start(caller)
            }
            else if (result.responseCode == 3009) {

                // For code 3009, the login screen offers to open authentication, while any other
                // screen offers to close it.
                if (caller is LoginActivity) {

                    val dialog = NotFoundTelephoneLoginDialog.newInstance()
                    dialog.callback = OpenAuthenticationAction(caller)
                    dialog.setAction { it.dismiss() }
                    dialog.show(
                        caller.getSupportFragmentManager(),
                        ""
                    )
                }
                else {

                    val dialog = TelephoneNotFoundDialogFragment.newInstance()
                    dialog.callback = CloseAuthenticationAction(caller)
                    dialog.setAction { it.dismiss() }
                    dialog.show(
                        caller.getSupportFragmentManager(),
                        ""
                    )
                }
            }
            else if (result.responseCode == 3406) {

                // Code 3406 reuses the passcode-wrong strings, but with a fixed icon and the tag
                // BaseDialogWithDescription instead of the values derived above.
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
                dialog.setAction { it.dismiss() }
                dialog.show(
                    caller.getSupportFragmentManager(),
                    "BaseDialogWithDescription"
                )
            }
            else if (result.responseCode == 3307) {

                // Code 3307 gives a dialog whose callback starts the phone dialer.
                val dialog = CitizenIdNotFoundDialogFragment.newInstance()
                dialog.callback = DialCallCenterAction(caller)
                dialog.show(
                    caller.getSupportFragmentManager(),
                    ""
                )
            }
            else if (result.responseCode == 3008) {

                // Code 3008 uses the derived values, with the text shown without the code suffix
                // and an exit-labelled button.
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
                dialog.setAction { it.dismiss() }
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

                // Code 5105 ignores the derived title, text and button; the dialog class is chosen
                // only by whether the caller is the login screen.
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

                // Codes 200, 401 and 3010 show nothing. For example, 5103 has an empty title, the
                // text "token_timeout_error (5103)" and is not cancelable; its button then opens
                // LoginActivity.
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
                    // The callback gets the same result, so it can decide on a tap whether to send
                    // the user to login.
                    dialog.callback = RetryLoginDialogDismissCallback(result, caller)
                    dialog.show(
                        caller.getSupportFragmentManager(),
                        ""
                    )
                }
            }
            else {

                // Only codes 5501 and 5106 reach this branch, because they are the remaining codes
                // with a non-empty title.
                val dialog = DescriptionDialog
                    .newInstance(
                        iconRes,
                        title,
                        "$text (${result.responseCode})",
                        button,
                        isCancelable
                    )
                // For 5106 the button label asks the user to sign in again, and this callback
                // opens LoginActivity.
                dialog.callback = LoginDialogDismissCallback(result, caller)
                dialog.show(
                    caller.getSupportFragmentManager(),
                    ""
                )
            }
        }

        // This runs whatever the caller or showDialog is, and it drops the original payload and
        // response code.
        if (result.isForceUpdate()) {

            result = BaseResult(responseError = ResponseErrorType.FORCE_UPDATE)
        }
        else if (result.responseCode == 9999) {

            result = BaseResult(responseError = ResponseErrorType.FREEZE_APP)
        }

        // The last expression is the value of coroutineScope and so becomes the return value of
        // safeApiCall.
        result
    }

    /**
     * A no-argument callback that opens AuthenticationActivity from the given activity, passing it
     * wrapped in an ActivityAction.
     */
    class OpenAuthenticationAction (
        private val caller: AppCompatActivity
    ): ()->Unit {

        override fun invoke() {

            val action = ActivityAction(caller)
            AuthenticationActivity.open(caller, action)
        }
    }

    /**
     * A no-argument callback that asks AuthenticationActivity to close using the given activity.
     */
    class CloseAuthenticationAction(
        private val caller: AppCompatActivity
    ): ()->Unit {

        override fun invoke() {

            AuthenticationActivity.close(caller)
        }
    }

    /**
     * A no-argument callback that starts an ACTION_DIAL intent with a fixed tel: Uri, which opens
     * the dialer without placing the call.
     */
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

    /**
     * A dismiss callback for DescriptionDialog that checks the captured result's code when the
     * button is tapped.
     */
    class LoginDialogDismissCallback(
        private val result: BaseResult<*>,
        private val caller: AppCompatActivity
    ): (AppCompatDialogFragment)->Unit {

        override fun invoke(dialog: AppCompatDialogFragment) {

            // Only 5106 opens the login screen; 5501 just closes the dialog.
            if (result.responseCode == 5106) {

                LoginActivity.start(caller)
            }
            // The dialog is dismissed whether or not navigation happened, so it never stays on top
            // of the login screen.
            dialog.dismiss()
        }
    }

    /**
     * A dismiss callback for IconDetailDialog that sends the user back to login when the session
     * has timed out.
     */
    class RetryLoginDialogDismissCallback(
        private val result: BaseResult<*>,
        private val caller: AppCompatActivity
    ): (AppCompatDialogFragment)->Unit {

        override fun invoke(dialog: AppCompatDialogFragment) {

            // Codes 5103 and 9001 share the token-timeout text, so both open LoginActivity; any
            // other code only closes the dialog.
            if (result.responseCode == 5103 ||
                result.responseCode == 9001) {

                LoginActivity.start(caller)
            }
            dialog.dismiss()
        }
    }
}
