/*
 * Cancelable dialog that shows one image file, given as a path. The path comes from the PATH
 * argument on first creation and from saved state after recreation, and it is saved again in
 * onSaveInstanceState. onActivityCreated loads it into the image view once onCreateView has built
 * the binding. An empty path leaves the image view untouched.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ConstraintImageBinding;
import app.util.DialogUtils;
import app.base.BaseDialog;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

import java.util.LinkedHashMap;

public final class ImagePreviewDialog extends BaseDialog {
    public static final Companion Companion = new Companion(null);
    /**
     * Empty means no image; requireArguments throws if the fragment was created without arguments,
     * and a missing PATH key yields the empty default.
     */
    public String imagePath = "";
    public ConstraintImageBinding binding;
    public LinkedHashMap cache;

    public ImagePreviewDialog() {
        cache = new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = requireArguments();
            String str = bundle.getString("PATH", "");
            i_2.e(str, "bundle.getString(PATH, \"\")");
            this.imagePath = str;
        } else {
            String str2 = savedInstanceState.getString("PATH", "");
            i_2.e(str2, "bundle.getString(PATH, \"\")");
            this.imagePath = str2;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persisting the path makes onCreate read savedInstanceState rather than the arguments
        // after recreation.
        outState.putString("PATH", this.imagePath);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.requestWindowFeature(1);
        Window requestWindow = dialog.getWindow();
        if (requestWindow != null) {
            requestWindow.requestFeature(1);
        }
        Window background = dialog.getWindow();
        if (background != null) {
            background.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Unlike the other dialogs here, back presses and outside touches close it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Only gravity is applied; this dialog sets no width of its own.
            window.setGravity(17);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_image_preview, container, false);
        int imageId = R.id.img;
        // The image view is the only required child; if it is absent, the exception names its
        // resource id.
        CustomImageView customImageView = (CustomImageView) DialogUtils.findChildViewById(view, R.id.img);

        if (customImageView == null) {
            String resourceId = view.getResources().getResourceName(imageId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
        }
        // The layout root must be a ConstraintLayout for this cast to succeed.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        this.binding = new ConstraintImageBinding(constraintLayout, customImageView);
        return constraintLayout;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // For example, with imagePath "" the length is 0 and nothing is loaded, so the view keeps
        // what the layout gave it.
        boolean hasImagePath = this.imagePath.length() > 0;

        if (hasImagePath) {
            Drawable drawable;
            ConstraintImageBinding binding = this.binding;
            if (binding == null) {
                i_2.m("binding");
                throw null;
            }
            CustomImageView customImageView = binding.image;
            // Loads the image file at the given path.
            drawable = new BitmapDrawable(getResources(), imagePath);
            // The decoded bitmap is set as the view's background, not through setImageDrawable, so
            // it is drawn behind any image source the view already has.
            customImageView.setBackground(drawable);
        }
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
