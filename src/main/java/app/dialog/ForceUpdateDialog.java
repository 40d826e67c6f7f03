/*
 * Non-cancelable dialog with an icon, a text and a button, tracked by the shared
 * DialogUtils.isForceUpdateShowing flag. show opens it only while that flag is clear and then sets
 * it, and ExitAppDialog checks the same flag and stays closed while it is set. onCreateView binds
 * the layout by looking up each required child and fails with the id of the missing one.
 * Dismissing clears the flag again, and onDismiss also clears the other two dialog flags.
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

import app.binding.ModeConstraintBinding;
import app.util.DialogUtils;
import app.base.BaseDialog;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

import java.util.LinkedHashMap;

public final class ForceUpdateDialog extends BaseDialog {
    public static final Companion Companion = new Companion(null);

    /** A new dialog; it takes no arguments. */
    public static ForceUpdateDialog newInstance() {
        return new ForceUpdateDialog();
    }

    public ModeConstraintBinding binding;
    public LinkedHashMap cache;

    public ForceUpdateDialog() {
        cache = new LinkedHashMap<>();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // The dialog takes 80% of the screen width.
                dialogWindow.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), -2);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature is requested on both the dialog and its window before any content
        // is set, since window features must be requested before that.
        dialog.requestWindowFeature(1);
        Window requestWindow = dialog.getWindow();
        if (requestWindow != null) {
            requestWindow.requestFeature(1);
        }
        Window background = dialog.getWindow();
        if (background != null) {
            background.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and outside touches do not cancel it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setGravity(17);
        }
        Window window22 = dialog.getWindow();
        if (window22 != null) {
            WindowManager.LayoutParams attrs = window22.getAttributes();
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
            // Overridden to 80% of the screen width by onResume, which runs later.
            window4.setLayout(-1, -2);
        }
        return dialog;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This step attaches a listener to the binding's header view after the view exists; it is
        // a different listener object from the one set on the button in onCreateView.
        ModeConstraintBinding binding = this.binding;
        if (binding == null) {
            i_2.m("binding");
            throw null;
        }
        ((CustomButtonView) binding.header).setOnClickListener(new ClickDispatcher(3, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_force_update, container, false);
        // viewBinding always holds the id of the view about to be looked up, so when a lookup
        // returns null the exception below names that id; for example, a layout without the icon
        // reaches the throw with viewBinding equal to R.id.icon.
        int viewBinding = R.id.button;
        CustomButtonView result = (CustomButtonView) DialogUtils.findChildViewById(view, R.id.button);
        if (result != null) {
            viewBinding = R.id.icon;
            CustomImageView customImageView = (CustomImageView) DialogUtils.findChildViewById(view, R.id.icon);
            if (customImageView != null) {
                viewBinding = R.id.text01;
                CustomTextView customTextView = (CustomTextView) DialogUtils.findChildViewById(view, R.id.text01);
                if (customTextView != null) {
                    // The binding is built only after all three children are found.
                    this.binding = new ModeConstraintBinding((LinearLayoutCompat) view, result, customImageView, customTextView, 1);
                    result.setOnClickListener(new ClickDispatcher2(3, this));
                    ModeConstraintBinding binding = this.binding;
                    if (binding == null) {
                        i_2.m("binding");
                        throw null;
                    }
                    return (LinearLayoutCompat) binding.root;
                }
            }
        }
        String resourceId = view.getResources().getResourceName(viewBinding);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Used when code closes the dialog directly; the flag is reset after the framework call
        // returns.
        DialogUtils.isForceUpdateShowing = false;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        i_2.f(dialog, "dialog");
        super.onDismiss(dialog);
        DialogUtils.isForceUpdateShowing = false;
        // Resetting all three flags here leaves every DialogUtils slot free once this dialog
        // closes.
        DialogUtils.alertDialogShown = false;
        DialogUtils.messageDialogShown = false;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        i_2.f(manager, "manager");
        // When the flag is already set the call is ignored, so this method shows at most one
        // instance at a time; the flag is set after super.show.
        if (!DialogUtils.isForceUpdateShowing) {
            super.show(manager, tag);
            DialogUtils.isForceUpdateShowing = true;
        }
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
