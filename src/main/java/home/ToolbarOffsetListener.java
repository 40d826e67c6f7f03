/*
 * Resizes toolbar2 in proportion to how far the AppBarLayout has collapsed: height is toolbarMax
 * times the absolute offset divided by the total scroll range. For example, offset -150 of range
 * 300 with toolbarMax 120 gives a ratio of 0.5 and a height of 60. So the height is 0 when
 * expanded and toolbarMax when fully collapsed. The FloatRef comes from the creator and keeps the
 * last applied ratio between callbacks.
 */
package home;

import android.view.ViewGroup;

import app.ui.BaseFragment;
import app.binding.HomeBinding;
import com.google.android.material.appbar.AppBarLayout;
import sb.Intrinsics;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int $toolbarMax;
    public final kotlin.jvm.internal.Ref.FloatRef $current;
    public final HomeFragment this$0;

    public ToolbarOffsetListener(kotlin.jvm.internal.Ref.FloatRef current, HomeFragment homeFragment, int toolbarMax) {
        this.$current = current;
        this.this$0 = homeFragment;
        this.$toolbarMax = toolbarMax;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        kotlin.jvm.internal.Ref.FloatRef current = this.$current;
        BaseFragment baseFragment = this.this$0;
        int toolbarMax = this.$toolbarMax;
        HomeFragment.Companion companion = HomeFragment.Companion;
        Intrinsics.f(current, "$current");
        Intrinsics.f(baseFragment, "this$0");
        double ratio = Math.abs(offset * 1.0d) / appBarLayout.getTotalScrollRange();
        float totalScrollRange = (float) ratio;
        // A relayout is requested only when the float ratio differs from the one stored in
        // current.element, which is updated after each relayout.
        if (totalScrollRange != current.element) {
            ViewGroup.LayoutParams layoutParams = ((HomeBinding) baseFragment.getBinding()).toolbar2.getLayoutParams();
            Intrinsics.e(layoutParams, "binding.toolbar2.getLayoutParams()");
            // Editing LayoutParams in place has no effect until requestLayout runs on the next
            // line. The int cast truncates, so a ratio of 0.999 with toolbarMax 120 gives 119.
            layoutParams.height = (int) (toolbarMax * ratio);
            ((HomeBinding) baseFragment.getBinding()).toolbar2.requestLayout();
            current.element = totalScrollRange;
        }
    }
}
