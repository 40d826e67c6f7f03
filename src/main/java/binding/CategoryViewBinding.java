/*
 * Groups the views of one category card exactly as its creator passes them in, with no id lookup
 * or null check; getRoot hands back root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.cardview.widget.CardView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of custom_category_view (CustomCategoryView); the root is the card itself.
 */
public final class CategoryViewBinding implements ViewBinding {
    public final CardView root;
    public final CardView card;
    public final FrameLayout checkBox;
    public final CustomTextView checkText;
    public final CustomTextView detail;
    public final CustomImageView masked;
    public final CustomTextView title;

    /**
     * root and card are separate parameters. Nothing here makes them the same view, so getRoot
     * returns whatever was passed as root.
     */
    public CategoryViewBinding(CardView root, CardView card, FrameLayout checkBox, CustomTextView checkText, CustomTextView detail, CustomImageView masked, CustomTextView title) {
        this.root = root;
        this.card = card;
        this.checkBox = checkBox;
        this.checkText = checkText;
        this.detail = detail;
        this.masked = masked;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
