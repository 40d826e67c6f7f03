/*
 * Builds a centred, non-cancelable dialog from the dialog_account_suspend_login layout with a
 * single button, using the same window setup and show guard as AccountSuspendDialog. onCreateView
 * looks up four required views into a LinearRootBinding, onCreateDialog configures the window,
 * onActivityCreated attaches ClickDispatcher kind 1 to the button, and onResume sets the width to
 * 80% of the screen. show does nothing while DialogUtils.isForceUpdateShowing or
 * DialogUtils.alertDialogShown is true, sets the latter when it shows, and dismiss and onDismiss
 * clear it again.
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

import app.base.BaseDialog;
import app.binding.LinearRootBinding;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.DialogUtils;

public final class AccountSuspendLoginDialog extends BaseDialog {
    /**
     * Assigned once in the static block below; it carries no state.
     */
    public static final Companion companion;

    /** A new dialog; it takes no arguments. */
    public static AccountSuspendLoginDialog newInstance() {
        return new AccountSuspendLoginDialog();
    }
    /**
     * Null until onCreateView succeeds; onActivityCreated throws if it is still null.
     */
    public LinearRootBinding binding;
    public LinkedHashMap cache = new LinkedHashMap();

    public AccountSuspendLoginDialog() {
        // The lazy value is created but never kept or read.
        gb.g_2.b(new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                Bundle arguments = AccountSuspendLoginDialog.this.getArguments();
                return arguments != null ? arguments.getBoolean("IS_FROM_LOGIN") : false;
            }
        });
    }

    static {
        // Runs at class load, so companion is set before any instance exists.
        AccountSuspendLoginDialog.Companion companionVar;
        companionVar = new AccountSuspendLoginDialog.Companion(null);
        companion = companionVar;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog d0 = super.onCreateDialog(bundle);
        // The title feature is requested on both the dialog and its window before any content is
        // set.
        d0.requestWindowFeature(1);
        Window window = d0.getWindow();
        if (window != null) {
            window.requestFeature(1);
        }
        Window window2 = d0.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(17170445);
        }
        // The fragment-level setCancelable(false) matters as much as the dialog call:
        // DialogFragment copies its own flag onto the dialog, so without it the back key could
        // close the dialog again.
        d0.setCancelable(false);
        d0.setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window3 = d0.getWindow();
        if (window3 != null) {
            window3.setGravity(17);
        }
        Window window4 = d0.getWindow();
        if (window4 != null) {
            WindowManager.LayoutParams attributes = window4.getAttributes();
            if (attributes != null) {
                // The centred gravity is written into the attributes and applied with
                // setAttributes, repeating the setGravity call above.
                attributes.gravity = 17;
                Window window5 = d0.getWindow();
                if (window5 != null) {
                    window5.setAttributes(attributes);
                }
            }
        }
        Window window6 = d0.getWindow();
        if (window6 != null) {
            // Overridden by onResume, which runs later and fixes the width.
            window6.setLayout(-1, -2);
        }
        return d0;
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        sb.i_2.f(layoutInflater, "inflater");
        // The passed inflater is only checked; inflation uses one derived from getContext, and the
        // view is not attached to the parent.
        View inflate = LayoutInflater.from(getContext()).inflate(co.th.sbito.application.R.layout.dialog_account_suspend_login, viewGroup, false);
        // i tracks the ID of the lookup under way, so when a lookup returns null the exception
        // gives that resource's name; a layout without text01, for example, fails naming text01.
        int i = co.th.sbito.application.R.id.button;
        CustomButtonView customButtonView = (CustomButtonView) DialogUtils.findChildViewById(inflate, co.th.sbito.application.R.id.button);
        if (customButtonView != null) {
            i = co.th.sbito.application.R.id.icon;
            CustomImageView customImageView = (CustomImageView) DialogUtils.findChildViewById(inflate, co.th.sbito.application.R.id.icon);
            if (customImageView != null) {
                i = co.th.sbito.application.R.id.text;
                CustomTextView customTextView = (CustomTextView) DialogUtils.findChildViewById(inflate, co.th.sbito.application.R.id.text);
                if (customTextView != null) {
                    i = co.th.sbito.application.R.id.text01;
                    CustomTextView customTextView2 = (CustomTextView) DialogUtils.findChildViewById(inflate, co.th.sbito.application.R.id.text01);
                    if (customTextView2 != null) {
                        // Unlike AccountSuspendDialog, this binding keeps the icon; the root must
                        // be a LinearLayoutCompat for the cast to succeed.
                        this.binding = new LinearRootBinding((LinearLayoutCompat) inflate, customButtonView, customImageView, customTextView, customTextView2, 0);
                        return this.binding.getRoot();
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void show(FragmentManager manager, String str) {
        sb.i_2.f(manager, "manager");
        // Shares its static flags with AccountSuspendDialog, so while either dialog is up, the
        // other's show does nothing.
        if (!DialogUtils.isForceUpdateShowing & !DialogUtils.alertDialogShown) {
            DialogUtils.alertDialogShown = true;
            super.show(manager, str);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Released here and in onDismiss, so the flag cannot stay true after the dialog closes.
        DialogUtils.alertDialogShown = false;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        sb.i_2.f(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        DialogUtils.alertDialogShown = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A 720-pixel-wide display, for example, gives (int)(720 * 0.8) = 576 pixels.
                window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), -2);
            }
        }
    }

    @Override
    public final void onActivityCreated(android.os.Bundle bundle) {
        super.onActivityCreated(bundle);
        LinearRootBinding binding = this.binding;
        if (binding == null) {
            sb.i_2.m("binding");
            throw null;
        }
        // Relies on onCreateView having completed; ClickDispatcher receives kind 1 with this
        // dialog as its target.
        binding.button.setOnClickListener(new ClickDispatcher(1, this));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
