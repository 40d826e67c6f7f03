/*
 * Builds and holds the views of one home promotion card. Both inflate overloads inflate the layout
 * unattached and pass the root to bind. bind checks the card, the image and the title in turn and
 * throws, naming the first id it cannot find. The root is kept both as rootView and as layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Views of card_home_promotion (one home promotion card).
 */
public final class PromotionCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cardImg;
    public final CustomImageView img;
    public final CustomTextView title;
    public final ConstraintLayout layout;

    public PromotionCardBinding(ConstraintLayout rootView, CardView cardImg, CustomImageView img, CustomTextView title) {
        this.rootView = rootView;
        this.cardImg = cardImg;
        this.img = img;
        this.title = title;
        // layout is not a separate view but rootView again, so listeners or backgrounds set
        // through it land on the card's root.
        this.layout = rootView;
    }

    public static PromotionCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true, the view is added afterwards
        // with addView, so the root gets the parent's layout params in both cases.
        View view = inflater.inflate(R.layout.card_home_promotion, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PromotionCardBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root's layout_ attributes have no parent to
        // resolve against and the card comes back unattached.
        return inflate(inflater, null, false);
    }

    /** Looks every view up by id; the exception names the first one the layout lacks. */
    public static PromotionCardBinding bind(View view) {
        // bind uses findViewById, which searches the root and all its descendants and returns null
        // when no view has the id.
        CardView cardImg = view.findViewById(R.id.cardImg);
        if (cardImg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cardImg)));
        }
        CustomImageView img = view.findViewById(R.id.img);
        if (img == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img)));
        }
        CustomTextView title = view.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
        }
        // The root is cast to ConstraintLayout; binding a view of another type throws
        // ClassCastException only after all three lookups have passed.
        return new PromotionCardBinding((ConstraintLayout) view, cardImg, img, title);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
