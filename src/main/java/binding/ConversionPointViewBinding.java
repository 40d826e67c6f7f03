package binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of custom_conversion_point_view (CustomConversionPointView).
 */
public final class ConversionPointViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView blueCard;
    public final CustomTextView conversionFromUnit;
    public final CustomTextView conversionFromValue;
    public final CustomTextView conversionToUnit;
    public final CustomTextView conversionToValue;
    public final ImageView satangPoint;

    public ConversionPointViewBinding(ConstraintLayout root, ImageView blueCard, CustomTextView conversionFromUnit, CustomTextView conversionFromValue, CustomTextView conversionToUnit, CustomTextView conversionToValue, ImageView satangPoint) {
        this.root = root;
        this.blueCard = blueCard;
        this.conversionFromUnit = conversionFromUnit;
        this.conversionFromValue = conversionFromValue;
        this.conversionToUnit = conversionToUnit;
        this.conversionToValue = conversionToValue;
        this.satangPoint = satangPoint;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
