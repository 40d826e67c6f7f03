package app.ui.listeners;

import android.view.View;

import co.th.sbito.application.utility.customview.MyTabBarView;

public final class TabBarClickListener implements View.OnClickListener {

    public final int index;
    public final MyTabBarView tabBar;

    /**
     * Initialize the object.
     *
     * @param tabBar The tab bar whose this is listener.
     * @param index The child index of the clicked tab.
     */
    public TabBarClickListener(MyTabBarView tabBar, int index) {
        this.tabBar = tabBar;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        MyTabBarView tabBar = this.tabBar;
        int index = this.index;

        // Trigger listener event for changing selected tab.
        if (tabBar.listener != null) {
            // Passes the current selected index and this tab's position within childIndices. This
            // listener does not update selectedIndex itself.
            tabBar.listener.onTabChanged(tabBar.selectedIndex,
                tabBar.childIndices.indexOf(index));
        }
    }

}
