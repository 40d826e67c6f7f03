package app.menu;

import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.FragmentMenuBinding;

import sb.r_2;
import sb.s_2;

/** Scales the collapsed toolbar's height with the app bar's scroll ratio. */
public final class ToolbarOffsetListener implements AppBarLayout.d_2 {
   public final r_2 lastRatio;
   public final MenuFragment fragment;
   public final s_2 toolbarState;

   public ToolbarOffsetListener(r_2 lastRatio, MenuFragment fragment, s_2 toolbarState) {
      this.lastRatio = lastRatio;
      this.fragment = fragment;
      this.toolbarState = toolbarState;
   }

   @Override
   public final void a(AppBarLayout layout, int offset) {
      r_2 lastRatio = this.lastRatio;
      MenuFragment fragment = this.fragment;
      s_2 toolbarState = this.toolbarState;
      // The sign of offset does not matter after abs: -150 over a total scroll range of 300 gives
      // 0.5, so the height becomes half of toolbarState.d. A range of 0 gives NaN, and (int) NaN
      // sets the height to 0.
      double ratio = Math.abs(offset * 1.0) / layout.getTotalScrollRange();
      float newRatio = (float) ratio;
      // lastRatio.d holds the last applied ratio, so an unchanged ratio skips requestLayout.
      if (newRatio != lastRatio.d) {
         ViewGroup.LayoutParams layoutParams = ((FragmentMenuBinding) fragment.getBinding()).toolbar2.getLayoutParams();
         layoutParams.height = (int) (toolbarState.d * ratio);
         ((FragmentMenuBinding) fragment.getBinding()).toolbar2.requestLayout();
         lastRatio.d = newRatio;
      }
   }
}
