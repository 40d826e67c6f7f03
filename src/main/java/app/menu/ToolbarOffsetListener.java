package app.menu;

import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.FragmentMenuBinding;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;

/** Scales the collapsed toolbar's height with the app bar's scroll ratio. */
public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final FloatRef lastRatio;
   public final MenuFragment fragment;
   public final IntRef toolbarState;

   public ToolbarOffsetListener(FloatRef lastRatio, MenuFragment fragment, IntRef toolbarState) {
      this.lastRatio = lastRatio;
      this.fragment = fragment;
      this.toolbarState = toolbarState;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      FloatRef lastRatio = this.lastRatio;
      MenuFragment fragment = this.fragment;
      IntRef toolbarState = this.toolbarState;
      // The sign of offset does not matter after abs: -150 over a total scroll range of 300 gives
      // 0.5, so the height becomes half of toolbarState.element. A range of 0 gives NaN, and (int) NaN
      // sets the height to 0.
      double ratio = Math.abs(offset * 1.0) / layout.getTotalScrollRange();
      float newRatio = (float) ratio;
      // lastRatio.element holds the last applied ratio, so an unchanged ratio skips requestLayout.
      if (newRatio != lastRatio.element) {
         ViewGroup.LayoutParams layoutParams = ((FragmentMenuBinding) fragment.getBinding()).toolbar2.getLayoutParams();
         layoutParams.height = (int) (toolbarState.element * ratio);
         ((FragmentMenuBinding) fragment.getBinding()).toolbar2.requestLayout();
         lastRatio.element = newRatio;
      }
   }
}
