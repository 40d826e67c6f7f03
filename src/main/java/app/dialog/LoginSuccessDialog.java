/*
 * Non-cancelable dialog with an icon, two texts and a button, built from the login-success layout.
 * onCreateDialog and onResume both size its window to 80% of the screen width. onCreateView binds
 * the four required children by id and fails with the id of the first one missing. Click handling
 * is attached in two steps: onCreateView sets one listener on the button it found, and
 * onActivityCreated later sets another through the binding. Unlike the force-update and exit
 * dialogs, it touches none of the DialogUtils visibility flags.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.LinearRootBinding;
import app.util.DialogUtils;
import app.base.BaseDialog;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

import java.util.LinkedHashMap;

public final class LoginSuccessDialog extends BaseDialog {
    public static final Companion Companion = new Companion(null);
    public LinearRootBinding binding;
    public Function1<? super BaseDialog, Unit> onResult;
    public LinkedHashMap cache;

    public LoginSuccessDialog() {
        cache = new LinkedHashMap<>();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The width is applied again on every resume, after the window exists, on top of the
            // same call in onCreateDialog.
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog takes 80% of the screen width.
                window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), -2);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features are requested before any content is added, as the framework requires.
        dialog.requestWindowFeature(1);
        Window requestWindow = dialog.getWindow();
        if (requestWindow != null) {
            requestWindow.requestFeature(1);
        }
        Window background = dialog.getWindow();
        if (background != null) {
            background.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Neither back presses nor outside touches cancel it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(17);
        }
        // Gravity is set twice, once through setGravity and again through the window attributes,
        // before the size is set.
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
            // Same 80% formula as onResume: on a 1080-pixel-wide screen, 1080 * 0.8 = 864 pixels,
            // and the cast truncates any fraction.
            window4.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), -2);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_login_success, container, false);
        // viewBinding is advanced to each id just before its lookup, so if text02 is missing, the
        // exception reports R.id.text02 even though the three earlier views were found.
        int viewBinding = R.id.button;
        CustomButtonView result = (CustomButtonView) DialogUtils.findChildViewById(view, R.id.button);
        if (result != null) {
            viewBinding = R.id.icon;
            CustomImageView customImageView = (CustomImageView) DialogUtils.findChildViewById(view, R.id.icon);
            if (customImageView != null) {
                viewBinding = R.id.text01;
                CustomTextView customTextView = (CustomTextView) DialogUtils.findChildViewById(view, R.id.text01);
                if (customTextView != null) {
                    viewBinding = R.id.text02;
                    CustomTextView customTextView2 = (CustomTextView) DialogUtils.findChildViewById(view, R.id.text02);
                    if (customTextView2 != null) {
                        // The binding is created only once all four children exist, and the
                        // listener is attached right after.
                        this.binding = new LinearRootBinding((LinearLayoutCompat) view, result, customImageView, customTextView, customTextView2, 2);
                        result.setOnClickListener(new ClickDispatcher(4, this));
                        LinearRootBinding binding = this.binding;
                        if (binding == null) {
                            i_2.m("binding");
                            throw null;
                        }
                        return binding.getRoot();
                    }
                }
            }
        }
        String resourceId = view.getResources().getResourceName(viewBinding);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearRootBinding binding = this.binding;
        if (binding == null) {
            i_2.m("binding");
            throw null;
        }
        // This runs after onCreateView, so the binding is set here unless onCreateView threw; the
        // listener here is a different object from the one attached there.
        binding.button.setOnClickListener(new ClickDispatcher2(4, this));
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
