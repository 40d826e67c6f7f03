/*
 * Shows a non-cancelable, centered dialog with an icon, two texts and one button. The two texts
 * come from the "TITLE" and "MESSAGE" arguments, are replaced by saved-state values after
 * recreation, and are written back in onSaveInstanceState. onCreateView binds and fills the views
 * and wires the button to a click dispatcher. onCreateDialog and onResume both set the window
 * width to 80% of the screen.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.LinearRootBinding;

import app.base.BaseDialog;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import kotlin.Unit;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.Intrinsics;

import app.util.DialogUtils;

public final class SuccessDialog extends BaseDialog {
    public static final Companion companion;
    /**
     * Listener slot that takes a dialog; nothing in this class invokes it.
     */
    public Function1<? super BaseDialog, Unit> onButtonClickListener;
    public LinearRootBinding binding;

    /**
     * title and message hold the text that gets shown; they stay null until onCreateView reads a
     * bundle that holds them.
     */
    public String title;


    public String message;


    /**
     * Emptied in onDestroyView; no other code in this class uses it.
     */
    public LinkedHashMap cache;

    public SuccessDialog() {
        super();
        this.cache = new LinkedHashMap();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Feature 1 is requested on the dialog and on its window, before any content is set.
        dialog.requestWindowFeature(1);
        Window w = dialog.getWindow();
        if (w != null) {
            w.requestFeature(1);
        }
        w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back press and outside touch are both ignored, so the dialog closes only through code.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        w = dialog.getWindow();
        if (w != null) {
            // Centering is applied twice: through setGravity and through the LayoutParams written
            // back with setAttributes.
            w.setGravity(17);
        }
        w = dialog.getWindow();
        if (w != null) {
            WindowManager.LayoutParams lp = w.getAttributes();
            if (lp != null) {
                lp.gravity = 17;
                w = dialog.getWindow();
                if (w != null) {
                    w.setAttributes(lp);
                }
            }
        }
        w = dialog.getWindow();
        if (w == null) {
            return dialog;
        }
        // Width is 80% of the display width, truncated: 1080 px gives 864. onResume sets the same
        // size again on every resume.
        w.setLayout((int)(getResources().getDisplayMetrics().widthPixels * 0.8), -2);
        return dialog;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the arguments, so onCreateView reads either bundle the same way.
        outState.putString("TITLE", title);
        outState.putString("MESSAGE", message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        cache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        Context context = getContext();
        // Inflated with an inflater built from getContext(); the passed inflater only goes to
        // Intrinsics.f.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_success, container, false);
        // i follows each lookup, so the exception at the end names the first missing view.
        int i = R.id.button;
        CustomButtonView button = (CustomButtonView) DialogUtils.findChildViewById(view, R.id.button);
        if (button != null) {
            i = R.id.icon;
            CustomImageView icon = (CustomImageView) DialogUtils.findChildViewById(view, R.id.icon);
            if (icon != null) {
                i = R.id.text01;
                CustomTextView text01 = (CustomTextView) DialogUtils.findChildViewById(view, R.id.text01);
                if (text01 != null) {
                    i = R.id.text02;
                    CustomTextView text02 = (CustomTextView) DialogUtils.findChildViewById(view, R.id.text02);
                    if (text02 != null) {
                        // The cast requires the layout root to be a LinearLayoutCompat.
                        binding = new LinearRootBinding((LinearLayoutCompat) view, button, icon, text01, text02, 4);
                        // Arguments are read first and saved state second, so after recreation the
                        // saved values win; a key absent from the saved bundle sets its field to
                        // null even if the arguments had it.
                        BaseBundle args = this.getArguments();
                        if (args != null) {
                            title = args.getString("TITLE");
                            message = args.getString("MESSAGE");
                        }
                        if (savedInstanceState != null) {
                            title = savedInstanceState.getString("TITLE");
                            message = savedInstanceState.getString("MESSAGE");
                        }
                        // The views are filled from the fields, which are null when neither bundle
                        // held a value.
                        binding.title.setText(title);
                        binding.subtitle.setText(message);
                        // A tap on the button goes to ClickDispatcher, built with code 10 and this
                        // dialog.
                        binding.button.setOnClickListener(new ClickDispatcher(10, this));
                        return binding.getRootLayout();
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that view's id.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    static {
        companion = new SuccessDialog.Companion(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Re-applies the 80% width on every resume; for example, 1440 px gives 1152.
                window.setLayout((int)((double)this.getResources().getDisplayMetrics().widthPixels * 0.8D), -2);
            }
        }

    }
}
