/*
 * Fills a point conversion card from a reward model. Inflation builds the binding, and bind writes
 * the from and to values and units. initViews requires nine children to exist but keeps only six
 * of them, plus the root, in the binding; conversion_from, conversion_to and convert_icon are
 * checked for presence only. bind must follow initViews, since each step re-reads the binding and
 * takes the binding error path when it is null.
 */
package co.th.sbito.application.utility.customview;

import a0.a_2;

import android.content.Context;
import android.support.v4.media.b;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ConversionPointViewBinding;
import app.reward.RewardDetailModel;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import ee.s_2;

import sb.i_2;

/**
 * Custom view for displaying a point conversion card.
 *
 * This view shows a "from" value and unit and a "to" value and unit.
 * The layout is defined in the `custom_conversion_point_view.xml` layout file.
 */
public final class CustomConversionPointView extends FrameLayout {
    /**
     * Set by initViews; while it is null, bind goes to the binding error path.
     */
    public ConversionPointViewBinding binding;

    public CustomConversionPointView(Context context) {
        super(context);
        b.p(context, "context");
        initViews(context);
    }

    public CustomConversionPointView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        android.support.v4.media.a_2.j(context, "context", attributeSet, "attrSet");
        initViews(context);
    }

    public CustomConversionPointView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        android.support.v4.media.a_2.j(context, "context", attributeSet, "attrSet");
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflated unattached and then added as a child of this frame.
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_conversion_point_view,  this,false);
        addView(inflate);
        // i holds the id of the lookup in progress, so the throw at the end names the first child
        // that was missing.
        int i = R.id.blue_card;
        ImageView imageView = (ImageView) a_2.s(inflate, R.id.blue_card);
        if(imageView != null) {
            i = R.id.conversion_from;
            LinearLayout linearLayout = (LinearLayout) a_2.s(inflate, R.id.conversion_from);
            if(linearLayout != null) {
                i = R.id.conversion_from_unit;
                CustomTextView customTextView = (CustomTextView) a_2.s(inflate, R.id.conversion_from_unit);
                if(customTextView != null) {
                    i = R.id.conversion_from_value;
                    CustomTextView customTextView2 = (CustomTextView) a_2.s(inflate, R.id.conversion_from_value);
                    if(customTextView2 != null) {
                        i = R.id.conversion_to;
                        LinearLayout linearLayout2 = (LinearLayout) a_2.s(inflate, R.id.conversion_to);
                        if(linearLayout2 != null) {
                            i = R.id.conversion_to_unit;
                            CustomTextView customTextView3 = (CustomTextView) a_2.s(inflate, R.id.conversion_to_unit);
                            if(customTextView3 != null) {
                                i = R.id.conversion_to_value;
                                CustomTextView customTextView4 = (CustomTextView) a_2.s(inflate, R.id.conversion_to_value);
                                if(customTextView4 != null) {
                                    i = R.id.convert_icon;
                                    ImageView imageView2 = (ImageView) a_2.s(inflate, R.id.convert_icon);
                                    if(imageView2 != null) {
                                        i = R.id.satang_point;
                                        ImageView imageView3 = (ImageView) a_2.s(inflate, R.id.satang_point);
                                        if(imageView3 != null) {
                                            this.binding = new ConversionPointViewBinding((ConstraintLayout) inflate, imageView, customTextView, customTextView2, customTextView3, customTextView4, imageView3);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the chain returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
        * Sets up the conversion point view with the provided item data.
        *
        * @param point The point value, only checked for null.
        * @param item  The RewardDetailModel containing the conversion information (mandatory).
        */
    public final void bind(Number point, RewardDetailModel item) {
        String str;
        i_2.f(point, "point");
        i_2.f(item, "item");
        ConversionPointViewBinding binding = this.binding;
        if (binding != null) {
            // The satang point image and the blue card are both hidden on every bind, so only the
            // two value and unit pairs show.
            binding.satangPoint.setVisibility(View.GONE);
            binding = this.binding;
            if (binding != null) {
                TextView textView = binding.conversionFromValue;
                str = item.pointRedeemCondition;
                // The redeem condition is parsed as a float and truncated toward zero, so "12.9"
                // shows 12 and "-3.5" shows -3. A null condition gives a null Integer, which
                // String.valueOf renders as the text "null". Non-numeric text makes parseFloat
                // throw NumberFormatException.
                String toStr = String.valueOf(str != null ? Integer.valueOf((int) Float.parseFloat(str)) : null);
                textView.setText(toStr);
                binding = this.binding;
                if (binding != null) {
                    // The from unit is always the reward_point string, not a value taken from the
                    // item.
                    binding.conversionFromUnit.setText(getContext().getString(R.string.reward_point));
                    binding = this.binding;
                    if (binding != null) {
                        binding.blueCard.setVisibility(View.GONE);
                        binding = this.binding;
                        if (binding != null) {
                            TextView textView3 = binding.conversionToValue;
                            str = item.conversion.amount;
                            // A null amount string, or a null result from s_2.d, falls back to 1
                            // below; item.conversion itself must not be null.
                            Integer amount = (str != null) ? s_2.d(str) : null;
                            int counter = 1;
                            // counter starts at 1 and is multiplied once, and the final 1 *
                            // counter leaves it unchanged. The shown value is therefore just the
                            // amount or 1: an amount giving 250 shows "250", and a null amount
                            // shows "1".
                            counter *= amount != null ? amount : 1;
                            textView3.setText(String.valueOf(1 * counter));  // Set the value for the "To" view

                            binding = this.binding;
                            if (binding != null) {
                                // The unit text comes straight from the item and is passed to
                                // setText as is.
                                binding.conversionToUnit.setText(item.conversion.unit);
                                return;  // Successful execution
                            }
                        }
                    }
                }
            }
        }
        // Every null binding check in bind falls through to this point.
        i_2.m("binding");
        throw null;
    }
}
