/*
 * A confirmation dialog fragment that shows a bank name and a reference code, each formatted into
 * a string resource, with one button. onCreate loads both values from the arguments on first
 * creation or from the saved state afterwards. onCreateView binds the layout's required views, and
 * onActivityCreated fills them in and attaches the button listener. Unlike the other dialogs here,
 * it is always cancellable, does not override show(), and never touches the DialogUtils flags.
 */
package app.dialog;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.DialogConfirmNdidBinding;
import app.base.BaseDialog;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.DialogUtils;

import java.util.LinkedHashMap;

public final class NdidConfirmDialog extends BaseDialog {

    /**
     * The factory's constructor ignores its argument and defines no creation method, so whoever
     * builds this fragment must set the REF_CODE and BANK_NAME arguments, or requireArguments
     * throws in onCreate.
     */
    public static final NdidFactory factory = new NdidFactory(null);
    public LinkedHashMap cache;

    /**
     * No method of this class reads or assigns it.
     */
    public Function0<Unit> callback;
    public DialogConfirmNdidBinding binding;

    /**
     * Stays "" until onCreate runs; "" also results when the key is missing or mapped to null.
     */
    public String refCode;
    public String bankName;

    @Override
    public final void onResume() {
        Window window;
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Overrides the MATCH_PARENT width from onCreateDialog; for example, a 1440 px wide
            // screen gives (int)(1440 * 0.8) = 1152 px.
            window.setLayout((int) (((double) this.getResources().getDisplayMetrics().widthPixels) * 0.8d), -2);
        }
    }

    public NdidConfirmDialog() {
        super();
        refCode = "";
        bankName = "";
        cache = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Null means first creation; requireArguments then throws if no arguments were set.
        if (bundle == null) {
            BaseBundle bundle2 = this.requireArguments();
            String string = bundle2.getString("REF_CODE", "");
            Intrinsics.checkNotNullExpressionValue(string, "bundle.getString(REF_CODE, \"\")");
            refCode = string;
            String string2 = bundle2.getString("BANK_NAME", "");
            Intrinsics.checkNotNullExpressionValue(string2, "bundle.getString(BANK_NAME, \"\")");
            bankName = string2;
            return;
        }
        // Recreation path: these are the same two keys onSaveInstanceState writes.
        String string3 = bundle.getString("REF_CODE", "");
        Intrinsics.checkNotNullExpressionValue(string3, "bundle.getString(REF_CODE, \"\")");
        refCode = string3;
        String string4 = bundle.getString("BANK_NAME", "");
        Intrinsics.checkNotNullExpressionValue(string4, "bundle.getString(BANK_NAME, \"\")");
        bankName = string4;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The root must be a LinearLayoutCompat for the cast when binding.
        View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_confirm_ndid, viewGroup, false);
        // Bind the required child views; the id of the first missing one is reported
        int missingId = R.id.bank_request;
        CustomTextView bankRequest = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.bank_request);
        if (bankRequest != null) {
            missingId = R.id.button;
            CustomButtonView button = (CustomButtonView) DialogUtils.findChildViewById(inflate, R.id.button);
            if (button != null) {
                missingId = R.id.icon;
                // The icon only has to exist; it is not kept in the binding.
                if ((CustomImageView) DialogUtils.findChildViewById(inflate, R.id.icon) != null) {
                    missingId = R.id.ref_code;
                    CustomTextView refCodeView = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.ref_code);
                    if (refCodeView != null) {
                        missingId = R.id.text01;
                        CustomTextView text01 = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.text01);
                        if (text01 != null) {
                            this.binding = new DialogConfirmNdidBinding((LinearLayoutCompat) inflate, bankRequest, button, refCodeView, text01);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match onCreate's reads exactly for the values to survive recreation.
        bundle.putString("REF_CODE", this.refCode);
        bundle.putString("BANK_NAME", this.bankName);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window6 = onCreateDialog.getWindow();
        if (window6 != null) {
            window6.requestFeature(Window.FEATURE_NO_TITLE);
        }
        Window window7 = onCreateDialog.getWindow();
        if (window7 != null) {
            window7.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Always cancellable: back press and outside touch close it, and setCancelable keeps the
        // fragment's flag, which DialogFragment applies to the dialog, at the same value.
        onCreateDialog.setCancelable(true);
        onCreateDialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window8 = onCreateDialog.getWindow();
        if (window8 != null) {
            // 17 is Gravity.CENTER.
            window8.setGravity(17);
        }
        Window window9 = onCreateDialog.getWindow();
        if (window9 != null) {
            WindowManager.LayoutParams attributes = window9.getAttributes();
            if (attributes != null) {
                attributes.gravity = 17;
                Window window10 = onCreateDialog.getWindow();
                if (window10 != null) {
                    window10.setAttributes(attributes);
                }
            }
        }
        Window window11 = onCreateDialog.getWindow();
        if (window11 != null) {
            // MATCH_PARENT by WRAP_CONTENT at first; onResume then narrows the width to 80% of the
            // screen.
            window11.setLayout(-1, -2);
        }
        return onCreateDialog;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        DialogConfirmNdidBinding citizenIdNotFoundDialogBinding = this.binding;
        if (citizenIdNotFoundDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The bank name fills the format argument of dialog_ndid_text; an empty name still formats
        // without error.
        citizenIdNotFoundDialogBinding.bankRequest.setText(getString(R.string.dialog_ndid_text, bankName));
        DialogConfirmNdidBinding citizenIdNotFoundDialogBinding2 = this.binding;
        if (citizenIdNotFoundDialogBinding2 != null) {
            // The reference code is formatted the same way, into dialog_ndid_refcode.
            citizenIdNotFoundDialogBinding2.refCode.setText(getString(R.string.dialog_ndid_refcode, refCode));
            DialogConfirmNdidBinding citizenIdNotFoundDialogBinding3 = this.binding;
            if (citizenIdNotFoundDialogBinding3 != null) {
                citizenIdNotFoundDialogBinding3.button.setOnClickListener(new ClickDispatcher2(2, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptied each time the view is destroyed.
        cache.clear();
    }

    public static final class NdidFactory {

        public NdidFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
