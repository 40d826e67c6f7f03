/*
 * A dialog fragment that shows an icon, a title, detail text and one button, built through factory
 * methods that pack every value into the arguments bundle. show() refuses to open when shared
 * DialogUtils flags say a conflicting dialog is up, and otherwise takes one flag chosen by
 * dismissable; dismiss() and onDismiss() release that flag. onCreate loads the fields from saved
 * state or arguments, onCreateView binds the required views, and onActivityCreated copies the
 * fields into them and attaches the button listener, so the code relies on that lifecycle order.
 * onSaveInstanceState writes the same keys back so the values survive recreation.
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

import app.binding.LinearRootBinding;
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

public final class DescriptionDialog extends BaseDialog {

    /**
     * Shared factory instance, passed to newInstanceWithDefaults, which only checks that it is
     * non-null.
     */
    public static final DescriptionFactory factory = new DescriptionFactory(null);

    /** Not dismissable; the button keeps the layout's label. */
    public static DescriptionDialog newInstance(int iconId, String title, String text) {
        // Mask 8|16 is 24, and 24 & 8 is non-zero, so newInstanceWithDefaults replaces the null
        // button name with "".
        return DescriptionFactory.newInstanceWithDefaults(factory, iconId, title, text, null, 8 | 16);
    }

    /** Not dismissable, like every dialog whose caller gives no flag. */
    public static DescriptionDialog newInstance(int iconId, String title, String text, String buttonName) {
        // Mask 16 gives 16 & 8 = 0, so buttonName passes through unchanged;
        // newInstanceWithDefaults always passes false for dismissable.
        return DescriptionFactory.newInstanceWithDefaults(factory, iconId, title, text, buttonName, 16);
    }

    public static DescriptionDialog newInstance(int iconId, String title, String text, String buttonName,
            boolean dismissable) {
        // This is the only overload that lets the caller pick dismissable: true gives a
        // cancellable dialog that takes the message flag in show(), and false gives the alert
        // flag.
        return DescriptionFactory.newInstance(iconId, title, text, buttonName, dismissable);
    }

    /**
     * Emptied each time the view is destroyed.
     */
    public LinkedHashMap cache;
    /**
     * Set only in onCreateView; onActivityCreated throws the Kotlin uninitialized-property error
     * if it is still null.
     */
    public LinearRootBinding binding;
    /**
     * Stays -1 until onCreate replaces it; onCreate falls back to 0 when the bundle has no
     * ICON_ID.
     */
    public int iconId;
    /**
     * Decides cancelability in onCreateDialog and which DialogUtils flag show() sets and
     * dismiss/onDismiss clear; it is read from DIALOG_DISSMISSABLE, with true as the default.
     */
    public boolean dismissable;

    /**
     * Stored by setAction; no method of this class reads it.
     */
    public Function1<? super BaseDialog,Unit> callback;
    public String title;
    public String detail;
    public String buttonName;

    @Override
    public final void onResume() {
        Window window;
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // This runs after onCreateDialog, so the 80% width replaces its MATCH_PARENT width;
            // for example, a 1080 px wide screen gives (int)(1080 * 0.8) = 864 px, with height -2
            // (WRAP_CONTENT).
            window.setLayout((int) (((double) this.getResources().getDisplayMetrics().widthPixels) * 0.8d), -2);
        }
    }

    @Override
    public final void dismiss() {
        // The flag is cleared after the base dismiss, and onDismiss clears it again; writing false
        // twice is harmless.
        super.dismiss();
        // Only a non-dismissable dialog releases the persistent flag. dialogShowing is cleared only
        // by a dismissable dialog.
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
            // With no arguments, the constructor's true stays in place.
            this.dismissable = arguments.getBoolean("DIALOG_DISSMISSABLE", true);
        }
        // Only one dialog of each kind may be shown at a time
        if (!this.dismissable) {
            // Alert path: only a force-update dialog or another alert blocks it, not an open
            // message dialog, so an alert can open over a message.
            if (!(!DialogUtils.isForceUpdateShowing && !DialogUtils.alertDialogShown)) {
                // A blocked show returns silently: no fragment transaction happens and the caller
                // gets no signal.
                return;
            }
            DialogUtils.alertDialogShown = true;
        } else {
            // Message path: any of the three flags blocks it; for example, with an alert up,
            // alertDialogShown is true, so a dismissable dialog never opens.
            if (!(!DialogUtils.isForceUpdateShowing && !DialogUtils.alertDialogShown && !DialogUtils.messageDialogShown)) {
                return;
            }
            DialogUtils.messageDialogShown = true;
        }
        // The flag is set before the base show, so a second show() call right after this one
        // already finds it taken.
        super.show(manager, str);
    }

    /**
     * Fragments are recreated through this no-argument constructor, which is why all data travels
     * in arguments and saved state rather than in constructor parameters.
     */
    public DescriptionDialog() {
        super();
        iconId = -1;
        dismissable = true;
        title = "";
        detail = "";
        buttonName = "";
        cache = new LinkedHashMap();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // onDismiss also runs when the user cancels with back press or an outside touch, which
        // never goes through dismiss(), so the flag is released here too.
        if (!this.dismissable) {
            DialogUtils.alertDialogShown = false;
        } else {
            DialogUtils.messageDialogShown = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null saved state means first creation, so values come from the factory's arguments;
        // after recreation they come from the bundle that onSaveInstanceState filled.
        if (savedInstanceState == null) {
            // requireArguments throws if no arguments were set; the factory methods always set
            // them.
            Bundle bundle = this.requireArguments();
            iconId = bundle.getInt("ICON_ID", 0);
            // getString returns the "" default also when the key maps to null, so a null title
            // from the factory ends up as "" and the not-null check passes.
            String string = bundle.getString("DIALOG_TITLE", "");
            Intrinsics.checkNotNullExpressionValue(string, "bundle.getString(DIALOG_TITLE, \"\")");
            title = string;
            String string2 = bundle.getString("DIALOG_DETAIL", "");
            Intrinsics.checkNotNullExpressionValue(string2, "bundle.getString(DIALOG_DETAIL, \"\")");
            detail = string2;
            String string3 = bundle.getString("DIALOG_BTN_NAME", "");
            Intrinsics.checkNotNullExpressionValue(string3, "bundle.getString(DIALOG_BTN_NAME, \"\")");
            buttonName = string3;
            dismissable = bundle.getBoolean("DIALOG_DISSMISSABLE", true);
        } else {
            // These are the same keys onSaveInstanceState writes; renaming one side means
            // restoration falls back to the defaults.
            iconId = savedInstanceState.getInt("ICON_ID", 0);
            String string4 = savedInstanceState.getString("DIALOG_TITLE", "");
            Intrinsics.checkNotNullExpressionValue(string4, "bundle.getString(DIALOG_TITLE, \"\")");
            title = string4;
            String string5 = savedInstanceState.getString("DIALOG_DETAIL", "");
            Intrinsics.checkNotNullExpressionValue(string5, "bundle.getString(DIALOG_DETAIL, \"\")");
            detail = string5;
            String string6 = savedInstanceState.getString("DIALOG_BTN_NAME", "");
            Intrinsics.checkNotNullExpressionValue(string6, "bundle.getString(DIALOG_BTN_NAME, \"\")");
            buttonName = string6;
            dismissable = savedInstanceState.getBoolean("DIALOG_DISSMISSABLE", true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false so the fragment attaches it; the root must be a
        // LinearLayoutCompat for the cast below.
        View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_base_desscription, viewGroup, false);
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
                    missingId = R.id.text02;
                    CustomTextView text02 = (CustomTextView) DialogUtils.findChildViewById(inflate, R.id.text02);
                    if (text02 != null) {
                        this.binding = new LinearRootBinding((LinearLayoutCompat) inflate, button, icon, text01, text02, 1);
                        return this.binding.getRoot();
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("ICON_ID", iconId);
        outState.putString("DIALOG_TITLE", title);
        outState.putString("DIALOG_DETAIL", detail);
        outState.putString("DIALOG_BTN_NAME", buttonName);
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
        // Title features are requested here because window features must be set before content is
        // added, and DialogFragment adds the view only after this method returns.
        onCreateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        window = onCreateDialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        window2 = onCreateDialog.getWindow();
        if (window2 != null) {
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }


        // onCreate has already loaded dismissable, since it runs before onCreateDialog; false
        // blocks cancelling by back press and outside touch.
        onCreateDialog.setCancelable(dismissable);
        onCreateDialog.setCanceledOnTouchOutside(dismissable);
        // DialogFragment applies its own cancelable flag to the dialog, so the flag is set to the
        // same value to keep both in step.
        setCancelable(dismissable);
        Window window6 = onCreateDialog.getWindow();
        if (window6 != null) {
            // 17 is Gravity.CENTER; it is applied both directly and through the layout params
            // below.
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
            // MATCH_PARENT width by WRAP_CONTENT height at first; onResume later narrows the width
            // to 80% of the screen.
            window5.setLayout(-1, -2);
        }
        return onCreateDialog;
    }

    public final void setAction(Function1 function1) {
        // Throws for a null action before replacing any earlier callback.
        Intrinsics.checkNotNullParameter(function1, "action");
        callback = function1;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        LinearRootBinding linearRootBinding = this.binding;
        // binding is null only if onCreateView did not run; the Kotlin helper then throws and
        // names the property.
        if (linearRootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        linearRootBinding.image.setImageResource(iconId);
        LinearRootBinding linearRootBinding2 = this.binding;
        if (linearRootBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        linearRootBinding2.title.setText(title);
        LinearRootBinding linearRootBinding3 = this.binding;
        if (linearRootBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        linearRootBinding3.subtitle.setText(detail);

        // An empty name keeps whatever text the layout's button already has; the three-argument
        // newInstance path relies on this.
        if (buttonName.length() > 0) {
            LinearRootBinding linearRootBinding4 = this.binding;
            if (linearRootBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            linearRootBinding4.button.setText(buttonName);
        }

        LinearRootBinding linearRootBinding5 = this.binding;
        if (linearRootBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setOnClickListener replaces any earlier listener, so a repeated activity creation does
        // not stack listeners.
        linearRootBinding5.button.setOnClickListener(new ClickDispatcher(2, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        cache.clear();
    }

    /**
     * Holds the factory methods; its constructor ignores its argument and keeps no state.
     */
    public static final class DescriptionFactory {

        public DescriptionFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static  DescriptionDialog newInstance(int num, String str, String str2, String str3,
                                                      boolean z) {
            // text and btnName must be non-null, but title is not checked; a null title is stored
            // and later read back as "".
            Intrinsics.checkNotNullParameter(str2, "text");
            Intrinsics.checkNotNullParameter(str3, "btnName");
            DescriptionDialog descriptionDialog = new DescriptionDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("ICON_ID", num);
            bundle.putString("DIALOG_TITLE", str);
            bundle.putString("DIALOG_DETAIL", str2);
            bundle.putString("DIALOG_BTN_NAME", str3);
            // This key spelling must match show(), onCreate and onSaveInstanceState exactly, or
            // the readers fall back to true.
            bundle.putBoolean("DIALOG_DISSMISSABLE", z);
            descriptionDialog.setArguments(bundle);
            return descriptionDialog;
        }

        // Bit 8 of the mask selects the default (empty) button name
        public static  DescriptionDialog newInstanceWithDefaults(DescriptionFactory descriptionFactory, int i, String str, String str2, String str3, int i2) {
            // Worked example: mask 24 gives 24 & 8 = 8, so the name becomes ""; mask 16 gives 0
            // and keeps the caller's name.
            if ((i2 & 8) != 0) {
                str3 = "";
            }
            // getClass() here only forces a null check on the factory argument.
            descriptionFactory.getClass();
            // dismissable is always false on this path, so every dialog from it takes the alert
            // flag and cannot be cancelled by back press or outside touch.
            return newInstance(i, str, str2, str3, false);
        }
    }
}
