/*
 * Confirmation dialog built on the logout layout that shows an icon, an exit-app title and an exit
 * button. The icon id and the dismissable flag come from the fragment arguments on first creation
 * and from saved state afterwards. Dismissable then drives both cancelability and which shared
 * DialogUtils flag the dialog claims. show sets that flag and refuses to open while a conflicting
 * dialog holds one, and dismiss and onDismiss clear it again. Listeners attached to the two cards
 * in onCreateView are replaced in onActivityCreated.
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import app.binding.DialogLogoutBinding;
import app.util.DialogUtils;
import app.base.BaseDialog;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

import java.util.LinkedHashMap;

public final class ExitAppDialog extends BaseDialog {
    public static final Companion Companion = new Companion(null);
    public Function0<Unit> onConfirm;
    public DialogLogoutBinding binding;
    /**
     * Starts at -1 but is overwritten in onCreate, where a missing ICON_ID entry gives 0.
     */
    public int iconId = -1;
    /**
     * False puts the dialog in the alertDialogShown slot and makes it non-cancelable; true uses
     * the messageDialogShown slot and allows cancel by back press and outside touch.
     */
    public boolean dismissable = true;
    public LinkedHashMap cache;

    public ExitAppDialog() {
        cache = new LinkedHashMap<>();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog takes 80% of the screen width.
                window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), -2);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First creation reads the arguments, which must exist or requireArguments throws; a
        // recreated fragment reads the values saved in onSaveInstanceState instead, with the same
        // keys and defaults on both paths.
        if (savedInstanceState == null) {
            Bundle bundle = requireArguments();
            this.iconId = bundle.getInt("ICON_ID", 0);
            this.dismissable = bundle.getBoolean("DIALOG_DISSMISSABLE", true);
        } else {
            this.iconId = savedInstanceState.getInt("ICON_ID", 0);
            this.dismissable = savedInstanceState.getBoolean("DIALOG_DISSMISSABLE", true);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving both values lets onCreate restore them after recreation without touching the
        // arguments.
        outState.putInt("ICON_ID", this.iconId);
        outState.putBoolean("DIALOG_DISSMISSABLE", this.dismissable);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Runs after onCreate, so dismissable already holds the argument or restored value when
        // cancelability is set from it here.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(1);
        Window requestWindow = dialog.getWindow();
        if (requestWindow != null) {
            requestWindow.requestFeature(1);
        }
        Window background = dialog.getWindow();
        if (background != null) {
            // A transparent window background leaves only the inflated layout visible.
            background.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCancelable(dismissable);
        dialog.setCanceledOnTouchOutside(dismissable);
        setCancelable(dismissable);
        Window window = dialog.getWindow();
        if (window != null) {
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
            // This full-width layout is overridden by onResume, which runs later and sets 80% of
            // the screen width.
            window4.setLayout(-1, -2);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");
        // Inflated with an inflater obtained from getContext() rather than the one passed in.
        this.binding = DialogLogoutBinding.inflate(LayoutInflater.from(getContext()), container);
        ((CardView) this.binding.buttonCard).setOnClickListener(new ButtonClickListener(this, 0));
        DialogLogoutBinding binding = this.binding;
        if (binding == null) {
            i_2.m("binding");
            throw null;
        }
        ((CardView) binding.dismissCard).setOnClickListener(new DismissClickListener(this, 0));
        DialogLogoutBinding binding2 = this.binding;
        if (binding2 == null) {
            i_2.m("binding");
            throw null;
        }
        // The listeners set here, both built with 0, are replaced in onActivityCreated.
        return (LinearLayoutCompat) binding2.root;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The icon comes from iconId, so it reflects the argument or restored value.
        DialogLogoutBinding binding = this.binding;
        if (binding == null) {
            i_2.m("binding");
            throw null;
        }
        ((CustomImageView) binding.icon).setImageResource(this.iconId);
        DialogLogoutBinding binding2 = this.binding;
        if (binding2 == null) {
            i_2.m("binding");
            throw null;
        }
        ((CustomTextView) binding2.title).setText(getString(R.string.dialog_logout_exit_app_title));
        DialogLogoutBinding binding3 = this.binding;
        if (binding3 == null) {
            i_2.m("binding");
            throw null;
        }
        ((CustomTextView) binding3.buttonText).setText(getString(R.string.dialog_logout_exit_app_exit));
        // setOnClickListener replaces the listeners attached in onCreateView, so after this step
        // the button card and the dismiss card use the instances built with 1.
        DialogLogoutBinding binding4 = this.binding;
        if (binding4 == null) {
            i_2.m("binding");
            throw null;
        }
        ((CardView) binding4.buttonCard).setOnClickListener(new ButtonClickListener(this, 1));
        DialogLogoutBinding binding5 = this.binding;
        if (binding5 == null) {
            i_2.m("binding");
            throw null;
        }
        ((CardView) binding5.dismissCard).setOnClickListener(new DismissClickListener(this, 1));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Each path clears only the flag that its own show set.
        if (!dismissable) {
            DialogUtils.alertDialogShown = false;
        } else {
            DialogUtils.messageDialogShown = false;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        i_2.f(dialog, "dialog");
        // onDismiss also runs when the user cancels with a back press or an outside touch, so the
        // flag is cleared on those paths too, not only through dismiss.
        super.onDismiss(dialog);
        if (!dismissable) {
            DialogUtils.alertDialogShown = false;
        } else {
            DialogUtils.messageDialogShown = false;
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        i_2.f(manager, "manager");
        // onCreate reads the arguments only after show, so the slot is chosen from them here.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.dismissable = arguments.getBoolean("DIALOG_DISSMISSABLE", true);
        }
        // Shows nothing while another dialog of higher or equal priority is on screen.
        if (!dismissable) {
            // Example: with dismissable false, this returns when isForceUpdateShowing or
            // alertDialogShown is true, and an open message dialog does not block it; with
            // dismissable true, any of the three flags blocks it.
            if (!(!DialogUtils.isForceUpdateShowing & !DialogUtils.alertDialogShown)) {
                return;
            }
            // The flag is set before super.show, so a second show call made right after is already
            // refused.
            DialogUtils.alertDialogShown = true;
        } else {
            if (!(!DialogUtils.isForceUpdateShowing & !DialogUtils.alertDialogShown & !DialogUtils.messageDialogShown)) {
                return;
            }
            DialogUtils.messageDialogShown = true;
        }
        super.show(manager, tag);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        cache.clear();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
