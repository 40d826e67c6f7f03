/*
 * Shows a non-cancelable popup that loads one image from a URL into a view and makes two views
 * tappable. On first creation the ImageItemModel comes from the fragment arguments; after
 * recreation it comes from saved state. onSaveInstanceState writes the model back under the same
 * key, so the image survives recreation. onCreateView binds the layout, onViewCreated starts the
 * Glide load and attaches the click dispatchers, and onStart sizes the window to 90% of the screen
 * width.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ModeConstraintBinding;

import app.base.BaseDialog;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;

import java.util.LinkedHashMap;

import dashboard.ImageItemModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.Intrinsics;

import app.util.DialogUtils;

public final class PopupImageDialog extends BaseDialog {
    public static final PopupImageDialog.Companion companion;
    /**
     * Listener slots for closing and confirming; nothing in this class calls them.
     */
    public Function0<Unit> onCloseListener;
    public Function0<Unit> onConfirmListener;
    public ModeConstraintBinding binding;

    /**
     * Starts as an empty model and is replaced in onCreate before any view is built, so
     * onViewCreated reads the model chosen there.
     */
    public ImageItemModel item = new ImageItemModel();
    /**
     * One key serves both the argument bundle and the saved-state bundle.
     */
    public String itemKey = "key_item";
    public LinkedHashMap cache;

    public PopupImageDialog() {
        super();
        this.cache = new LinkedHashMap();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        // requireContext throws IllegalStateException when the fragment is not attached; Glide
        // ties the load to this context.
        Context context = this.requireContext();
        // If item.image is null, this line throws a NullPointerException. fitCenter scales the
        // picture to fit inside the target view while keeping its aspect ratio.
        RequestBuilder request = (RequestBuilder)Glide.with(context).load(this.item.image.getUrl()).fitCenter();
        ModeConstraintBinding currentBinding = this.binding;
        if (currentBinding != null) {
            // The request only starts when into is called with a target, so binding must already
            // be set here.
            request.into((CustomImageView)currentBinding.label);
            // Both tappable views get dispatchers built with code 9 and this dialog: label gets
            // ClickDispatcher and header gets ClickDispatcher2.
            currentBinding = this.binding;
            if (currentBinding != null) {
                ((CustomImageView)currentBinding.label).setOnClickListener(new ClickDispatcher(9, this));
                currentBinding = this.binding;
                if (currentBinding != null) {
                    ((ImageView)currentBinding.header).setOnClickListener(new ClickDispatcher2(9, this));
                } else {
                    // For each null binding, Intrinsics.m is called with "binding", then throw
                    // null raises a NullPointerException if that call returns.
                    Intrinsics.m("binding");
                    throw null;
                }
            } else {
                Intrinsics.m("binding");
                throw null;
            }
        } else {
            Intrinsics.m("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means first creation, so the model comes from the arguments, and
        // requireArguments throws IllegalStateException if none were set; otherwise the saved copy
        // is used. In both branches, a missing entry yields an empty ImageItemModel rather than
        // null.
        if (savedInstanceState == null) {
            ImageItemModel parcelable = (ImageItemModel)this.requireArguments().getParcelable(this.itemKey);
            if (parcelable == null) {
                parcelable = new ImageItemModel();
            }

            this.item = parcelable;
        } else {
            ImageItemModel parcelable = (ImageItemModel)savedInstanceState.getParcelable(this.itemKey);
            if (parcelable == null) {
                parcelable = new ImageItemModel();
            }

            this.item = parcelable;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving item here is what lets onCreate restore the same image after recreation.
        outState.putParcelable(this.itemKey, this.item);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        // Uses the supplied inflater; the view is not attached to container, because the dialog
        // hosts it.
        View view = inflater.inflate(R.layout.dialog_popup_image, container, false);
        // i tracks the id being looked up, so the exception below names the first missing view;
        // for example, it names R.id.img when only that view is absent.
        int i = R.id.card_img;
        CardView cardImg = (CardView)DialogUtils.findChildViewById(view, R.id.card_img);
        if (cardImg != null) {
            i = R.id.close;
            ImageView close = (ImageView)DialogUtils.findChildViewById(view, R.id.close);
            if (close != null) {
                i = R.id.img;
                CustomImageView img = (CustomImageView)DialogUtils.findChildViewById(view, R.id.img);
                if (img != null) {
                    // The cast requires the layout root to be a ConstraintLayout.
                    this.binding = new ModeConstraintBinding((ConstraintLayout)view, cardImg, close, img);
                    return this.binding.getConstraintLayout();
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window w = dialog.getWindow();
        if (w != null) {
            // Feature 1 is requested on the window before any content is set, as window features
            // require.
            w.requestFeature(1);
        }

        w = dialog.getWindow();
        if (w != null) {
            // Replaces the dialog's default background with resource 17170445.
            w.setBackgroundDrawableResource(17170445);
        }

        // Neither back press nor an outside touch closes this dialog, so it stays up until code
        // dismisses it; the fragment flag matches the dialog's.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        return dialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Width is 90% of the display, truncated to int: 1080 px gives 972 and 720 px gives 648.
        // It is applied in onStart, when the dialog's window exists.
        int screenWidth = (int)((double)this.getResources().getDisplayMetrics().widthPixels * 0.9D);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(screenWidth, -2);
            }
        }

    }

    static {
        companion = new PopupImageDialog.Companion((DefaultConstructorMarker)null);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
