/*
 * Fetches one reward's detail with the stored server token and turns a failing response code into
 * a dialog or a screen change on the current activity. handle first works out a header, body,
 * icon, button label and button visibility from the response code. It then picks a dialog family
 * in a nested when and returns a result that swaps force-update and freeze responses for typed
 * error results. Dialogs appear only when forceDialog is set, or the response is a force update or
 * code 9999; otherwise the worked-out values go unused.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import app.action.ActivityAction
import co.th.sbito.application.AppGlobals
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import app.model.AuthDialogKind
import app.model.AuthDialogType
import app.model.DescriptionDialogAnimation
import app.model.ErrorDialogAction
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
 * forceDialog gates all ordinary error dialogs; dataSource supplies both the API client and the
 * token storage; rewardId is passed to the detail request as given.
 */
class RewardDetailErrorHandler(private val forceDialog: Boolean, private val dataSource: ApiRepository, private val rewardId: String) {

    /**
     * Suspends for the network call, shows at most one dialog or starts one screen, and returns
     * either the fetched response or a replacement that carries only an error type.
     */
    suspend fun handle(): BaseResult<*> {
        // The token is read at call time, so a token stored elsewhere before this call is the one
        // sent.
        val baseResult = dataSource.api.requestRewardDetail(dataSource.dataStorage.serverToken, rewardId)

        // Declared without initializers and assigned once in each when branch, so every code path
        // must set them; a new case that misses one will not compile.
        val errorHeader: String
        val errorBody: String?
        val icon: Int

        when (baseResult.responseCode) {
            3008 -> {
                errorHeader = AppGlobals.getString(R.string.dialog_passcode_wrong_title)
                errorBody = AppGlobals.getString(R.string.dialog_passcode_wrong_text)
            }
            5501 -> {
                errorHeader = AppGlobals.getString(R.string.dialog_otp_error_title)
                errorBody = AppGlobals.getString(R.string.dialog_otp_error_text)
            }
            5105 -> {
                errorHeader = "ไม่สามารถเข้าสู่ระบบได้"
                errorBody = "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
            }
            5106 -> {
                errorHeader = "คุณได้ออกจากระบบแล้ว"
                errorBody = "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
            }
            // An empty header for these codes later steers them into the icon-only dialog rather
            // than the titled one.
            5103,
            9001 -> {
                errorHeader = ""
                errorBody = AppGlobals.getString(R.string.token_timeout_error)
            }
            else -> {
                errorHeader = ""
                errorBody = baseResult.responseMsg
            }
        }

        // Round icon for the passcode and OTP codes, exclamation icon for everything else; 5502
        // gets the round icon even though it has no header of its own.
        when (baseResult.responseCode) {
            3008,
            5501,
            5502 -> {
                icon = R.drawable.ic_alert_lg_round
            }
            else -> {
                icon = R.drawable.ic_alert_lg_exclamtion
            }
        }

        // Call-center label for suspension, a re-login label for 5106, and the no-network button
        // label otherwise; used as the second button of the titled dialog or the button of the
        // icon-only one.
        val button2Text = when (baseResult.responseCode) {
            5105 -> AppGlobals.getString(R.string.dialog_call_center_btn)
            5106 -> "เข้าสู่ระบบอีกครั้ง"
            else -> AppGlobals.getString(R.string.dialog_no_net_btn)
        }

        // Hides the button for token timeout, suspension and other-device logout; every other
        // code, 3010 included, keeps it.
        val isButton2Available = when (baseResult.responseCode) {
            3010 -> true
            5103,
            9001 -> false
            5105,
            5106 -> false
            else -> true
        }


        // With no current activity nothing is shown, but the result below is still built and
        // returned.
        AppGlobals.currentActivity?.run {
            when {
                // Force update and 9999 bypass the forceDialog flag; force update is tested first,
                // so a response that is both shows only the update dialog.
                forceDialog || baseResult.isForceUpdate() || baseResult.responseCode == 9999 -> {
                    when {
                        baseResult.isForceUpdate() -> {
                            ForceUpdateDialog.newInstance().show(supportFragmentManager, "")
                        }
                        baseResult.responseCode == 9999 -> {
                            FreezeAppActivity.start(this)
                        }
                        else -> {
                            when (baseResult.responseCode) {
                                // Code 3009 has a login-screen variant that opens authentication
                                // with an action tied to the activity, and a variant for other
                                // screens that just starts authentication.
                                3009 -> {
                                    when (this) {
                                        is LoginActivity -> {
                                            NotFoundTelephoneLoginDialog.newInstance().apply {
                                                callback = {
                                                    AuthenticationActivity.open(this@run, ActivityAction(this@run))
                                                }
                                                setAction(AuthDialogType.LOGIN)
                                            }.show(supportFragmentManager, "")
                                        }
                                        else -> {
                                            TelephoneNotFoundDialogFragment.newInstance().apply {
                                                callback = {
                                                    AuthenticationActivity.start(this@run)
                                                }
                                                setAction(AuthDialogKind.LOGIN)
                                            }.show(supportFragmentManager, "")
                                        }
                                    }
                                }
                                3406 -> {
                                    DescriptionDialog.newInstance(
                                            icon = R.drawable.ic_alert_lg_round,
                                            title = AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                                            message = AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                                            title2ndButton = AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                                    ).apply {
                                        setAction(DescriptionDialogAnimation.DEFAULT)
                                    }.show(supportFragmentManager, "BaseDialogWithDescription")
                                }
                                3307 -> {
                                    CitizenIdNotFoundDialogFragment.newInstance().apply {
                                        callback = {
                                            this@run.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000")))
                                        }
                                    }.show(supportFragmentManager, "")
                                }
                                // 3008 keeps its passcode header and goes straight to a titled
                                // dialog whose action is to dismiss.
                                3008 -> {
                                    DescriptionDialog.newInstance(
                                            icon = icon,
                                            title = errorHeader,
                                            message = errorBody,
                                            title2ndButton = AppGlobals.getString(R.string.dialog_logout_exit_app_exit),
                                            isButton2Available = isButton2Available
                                    ).apply {
                                        setAction(ErrorDialogAction.DISMISS)
                                    }.show(supportFragmentManager, "")
                                }
                                // Account suspension picks its dialog by whether the user is on
                                // the login screen.
                                5105 -> {
                                    when (this) {
                                        is LoginActivity -> {
                                            AccountSuspendLoginDialog.newInstance().show(supportFragmentManager, "")
                                        }
                                        else -> {
                                            AccountSuspendDialog.newInstance().show(supportFragmentManager, "")
                                        }
                                    }
                                }
                                else -> {
                                    // 5003 is hidden only on reward, banner and promotion detail
                                    // screens; elsewhere it falls through to the dialogs below.
                                    val isDetailActivity = this is RewardDetailActivity || this is BannerDetailActivity || this is PromotionDetailActivity
                                    // 5003 on a detail screen shows no dialog
                                    if (baseResult.responseCode != 5003 || !isDetailActivity) {
                                        // An empty header or a success code selects the icon-only
                                        // path; a non-empty header selects the titled
                                        // DescriptionDialog path.
                                        if (errorHeader.isEmpty() || baseResult.responseCode == 200) {
                                            // Success, 401 and 3010 with an empty header show
                                            // nothing. Example: code 9001 passes, giving an
                                            // icon-only dialog with the token-timeout text
                                            // followed by " (9001)", the exclamation icon and its
                                            // button hidden.
                                            if (baseResult.responseCode != 200 && baseResult.responseCode != 401 && baseResult.responseCode != 3010) {
                                                IconDetailDialog.newInstance(
                                                        "$errorBody (${baseResult.responseCode})",
                                                        buttonText = button2Text,
                                                        isButton1Available = isButton2Available,
                                                        icon = icon
                                                ).apply {
                                                    // After 5103 or 9001 the user is sent to login
                                                    // before the dialog is dismissed; other codes only
                                                    // dismiss.
                                                    callback = {
                                                        if (baseResult.responseCode == 5103 || baseResult.responseCode == 9001) {
                                                            LoginActivity.redirect(this@run)
                                                        }
                                                        it.dismiss()
                                                    }
                                                }.show(supportFragmentManager, "")
                                            }
                                        } else {
                                            // Reached by 5106, 5501 and 5105 on no path here, and
                                            // by any other code with a header. Example: 5106 gives
                                            // its logout header, the body plus " (5106)", the
                                            // exclamation icon, and no second button since
                                            // isButton2Available is false.
                                            DescriptionDialog.newInstance(
                                                    icon = icon,
                                                    title = errorHeader,
                                                    message = "$errorBody (${baseResult.responseCode})",
                                                    title2ndButton = button2Text,
                                                    isButton2Available = isButton2Available
                                            ).apply {
                                                // Only 5106 redirects to login; every code has its
                                                // dialog dismissed afterwards.
                                                callback = {
                                                    if (baseResult.responseCode == 5106) {
                                                        LoginActivity.redirect(this@run)
                                                    }
                                                    it.dismiss()
                                                }
                                            }.show(supportFragmentManager, "")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Same order as the dialog choice: force update wins over 9999, which wins over passing
        // the response through.
        return when {
            // The fetched payload is dropped and a new result carrying only the error type is
            // returned, so callers must check errorType rather than the data.
            baseResult.isForceUpdate() -> {
                BaseResult<Any>(errorType = ResponseErrorType.FORCE_UPDATE)
            }
            baseResult.responseCode == 9999 -> {
                BaseResult<Any>(errorType = ResponseErrorType.FREEZE_APP)
            }
            else -> {
                // Every other response, errors included, is returned as fetched, so callers still
                // see its response code after any dialog.
                baseResult
            }
        }
    }

}
