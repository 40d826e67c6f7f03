/*
 * Inflates activity_contact_us and finds back_btn, call, map and mail by id. Both inflate forms
 * end in bind, which throws on the first absent id and otherwise keeps the root and those four
 * views in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Views of activity_contact_us: back, and the call-centre, map and mail rows.
 */
public final class ActivityContactUsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView backBtn;
    public final LinearLayout call;
    public final LinearLayout map;
    public final LinearLayout mail;

    public ActivityContactUsBinding(ConstraintLayout root, CustomTextView backBtn, LinearLayout call, LinearLayout map, LinearLayout mail) {
        this.root = root;
        this.backBtn = backBtn;
        this.call = call;
        this.map = map;
        this.mail = mail;
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the view is added to it below when
        // attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout attributes are ignored and the container it
        // is later set into sizes it.
        return inflate(inflater, null, false);
    }

    /** Looks every view up by id; the exception names the first one the layout lacks. */
    public static ActivityContactUsBinding bind(View view) {
        CustomTextView backBtn = view.findViewById(R.id.back_btn);
        if (backBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.back_btn)));
        }
        // call, map and mail are looked up as LinearLayout; a view of another type under those ids
        // throws ClassCastException rather than the missing-view message.
        LinearLayout call = view.findViewById(R.id.call);
        if (call == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.call)));
        }
        LinearLayout map = view.findViewById(R.id.map);
        if (map == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.map)));
        }
        LinearLayout mail = view.findViewById(R.id.mail);
        if (mail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mail)));
        }
        // The root must be a ConstraintLayout, or this cast throws.
        return new ActivityContactUsBinding((ConstraintLayout) view, backBtn, call, map, mail);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
