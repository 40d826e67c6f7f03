/*
 * Holds MainActivity's shell views from a detached inflation of activity_main. inflate looks up
 * container and then bottom_navigation, nesting the second check inside the first. Both failure
 * paths reach one throw that uses whichever id was being sought.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import co.th.sbito.application.R;

/**
 * Binding of activity_main, MainActivity's shell: the tab fragments live in container, the bottom
 * navigation chooses between them.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout container;
    public final BottomNavigationView bottomNavigation;

    public ActivityMainBinding(LinearLayout root, FrameLayout container, BottomNavigationView bottomNavigation) {
        this.root = root;
        this.container = container;
        this.bottomNavigation = bottomNavigation;
    }

    /** The first missing view is named in the exception. */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // i starts at container and moves to bottom_navigation only once container is found. A
        // layout lacking both therefore reports container.
        int i = R.id.container;
        FrameLayout container = (FrameLayout) a0.a_2.s(view, R.id.container);
        if (container != null) {
            i = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) a0.a_2.s(view, R.id.bottom_navigation);
            if (bottomNavigation != null) {
                // The root cast assumes activity_main's top element is a LinearLayout.
                return new ActivityMainBinding((LinearLayout) view, container, bottomNavigation);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
