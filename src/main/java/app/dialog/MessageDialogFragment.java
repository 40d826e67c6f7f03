/*
 * Shows an icon and a detail text taken from the fragment arguments, in one of two modes chosen by
 * the DIALOG_DISSMISSABLE argument. A dismissable dialog, the default, takes
 * DialogUtils.messageDialogShown and can be cancelled; a non-dismissable one takes
 * alertDialogShown and cannot. show picks the flag before the fragment is created, and dismiss and
 * onDismiss release that same flag. onCreate reads icon, detail and mode from the arguments on
 * first creation and from saved state afterwards, and onSaveInstanceState writes them back.
 * onActivityCreated puts the values on the views and replaces the click listeners set in
 * onCreateView.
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import app.base.BaseDialog;
import app.binding.DialogLogoutBinding;
import app.util.DialogUtils;

import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogFragment extends BaseDialog {
    public static final Companion Companion = new Companion(null);
    /**
     * These keys serve both the arguments and the saved state. show reads the mode with the same
     * literal string, so renaming this key means changing both places.
     */
    private static final String DIALOG_DETAIL = "DIALOG_DETAIL";
    private static final String DIALOG_DISSMISSABLE = "DIALOG_DISSMISSABLE";
    private static final String ICON_ID = "ICON_ID";
    public DialogLogoutBinding binding;
    public Function0<Unit> callback;
    public LinkedHashMap viewCache;
    /**
     * The field defaults hold only until onCreate replaces them; a missing ICON_ID then becomes 0,
     * not -1.
     */
    public int iconId = -1;
    public String detail = "";
    /**
     * Chooses the flag slot and the cancel behaviour. show sets it from the arguments before
     * onCreate runs, and without arguments it stays true.
     */
    public boolean dismissable = true;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public MessageDialogFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputed on every resume: a 720 px wide screen gives (int)(720 × 0.8) = 576 px.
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
        // Releases the slot that show took: non-dismissable dialogs hold alertDialogShown and
        // dismissable ones hold messageDialogShown. This branch must match show's, or one flag
        // stays set and blocks later dialogs.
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
            this.dismissable = arguments.getBoolean("DIALOG_DISSMISSABLE", true);
        }
        // the shared flags keep this dialog from stacking on another one already shown
        if (!this.dismissable) {
            // Non-dismissable: a forced update or another alert blocks it. An open dismissable
            // message does not, since messageDialogShown is not checked on this branch.
            if (!(DialogUtils.isForceUpdateShowing | DialogUtils.alertDialogShown)) {
                DialogUtils.alertDialogShown = true;
            } else {
                return;
            }
        } else if (DialogUtils.isForceUpdateShowing | DialogUtils.alertDialogShown | DialogUtils.messageDialogShown) {
            // Dismissable: any of the three flags blocks it. With an alert open (alertDialogShown
            // true), a dismissable message is dropped, while in the reverse case the branch above
            // still shows the alert.
            return;
        } else {
            DialogUtils.messageDialogShown = true;
        }
        // Reached only after exactly one flag was raised, so each dialog actually shown owns one
        // slot.
        super.show(manager, str);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Runs on every close, including a back press or an outside tap when dismissable, so the
        // slot is freed even without a dismiss call.
        if (!this.dismissable) {
            DialogUtils.alertDialogShown = false;
        } else {
            DialogUtils.messageDialogShown = false;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Both cards get listeners built with 0 right away. onActivityCreated later sets listeners
        // built with 1, and since a view keeps only its last click listener, those replace these.
        DialogLogoutBinding inflatedBinding = DialogLogoutBinding.inflate(LayoutInflater.from(getContext()), viewGroup);
        this.binding = inflatedBinding;
        ((CardView) inflatedBinding.buttonCard).setOnClickListener(new ConfirmClickListener(this, 0));
        DialogLogoutBinding conversionPointBinding = this.binding;
        if (conversionPointBinding != null) {
            ((CardView) conversionPointBinding.dismissCard).setOnClickListener(new MessageDialogDismissListener(this, 0));
            DialogLogoutBinding conversionPointBinding2 = this.binding;
            if (conversionPointBinding2 != null) {
                return (LinearLayoutCompat) conversionPointBinding2.root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh creation, so the values come from the arguments.
        // requireArguments throws IllegalStateException if the fragment was created without any.
        if (bundle == null) {
            Bundle arguments = requireArguments();
            this.iconId = arguments.getInt(ICON_ID, 0);
            String string = arguments.getString(DIALOG_DETAIL, "");
            Intrinsics.checkNotNullExpressionValue(string, "bundle.getString(DIALOG_DETAIL, \"\")");
            this.detail = string;
            this.dismissable = arguments.getBoolean(DIALOG_DISSMISSABLE, true);
            return;
        }
        // On recreation, the values saved by onSaveInstanceState are used instead of the
        // arguments.
        this.iconId = bundle.getInt(ICON_ID, 0);
        String string2 = bundle.getString(DIALOG_DETAIL, "");
        Intrinsics.checkNotNullExpressionValue(string2, "bundle.getString(DIALOG_DETAIL, \"\")");
        this.detail = string2;
        this.dismissable = bundle.getBoolean(DIALOG_DISSMISSABLE, true);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        DialogLogoutBinding conversionPointBinding = this.binding;
        if (conversionPointBinding != null) {
            ((CustomImageView) conversionPointBinding.icon).setImageResource(this.iconId);
            DialogLogoutBinding conversionPointBinding2 = this.binding;
            if (conversionPointBinding2 != null) {
                ((CustomTextView) conversionPointBinding2.title).setText(this.detail);
                DialogLogoutBinding conversionPointBinding3 = this.binding;
                if (conversionPointBinding3 != null) {
                    ((CardView) conversionPointBinding3.buttonCard).setOnClickListener(new ConfirmClickListener(this, 1));
                    DialogLogoutBinding conversionPointBinding4 = this.binding;
                    if (conversionPointBinding4 != null) {
                        ((CardView) conversionPointBinding4.dismissCard).setOnClickListener(new MessageDialogDismissListener(this, 1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // All three values are saved, so onCreate's restore branch rebuilds the same icon, text
        // and mode without reading the arguments.
        bundle.putInt(ICON_ID, this.iconId);
        bundle.putString(DIALOG_DETAIL, this.detail);
        bundle.putBoolean(DIALOG_DISSMISSABLE, this.dismissable);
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
        // Follows dismissable, which show and onCreate have already set, so a non-dismissable
        // dialog ignores back presses and outside taps. The fragment's setCancelable is set too,
        // because DialogFragment applies its own value to the dialog.
        onCreateDialog.setCancelable(this.dismissable);
        onCreateDialog.setCanceledOnTouchOutside(this.dismissable);
        setCancelable(this.dismissable);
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
}
