/*
 * Inflates the ID-card instructions layout, confirms its four required views, and keeps the root
 * and the button. inflate is the only way shown to reach the constructor with looked-up views; any
 * absent view makes it throw rather than return a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * The ID-card instructions page.
 */
public final class FragmentIdCardPromptBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The only child view kept; image, text and title are checked in inflate but not stored.
     */
    public final CustomButtonView btn;

    public FragmentIdCardPromptBinding(ConstraintLayout rootView, CustomButtonView btn) {
        this.rootView = rootView;
        this.btn = btn;
    }

    public static FragmentIdCardPromptBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // false leaves the view unattached; parent, when given, only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_id_card_prompt, parent, false);
        // Each view is looked up in turn; id names the first one missing.
        int id;
        missing:
        {
            // Checked first, so a layout lacking every view reports btn.
            id = R.id.btn;
            CustomButtonView btn = (CustomButtonView) a0.a_2.s(view, id);
            if (btn == null) {
                break missing;
            }
            // image is required only for the check; no field keeps it.
            id = R.id.image;
            CustomImageView image = (CustomImageView) a0.a_2.s(view, id);
            if (image == null) {
                break missing;
            }
            id = R.id.text;
            CustomTextView text = (CustomTextView) a0.a_2.s(view, id);
            if (text == null) {
                break missing;
            }
            id = R.id.title;
            CustomTextView title = (CustomTextView) a0.a_2.s(view, id);
            if (title == null) {
                break missing;
            }
            // Reached only after all four lookups succeed; the root cast assumes a
            // ConstraintLayout at the top of the layout.
            return new FragmentIdCardPromptBinding((ConstraintLayout) view, btn);
        }
        // The message uses the full resource name of the id that gave null, such as the one for
        // text when btn and image exist but text does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
