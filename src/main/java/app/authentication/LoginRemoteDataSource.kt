/*
 * Sends mobile-number checks and passcode logins to the API, shows the dialog or screen that
 * matches each response code on whichever activity is current, and hands the caller a
 * DataSourceResult. Both methods follow the same path. They call ApiService inside
 * withContext(Dispatchers.IO) and derive a title, message, icon, button text and cancel flag from
 * the response code. They then pick one UI branch from a fixed order of code checks, and rewrite
 * force-update and code 9999 responses as results built from an errorType. Any exception in that
 * block is converted by ExceptionHandler. Only login writes the token and customer model into
 * LocalDataStorage.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import co.th.sbito.application.manager.api.ApiService
import app.action.ActivityAction
import co.th.sbito.application.manager.api.isForceUpdate
import app.model.DescriptionDialogAnimation
import app.model.ErrorDialogAction
import co.th.sbito.application.manager.api.ExceptionHandler
import app.dialog.AccountSuspendDialog
import app.dialog.AccountSuspendLoginDialog
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import co.th.sbito.application.AppGlobals
import co.th.sbito.application.AppGlobals.applicationContext as appContext
import app.result.DataSourceResult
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own beyond its two collaborators: api performs both requests, and data is
 * touched only by login, never by checkMobileNumber.
 */
class LoginRemoteDataSource(
    private val api: ApiService,
    private val data: LocalDataStorage
) {
    /**
     * Posts the number under the key mobile_no and returns the response code with an untyped
     * payload. Any dialog for the code is shown as a side effect before the result is returned, so
     * the caller sees only the DataSourceResult.
     */
    suspend fun checkMobileNumber(
        mobileNo: String
    ): DataSourceResult<Any> {
        // Receives either the mapped response from the try block or the BaseResult that
        // ExceptionHandler builds from a thrown exception. The return statement reads only its
        // error, responseCode and data.
        var it: BaseResult<Any>
        try {
            // Everything up to the final when runs in this block. An exception from the request,
            // from reading strings or from building a dialog therefore lands in the catch below
            // and replaces the whole response.
            it = withContext (Dispatchers.IO) {
                val resp: BaseResult<Any>  = api.checkMobileNumber(hashMapOf("mobile_no" to mobileNo))
                // The title stays empty for every code except 3008, 5501, 5105 and 5106. That
                // emptiness later routes a code to IconDetailDialog instead of DescriptionDialog.
                val title: String
                if (resp.responseCode == 3008) {
                    title = "${appContext.getString(R.string.dialog_passcode_wrong_title)}"
                } else if (resp.responseCode == 5501) {
                    title = "${appContext.getString(R.string.dialog_otp_error_title)}"
                } else if (resp.responseCode == 5105) {
                    title = "ไม่สามารถเข้าสู่ระบบได้"
                } else if (resp.responseCode == 5106) {
                    title = "คุณได้ออกจากระบบแล้ว"
                } else {
                    title = ""
                }

                // Four code groups get fixed message text, and every other code falls back to the
                // server's responseMsg. The generic dialogs show it with the code appended: a
                // responseMsg of M with code 4000 reads "M (4000)".
                val respanse = if (resp.responseCode == 3008) {
                    appContext.getString(R.string.dialog_passcode_wrong_text)
                } else if(resp.responseCode == 5501) {
                    appContext.getString(R.string.dialog_otp_error_text)
                } else if(resp.responseCode == 5103 || resp.responseCode == 9001) {
                    "${appContext.getString(R.string.token_timeout_error)}"
                } else if (resp.responseCode == 5105) {
                    "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
                } else if (resp.responseCode == 5106) {
                    "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
                } else {
                    resp.responseMsg
                }

                // Only 3008, 5501 and 5502 get the red-cross icon. Every other code gets the
                // exclamation icon, including 200, for which no dialog is shown.
                val img = if (resp.responseCode == 3008 || resp.responseCode == 5501 || resp.responseCode == 5502) {
                     R.drawable.ic_redcrossfatline
                } else {
                    R.drawable.ic_alert_lg_exclamtion
                }

                // Button label for the generic dialogs. The 3008 branch passes its own exit label
                // instead.
                val textBtnOk = if (resp.responseCode == 5105) {
                    appContext.getString(R.string.dialog_call_center_btn)
                } else if (resp.responseCode == 5106) {
                    "เข้าสู่ระบบอีกครั้ง"
                } else {
                    "${appContext.getString(R.string.dialog_no_net_btn)}"
                }

                // False only for 5103, 9001, 5105 and 5106, and true for every other code. The
                // value is passed to the 3008 dialog and to the generic dialogs.
                val cancel = if (resp.responseCode == 3010) {
                    true
                } else if(resp.responseCode == 5103 || resp.responseCode == 9001 || resp.responseCode == 5105 || resp.responseCode == 5106) {
                    false
                }
                else {
                    true
                }

                // With no current activity, no UI is shown at all, but the result below is still
                // computed and returned. Callers cannot rely on a dialog having appeared.
                AppGlobals.currentActivity?.let { activity ->
                    if (true) {
                        // Branch order decides the outcome. The force-update check comes before
                        // any code check, so a response that needs a forced update and also
                        // carries, say, 3009 shows only ForceUpdateDialog.
                        if (resp.isForceUpdate()) {
                            ForceUpdateDialog.newInstance().show(activity.supportFragmentManager, "")
                        } else if (resp.responseCode == 9999) {
                            // Code 9999 opens FreezeAppActivity here and is also replaced below by
                            // a result built with FREEZE_APP.
                            FreezeAppActivity.start(activity)
                        } else if (resp.responseCode == 3009) {
                            // Code 3009 picks its dialog by screen. On LoginActivity, the callback
                            // starts AuthenticationActivity with an ActivityAction wrapping that
                            // activity; on any other screen, it starts AuthenticationActivity
                            // without one.
                            if (activity is LoginActivity) {
                                NotFoundTelephoneLoginDialog.newInstance().apply {
                                    callback = {
                                        AuthenticationActivity.start(activity, ActivityAction(activity))
                                    }
                                }.show(activity.supportFragmentManager, "")
                            } else {
                                TelephoneNotFoundDialogFragment.newInstance().apply {
                                    callback = { AuthenticationActivity.start(activity) }
                                    // Here show is called on the dialog inside apply, after its
                                    // callback is set. This keeps the same set-then-show order as
                                    // the chained show in the LoginActivity case.
                                    show(activity.supportFragmentManager, "")
                                }
                            }
                        } else if (resp.responseCode == 3406) {
                            // Code 3406 builds its dialog from fixed passcode resources rather
                            // than from the title and message derived above. It also uses the tag
                            // BaseDialogWithDescription instead of an empty tag.
                            DescriptionDialog.newInstance(
                                R.drawable.ic_redcrossfatline,
                                AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                                AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                                AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                            ).apply { callback = DescriptionDialogAnimation }.show(
                                activity.supportFragmentManager,
                                "BaseDialogWithDescription"
                            )
                        } else if (resp.responseCode == 3307) {
                            // The callback fires an ACTION_DIAL intent, which opens the dialer
                            // with the number filled in rather than placing the call.
                            CitizenIdNotFoundDialogFragment.newInstance().apply {
                                callback = {
                                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000"))
                                    activity.startActivity(intent)
                                }
                            }.show(activity.supportFragmentManager, "")
                        } else if (resp.responseCode == 3008) {
                            // Code 3008 uses the derived icon, title and message, but its button
                            // text is the logout-exit resource and its callback is
                            // ErrorDialogAction rather than a dismiss lambda. Its message carries
                            // no code suffix.
                            DescriptionDialog.newInstance(
                                img,
                                title,
                                respanse,
                                appContext.getString(R.string.dialog_logout_exit_app_exit),
                                cancel
                            ).apply {
                                callback = ErrorDialogAction
                            }.show(activity.supportFragmentManager, "")
                        } else {
                            // On the reward, banner and promotion detail screens, code 5003 shows
                            // nothing. On any other screen it falls through to an IconDetailDialog
                            // reading "responseMsg (5003)".
                            if (resp.responseCode == 5003 && (activity is RewardDetailActivity || activity is BannerDetailActivity || activity is PromotionDetailActivity)) {
                                // No dialog for 5003 on the detail screens
                            } else {
                                // Code 5105 shows AccountSuspendLoginDialog on LoginActivity and
                                // AccountSuspendDialog elsewhere. Both are built without the
                                // title, message or button text derived for 5105 above.
                                if (resp.responseCode == 5105) {
                                    if (activity is LoginActivity) {
                                        AccountSuspendLoginDialog.newInstance().show(activity.supportFragmentManager, "")
                                    } else {
                                        AccountSuspendDialog.newInstance().show(activity.supportFragmentManager, "")
                                    }
                                } else {
                                    // Reached only by codes not matched above. Because 3008 and
                                    // 5105 were handled earlier, only 5501 and 5106 still have a
                                    // non-empty title and take the DescriptionDialog route in the
                                    // else. Every other code, and 200, comes here.
                                    if (title.isNullOrEmpty() || resp.responseCode == 200) {
                                        // Codes 200, 401 and 3010 show nothing. For example, 5103
                                        // has an empty title, so it gets an IconDetailDialog
                                        // reading the token-timeout text plus " (5103)", with the
                                        // default button label and a false cancel flag.
                                        if (resp.responseCode != 200 && resp.responseCode != 401 && resp.responseCode != 3010) {
                                            IconDetailDialog.newInstance(
                                                "$respanse (${resp.responseCode})",
                                                textBtnOk,
                                                cancel,
                                                img
                                            ).apply {
                                                // The callback always dismisses the dialog. For 5103
                                                // and 9001 it first starts LoginActivity; no other
                                                // code in this branch navigates.
                                                callback = { dialog ->
                                                    if (resp.responseCode == 5103 || resp.responseCode == 9001) {
                                                        LoginActivity.start(activity)
                                                    }
                                                    dialog.dismiss()
                                                }
                                            }
                                                .show(activity.supportFragmentManager, "")
                                        }
                                    } else {
                                        // For example, 5106 gets its fixed title, message and
                                        // button literals and a false cancel flag, and the message
                                        // is shown as that text followed by " (5106)".
                                        DescriptionDialog.newInstance(
                                            img,
                                            title,
                                            "$respanse (${resp.responseCode})",
                                            textBtnOk,
                                            cancel
                                        ).apply {
                                            // Only 5106 restarts LoginActivity here; for 5501 the
                                            // callback just dismisses.
                                            callback = { dialog ->
                                                if (resp.responseCode == 5106) LoginActivity.start(activity)
                                                dialog.dismiss()
                                            }
                                        }.show(activity.supportFragmentManager, "")
                                    }
                                }
                            }
                        }
                    }
                }
                when {
                    // After the UI step the response is rewritten. Force-update and 9999 responses
                    // become new BaseResults built from an errorType alone, so their code, message
                    // and data are not carried over. Every other response is returned unchanged.
                    resp.isForceUpdate() -> BaseResult<Any>(errorType = ResponseErrorType.FORCE_UPDATE)
                    resp.responseCode == 9999 -> BaseResult<Any>(errorType = ResponseErrorType.FREEZE_APP)
                    else -> resp
                }
            }
        } catch (e: Exception) {
            // An exception skips any UI branch that had not yet run, and ExceptionHandler alone
            // decides the result.
            it = withContext(Dispatchers.IO) {
                ExceptionHandler(e)
            }
        }

        // Only error decides the outcome. A response whose error is NONE becomes a success with
        // its responseCode and data, even when its code triggered a dialog above, so callers must
        // still check the code. Any other error value goes to DataSourceResult.error together with
        // the code.
        return when (it.error) {
            ResponseErrorType.NONE -> {
                DataSourceResult.success(
                    it.responseCode,
                    it.data
                )
            }
            else -> DataSourceResult.error(it.error, it.responseCode)
        }
    }

    /**
     * Runs the same request-to-dialog pipeline as checkMobileNumber, sending mobile_no and
     * passcode together and typing the payload as LoginModel. It is the only method here that
     * writes to data.
     */
    suspend fun login(
        mobileNo: String,
        passcode: String,
    ): DataSourceResult<LoginModel> {
        // Typed to LoginModel so the success branch can read token and customerModel from the
        // payload.
        var it: BaseResult<LoginModel>
        try {
            it = withContext (Dispatchers.IO) {
                // Uses the same map keys as checkMobileNumber plus passcode. Both endpoints share
                // the code table that follows.
                val resp: BaseResult<LoginModel>  = api.login(hashMapOf("mobile_no" to mobileNo, "passcode" to passcode))
                // For code 3008, the title and message come from the passcode-wrong resources and
                // the icon is the red cross.
                val title: String
                if (resp.responseCode == 3008) {
                    title = "${appContext.getString(R.string.dialog_passcode_wrong_title)}"
                } else if (resp.responseCode == 5501) {
                    title = "${appContext.getString(R.string.dialog_otp_error_title)}"
                } else if (resp.responseCode == 5105) {
                    title = "ไม่สามารถเข้าสู่ระบบได้"
                } else if (resp.responseCode == 5106) {
                    title = "คุณได้ออกจากระบบแล้ว"
                } else {
                    title = ""
                }

                // Codes 5103 and 9001 share the token-timeout text. Later, the generic dialog for
                // them starts LoginActivity when its button is pressed.
                val respanse = if (resp.responseCode == 3008) {
                    appContext.getString(R.string.dialog_passcode_wrong_text)
                } else if(resp.responseCode == 5501) {
                    appContext.getString(R.string.dialog_otp_error_text)
                } else if(resp.responseCode == 5103 || resp.responseCode == 9001) {
                    "${appContext.getString(R.string.token_timeout_error)}"
                } else if (resp.responseCode == 5105) {
                    "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
                } else if (resp.responseCode == 5106) {
                    "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
                } else {
                    resp.responseMsg
                }

                // Code 5502 gets the red-cross icon but no title, so it ends in IconDetailDialog
                // showing the server message with " (5502)".
                val img = if (resp.responseCode == 3008 || resp.responseCode == 5501 || resp.responseCode == 5502) {
                    R.drawable.ic_redcrossfatline
                } else {
                    R.drawable.ic_alert_lg_exclamtion
                }

                val textBtnOk = if (resp.responseCode == 5105) {
                    appContext.getString(R.string.dialog_call_center_btn)
                } else if (resp.responseCode == 5106) {
                    "เข้าสู่ระบบอีกครั้ง"
                } else {
                    "${appContext.getString(R.string.dialog_no_net_btn)}"
                }

                // Code 3010 ends with cancel true but, as the generic branch shows, never gets a
                // dialog.
                val cancel = if (resp.responseCode == 3010) {
                    true
                } else if(resp.responseCode == 5103 || resp.responseCode == 9001 || resp.responseCode == 5105 || resp.responseCode == 5106) {
                    false
                }
                else {
                    true
                }

                // Same dispatch order as checkMobileNumber: force update, 9999, 3009, 3406, 3307,
                // 3008, then the generic branches.
                AppGlobals.currentActivity?.let { activity ->
                    if (true) {
                        if (resp.isForceUpdate()) {
                            ForceUpdateDialog.newInstance().show(activity.supportFragmentManager, "")
                        } else if (resp.responseCode == 9999) {
                            FreezeAppActivity.start(activity)
                        } else if (resp.responseCode == 3009) {
                            if (activity is LoginActivity) {
                                NotFoundTelephoneLoginDialog.newInstance().apply {
                                    callback = {
                                        AuthenticationActivity.start(activity, ActivityAction(activity))
                                    }
                                }.show(activity.supportFragmentManager, "")
                            } else {
                                TelephoneNotFoundDialogFragment.newInstance().apply {
                                    callback = { AuthenticationActivity.start(activity) }
                                    show(activity.supportFragmentManager, "")
                                }
                            }
                        } else if (resp.responseCode == 3406) {
                            DescriptionDialog.newInstance(
                                R.drawable.ic_redcrossfatline,
                                AppGlobals.getString(R.string.dialog_passcode_wrong_title),
                                AppGlobals.getString(R.string.dialog_passcode_wrong_text),
                                AppGlobals.getString(R.string.dialog_passcode_wrong_text)
                            ).apply { callback = DescriptionDialogAnimation }.show(
                                activity.supportFragmentManager,
                                "BaseDialogWithDescription"
                            )
                        } else if (resp.responseCode == 3307) {
                            CitizenIdNotFoundDialogFragment.newInstance().apply {
                                callback = {
                                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000"))
                                    activity.startActivity(intent)
                                }
                            }.show(activity.supportFragmentManager, "")
                        } else if (resp.responseCode == 3008) {
                            DescriptionDialog.newInstance(
                                img,
                                title,
                                respanse,
                                appContext.getString(R.string.dialog_logout_exit_app_exit),
                                cancel
                                ).apply {
                                callback = ErrorDialogAction
                            }.show(activity.supportFragmentManager, "")
                        } else {
                            // A 5003 on a detail screen gives no visible feedback; only the
                            // returned result tells the caller what happened.
                            if (resp.responseCode == 5003 && (activity is RewardDetailActivity || activity is BannerDetailActivity || activity is PromotionDetailActivity)) {
                                // No dialog for 5003 on the detail screens
                            } else {
                                if (resp.responseCode == 5105) {
                                    if (activity is LoginActivity) {
                                        AccountSuspendLoginDialog.newInstance().show(activity.supportFragmentManager, "")
                                    } else {
                                        AccountSuspendDialog.newInstance().show(activity.supportFragmentManager, "")
                                    }
                                } else {
                                    // For example, a code 4001 with responseMsg M and an empty
                                    // title shows IconDetailDialog "M (4001)" with cancel true and
                                    // a callback that only dismisses.
                                    if (title.isNullOrEmpty() || resp.responseCode == 200) {
                                        if (resp.responseCode != 200 && resp.responseCode != 401 && resp.responseCode != 3010) {
                                            IconDetailDialog.newInstance(
                                                "$respanse (${resp.responseCode})",
                                                textBtnOk,
                                                cancel,
                                                img
                                            ).apply {
                                                callback = { dialog ->
                                                    if (resp.responseCode == 5103 || resp.responseCode == 9001) {
                                                        LoginActivity.start(activity)
                                                    }
                                                    dialog.dismiss()
                                                }
                                            }
                                                .show(activity.supportFragmentManager, "")
                                        }
                                    } else {
                                        DescriptionDialog.newInstance(
                                            img,
                                            title,
                                            "$respanse (${resp.responseCode})",
                                            textBtnOk,
                                            cancel
                                        ).apply {
                                            callback = { dialog ->
                                                if (resp.responseCode == 5106) LoginActivity.start(activity)
                                                dialog.dismiss()
                                            }
                                        }.show(activity.supportFragmentManager, "")
                                    }
                                }
                            }
                        }
                    }
                }
                when {
                    // The rewritten result is built without the response's data, so no token from
                    // a force-update or 9999 response can reach the storage step below.
                    resp.isForceUpdate() -> BaseResult<LoginModel>(errorType = ResponseErrorType.FORCE_UPDATE)
                    resp.responseCode == 9999 -> BaseResult<LoginModel>(errorType = ResponseErrorType.FREEZE_APP)
                    else -> resp
                }
            }
        } catch (e: Exception) {
            // The response is discarded on this path, so its token never reaches storage, even if
            // the exception came from a dialog branch after the server replied.
            it = withContext(Dispatchers.IO) {
                ExceptionHandler(e)
            }
        }

        return when (it.error) {
            ResponseErrorType.NONE -> {
                // The session is stored only for an accepted login (200 with its data).
                if (it.responseCode == 200 && it.data != null) data.login(it.data?.token, it.data?.customerModel)
                // Success is returned after the optional storage step, so a caller seeing success
                // with code 200 and data can expect data.login to have already run.
                DataSourceResult.success(
                    it.responseCode,
                    it.data
                )
            }
            else -> DataSourceResult.error(it.error, it.responseCode)
        }
    }
}
