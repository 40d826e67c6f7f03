/*
 * Shows a dialog that cannot be cancelled, built from a layout that must contain a button, an
 * image and two text views. It is guarded by DialogUtils.noNetworkDialogShown alone: show returns
 * early while that flag is set, and dismiss and onDismiss clear it. It therefore neither waits for
 * nor blocks dialogs that use the other flags. onCreateView builds the LinearRootBinding and sets
 * a first click listener on the button, and onActivityCreated sets another on binding.button.
 * onCreateDialog turns cancelling off and onResume sizes the window.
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
import app.binding.LinearRootBinding;
import app.util.DialogUtils;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoNetworkDialogFragment extends BaseDialog {
    public static final Companion Companion = new Companion(null);
    public LinearRootBinding binding;
    public Function1<? super BaseDialog, Unit> listener;
    public LinkedHashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public NoNetworkDialogFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onResume() {
        super.onResume();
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
        // Cleared after super.dismiss; onDismiss clears it too, so closings that bypass this
        // method also free the flag.
        DialogUtils.noNetworkDialogShown = false;
    }

    @Override
    public final void show(FragmentManager manager, String str) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // only one no-network dialog at a time
        if (!DialogUtils.noNetworkDialogShown) {
            // Here the flag is raised after super.show, which only commits a fragment transaction.
            // A second show in the same call stack already sees the flag set and does nothing.
            super.show(manager, str);
            DialogUtils.noNetworkDialogShown = true;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // viewId tracks the lookup in progress, so the exception names the first absent view:
        // R.id.office_hour when button and chara_img exist but office_hour does not.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_no_network, viewGroup, false);
        int viewId = R.id.button;
        CustomButtonView customButtonView = (CustomButtonView) DialogUtils.findChildViewById(inflate, R.id.button);
        if (customButtonView != null) {
            viewId = R.id.chara_img;
            CustomImageView customImageView = (CustomImageView) DialogUtils.findChildViewById(inflate, R.id.chara_img);
            if (customImageView != null) {
                viewId = R.id.office_hour;
                CustomTextView customTextView = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.office_hour);
                if (customTextView != null) {
                    viewId = R.id.telephone;
                    CustomTextView customTextView2 = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.telephone);
                    if (customTextView2 != null) {
                        // All four found views go into the binding along with the root, which must
                        // be a LinearLayoutCompat for the cast to succeed.
                        this.binding = new LinearRootBinding((LinearLayoutCompat) inflate, customButtonView, customImageView, customTextView, customTextView2, 3);
                        // onActivityCreated runs later and sets a listener on binding.button. If
                        // that field holds this same button, its listener replaces this one, since
                        // a view keeps a single click listener.
                        customButtonView.setOnClickListener(new ClickDispatcher2(5, this));
                        LinearRootBinding linearRootBinding = this.binding;
                        if (linearRootBinding != null) {
                            return linearRootBinding.getRootLayout();
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of viewId goes into the
        // message.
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
        // Back presses and outside taps do not close this dialog. It closes through dismiss calls,
        // and each close clears noNetworkDialogShown in dismiss or onDismiss.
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
            // Replaced by the screen-based width each time onResume runs.
            window5.setLayout(-1, -2);
        }
        return onCreateDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Frees the flag on every close, so a later show can display the dialog again.
        DialogUtils.noNetworkDialogShown = false;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        LinearRootBinding linearRootBinding = this.binding;
        // Throws Kotlin's UninitializedPropertyAccessException when onCreateView has not set
        // binding.
        if (linearRootBinding != null) {
            linearRootBinding.button.setOnClickListener(new ClickDispatcher(5, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
