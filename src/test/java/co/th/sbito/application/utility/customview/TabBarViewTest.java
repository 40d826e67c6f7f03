/*
 * Tests a MyTabBarView that holds both tab classes behind a non-tab child. A click should report
 * the old and new tab numbers, and selecting a tab should move the background from one tab to the
 * other. show() attaches a view to an Activity's window and then runs the main looper's queued
 * work, so any set-up the view posts has finished before the assertions; WidgetsTest uses it too.
 */
package co.th.sbito.application.utility.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import co.th.sbito.application.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabBarViewTest extends co.th.sbito.application.AppTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** Attaches the view to a window, where its posted set-up runs. */
    static void show(View view) {
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingATabReportsItAndSelectingRestylesTheOldTab() {
        // A non-tab child first, so tab numbers and child positions differ.
        MyTabBarView bar = new MyTabBarView(context);
        bar.addView(new View(context));
        MyTabView first = new MyTabView(context);
        MyTabViewV2 second = new MyTabViewV2(context);
        bar.addView(first);
        bar.addView(second);
        show(bar);
        assertNotNull(first.getBackground());

        int[] change = {-1, -1};
        bar.listener = (oldTab, newTab) -> {
            change[0] = oldTab;
            change[1] = newTab;
        };
        // The clicked view is the bar's third child but its second tab, so the expected pair is
        // (0, 1), not (0, 2).
        second.performClick();
        assertEquals(0, change[0]);
        assertEquals(1, change[1]);

        // After selecting 1 and then 0, only the selected tab is expected to keep a background.
        bar.setSelectedTab(1);
        bar.setSelectedTab(0);
        assertEquals(0, bar.getCurrentPosition());
        assertNotNull(first.getBackground());
        assertNull(second.getBackground());
    }
}
