/*
 * Dispatches a click to one of three targets picked by kind. Kind 0 casts target to an ItemAdapter
 * and passes the item at position to its listener. Kind 1 casts target to a CustomCategoryLayout,
 * reports highlight or clear for the child at position, then collapses or expands its siblings.
 * Any other kind casts target to a MyTabBarView and reports a tab change.
 */
package app.ui.listeners

import android.view.View
import co.th.sbito.application.utility.customview.CustomCategoryLayout
import co.th.sbito.application.utility.customview.CustomCategoryView
import co.th.sbito.application.utility.customview.MyTabBarView

class ViewClickListener(
    private val position : Int,
    private val kind : Int,
    private val target : Any): View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // If kind does not match the target's real type, the cast throws
                // ClassCastException.
                val adapter = target as ItemAdapter<Any?>
                val e = position
                // A null listener makes the click do nothing.
                adapter.listener?.invoke(adapter.items[e], e)
            }

            1 -> {
                val custom = target as CustomCategoryLayout
                val e = position
                // Position indexes the layout's children directly and must point at a
                // CustomCategoryView.
                val cc = custom.getChildAt(e) as CustomCategoryView
                if (cc.isHighlighted()) {
                    custom.selectListener?.onHighlighted(e)
                } else {
                    custom.selectListener?.onCleared(e)
                }
                // The clicked view's state decides whether the other views collapse or expand
                for (i in (0..custom.childCount - 1).reversed()) {
                    // The clicked child is skipped. With three children and e = 1, child 2 is
                    // changed first, then child 0.
                    if (i != e) {
                        if((custom.getChildAt(e) as CustomCategoryView).state){
                            (custom.getChildAt(i) as CustomCategoryView).collapse()
                        } else {
                            (custom.getChildAt(i) as CustomCategoryView).expand()
                        }
                    }
                }
            }
            else -> {
                val custom = target as MyTabBarView
                val e = position
                // The first argument is the index selected before this click. The second is
                // position's index in childIndices, or -1 if position is absent.
                custom.listener?.onTabChanged(custom.selectedIndex, custom.childIndices.indexOf(e))
            }
        }
    }
}
