/*
 * Hosts the tabbed personal information screen: a tab bar, a child fragment container, a toolbar
 * and a button. Tab changes go from the tab bar through TabSelectionListener into switchTab, which
 * swaps in the child fragment for the chosen tab. The system back callback and the toolbar back
 * action both open OpenAccountStatusInfoFragment from the top. onCreateView must run before
 * onActivityCreated, because it builds the binding that every later step reads through getBinding.
 */
package app.personalinfo;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.MyTabBarView;
import co.th.sbito.application.utility.customview.MyTabView;
import co.th.sbito.application.utility.customview.base.CustomButtonView;

import java.util.LinkedHashMap;

import app.binding.PersonalInfoBinding;
import app.dialog.ClickDispatcher;
import app.dispatch.DispatchRunnable;
import app.ui.AuthenticationFragment;
import app.util.DialogUtils;
import kotlin.Lazy;
import gb.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class PersonalInfoFragment extends AuthenticationFragment<PersonalInfoBinding> {
    /**
     * Holds newInstance, the factory that stores the starting tab position in the arguments.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Emptied by clearCachedValues whenever the view is destroyed.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Built from BackCallbackSupplier and read through getOnBackPressedCallback, which casts the
     * value to OnBackPressedCallback.
     */
    public final Lazy backCallback;
    /**
     * Tab position read from the FRAGMENT_POSITION argument by FragmentPositionSupplier.
     */
    public final Lazy<Integer> fragmentPosition;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Stores the position under FRAGMENT_POSITION, the key FragmentPositionSupplier reads
         * back; a fragment created with the bare constructor has no arguments, so its position
         * comes out as 0.
         */
        public static PersonalInfoFragment newInstance(int i) {
            PersonalInfoFragment personalInfoFragment = new PersonalInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("FRAGMENT_POSITION", i);
            personalInfoFragment.setArguments(bundle);
            return personalInfoFragment;
        }
    }

    /**
     * The back handler and tab position come from suppliers that hold this fragment rather than
     * being computed here, where the arguments have not been set yet.
     */
    public PersonalInfoFragment() {
        backCallback = LazyKt.b(new BackCallbackSupplier(this));
        fragmentPosition = LazyKt.b(new FragmentPositionSupplier(this));
    }

    @Override
    public final void clearCachedValues() {
        this.viewCache.clear();
    }

    /**
     * Does nothing when the tab is unchanged; otherwise it marks currentTab as selected in the tab
     * bar and replaces the container's child fragment with a new one for that tab. For example,
     * switchTab(2, 0) selects tab 2 and puts a fresh ResidenceFragment in the container, while
     * switchTab(1, 1) changes nothing.
     */
    public final void switchTab(int currentTab, int previousTab) {
        if (currentTab != previousTab) {
            ((PersonalInfoBinding) getBinding()).tabBar.setSelectedTab(currentTab);
            // The child fragment manager is used, so the tab screens belong to this fragment and
            // are destroyed with it.
            FragmentManager supportFragmentManager = getChildFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            int fragmentId = ((PersonalInfoBinding) getBinding()).fragmentContainer.getId();
            AuthenticationFragment fragment;
            // 0 is general, 1 job and 2 residence; every other value, negatives included, falls to
            // contact others.
            if (currentTab != 0) {
                if (currentTab != 1) {
                    if (currentTab != 2) {
                        ContactOthersFragment.companion.getClass();
                        fragment = new ContactOthersFragment();
                    } else {
                        ResidenceFragment.companion.getClass();
                        fragment = new ResidenceFragment();
                    }
                } else {
                    PersonalInfoJobFragment.Companion.getClass();
                    fragment = new PersonalInfoJobFragment();
                }
            } else {
                PersonalInfoGeneralFragment.Companion.getClass();
                fragment = new PersonalInfoGeneralFragment();
            }
            // replace removes whatever child was in the container, so one tab screen shows at a
            // time, and each switch builds a new instance instead of reusing the previous one.
            transaction.replace(fragmentId, fragment);
            // commit schedules the transaction to run later instead of running it at once.
            transaction.commit();
        }
    }

    @Override
    public final OnBackPressedCallback getOnBackPressedCallback() {
        return (OnBackPressedCallback) this.backCallback.getValue();
    }

    public static final class BackCallbackSupplier extends Lambda implements Function0 {
        public final PersonalInfoFragment fragment;

        public BackCallbackSupplier(PersonalInfoFragment personalInfoFragment) {
            super(0);
            this.fragment = personalInfoFragment;
        }

        @Override
        public final Object invoke() {
            // Each call builds a new BackPressHandler for the same fragment.
            return new BackPressHandler(this.fragment);
        }
    }

    public static final class FragmentPositionSupplier extends Lambda implements Function0 {
        public final PersonalInfoFragment fragment;

        public FragmentPositionSupplier(PersonalInfoFragment personalInfoFragment) {
            super(0);
            this.fragment = personalInfoFragment;
        }

        // Tab position from the arguments, 0 when no arguments were set
        @Override
        public final Object invoke() {
            BaseBundle bundle = this.fragment.getArguments();
            return bundle != null ? bundle.getInt("FRAGMENT_POSITION", 0) : 0;
        }
    }

    /**
     * Wires the views once the binding exists. Tab changes go to TabSelectionListener, the button
     * to ClickDispatcher and the toolbar back arrow to NavigateBackAction. The title is then set,
     * and DispatchRunnable is posted to the tab bar, so it runs later on the UI thread rather than
     * inside this call.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((PersonalInfoBinding) getBinding()).tabBar.listener = new TabSelectionListener(this);
        ((PersonalInfoBinding) getBinding()).btn.setOnClickListener(new ClickDispatcher(15, this));
        ((PersonalInfoBinding) getBinding()).toolbar.setOnBackClickListener(new NavigateBackAction(this));
        CustomToolbar customToolbar = ((PersonalInfoBinding) getBinding()).toolbar;
        String string = getResources().getString(R.string.personal_info_title);
        Intrinsics.e(string, "resources.getString(R.string.personal_info_title)");
        customToolbar.setTitle(string);
        ((PersonalInfoBinding) getBinding()).tabBar.post(new DispatchRunnable(11, this));
    }

    /**
     * Inflates the layout and checks one view at a time that every required child exists, then
     * builds PersonalInfoBinding from the root and four of those views. i always holds the id
     * being checked, so a failed lookup is reported by name; a layout without tab_bar, for
     * example, fails naming R.id.tab_bar.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_auth_personal_information, viewGroup, false);
        int i = R.id.btn;
        CustomButtonView customButtonView = (CustomButtonView) DialogUtils.findChildViewById(inflate, R.id.btn);
        if (customButtonView != null) {
            i = R.id.button_layout;
            FrameLayout frameLayout = (FrameLayout) DialogUtils.findChildViewById(inflate, R.id.button_layout);
            if (frameLayout != null) {
                i = R.id.fragment_container;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) DialogUtils.findChildViewById(inflate, R.id.fragment_container);
                if (fragmentContainerView != null) {
                    i = R.id.scroll_view;
                    ScrollView scrollView = (ScrollView) DialogUtils.findChildViewById(inflate, R.id.scroll_view);
                    if (scrollView != null) {
                        // tab01 to tab04, like button_layout and scroll_view, must be present for
                        // this to succeed, even though the binding does not keep them.
                        i = R.id.tab01;
                        MyTabView myTabView = (MyTabView) DialogUtils.findChildViewById(inflate, R.id.tab01);
                        if (myTabView != null) {
                            i = R.id.tab02;
                            MyTabView myTabView2 = (MyTabView) DialogUtils.findChildViewById(inflate, R.id.tab02);
                            if (myTabView2 != null) {
                                i = R.id.tab03;
                                MyTabView myTabView3 = (MyTabView) DialogUtils.findChildViewById(inflate, R.id.tab03);
                                if (myTabView3 != null) {
                                    i = R.id.tab04;
                                    MyTabView myTabView4 = (MyTabView) DialogUtils.findChildViewById(inflate, R.id.tab04);
                                    if (myTabView4 != null) {
                                        i = R.id.tab_bar;
                                        MyTabBarView myTabBarView = (MyTabBarView) DialogUtils.findChildViewById(inflate, R.id.tab_bar);
                                        if (myTabBarView != null) {
                                            i = R.id.toolbar;
                                            CustomToolbar customToolbar = (CustomToolbar) DialogUtils.findChildViewById(inflate, R.id.toolbar);
                                            if (customToolbar != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's root must be one.
                                                this.binding = new PersonalInfoBinding((ConstraintLayout) inflate, customButtonView, fragmentContainerView, myTabBarView, customToolbar);
                                                return ((PersonalInfoBinding) getBinding()).rootView;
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
        // Reached only when a lookup returned null; the message gives the resource name of the id
        // held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // The cache is cleared after the superclass tears the view down, so cached views do not
        // outlive it.
        super.onDestroyView();
        clearCachedValues();
    }
}
