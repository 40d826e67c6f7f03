/*
 * Holds the views of a filled-in residence card, so callers set its title and location text
 * directly instead of looking the views up.
 */
package co.th.sbito.application.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding for card_residence_add, the card of a residence that is filled in.
 */
public final class CardResidenceAddBinding implements ViewBinding {
    public final CardView root;
    public final CustomTextView location;
    public final CustomTextView title;

    /**
     * All three views are stored exactly as passed.
     */
    public CardResidenceAddBinding(CardView root, CustomTextView location, CustomTextView title) {
        this.root = root;
        this.location = location;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        // The CardView is what a parent layout adds.
        return root;
    }
}
