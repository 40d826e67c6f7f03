/*
 * Shows the user's point total, a strip of reward-type filters and a paged reward list backed by
 * HomeViewModel. onCreateView builds the binding, and onActivityCreated creates the reward adapter
 * and wires clicks, scrolling, swipe-to-refresh and LiveData observers. Those observers then fill
 * the filter strip and the list. filterParams is one mutable request shared with FilterClickAction
 * and the observers, which set its rewardTypeId and page before handing it to selectPrivilege.
 * Every reload path calls resetList first to show the skeleton, and the observers hide it again
 * when data arrives.
 */
package app.reward.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.th.sbito.application.R;
import co.th.sbito.application.sharedpreference.LocalDataStorage;
import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ScreenUtility;
import co.th.sbito.application.utility.extension.StringExtensionKt;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.FragmentRewardBinding;
import app.dialog.ClickDispatcher2;
import app.dispatch.ViewDispatchRunnable;
import app.reward.RewardListModel;
import app.reward.RewardModel;
import app.reward.RewardPageRequest;
import app.ui.BaseFragment;
import app.ui.RefreshableFragment;

import kotlin.Lazy;

import home.HomeViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RewardFragment extends BaseFragment<FragmentRewardBinding> implements RefreshableFragment {
    public static final Companion companion = new Companion(null);
    public static final String transferPoint;

    /**
     * Resolved through RewardViewModelProvider with no qualifier or parameters, and read via
     * getViewModel.
     */
    public final Lazy viewModel = gb.g_2.a(3, new RewardViewModelProvider(this, null, null));

    /**
     * LocalDataStorage from LocalStorageProvider; onResume reads the point total from it.
     */
    public final Lazy localStorage = gb.g_2.a(3, new LocalStorageProvider(this, null, null));
    /**
     * Latest result received by RewardResultObserver, stored before its rows are applied to the
     * adapter.
     */
    public RewardListModel rewardData;
    /**
     * Created only when null in onActivityCreated, so a later call reuses the same adapter and its
     * items. RewardResultObserver requires it to be set.
     */
    public RewardAdapter privilegeAdapter;
    /**
     * Null until the first category list reaches RewardRefreshObserver, which is why
     * scrollToCategory checks it.
     */
    public RewardFilterAdapter filterAdapter;
    /**
     * Emptied by clearCachedValues when the view is destroyed.
     */
    public LinkedHashMap cache = new LinkedHashMap<>();
    /**
     * The filter action and observers overwrite page and rewardTypeId on this same object before
     * each reload instead of building a new request.
     */
    public RewardPageRequest filterParams = new RewardPageRequest(0, 1, 0, 5, null);

    static {
        transferPoint = "transfer_point";
    }

    @Override
    public final void clearCachedValues() {
        this.cache.clear();
    }

    @Override
    public final void refresh() {
        resetList();
        this.filterParams.page = 1;
        getViewModel().loadTransferPoints();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }

    /**
     * Swaps in a new empty item list, hides the empty-state view and shows the skeleton. The view
     * changes still happen when the adapter has not been created yet.
     */
    public final void resetList() {
        RewardAdapter rewardAdapter = this.privilegeAdapter;
        if (rewardAdapter != null) {
            rewardAdapter.items = hb.u_2.M(new ArrayList<>());
            rewardAdapter.notifyDataSetChanged();
        }
        LinearLayout linearLayout = getBinding().empty;
        ViewExtensionKt.gone(linearLayout);
        LinearLayout linearLayout2 = getBinding().skeleton;
        ViewExtensionKt.visible(linearLayout2);
    }

    public final void scrollToCategory(String category) {
        Integer num;
        // A null category is treated as "", so the first filter whose category equals "" is
        // chosen, or index 0 when none does. selectCategory also fires the filter callback when it
        // is set, which resets the list again and requests the chosen filter's rewards.
        resetList();
        if (category != null) {
            RewardFilterAdapter rewardFilterAdapter = this.filterAdapter;
            num = rewardFilterAdapter == null ? null : Integer.valueOf(rewardFilterAdapter.selectCategory(category));
        } else {
            RewardFilterAdapter rewardFilterAdapter2 = this.filterAdapter;
            num = rewardFilterAdapter2 == null ? null : Integer.valueOf(rewardFilterAdapter2.selectCategory(""));
        }
        // Scrolls to 0 when the filter adapter does not exist yet.
        getBinding().privilegeFilterRecycleView.smoothScrollToPosition(num == null ? 0 : num.intValue());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties the cache once the view is gone, after the superclass has run its own teardown.
        clearCachedValues();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CustomTextView customTextView = getBinding().satangPoint;
        // The stored total is parsed as a double and truncated, so "1234.9" shows as 1234 before
        // formatting. A non-numeric value throws NumberFormatException.
        customTextView.setText(StringExtensionKt.toNumberComma(String.valueOf((int) Double.parseDouble(((LocalDataStorage) this.localStorage.getValue()).getTotalPoint()))));
        // Runs on every resume, so returning to the screen requests transfer points again.
        getViewModel().loadTransferPoints();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reward, container, false);
        int i = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) a0.a_2.s(view, R.id.appBar);
        if (appBarLayout != null) {
            i = R.id.empty;
            LinearLayout linearLayout = (LinearLayout) a0.a_2.s(view, R.id.empty);
            if (linearLayout != null) {
                i = R.id.ic_stang;
                CustomImageView customImageView = (CustomImageView) a0.a_2.s(view, R.id.ic_stang);
                if (customImageView != null) {
                    i = R.id.layout_point;
                    ConstraintLayout constraintLayout = (ConstraintLayout) a0.a_2.s(view, R.id.layout_point);
                    if (constraintLayout != null) {
                        i = R.id.mockStatus;
                        SystemUISpaceView systemUISpaceView = (SystemUISpaceView) a0.a_2.s(view, R.id.mockStatus);
                        if (systemUISpaceView != null) {
                            i = R.id.privilege_filter_recycle_view;
                            RecyclerView recyclerView = (RecyclerView) a0.a_2.s(view, R.id.privilege_filter_recycle_view);
                            if (recyclerView != null) {
                                i = R.id.privilege_recycle_view;
                                RecyclerView recyclerView2 = (RecyclerView) a0.a_2.s(view, R.id.privilege_recycle_view);
                                if (recyclerView2 != null) {
                                    i = R.id.privilege_title;
                                    CustomTextView customTextView = (CustomTextView) a0.a_2.s(view, R.id.privilege_title);
                                    if (customTextView != null) {
                                        i = R.id.satang;
                                        CustomTextView customTextView2 = (CustomTextView) a0.a_2.s(view, R.id.satang);
                                        if (customTextView2 != null) {
                                            i = R.id.satang_point;
                                            CustomTextView customTextView3 = (CustomTextView) a0.a_2.s(view, R.id.satang_point);
                                            if (customTextView3 != null) {
                                                i = R.id.skeleton;
                                                LinearLayout linearLayout2 = (LinearLayout) a0.a_2.s(view, R.id.skeleton);
                                                if (linearLayout2 != null) {
                                                    i = R.id.swipe_refresh_layout;
                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) a0.a_2.s(view, R.id.swipe_refresh_layout);
                                                    if (swipeRefreshLayout != null) {
                                                        i = R.id.toolbar2;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) a0.a_2.s(view, R.id.toolbar2);
                                                        if (constraintLayout2 != null) {
                                                            // Stored in the inherited binding field that
                                                            // getBinding returns; the inflated root must be a
                                                            // CoordinatorLayout.
                                                            this.binding = new FragmentRewardBinding((CoordinatorLayout) view, appBarLayout, linearLayout, constraintLayout, systemUISpaceView, recyclerView, recyclerView2, customTextView3, linearLayout2, swipeRefreshLayout, constraintLayout2);
                                                            CoordinatorLayout root = getBinding().root;
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ScreenUtility.INSTANCE.getDisplay(requireActivity());
        ArrayList<RewardModel> list = new ArrayList<>();
        if (this.privilegeAdapter == null) {
            RewardAdapter privilegeAdapter = new RewardAdapter(list);
            this.privilegeAdapter = privilegeAdapter;
            privilegeAdapter.onItemClick = new RewardDetailOpenAction(this);
        }
        getBinding().privilegeRecycleView.setAdapter(this.privilegeAdapter);
        // The adapter is attached before this call so that resetList empties this adapter and
        // shows the skeleton for the first load.
        resetList();
        // View.post runs the runnable on the UI thread after the work already queued there.
        getBinding().mockStatus.post(new ViewDispatchRunnable(12, this));
        getBinding().layoutPoint.setOnClickListener(new ClickDispatcher2(28, this));
        RecyclerView recyclerView = getBinding().privilegeRecycleView;
        recyclerView.addOnScrollListener(new RewardScrollListener(recyclerView, this));
        // The type passed here does not affect onRefresh, which is the only method the swipe
        // layout calls.
        getBinding().swipeRefreshLayout.setOnRefreshListener(new RewardRefreshObserver(this, 2));
        // Observers are bound to the view lifecycle, so they stop with the view. Category lists
        // build or refresh the filter strip and reload page 1.
        getViewModel().highlightLiveData.observe(getViewLifecycleOwner(), new RewardRefreshObserver(this, 0));
        // Reward pages replace the list on page 1 and are appended otherwise.
        getViewModel().pointTransferLiveData.observe(getViewLifecycleOwner(), new RewardResultObserver(this, 0));
        // Banner updates only hide the skeleton and stop the refresh spinner.
        getViewModel().bannerLiveData.observe(getViewLifecycleOwner(), new RewardRefreshObserver(this, 1));
        // Any menu event runs refresh.
        getViewModel().menuEvent.observe(getViewLifecycleOwner(), new RewardResultObserver(this, 1));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
