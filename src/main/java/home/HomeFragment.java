/*
 * Drives the home screen across the fragment lifecycle: onCreateView validates and binds the
 * layout, onActivityCreated attaches click and refresh listeners and starts a full refresh, and
 * onResume reloads privileges and home data and redraws points and greeting. HomeViewModel,
 * LocalDataStorage and SharedViewModel sit behind Lazy fields, each read through getValue() and
 * cast. Everything that touches the binding needs onCreateView to have run first, which the
 * lifecycle order guarantees for onActivityCreated and onResume. refresh(), from
 * RefreshableFragment, repeats the resume-time loads and adds refreshAll().
 */
package home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.promotion.ui.PromotionAdapter;

import app.binding.HomeBinding;
import app.dispatch.DispatchRunnable;
import app.dispatch.TaskCallback;
import app.reward.ui.RewardCardAdapter;
import app.ui.BaseFragment;
import app.ui.RefreshableFragment;
import app.ui.listeners.ItemAdapter;

import co.th.sbito.application.R;
import co.th.sbito.application.sharedpreference.LocalDataStorage;
import co.th.sbito.application.utility.customview.CustomLoading;
import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ScreenUtility;
import co.th.sbito.application.utility.extension.StringExtensionKt;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.rd.PageIndicatorView;

import kotlin.Lazy;
import gb.LazyKt;

import com.google.firebase.FirebaseApp;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.Intrinsics;
import kotlin.jvm.internal.Lambda;
import shared.SharedViewModel;
import views.ViewFinder;

/**
 * Home screen fragment. Views come from the HomeBinding built in onCreateView, and data arrives
 * through HomeViewModel LiveData observers registered in onActivityCreated().
 */
public final class HomeFragment extends BaseFragment<HomeBinding> implements RefreshableFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Set in onActivityCreated() from the screen metrics, and null until then.
     */
    public DisplayMetrics displayMetrics;

    /**
     * Supplies the LocalDataStorage that updatePoints() and updateGreeting() read on every call;
     * LocalStorageProvider resolves it from Koin with this fragment as owner and no qualifier or
     * parameters.
     */
    public final Lazy storage = LazyKt.a(3, new LocalStorageProvider(this, null, null));
    public RewardCardAdapter privilegeAdapter;
    public RewardCardAdapter transferAdapter;
    public PromotionAdapter highlightAdapter;
    public ItemAdapter dataHelper;

    /**
     * Backs getViewModel(); HomeViewModelProvider asks Koin for the view model with this fragment
     * as ViewModelStore owner, so it is scoped to the fragment, not to its view, and outlives
     * onDestroyView().
     */
    public final Lazy viewModel = LazyKt.a(3, new HomeViewModelProvider(this, null, null));

    /**
     * Backs getSharedViewModel(); its initializer calls requireActivity(), so the first read must
     * happen while the fragment is attached.
     */
    public final Lazy sharedViewModel = LazyKt.b(new SharedViewModelInitializer());

    /**
     * Emptied by clearCachedValues(), which onDestroyView() calls. Nothing in this class adds entries.
     */
    public LinkedHashMap cache = new LinkedHashMap();

    /**
     * Formats the stored first name into the home_say_hi_2 string resource through getString(int,
     * Object...) and shows it in sayHiName; storage is read on each call, so the last saved name
     * is what appears.
     */
    public final void updateGreeting() {
        ((HomeBinding) getBinding()).sayHiName.setText(getString(R.string.home_say_hi_2, ((LocalDataStorage) this.storage.getValue()).getFirstName()));
    }

    /**
     * Both balance labels get the same value. The stored total is parsed as a double and truncated,
     * not rounded, so "1234.9" becomes 1234 before toNumberComma. A null or non-numeric total
     * throws from Double.parseDouble, and values beyond int range clamp to Integer.MAX_VALUE when
     * cast.
     */
    public final void updatePoints() {
        ((HomeBinding) getBinding()).satangPoint.setText(StringExtensionKt.toNumberComma(String.valueOf((int) Double.parseDouble(((LocalDataStorage) this.storage.getValue()).getTotalPoint()))));
        ((HomeBinding) getBinding()).toolbar2SatangPoint.setText(StringExtensionKt.toNumberComma(String.valueOf((int) Double.parseDouble(((LocalDataStorage) this.storage.getValue()).getTotalPoint()))));
    }

    /**
     * Runs after onCreateView has assigned the binding, so every getBinding() call below sees the
     * inflated views.
     */
    @Override
    @SuppressLint("HardwareIds")
    public final void onActivityCreated(Bundle savedInstanceState) {
        // The superclass runs its own setup before any listener or observer is attached.
        super.onActivityCreated(savedInstanceState);

        // Asks Firebase for this app instance's ID asynchronously; the outcome arrives later in
        // TaskCallback and the rest of this setup does not wait for it.
        FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getInstanceId().addOnCompleteListener(new TaskCallback(4));

        final HomeFragment homeFragment = this;
        // Metrics come from the hosting activity, so this must run while attached;
        // requireActivity() throws IllegalStateException otherwise.
        final DisplayMetrics displayMetrics = ScreenUtility.INSTANCE.getDisplay(homeFragment.requireActivity());
        this.displayMetrics = displayMetrics;
        ((HomeBinding) this.getBinding()).swipeRefreshLayout.setOnRefreshListener(new HomeCallbacks(homeFragment, 0));
        ((HomeBinding) this.getBinding()).layoutNotification.setOnClickListener(new HomeTabClickListener(homeFragment, 0));
        ((HomeBinding) this.getBinding()).layoutPoint.setOnClickListener(new HomeNavClickListener(homeFragment, 0));
        ((HomeBinding) this.getBinding()).toolbarMock.post(new DispatchRunnable(14, this));
        ((HomeBinding) this.getBinding()).cardImgInviteFriend.setOnClickListener(new HomeNavClickListener(homeFragment, 1));
        ((HomeBinding) this.getBinding()).layoutPrivilegeTitle.setOnClickListener(new HomeTabClickListener(homeFragment, 1));
        ((HomeBinding) this.getBinding()).layoutTransferPointTitle.setOnClickListener(new HomeNavClickListener(homeFragment, 2));
        // Observers are tied to getViewLifecycleOwner() rather than the fragment, so LiveData
        // drops them when the view is destroyed and a recreated view gets a fresh set instead of
        // duplicates.
        this.getViewModel().popupLiveData.observe(this.getViewLifecycleOwner(), new HomeDataObserver(homeFragment, 0));
        this.getViewModel().profileLiveData.observe(this.getViewLifecycleOwner(), new HomeCallbacks(homeFragment, 1));
        this.getViewModel().bannerLiveData.observe(this.getViewLifecycleOwner(), new HomeDataObserver(homeFragment, 1));
        this.getViewModel().customerModelLiveData.observe(this.getViewLifecycleOwner(), new HomeCallbacks(homeFragment, 2));
        this.getViewModel().refreshEvent.observe(this.getViewLifecycleOwner(), new HomeDataObserver(homeFragment, 2));
        // The loading indicator is made visible before refreshAll() starts, so it is showing from
        // the first request.
        CustomLoading loading = ((HomeBinding) this.getBinding()).loading;
        Intrinsics.e(loading, "binding.loading");
        ViewExtensionKt.visible(loading);
        // Started last, once every listener and observer is in place, so whatever it posts finds
        // its observers already registered.
        this.getViewModel().refreshAll();
    }

    // Binds the layout's views; a missing required view raises an exception naming its ID.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would give the view two parents.
        View view = inflater.inflate(R.layout.fragment_home_v2, container, false);
        // i always holds the ID being looked up, so when a lookup yields null and the chain falls
        // through, i names the first missing view; if appBar and card_img are found but
        // card_img_invite_friend is not, i ends as R.id.card_img_invite_friend and no later view
        // is checked.
        int i = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, R.id.appBar);
        if (appBarLayout != null) {
            i = R.id.card_img;
            CardView cardView = (CardView) ViewFinder.findChildViewById(view, R.id.card_img);
            if (cardView != null) {
                i = R.id.card_img_invite_friend;
                CardView cardView2 = (CardView) ViewFinder.findChildViewById(view, R.id.card_img_invite_friend);
                if (cardView2 != null) {
                    i = R.id.card_img_transfer_point;
                    CardView cardView3 = (CardView) ViewFinder.findChildViewById(view, R.id.card_img_transfer_point);
                    if (cardView3 != null) {
                        i = R.id.highlight_indicator;
                        PageIndicatorView pageIndicatorView = (PageIndicatorView) ViewFinder.findChildViewById(view, R.id.highlight_indicator);
                        if (pageIndicatorView != null) {
                            i = R.id.highlight_pager;
                            LoopingViewPager loopingViewPager = (LoopingViewPager) ViewFinder.findChildViewById(view, R.id.highlight_pager);
                            if (loopingViewPager != null) {
                                i = R.id.ic_logo;
                                // ic_logo and ic_stang are checked only for presence; their views
                                // are not passed to the HomeBinding constructor, yet the layout
                                // must still contain them.
                                if ((CustomImageView) ViewFinder.findChildViewById(view, R.id.ic_logo) != null) {
                                    i = R.id.ic_stang;
                                    if ((CustomImageView) ViewFinder.findChildViewById(view, R.id.ic_stang) != null) {
                                        i = R.id.img;
                                        CustomImageView customImageView3 = (CustomImageView) ViewFinder.findChildViewById(view, R.id.img);
                                        if (customImageView3 != null) {
                                            i = R.id.img_invite_friend;
                                            CustomImageView customImageView4 = (CustomImageView) ViewFinder.findChildViewById(view, R.id.img_invite_friend);
                                            if (customImageView4 != null) {
                                                i = R.id.img_transfer_point;
                                                CustomImageView customImageView5 = (CustomImageView) ViewFinder.findChildViewById(view, R.id.img_transfer_point);
                                                if (customImageView5 != null) {
                                                    i = R.id.invite_friend_title;
                                                    CustomTextView customTextView = (CustomTextView) ViewFinder.findChildViewById(view, R.id.invite_friend_title);
                                                    if (customTextView != null) {
                                                        i = R.id.layout_notification;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layout_notification);
                                                        if (constraintLayout != null) {
                                                            i = R.id.layout_point;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layout_point);
                                                            if (constraintLayout2 != null) {
                                                                i = R.id.layout_privilege;
                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layout_privilege);
                                                                if (constraintLayout3 != null) {
                                                                    i = R.id.layout_privilege_title;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_privilege_title);
                                                                    if (linearLayout != null) {
                                                                        i = R.id.layout_transfer_point;
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layout_transfer_point);
                                                                        if (constraintLayout4 != null) {
                                                                            i = R.id.layout_transfer_point_title;
                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_transfer_point_title);
                                                                            if (linearLayout2 != null) {
                                                                                i = R.id.loading;
                                                                                CustomLoading customLoading = (CustomLoading) ViewFinder.findChildViewById(view, R.id.loading);
                                                                                if (customLoading != null) {
                                                                                    i = R.id.mockStatus;
                                                                                    // mockStatus and mockStatus2 are likewise
                                                                                    // presence-only checks with no field in the binding.
                                                                                    if ((SystemUISpaceView) ViewFinder.findChildViewById(view, R.id.mockStatus) != null) {
                                                                                        i = R.id.mockStatus2;
                                                                                        if ((SystemUISpaceView) ViewFinder.findChildViewById(view, R.id.mockStatus2) != null) {
                                                                                            i = R.id.notification_dot;
                                                                                            CustomImageView customImageView6 = (CustomImageView) ViewFinder.findChildViewById(view, R.id.notification_dot);
                                                                                            if (customImageView6 != null) {
                                                                                                i = R.id.privilege_recycle_view;
                                                                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.privilege_recycle_view);
                                                                                                if (recyclerView != null) {
                                                                                                    i = R.id.privilege_title;
                                                                                                    // privilege_title must exist but is not kept in the
                                                                                                    // binding.
                                                                                                    if ((CustomTextView) ViewFinder.findChildViewById(view, R.id.privilege_title) != null) {
                                                                                                        i = R.id.promotion_recycle_view;
                                                                                                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.promotion_recycle_view);
                                                                                                        if (recyclerView2 != null) {
                                                                                                            i = R.id.promotion_title;
                                                                                                            CustomTextView customTextView3 = (CustomTextView) ViewFinder.findChildViewById(view, R.id.promotion_title);
                                                                                                            if (customTextView3 != null) {
                                                                                                                i = R.id.satang;
                                                                                                                // satang and, below, say_hi are presence-only
                                                                                                                // checks, while satang_point and say_hi_name are
                                                                                                                // kept.
                                                                                                                if ((CustomTextView) ViewFinder.findChildViewById(view, R.id.satang) != null) {
                                                                                                                    i = R.id.satang_point;
                                                                                                                    CustomTextView customTextView5 = (CustomTextView) ViewFinder.findChildViewById(view, R.id.satang_point);
                                                                                                                    if (customTextView5 != null) {
                                                                                                                        i = R.id.say_hi;
                                                                                                                        if ((CustomTextView) ViewFinder.findChildViewById(view, R.id.say_hi) != null) {
                                                                                                                            i = R.id.say_hi_name;
                                                                                                                            CustomTextView customTextView7 = (CustomTextView) ViewFinder.findChildViewById(view, R.id.say_hi_name);
                                                                                                                            if (customTextView7 != null) {
                                                                                                                                i = R.id.swipe_refresh_layout;
                                                                                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_refresh_layout);
                                                                                                                                if (swipeRefreshLayout != null) {
                                                                                                                                    i = R.id.toolbar;
                                                                                                                                    // toolbar is only checked, whereas toolbar2 right
                                                                                                                                    // after it is passed to the binding.
                                                                                                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
                                                                                                                                        i = R.id.toolbar2;
                                                                                                                                        ConstraintLayout toolbar2 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.toolbar2);
                                                                                                                                        if (toolbar2 != null) {
                                                                                                                                            i = R.id.toolbar2_ic_logo;
                                                                                                                                            // Both toolbar2 icons are presence-only checks.
                                                                                                                                            if ((CustomImageView) ViewFinder.findChildViewById(view, R.id.toolbar2_ic_logo) != null) {
                                                                                                                                                i = R.id.toolbar2_ic_stang;
                                                                                                                                                if ((CustomImageView) ViewFinder.findChildViewById(view, R.id.toolbar2_ic_stang) != null) {
                                                                                                                                                    i = R.id.toolbar2_satang_point;
                                                                                                                                                    CustomTextView customTextView8 = (CustomTextView) ViewFinder.findChildViewById(view, R.id.toolbar2_satang_point);
                                                                                                                                                    if (customTextView8 != null) {
                                                                                                                                                        i = R.id.toolbarMock;
                                                                                                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.toolbarMock);
                                                                                                                                                        if (linearLayout3 != null) {
                                                                                                                                                            i = R.id.transfer_point_recycle_view;
                                                                                                                                                            RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.transfer_point_recycle_view);
                                                                                                                                                            if (recyclerView3 != null) {
                                                                                                                                                                i = R.id.transfer_point_title;
                                                                                                                                                                // transfer_point_title is the last lookup; the
                                                                                                                                                                // binding is built only when all 39 lookups have
                                                                                                                                                                // succeeded.
                                                                                                                                                                if ((CustomTextView) ViewFinder.findChildViewById(view, R.id.transfer_point_title) != null) {
                                                                                                                                                                    // The root is cast to CoordinatorLayout, so a layout
                                                                                                                                                                    // with another root type throws ClassCastException
                                                                                                                                                                    // here. The constructor receives the root plus the
                                                                                                                                                                    // 28 kept views in lookup order; the 11
                                                                                                                                                                    // presence-only views are left out.
                                                                                                                                                                    this.binding = new HomeBinding((CoordinatorLayout) view, appBarLayout, cardView, cardView2, cardView3, pageIndicatorView, loopingViewPager, customImageView3, customImageView4, customImageView5, customTextView, constraintLayout, constraintLayout2, constraintLayout3, linearLayout, constraintLayout4, linearLayout2, customLoading, customImageView6, recyclerView, recyclerView2, customTextView3, customTextView5, customTextView7, swipeRefreshLayout, toolbar2, customTextView8, linearLayout3, recyclerView3);
                                                                                                                                                                    // Returns the root of the binding just assigned,
                                                                                                                                                                    // which the fragment manager then attaches to
                                                                                                                                                                    // container.
                                                                                                                                                                    return ((HomeBinding) getBinding()).root;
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
        // Reached only when some lookup returned null; getResourceName turns i into a
        // package:type/entry name, such as one ending in id/loading if the loading view were
        // absent, for the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Each resume, including a return from a detail activity, reloads privileges and home
        // data.
        super.onResume();
        this.getViewModel().loadPrivileges();
        this.getViewModel().loadHomeData();
        // Points and greeting are redrawn from local storage as it stands when these lines run,
        // not from the results of the two loads above.
        this.updatePoints();
        this.updateGreeting();
    }

    @Override
    public final void refresh() {
        // Same loads as onResume() plus refreshAll(). This path neither shows the loading indicator nor
        // rewrites points and greeting directly.
        this.getViewModel().loadPrivileges();
        this.getViewModel().loadHomeData();
        // The same full refresh onActivityCreated starts at setup.
        this.getViewModel().refreshAll();
    }

    @Override
    public final void clearCachedValues() {
        this.cache.clear();
    }

    /**
     * Casts the Lazy's value; because Koin ties it to this fragment's ViewModelStore, repeated
     * calls return the same HomeViewModel.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    /**
     * Returns the activity-scoped instance, so other fragments of the same activity that go
     * through ViewModelProvider on the activity get this same object.
     */
    public final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) sharedViewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        // The superclass tears down first; cache is then emptied because the fragment instance can
        // outlive its view and be given a new one.
        super.onDestroyView();
        clearCachedValues();
    }

    // Creates the view model shared with the hosting activity.
    final class SharedViewModelInitializer extends Lambda implements Function0 {
        SharedViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // ViewModelProvider on the activity returns the SharedViewModel already in the
            // activity's ViewModelStore and creates one only when none exists; requireActivity()
            // throws if the fragment is detached.
            return (SharedViewModel) new ViewModelProvider(HomeFragment.this.requireActivity()).get(SharedViewModel.class);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
