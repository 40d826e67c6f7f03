/*
 * Handles clicks for many screens through one listener: the kind fixed at construction picks a
 * case, and target is cast to that case's screen type. Depending on the case, a click invokes a
 * callback stored on the target, dismisses it, opens the dialer, pushes a fragment with
 * AuthenticationFragment.pushFragment, goes back, shows a date picker, or starts a coroutine in
 * the target's view model. Kinds 0 to 27 each have a case and every other value falls to the
 * RewardFragment default, so kind and target must be paired when the listener is made or the click
 * throws ClassCastException. Each case first reads the target's companion field and passes the
 * target to sb.i_2.f under the name this$0.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.aboutus.AboutUsFragment;
import app.aboutus.AboutUsViewModel;
import app.authentication.tasks.ImagePreviewFragment;
import app.authentication.tasks.AuthenticationViewModel;
import app.authentication.tasks.IdCardCaptureFragment;
import app.authentication.tasks.NdidRequestVerifyContinuation;
import app.authentication.tasks.TrackingPolicyContinuation;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.modules.forgot_password.ForgotPasswordActivity;
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity;
import co.th.sbito.application.modules.main.invitefriend.InviteFriendActivity;
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity;
import co.th.sbito.application.modules.main.reward.RewardDetailActivity;

import app.consent.BankSelectFragment;
import consent.IdCardPromptFragment;
import app.consent.NdidConsentFragment;
import app.consent.NdidStatusReviewFragment;
import app.resource.Resource;
import app.binding.FragmentPwdNationalIdBinding;
import app.binding.FragmentPwdTelephoneBinding;
import binding.VerifyOtpBinding;
import app.forgotpassword.CheckCitizenIdSuspend;
import app.forgotpassword.CheckMobileNoExistSuspend;
import app.forgotpassword.ForgotPasswordViewModel;
import app.forgotpassword.NationalIdFragment;
import app.forgotpassword.PwdTelephoneFragment;
import app.ndid.NdidIntroFragment;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import u2.AccountFlagsModel;
import app.openaccount.OpenAccountStatusInfoFragment;
import app.openaccount.OpenAccountStatusReviewFragment;
import app.auth.ui.AddMobileNumberFragment;
import app.auth.ui.VerifyOtpFragment;
import app.personalinfo.DatePickedListener;
import app.personalinfo.PersonalInfoGeneralFragment;
import app.reward.ui.RewardFragment;

public final class ClickDispatcher2 implements View.OnClickListener {
  /**
   * Chooses the case in onClick and never changes after construction.
   */
  public final int kind;
  /**
   * Typed as Object so one class can serve every screen; its runtime type must match kind.
   */
  public final Object target;
  public ClickDispatcher2(int kind, Object target) { this.kind = kind; this.target = target; }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      // Opens the dialer with a fixed tel: URI and leaves the dialog open, unlike kind 10, which
      // dismisses after dialing.
      case 0: { AccountSuspendDialog f=(AccountSuspendDialog) target; AccountSuspendDialog.Companion unused=AccountSuspendDialog.companion; sb.i_2.f(f, "this$0"); f.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:020000000"))); break; }
      // The callback is optional; when it is null the click does nothing, and otherwise it
      // receives the dialog itself.
      case 1: { IconDetailDialog d=(IconDetailDialog) target; IconDetailDialog.IconDetailFactory unused=IconDetailDialog.factory; sb.i_2.f(d, "this$0"); Function1 cb=d.callback; if (cb!=null) cb.invoke(d); break; }
      // The same pattern, with a callback that takes no argument.
      case 2: { NdidConfirmDialog d=(NdidConfirmDialog) target; NdidConfirmDialog.NdidFactory unused=NdidConfirmDialog.factory; sb.i_2.f(d, "this$0"); Function0<Unit> cb=d.callback; if (cb!=null) cb.invoke(); break; }
      // Only reads the companion and passes the target along; no action follows.
      case 3: { ForceUpdateDialog f=(ForceUpdateDialog) target; ForceUpdateDialog.Companion unused=ForceUpdateDialog.Companion; sb.i_2.f(f, "this$0"); break; }
      case 4: { LoginSuccessDialog d=(LoginSuccessDialog) target; LoginSuccessDialog.Companion unused=LoginSuccessDialog.Companion; sb.i_2.f(d, "this$0"); Function1 cb=d.onResult; if (cb!=null) cb.invoke(d); break; }
      case 5: { NoNetworkDialogFragment d=(NoNetworkDialogFragment) target; NoNetworkDialogFragment.Companion unused=NoNetworkDialogFragment.Companion; sb.i_2.f(d, "this$0"); Function1 cb=d.listener; if (cb!=null) cb.invoke(d); break; }
      case 6: { CitizenIdNotFoundDialogFragment f=(CitizenIdNotFoundDialogFragment) target; CitizenIdNotFoundDialogFragment.Companion unused=CitizenIdNotFoundDialogFragment.Companion; sb.i_2.f(f, "this$0"); f.dismiss(); break; }
      // The order is action, then callback, then dismiss; a null callback is skipped, but dismiss
      // runs either way.
      case 7: { TelephoneNotFoundDialogFragment f=(TelephoneNotFoundDialogFragment) target; TelephoneNotFoundDialogFragment.Companion unused=TelephoneNotFoundDialogFragment.Companion; sb.i_2.f(f, "this$0"); Function0<Unit> cb=f.action; if (cb!=null) cb.invoke(); cb=f.callback; if (cb!=null) cb.invoke(); f.dismiss(); break; }
      // Same order as kind 7, for this dialog type.
      case 8: { NotFoundTelephoneLoginDialog f=(NotFoundTelephoneLoginDialog) target; NotFoundTelephoneLoginDialog.Companion unused=NotFoundTelephoneLoginDialog.companion; sb.i_2.f(f, "this$0"); Function0<Unit> cb=f.action; if (cb!=null) cb.invoke(); cb=f.callback; if (cb!=null) cb.invoke(); f.dismiss(); break; }
      // Here dismissal comes before onCloseListener, the reverse of kinds 7 and 8.
      case 9: { PopupImageDialog f=(PopupImageDialog) target; PopupImageDialog.Companion unused=PopupImageDialog.companion; sb.i_2.f(f, "this$0"); f.dismiss(); Function0<Unit> cb=f.onCloseListener; if (cb!=null) cb.invoke(); break; }
      case 10: { TelephoneDialog f=(TelephoneDialog) target; TelephoneDialog.Companion unused=TelephoneDialog.companion; sb.i_2.f(f, "this$0"); f.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:020000000"))); f.dismiss(); break; }
      // The getClass call's result is unused; the new fragment is created without arguments and
      // pushed on top of f.
      case 11: { ImagePreviewFragment f=(ImagePreviewFragment) target; ImagePreviewFragment.Companion unused=ImagePreviewFragment.Companion; sb.i_2.f(f, "this$0"); OpenAccountStatusInfoFragment.companion.getClass(); AuthenticationFragment.pushFragment(f, new OpenAccountStatusInfoFragment()); break; }
      case 12: { NdidIntroFragment f=(NdidIntroFragment) target; NdidIntroFragment.Companion unused=NdidIntroFragment.companion; sb.i_2.f(f, "this$0"); NdidConsentFragment.companion.getClass(); AuthenticationFragment.pushFragment(f, new NdidConsentFragment()); break; }
      // Opens a date picker preset to today in the default time zone; Calendar.MONTH is
      // zero-based, the same base DatePickerDialog expects, so no adjustment is made. The chosen
      // date goes to a DatePickedListener built with f.
      case 13: { PersonalInfoGeneralFragment f=(PersonalInfoGeneralFragment) target; PersonalInfoGeneralFragment.Companion unused=PersonalInfoGeneralFragment.Companion; sb.i_2.f(f, "this$0"); Calendar c = Calendar.getInstance(TimeZone.getDefault()); new DatePickerDialog(f.requireContext(), new DatePickedListener(f), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE)).show(); break; }
      // Loading is shown before the request coroutine starts in the view model's scope, so the
      // work is cancelled when that view model is cleared.
      case 14: { BankSelectFragment f=(BankSelectFragment) target; BankSelectFragment.Companion unused=BankSelectFragment.Companion; sb.i_2.f(f, "this$0"); f.showLoading(); AuthenticationViewModel vm=f.getViewModel(); vm.getClass(); BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NdidRequestVerifyContinuation(vm, null)); break; }
      // Joins up to six flags, in the fixed order written, into a comma-separated list, adding a
      // comma only when the builder already has text; first and third set gives
      // CASH_BALANCE,CREDIT_BALANCE. With no balances value or no data, the builder stays empty
      // and is still passed on. The builder itself, not a String, goes to
      // TrackingPolicyContinuation, and loading is shown only after the launch.
      case 15: { NdidConsentFragment f=(NdidConsentFragment) target; NdidConsentFragment.Companion unused=NdidConsentFragment.companion; sb.i_2.f(f, "this$0"); AuthenticationViewModel vm=f.getViewModel(); StringBuilder builder=new StringBuilder(); Resource r=vm.balances.getValue(); if (r != null) { AccountFlagsModel acc=(AccountFlagsModel) r.getData(); if (acc!=null) { if (acc.first) { builder.append(builder.length()==0 ? "CASH_BALANCE" : ",CASH_BALANCE"); } if (acc.second) { builder.append(builder.length()==0 ? "CASH_ACCOUNT" : ",CASH_ACCOUNT"); } if (acc.third) { builder.append(builder.length()==0 ? "CREDIT_BALANCE" : ",CREDIT_BALANCE"); } if (acc.fourth) { builder.append(builder.length()==0 ? "TFEX" : ",TFEX"); } if (acc.fifth) { builder.append(builder.length()==0 ? "MUTUAL_FUND" : ",MUTUAL_FUND"); } if (acc.sixth) { builder.append(builder.length()==0 ? "SBITRADEUSA" : ",SBITRADEUSA"); } } } BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackingPolicyContinuation(vm, builder, null)); f.showLoading(); break; }
      // Pushes IdCardCaptureFragment, as kind 17 does from another screen.
      case 16: { NdidStatusReviewFragment f=(NdidStatusReviewFragment) target; NdidStatusReviewFragment.Companion unused=NdidStatusReviewFragment.companion; sb.i_2.f(f, "this$0"); IdCardCaptureFragment.companion.getClass(); AuthenticationFragment.pushFragment(f, new IdCardCaptureFragment()); break; }
      case 17: { IdCardPromptFragment f=(IdCardPromptFragment) target; IdCardPromptFragment.Companion unused=IdCardPromptFragment.companion; sb.i_2.f(f, "this$0"); IdCardCaptureFragment.companion.getClass(); AuthenticationFragment.pushFragment(f, new IdCardCaptureFragment()); break; }
      case 18: { OpenAccountStatusInfoFragment f=(OpenAccountStatusInfoFragment) target; OpenAccountStatusInfoFragment.Companion unused=OpenAccountStatusInfoFragment.companion; sb.i_2.f(f, "this$0"); OpenAccountStatusReviewFragment.companion.getClass(); AuthenticationFragment.pushFragment(f, new OpenAccountStatusReviewFragment()); break; }
      // Only asks the view model for an OTP; no loading indicator is shown, unlike kind 20.
      case 19: { AddMobileNumberFragment f=(AddMobileNumberFragment) target; AddMobileNumberFragment.AddMobileCompanion unused=AddMobileNumberFragment.companion; sb.i_2.f(f, "this$0"); f.getViewModel().requestOtp(); break; }
      // Shows loading, requests a resend, then clears the digits already typed so a fresh code can
      // be entered.
      case 20: { VerifyOtpFragment f=(VerifyOtpFragment) target; VerifyOtpFragment.VerifyOtpCompanion unused=VerifyOtpFragment.companion; sb.i_2.f(f, "this$0"); f.showLoading(); f.getViewModel().resendOtp(); ((VerifyOtpBinding) f.getBinding()).otpView.clearInput(); break; }
      // The host activity must be a ForgotPasswordActivity or the cast throws; a null Editable
      // becomes an empty string before the check is launched.
      case 21: { PwdTelephoneFragment f=(PwdTelephoneFragment) target; PwdTelephoneFragment.Companion unused=PwdTelephoneFragment.Companion; sb.i_2.f(f, "this$0"); ((ForgotPasswordActivity) f.requireActivity()).showLoading(); ForgotPasswordViewModel vm=f.getViewModel(); Editable text=((FragmentPwdTelephoneBinding) f.getBinding()).telephoneEdt.getText(); String phone = (text!=null ? text.toString() : "" ); vm.getClass(); BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckMobileNoExistSuspend(vm, phone, null)); break; }
      // String.valueOf on a null Editable yields the text "null" rather than an empty string, so
      // this case differs from kind 21 on that input.
      case 22: { NationalIdFragment f=(NationalIdFragment) target; NationalIdFragment.Companion unused=NationalIdFragment.Companion; sb.i_2.f(f, "this$0"); ((ForgotPasswordActivity) f.requireActivity()).showLoading(); ForgotPasswordViewModel vm=f.getViewModel(); String nationalId=String.valueOf(((FragmentPwdNationalIdBinding) f.getBinding()).nationalEdt.getText()); vm.getClass(); BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckCitizenIdSuspend(vm, nationalId, null)); break; }
      // Kinds 23, 24, 26 and 27 each just call onBackPressed on their activity.
      case 23: { BannerDetailActivity f=(BannerDetailActivity) target; BannerDetailActivity.Companion unused=BannerDetailActivity.companion; sb.i_2.f(f, "this$0"); f.onBackPressed(); break; }
      case 24: { InviteFriendActivity f=(InviteFriendActivity) target; InviteFriendActivity.Companion unused=InviteFriendActivity.companion; sb.i_2.f(f, "this$0"); f.onBackPressed(); break; }
      // Sets firstEvent to null on the view model obtained through f.viewModel; setValue runs on
      // the click's thread.
      case 25: { AboutUsFragment f=(AboutUsFragment) target; AboutUsFragment.Companion unused=AboutUsFragment.companion; sb.i_2.f(f, "this$0"); ((AboutUsViewModel) f.viewModel.getValue()).firstEvent.setValue(null); break; }
      case 26: { PointHistoryActivity f=(PointHistoryActivity) target; PointHistoryActivity.Companion unused=PointHistoryActivity.companion; sb.i_2.f(f, "this$0"); f.onBackPressed(); break; }
      case 27: { RewardDetailActivity f=(RewardDetailActivity) target; RewardDetailActivity.Companion unused=RewardDetailActivity.companion; sb.i_2.f(f, "this$0"); f.onBackPressed(); break; }
      // Any kind outside 0 to 27 lands here, so the target must then be a RewardFragment; it opens
      // PointHistoryActivity through its companion's start method using f's context.
      default: { RewardFragment f=(RewardFragment) target; RewardFragment.Companion unused=RewardFragment.companion; sb.i_2.f(f, "this$0"); PointHistoryActivity.Companion unused2=PointHistoryActivity.companion; Context ctx=f.requireContext(); unused2.getClass(); PointHistoryActivity.Companion.start(ctx); break; }
    }
  }
}
