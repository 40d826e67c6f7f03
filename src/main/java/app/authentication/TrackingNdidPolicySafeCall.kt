/*
 * Sends an account-type update request with the register token and turns the response into
 * on-screen feedback plus a returned result. invoke builds the parameter map and calls the API
 * through dataSource. It then maps responseCode to a title, message, icon and button label. If
 * there is a current activity, and the call came from login, force update is flagged or the code
 * is 9999, one branch of a when picks the dialog or screen to open. It returns a replacement
 * BaseResult for force update or 9999, and the API's own result otherwise.
 */
package app.authentication

import app.authentication.AuthenticationRemoteDataSource
import app.authentication.AuthenticationRemoteDataSource.DialCallCenterAction
import app.authentication.AuthenticationRemoteDataSource.LoginDialogDismissAction
import app.authentication.AuthenticationRemoteDataSource.LoginRetryDismissAction
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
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

/**
 * isFromLogin decides whether ordinary error codes produce any UI, and accountTypeList is sent
 * unchanged as the account_type_list parameter.
 */
class TrackingNdidPolicySafeCall(
    private val isFromLogin: Boolean,
    private val accountTypeList: String,
    private val dataSource: AuthenticationRemoteDataSource
) {

    /**
     * Must run in a coroutine. The declared type is BaseResult<*> because it returns either the
     * API's result or a new BaseResult<Any>.
     */
    suspend operator fun invoke(): BaseResult<*> {
        val param = HashMap<String, String?>()
        param["action"] = "Y"
        param["account_type_list"] = accountTypeList
        // The register token from dataStorage is passed as the first argument to
        // updateAccountTypes, ahead of the parameter map.
        val token = dataSource.dataStorage.getRegisterToken()
        // run makes the API response the receiver, so responseCode, responseMsg and this@run all
        // refer to it. The final when expression is the value invoke returns.
        return dataSource.api.updateAccountTypes(token, param).run {
            // title stays empty unless a case below sets it. An empty title later sends the code
            // to IconDetailDialog instead of DescriptionDialog.
            var title = ""
            // Starts as the server's responseMsg and is replaced only for 5103, 9001, 3008, 5501,
            // 5105 and 5106.
            var message = responseMsg
            var detail: String
            var icon = R.drawable.ic_alert_lg_exclamtion

            // Any code not listed keeps an empty title, the server message and the large icon.
            when (responseCode) {
                5103,
                9001 -> {
                    message = AppGlobals.getApplicationContext().getString(R.string.token_timeout_error)
                }

                3008 -> {
                    title = AppGlobals.getApplicationContext().getString(R.string.dialog_passcode_wrong_title)
                    message = AppGlobals.getApplicationContext().getString(R.string.dialog_passcode_wrong_text)
                    icon = R.drawable.ic_alert_sm_exclamtion
                }

                5501 -> {
                    title = AppGlobals.getApplicationContext().getString(R.string.dialog_otp_error_title)
                    message = AppGlobals.getApplicationContext().getString(R.string.dialog_otp_error_text)
                    icon = R.drawable.ic_alert_sm_exclamtion
                }

                5105 -> {
                    title = "ไม่สามารถเข้าสู่ระบบได้"
                    message = "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
                    icon = R.drawable.ic_alert_lg_exclamtion
                }

                5106 -> {
                    title = "คุณได้ออกจากระบบแล้ว"
                    message = "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
                    icon = R.drawable.ic_alert_lg_exclamtion
                }

                // 5502 only switches to the small icon. Its title stays empty, so it ends in the
                // IconDetailDialog branch.
                5502 -> {
                    icon = R.drawable.ic_alert_sm_exclamtion
                }
            }

            val buttonTxt = when (responseCode) {
                5105 -> AppGlobals.getApplicationContext().getString(R.string.dialog_call_center_btn)
                5106 -> "เข้าสู่ระบบอีกครั้ง"
                else -> AppGlobals.getApplicationContext().getString(R.string.dialog_no_net_btn)
            }

            // This is false only for 5103, 9001, 5105 and 5106, and true for every other code,
            // 3010 included. It is handed as the final flag to DescriptionDialog and
            // IconDetailDialog.
            val compositeDataSourceCancel = responseCode == 3010 ||
                (responseCode != 5103 && responseCode != 9001 && responseCode != 5105 && responseCode != 5106)
            // With no current activity no UI is shown, but the result below is still returned.
            AppGlobals.getCurrentActivity()?.let { activity ->
                if (isFromLogin || isForceUpdate() || responseCode == 9999) {
                    // Branches are tested in order, so force update wins over 9999, and both win
                    // over every code-specific branch.
                    when {
                        isForceUpdate() -> {
                            ForceUpdateDialog.newInstance().show(activity.supportFragmentManager, "")
                        }

                        responseCode == 9999 -> {
                            FreezeAppActivity.start(activity)
                        }

                        // For 3009 the dialog class depends on whether the current activity is a
                        // LoginActivity. Both get an empty action.
                        responseCode == 3009 -> {
                            if (activity is LoginActivity) {
                                val dialog = NotFoundTelephoneLoginDialog.newInstance().apply {
                                    setAction { }
                                }
                                dialog.show(activity.supportFragmentManager, "")
                            } else {
                                val dialog = TelephoneNotFoundDialogFragment.newInstance().apply {
                                    setAction { }
                                }
                                dialog.show(activity.supportFragmentManager, "")
                            }
                        }

                        // 3406 builds its own passcode strings and does not use the title, message
                        // or icon set above.
                        responseCode == 3406 -> {
                            DescriptionDialog.newInstance(
                                R.drawable.ic_alert_sm_exclamtion,
                                AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                                AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                                AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                            ).apply {
                                setAction { }
                            }.show(activity.supportFragmentManager, "BaseDialogWithDescription")
                        }

                        // The dial callback is built with the current activity.
                        responseCode == 3307 -> {
                            val dialog = CitizenIdNotFoundDialogFragment.newInstance()
                            dialog.callback = DialCallCenterAction(activity)
                            dialog.show(activity.supportFragmentManager, "")
                        }

                        // For 3008 this uses the title, message and small icon set earlier, and
                        // the flag is true.
                        responseCode == 3008 -> {
                            val dialog = DescriptionDialog.newInstance(
                                icon,
                                title,
                                message,
                                AppGlobals.getApplicationContext()
                                    .getString(R.string.dialog_logout_exit_app_exit),
                                compositeDataSourceCancel
                            ).apply {
                                setAction { }
                            }

                            dialog.show(activity.supportFragmentManager, "")
                        }

                        // On these three detail screens 5003 shows nothing. On any other activity
                        // 5003 falls to the empty-title branch and shows "<server message>
                        // (5003)".
                        responseCode == 5003 && (activity is RewardDetailActivity || activity is BannerDetailActivity || activity is PromotionDetailActivity) -> {
                            /* NO-OP */
                        }

                        // 5105 opens a suspend dialog chosen by activity type, so the title,
                        // message and button text prepared for 5105 go unused here.
                        responseCode == 5105 -> {
                            if (activity is LoginActivity) {
                                val dialog = AccountSuspendLoginDialog.newInstance()
                                dialog.show(activity.supportFragmentManager, "")
                            } else {
                                val dialog = AccountSuspendDialog.newInstance()
                                dialog.show(activity.supportFragmentManager, "")
                            }
                        }

                        // Example: 5103 has no title, so detail becomes "<token_timeout_error
                        // text> (5103)" with the dialog_no_net_btn label and the flag false.
                        title.isEmpty() || responseCode == 200 -> {
                            when (responseCode) {
                                // 200, 401 and 3010 show nothing at all.
                                200,
                                401,
                                3010 -> {
                                    /* nothing need */
                                }

                                else -> {
                                    detail = "$message ($responseCode)"
                                    val dialog = IconDetailDialog.newInstance(
                                        detail,
                                        buttonTxt,
                                        compositeDataSourceCancel,
                                        icon
                                    ).apply {
                                        // this@run is the API response, not the dialog, so the
                                        // dismiss callback receives the result together with the
                                        // activity.
                                        callback = LoginRetryDismissAction(this@run, activity)
                                    }

                                    dialog.show(activity.supportFragmentManager, "")
                                }
                            }
                        }

                        else -> {
                            // Reached by titled codes that no earlier branch caught, such as 5501
                            // or 5106. For example, 5106 shows its fixed title, "<message> (5106)"
                            // and the 5106 button label, with the flag false.
                            detail = "$message ($responseCode)"
                            val dialog = DescriptionDialog.newInstance(
                                icon,
                                title,
                                detail,
                                buttonTxt,
                                compositeDataSourceCancel
                            ).apply {
                                callback = LoginDialogDismissAction(this@run, activity)
                            }

                            dialog.show(activity.supportFragmentManager, "")
                        }
                    }
                }
            }

            when {
                // isForceUpdate() is checked again here, so the FORCE_UPDATE result is returned
                // even when no activity was available to show the dialog.
                isForceUpdate() -> {
                    BaseResult<Any>(errorType = ResponseErrorType.FORCE_UPDATE)
                }

                responseCode == 9999 -> {
                    BaseResult<Any>(errorType = ResponseErrorType.FREEZE_APP)
                }

                else -> {
                    // Any other code returns the unchanged response, including errors whose dialog
                    // was already shown.
                    this
                }
            }
        }
    }

}
