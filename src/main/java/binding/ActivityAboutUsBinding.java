/*
 * Holds the views of the about-us layout: bind looks up fifteen views by id and throws on the
 * first one absent, but keeps only the root, back button, dots indicator and pager. Both inflate
 * overloads end in bind, so inflating always runs the same checks. backButton and viewPager are
 * second names for backBtn and viewpager, filled from the same constructor arguments.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views of activity_about_us. AboutUsActivity builds it itself (root, back button, dots, pager).
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView backBtn;
    public final DotsIndicator indicator;
    public final ViewPager2 viewpager;
    /**
     * Same object as backBtn. The fields are final and set once, so the two names can never point
     * at different views.
     */
    public final CustomTextView backButton;
    /**
     * Same object as viewpager, set once in the constructor.
     */
    public final ViewPager2 viewPager;

    /**
     * Takes views that were already found and does no lookup or null check of its own, so calling
     * it directly skips bind's checks.
     */
    public ActivityAboutUsBinding(ConstraintLayout root, CustomTextView backBtn, DotsIndicator indicator, ViewPager2 viewpager) {
        this.root = root;
        this.backBtn = backBtn;
        this.indicator = indicator;
        this.viewpager = viewpager;
        this.backButton = backBtn;
        this.viewPager = viewpager;
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the returned view is the layout's own root, which bind
        // casts to ConstraintLayout. When parent is not null it still gives the root its layout
        // params.
        View view = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            // Adding the view here gives the binding the layout root rather than the parent that
            // attached inflation would return. attachToParent true needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /** Looks every view up by id; the exception names the first one the layout lacks. */
    public static ActivityAboutUsBinding bind(View view) {
        // The order of these checks decides which id the exception names when several are absent.
        // For example, a layout lacking both des and line reports des.
        CustomTextView backBtn = view.findViewById(R.id.back_btn);
        if (backBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.back_btn)));
        }
        // des through toolbar_title are looked up only to require them. None is kept in a field,
        // so a layout without any of them fails here even though the binding never exposes it.
        CustomTextView des = view.findViewById(R.id.des);
        if (des == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.des)));
        }
        CustomTextView des2 = view.findViewById(R.id.des_2);
        if (des2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.des_2)));
        }
        CustomTextView des3 = view.findViewById(R.id.des_3);
        if (des3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.des_3)));
        }
        CustomTextView des4 = view.findViewById(R.id.des_4);
        if (des4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.des_4)));
        }
        CustomImageView icDes2 = view.findViewById(R.id.ic_des_2);
        if (icDes2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_des_2)));
        }
        CustomImageView icDes3 = view.findViewById(R.id.ic_des_3);
        if (icDes3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_des_3)));
        }
        CustomImageView imgLogo = view.findViewById(R.id.img_logo);
        if (imgLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_logo)));
        }
        DotsIndicator indicator = view.findViewById(R.id.indicator);
        if (indicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.indicator)));
        }
        View line = view.findViewById(R.id.line);
        if (line == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.line)));
        }
        SystemUISpaceView mockStatus = view.findViewById(R.id.mockStatus);
        if (mockStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mockStatus)));
        }
        CustomTextView title = view.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
        }
        ConstraintLayout toolbarLayout = view.findViewById(R.id.toolbar_layout);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar_layout)));
        }
        CustomTextView toolbarTitle = view.findViewById(R.id.toolbar_title);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar_title)));
        }
        ViewPager2 viewpager = view.findViewById(R.id.viewpager);
        if (viewpager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewpager)));
        }
        // The root is cast without a check. A layout whose root is not a ConstraintLayout passes
        // all fifteen lookups and then throws ClassCastException here.
        return new ActivityAboutUsBinding((ConstraintLayout) view, backBtn, indicator, viewpager);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
