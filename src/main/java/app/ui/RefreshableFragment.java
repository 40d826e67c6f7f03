package app.ui;

/**
 * A tab of the main screen that reloads its data when MainActivity shows it again.
 */
public interface RefreshableFragment {
    void refresh();
}
