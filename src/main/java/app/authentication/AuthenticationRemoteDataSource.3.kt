/*
 * Resets a status through the remote API using the stored register token, then turns the response
 * code into a title, message, icon, button text and keep-login flag. When an activity is in the
 * foreground, it shows the matching dialog or screen on that activity. The top-level function
 * reads dataStorage and api from AuthenticationRemoteDataSource, so it runs as part of that data
 * source's suspend flow. The small action classes below are handed to dialogs as callbacks; each
 * keeps the host activity so that a button press or dismiss can open login, authentication or the
 * dialer from it.
 */
package app.authentication

import android.content.Intent
import android.net.Uri
import co.th.sbito.application.R
import co.th.sbito.application.AppGlobals
import app.base.BaseDialog
import androidx.appcompat.app.AppCompatActivity as HostActivity
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import app.action.ActivityAction as AuthenticationCallback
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
import app.model.PasscodeWrongAction

/**
 * Returns a result with a FORCE_UPDATE or FREEZE_APP error type when those cases apply, and
 * otherwise the API response unchanged. isFromLogin only decides whether ordinary errors get a
 * dialog.
 */
private suspend fun AuthenticationRemoteDataSource.resetStatusSuspend(isFromLogin: Boolean): BaseResult<Any> {
    with(dataStorage) {
        getRegisterToken().also {
            // The value of this run block, which is the final when below, becomes the function's
            // return value. Inside the block, this is the API response, which is why responseCode
            // and responseMsg are read without a receiver.
            return api.ndidResetStatus(it).run result@{
                // Read once so that the dialog choice and the returned error type agree.
                val isForceUpdate = isForceUpdate()
                // The title stays empty for unlisted codes. That empty title later routes an error
                // to IconDetailDialog instead of the titled DescriptionDialog.
                val s: String = when (responseCode) {
                    5105 -> "ไม่สามารถเข้าสู่ระบบได้"
                    5106 -> "คุณได้ออกจากระบบแล้ว"
                    3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
                    5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
                    else -> ""
                }
                // Unlisted codes fall back to the server's responseMsg.
                val msg = when (responseCode) {
                    5103, 9001 -> AppGlobals.applicationContext.getString(R.string.token_timeout_error)
                    5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
                    5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
                    3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
                    5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
                    else -> responseMsg
                }
                // The passcode-error icon covers 3008, 5501 and 5502; every other code gets the
                // exclamation icon.
                val icon: Int =
                    when (responseCode) {
                        3008, 5501, 5502 -> R.drawable.ic_passcode_lg_error
                        else -> R.drawable.ic_alert_lg_exclamtion
                    }
                val buttonText = when (responseCode) {
                    5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
                    5106 -> "เข้าสู่ระบบอีกครั้ง"
                    else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
                }
                // Passed to the dialogs as the keep-login flag; only 5106, 9001, 5103 and 5105 set
                // it to false.
                val status = when (responseCode) {
                    3010 -> true
                    5106, 9001, 5103, 5105 -> false
                    else -> true
                }

                // With no current activity, no UI is shown, but the result below is still
                // returned.
                AppGlobals.currentActivity?.run activity@{
                    // Force update and frozen app are always shown, other errors only on request
                    if (isFromLogin || isForceUpdate || responseCode == 9999) {
                        // The first matching branch wins. So 3008 and 5105 get their dedicated
                        // dialogs even though they also have a non-empty title, and force update
                        // takes priority over every code.
                        when {
                              isForceUpdate -> {
                                  ForceUpdateDialog.newInstance().show(supportFragmentManager, "")
                              }
                              responseCode == 9999 -> {
                                  FreezeAppActivity.start(this)
                              }
                              // The dialog variant and its callback depend on whether the user is
                              // already on the login screen.
                              responseCode == 3009 -> {
                                  if (this is LoginActivity) {
                                      NotFoundTelephoneLoginDialog.newInstance().apply {
                                          callback = OpenAuthenticationAction(this@activity)
                                          setAction(AuthDialogType)
                                      }.show(this.supportFragmentManager, "")
                                  } else {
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
                                      setAction(DescriptionDialogAnimation)
                                  }.show(
                                      supportFragmentManager,
                                      "BaseDialogWithDescription"
                                  )
                              }
                              responseCode == 3307 -> {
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
                                      setAction(PasscodeWrongAction)
                                  }.show(supportFragmentManager,
                                      "")
                              }
                              // 5003 is silenced only on these three detail screens; on any other
                              // activity it falls through to the generic branches.
                              responseCode == 5003 && (this is RewardDetailActivity || this is BannerDetailActivity || this is PromotionDetailActivity) -> {
                                  // no dialog
                              }
                              // 5105 is handled here, before the generic titled branch, so its
                              // title, message and button text are not used for a dialog.
                              responseCode == 5105 -> {
                                  if (this is LoginActivity) {
                                      AccountSuspendLoginDialog.newInstance()
                                          .show(supportFragmentManager, "")
                                  } else {
                                      AccountSuspendDialog.newInstance()
                                          .show(supportFragmentManager, "")
                                  }
                              }
                              // Example: 5106 has a title, so it lands here and shows its message
                              // followed by "(5106)" with keep-login false. Dismissing the dialog
                              // then starts LoginActivity through LoginDialogDismissAction.
                              s.isNotEmpty() && responseCode != 200 -> {
                                  DescriptionDialog.newInstance(
                                      icon, s, "$msg ($responseCode)", buttonText, status
                                  ).apply {
                                      callback = LoginDialogDismissAction(this@result, this@activity)
                                  }.show(supportFragmentManager, "")
                              }
                              else -> {
                                  // Example: 5103 has an empty title, so it reaches here and shows
                                  // IconDetailDialog with the token-timeout text and "(5103)".
                                  // LoginRetryDismissAction then opens login when the dialog is
                                  // dismissed.
                                  when (responseCode) {
                                      200, 401, 3010 -> {
                                          // no dialog
                                      }
                                      else -> {
                                          IconDetailDialog.newInstance(
                                              mainTitle = "$msg ($responseCode)",
                                              buttonText = buttonText,
                                              btnKeepLogin = status,
                                              icon = icon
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
                    // The explicit type argument makes this branch a BaseResult<Any>, matching the
                    // function's return type.
                    isForceUpdate -> BaseResult<Any>(errorType = ResponseErrorType.FORCE_UPDATE)
                    responseCode == 9999 -> BaseResult(errorType = ResponseErrorType.FREEZE_APP)
                    else -> this
                }
            }
        }
    }
}

/**
 * Dialog callback that starts AuthenticationActivity from the stored activity, passing an
 * AuthenticationCallback built on that same activity.
 */
internal class OpenAuthenticationAction(activity: HostActivity): () -> Unit {
    private val activity: HostActivity = activity
    override operator fun invoke() {
        with(activity) {
            AuthenticationActivity.start(this, AuthenticationCallback(this))
        }
    }
}

/**
 * Dialog callback that opens the phone dialer prefilled with a fixed number. ACTION_DIAL only
 * fills in the number; the user still has to place the call.
 */
internal class DialCallAction(activity: HostActivity) :  () -> Unit {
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

/**
 * Dialog callback that opens AuthenticationActivity through its open entry point, with no extra
 * callback argument.
 */
internal class AuthenticationDialogAction(activity: HostActivity)
    : () -> Unit {
    private val activity: HostActivity = activity
    override operator fun invoke() {
        AuthenticationActivity.open(activity)
    }
}

/**
 * Dismiss handler for the titled error dialog. Only code 5106 sends the user to login; every code
 * dismisses the dialog.
 */
internal class LoginDialogDismissAction(
    private val result: BaseResult<*>,
    private val activity: HostActivity
): (BaseDialog) -> Unit {
    override operator fun invoke(dialog: BaseDialog) {
        // LoginActivity is started before dismissing, so the activity reference is used while the
        // dialog is still attached.
        if (result.responseCode == 5106) LoginActivity.start(activity)
        dialog.dismiss()
    }
}

/**
 * Dismiss handler for the untitled IconDetailDialog. Codes 5103 and 9001, the two that share the
 * token-timeout message, restart login; any other code only closes the dialog.
 */
internal class LoginRetryDismissAction(
    private val result: BaseResult<*>,
    private val activity: HostActivity
) : (BaseDialog) -> Unit {
    override operator fun invoke(dialog: BaseDialog) {
        if (result.responseCode == 5103
            || result.responseCode == 9001
        ) {
            LoginActivity.start(activity)
        }
        // Runs whether or not login was started, so the dialog never stays open after the
        // callback.
        dialog.dismiss()
    }
}
