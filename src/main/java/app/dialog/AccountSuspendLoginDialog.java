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

import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import app.binding.LinearRootBinding;

import java.util.LinkedHashMap;

import util.DialogUtils;

/**
 * Login-only variant of the suspended-account notice, with a single button and no call-center
 * link. It uses the same shared DialogUtils show flags.
 */
public final class AccountSuspendLoginDialog extends c.o_2 {
    public static final Companion companion;
    public LinearRootBinding binding;
    public LinkedHashMap cache = new LinkedHashMap();

    public AccountSuspendLoginDialog() {
        // The lazy value is created but never kept or read.
        gb.g_2.b(new rb.a_2<Boolean>() {
            @Override
            public Boolean invoke() {
                Bundle arguments = AccountSuspendLoginDialog.this.i;
                return arguments != null ? arguments.getBoolean("IS_FROM_LOGIN") : false;
            }
        });
    }

    static {
        // The companion is built once, when the class is first loaded.
        AccountSuspendLoginDialog.Companion companionVar;
        companionVar = new AccountSuspendLoginDialog.Companion(null);
        companion = companionVar;
    }

    @Override
    public final Dialog d0(Bundle bundle) {
        Dialog d0 = super.d0(bundle);
        d0.requestWindowFeature(1);
        Window window = d0.getWindow();
        if (window != null) {
            window.requestFeature(1);
        }
        Window window2 = d0.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(17170445);
        }
        // Not cancelable by back or outside touch, matching AccountSuspendDialog.
        d0.setCancelable(false);
        d0.setCanceledOnTouchOutside(false);
        f0(false);
        Window window3 = d0.getWindow();
        if (window3 != null) {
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
            window6.setLayout(-1, -2);
        }
        return d0;
    }

    @Override
    public final android.view.View w(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        sb.i_2.f(layoutInflater, "inflater");
        View inflate = LayoutInflater.from(k()).inflate(co.th.sbito.application.R.layout.dialog_account_suspend_login, viewGroup, false);
        // Each step records the ID it is about to look up, so a missing view is named in the
        // exception below.
        int i = co.th.sbito.application.R.id.button;
        CustomButtonView customButtonView = (CustomButtonView) DialogUtils.findView(inflate, co.th.sbito.application.R.id.button);
        if (customButtonView != null) {
            i = co.th.sbito.application.R.id.icon;
            CustomImageView customImageView = (CustomImageView) DialogUtils.findView(inflate, co.th.sbito.application.R.id.icon);
            if (customImageView != null) {
                i = co.th.sbito.application.R.id.text;
                CustomTextView customTextView = (CustomTextView) DialogUtils.findView(inflate, co.th.sbito.application.R.id.text);
                if (customTextView != null) {
                    i = co.th.sbito.application.R.id.text01;
                    CustomTextView customTextView2 = (CustomTextView) DialogUtils.findView(inflate, co.th.sbito.application.R.id.text01);
                    if (customTextView2 != null) {
                        this.binding = new LinearRootBinding((LinearLayoutCompat) inflate, customButtonView, customImageView, customTextView, customTextView2, 0);
                        return this.binding.a();
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void h0(androidx.fragment.app.q_2 manager, String str) {
        sb.i_2.f(manager, "manager");
        // Shows only when no dialog is blocked or already up. Otherwise the call is dropped and
        // nothing is queued.
        if (!DialogUtils.dialogBlocked & !DialogUtils.dialogShown) {
            DialogUtils.dialogShown = true;
            super.h0(manager, str);
        }
    }

    @Override
    public final void y() {
        super.y();
        this.cache.clear();
    }

    @Override
    public final void b0() {
        // Resets the shared flags after c0 so a later dialog's h0 is not refused.
        c0(false, false);
        DialogUtils.dialogShown = false;
        DialogUtils.dialogPending = false;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        sb.i_2.f(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Cleared again here so dismissal by any route releases the shared slot.
        DialogUtils.dialogShown = false;
        DialogUtils.dialogPending = false;
    }

    @Override
    public final void E() {
        this.F = true;
        Dialog dialog = this.i0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Overrides the full width from d0 with 80% of the display width.
                window.setLayout((int) (m().getDisplayMetrics().widthPixels * 0.8), -2);
            }
        }
    }

    @Override
    public final void s(android.os.Bundle bundle) {
        super.s(bundle);
        LinearRootBinding binding = this.binding;
        if (binding == null) {
            sb.i_2.m("binding");
            throw null;
        }
        // Only the button is wired. The icon and texts are not touched after binding.
        binding.button.setOnClickListener(new ClickDispatcher(1, this));
    }

    public static final class Companion {
        public Companion(sb.e_2 marker) {}
    }
}
