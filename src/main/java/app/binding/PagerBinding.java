/*
 * Inflates the pager layout and collects a ViewPager2, its PageIndicatorView and the layouts
 * around them. inflate checks four child views in a fixed order and builds the binding only when
 * every one is present. A failed check throws, naming the id that was checked last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import co.th.sbito.application.R;
import com.rd.PageIndicatorView;

/**
 * Pages side by side with an indicator.
 */
public final class PagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout mainLayout;
    public final FrameLayout tabParent;
    public final ViewPager2 myViewpager;
    public final PageIndicatorView myTab;

    public PagerBinding(ConstraintLayout rootView, ConstraintLayout mainLayout, FrameLayout tabParent, ViewPager2 myViewpager, PageIndicatorView myTab) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.tabParent = tabParent;
        this.myViewpager = myViewpager;
        this.myTab = myTab;
    }

    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The root is inflated unattached; parent only lends its layout params, and the caller
        // must add the root itself.
        View view = inflater.inflate(R.layout.fragment_pager, parent, false);
        // Each view is looked up in turn; id names the first one missing.
        int id;
        missing:
        {
            // The checks run main_layout, my_tab, my_viewpager, then tab_parent. If my_tab and
            // tab_parent are both absent, the lookup stops at my_tab and that is the id reported.
            id = R.id.main_layout;
            ConstraintLayout mainLayout = (ConstraintLayout) a0.a_2.s(view, id);
            if (mainLayout == null) {
                break missing;
            }
            id = R.id.my_tab;
            PageIndicatorView myTab = (PageIndicatorView) a0.a_2.s(view, id);
            if (myTab == null) {
                break missing;
            }
            id = R.id.my_viewpager;
            ViewPager2 myViewpager = (ViewPager2) a0.a_2.s(view, id);
            if (myViewpager == null) {
                break missing;
            }
            id = R.id.tab_parent;
            FrameLayout tabParent = (FrameLayout) a0.a_2.s(view, id);
            if (tabParent == null) {
                break missing;
            }
            // Arguments go in constructor order, which differs from the lookup order: tabParent
            // comes before myViewpager, and myTab comes last.
            return new PagerBinding((ConstraintLayout) view, mainLayout, tabParent, myViewpager, myTab);
        }
        // Reached only through break missing, so id is always assigned before it is read here;
        // getResourceName gives its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
