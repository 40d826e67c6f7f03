/*
 * Creates the binding either by inflating fragment_aboutus or by binding an existing view, and
 * both paths end in bind. bind looks up seven children by id and throws on the first one missing.
 * The constructor only stores references, and getRoot returns the root as a ConstraintLayout
 * rather than a View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Views of fragment_aboutus (one about-us page). AboutUsFragment builds it itself.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView des;
    public final CustomTextView des2;
    public final CustomImageView img;
    public final CustomTextView leftButton;
    public final CustomTextView rightButton;
    public final CustomTextView subTitle;
    public final CustomTextView title;

    public FragmentAboutUsBinding(ConstraintLayout root, CustomTextView des, CustomTextView des2, CustomImageView img, CustomTextView leftButton, CustomTextView rightButton, CustomTextView subTitle, CustomTextView title) {
        this.root = root;
        this.des = des;
        this.des2 = des2;
        this.img = img;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.subTitle = subTitle;
        this.title = title;
    }

    public static FragmentAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so the parent's layout params
        // still apply and the view is added only once.
        View view = inflater.inflate(R.layout.fragment_aboutus, parent, false);
        // When attachToParent is true, the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any addView, so a missing child throws only after the view is already in
        // the parent.
        return bind(view);
    }

    public static FragmentAboutUsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // never added to one.
        return inflate(inflater, null, false);
    }

    /** Looks every view up by id; the exception names the first one the layout lacks. */
    public static FragmentAboutUsBinding bind(View view) {
        // findViewById is generic, so each assignment casts implicitly, and a view of another type
        // under the id throws ClassCastException here.
        CustomTextView des = view.findViewById(R.id.des);
        if (des == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.des)));
        }
        CustomTextView des2 = view.findViewById(R.id.des_2);
        if (des2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.des_2)));
        }
        CustomImageView img = view.findViewById(R.id.img);
        if (img == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img)));
        }
        CustomTextView leftButton = view.findViewById(R.id.left_button);
        if (leftButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.left_button)));
        }
        CustomTextView rightButton = view.findViewById(R.id.right_button);
        if (rightButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.right_button)));
        }
        CustomTextView subTitle = view.findViewById(R.id.sub_title);
        if (subTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sub_title)));
        }
        CustomTextView title = view.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
        }
        // The root view itself must be a ConstraintLayout, or this cast throws.
        return new FragmentAboutUsBinding((ConstraintLayout) view, des, des2, img, leftButton, rightButton, subTitle, title);
    }

    /**
     * Declared to return ConstraintLayout, narrowing the View of the interface, so callers get the
     * root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
