/*
 * Sends the mobile number, card number and stored FCM token to the authenticate endpoint, then
 * turns the response code into dialog content and, when a current activity exists, shows the
 * matching dialog or screen. Title, message, icon, button text and dismissibility are each worked
 * out from the code first, and the dialog branches read those values. The private handler classes
 * are attached to dialogs and run on a button press, using the activity captured when the dialog
 * was built to log out, dial, or open authentication. Force-update and code 9999 results are
 * swapped for error results before returning.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import co.th.sbito.application.AppGlobals
import app.base.BaseDialog
import androidx.appcompat.app.AppCompatActivity as HostActivity
import app.action.ActivityAction
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import network.ApiService
import network.AuthDialogKind
import network.AuthDialogType
import network.DescriptionDialogAnimation
import network.ErrorDialogAction

/**
 * Keeps no state of its own besides the two injected dependencies, so each authentication call
 * stands alone; dataStorage is read only for the FCM token.
 */
class AuthenticationRemoteDataSource(
    private val api: ApiService,
    private val dataStorage: DataStorage
) {

    /**
     * isCitizen gates most of the UI: when it is false, something is shown only for force update
     * or code 9999. The result is returned to the caller either way.
     */
    suspend fun authentication(mobileNo: String, cardNo: String, isCitizen: Boolean): BaseResult<*> {
        val params = HashMap<String, String>().apply {
            put("mobile_no", mobileNo)
            put("idcard_no", cardNo)
            // The uid parameter is filled from the stored FCM token.
            put("uid", dataStorage.fcmToken)
        }
        val result = api.authenticate(params)

        // The title stays empty for unlisted codes. In the fallback branch below, that emptiness
        // picks IconDetailDialog over DescriptionDialog.
        val title = when (result.responseCode) {
            5105 -> "ไม่สามารถเข้าสู่ระบบได้"
            5106 -> "คุณได้ออกจากระบบแล้ว"
            3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
            5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
            else -> ""
        }

        // Unlisted codes fall back to the server's own responseMsg.
        val mess = when (result.responseCode) {
            5103 -> AppGlobals.applicationContext.getString(R.string.token_timeout_error)
            5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"

            5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
             3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
            5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
            9001 -> AppGlobals.applicationContext.getString(R.string.token_timeout_error)
            else -> result.responseMsg
        }

        val icRes = when (result.responseCode) {
            5105 -> R.drawable.ic_alert_lg_exclamtion
            3008 -> R.drawable.ic_alert_lg
            5501 -> R.drawable.ic_alert_lg
            5502 -> R.drawable.ic_alert_lg
            else -> R.drawable.ic_alert_lg_exclamtion
        }

        val btnText = when (result.responseCode) {
            5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
        }

        // Code 3010 is listed on its own but gives the same true as the default. Only 5103, 9001,
        // 5105 and 5106 make the dialog non-dismissable.
        val canDismiss = when (result.responseCode) {
            3010 -> true
            5103, 9001, 5105, 5106 -> false
            else -> true
        }

        // With no current activity nothing is shown, but the result is still mapped and returned
        // below.
        AppGlobals.curActivity?.let { ctx ->
            if (isCitizen || result.isForceUpdate() || result.responseCode == 9999) {
                // Branch order matters. isForceUpdate is tested first, so it wins over 9999 and
                // over every other code.
                when {
                    result.isForceUpdate() -> {
                        ForceUpdateDialog.newInstance().show(ctx.supportFragmentManager, "")
                    }
                    result.responseCode == 9999 -> {
                        FreezeAppActivity.start(ctx)
                    }
                    // On LoginActivity the dialog's action opens authentication; on any other
                    // screen the dialog's action returns to it.
                    result.responseCode == 3009 -> {
                        if (ctx is LoginActivity) {
                            val telephoneNotFoundLoginDialog = NotFoundTelephoneLoginDialog.newInstance()
                            telephoneNotFoundLoginDialog.action = OpenAuthenticationSecondaryAction(ctx)
                            telephoneNotFoundLoginDialog.show(ctx.supportFragmentManager, "")
                        } else {
                            val telephoneNotFoundDialog = TelephoneNotFoundDialogFragment.newInstance()
                            telephoneNotFoundDialog.baseDialogKind = ReturnToAuthenticationSecondaryAction(ctx)
                            telephoneNotFoundDialog.show(ctx.supportFragmentManager, "")
                        }
                    }
                    result.responseCode ==  3406 -> {
                        DescriptionDialog.newInstance(
                            icResource = R.drawable.ic_alert_lg,
                            title = AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                            description = AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                            yesButtonText = AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                        ).apply {
                            action = DescriptionDialogAnimation
                        }.show(ctx.supportFragmentManager, "BaseDialogWithDescription")
                    }
                    result.responseCode == 3307 -> {
                        val citizenIdNotFoundDialog = CitizenIdNotFoundDialogFragment.newInstance()
                        citizenIdNotFoundDialog.callback = CallCenterSecondaryDialAction(ctx)
                        citizenIdNotFoundDialog.show(ctx.supportFragmentManager, "")
                    }
                    // Code 3008 uses the title, message, icon and dismissibility worked out above,
                    // with an exit-app button text and ErrorDialogAction.
                    result.responseCode == 3008 -> {
                        DescriptionDialog.newInstance(
                            icResource = icRes,
                            title = title,
                            description = mess,
                            yesButtonText = AppGlobals.applicationContext
                                .getString(R.string.dialog_logout_exit_app_exit),
                            canDismiss = canDismiss,
                        ).apply {
                            action = ErrorDialogAction
                        }.show(ctx.supportFragmentManager, "")
                    }
                    (result.responseCode == 5003 && ctx is RewardDetailActivity)
                            || (result.responseCode == 5003 && ctx is BannerDetailActivity)
                            || (result.responseCode == 5003 && ctx is PromotionDetailActivity)  -> {
                        //PASS
                    }
                    // Code 5105 is matched here before the fallback, so its title, message and
                    // button text from above go unused; the suspend dialog for the current screen
                    // is shown instead.
                    result.responseCode == 5105 -> {
                        if (ctx is LoginActivity) {
                            AccountSuspendLoginDialog.newInstance()
                                .show(ctx.supportFragmentManager, "")
                        } else {
                            AccountSuspendDialog.newInstance().show(ctx.supportFragmentManager, "")
                        }
                    }
                    else -> {
                        // Only codes that have a title and are not caught by an earlier branch
                        // reach this dialog, which here means 5106 and 5501. For example, 5106
                        // gives its fixed title, the description "<message> (5106)", the
                        // exclamation icon, its own button text and canDismiss false. Its button
                        // then logs out.
                        if (title.isNotEmpty() && result.responseCode != 200) {
                            DescriptionDialog.newInstance(
                                icResource = icRes,
                                title = title,
                                description = "$mess (${result.responseCode})",
                                yesButtonText = btnText,
                                canDismiss = canDismiss,
                            ).apply {
                                callback = LoginRedirectSecondaryHandler(
                                    result, ctx
                                )
                            }.show(ctx.supportFragmentManager, "")
                        } else if (result.responseCode != 200 && result.responseCode != 401 && result.responseCode != 3010) {
                            // Example: for 5103 the title is empty, so this dialog shows the token
                            // timeout text followed by " (5103)", the default button text and the
                            // exclamation icon, and it cannot be dismissed. Pressing the button
                            // logs out through ReLoginSecondaryHandler. Code 5003 on any screen
                            // other than the three detail screens also ends here.
                            IconDetailDialog.newInstance(
                                text = "$mess (${result.responseCode})",
                                btnText = btnText,
                                canDismiss = canDismiss,
                                icRes = icRes
                            ).apply {
                                callback = ReLoginSecondaryHandler(
                                    result, ctx
                                )
                            }.show(ctx.supportFragmentManager, "")
                        }
                    }
                }
            }
        }

        // Force update is checked before 9999, matching the dialog order. In both cases the server
        // result is replaced by a new BaseResult built only from the error type.
        return when {
            result.isForceUpdate() -> BaseResult<Any?>(error = ResponseErrorType.FORCE_UPDATE)
            result.responseCode == 9999 -> BaseResult<Any?>(error = ResponseErrorType.FREEZE_APP)
            else -> result
        }
    }

    /**
     * Runs with the dialog on a button press. It logs out for 5103 and 9001, and for every code it
     * then dismisses the dialog.
     */
    private class ReLoginSecondaryHandler(
        private val result: BaseResult<*>,
        private val ctx: HostActivity
    ) : (BaseDialog) -> Unit {

        override fun invoke(dialog: BaseDialog) {
            when (result.responseCode) {
                5103, 9001 -> {
                    LoginActivity.logout(ctx)
                }
                else -> Unit
            }
            dialog.dismiss()
        }
    }

    /**
     * Attached to the titled DescriptionDialog. Only 5106 logs out; any other code, such as 5501,
     * just dismisses the dialog.
     */
    private class LoginRedirectSecondaryHandler(
        private val result: BaseResult<*>,
        private val ctx: HostActivity

    ) : (BaseDialog) -> Unit {

        override fun invoke(dialog: BaseDialog) {
            when (result.responseCode) {
                5106 -> {
                    LoginActivity.logout(ctx)
                }
                else -> Unit
            }
            dialog.dismiss()
        }
    }

    /**
     * Opens the dialer with a fixed number already filled in. ACTION_DIAL leaves the user to place
     * the call, so no call permission is involved.
     */
    private class CallCenterSecondaryDialAction(
        private val ctx: HostActivity
    ) : () -> Unit {

        override fun invoke() {
            ctx.startActivity(
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000"))
            )
        }
    }

    /**
     * Sends the user back into the authentication flow from a screen other than login.
     */
    private class ReturnToAuthenticationSecondaryAction(
        private val ctx: HostActivity
    ) : () -> Unit {

        override fun invoke() {
            AuthenticationActivity.returnToAuthentication(ctx)
        }
    }

    /**
     * Starts authentication from LoginActivity, passing an ActivityAction built on the same
     * activity.
     */
    private class OpenAuthenticationSecondaryAction(
        private val ctx: HostActivity
    ) : () -> Unit {

        override fun invoke() {
            AuthenticationActivity.openAuthentication(ctx, ActivityAction(ctx))
        }
    }
}
