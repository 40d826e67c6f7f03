/*
 * Handles clicks for many dialogs, fragments and activities through a single
 * `View.OnClickListener`, so each screen registers one object instead of its own listener class.
 * The integer `kind` picks a branch in `onClick`, and that branch casts `target` to the one screen
 * type it expects, then calls that screen's members: dismissing, starting intents, capturing
 * photos, stepping through tabbed forms or launching view-model coroutines. Pairing a kind with a
 * target of the wrong type fails with a `ClassCastException` on the first click.
 */
package app.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.lifecycle.viewModelScope
import app.aboutus.AboutUsFragment
import app.aboutus.AboutUsViewModel
import app.authentication.tasks.FaceCaptureFragment
import app.authentication.tasks.FaceImageSavedCallback
import app.authentication.tasks.IdCardCaptureFragment
import app.authentication.tasks.IdCardImageSavedCallback
import app.authentication.tasks.ImagePreviewFragment
import app.authentication.tasks.authenticate
import app.authentication.tasks.ndidResetStatus
import app.auth.ui.AddMobileNumberFragment
import binding.AddMobileNumberBinding
import app.binding.AuthFinancialBinding
import app.binding.PersonalInfoBinding
import app.binding.PersonalInfoJobBinding
import app.binding.VerifyOtpBinding
import app.consent.NdidConsentFragment
import app.consent.NdidStatusErrorFragment
import app.consent.NdidStatusReviewFragment
import app.document.upload.AuthFinanceDocumentFragment
import app.document.upload.AuthFinancialFragment
import app.document.upload.FinanceInfoFragment
import app.document.upload.IncomeAccountFragment
import app.dispatch.DispatchRunnable
import app.forgotpassword.VerifyOtpFragment
import app.forgotpassword.requestOtpSuspend
import app.openaccount.OpenAccountStatusInfoFragment
import app.openaccount.OpenAccountStatusReviewFragment
import app.openaccount.form.OpenAccountFormFragment
import app.openaccount.intro.OpenAccountIntroFragment
import app.passcode.PasscodeSettingFragment
import app.personalinfo.ContactOthersFragment
import app.personalinfo.PersonalInfoFragment
import app.personalinfo.PersonalInfoGeneralFragment
import app.personalinfo.PersonalInfoJobFragment
import app.personalinfo.ResidenceFragment
import app.ui.AuthenticationFragment
import co.th.sbito.application.R
import co.th.sbito.application.modules.forgot_password.ForgotPasswordActivity
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.menu.aboutus.AboutUsActivity
import co.th.sbito.application.modules.main.notification.NotificationDetailActivity
import co.th.sbito.application.modules.main.reward.RedeemSuccessfulActivity
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/** Click listener shared by many screens; [kind] selects the action performed on [target]. */
class ClickDispatcher(val kind: Int, val target: Any) : View.OnClickListener {
    /**
     * Every kind from 0 to 28 has its own branch. Any other value, negative ones included, falls
     * to the final branch and is treated as a `RedeemSuccessfulActivity` to finish.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Opens the login screen and then closes the dialog, using the dialog's own context.
            0 -> (target as AccountSuspendDialog).run { requireContext().let { LoginActivity.start(it); dismiss() } }
            // `ACTION_DIAL` only fills in the number in the dialer app, so no call permission is
            // needed. The dialog is dismissed once the intent is sent.
            1 -> (target as AccountSuspendLoginDialog).run { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:020000000"))); dismiss() }
            2 -> (target as DescriptionDialog).run { callback?.invoke(this) }
            3 -> (target as ForceUpdateDialog).run {
                val name = requireContext().packageName
                try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$name"))) }
                catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$name")))
                }
                // Runs after either route, so the dialog closes unless the fallback intent also
                // fails.
                dismiss()
            }
            4 -> (target as LoginSuccessDialog).run { onResult?.invoke(this) }
            5 -> (target as NoNetworkDialogFragment).run { listener?.invoke(this); dismiss() }
            6 -> (target as CitizenIdNotFoundDialogFragment).run { callback?.invoke(); dismiss() }
            // Kinds 7 and 8 open the same web page from two different dialog types.
            7 -> (target as TelephoneNotFoundDialogFragment).run { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broker.example/openaccount/"))); dismiss() }
            8 -> (target as NotFoundTelephoneLoginDialog).run { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broker.example/openaccount/"))); dismiss() }
            // Unlike kinds 5 and 10, this dismisses before invoking the listener, so the listener
            // runs with the dialog already closing.
            9 -> (target as PopupImageDialog).run { dismiss(); onConfirmListener?.invoke() }
            10 -> (target as SuccessDialog).run { onButtonClickListener?.invoke(this); dismiss() }
            // Does nothing until the fragment has an `imageCapture` use case bound.
            11 -> (target as FaceCaptureFragment).run { imageCapture?.let {
                val applicationContext = requireContext().applicationContext
                // Uses a folder named after the app inside the first external media directory. If
                // that list is empty, or the folder still does not exist after `mkdirs`, it falls
                // back to internal `filesDir`.
                outputDirectory = requireContext().externalMediaDirs.firstOrNull()
                    ?.let { File(it, applicationContext.resources.getString(R.string.app_name)) }
                    ?.apply { mkdirs() }
                    ?.takeIf { it.exists() }
                    ?: applicationContext.filesDir
                // The name follows year-month-day-hour-minute-second-millisecond in `Locale.US`
                // digits, with a `.jpg` suffix. Millisecond precision keeps quick repeated taps
                // from reusing a file name.
                val photoFile = File(outputDirectory, SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                    .format(System.currentTimeMillis()) + ".jpg")
                val metadata = ImageCapture.Metadata().apply {
                    // Face photos are always marked as mirrored, whichever lens is active.
                    isReversedHorizontal = true
                }
                val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()
                // The capture runs on the fragment's `cameraExecutor`. The callback is given the
                // file path, because the saved image is reported there and not returned here.
                imageCapture?.takePicture(outputOptions, cameraExecutor,
                    FaceImageSavedCallback(this, photoFile))
            } }
            // Same output-folder and naming rules as kind 11.
            12 -> (target as IdCardCaptureFragment).run { imageCapture?.let {
                val applicationContext = requireContext().applicationContext
                outputDirectory = requireContext().externalMediaDirs.firstOrNull()
                    ?.let { File(it, applicationContext.resources.getString(R.string.app_name)) }
                    ?.apply { mkdirs() }
                    ?.takeIf { it.exists() }
                    ?: applicationContext.filesDir
                val photoFile = File(outputDirectory, SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                    .format(System.currentTimeMillis()) + ".jpg")
                val metadata = ImageCapture.Metadata().apply {
                    // ID card photos are mirrored only when the front lens is active, so
                    // back-camera shots of a card keep their normal orientation.
                    isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
                }
                val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()
                imageCapture?.takePicture(outputOptions, cameraExecutor,
                    IdCardImageSavedCallback(this, photoFile))
            } }
            // Returns from the preview to a fresh face capture screen so the user can retake the
            // photo.
            13 -> (target as ImagePreviewFragment).run { AuthenticationFragment.showFragmentFromTop(this, FaceCaptureFragment()) }
            // `isEnd` compares the selected tab with the last index. For example, with three tabs,
            // index 2 is the end, and the button then pushes the status info screen instead of
            // advancing.
            14 -> (target as AuthFinancialFragment).run { (binding as AuthFinancialBinding).let { binding ->
                val isEnd = binding.tabBar.selectedIndex == binding.tabBar.childIndices.size - 1
                if (!isEnd) {
                    val currentFragment = childFragmentManager.findFragmentById(binding.container.id)
                    // `nextTab` is read only while the container holds a fragment. Its `second`
                    // flag must be true for the form to advance, and `first` is the index to
                    // select.
                    val next = if (currentFragment != null) binding.tabBar.nextTab else null
                    if (next?.second == true) {
                        val newIndex = next.first
                        // Posts `DispatchRunnable` kind 10 for this fragment about 16 ms later,
                        // which is roughly one frame at 60 Hz. The tab switch below is not
                        // delayed.
                        Handler().postDelayed(DispatchRunnable(10, this), 16)
                        // The page order is hard-coded: finance info, then income account, then
                        // finance documents. Any other fragment in the container leaves the tabs
                        // unchanged.
                        when (childFragmentManager.findFragmentById(binding.container.id)) {
                            is FinanceInfoFragment -> {
                                binding.tabBar.setSelectedTab(newIndex)
                                childFragmentManager.beginTransaction().apply { replace(binding.container.id, IncomeAccountFragment()); commit() }
                            }
                            is IncomeAccountFragment -> {
                                binding.tabBar.setSelectedTab(newIndex)
                                childFragmentManager.beginTransaction().apply { replace(binding.container.id, AuthFinanceDocumentFragment()); commit() }
                            }
                            else -> {
                            }
                        }
                    }
                } else AuthenticationFragment.pushFragment(this, OpenAccountStatusInfoFragment())
            } }
            // Uses the same end check and `nextTab` gate as kind 14, applied to the personal info
            // tabs.
            15 -> (target as PersonalInfoFragment).run { (binding as PersonalInfoBinding).let { binding ->
                val isEnd = binding.tabBar.selectedIndex == binding.tabBar.childIndices.size - 1
                if (!isEnd) {
                    val currentFragment = childFragmentManager.findFragmentById(binding.container.id)
                    val next = if (currentFragment != null) binding.tabBar.nextTab else null
                    if (next?.second == true) {
                        val newIndex = next.first
                        // Maps the new index to a page: 0 general, 1 job, 2 residence, and any
                        // other index contact. `commit()` only schedules the replacement, it does
                        // not apply it at once.
                        childFragmentManager.beginTransaction().apply { replace(binding.container.id, when (newIndex) { 0 -> PersonalInfoGeneralFragment(); 1 -> PersonalInfoJobFragment(); 2 -> ResidenceFragment(); else -> ContactOthersFragment() }); commit() }
                        // Selects the next tab and page from the fragment the container currently
                        // holds. The order is general, then job, then residence, then contact.
                        when (childFragmentManager.findFragmentById(binding.container.id)) {
                            is PersonalInfoGeneralFragment -> {
                                binding.tabBar.setSelectedTab(newIndex)
                                childFragmentManager.beginTransaction().apply { replace(binding.container.id, PersonalInfoJobFragment()); commit() }
                            }
                            is PersonalInfoJobFragment -> {
                                binding.tabBar.setSelectedTab(newIndex)
                                childFragmentManager.beginTransaction().apply { replace(binding.container.id, ResidenceFragment()); commit() }
                            }
                            is ResidenceFragment -> {
                                binding.tabBar.setSelectedTab(newIndex)
                                childFragmentManager.beginTransaction().apply { replace(binding.container.id, ContactOthersFragment()); commit() }
                            }
                            else -> {
                            }
                        }
                    }
                } else AuthenticationFragment.pushFragment(this, OpenAccountStatusInfoFragment())
            } }
            // Unlocks the job form's edit fields under the binding's root view.
            16 -> (target as PersonalInfoJobFragment).run { (binding as PersonalInfoJobBinding).let { binding ->
                PersonalInfoJobFragment.enableEditTexts(binding.root)
            } }
            17 -> (target as NdidConsentFragment).run { acceptConsent() }
            // Resets the status in the view model's scope, so the work is cancelled if that view
            // model is cleared.
            18 -> (target as NdidStatusErrorFragment).run { with(getViewModel()) { viewModelScope.launch { ndidResetStatus() } } }
            // Unlike kind 18, this shows the loading indicator before starting the reset.
            19 -> (target as NdidStatusReviewFragment).run { showLoading(); with(getViewModel()) { viewModelScope.launch { ndidResetStatus() } } }
            20 -> (target as OpenAccountStatusReviewFragment).run { AuthenticationFragment.pushFragment(this, PasscodeSettingFragment()) }
            21 -> (target as AddMobileNumberFragment).run {
                val viewModel = getViewModel()
                // A null input is read as an empty string.
                val mobileNo = (binding as AddMobileNumberBinding).mobileNoInput.text?.toString() ?: ""
                val mobileNoConfirm = (binding as AddMobileNumberBinding).mobileNoConfirmInput.text?.toString() ?: ""
                // Strips dash separators before storing the numbers, for example "081-234-5678"
                // becomes "0812345678".
                viewModel.mobileNo.value = mobileNo.replace("-", "")
                viewModel.mobileNoConfirm.value = mobileNoConfirm.replace("-", "")
                // `launch` returns at once, so the loading indicator below appears while
                // `authenticate` is still running.
                with(viewModel) { viewModelScope.launch { authenticate() } }
                showLoading() }
            22 -> (target as OpenAccountIntroFragment).run { AuthenticationFragment.pushFragment(this, OpenAccountFormFragment()) }
            // Requests a new OTP and clears any digits already typed. The host activity must be a
            // `ForgotPasswordActivity`, or the cast throws.
            23 -> (target as VerifyOtpFragment).run { with(getViewModel()) { viewModelScope.launch { requestOtpSuspend() } }; (binding as VerifyOtpBinding).let { binding ->
                binding.pin.clearInput()
                (requireActivity() as ForgotPasswordActivity).showLoading()
            } }
            24 -> (target as LoginActivity).run { startActivity(Intent(this, ForgotPasswordActivity::class.java)) }
            25 -> (target as BannerDetailActivity).run { onBackPressed() }
            26 -> (target as AboutUsActivity).run { onBackPressed() }
            // Clears `secondEvent` by setting it to null; the view model must be an
            // `AboutUsViewModel` for the cast to succeed.
            27 -> (target as AboutUsFragment).run { (viewModel.value as AboutUsViewModel).secondEvent.value = null }
            28 -> (target as NotificationDetailActivity).run { onBackPressed() }
            else -> (target as RedeemSuccessfulActivity).run { finish() }
        }
    }
}
