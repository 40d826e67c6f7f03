/*
 * Tests the one-button notices. The call-centre card is opened from the telephone icon on a real
 * ForgotPasswordActivity and found there by the empty tag it is shown under. The other notices are
 * built directly, given argument bundles or listener fields, and shown in a DialogHost activity.
 * calls records which listeners ran and, for the success dialog, whether it was still attached at
 * that moment. The no-network test checks that its show-once slot is held while it is up and freed
 * by its button.
 */
package app.dialog;

import co.th.sbito.application.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import co.th.sbito.application.modules.forgot_password.ForgotPasswordActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import co.th.sbito.application.R;
import kotlin.Unit;

/** The one-button notices: call centre, success, NDID request sent, no network, login success. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDialogsTest extends AppTest {
    private AppCompatActivity host;
    /**
     * Holds mixed entries: strings from callbacks and, in one test, the Boolean value of isAdded
     * at listener time.
     */
    private final List<Object> calls = new ArrayList<>();

    @Before
    public void setUp() {
        host = DialogHost.start();
    }

    @Test
    public void toolbarPhoneOpensTheCallCentreCardWhichDialsAndCloses() {
        // The telephone icon on the forgot-passcode screen's toolbar shows the card on that screen
        AppCompatActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        View icon = screen.findViewById(R.id.telephone);
        // The icon must be visible on the toolbar, not merely in the layout.
        assertTrue(icon.isShown());
        icon.performClick();
        DialogHost.idle();
        // The card lives in the screen's own fragment manager under an empty tag, not in the
        // DialogHost activity.
        TelephoneDialog dialog = (TelephoneDialog) screen.getSupportFragmentManager().findFragmentByTag("");
        DialogHost.click(dialog, R.id.button);
        // The dial intent is started from the screen, so the screen's shadow holds it.
        Intent dial = DialogHost.started(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020000000", dial.getDataString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void successShowsItsArgumentsAndRunsTheListenerBeforeClosing() {
        SuccessDialog dialog = new SuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", "Done");
        bundle.putString("MESSAGE", "Points moved");
        dialog.setArguments(bundle);
        // Records whether the dialog is still attached when the listener runs.
        dialog.onButtonClickListener = d -> { calls.add(d.isAdded()); return Unit.INSTANCE; };
        DialogHost.show(host, dialog);
        assertEquals("Done", DialogHost.text(dialog, R.id.text01));
        assertEquals("Points moved", DialogHost.text(dialog, R.id.text02));
        DialogHost.click(dialog, R.id.button);
        // true shows the listener ran before the dialog closed; it closed afterwards.
        assertEquals(List.of(true), calls);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void ndidConfirmNamesTheBankAndTheReferenceAndRunsTheCallback() {
        NdidConfirmDialog dialog = new NdidConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("REF_CODE", "AB12");
        bundle.putString("BANK_NAME", "Bank A");
        dialog.setArguments(bundle);
        dialog.callback = () -> { calls.add("review"); return Unit.INSTANCE; };
        DialogHost.show(host, dialog);
        // Both texts are format strings, so the expected values are built from the same resources
        // with the same arguments.
        assertEquals(host.getString(R.string.dialog_ndid_text, "Bank A"), DialogHost.text(dialog, R.id.bank_request));
        assertEquals(host.getString(R.string.dialog_ndid_refcode, "AB12"), DialogHost.text(dialog, R.id.ref_code));
        DialogHost.click(dialog, R.id.button);
        assertEquals(List.of("review"), calls);
    }

    @Test
    public void noNetworkAndLoginSuccessRunTheirListeners() {
        NoNetworkDialogFragment offline = new NoNetworkDialogFragment();
        offline.listener = d -> { calls.add("offline"); return Unit.INSTANCE; };
        DialogHost.show(host, offline);
        // The no-network slot is taken, so a second instance is refused.
        assertFalse(DialogHost.show(host, new NoNetworkDialogFragment()).isAdded());
        DialogHost.click(offline, R.id.button);
        assertFalse(offline.isAdded());
        // The button freed the slot, so a new instance is now added.
        assertTrue(DialogHost.show(host, new NoNetworkDialogFragment()).isAdded());

        LoginSuccessDialog success = new LoginSuccessDialog();
        // This listener dismisses the dialog itself, and it is gone after the click.
        success.onResult = d -> { calls.add("home"); d.dismiss(); return Unit.INSTANCE; };
        DialogHost.show(host, success);
        DialogHost.click(success, R.id.button);
        // Both halves of this test share one calls list, so the entries appear in the order the
        // two listeners ran.
        assertEquals(List.of("offline", "home"), calls);
        assertFalse(success.isAdded());
    }
}
