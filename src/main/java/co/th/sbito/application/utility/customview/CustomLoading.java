/*
 * Shows a Lottie loading animation inside a relative layout, inflated from widget_custom_loading.
 * All constructors funnel into the three-argument one. That constructor runs setup, which builds
 * the binding and sizes the animation view. onVisibilityChanged then starts playback each time the
 * view becomes visible.
 */
package co.th.sbito.application.utility.customview;

import android.content.Context;
import android.support.v4.media.a_2;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LoadingBinding;

import co.th.sbito.application.R;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class CustomLoading extends RelativeLayout {
    public LoadingBinding binding;
    /**
     * Returns the binding, or takes the binding error path when setup has not run yet.
     */
    public final LoadingBinding getBinding(){
        LoadingBinding binding = this.binding;
        if(binding == null) {
            i_2.m("binding");
            throw null;
        } else {
            return binding;
        }
    }

    public CustomLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, (AttributeSet)attrs, defStyleAttr);
        a_2.j(context, "context", attrs, "attrs");
        this.setup(attrs);
    }

    private final void setup(AttributeSet attrs){

        // Inflated with this view's own context rather than the constructor argument.
        View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.widget_custom_loading, this, false);
        this.addView(inflate);
        int i = R.id.homebuddy_loading;
        View view = (View) a0.a_2.s(inflate, R.id.homebuddy_loading);
        if(view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } else {
            this.setBinding(new LoadingBinding((ConstraintLayout)inflate, (LottieAnimationView)view));
            // Scale 1 with CENTER_INSIDE keeps the animation at its own size unless it is larger
            // than the view, in which case it is shrunk uniformly to fit.
            this.getBinding().homebuddyLoading.setScale(1.0F);
            this.getBinding().homebuddyLoading.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        i_2.f(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        // Only VISIBLE starts playback; hiding the view does not stop it here. changedView may
        // also be an ancestor whose visibility changed.
        if(visibility == View.VISIBLE) {
            LottieAnimationView lav = this.getBinding().homebuddyLoading;
            lav.playAnimation();
        }

    }

    public CustomLoading(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 4 in mask marks defStyleAttr as omitted and replaces it with 0.
        this(context, attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);  // Handle optional defStyleAttr
    }

    public CustomLoading(Context context, AttributeSet attrs) {
        // Mask 4 makes defStyleAttr 0. The argument checks run only after delegation because the
        // this() call has to come first.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
        i_2.f(context, "context");
        i_2.f(attrs, "attrs");
    }

    public final void setBinding(LoadingBinding binding) {
        i_2.f(binding, "<set-?>");
        this.binding = binding;
    }

}
