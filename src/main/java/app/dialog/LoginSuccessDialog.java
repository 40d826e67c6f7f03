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
import c.o_2;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import gb.r_2;
import rb.l_2;
import sb.e_2;
import sb.i_2;

import java.util.LinkedHashMap;

/**
 * Non-cancelable dialog with a button, an icon and two texts. It leaves the DialogUtils flags
 * alone.
 */
public final class LoginSuccessDialog extends o_2 {
    public static final Companion Companion = new Companion(null);
    public LinearRootBinding binding;
    public l_2<? super o_2, r_2> onResult;
    public LinkedHashMap cache;

    public LoginSuccessDialog() {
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
    public final Dialog d0(Bundle savedInstanceState) {
        Dialog dialog = super.d0(savedInstanceState);
        dialog.requestWindowFeature(1);
        Window requestWindow = dialog.getWindow();
        if (requestWindow != null) {
            requestWindow.requestFeature(1);
        }
        Window background = dialog.getWindow();
        if (background != null) {
            background.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Always false, so back presses and outside touches never close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        f0(false);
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
            // The width is set to 80% of the screen here and again in E. A 1080-pixel-wide screen
            // gives 864; the int cast drops any fraction.
            window4.setLayout((int) (m().getDisplayMetrics().widthPixels * 0.8), -2);
        }
        return dialog;
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");
        View view = LayoutInflater.from(k()).inflate(R.layout.dialog_login_success, container, false);
        // viewBinding follows the lookup order button, icon, text01, text02, so the exception
        // names the first view missing.
        int viewBinding = R.id.button;
        CustomButtonView result = (CustomButtonView) DialogUtils.s(view, R.id.button);
        if (result != null) {
            viewBinding = R.id.icon;
            CustomImageView customImageView = (CustomImageView) DialogUtils.s(view, R.id.icon);
            if (customImageView != null) {
                viewBinding = R.id.text01;
                CustomTextView customTextView = (CustomTextView) DialogUtils.s(view, R.id.text01);
                if (customTextView != null) {
                    viewBinding = R.id.text02;
                    CustomTextView customTextView2 = (CustomTextView) DialogUtils.s(view, R.id.text02);
                    if (customTextView2 != null) {
                        this.binding = new LinearRootBinding((LinearLayoutCompat) view, result, customImageView, customTextView, customTextView2, 2);
                        // s later replaces this ClickDispatcher(4) with a ClickDispatcher2(4).
                        // ForceUpdateDialog uses the two classes in the opposite order.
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
    public final void s(Bundle savedInstanceState) {
        super.s(savedInstanceState);
        LinearRootBinding binding = this.binding;
        if (binding == null) {
            i_2.m("binding");
            throw null;
        }
        binding.button.setOnClickListener(new ClickDispatcher2(4, this));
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
