/*
 * Shows a centered, cancelable dialog whose layout holds a button, a character image, office-hour
 * and telephone texts, and a padding view. onCreateView binds the views, and onCreateDialog styles
 * the window. onActivityCreated attaches a click dispatcher to the binding's action view, and
 * onResume sizes the window to 80% of the screen width each time the fragment resumes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ModeRootBinding;

import app.base.BaseDialog;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.Intrinsics;

import app.util.DialogUtils;

public final class TelephoneDialog extends BaseDialog {
    public static final Companion companion;
    /**
     * Assigned in onCreateView; onActivityCreated reads it without a null check and depends on the
     * view having been created first.
     */
    public ModeRootBinding binding;

    /**
     * Emptied in onDestroyView; no other code in this class uses it.
     */
    public LinkedHashMap cache;

    public TelephoneDialog() {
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
        // Centering is applied through setGravity and again through the LayoutParams written back
        // with setAttributes.
        w = dialog.getWindow();
        if (w != null) {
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
        // Back press and outside touch both close the dialog; the fragment flag matches the
        // dialog's.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        return dialog;
    }


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ModeRootBinding binding1 = this.binding;
        // The action view gets ClickDispatcher2, built with code 10 and this dialog; if binding
        // were null here, the field access would throw a NullPointerException.
        binding1.actionView.setOnClickListener(new ClickDispatcher2(10, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        Context context = this.getContext();
        // Inflated with an inflater built from getContext(), without attaching to container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_telephone, container, false);
        // i follows each lookup, so the exception below names the first missing view; for example,
        // a layout without office_hour leaves i at R.id.office_hour.
        int i = R.id.button;
        CustomButtonView button = (CustomButtonView) DialogUtils.findChildViewById(view, R.id.button);
        if (button != null) {
            i = R.id.chara_img;
            CustomImageView charaImg = (CustomImageView) DialogUtils.findChildViewById(view, R.id.chara_img);
            if (charaImg != null) {
                i = R.id.office_hour;
                CustomTextView officeHour = (CustomTextView) DialogUtils.findChildViewById(view, R.id.office_hour);
                if (officeHour != null) {
                    i = R.id.padding_view;
                    View paddingView = DialogUtils.findChildViewById(view, R.id.padding_view);
                    if (paddingView != null) {
                        i = R.id.telephone;
                        CustomTextView telephone = (CustomTextView) DialogUtils.findChildViewById(view, R.id.telephone);
                        if (telephone != null) {
                            // The root is returned directly. The character image must exist but is
                            // not kept in the binding.
                            LinearLayoutCompat root = (LinearLayoutCompat) view;
                            binding = new ModeRootBinding((LinearLayoutCompat) view, button, officeHour, paddingView, telephone);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the name for the id held
        // in i.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width is 80% of the display width, truncated to int: 1080 px gives 864 and 720
                // px gives 576.
                window.setLayout((int)((double)this.getResources().getDisplayMetrics().widthPixels * 0.8D), -2);
            }
        }

    }


    static {
        companion = new TelephoneDialog.Companion(null);
    }


}
