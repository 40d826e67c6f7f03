/*
 * Holds CustomPolicyCardView children and works out whether every visible card is checked. After
 * attachment, each constructor reports that result once through the listener.
 */
package co.th.sbito.application.utility.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat

class CustomPolicyLayout : LinearLayoutCompat {

  @JvmField
  var listener: OnCheckedListener? = null

  companion object {
    const val DEFAULT_INDEX = 0
  }

  constructor(context: Context) : super(context) {
    // listener is read when the queued call runs, so a listener set after construction but before
    // that point still receives the first result.
    post { listener?.onCheckedChanged(allCardsChecked()) }
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    post { listener?.onCheckedChanged(allCardsChecked()) }
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
                                                                                attrs,
                                                                                defStyleAttr) {
    post { listener?.onCheckedChanged(allCardsChecked()) }
  }

  // Hidden cards count as checked
  fun allCardsChecked(): Boolean {
    var allState = true
    // Once allState turns false it stays false; visible cards pass on their own state and
    // non-visible ones leave it unchanged. Example: states true, false (GONE), true give true, and
    // an empty layout gives true.
    for (i in childCount - 1 downTo 0) {
      val policyCardView = getChildAt(i) as CustomPolicyCardView
      allState = if (allState && policyCardView.visibility == View.VISIBLE) {
        policyCardView.state
      } else {
        allState && true
      }
    }
    return allState
  }

  fun setListener(onCheckedListener: OnCheckedListener) {
    listener = onCheckedListener
  }

  interface OnCheckedListener {
    fun onCardSelected(layerIndex: Int)
    fun onCardClicked(newSelectedIndex: Int)
    fun onCheckedChanged(checked: Boolean)
  }

}
