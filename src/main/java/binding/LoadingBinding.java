package binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of widget_custom_loading (CustomLoading).
 */
public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView homebuddyLoading;

    public LoadingBinding(ConstraintLayout root, LottieAnimationView homebuddyLoading) {
        this.root = root;
        this.homebuddyLoading = homebuddyLoading;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
