/*
 * Hosts a three-tab financial authentication screen. onCreateView inflates a layout with a
 * toolbar, tab bar, button and child fragment container, confirms the required child views exist
 * and stores them in an AuthFinancialBinding. onActivityCreated then wires the toolbar back click
 * to BackPressAction, tab changes to TabSelectListener and the button to a ClickDispatcher, and
 * places a FinanceInfoFragment in the container as the first tab's content. A BackPressCallback
 * held in a lazy holder is exposed to AuthenticationFragment as the back-press handler.
 * onCreateView must run before onActivityCreated, because the latter reads the binding that
 * onCreateView sets.
 */
package app.document.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.AuthFinancialBinding;
import app.dialog.ClickDispatcher;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.MyTabBarView;
import co.th.sbito.application.utility.customview.MyTabView;
import co.th.sbito.application.utility.customview.MyTabViewV2;
import co.th.sbito.application.utility.customview.base.CustomButtonView;

import gb.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

public class AuthFinancialFragment extends AuthenticationFragment<AuthFinancialBinding> {
    /**
     * A kotlin.Lazy over a BackPressCallbackProvider, created in the constructor.
     * getOnBackPressedCallback reads the callback through its getValue instead of constructing a
     * new one on each call.
     */
    public final kotlin.Lazy backPressedCallback$delegate;
    public static final Companion companion = new Companion(null);
    /**
     * Map emptied by clearCachedValues, which onDestroyView calls so entries do not outlive the
     * view.
     */
    public LinkedHashMap cache = new LinkedHashMap();

    @Override // app.ui.BaseFragment
    public final void clearCachedValues() {
        this.cache.clear();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public AuthFinancialFragment() {
        kotlin.Lazy lazy;
        lazy = LazyKt.lazy(new BackPressCallbackProvider());
        this.backPressedCallback$delegate = lazy;
    }

    /**
     * Factory handed to LazyKt.lazy. As an inner class it captures the enclosing fragment and
     * binds each BackPressCallback it builds to that fragment.
     */
    public final class BackPressCallbackProvider extends Lambda<BackPressCallback> implements Function0<BackPressCallback> {
        public BackPressCallbackProvider() {
            super(0);
        }

        @Override // rb.Function0
        public final BackPressCallback invoke() {
            return new BackPressCallback(AuthFinancialFragment.this);
        }
    }

    /**
     * Casts the lazy value to OnBackPressedCallback for AuthenticationFragment's back handling.
     */
    @Override // app.ui.AuthenticationFragment
    public final OnBackPressedCallback getOnBackPressedCallback() {
        return (OnBackPressedCallback) this.backPressedCallback$delegate.getValue();
    }

    @Override // app.ui.AuthenticationFragment, app.ui.BaseFragment, androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((AuthFinancialBinding) getBinding()).toolbar.setOnBackClickListener(new BackPressAction(this));
        // The tab bar takes its listener through a public field rather than a setter.
        // TabSelectListener replaces the container's child fragment on each tab change.
        MyTabBarView tabBar = ((AuthFinancialBinding) getBinding()).tabBar;
        tabBar.listener = new TabSelectListener(this);
        ((AuthFinancialBinding) getBinding()).btn.setOnClickListener(new ClickDispatcher(14, this));
        // The transaction uses replace rather than add, so running this again after the view is
        // recreated leaves one child in the container. FinanceInfoFragment is the same fragment
        // TabSelectListener shows for position 0, so the initial content matches the first tab.
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(((AuthFinancialBinding) getBinding()).fragmentContainer.getId(), new FinanceInfoFragment());
        // commit schedules the transaction rather than running it at once, so the child fragment
        // appears after this method returns.
        transaction.commit();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties the cache after the base class's own view teardown.
        clearCachedValues();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false: the container only supplies layout parameters, and the
        // fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_auth_financial, viewGroup, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.barrier;
        // The barrier, button_layout and the three tab views are only checked for presence and are
        // not kept. btn, fragment_container, scroll_view, tab_bar and toolbar are passed to
        // AuthFinancialBinding.
        if ((Barrier) a0.a_2.s(view, R.id.barrier) != null) {
            missingId = R.id.btn;
            CustomButtonView btn = (CustomButtonView) a0.a_2.s(view, R.id.btn);
            if (btn != null) {
                missingId = R.id.button_layout;
                if ((FrameLayout) a0.a_2.s(view, R.id.button_layout) != null) {
                    missingId = R.id.fragment_container;
                    FragmentContainerView fragmentContainer = (FragmentContainerView) a0.a_2.s(view,
                            R.id.fragment_container);
                    if (fragmentContainer != null) {
                        missingId = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) a0.a_2.s(view, R.id.scroll_view);
                        if (scrollView != null) {
                            missingId = R.id.tab01;
                            if ((MyTabViewV2) a0.a_2.s(view, R.id.tab01) != null) {
                                missingId = R.id.tab02;
                                if ((MyTabViewV2) a0.a_2.s(view, R.id.tab02) != null) {
                                    missingId = R.id.tab03;
                                    if ((MyTabView) a0.a_2.s(view, R.id.tab03) != null) {
                                        missingId = R.id.tab_bar;
                                        MyTabBarView tabBar = (MyTabBarView) a0.a_2.s(view, R.id.tab_bar);
                                        if (tabBar != null) {
                                            missingId = R.id.toolbar;
                                            CustomToolbar toolbar = (CustomToolbar) a0.a_2.s(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // with any other root type fails here with a
                                                // ClassCastException. The field is assigned first
                                                // because the return reads it back through
                                                // getBinding.
                                                binding = new AuthFinancialBinding((ConstraintLayout) view, btn,
                                                        fragmentContainer, scrollView, tabBar, toolbar);
                                                return ((AuthFinancialBinding) getBinding()).rootView;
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
        // Reached only when a check fails. For example, if barrier and btn are present but
        // button_layout is not, missingId holds R.id.button_layout and its resource name ends the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing here means onCreateView either returns the root with a complete binding or does
        // not return at all. Only the first absent view is named.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
