/*
 * Holds the privilege tab's views: app bar, empty and skeleton placeholders, point area, filter
 * and item lists, refresh layout and a second toolbar. There is no inflate, so the caller passes
 * every view in. Two fields are second names for views passed once, and getRoot returns the
 * CoordinatorLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of fragment_reward (the privilege tab). RewardFragment looks the views up itself.
 * appBarLayout and toolbarLayout are the names the app-bar offset runnable reads: the app bar and
 * the status-bar spacer whose height the collapsed toolbar takes.
 */
public final class FragmentRewardBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final AppBarLayout appBarLayout;
    public final LinearLayout empty;
    public final ConstraintLayout layoutPoint;
    public final SystemUISpaceView mockStatus;
    public final SystemUISpaceView toolbarLayout;
    public final RecyclerView privilegeFilterRecycleView;
    public final RecyclerView privilegeRecycleView;
    public final CustomTextView satangPoint;
    public final LinearLayout skeleton;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ConstraintLayout toolbar2;

    /**
     * Eleven views are taken but thirteen fields are set, because appBarLayout and toolbarLayout
     * get no parameter of their own.
     */
    public FragmentRewardBinding(CoordinatorLayout root, AppBarLayout appBar, LinearLayout empty, ConstraintLayout layoutPoint, SystemUISpaceView mockStatus, RecyclerView privilegeFilterRecycleView, RecyclerView privilegeRecycleView, CustomTextView satangPoint, LinearLayout skeleton, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout toolbar2) {
        this.root = root;
        this.appBar = appBar;
        // Same AppBarLayout object as appBar. An offset listener added through either name is on
        // one view.
        this.appBarLayout = appBar;
        this.empty = empty;
        this.layoutPoint = layoutPoint;
        this.mockStatus = mockStatus;
        // toolbarLayout points at the mockStatus spacer itself. A height set through one name is
        // the height read through the other, which is the value the collapsed toolbar takes.
        this.toolbarLayout = mockStatus;
        this.privilegeFilterRecycleView = privilegeFilterRecycleView;
        this.privilegeRecycleView = privilegeRecycleView;
        this.satangPoint = satangPoint;
        this.skeleton = skeleton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar2 = toolbar2;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
