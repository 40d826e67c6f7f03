/*
 * Tests the suspended-account, citizen-id-not-found and telephone-not-found dialogs in a bare
 * activity from DialogHost. The two suspended-account dialogs share one alert slot, so the second
 * is refused while the first is up and accepted once the first is dismissed and the looper has
 * run. The not-found dialogs pass button taps to a callback field set before show; calls records
 * those runs, and each dialog closes after its button. Some buttons start dial or view intents,
 * read back from the host's shadow.
 */
package app.dialog;

import co.th.sbito.application.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RobolectricTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import app.auth.AuthDialogKind;
import co.th.sbito.application.R;
import kotlin.Unit;

/** The suspended-account, citizen-id-not-found and telephone-not-found dialogs (one alert slot). */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogsTest extends AppTest {
    private AppCompatActivity host;
    /**
     * Records callback runs in order, so a test can check both that a callback fired and how
     * often.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // start resets the static DialogUtils flags, so a slot left taken by another test cannot
        // block this test's dialogs.
        host = DialogHost.start();
    }

    @Test
    public void suspendedAccountDialsTheCallCentreAndHoldsTheAlertSlot() {
        AccountSuspendDialog dialog = DialogHost.show(host, AccountSuspendDialog.newInstance());
        assertEquals(host.getString(R.string.dialog_account_suspend_title), DialogHost.text(dialog, R.id.text));
        AccountSuspendLoginDialog second = DialogHost.show(host, AccountSuspendLoginDialog.newInstance());
        // The login variant uses the same slot, so its show is ignored while the first dialog is
        // up.
        assertFalse(second.isAdded());

        DialogHost.click(dialog, R.id.call_center_btn);
        Intent dial = DialogHost.started(host);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020000000", dial.getDataString());

        // The slot is freed only when the dismiss transaction runs, hence the idle before showing
        // the refused instance again.
        dialog.dismiss();
        DialogHost.idle();
        DialogHost.show(host, second);
        DialogHost.click(second, R.id.button);
        assertEquals(Intent.ACTION_DIAL, DialogHost.started(host).getAction());
        assertFalse(second.isAdded());
    }

    @Test
    public void citizenIdNotFoundRunsItsCallbackThenCloses() {
        CitizenIdNotFoundDialogFragment dialog = CitizenIdNotFoundDialogFragment.newInstance();
        // A Kotlin function type seen from Java returns Unit, so the lambda returns Unit.INSTANCE.
        dialog.callback = () -> { calls.add("dial"); return Unit.INSTANCE; };
        DialogHost.show(host, dialog);
        DialogHost.click(dialog, R.id.button);
        assertEquals(List.of("dial"), calls);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void telephoneNotFoundTryAgainOpensAuthenticationAndTheButtonTheOpenAccountPage() {
        TelephoneNotFoundDialogFragment dialog = TelephoneNotFoundDialogFragment.newInstance();
        dialog.callback = () -> { calls.add("open authentication"); return Unit.INSTANCE; };
        // With this action set, the dialog offers a try-again button, whose label is checked
        // below.
        dialog.setAction(AuthDialogKind.INSTANCE);
        DialogHost.show(host, dialog);
        assertEquals(host.getString(R.string.dialog_try_again), DialogHost.text(dialog, R.id.try_again));
        DialogHost.click(dialog, R.id.try_again);
        assertEquals(List.of("open authentication"), calls);
        assertFalse(dialog.isAdded());

        NotFoundTelephoneLoginDialog login = DialogHost.show(host, NotFoundTelephoneLoginDialog.newInstance());
        DialogHost.click(login, R.id.button);
        Intent browse = DialogHost.started(host);
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://www.broker.example/openaccount/", browse.getDataString());
        // The login variant's button adds nothing to calls, which still holds the single earlier
        // entry.
        assertTrue(!login.isAdded() && calls.size() == 1);
    }
}
