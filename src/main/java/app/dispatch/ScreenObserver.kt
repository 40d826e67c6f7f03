/*
 * Observer that serves LiveData events of several screens, switching on kind to cast target to one
 * screen and value to that screen's data type. 3 and 4 replace the finance or residence tab, 5 and
 * 6 fill the bank picker and the NDID terms page, and 8 acts on the passcode comparison. 9, 14 and
 * 15 touch the national ID alert, a web view's loading and the about-us pager, and any other kind
 * is a reward redeem error. Only final fields are kept, so nothing carries over between events.
 */
package app.dispatch

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.binding.FragmentAuthNdidBinding
import app.binding.FragmentPwdNationalIdBinding
import app.consent.BankSelectFragment
import app.consent.ConsentWebChromeClient
import app.consent.ConsumeLongClickListener
import app.consent.NdidConsentFragment
import app.consent.ResizeWebViewClient
import app.dialog.DescriptionDialog
import app.document.upload.FinanceInfoFragment
import app.errors.ErrorModel
import app.openaccount.OpenAccountStatusInfoFragment
import app.changepasscode.PasscodeEntryDialogConfirmAction
import app.changepasscode.PasscodeEntryFragment
import app.personalinfo.ResidenceFragment
import app.forgotpassword.NationalIdFragment
import app.resource.Resource
import app.result.DataSourceResult
import app.ui.listeners.RewardConfirmDialog
import binding.ActivityAboutUsBinding
import co.th.sbito.application.R
import co.th.sbito.application.model.authentication.ndid.NdidAgreementModel
import co.th.sbito.application.model.authentication.unknown.BankListModel
import co.th.sbito.application.model.forgot_passcode.PasscodeCompareModel
import co.th.sbito.application.modules.change_passcode.ChangePasscodeActivity
import co.th.sbito.application.modules.main.menu.WebViewActivity
import co.th.sbito.application.modules.main.menu.aboutus.AboutUsActivity
import co.th.sbito.application.utility.extension.gone
import co.th.sbito.application.utility.extension.showToast
import co.th.sbito.application.utility.extension.visible
import kotlinx.coroutines.launch

/**
 * App observers of several screens under one class. [kind] picks the screen and [target] is that
 * screen; a kind paired with another target fails at its first cast.
 */
class ScreenObserver(
    @JvmField val kind: Int,
    @JvmField val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // The finance and residence tabs leave for the status screen on their view-model
            // event, as the other wizard tabs do.
            3 -> (target as FinanceInfoFragment).replaceFragment(OpenAccountStatusInfoFragment())
            4 -> (target as ResidenceFragment).replaceFragment(OpenAccountStatusInfoFragment())
            5 -> {
                val fragment = target as BankSelectFragment
                // The bank list arrives as the first half of a pair. A null first half leaves
                // result null, which still hides the loading and shows the no-data layout.
                val result = (value as Pair<*, *>).first as DataSourceResult<*>?
                fragment.hideLoading()
                val banks = result?.data as BankListModel?
                if (banks != null) {
                    fragment.bankAdapter.bankList = banks
                    fragment.bankAdapter.notifyDataSetChanged()
                }
                // The no-data layout shows while there is no bank to pick.
                if (banks?.lists.isNullOrEmpty()) {
                    fragment.binding.noDataLayout.visible()
                } else {
                    fragment.binding.noDataLayout.gone()
                }
            }
            6 -> {
                val fragment = target as NdidConsentFragment
                val result = value as DataSourceResult<*>?
                fragment.hideLoading()
                val webView = (fragment.binding as FragmentAuthNdidBinding).webView
                // The page reports its height through "AndroidFunction".resize once loaded.
                webView.webViewClient = ResizeWebViewClient()
                webView.webChromeClient = ConsentWebChromeClient(fragment)
                webView.addJavascriptInterface(fragment, "AndroidFunction")
                webView.setOnLongClickListener(ConsumeLongClickListener())
                val url = (result?.data as NdidAgreementModel?)?.url
                // With no agreement or no URL, nothing loads and the web view keeps whatever it
                // showed.
                if (url != null) {
                    webView.loadUrl(url)
                }
            }
            8 -> {
                val fragment = target as PasscodeEntryFragment
                // A null Resource or null data ends the event here, without any dialog or request.
                val model = (value as Resource<*>?)?.data as PasscodeCompareModel? ?: return
                // 1: both entries match, so the change is sent with the passcode checked first;
                // -1: they differ; 0: the confirmation is not complete yet.
                if (model.isPasscodeSame == 1) {
                    (fragment.requireActivity() as ChangePasscodeActivity).showLoading()
                    val viewModel = fragment.getViewModel()
                    // The old passcode is read from textResult, which is set when the current
                    // passcode was verified; the new one is the model's newPasscode.
                    val oldPasscode = viewModel.textResult.value?.data ?: ""
                    // The request runs in viewModelScope, so it is cancelled with the view model,
                    // and its result reaches the screen through loginResult rather than here.
                    viewModel.viewModelScope.launch {
                        viewModel.loginResult.value = Resource(viewModel.repository.changePasscode(oldPasscode, model.newPasscode))
                    }
                } else if (model.isPasscodeSame == -1) {
                    val title = fragment.getString(R.string.dialog_passcode_wrong_title)
                    val text = fragment.getString(R.string.dialog_passcode_wrong_text)
                    val dialog = DescriptionDialog.DescriptionFactory.newInstance(2131230820, title, text, "", false)
                    // The dialog's confirm action is bound to this fragment, and the dialog is
                    // shown in the child fragment manager, so it belongs to the fragment rather
                    // than the activity.
                    dialog.setAction(PasscodeEntryDialogConfirmAction(fragment))
                    dialog.show(fragment.childFragmentManager, "BaseDialogWithDescription")
                }
            }
            9 -> {
                val fragment = target as NationalIdFragment
                // Ends the loading and updates the citizen alert view; the event's value is not
                // read.
                fragment.hideLoading()
                (fragment.binding as FragmentPwdNationalIdBinding).alertCitizenView.setIconAndText(2)
            }
            14 -> (target as WebViewActivity).hideLoading()
            15 -> {
                val viewPager = ((target as AboutUsActivity).binding as ActivityAboutUsBinding).viewPager
                // Moves the about-us pager one page forward from its current page, for example
                // from page 0 to page 1; the event value is not read.
                viewPager.currentItem = viewPager.currentItem + 1
            }
            else -> {
                // Every kind without its own case falls here: the redeem error of RewardConfirmDialog.
                val dialog = target as RewardConfirmDialog
                val error = value as ErrorModel
                // The loading view hides on each error, and a toast shows only when the error
                // carries a message.
                dialog.binding.loading.gone()
                error.errorMessage?.showToast()
            }
        }
    }
}
