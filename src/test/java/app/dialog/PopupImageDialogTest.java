/*
 * Checks which listener each of the home popup's two buttons fires. Each popup is a fresh
 * PopupImageDialog with an empty ImageItemModel argument, shown in a DialogHost activity, and both
 * tests tap one view and check the dialog is gone. The listeners append to one shared list, so the
 * final assertion checks which listener fired and in what order.
 */
package app.dialog;

import co.th.sbito.application.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import co.th.sbito.application.R;
import dashboard.ImageItemModel;
import kotlin.Unit;

/** The home popup, shown as HomeDataObserver shows it. */
@RunWith(RobolectricTestRunner.class)
public class PopupImageDialogTest extends AppTest {
    /**
     * Shared by both popups in the test; each listener appends its tag, so the order of entries
     * follows the order of the taps.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void tappingTheImageClosesThePopupThenConfirmsAndCloseOnlyCloses() {
        AppCompatActivity host = DialogHost.start();
        PopupImageDialog popup = popup(host);
        DialogHost.click(popup, R.id.img);
        assertFalse(popup.isAdded());
        // The first popup was removed by the tap, so a second instance with the same listeners is
        // shown for the close button.
        popup = popup(host);
        DialogHost.click(popup, R.id.close);
        assertFalse(popup.isAdded());
        // The image tap fired only confirm and the close tap only close; an extra or missing
        // listener call would change this list.
        assertEquals(List.of("confirm", "close"), calls);
    }

    private PopupImageDialog popup(AppCompatActivity host) {
        PopupImageDialog popup = new PopupImageDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(popup.itemKey, new ImageItemModel());
        popup.setArguments(bundle);
        popup.onCloseListener = () -> { calls.add("close"); return Unit.INSTANCE; };
        popup.onConfirmListener = () -> { calls.add("confirm"); return Unit.INSTANCE; };
        return DialogHost.show(host, popup);
    }
}
