/*
 * Sends a redeem request with the stored server token and turns the response code into UI feedback
 * on the current screen. First it works out a dialog title, message, icon, button label and
 * cancelability from the code. Then an ordered if/else chain picks at most one dialog or screen to
 * open. Last, it replaces force-update and 9999 responses with bare error results for the caller.
 */
package co.th.sbito.application.repository.datasource.remote

import android.content.Intent
import android.net.Uri
import co.th.sbito.application.AppGlobals
import co.th.sbito.application.R
import co.th.sbito.application.manager.api.ApiService
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.manager.api.isForceUpdate
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.modules.freeze_app.FreezeAppActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import app.authentication.ApiRepository
import app.dialog.DescriptionDialog
import app.dialog.ForceUpdateDialog
import app.dialog.IconDetailDialog
import app.dialog.NotFoundTelephoneLoginDialog
import app.dialog.TelephoneNotFoundDialogFragment
import app.dialog.CitizenIdNotFoundDialogFragment
import app.dialog.AccountSuspendLoginDialog
import app.dialog.AccountSuspendDialog
import app.model.DescriptionDialogAnimation
import app.model.ErrorDialogAction

/**
 * Because this is an alias, the extension function below runs against ApiRepository and reads its
 * api and dataStorage members.
 */
typealias HomeRemoteDataSource = ApiRepository

  suspend fun HomeRemoteDataSource.requestRedeemCode(
    isDefaultDialog: Boolean,
    redeemId: String,
    amount: Int
  ): BaseResult<Any?> {
    // The request body sends every value as a string, so an amount of 3 is sent as "3".
    val body = hashMapOf<String, String>()
    body["id"] = redeemId
    body["amount"] = amount.toString()
    var callApi: BaseResult<Any?> = api.redeemCode(
      dataStorage.getServerToken(),
      body
    )

    val respondCode = callApi.responseCode
    // Only 3008, 5501, 5105 and 5106 get a title; any other code leaves it empty, which sends it
    // to the IconDetailDialog branch further down.
    val alertHead = when (respondCode) {
      3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_title)
      5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_title)
      5105 -> "ไม่สามารถเข้าสู่ระบบได้"
      5106 -> "คุณได้ออกจากระบบแล้ว"
      else -> ""
    }
    // Codes that have no local text fall back to the message returned by the server.
    val alertMsg = when {
      respondCode == 3008 -> AppGlobals.applicationContext.getString(R.string.dialog_passcode_wrong_text)
      respondCode == 5501 -> AppGlobals.applicationContext.getString(R.string.dialog_otp_error_text)
      respondCode == 5103 || respondCode == 9001 -> AppGlobals.applicationContext.getString(R.string.token_timeout_error)
      respondCode == 5105 -> "บัญชีของคุณถูกระงับการใช้งาน กรุณาติดต่อ Call Center"
      respondCode == 5106 -> "บัญชีของคุณถูกเข้าด้วยอุปกรณ์อื่นแล้ว"
      else -> callApi.responseMsg
    }

    // The clock icon is used for 3008, 5501 and 5502, and the exclamation icon for every other
    // code.
    val image = if (respondCode == 3008
      || respondCode == 5501
      || respondCode == 5502
    ) {
      R.drawable.ic_clock_lg
    } else {
      R.drawable.ic_alert_lg_exclamtion
    }
    val titleBottom = when (respondCode) {
      5105 -> AppGlobals.applicationContext.getString(R.string.dialog_call_center_btn)
      5106 -> "เข้าสู่ระบบอีกครั้ง"
      else -> AppGlobals.applicationContext.getString(R.string.dialog_no_net_btn)
    }
    // The dialog cannot be dismissed for 5103, 9001, 5105 and 5106, so the user has to press its
    // button, which for 5103, 9001 and 5106 opens the login screen.
    val cancelable =
      !(respondCode == 5103 || respondCode == 9001
          || respondCode == 5105
          || respondCode == 5106)


    val activity = AppGlobals.currentActivity
    // Nothing is shown when there is no current activity, or when the caller turned off default
    // dialogs and the response is neither a force update nor 9999.
    if (activity != null && (isDefaultDialog
          || isForceUpdate(
        callApi
      ) || respondCode == 9999)
    ) {
      // The branches are checked in order and only the first match runs, so a force update wins
      // over any response code.
      if (isForceUpdate(callApi)) {
        ForceUpdateDialog
          .newInstance()
          .show(activity.supportFragmentManager, "")
      } else if (respondCode == 9999) {
        FreezeAppActivity.start(activity)
      } else if (respondCode == 3009) {
        // On the login screen the login variant of the dialog is shown, and on any other screen
        // the general variant.
        if (activity is LoginActivity) {
          val dialog = NotFoundTelephoneLoginDialog.newInstance()
            .apply {
              setAction { }
            }
          dialog.show(activity.supportFragmentManager, "")
        } else {
          val dialog = TelephoneNotFoundDialogFragment
            .newInstance()
            .apply {
              setAction { }
            }
          dialog
            .show(activity.supportFragmentManager, "")
        }
      } else if (respondCode == 3406) {
        // This branch uses fixed passcode strings from resources and does not use the computed
        // title and message.
        val title = DescriptionDialog.newInstance(
          R.drawable.ic_clock_lg,
          AppGlobals.getString(R.string.dialog_passcode_wrong_title),
          AppGlobals.getString(R.string.dialog_passcode_wrong_text),
          AppGlobals.getString(R.string.dialog_passcode_wrong_text)
        )
        title.setAction(DescriptionDialogAnimation)
        title.show(activity.supportFragmentManager, "BaseDialogWithDescription")
      } else if (respondCode == 3307) {
        val dialog = CitizenIdNotFoundDialogFragment.newInstance()
          .apply {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            callback = {
              activity.startActivity(
                Intent(
                  Intent.ACTION_DIAL,
                  Uri.parse("tel:020000000")
                )
              )
            }
          }
        dialog.show(activity.supportFragmentManager, "")
      } else if (respondCode == 3008) {
        // Code 3008 uses the exit label for its button instead of titleBottom.
        val title = DescriptionDialog.newInstance(
          image,
          alertHead,
          alertMsg,
          AppGlobals.applicationContext.getString(R.string.dialog_logout_exit_app_exit),
          cancelable
        )
        title.setAction(ErrorDialogAction)
        title.show(activity.supportFragmentManager, "")
      } else if (respondCode == 5003
        && (activity is RewardDetailActivity
            || activity is BannerDetailActivity
            || activity is PromotionDetailActivity)
      ) {
        // No dialog for this code on the detail screens
      } else if (respondCode == 5105) {
        if (activity is LoginActivity) {
          val dialog = AccountSuspendLoginDialog.newInstance()
          dialog.show(activity.supportFragmentManager, "")
        } else {
          val dialog = AccountSuspendDialog
            .newInstance()
          dialog
            .show(activity.supportFragmentManager, "")
        }
      } else if (alertHead.isEmpty() || respondCode == 200) {
        if (respondCode != 200 && respondCode != 401 && respondCode != 3010) {
          val dialog = IconDetailDialog.newInstance(
            "$alertMsg (${callApi.responseCode})",
            titleBottom,
            cancelable,
            image
          )
          // For 5103 or 9001, closing the dialog also opens the login screen.
          dialog.callback = {
            if (callApi.responseCode == 5103 || callApi.responseCode == 9001) {
              LoginActivity.start(activity)
            }
            it.dismiss()
          }
          dialog.show(activity.supportFragmentManager, "")
        }
      } else {
        // Since 3008 and 5105 are handled above, only 5501 and 5106 reach this branch with a
        // title.
        val dialog = DescriptionDialog.newInstance(
          image,
          alertHead,
          "$alertMsg (${callApi.responseCode})",
          titleBottom,
          cancelable
        )
        dialog.callback = {
          if (callApi.responseCode == 5106) {
            LoginActivity.start(activity)
          }
          it.dismiss()
        }
        dialog.show(activity.supportFragmentManager, "")
      }
    }

    // The conversion runs even when no dialog was shown, so callers can act on FORCE_UPDATE or
    // FREEZE_APP without reading the raw code.
    if (isForceUpdate(callApi)) {
      callApi = BaseResult(
        errorType = ResponseErrorType.FORCE_UPDATE
      )
    } else if (callApi.responseCode == 9999) {
      callApi = BaseResult(
        errorType = ResponseErrorType.FREEZE_APP
      )
    }
    return callApi
  }
