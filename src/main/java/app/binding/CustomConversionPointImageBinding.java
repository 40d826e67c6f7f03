/*
 * Holds the root FrameLayout and six child views of the conversion-point image. The constructor
 * stores them as passed, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import co.th.sbito.application.utility.customview.CustomConversionPointView;
import com.sbithaionlineapp.utility.customview.StrokedTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of custom_conversion_point_image (CustomConversionPointImage).
 */
public final class CustomConversionPointImageBinding implements ViewBinding {
    public final FrameLayout root;
    public final CardView card;
    public final CustomConversionPointView conversionView;
    /**
     * A StrokedTextView from a separate package, not one of the app's base custom views.
     */
    public final StrokedTextView label;
    /**
     * title2 and unit are plain AppCompatTextViews, not CustomTextViews.
     */
    public final AppCompatTextView title2;
    /**
     * A ConstraintLayout and a separate object from root, which is a FrameLayout.
     */
    public final ConstraintLayout titleLayout;
    public final AppCompatTextView unit;

    public CustomConversionPointImageBinding(FrameLayout root, CardView card, CustomConversionPointView conversionView, StrokedTextView label, AppCompatTextView title2, ConstraintLayout titleLayout, AppCompatTextView unit) {
        this.root = root;
        this.card = card;
        this.conversionView = conversionView;
        this.label = label;
        this.title2 = title2;
        this.titleLayout = titleLayout;
        this.unit = unit;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
