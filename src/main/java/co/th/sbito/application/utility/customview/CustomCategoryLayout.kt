/*
 * Lays out CustomCategoryView children in a line and, once they exist, resets the child at
 * DEFAULT_INDEX. The select listener is only stored here. Every constructor queues the same reset,
 * so the starting state does not depend on how the view was built.
 */
package co.th.sbito.application.utility.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

class CustomCategoryLayout : LinearLayoutCompat {

  @JvmField
  var selectListener: OnSelectListener? = null

  companion object {
    const val DEFAULT_INDEX = 0
  }

  constructor(context: Context) : super(context) {
    // post defers the reset until the view is attached, after XML inflation has added the children
    // that getChildAt reads.
    post { resetItem(DEFAULT_INDEX) }
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    post { resetItem(DEFAULT_INDEX) }
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
                                                                                attrs,
                                                                                defStyleAttr) {
    post { resetItem(DEFAULT_INDEX) }
  }

  fun resetItem(childIndex: Int) {
    // childIndex must name an existing CustomCategoryView child; a missing child yields null and a
    // child of any other type makes the cast throw.
    val categoryView = getChildAt(childIndex) as CustomCategoryView
    categoryView.reset()
  }

  fun setOnSelectListener(onSelectListener: OnSelectListener) {
    selectListener = onSelectListener
  }

  interface OnSelectListener {
    fun onSelected(layerIndex: Int)
    fun onDeselected(newSelectedIndex: Int)
    fun onHighlighted(index: Int)
    fun onCleared(index: Int)
  }

}
