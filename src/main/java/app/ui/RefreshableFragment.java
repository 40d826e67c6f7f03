package app.ui;

/**
 * A main tab the host activity can ask to load its data again (HomeFragment, MenuFragment,
 * NotificationFragment, RewardFragment).
 */
public interface RefreshableFragment {
    void refresh();
}
