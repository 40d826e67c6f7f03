/*
 * Turns its MyTabView and MyTabViewV2 children into a single-selection tab bar. After attachment,
 * the constructor records the child index of each tab in order and gives each tab a
 * TabBarClickListener. It then styles the tab at selectedIndex as selected. Selection is a
 * position in childIndices, and setSelectedTab restyles the old tab as unselected before styling
 * the new one. nextTab and getCurrentPosition read that position without changing it.
 */
package co.th.sbito.application.utility.customview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import co.th.sbito.application.R
import co.th.sbito.application.utility.customview.base.CustomTextView
import app.ui.listeners.TabBarClickListener

class MyTabBarView : ConstraintLayout {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  /**
   * Position in childIndices, not a raw child index; 0 means the first tab whatever non-tab
   * children come before it.
   */
  @JvmField
  var selectedIndex = DEFAULT_INDEX

  @JvmField
  var listener: OnTabChangeListener? = null
  /**
   * Maps tab position to child index: with children [divider, tabA, tabB] it holds [1, 2].
   */
  @JvmField
  val childIndices = ArrayList<Int>()

  constructor(context: Context) : super(context) {
    post {
      // Remember which children are tabs
      for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is MyTabView || child is MyTabViewV2) {
          childIndices.add(i)
          // The listener gets the raw child index i, while setSelectedTab expects a position in
          // childIndices; the two agree only when no non-tab child precedes a tab.
          child.setOnClickListener(TabBarClickListener(this, i))
        }
      }
      // On this first call selectedIndex already equals the argument, so the same tab is unstyled
      // and then restyled.
      setSelectedTab(selectedIndex)
    }
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    post {
      for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is MyTabView || child is MyTabViewV2) {
          childIndices.add(i)
          child.setOnClickListener(TabBarClickListener(this, i))
        }
      }
      setSelectedTab(selectedIndex)
    }
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
                                                                                attrs,
                                                                                defStyleAttr) {
    post {
      for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is MyTabView || child is MyTabViewV2) {
          childIndices.add(i)
          child.setOnClickListener(TabBarClickListener(this, i))
        }
      }
      setSelectedTab(selectedIndex)
    }
  }

  fun setSelectedTab(selectIndex: Int) {
    // selectIndex outside 0 until childIndices.size throws IndexOutOfBoundsException, so this
    // cannot run before the posted loop has filled childIndices.
    when (getChildAt(childIndices[selectIndex])) {
      is MyTabView -> {
        // Reads the old selectedIndex before it is overwritten at the end, so the previously
        // selected tab loses its look.
        setUnselectedTab(selectedIndex)
        val myTabView = getChildAt(childIndices[selectIndex]) as MyTabView
        myTabView.binding.icon.run {
          typeface = ResourcesCompat.getFont(context, R.font.font_awesome_5_pro_solid)
          setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        (myTabView.binding.text as CustomTextView).run {
          typeface = ResourcesCompat.getFont(context, R.font.noto_sans_bold)
          setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        myTabView.background = ContextCompat.getDrawable(myTabView.context, R.drawable.btn_gradient_style_default)
      }
      is MyTabViewV2 -> {
        setUnselectedTab(selectedIndex)
        val myTabView = getChildAt(childIndices[selectIndex]) as MyTabViewV2
        myTabView.binding.ivIcon.run {
          // V2 tabs show selection by swapping in selectedIconRes instead of changing an icon
          // font.
          setImageResource(myTabView.selectedIconRes)
        }
        myTabView.binding.tvTitle.run {
          typeface = ResourcesCompat.getFont(context, R.font.noto_sans_bold)
          setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        myTabView.background =
          ContextCompat.getDrawable(myTabView.context, R.drawable.btn_gradient_style_default)
      }
      else -> {
        // Reached only if the child at a recorded index is no longer a tab, for example after
        // children were added or removed; selectedIndex then stays unchanged.
        throw Exception("Invalid View Type")
      }
    }

    selectedIndex = selectIndex
  }

  fun setUnselectedTab(unselectIndex: Int) {
    when (getChildAt(childIndices[unselectIndex])) {
      is MyTabView -> {
        val myTabView = getChildAt(childIndices[unselectIndex]) as MyTabView
        myTabView.binding.icon.run {
          typeface = ResourcesCompat.getFont(context, R.font.font_awesome_5_pro_regular)
          setTextColor(ContextCompat.getColor(context, R.color.twilight_blue))
        }
        (myTabView.binding.text as CustomTextView).run {
          typeface = ResourcesCompat.getFont(context, R.font.noto_sans)
          setTextColor(ContextCompat.getColor(context, R.color.twilight_blue))
        }
        myTabView.background = null
      }
      is MyTabViewV2 -> {
        val myTabView = getChildAt(childIndices[unselectIndex]) as MyTabViewV2
        myTabView.binding.ivIcon.run {
          setImageResource(myTabView.iconRes)
        }
        myTabView.binding.tvTitle.run {
          typeface = ResourcesCompat.getFont(context, R.font.noto_sans)
          setTextColor(ContextCompat.getColor(context, R.color.twilight_blue))
        }
        myTabView.background = null
      }
      else -> {
        throw Exception("Invalid View Type")
      }
    }
  }

  /**
   * Suggests the following tab without selecting it: with 3 tabs, selectedIndex 1 gives (2, true)
   * and selectedIndex 2 gives (2, false).
   */
  val nextTab: Pair<Int, Boolean> get() {
    return if (selectedIndex < (childIndices.size - 1)) {
      Pair<Int, Boolean>(selectedIndex + 1, true)
    } else {
      Pair<Int, Boolean>(selectedIndex, false)
    }
  }

  fun getCurrentPosition(): Int {
    return selectedIndex
  }

  interface OnTabChangeListener {
    fun onTabChanged(oldTabIndex: Int, newTabIndex: Int)
  }

}
