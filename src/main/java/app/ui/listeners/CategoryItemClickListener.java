package app.ui.listeners;

import android.view.View;

import co.th.sbito.application.utility.customview.CustomCategoryLayout;
import co.th.sbito.application.utility.customview.CustomCategoryView;

/**
 * Reports a click on one category item to the layout's select listener, passing this item's
 * position.
 */
public final class CategoryItemClickListener implements View.OnClickListener {

    public final CustomCategoryLayout categoryLayout;
    public final CustomCategoryView categoryView;
    public final int position;

    /**
     * Initialize the object.
     *
     * @param categoryView The category whose this is listener.
     * @param categoryLayout The category layout that use this.
     * @param position The category item position.
     */
    public CategoryItemClickListener(CustomCategoryView categoryView, CustomCategoryLayout categoryLayout, int position) {
        this.categoryView = categoryView;
        this.categoryLayout = categoryLayout;
        this.position = position;
    }

    @Override
    final public void onClick(View view) {
        // Whether this click counts as a deselection or a selection depends on the item's state
        // before the click. This listener never changes that state itself.
        CustomCategoryView categoryView = this.categoryView;
        CustomCategoryLayout categoryLayout = this.categoryLayout;
        int position = this.position;

        // Trigger listener event for deselection.
        if (categoryView.isCategorySelected()) {
            CustomCategoryLayout.OnSelectListener listener = categoryLayout.selectListener;
            // Without a select listener on the layout, the click is ignored.
            if (listener != null) {
                listener.onDeselected(position);
            }
        }
        // Trigger listener event for selection.
        else {
            CustomCategoryLayout.OnSelectListener listener = categoryLayout.selectListener;
            if (listener != null) {
                listener.onSelected(position);
            }
        }
    }

}
