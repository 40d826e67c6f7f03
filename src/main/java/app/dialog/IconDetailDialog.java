/*
 * A dialog fragment that shows an icon, detail text and one button, with values carried in the
 * arguments bundle and saved and restored under the same keys. show() takes one of two shared
 * DialogUtils flags based on dismissable and refuses to open if a conflicting dialog holds one,
 * while dismiss() and onDismiss() release the flag again. onCreate loads the fields, onCreateView
 * binds the required views, and onActivityCreated fills them in and attaches the button listener,
 * relying on that lifecycle order.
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

import app.binding.DialogBaseBinding;
import app.base.BaseDialog;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.DialogUtils;

import java.util.LinkedHashMap;

public final class IconDetailDialog extends BaseDialog {

    /**
     * Static holder for the factory; newInstance calls the factory's static method directly.
     */
    public static final IconDetailFactory factory = new IconDetailFactory(null);

    /**
     * Every value is chosen by the caller; there is no default mask or forced dismissable value on
     * this path.
     */
    public static IconDetailDialog newInstance(String text, String buttonName, boolean dismissable, int iconId) {
        return IconDetailFactory.newInstance(text, buttonName, dismissable, iconId);
    }

    public LinkedHashMap cache;
    /**
     * Set in onCreateView; onActivityCreated throws the Kotlin uninitialized-property error while
     * it is null.
     */
    public DialogBaseBinding binding;
    public int iconId;
    /**
     * Picks the cancel behaviour in onCreateDialog and the DialogUtils flag that show() takes and
     * dismiss/onDismiss release.
     */
    public boolean dismissable;

    /**
     * No method of this class reads or assigns it.
     */
    public Function1<? super BaseDialog, Unit> callback;
    public String detail;
    public String buttonName;

    @Override
    public final void onResume() {
        Window window;
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // For example, a 720 px wide screen gives (int)(720 * 0.8) = 576 px; this later call
            // overrides the MATCH_PARENT width set in onCreateDialog.
            window.setLayout((int) (((double) this.getResources().getDisplayMetrics().widthPixels) * 0.8d), -2);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Releases the flag show() took; onDismiss clears the same flag, and writing false twice
        // is harmless.
        if (!this.dismissable) {
            DialogUtils.alertDialogShown = false;
        } else {
            DialogUtils.messageDialogShown = false;
        }
    }

    @Override
    public final void show(FragmentManager manager, String str) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // onCreate reads the arguments only after show, so the slot is chosen from them here.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read again here because onCreate runs only after show(); missing arguments keep the
            // constructor's true.
            this.dismissable = arguments.getBoolean("DIALOG_DISSMISSABLE", true);
        }
        // Only one dialog of each kind may be shown at a time
        if (!this.dismissable) {
            // An alert is blocked only by force update or another alert; an open message dialog
            // does not stop it.
            if (!(!DialogUtils.isForceUpdateShowing && !DialogUtils.alertDialogShown)) {
                return;
            }
            DialogUtils.alertDialogShown = true;
        } else {
            // A message dialog needs all three flags false; for example, with an alert up it
            // returns without showing anything and without telling the caller.
            if (!(!DialogUtils.isForceUpdateShowing && !DialogUtils.alertDialogShown && !DialogUtils.messageDialogShown)) {
                return;
            }
            DialogUtils.messageDialogShown = true;
        }
        super.show(manager, str);
    }

    public IconDetailDialog() {
        super();
        iconId = -1;
        dismissable = true;
        detail = "";
        buttonName = "";
        cache = new LinkedHashMap();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Back press or an outside touch reaches onDismiss without dismiss(), so the flag must be
        // released here as well.
        if (!this.dismissable) {
            DialogUtils.alertDialogShown = false;
        } else {
            DialogUtils.messageDialogShown = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First creation reads the factory arguments; recreation reads what onSaveInstanceState
        // stored.
        if (savedInstanceState == null) {
            Bundle bundle = this.requireArguments();
            iconId = bundle.getInt("ICON_ID", 0);
            String string = bundle.getString("DIALOG_DETAIL", "");
            Intrinsics.checkNotNullExpressionValue(string, "bundle.getString(DIALOG_DETAIL, \"\")");
            detail = string;
            // BUTTON_NAME is this dialog's own key, distinct from DIALOG_BTN_NAME; a null stored
            // name comes back as "" because getString returns the default for null values.
            String string2 = bundle.getString("BUTTON_NAME", "");
            Intrinsics.checkNotNullExpressionValue(string2, "bundle.getString(BTN_NAME, \"\")");
            buttonName = string2;
            dismissable = bundle.getBoolean("DIALOG_DISSMISSABLE", true);
        } else {
            iconId = savedInstanceState.getInt("ICON_ID", 0);
            String string3 = savedInstanceState.getString("DIALOG_DETAIL", "");
            Intrinsics.checkNotNullExpressionValue(string3, "bundle.getString(DIALOG_DETAIL, \"\")");
            detail = string3;
            String string4 = savedInstanceState.getString("BUTTON_NAME", "");
            Intrinsics.checkNotNullExpressionValue(string4, "bundle.getString(BTN_NAME, \"\")");
            buttonName = string4;
            dismissable = savedInstanceState.getBoolean("DIALOG_DISSMISSABLE", true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The cast below requires a LinearLayoutCompat root.
        View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_base, viewGroup, false);
        // Bind the required child views; the id of the first missing one is reported
        int missingId = R.id.button;
        CustomButtonView button = (CustomButtonView) DialogUtils.findChildViewById(inflate, R.id.button);
        if (button != null) {
            missingId = R.id.icon;
            CustomImageView icon = (CustomImageView) DialogUtils.findChildViewById(inflate, R.id.icon);
            if (icon != null) {
                missingId = R.id.text01;
                CustomTextView text01 = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.text01);
                if (text01 != null) {
                    LinearLayoutCompat root = (LinearLayoutCompat) inflate;
                    this.binding = new DialogBaseBinding(root, button, icon, text01);
                    return root;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the four keys onCreate reads on recreation; a renamed key here silently falls
        // back to the default on restore.
        outState.putInt("ICON_ID", iconId);
        outState.putString("DIALOG_DETAIL", detail);
        outState.putString("BUTTON_NAME", buttonName);
        outState.putBoolean("DIALOG_DISSMISSABLE", dismissable);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Window window;
        Window window2;
        Window window3;
        Window window4;
        Window window5;
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);

        // Features are requested here because they must come before content, and the view is
        // attached only after this method returns.
        onCreateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = onCreateDialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        window2 = onCreateDialog.getWindow();
        if (window2 != null) {
            // A transparent background leaves only the layout's own drawing visible.
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // onCreate has already loaded dismissable; false blocks back-press and outside-touch
        // cancel, and setCancelable keeps the fragment's flag, which DialogFragment applies to the
        // dialog, at the same value.
        onCreateDialog.setCancelable(dismissable);
        onCreateDialog.setCanceledOnTouchOutside(dismissable);
        setCancelable(dismissable);
        Window window6 = onCreateDialog.getWindow();
        if (window6 != null) {
            // 17 is Gravity.CENTER; it is set both directly and through the layout params below.
            window6.setGravity(17);
        }


        window3 = onCreateDialog.getWindow();
        if (window3 != null) {
            WindowManager.LayoutParams attributes = window3.getAttributes();
            if (attributes != null) {
                attributes.gravity = 17;
                window4 = onCreateDialog.getWindow();
                if (window4 != null) {
                    window4.setAttributes(attributes);
                }
            }

        }
        window5 = onCreateDialog.getWindow();
        if (window5 != null) {
            // MATCH_PARENT by WRAP_CONTENT at first; onResume then narrows the width.
            window5.setLayout(-1, -2);
        }
        return onCreateDialog;
    }


    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        DialogBaseBinding dialogBaseBinding = this.binding;
        if (dialogBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogBaseBinding.icon.setImageResource(iconId);
        DialogBaseBinding dialogBaseBinding2 = this.binding;
        if (dialogBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogBaseBinding2.text01.setText(detail);
        DialogBaseBinding dialogBaseBinding3 = this.binding;
        if (dialogBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Set even when buttonName is empty, so a dialog built without a name shows a blank button
        // instead of the layout's label.
        dialogBaseBinding3.button.setText(buttonName);
        DialogBaseBinding dialogBaseBinding4 = this.binding;
        if (dialogBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogBaseBinding4.button.setOnClickListener(new ClickDispatcher2(1, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptied each time the view is destroyed.
        cache.clear();
    }

    public static final class IconDetailFactory {

        public IconDetailFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Only text is null-checked; a null buttonName is stored and later read back as "".
         */
        public static IconDetailDialog newInstance(String str, String buttonName, boolean dismissable, int iconId) {
            Intrinsics.checkNotNullParameter(str, "text");
            IconDetailDialog iconDetailDialog = new IconDetailDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("ICON_ID", iconId);
            bundle.putString("DIALOG_DETAIL", str);
            bundle.putString("BUTTON_NAME", buttonName);
            // This key spelling must match show(), onCreate and onSaveInstanceState, or the
            // readers fall back to true.
            bundle.putBoolean("DIALOG_DISSMISSABLE", dismissable);
            iconDetailDialog.setArguments(bundle);
            return iconDetailDialog;
        }
    }
}
