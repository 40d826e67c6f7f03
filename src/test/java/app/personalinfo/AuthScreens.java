package app.personalinfo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.binding.AuthenticationActivityBinding;
import co.th.sbito.application.modules.authentication.AuthenticationActivity;

import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;

/**
 * Shows one account-opening screen in AuthenticationActivity's container, as the app does.
 */
public final class AuthScreens {
    private AuthScreens() {
    }

    public static <F extends Fragment> F show(F fragment) {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        int container = ((AuthenticationActivityBinding) activity.getBinding()).container.getId();
        activity.getSupportFragmentManager().beginTransaction().replace(container, fragment).commitNow();
        idle();
        return fragment;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the tab of [bar] whose label reads [label], as a user picks a step. */
    public static void pickTab(android.view.ViewGroup bar, String label) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        for (int i = 0; i < bar.getChildCount() && found.isEmpty(); i++) {
            bar.getChildAt(i).findViewsWithText(found, label, android.view.View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) bar.getChildAt(i).performClick();
        }
        idle();
    }

    /** Whether a section is open once its slide has run. */
    public static boolean open(android.view.View section) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return section.getVisibility() == android.view.View.VISIBLE;
    }

    /** The Application starts Koin for every test; the next test needs it stopped. */
    public static void stopKoin() {
        GlobalContextExtKt.stopKoin();
    }
}
