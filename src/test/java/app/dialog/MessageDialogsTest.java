/*
 * Covers DescriptionDialog and IconDetailDialog and the show-once slots they share through
 * DialogUtils. Their callbacks receive the dialog itself, which is collected in clicked. A second
 * dismissable IconDetailDialog is refused until the first closes, while a DescriptionDialog built
 * without button text is still added. Dismissing alert dialogs that were stacked over a
 * dismissable one leaves that dialog's slot taken.
 */
package app.dialog;

import co.th.sbito.application.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseDialog;
import app.model.ErrorDialogAction;
import co.th.sbito.application.R;
import kotlin.Unit;

/** DescriptionDialog and IconDetailDialog, and the show-once slots they share. */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogsTest extends AppTest {
    private AppCompatActivity host;
    private final List<BaseDialog> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        host = DialogHost.start();
    }

    @Test
    public void descriptionShowsItsTextsAndHandsItselfToTheCallback() {
        DescriptionDialog dialog = DescriptionDialog.newInstance(R.drawable.dialog_icon_alert, "Title", "Text (3008)", "OK");
        dialog.callback = d -> { clicked.add(d); return Unit.INSTANCE; };
        DialogHost.show(host, dialog);
        assertEquals("Title", DialogHost.text(dialog, R.id.text01));
        assertEquals("Text (3008)", DialogHost.text(dialog, R.id.text02));
        assertEquals("OK", DialogHost.text(dialog, R.id.button));
        // Not cancelable, so only the button can close it.
        assertFalse(dialog.isCancelable());
        DialogHost.click(dialog, R.id.button);
        // The callback received this dialog, and the dialog stays open, since the next click still
        // needs its view.
        assertEquals(List.of(dialog), clicked);

        // With ErrorDialogAction set, the same button now closes the dialog.
        dialog.setAction(ErrorDialogAction.INSTANCE);
        DialogHost.click(dialog, R.id.button);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void iconDetailKeepsOneDismissableDialogAtATime() {
        IconDetailDialog first = IconDetailDialog.newInstance("Detail (5501)", "Close", true, R.drawable.dialog_icon_alert);
        // This callback dismisses the dialog itself, which is what frees the slot.
        first.callback = d -> { clicked.add(d); d.dismiss(); return Unit.INSTANCE; };
        DialogHost.show(host, first);
        assertEquals("Detail (5501)", DialogHost.text(first, R.id.text01));
        IconDetailDialog second = DialogHost.show(host, IconDetailDialog.newInstance("Other", "Close", true, 0));
        // A second dismissable dialog is refused while the first holds the slot.
        assertFalse(second.isAdded());

        DialogHost.click(first, R.id.button);
        assertSame(first, clicked.get(0));
        assertFalse(first.isAdded());
        // Showing the refused instance again works once the first has closed.
        DialogHost.show(host, second);
        assertTrue(second.isAdded());
        // The three-argument form has no button text, and it is added even while the second
        // dismissable dialog is up.
        DescriptionDialog timeout = DialogHost.show(host, DescriptionDialog.newInstance(0, "", "Timeout"));
        assertTrue(timeout.isAdded());
    }

    @Test
    public void closingAnAlertOverADismissableDialogKeepsItsSlot() {
        DialogHost.show(host, IconDetailDialog.newInstance("Below", "Close", true, 0));
        // Shown over the dismissable dialog and dismissed straight away, as is the non-dismissable
        // one below.
        DialogHost.show(host, DescriptionDialog.newInstance(0, "", "Timeout")).dismiss();
        DialogHost.show(host, IconDetailDialog.newInstance("Alert", "Close", false, 0)).dismiss();
        // Runs both dismiss transactions before the slot is checked.
        DialogHost.idle();
        // The first dialog still holds the dismissable slot, so another is refused.
        assertFalse(DialogHost.show(host, IconDetailDialog.newInstance("Other", "Close", true, 0)).isAdded());
    }
}
