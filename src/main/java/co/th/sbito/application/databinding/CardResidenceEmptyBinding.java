/*
 * Holds the views of the empty residence card that offers to add a residence: its CardView root
 * and its single title text view.
 */
package co.th.sbito.application.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding for card_residence_empty, the card that offers to add a residence.
 */
public final class CardResidenceEmptyBinding implements ViewBinding {
    public final CardView root;
    public final CustomTextView title;

    /**
     * Both views are stored as passed; there is no location view to fill.
     */
    public CardResidenceEmptyBinding(CardView root, CustomTextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
