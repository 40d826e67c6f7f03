/*
 * Holds the personal-information screen's views as final fields set once by the constructor: a
 * button, a fragment container, a tab bar and a toolbar.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.MyTabBarView;
import co.th.sbito.application.utility.customview.base.CustomButtonView;

/**
 * Binding for fragment_auth_personal_information. container is fragmentContainer under the name
 * the "next" button uses.
 */
public final class PersonalInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomButtonView btn;
    public final FragmentContainerView fragmentContainer;
    public final FragmentContainerView container;
    public final MyTabBarView tabBar;
    public final CustomToolbar toolbar;

    public PersonalInfoBinding(ConstraintLayout rootView, CustomButtonView btn, FragmentContainerView fragmentContainer,
            MyTabBarView tabBar, CustomToolbar toolbar) {
        this.rootView = rootView;
        this.btn = btn;
        this.fragmentContainer = fragmentContainer;
        // container and fragmentContainer are one FragmentContainerView, so its id is the same
        // whichever name is used to place a fragment in it.
        this.container = fragmentContainer;
        this.tabBar = tabBar;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
