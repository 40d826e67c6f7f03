/*
 * Forwards tab bar changes to PersonalInfoFragment.switchTab, swapping the argument order to match
 * it.
 */
package app.personalinfo;

import co.th.sbito.application.utility.customview.MyTabBarView;

public final class TabSelectionListener implements MyTabBarView.OnTabChangeListener {
    public final PersonalInfoFragment fragment;

    // The tab bar reports the previous tab first, the selected tab second
    @Override
    public final void onTabChanged(int i, int i2) {
        // Moving from tab 1 to tab 3, for example, calls switchTab(3, 1), which loads
        // ContactOthersFragment.
        PersonalInfoFragment personalInfoFragment = this.fragment;
        PersonalInfoFragment.Companion companion = PersonalInfoFragment.companion;
        personalInfoFragment.switchTab(i2, i);
    }

    public TabSelectionListener(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }
}
