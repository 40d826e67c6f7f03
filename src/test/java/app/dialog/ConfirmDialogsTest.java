/*
 * Tests the force-update notice and the logout and exit-app confirmations in a DialogHost
 * activity. While the force-update notice is up, alert dialogs are refused; its button opens the
 * store page and closes it, after which alerts show again. The confirmations receive their texts
 * and flags through argument bundles or from resources, and report a confirm tap through a
 * callback recorded in calls. Tapping the dismiss card closes a confirmation without running the
 * callback. Closing a logout confirmation leaves a dismissable IconDetailDialog below it still
 * holding its slot.
 */
package app.dialog;

import co.th.sbito.application.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import co.th.sbito.application.R;
import kotlin.Unit;

/** The force-update notice and the two-card confirmations (logout, exit app). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogsTest extends AppTest {
    private AppCompatActivity host;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        host = DialogHost.start();
    }

    @Test
    public void forceUpdateOpensTheStorePageAndHoldsBackOtherDialogs() {
        ForceUpdateDialog dialog = DialogHost.show(host, ForceUpdateDialog.newInstance());
        // An alert shown while the update notice is up is never added.
        assertFalse(DialogHost.show(host, AccountSuspendDialog.newInstance()).isAdded());
        DialogHost.click(dialog, R.id.button);
        Intent store = DialogHost.started(host);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's own package name, read from the host.
        assertEquals("market://details?id=" + host.getPackageName(), store.getDataString());
        assertFalse(dialog.isAdded());
        // With the notice closed, the same kind of alert is now added.
        assertTrue(DialogHost.show(host, AccountSuspendDialog.newInstance()).isAdded());
    }

    @Test
    public void logoutConfirmRunsTheCallbackAndCancelOnlyCloses() {
        MessageDialogFragment logout = logout();
        // The dismiss card closes the dialog without running the callback, so calls stays empty.
        DialogHost.click(logout, R.id.dismiss_card);
        assertFalse(logout.isAdded());
        assertTrue(calls.isEmpty());

        // A new instance is built and shown to test the confirm path.
        logout = logout();
        assertEquals(host.getString(R.string.dialog_logout_title), DialogHost.text(logout, R.id.title));
        DialogHost.click(logout, R.id.button_card);
        assertEquals(List.of("logout"), calls);
        assertFalse(logout.isAdded());
    }

    @Test
    public void closingTheLogoutKeepsTheSlotOfTheDialogBelow() {
        DialogHost.show(host, IconDetailDialog.newInstance("Below", "Close", true, 0));
        DialogHost.click(logout(), R.id.dismiss_card);
        // The dismissable dialog below still holds its slot after the logout closes, so a second
        // dismissable one is refused.
        assertFalse(DialogHost.show(host, IconDetailDialog.newInstance("Other", "Close", true, 0)).isAdded());
    }

    @Test
    public void exitAppShowsItsTextsAndConfirms() {
        ExitAppDialog exit = new ExitAppDialog();
        // Built with its constructor and given an empty bundle; the expected texts come straight
        // from resources.
        exit.setArguments(new Bundle());
        exit.onConfirm = () -> { calls.add("exit"); return Unit.INSTANCE; };
        DialogHost.show(host, exit);
        assertEquals(host.getString(R.string.dialog_logout_exit_app_title), DialogHost.text(exit, R.id.title));
        assertEquals(host.getString(R.string.dialog_logout_exit_app_exit), DialogHost.text(exit, R.id.button_text));
        DialogHost.click(exit, R.id.button_card);
        assertEquals(List.of("exit"), calls);
        assertFalse(exit.isAdded());
    }

    /**
     * Builds the logout confirmation the way a caller would. The keys must match, character for
     * character, those the dialog reads, and DIALOG_DISSMISSABLE is false.
     */
    private MessageDialogFragment logout() {
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ICON_ID", R.drawable.dialog_icon_alert);
        bundle.putString("DIALOG_DETAIL", host.getString(R.string.dialog_logout_title));
        bundle.putBoolean("DIALOG_DISSMISSABLE", false);
        dialog.setArguments(bundle);
        dialog.callback = () -> { calls.add("logout"); return Unit.INSTANCE; };
        return DialogHost.show(host, dialog);
    }
}
