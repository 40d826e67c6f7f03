/*
 * Collects the point history screen's views from a detached inflation. inflate passes fourteen
 * child lookups through find straight into the constructor, and find throws on the first one
 * missing. The constructor stores appBar and toolbarMock a second time under another field name,
 * so each of those two views is reachable through two fields. No field can end up null, because
 * find never returns null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of activity_point_history (PointHistoryActivity): the collapsing header with the balance
 * and the next expiry, the collapsed toolbar2, and the paged transaction list with its skeleton and
 * empty views. appBarLayout and toolbarLayout are the names the app-bar offset runnable reads for
 * appBar and toolbarMock.
 */
public final class ActivityPointHistoryBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    /**
     * Always the same object as appBar; it is assigned from the same constructor argument and has
     * no parameter of its own.
     */
    public final AppBarLayout appBarLayout;
    public final CardView backBtn;
    public final CardView backBtn2;
    public final LinearLayout empty;
    public final CustomButtonView emptyButton;
    public final LinearLayout headerLayout;
    public final RecyclerView pointHistoryRecycleView;
    public final CustomTextView pointSoon;
    public final CustomTextView satangPoint;
    public final LinearLayout skeleton;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ConstraintLayout toolbar2;
    public final CustomTextView toolbar2SatangPoint;
    public final LinearLayout toolbarMock;
    /**
     * Always the same object as toolbarMock, for the same reason as appBarLayout.
     */
    public final LinearLayout toolbarLayout;

    public ActivityPointHistoryBinding(CoordinatorLayout root, AppBarLayout appBar, CardView backBtn, CardView backBtn2, LinearLayout empty, CustomButtonView emptyButton, LinearLayout headerLayout, RecyclerView pointHistoryRecycleView, CustomTextView pointSoon, CustomTextView satangPoint, LinearLayout skeleton, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout toolbar2, CustomTextView toolbar2SatangPoint, LinearLayout toolbarMock) {
        this.root = root;
        this.appBar = appBar;
        // Both fields get one reference, so state set on the view through either name is seen
        // through the other.
        this.appBarLayout = appBar;
        this.backBtn = backBtn;
        this.backBtn2 = backBtn2;
        this.empty = empty;
        this.emptyButton = emptyButton;
        this.headerLayout = headerLayout;
        this.pointHistoryRecycleView = pointHistoryRecycleView;
        this.pointSoon = pointSoon;
        this.satangPoint = satangPoint;
        this.skeleton = skeleton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar2 = toolbar2;
        this.toolbar2SatangPoint = toolbar2SatangPoint;
        this.toolbarMock = toolbarMock;
        // Same pairing as appBar: toolbarLayout and toolbarMock hold one LinearLayout.
        this.toolbarLayout = toolbarMock;
    }

    /**
     * Inflates with no parent. Every view is required: the first id missing from the layout is
     * named in the exception.
     */
    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_point_history, null, false);
        // Java evaluates arguments left to right, so the root cast runs first and a wrong root
        // type throws ClassCastException before any lookup. The lookups then run from appBar to
        // toolbarMock. For example, a layout lacking both skeleton and toolbar2 reports skeleton.
        return new ActivityPointHistoryBinding((CoordinatorLayout) view, (AppBarLayout) find(view, R.id.appBar),
                (CardView) find(view, R.id.back_btn), (CardView) find(view, R.id.back_btn_2),
                (LinearLayout) find(view, R.id.empty), (CustomButtonView) find(view, R.id.empty_button),
                (LinearLayout) find(view, R.id.header_layout), (RecyclerView) find(view, R.id.point_history_recycle_view),
                (CustomTextView) find(view, R.id.point_soon), (CustomTextView) find(view, R.id.satang_point),
                (LinearLayout) find(view, R.id.skeleton), (SwipeRefreshLayout) find(view, R.id.swipe_refresh_layout),
                (ConstraintLayout) find(view, R.id.toolbar2), (CustomTextView) find(view, R.id.toolbar2_satang_point),
                (LinearLayout) find(view, R.id.toolbarMock));
    }

    /**
     * Resolves one id under root and returns it as a plain View, leaving the cast to the caller. A
     * null result becomes an exception here, so the constructor never sees a null.
     */
    private static View find(View root, int id) {
        View child = a0.a_2.s(root, id);
        if (child == null) {
            // The message uses getResourceName, so it ends in id/ followed by the missing entry,
            // such as id/point_soon.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
