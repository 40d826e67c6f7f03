/*
 * Acts as one LiveData observer and window-insets listener shared by many screens: the integer
 * kind fixed at construction picks the branch of onChanged that runs, and target is cast to the
 * screen type that branch expects. Each branch casts the observed value to its own type, then
 * updates views, swaps fragments, starts view-model coroutines or fills list adapters. The insets
 * path ignores kind and always treats target as a LoginActivity. A kind paired with the wrong
 * target throws a ClassCastException at the first cast. Kinds with no branch, such as 1, 2 and 20,
 * fall into the last branch, which expects a RewardConfirmDialog.
 */
package app.dispatch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.th.sbito.application.R
import co.th.sbito.application.model.WebViewModel
import co.th.sbito.application.model.forgot_passcode.PasscodeCompareModel
import co.th.sbito.application.modules.change_passcode.ChangePasscodeActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.login.LoginPasscodeActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.menu.WebViewActivity
import co.th.sbito.application.modules.main.menu.aboutus.AboutUsActivity
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity
import co.th.sbito.application.modules.main.notification.NotificationDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import co.th.sbito.application.utility.extension.gone
import co.th.sbito.application.utility.extension.visible
import app.authentication.tasks.FaceCaptureFragment
import app.authentication.tasks.IdCardCaptureFragment
import app.authentication.tasks.ImagePreviewFragment
import binding.ActivityAboutUsBinding as AboutUsBinding
import app.binding.FragmentPasscodeEntryBinding
import app.binding.FragmentPwdPasscodeCheckBinding
import app.binding.ImagePreviewBinding
import app.binding.LoginPasscodeBinding
import app.binding.NotificationFragmentBinding
import app.binding.OpenAccountStatusBinding
import app.binding.PolicyBinding
import app.binding.RecyclerBinding
import app.binding.FragmentOpenAccountStatusInfoBinding as StatusInfoBinding
import app.binding.WebViewBinding
import app.consent.ConsentFragment
import app.dialog.ClickDispatcher
import app.dialog.DescriptionDialog
import app.document.DocumentCaptureFragment
import app.document.upload.IncomeAccountFragment
import app.errors.ErrorModel
import app.forgotpassword.DialogDismissAction
import app.forgotpassword.NationalIdFragment
import app.forgotpassword.NewPasscodeFragment
import app.forgotpassword.OldPasscodeFragment
import app.forgotpassword.resetPasscodeSuspend
import app.notification.NotificationListResponse
import app.notification.NotificationModel
import app.notification.NotificationFragment
import app.openaccount.OpenAccountStatusFragment
import app.openaccount.OpenAccountStatusInfoFragment
import app.openaccount.StatusIdClickHandler
import app.openaccount.StatusListAdapter
import app.passcode.PasscodeSettingFragment
import app.passcode.PasscodeVerifyFragment
import app.changepasscode.PasscodeVerifyFragment as NewPasscodeEntryFragment
import app.changepasscode.PasscodeCheckFragment
import app.changepasscode.PasscodeEntryDialogHomeAction
import app.changepasscode.PasscodeEntryFragment
import app.personalinfo.ContactOthersFragment
import app.personalinfo.PersonalInfoGeneralFragment
import app.personalinfo.PersonalInfoJobFragment
import app.personalinfo.ResidenceAdapter
import app.personalinfo.ResidenceFragment
import app.personalinfo.TopSpacingDecoration
import app.personalinfo.TypeSelectListener
import app.points.model.PointsHistory
import app.resource.Resource
import app.residence.ResidenceModel
import app.status.StatusInfoModel
import app.result.DataSourceResult
import app.reward.RedeemCodeModel
import app.steps.StepProgress
import app.ui.AuthenticationFragment
import app.ui.ChangePasscodeFragment
import app.ui.ForgotPasswordFragment
import app.ui.listeners.RewardConfirmDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.launch
import java.io.File

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the object the callback works on.
 */
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any) : Observer<Any?>, OnApplyWindowInsetsListener {

    /**
     * Copies each system-window inset edge into the login screen's systemUiView and returns the
     * same insets object it received, so callers further down still see the full values.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // This cast happens whatever kind is, so only instances whose target is a LoginActivity
        // may be registered as insets listeners.
        val activity = target as LoginActivity
        val binding = activity.binding
        binding.systemUiView.setSystemUiTop(insets.systemWindowInsetTop)
        binding.systemUiView.setSystemUiLeft(insets.systemWindowInsetLeft)
        binding.systemUiView.setSystemUiRight(insets.systemWindowInsetRight)
        binding.systemUiView.setSystemUiBottom(insets.systemWindowInsetBottom)
        // The notch flag is true only when the insets carry a display cutout; a device without one
        // passes false.
        binding.systemUiView.setSystemUiNotch(insets.displayCutout != null)
        return insets
    }

    /**
     * Each branch decides what value must be. Branches that cast it to a non-null type (4, 10, 12,
     * 13, 15 to 17, 19, 22, 23, 25 to 27 and the last one) throw on a null value. Branches 3, 5 to
     * 9, 11, 14, 18, 21, 24 and 28 ignore it.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 3 swaps the identity-card capture screen for face capture whenever the observed
            // value changes.
            3 -> {
                val fragment = target as IdCardCaptureFragment
                fragment.replaceFragment(FaceCaptureFragment())
            }
            4 -> {
                val fragment = target as ImagePreviewFragment
                // Kind 4 expects the value to be a file path. The same path is used both to decode
                // the pixels and to read the EXIF tags.
                val path = value as String
                // Rotate or flip the picture according to its EXIF orientation before showing it
                val matrix = Matrix()
                BitmapFactory.Options()
                // The whole file is decoded at its stored size before any transform is applied.
                val source = BitmapFactory.decodeFile(File(path).path)
                // The standard EXIF Orientation tag is read with 1 as the default, so a missing
                // tag, 1 or any value outside 2 to 8 leaves the matrix as identity. Example: a
                // 4000x3000 image tagged 6 gets postRotate(90) and comes out of createBitmap as
                // 3000x4000.
                when (ExifInterface(path).getAttributeInt("Orientation", 1)) {
                    // Values 2 and 4 are pure mirrors: a horizontal flip for 2, a vertical flip
                    // for 4.
                    2 -> {
                        matrix.preScale(-1f, 1f)
                    }
                    3 -> {matrix.postRotate(180f)}
                    4 -> {matrix.preScale(1f, -1f)}
                    // preScale puts the flip before the rotation that postRotate adds, so pixels
                    // are mirrored first and then turned 270 degrees. Value 7 below uses the same
                    // order with a vertical flip.
                    5 -> {matrix.preScale(-1f, 1f)
                        matrix.postRotate(270f)}
                    6 -> {matrix.postRotate(90f)}
                    7 -> {
                        matrix.preScale(1f, -1f)
                        matrix.postRotate(270f)
                    }
                    8 -> {matrix.postRotate(270f)}
                    else -> { }
                }
                // The matrix is applied to the full source rectangle, and filtering is on so
                // rotated or flipped pixels are smoothed.
                val bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                var requestOptions = RequestOptions()
                requestOptions = requestOptions.transform(CenterCrop(), RoundedCorners(16))
                val context = fragment.requireContext()
                // Glide receives the already corrected bitmap, not the path, so its own decoding
                // never re-reads the EXIF orientation. Corners are rounded by 10 pixels.
                Glide.with(context).load(bitmap).apply(RequestOptions().transform(RoundedCorners(10))).transform(RoundedCorners(10)).into((fragment.binding as ImagePreviewBinding).imagePreview)
            }
            5 -> {
                // Kind 5 moves from document capture to the consent screen.
                val fragment = target as DocumentCaptureFragment
                fragment.replaceFragment(ConsentFragment())
            }
            // Kinds 6 to 9 all lead to the open-account status info screen, each from a different
            // source fragment.
            6 -> {
                val fragment = target as IncomeAccountFragment
                fragment.replaceFragment(OpenAccountStatusInfoFragment())
            }
            7 -> {
                val fragment = target as PersonalInfoGeneralFragment
                fragment.replaceFragment(OpenAccountStatusInfoFragment())
            }
            8 -> {
                val fragment = target as PersonalInfoJobFragment
                fragment.replaceFragment(OpenAccountStatusInfoFragment())
            }
            9 -> {
                val fragment = target as ContactOthersFragment
                fragment.replaceFragment(OpenAccountStatusInfoFragment())
            }
            // Kind 10 builds a new adapter from the residence list each time a value arrives. The
            // cast to List<ResidenceModel> is unchecked, so a wrong element type only fails once
            // the adapter reads an item.
            10 -> {
                val fragment = target as ResidenceFragment
                val list = value as List<*>
                // TypeSelectListener is cast to a function of Int, so it must implement that
                // function type; the adapter passes it an Int.
                val adapter = ResidenceAdapter(list as List<ResidenceModel>, TypeSelectListener(fragment) as (Int) -> Unit)
                // The binding's root view is itself the RecyclerView, so no child lookup is
                // needed.
                val recyclerView = (fragment.binding as RecyclerBinding).root as RecyclerView
                recyclerView.adapter = adapter
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                recyclerView.addItemDecoration(TopSpacingDecoration(recyclerView))
            }
            11 -> {
                val fragment = target as AuthenticationFragment<*>
                // Kind 11 delegates back navigation to the fragment's view model and ignores the
                // value.
                fragment.getViewModel().navigateBack()
            }
            12 -> {
                // Kind 12 fills the status list. The adapter gets a handler that it calls with a
                // String id. As in kind 10, the list cast is unchecked.
                val fragment = target as OpenAccountStatusInfoFragment
                val list = value as List<*>
                val recyclerView = (fragment.binding as StatusInfoBinding).recyclerView
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = StatusListAdapter(list as List<StatusInfoModel>, StatusIdClickHandler(fragment) as (String) -> Unit)
            }
            13 -> {
                val fragment = target as OpenAccountStatusFragment
                // Kind 13 expects a Resource whose content is a StepProgress. A null content fails
                // this cast.
                val progress = (value as Resource<*>).content as StepProgress
                // Flags stepN map to completeStep(N-1). For example, step1 and step3 true gives
                // completeStep(0) and completeStep(2), and the next button is enabled. A false
                // flag never un-completes a step or disables the button here.
                if (progress.step1) {
                    (fragment.binding as OpenAccountStatusBinding).stepView.completeStep(0)
                    (fragment.binding as OpenAccountStatusBinding).nextButton.isEnabled = true
                }
                if (progress.step2) {
                    (fragment.binding as OpenAccountStatusBinding).stepView.completeStep(1)
                }
                if (progress.step3) {
                    (fragment.binding as OpenAccountStatusBinding).stepView.completeStep(2)
                }
                if (progress.step4) {
                    (fragment.binding as OpenAccountStatusBinding).stepView.completeStep(3)
                }
                if (progress.step5) {
                    (fragment.binding as OpenAccountStatusBinding).stepView.completeStep(4)
                }
                if (progress.step6) {
                    (fragment.binding as OpenAccountStatusBinding).stepView.completeStep(5)
                }
            }
            14 -> {
                // Kind 14 swaps passcode setting for passcode verification.
                val fragment = target as PasscodeSettingFragment
                fragment.replaceFragment(PasscodeVerifyFragment())
            }
            15 -> {
                val fragment = target as ConsentFragment
                // Kind 15 reads the same StepProgress shape as kind 13. step3 controls condition07
                // and step4 controls condition06. gone() is used instead of hiding, so the hidden
                // condition also gives up its layout space.
                val progress = (value as Resource<*>).content as StepProgress
                if (progress.step3) {
                    (fragment.binding as PolicyBinding).condition07.visible()
                } else {
                    (fragment.binding as PolicyBinding).condition07.gone()
                }
                val showCondition06 = progress.step4
                val condition06 = (fragment.binding as PolicyBinding).condition06
                if (showCondition06) {
                    condition06.visible()
                } else {
                    condition06.gone()
                }
            }
            16 -> {
                val fragment = target as PasscodeCheckFragment
                // Kind 16: loading is hidden before the content is checked, so it disappears even
                // when there is no content to act on.
                val event = value as Resource<*>
                (fragment.requireActivity() as ChangePasscodeActivity).hideLoading()
                val response = event.getContentIfNotHandled() as DataSourceResult<*>?
                if (response != null) {
                    // Only response code 200 moves on to entering the new passcode. Any other code
                    // clears the typed passcode so the user can retry. Null content does nothing
                    // more.
                    if (response.responseCode == 200) {
                        ChangePasscodeFragment.showFragment(fragment, NewPasscodeEntryFragment())
                    } else {
                        (fragment.binding as FragmentPwdPasscodeCheckBinding).passcode.clear()
                    }
                }
            }
            17 -> {
                val fragment = target as PasscodeEntryFragment
                // Kind 17 differs from kind 16 in two ways: a null content returns from onChanged
                // at once, and the response must also report isSuccess. A non-success response
                // leaves the field untouched.
                val event = value as Resource<*>
                (fragment.requireActivity() as ChangePasscodeActivity).hideLoading()
                val response = event.getContentIfNotHandled() as DataSourceResult<*>? ?: return
                if (response.isSuccess) {
                    if (response.responseCode == 200) {
                        // The dialog gets a numeric resource id and two fixed text strings. Its
                        // action object keeps the fragment so the button can act on it after the
                        // dialog closes.
                        val dialog = DescriptionDialog.newInstance(2131230823,
                            "\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32 Passcode \u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08",
                            "\u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49 Passcode \u0e19\u0e35\u0e49\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a")
                        dialog.setAction(PasscodeEntryDialogHomeAction(fragment))
                        dialog.show(fragment.childFragmentManager, "BaseDialogWithDescription")
                    } else {
                        (fragment.binding as FragmentPasscodeEntryBinding).passcode.clear()
                    }
                }
            }
            18 -> {
                // Kind 18 moves from the old-passcode step to national-id entry in the
                // forgot-password flow.
                val fragment = target as OldPasscodeFragment
                ForgotPasswordFragment.showFragment(fragment, NationalIdFragment())
            }
            19 -> {
                val fragment = target as NewPasscodeFragment
                val model = value as PasscodeCompareModel
                // Kind 19 branches on isPasscodeSame. 1 starts the reset in viewModelScope, so it
                // is cancelled if that view model is cleared. -1 clears the entry and shows the
                // wrong-passcode dialog. Any other value, such as 0, does nothing.
                if (model.isPasscodeSame == 1) {
                    val viewModel = fragment.getViewModel()
                    viewModel.viewModelScope.launch { viewModel.resetPasscodeSuspend() }
                } else if (model.isPasscodeSame == -1) {
                    (fragment.binding as FragmentPasscodeEntryBinding).passcode.clear()
                    val title = fragment.getString(R.string.dialog_passcode_wrong_title)
                    val text = fragment.getString(R.string.dialog_passcode_wrong_text)
                    val dialog = DescriptionDialog.newInstance(2131230820, title, text)
                    dialog.setAction(DialogDismissAction(fragment))
                    dialog.show(fragment.childFragmentManager, "BaseDialogWithDescription")
                }
            }
            21 -> {
                // Kind 21 clears the login passcode view whenever the observed value changes.
                val activity = target as LoginPasscodeActivity
                (activity.binding as LoginPasscodeBinding).passcodeView.clear()
            }
            22 -> {
                val activity = target as BannerDetailActivity
                // Kind 22 always hides loading first. Only error code "5003" swaps the whole
                // screen for the empty-content layout, and a ClickDispatcher of kind 25 is
                // attached to that layout's back button. Any other code leaves the screen as it
                // was.
                val error = value as ErrorModel
                activity.hideLoading()
                if (error.code == "5003") {
                    activity.setContentView(R.layout.view_content_empty)
                    activity.findViewById<CardView>(R.id.back_btn).setOnClickListener(ClickDispatcher(25, activity))
                }
            }
            23 -> {
                val activity = target as WebViewActivity
                // Kind 23 loads the model's url into the web view. A null url leaves the current
                // page in place.
                val result = value as WebViewModel
                val webView = (activity.binding as WebViewBinding).webView
                val url = result.url
                if (url != null) {
                    webView.loadUrl(url)
                }
            }
            24 -> {
                // Kind 24 steps the about-us pager back by one page, computed from its current
                // item.
                val activity = target as AboutUsActivity
                val viewPager = (activity.binding as AboutUsBinding).viewPager
                viewPager.currentItem = viewPager.currentItem - 1
            }
            25 -> {
                val activity = target as PointHistoryActivity
                // Kinds 25 and 26 hand the value straight to the activity's own bind method.
                activity.bindPointHistory(value as PointsHistory)
            }
            26 -> {
                val activity = target as NotificationDetailActivity
                activity.bindNotificationDetail(value as NotificationModel)
            }
            27 -> {
                val fragment = target as NotificationFragment
                // Kind 27 expects the adapter to be set before the first value arrives; the !!
                // below throws otherwise. The skeleton is hidden and the refresh spinner stopped
                // for every page.
                val response = value as NotificationListResponse
                (fragment.binding as NotificationFragmentBinding).skeleton.gone()
                // The unread badge area is shown with the count text only while the response sets
                // badge. Otherwise it is removed from the layout.
                if (response.notification.badge) {
                    (fragment.binding as NotificationFragmentBinding).layoutUnseen.visible()
                    (fragment.binding as NotificationFragmentBinding).textUnseen.text = response.notification.unreadNotifications
                } else {
                    (fragment.binding as NotificationFragmentBinding).layoutUnseen.gone()
                }
                (fragment.binding as NotificationFragmentBinding).swipeRefresh.isRefreshing = false
                // This is stored before branching because both branches read their items back from
                // fragment.pagination.
                fragment.pagination = response
                // Page 1 replaces the adapter's items with a copy of the list (a null list becomes
                // empty) and shows the empty view when there are no items. Any other page number
                // appends.
                if (response.pagination.page == 1) {
                    // First page replaces the whole list
                    val adapter = fragment.adapter!!
                    val items = fragment.pagination!!.lists
                    adapter.items = items.orEmpty().toMutableList()
                    adapter.notifyDataSetChanged()
                    val isEmpty = fragment.pagination!!.lists.isNullOrEmpty()
                    val empty = (fragment.binding as NotificationFragmentBinding).empty
                    if (isEmpty) {
                        empty.visible()
                    } else {
                        empty.gone()
                    }
                } else {
                    // Later pages are appended
                    val adapter = fragment.adapter!!
                    val items = fragment.pagination!!.lists
                    if (items != null) {
                        // Only the new rows are announced. For example, with 20 items loaded and
                        // 10 arriving, this calls notifyItemRangeInserted(20, 10). A null list on
                        // a later page changes nothing.
                        val start = adapter.items.size
                        adapter.items.addAll(items)
                        adapter.notifyItemRangeInserted(start, items.size)
                    }
                }
            }
            28 -> {
                // Kind 28 ignores the value and reloads the reward detail for the intent's
                // "key_id" extra. An empty string is used when the intent or the extra is missing.
                val activity = target as RewardDetailActivity
                val viewModel = activity.viewModel
                val rewardId = activity.intent?.getStringExtra("key_id") ?: ""
                viewModel.viewModelScope.launch { viewModel.loadRewardDetail(rewardId) }
            }
            else -> {
                // Every kind without its own branch lands here, and the value must be a
                // RedeemCodeModel.
                val dialog = target as RewardConfirmDialog
                val result = value as RedeemCodeModel
                // The reward title and shop come from the dialog, not the response, and are copied in
                // before the callback receives the result.
                result.extraCode = dialog.rewardTitle
                result.extraInfo = dialog.rewardShop
                // The loading indicator is hidden before the dialog is dismissed.
                dialog.binding.loading.gone()
                dialog.dismiss()
                // The callback runs after dismiss. A null resultCallback is skipped.
                dialog.resultCallback?.invoke(result)
            }
        }
    }
}
