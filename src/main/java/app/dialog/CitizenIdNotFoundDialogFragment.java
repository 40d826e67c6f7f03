/*
 * Shows a fixed dialog that cannot be cancelled, built from a layout that must contain a button,
 * an icon and three text views. show adds it only while DialogUtils.isForceUpdateShowing and
 * alertDialogShown are both false, and raises alertDialogShown itself. dismiss and onDismiss clear
 * that flag again. onCreateView builds the binding and onCreateDialog styles the window and turns
 * cancelling off. onResume sizes the window, and onActivityCreated wires the binding's two action
 * views to ClickDispatcher and ClickDispatcher2.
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

import app.base.BaseDialog;
import app.binding.CitizenIdNotFoundDialogBinding;
import app.util.DialogUtils;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CitizenIdNotFoundDialogFragment extends BaseDialog {
    public static final Companion Companion = new Companion(null);

    /** A new dialog; it takes no arguments. */
    public static CitizenIdNotFoundDialogFragment newInstance() {
        return new CitizenIdNotFoundDialogFragment();
    }
    /**
     * Set by onCreateView. onActivityCreated reads it and throws Kotlin's
     * UninitializedPropertyAccessException if it is still null.
     */
    public CitizenIdNotFoundDialogBinding binding;
    public Function0<Unit> callback;
    public LinkedHashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public CitizenIdNotFoundDialogFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the width follows the current screen: 1080 px wide gives
        // (int)(1080 × 0.8) = 864 px, and 1081 px gives 864.8, truncated to 864.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 80% of the screen width, height wraps the content
                window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8d), -2);
            }
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // onDismiss clears the same flag, so setting it false a second time changes nothing, and
        // closings that bypass this method still free it.
        DialogUtils.alertDialogShown = false;
    }

    @Override
    public final void show(FragmentManager manager, String str) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // skipped while another dialog holds the shared flags
        if (!(DialogUtils.isForceUpdateShowing | DialogUtils.alertDialogShown)) {
            // The flag is raised before super.show, which only commits a fragment transaction. A
            // second show in the same call stack therefore already sees it and returns without
            // adding another dialog.
            DialogUtils.alertDialogShown = true;
            super.show(manager, str);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to viewGroup. The root is cast to LinearLayoutCompat when the
        // binding is built, so the layout's root must be that type.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_not_found_citizen_id, viewGroup, false);
        // viewId always holds the id being looked up, so the exception at the end names the first
        // missing view: with button and icon present but text absent, it names R.id.text.
        int viewId = R.id.button;
        CustomButtonView customButtonView = (CustomButtonView) DialogUtils.findChildViewById(inflate, R.id.button);
        if (customButtonView != null) {
            viewId = R.id.icon;
            // The icon only has to exist; it is not passed to the binding.
            if (((CustomImageView) DialogUtils.findChildViewById(inflate, R.id.icon)) != null) {
                viewId = R.id.text;
                CustomTextView customTextView = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.text);
                if (customTextView != null) {
                    viewId = R.id.text01;
                    CustomTextView customTextView2 = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.text01);
                    if (customTextView2 != null) {
                        viewId = R.id.try_again;
                        CustomTextView customTextView3 = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.try_again);
                        if (customTextView3 != null) {
                            // The binding gets the root, the button and the three text views, in
                            // that order.
                            CitizenIdNotFoundDialogBinding citizenIdNotFoundDialogBinding = new CitizenIdNotFoundDialogBinding((LinearLayoutCompat) inflate, customButtonView, customTextView, customTextView2, customTextView3);
                            this.binding = citizenIdNotFoundDialogBinding;
                            return citizenIdNotFoundDialogBinding.getRootLayout();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns viewId into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // untitled dialog on a transparent background, centred on screen
        onCreateDialog.requestWindowFeature(1);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            window.requestFeature(1);
        }
        Window window1 = onCreateDialog.getWindow();
        if (window1 != null) {
            window1.setBackgroundDrawableResource(17170445);
        }
        // Cancelling is turned off on both the Dialog and the fragment, because DialogFragment
        // applies its own cancelable value to its dialog. Back presses and outside taps therefore
        // leave it open, and it closes only through dismiss calls.
        onCreateDialog.setCancelable(false);
        onCreateDialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window2 = onCreateDialog.getWindow();
        if (window2 != null) {
            window2.setGravity(17);
        }
        Window window3 = onCreateDialog.getWindow();
        if (window3 != null) {
            WindowManager.LayoutParams attributes = window3.getAttributes();
            if (!(attributes == null)) {
                attributes.gravity = 17;
                Window window4 = onCreateDialog.getWindow();
                if (window4 != null) {
                    window4.setAttributes(attributes);
                }
            }
        }
        Window window5 = onCreateDialog.getWindow();
        if (window5 != null) {
            // This layout is replaced when onResume sets a width from the screen width.
            window5.setLayout(-1, -2);
        }
        return onCreateDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // The dialog calls this whenever it closes, so the flag is released even when the
        // fragment's dismiss was not called directly.
        DialogUtils.alertDialogShown = false;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        CitizenIdNotFoundDialogBinding citizenIdNotFoundDialogBinding = this.binding;
        if (citizenIdNotFoundDialogBinding != null) {
            // Listeners are attached here, after onCreateView has filled binding: ClickDispatcher
            // on the first action view and ClickDispatcher2 on the second, each built with this
            // fragment.
            citizenIdNotFoundDialogBinding.firstActionView.setOnClickListener(new ClickDispatcher(6, this));
            CitizenIdNotFoundDialogBinding citizenIdNotFoundDialogBinding2 = this.binding;
            if (citizenIdNotFoundDialogBinding2 != null) {
                citizenIdNotFoundDialogBinding2.secondActionView.setOnClickListener(new ClickDispatcher2(6, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
