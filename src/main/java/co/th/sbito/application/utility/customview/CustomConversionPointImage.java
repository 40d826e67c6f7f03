/*
 * Wraps a conversion point card, its two titles and a unit in a frame, inflated from
 * custom_conversion_point_image. It only builds the binding and sets no content. initViews checks
 * six required children in a fixed order and stores them, with the root, in the binding. The
 * attributes passed to the constructors are not read.
 */
package co.th.sbito.application.utility.customview;

import a0.a_2;

import android.content.Context;
import android.support.v4.media.b;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CustomConversionPointImageBinding;

import co.th.sbito.application.R;

import com.sbithaionlineapp.utility.customview.StrokedTextView;

public final class CustomConversionPointImage extends FrameLayout {
    /**
     * Null until initViews finishes; holds the frame root and the six children.
     */
    public CustomConversionPointImageBinding binding;

    public CustomConversionPointImage(Context context) {
        super(context);
        b.p(context, "context");
        initViews(context);
    }

    public CustomConversionPointImage(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        android.support.v4.media.a_2.j(context, "context", attributeSet, "attrSet");
        initViews(context);
    }

    public CustomConversionPointImage(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        android.support.v4.media.a_2.j(context, "context", attributeSet, "attrSet");
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflated without attaching and then added by hand, so the layout root becomes a child of
        // this frame.
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_conversion_point_image, this, false);
        addView(inflate);
        // i is reassigned before each lookup. When a lookup returns null, the nested ifs fall
        // through to the throw with i holding that child's id. For example, a missing title_2
        // reports title_2, not card.
        int i = R.id.card;
        CardView cardView = (CardView) a_2.s(inflate, R.id.card);
        if(cardView != null) {
            i = R.id.conversion_img;
            CustomConversionPointView customConversionPointView = (CustomConversionPointView) a_2.s(inflate, R.id.conversion_img);
            if(customConversionPointView != null) {
                i = R.id.title_1;
                StrokedTextView strokedTextView = (StrokedTextView) a_2.s(inflate, R.id.title_1);
                if(strokedTextView != null) {
                    i = R.id.title_2;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) a_2.s(inflate, R.id.title_2);
                    if(appCompatTextView != null) {
                        i = R.id.title_layout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) a_2.s(inflate, R.id.title_layout);
                        if(constraintLayout != null) {
                            i = R.id.unit;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) a_2.s(inflate, R.id.unit);
                            if(appCompatTextView2 != null) {
                                this.binding = new CustomConversionPointImageBinding((FrameLayout) inflate, cardView, customConversionPointView, strokedTextView, appCompatTextView, constraintLayout, appCompatTextView2);
                                // Returning here is the only way past the throw below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any of the six lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
