/*
 * Builds a centred dialog from the dialog_account_suspend layout, with a main button and a
 * call-center control, that back presses and outside touches cannot cancel. onCreateView binds the
 * views, onCreateDialog sets up the window, onActivityCreated wires both click listeners, and
 * onResume then fixes the width at 80% of the screen. The IS_FROM_LOGIN argument, read through a
 * Lazy, switches to a one-button form: the call-center label is copied onto the main button and
 * the call-center control is hidden. show, dismiss and onDismiss share the static
 * DialogUtils.alertDialogShown flag with AccountSuspendLoginDialog, so this dialog is not shown
 * while that flag or DialogUtils.isForceUpdateShowing is set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import app.base.BaseDialog;
import app.binding.DialogAccountSuspendBinding;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.DialogUtils;

public final class AccountSuspendDialog extends BaseDialog {
  /**
   * Holds no state; ClickDispatcher2 reads this field before dialing.
   */
  public static final Companion companion = new Companion(null);

  /** A new dialog; it takes no arguments. */
  public static AccountSuspendDialog newInstance() {
    return new AccountSuspendDialog();
  }
  /**
   * The function reads IS_FROM_LOGIN from the fragment's arguments; onActivityCreated is the only
   * place here that asks for the value.
   */
  public final Lazy isFromLogin = gb.g_2.b(new Function0<Boolean>() {
    @Override
    public Boolean invoke() {
      Bundle arguments = AccountSuspendDialog.this.getArguments();
      // A missing bundle and a missing key both give false, so an instance from newInstance reads
      // false unless a caller sets arguments first.
      return arguments != null ? arguments.getBoolean("IS_FROM_LOGIN") : false;
    }
  });
  /**
   * Assigned only in onCreateView; every later use throws while it is still null, so
   * onActivityCreated depends on onCreateView having returned a view.
   */
  public DialogAccountSuspendBinding binding;
  public LinkedHashMap cache = new LinkedHashMap();

  @Override
  public final void onResume() {
    super.onResume();
    Dialog d = getDialog();
    if (d != null) {
      Window window = d.getWindow();
      if (window != null) {
        // Runs on each resume, after onCreateDialog, so this width replaces the one set there; on
        // a 1080-pixel-wide display the window becomes (int)(1080 * 0.8) = 864 pixels while the
        // height keeps the -2 setting.
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), -2);
      }
    }
  }

  @Override
  public final void dismiss() {
    super.dismiss();
    // Cleared here and again in onDismiss, so the shared flag is released whichever path closes
    // the dialog.
    DialogUtils.alertDialogShown = false;
  }

  @Override
  public final void show(FragmentManager manager, String str) {
    sb.i_2.f(manager, "manager");
    // Both flags must be false; otherwise the call returns silently and nothing is shown. The flag
    // is set before super.show, so a second show arriving meanwhile is refused.
    if (!DialogUtils.isForceUpdateShowing & !DialogUtils.alertDialogShown) {
      DialogUtils.alertDialogShown = true;
      super.show(manager, str);
    }
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    sb.i_2.f(dialogInterface, "dialog");
    super.onDismiss(dialogInterface);
    DialogUtils.alertDialogShown = false;
  }

  @Override
  public final void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // Listeners are attached here rather than in onCreateView, using the views that binding
    // already holds.
    DialogAccountSuspendBinding citizenIdNotFoundDialogBinding = this.binding;
    if (citizenIdNotFoundDialogBinding == null) {
      sb.i_2.m("binding");
      throw null;
    }
    // The main button goes to ClickDispatcher with kind 0; the call-center control goes to
    // ClickDispatcher2 with kind 0, which opens the dialer on a fixed tel: URI and leaves this
    // dialog open.
    citizenIdNotFoundDialogBinding.button.setOnClickListener(new ClickDispatcher(0, this));
    DialogAccountSuspendBinding citizenIdNotFoundDialogBinding2 = this.binding;
    if (citizenIdNotFoundDialogBinding2 == null) {
      sb.i_2.m("binding");
      throw null;
    }
    citizenIdNotFoundDialogBinding2.callCenterBtn.setOnClickListener(new ClickDispatcher2(0, this));
    // In the login form the main button keeps its ClickDispatcher listener and only takes the
    // call-center label; once the call-center control is gone, its dialer listener cannot be
    // clicked.
    if (((Boolean) this.isFromLogin.getValue()).booleanValue()) {
      DialogAccountSuspendBinding citizenIdNotFoundDialogBinding3 = this.binding;
      if (citizenIdNotFoundDialogBinding3 != null) {
        citizenIdNotFoundDialogBinding3.button.setText(citizenIdNotFoundDialogBinding3.callCenterBtn.getText());
        DialogAccountSuspendBinding citizenIdNotFoundDialogBinding4 = this.binding;
        if (citizenIdNotFoundDialogBinding4 != null) {
          CustomTextView customTextView = citizenIdNotFoundDialogBinding4.callCenterBtn;
          sb.i_2.e(customTextView, "binding.callCenterBtn");
          ViewExtensionKt.gone(customTextView);
          return;
        }
        sb.i_2.m("binding");
        throw null;
      }
      sb.i_2.m("binding");
      throw null;
    }
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    sb.i_2.f(layoutInflater, "inflater");
    // Inflates with an inflater built from getContext instead of the layoutInflater argument, with
    // attachToRoot false because the fragment adds the returned view itself.
    View inflate = LayoutInflater.from(getContext()).inflate(co.th.sbito.application.R.layout.dialog_account_suspend, viewGroup, false);
    // i always holds the ID being looked up, so if any of the five lookups returns null the
    // exception names that resource; a layout without call_center_btn, for example, fails with its
    // name.
    int i = co.th.sbito.application.R.id.button;
    CustomButtonView customButtonView = (CustomButtonView) DialogUtils.findChildViewById(inflate, co.th.sbito.application.R.id.button);
    if (customButtonView != null) {
      i = co.th.sbito.application.R.id.call_center_btn;
      CustomTextView customTextView = (CustomTextView) DialogUtils.findChildViewById(inflate, co.th.sbito.application.R.id.call_center_btn);
      if (customTextView != null) {
        i = co.th.sbito.application.R.id.icon;
        CustomImageView customImageView = (CustomImageView) DialogUtils.findChildViewById(inflate, co.th.sbito.application.R.id.icon);
        if (customImageView != null) {
          i = co.th.sbito.application.R.id.text;
          CustomTextView customTextView2 = (CustomTextView) DialogUtils.findChildViewById(inflate, co.th.sbito.application.R.id.text);
          if (customTextView2 != null) {
            i = co.th.sbito.application.R.id.text01;
            CustomTextView customTextView3 = (CustomTextView) DialogUtils.findChildViewById(inflate, co.th.sbito.application.R.id.text01);
            if (customTextView3 != null) {
              // The root is cast to LinearLayoutCompat, so the layout's root must be of that type
              // or this line throws ClassCastException.
              binding = new DialogAccountSuspendBinding((LinearLayoutCompat) inflate, customButtonView, customTextView, customTextView2, customTextView3);
              return binding.getRoot();
            }
          }
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    Dialog d0 = super.onCreateDialog(bundle);
    // Feature requests come first, ahead of any content being set on the dialog.
    d0.requestWindowFeature(1);
    Window window = d0.getWindow();
    if (window != null) {
      window.requestFeature(1);
    }
    Window window2 = d0.getWindow();
    if (window2 != null) {
      window2.setBackgroundDrawableResource(17170445);
    }
    // Both the dialog and the fragment are made non-cancelable, because DialogFragment copies its
    // own flag onto the dialog and would otherwise make it cancelable again.
    d0.setCancelable(false);
    d0.setCanceledOnTouchOutside(false);
    setCancelable(false);
    Window window3 = d0.getWindow();
    if (window3 != null) {
      // Gravity is set with setGravity and again by writing the attributes back; each step is
      // skipped when the dialog has no window.
      window3.setGravity(17);
    }
    Window window4 = d0.getWindow();
    if (window4 != null) {
      WindowManager.LayoutParams attributes = window4.getAttributes();
      if (attributes != null) {
        attributes.gravity = 17;
        Window window5 = d0.getWindow();
        if (window5 != null) {
          window5.setAttributes(attributes);
        }
      }
    }
    Window window6 = d0.getWindow();
    if (window6 != null) {
      // This width lasts only until onResume narrows it.
      window6.setLayout(-1, -2);
    }
    return d0;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Emptied together with the view, so its entries do not carry over to a recreated view.
    this.cache.clear();
  }

  public static final class Companion {
    /**
     * The marker is ignored; the static field passes null.
     */
    public Companion(DefaultConstructorMarker marker) {}
  }
}
