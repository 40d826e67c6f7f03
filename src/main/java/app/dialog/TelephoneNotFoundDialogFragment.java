/*
 * Shows a cancelable dialog from a layout that must contain a button, an icon and three text
 * views; only the button and the try-again view are kept in the binding. show adds it only while
 * DialogUtils.isForceUpdateShowing and alertDialogShown are both false, then sets
 * alertDialogShown. dismiss and onDismiss clear that flag, and when the dialog is cancelled by a
 * back press or an outside tap, onDismiss is what frees it. Callers supply behaviour through
 * setAction and the public callback field. onActivityCreated wires the button to ClickDispatcher
 * and the try-again view to ClickDispatcher2.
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

import app.auth.AuthDialogKind;
import app.base.BaseDialog;
import app.binding.TelephoneNotFoundDialogBinding;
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

public final class TelephoneNotFoundDialogFragment extends BaseDialog {
    public static final Companion Companion = new Companion(null);

    /** A new dialog; it takes no arguments. */
    public static TelephoneNotFoundDialogFragment newInstance() {
        return new TelephoneNotFoundDialogFragment();
    }
    public TelephoneNotFoundDialogBinding binding;
    /**
     * Set through setAction, which rejects null.
     */
    public Function0<Unit> action;
    /** Second slot: what try-again opens (the authentication screen), run after action. */
    public Function0<Unit> callback;
    public LinkedHashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputed on every resume: a 1440 px wide screen yields (int)(1440 × 0.8) = 1152 px.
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
        // Paired with onDismiss, which clears the same flag; setting it false a second time
        // changes nothing.
        DialogUtils.alertDialogShown = false;
    }

    @Override
    public final void show(FragmentManager manager, String str) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // skipped while another dialog holds the shared flags
        if (!(DialogUtils.isForceUpdateShowing | DialogUtils.alertDialogShown)) {
            // Raised before super.show. When another alert already holds alertDialogShown, the
            // call returns without adding this dialog.
            DialogUtils.alertDialogShown = true;
            super.show(manager, str);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to viewGroup. The root is cast to LinearLayoutCompat below,
        // so the layout's root must be that type.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_not_found_telephone, viewGroup, false);
        // viewId follows each lookup, so the exception reports the first missing id:
        // R.id.try_again when all the others are found.
        int viewId = R.id.button;
        CustomButtonView customButtonView = (CustomButtonView) DialogUtils.findChildViewById(inflate, R.id.button);
        if (customButtonView != null) {
            viewId = R.id.icon;
            // icon, text and text01 must exist, but they are not stored.
            if (((CustomImageView) DialogUtils.findChildViewById(inflate, R.id.icon)) != null) {
                viewId = R.id.text;
                if (((CustomTextView) DialogUtils.findChildViewById(inflate, R.id.text)) != null) {
                    viewId = R.id.text01;
                    if (((CustomTextView) DialogUtils.findChildViewById(inflate, R.id.text01)) != null) {
                        viewId = R.id.try_again;
                        CustomTextView customTextView = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.try_again);
                        if (customTextView != null) {
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                            // The binding keeps the root, the button and the try-again view, the
                            // two views onActivityCreated attaches listeners to.
                            this.binding = new TelephoneNotFoundDialogBinding(linearLayoutCompat, customButtonView, customTextView);
                            return linearLayoutCompat;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of viewId goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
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
        // Made cancelable on both the Dialog and the fragment, since DialogFragment applies its
        // own setting to its dialog. A cancel does not go through the fragment's dismiss, so
        // onDismiss has to keep clearing the flag.
        onCreateDialog.setCancelable(true);
        onCreateDialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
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
            // Replaced by the screen-based width that onResume sets.
            window5.setLayout(-1, -2);
        }
        return onCreateDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        DialogUtils.alertDialogShown = false;
    }

    /**
     * Stores the handler after Kotlin's parameter check, which throws when given null.
     */
    public final void setAction(Function0<Unit> authDialogKind) {
        Intrinsics.checkNotNullParameter(authDialogKind, "action");
        this.action = authDialogKind;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        TelephoneNotFoundDialogBinding telephoneNotFoundDialogBinding = this.binding;
        // Throws UninitializedPropertyAccessException if onCreateView did not set binding.
        // Otherwise the button gets ClickDispatcher and try-again gets ClickDispatcher2, each
        // built with this fragment.
        if (telephoneNotFoundDialogBinding != null) {
            telephoneNotFoundDialogBinding.button.setOnClickListener(new ClickDispatcher(7, this));
            TelephoneNotFoundDialogBinding telephoneNotFoundDialogBinding2 = this.binding;
            if (telephoneNotFoundDialogBinding2 != null) {
                telephoneNotFoundDialogBinding2.tryAgain.setOnClickListener(new ClickDispatcher2(7, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public TelephoneNotFoundDialogFragment() {
        this.viewCache = new LinkedHashMap<>();
    }
}
