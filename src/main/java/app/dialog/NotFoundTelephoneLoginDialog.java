/*
 * Shows a centered, cancelable dialog built from the dialog_not_found_telephone_login layout, with
 * a primary button and a try-again text. onCreateView inflates and binds the views, onCreateDialog
 * styles the window, onActivityCreated attaches the two click dispatchers, and onResume sets the
 * width to 80% of the screen. show, dismiss and onDismiss share the static
 * DialogUtils.alertDialogShown flag, so a call to show is skipped while that flag is set or while
 * DialogUtils.isForceUpdateShowing is true.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import app.binding.DialogNotFoundTelephoneLoginBinding;

import auth.AuthDialogType;

import app.base.BaseDialog;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import kotlin.Unit;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.Intrinsics;

import app.util.DialogUtils;

public final class NotFoundTelephoneLoginDialog extends BaseDialog {
    /**
     * Created once in the static block; its class declares nothing beyond a constructor that
     * ignores its marker argument.
     */
    public static final Companion companion;

    /** A new dialog; it takes no arguments. */
    public static NotFoundTelephoneLoginDialog newInstance() {
        return new NotFoundTelephoneLoginDialog();
    }
    /**
     * Filled through setAction; nothing in this class reads it.
     */
    public Function0<Unit> action;
    /** Second slot: what try-again opens (the authentication screen), run after action. */
    public Function0<Unit> callback;
    /**
     * Assigned in onCreateView; onActivityCreated needs it non-null, which holds once the view has
     * been created.
     */
    public DialogNotFoundTelephoneLoginBinding binding;

    /**
     * Emptied in onDestroyView, so each new view starts with an empty map; no other code in this
     * class touches it.
     */
    public LinkedHashMap cache;

    public NotFoundTelephoneLoginDialog() {
        super();
        this.cache = new LinkedHashMap();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Starts from BaseDialog's dialog and adjusts its window; every getWindow() result is
        // null-checked, because a dialog can lack a window.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Feature 1 is requested on the dialog and again on its window; window features have to be
        // requested before content is set, which is why this runs here rather than after the view
        // is attached.
        dialog.requestWindowFeature(1);
        Window w = dialog.getWindow();
        if (w != null) {
            w.requestFeature(1);
        }
        w = dialog.getWindow();
        if (w != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            w.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back press and outside touch both close the dialog; the fragment-level setCancelable
        // keeps DialogFragment's own flag matching the dialog's.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        w = dialog.getWindow();
        if (w != null) {
            // Centering is applied twice: once through setGravity and once through the window's
            // LayoutParams, which are written back with setAttributes.
            w.setGravity(17);
        }
        w = dialog.getWindow();
        if (w != null) {
            WindowManager.LayoutParams lp = w.getAttributes();
            if (lp != null) {
                lp.gravity = 17;
                w = dialog.getWindow();
                if (w != null) {
                    w.setAttributes(lp);
                }
            }
        }
        w = dialog.getWindow();
        if (w == null) {
            return dialog;
        }
        // This size only lasts until onResume, which replaces the width with 80% of the screen
        // each time the fragment resumes.
        w.setLayout(-1, -2);
        return dialog;
    }

    /**
     * Hands the argument to Intrinsics.f with its parameter name and then stores it; a later call
     * replaces the earlier action.
     */
    public final void setAction(Function0<Unit> action) {
        Intrinsics.f(action, "action");
        this.action = action;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If binding is null, Intrinsics.m is called with "binding", and the following throw null
        // raises a NullPointerException should that call return.
        DialogNotFoundTelephoneLoginBinding citizenIdNotFoundDialogBinding = this.binding;
        if (citizenIdNotFoundDialogBinding != null) {
            // Both listeners are built with code 8 and this dialog: the button gets
            // ClickDispatcher and the try-again text gets ClickDispatcher2, so what each tap does
            // is decided in those classes.
            citizenIdNotFoundDialogBinding.button.setOnClickListener(new ClickDispatcher(8, this));
            citizenIdNotFoundDialogBinding = this.binding;
            if (citizenIdNotFoundDialogBinding != null) {
                citizenIdNotFoundDialogBinding.tryAgain.setOnClickListener(new ClickDispatcher2(8, this));
                return;
            }
            Intrinsics.m("binding");
            throw null;
        }
        Intrinsics.m("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        Context context = getContext();
        // Inflation uses an inflater built from getContext(); the passed inflater only goes to
        // Intrinsics.f. attachToRoot is false, so the dialog attaches the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_not_found_telephone_login, container, false);
        // Before each lookup, i is set to the id being sought, so the exception below names the
        // first view that is missing; for example, a layout without try_again leaves i at
        // R.id.try_again.
        int i = R.id.button;
        CustomButtonView button = (CustomButtonView) DialogUtils.findChildViewById(view, R.id.button);
        if (button != null) {
            i = R.id.icon;
            CustomImageView icon = (CustomImageView) DialogUtils.findChildViewById(view, R.id.icon);
            if (icon != null) {
                i = R.id.text;
                CustomTextView text = (CustomTextView) DialogUtils.findChildViewById(view, R.id.text);
                if (text != null) {
                    i = R.id.text01;
                    CustomTextView text01 = (CustomTextView) DialogUtils.findChildViewById(view, R.id.text01);
                    if (text01 != null) {
                        i = R.id.try_again;
                        CustomTextView tryAgain = (CustomTextView) DialogUtils.findChildViewById(view, R.id.try_again);
                        if (tryAgain != null) {
                            // The icon must be present for the view to be accepted, but it is not
                            // kept in the binding; the cast requires the layout root to be a
                            // LinearLayoutCompat.
                            this.binding = new DialogNotFoundTelephoneLoginBinding((LinearLayoutCompat) view, button, text, text01, tryAgain);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.f(dialog, "dialog");
        super.onDismiss(dialog);
        // The alert flag is cleared on every dismissal so that h0 can show a dialog again.
        DialogUtils.alertDialogShown = false;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        Intrinsics.f(manager, "manager");
        // Shown only while not blocked and not already showing
        if (!DialogUtils.isForceUpdateShowing & !DialogUtils.alertDialogShown) {
            // The flag is set before super.show, so a second show made while this dialog is up
            // fails the check; a call that fails does nothing and is not queued. Because & does
            // not short-circuit, both flags are always read.
            DialogUtils.alertDialogShown = true;
            super.show(manager, tag);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Cleared here as well as in onDismiss, so a later show can pass the check whichever path
        // closes this dialog.
        DialogUtils.alertDialogShown = false;
    }

    static {
        companion = new NotFoundTelephoneLoginDialog.Companion(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Re-applied on every resume: the width is 80% of the display width, truncated to
                // int; for example, 1080 px gives 864 and 1440 px gives 1152.
                window.setLayout((int)((double)this.getResources().getDisplayMetrics().widthPixels * 0.8D), -2);
            }
        }

    }
}
