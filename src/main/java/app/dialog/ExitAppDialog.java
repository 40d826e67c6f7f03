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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.q_2;

import app.binding.ConversionPointBinding;
import app.util.DialogUtils;
import c.o_2;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import gb.r_2;
import rb.a_2;
import sb.e_2;
import sb.i_2;

import java.util.LinkedHashMap;

/**
 * Exit-confirmation dialog. Its cancel behaviour and its entry in the shared DialogUtils flags
 * both depend on dismissable. iconId and dismissable survive recreation through the two Bundle
 * keys below.
 */
public final class ExitAppDialog extends o_2 {
    public static final Companion Companion = new Companion(null);
    public a_2<r_2> onConfirm;
    public ConversionPointBinding binding;
    public int iconId = -1;
    public boolean dismissable = true;
    public LinkedHashMap cache;

    public ExitAppDialog() {
        cache = new LinkedHashMap<>();
    }

    @Override
    public final void E() {
        this.F = true;
        Dialog dialog = this.i0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog takes 80% of the screen width.
                window.setLayout((int) (m().getDisplayMetrics().widthPixels * 0.8), -2);
            }
        }
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
        // On first creation the values come from the bundle returned by T(); on recreation they
        // come from the saved state. A missing ICON_ID gives 0, not the field's initial -1.
        if (savedInstanceState == null) {
            Bundle bundle = T();
            this.iconId = bundle.getInt("ICON_ID", 0);
            this.dismissable = bundle.getBoolean("DIALOG_DISSMISSABLE", true);
        } else {
            this.iconId = savedInstanceState.getInt("ICON_ID", 0);
            this.dismissable = savedInstanceState.getBoolean("DIALOG_DISSMISSABLE", true);
        }
    }

    @Override
    public final void F(Bundle outState) {
        super.F(outState);
        // These keys must match the ones read in v exactly, or the restored values fall back to 0
        // and true.
        outState.putInt("ICON_ID", this.iconId);
        outState.putBoolean("DIALOG_DISSMISSABLE", this.dismissable);
    }

    @Override
    public final Dialog d0(Bundle savedInstanceState) {
        Dialog dialog = super.d0(savedInstanceState);
        // Feature 1 is FEATURE_NO_TITLE. Android accepts window features only before content is
        // added.
        dialog.requestWindowFeature(1);
        Window requestWindow = dialog.getWindow();
        if (requestWindow != null) {
            requestWindow.requestFeature(1);
        }
        Window background = dialog.getWindow();
        if (background != null) {
            background.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // One flag drives back-button cancel, outside-touch cancel and f0, so the three cannot
        // disagree.
        dialog.setCancelable(dismissable);
        dialog.setCanceledOnTouchOutside(dismissable);
        f0(dismissable);
        Window window = dialog.getWindow();
        if (window != null) {
            // 17 is Gravity.CENTER, which is CENTER_HORIZONTAL 1 combined with CENTER_VERTICAL 16.
            window.setGravity(17);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            WindowManager.LayoutParams attrs = window2.getAttributes();
            if (attrs != null) {
                attrs.gravity = 17;
                Window window3 = dialog.getWindow();
                if (window3 != null) {
                    window3.setAttributes(attrs);
                }
            }
        }
        Window window4 = dialog.getWindow();
        if (window4 != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. E separately sets the width to 80% of the
            // screen.
            window4.setLayout(-1, -2);
        }
        return dialog;
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");
        this.binding = ConversionPointBinding.inflate(LayoutInflater.from(k()), container);
        ((CardView) this.binding.buttonCard).setOnClickListener(new ButtonClickListener(this, 0));
        ConversionPointBinding binding = this.binding;
        if (binding == null) {
            i_2.m("binding");
            throw null;
        }
        ((CardView) binding.dismissCard).setOnClickListener(new DismissClickListener(this, 0));
        ConversionPointBinding binding2 = this.binding;
        if (binding2 == null) {
            i_2.m("binding");
            throw null;
        }
        return (LinearLayoutCompat) binding2.root;
    }

    @Override
    public final void s(Bundle savedInstanceState) {
        super.s(savedInstanceState);
        ConversionPointBinding binding = this.binding;
        if (binding == null) {
            i_2.m("binding");
            throw null;
        }
        ((CustomImageView) binding.icon).setImageResource(this.iconId);
        ConversionPointBinding binding2 = this.binding;
        if (binding2 == null) {
            i_2.m("binding");
            throw null;
        }
        ((CustomTextView) binding2.title).setText(n(R.string.dialog_logout_exit_app_title));
        ConversionPointBinding binding3 = this.binding;
        if (binding3 == null) {
            i_2.m("binding");
            throw null;
        }
        ((CustomTextView) binding3.buttonText).setText(n(R.string.dialog_logout_exit_app_exit));
        ConversionPointBinding binding4 = this.binding;
        if (binding4 == null) {
            i_2.m("binding");
            throw null;
        }
        ((CardView) binding4.buttonCard).setOnClickListener(new ButtonClickListener(this, 1));
        ConversionPointBinding binding5 = this.binding;
        if (binding5 == null) {
            i_2.m("binding");
            throw null;
        }
        ((CardView) binding5.dismissCard).setOnClickListener(new DismissClickListener(this, 1));
    }

    @Override
    public final void b0() {
        c0(false, false);
        // Only the non-dismissable path of h0 sets the blocking flag, so only that case clears it
        // here. isDialogShowing is cleared either way.
        if (!dismissable) {
            DialogUtils.isBlockingDialogShowing = false;
        }
        DialogUtils.isDialogShowing = false;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        i_2.f(dialog, "dialog");
        super.onDismiss(dialog);
        // Same flag reset as b0, so closing by either route releases the slot taken in h0.
        if (!dismissable) {
            DialogUtils.isBlockingDialogShowing = false;
        }
        DialogUtils.isDialogShowing = false;
    }

    @Override
    public final void h0(q_2 manager, String tag) {
        i_2.f(manager, "manager");
        // Shows nothing while another dialog of higher or equal priority is on screen.
        if (!dismissable) {
            // Non-dismissable case: skipped while a force-update or another blocking dialog is up,
            // otherwise it claims the blocking flag. The non-short-circuit & gives the same result
            // as &&.
            if (!(!DialogUtils.isForceUpdateShowing & !DialogUtils.isBlockingDialogShowing)) {
                return;
            }
            DialogUtils.isBlockingDialogShowing = true;
        } else {
            // Dismissable case: also yields to any ordinary dialog already showing, then claims
            // isDialogShowing. The flag is set before super.h0 runs.
            if (!(!DialogUtils.isForceUpdateShowing & !DialogUtils.isBlockingDialogShowing & !DialogUtils.isDialogShowing)) {
                return;
            }
            DialogUtils.isDialogShowing = true;
        }
        super.h0(manager, tag);
    }

    @Override
    public final void y() {
        super.y();
        cache.clear();
    }

    public static final class Companion {
        public Companion(e_2 marker) {
        }
    }
}
