/*
 * Runs one deferred setup step on a screen or custom view, with the integer kind choosing both the
 * type target is cast to and the step that runs. Each branch casts target, reads that object's
 * view binding, and wires adapters, listeners or visibility on it; a kind paired with a target of
 * another type fails with a ClassCastException at the cast. Several branches read measured widths
 * or heights, which give useful numbers only after layout has measured those views. Any kind other
 * than 8 to 16 falls to the tab bar branch.
 */
package app.dispatch

import android.view.Surface
import androidx.recyclerview.widget.RecyclerView
import app.authentication.tasks.IdCardCaptureFragment
import app.binding.ActivityPointHistoryBinding
import app.binding.AuthFinancialBinding
import app.binding.FormBinding
import app.binding.HomeBinding
import app.binding.IdCardCaptureBinding
import app.binding.FragmentOpenAccountStatusReviewBinding as OpenAccountStatusReviewBinding
import app.binding.PagerBinding
import app.dialog.ClickDispatcher
import app.document.upload.AuthFinancialFragment
import app.form.FormFragment
import home.HomeFragment
import home.ToolbarOffsetListener as HomeOffsetListener
import app.openaccount.OpenAccountStatusReviewFragment
import app.pager.PageAdapter
import app.pager.PageChangeCallback
import app.pager.PageSpacingDecoration
import app.pager.PagerFragment
import app.personalinfo.PersonalInfoFragment
import app.pointhistory.ui.PointHistoryOffsetListener
import app.ui.listeners.CategoryItemClickListener
import app.ui.listeners.TabBarClickListener
import app.ui.listeners.ViewClickListener
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity
import co.th.sbito.application.utility.customview.CustomCategoryLayout
import co.th.sbito.application.utility.customview.CustomCategoryView
import co.th.sbito.application.utility.customview.MyTabBarView
import co.th.sbito.application.utility.customview.MyTabView
import co.th.sbito.application.utility.customview.MyTabViewV2
import co.th.sbito.application.utility.extension.gone
import co.th.sbito.application.utility.extension.visible
import kotlin.jvm.internal.Ref

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                val e = target as IdCardCaptureFragment
                (e.getBinding() as IdCardCaptureBinding).btnGallnery.setOnClickListener(
                    ClickDispatcher(12, e))
                e.bindCameraUseCases()
            }
            9 -> {
                val e = target as PagerFragment
                (e.getBinding() as PagerBinding).myViewpager.setAdapter(PageAdapter())
                // The pager's first child is taken to be its inner RecyclerView, and the padding
                // goes on that view rather than on the pager.
                val view = (e.getBinding() as PagerBinding).myViewpager.getChildAt(0) as RecyclerView
                // Centres the pages: each side gets half the width left beside tabParent, e.g.
                // mainLayout 1080 and tabParent 800 give 140 on each side, and integer division
                // drops an odd pixel.
                val padding =
                    ((e.getBinding() as PagerBinding).mainLayout.getMeasuredWidth() - (e.getBinding() as PagerBinding).tabParent.getMeasuredWidth()) / 2
                view.setPadding(padding, 0, padding, 0)
                // With clipToPadding off, neighbouring pages still draw inside the padding, so
                // they show beside the centred page.
                view.setClipToPadding(false)
                val viewPager = (e.getBinding() as PagerBinding).myViewpager
                val decoration = PageSpacingDecoration()
                // Each run adds another decoration and another page callback rather than replacing
                // earlier ones.
                viewPager.addItemDecoration(decoration)
                val viewPager2 = (e.getBinding() as PagerBinding).myViewpager
                val pageChangeCallback = PageChangeCallback(e)
                viewPager2.registerOnPageChangeCallback(pageChangeCallback)
                (e.getBinding() as PagerBinding).myTab.setCount(3)
            }
            10 -> {
                val e = target as AuthFinancialFragment
                (e.getBinding() as AuthFinancialBinding).scrollView10.smoothScrollTo(0, 0)
            }
            11 -> {
                val e = target as PersonalInfoFragment
                // Passes the position currently held in fragmentPosition, with -1 as the second
                // argument.
                e.switchTab(e.fragmentPosition.value, -1)
            }
            12 -> {
                val e = target as OpenAccountStatusReviewFragment
                val constrain01 = (e.getBinding() as OpenAccountStatusReviewBinding).constrain01
                constrain01.gone()
                val constrain02 = (e.getBinding() as OpenAccountStatusReviewBinding).constrain02
                constrain02.visible()
                (e.getBinding() as OpenAccountStatusReviewBinding).stepIndicator.setValueForState(1)
                (e.getBinding() as OpenAccountStatusReviewBinding).stepIndicator.setFocusState(2)
            }
            13 -> {
                // Submit is enabled exactly when inputView reports valid, so each run brings the
                // button in line with the current input.
                val e = target as FormFragment
                (e.getBinding() as FormBinding).submitButton.setEnabled(
                    (e.getBinding() as FormBinding).inputView.isValid())
            }
            14 -> {
                val e = target as HomeFragment
                // The toolbar height is read once here and handed to the listener, so later height
                // changes are not seen by it.
                val height = (e.getBinding() as HomeBinding).toolbarLayout.getHeight()
                // The FloatRef is a mutable holder the listener keeps between offset callbacks,
                // starting at -1.
                val previousOffset = Ref.FloatRef()
                previousOffset.element = -1.0f
                (e.getBinding() as HomeBinding).appBarLayout.addOnOffsetChangedListener(
                    HomeOffsetListener(previousOffset, e, height))
            }
            15 -> {
                val e = target as PointHistoryActivity
                // Same pattern as the home branch, plus the header height; both heights are read
                // once, when this runs.
                val height = (e.binding as ActivityPointHistoryBinding).toolbarLayout.getHeight()
                val headerHeight = (e.binding as ActivityPointHistoryBinding).headerLayout.getHeight()
                val previousOffset = Ref.FloatRef()
                previousOffset.element = -1.0f
                (e.binding as ActivityPointHistoryBinding).appBarLayout.addOnOffsetChangedListener(
                    PointHistoryOffsetListener(previousOffset, e, height, headerHeight))
            }
            16 -> {
                val e = target as CustomCategoryLayout
                for (index in e.getChildCount() - 1 downTo 0) {
                    // Every child must be a CustomCategoryView, or this cast fails.
                    val view = e.getChildAt(index) as CustomCategoryView
                    // Listeners are set from the last child down; child 0 gets one here too, but
                    // the next statement replaces it with a ViewClickListener.
                    view.setOnClickListener(CategoryItemClickListener(view, e, index))
                }
                (e.getChildAt(0) as CustomCategoryView).setOnClickListener(ViewClickListener(0, 1, e))
                // Every other category follows the state of the first one.
                for (index in e.getChildCount() - 1 downTo 0) {
                    if (index != 0) {
                        // A true state on the first category deselects the others and a false one
                        // resets them, e.g. with four children, children 3, 2 and 1 are updated
                        // and child 0 is left as it is.
                        if ((e.getChildAt(0) as CustomCategoryView).state) {
                            (e.getChildAt(index) as CustomCategoryView).deselect()
                        } else {
                            (e.getChildAt(index) as CustomCategoryView).reset()
                        }
                    }
                }
            }
            else -> {
                val e = target as MyTabBarView
                // Only MyTabView and MyTabViewV2 children become tabs. childIndices maps tab
                // position to child index, so children [tab, divider, tab] give [0, 2].
                for (index in 0..e.getChildCount() - 1) {
                    val childAt = e.getChildAt(index)
                    if (childAt is MyTabView) {
                        // With childIndices starting empty, indexOf finds the position just added,
                        // so each tab is marked unselected as it is registered, e.g. child 2 in
                        // [0, 2] becomes tab 1.
                        e.childIndices.add(index)
                        val view = e.getChildAt(index) as MyTabView
                        // The listener is given the child index, not the tab position.
                        view.setOnClickListener(TabBarClickListener(e, index))
                        e.setUnselectedTab(e.childIndices.indexOf(index))
                    } else if (childAt is MyTabViewV2) {
                        e.childIndices.add(index)
                        val view = e.getChildAt(index) as MyTabViewV2
                        // Tabs of this type get a ViewClickListener keyed by the child index
                        // instead of a TabBarClickListener.
                        view.setOnClickListener(ViewClickListener(index, 2, e))
                        e.setUnselectedTab(e.childIndices.indexOf(index))
                    }
                }
                // The first tab starts selected. This throws if childIndices is empty.
                e.setSelectedTab(0)
            }
        }
    }
}
