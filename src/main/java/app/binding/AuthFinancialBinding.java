/*
 * Holds the financial screen's button, fragment container, scroll view, tab bar and toolbar, built
 * only through the constructor. Two of these views are each stored under two field names:
 * container repeats fragmentContainer, and scrollView10 repeats scrollView. There are six
 * parameters and eight fields as a result.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.MyTabBarView;
import co.th.sbito.application.utility.customview.base.CustomButtonView;

/**
 * Binding for fragment_auth_financial. container is fragmentContainer and scrollView10 is
 * scrollView, under the names the "next" button and its scroll-to-top runnable use.
 */
public final class AuthFinancialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomButtonView btn;
    public final FragmentContainerView fragmentContainer;
    public final FragmentContainerView container;
    public final ScrollView scrollView;
    public final ScrollView scrollView10;
    public final MyTabBarView tabBar;
    public final CustomToolbar toolbar;

    public AuthFinancialBinding(ConstraintLayout rootView, CustomButtonView btn, FragmentContainerView fragmentContainer,
            ScrollView scrollView, MyTabBarView tabBar, CustomToolbar toolbar) {
        this.rootView = rootView;
        this.btn = btn;
        this.fragmentContainer = fragmentContainer;
        // Same reference as fragmentContainer; neither can point elsewhere, since both come from
        // one argument.
        this.container = fragmentContainer;
        this.scrollView = scrollView;
        // Same reference as scrollView, so scrolling through either name moves one view.
        this.scrollView10 = scrollView;
        this.tabBar = tabBar;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
