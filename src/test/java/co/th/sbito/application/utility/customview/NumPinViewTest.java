/*
 * Tests the digit keypad and the two six-digit entry views with Robolectric. The keypad test
 * clicks every key through the view binding and checks that the number each key reports to its
 * listener matches the number on its label. The validator test feeds PinValidatorView and
 * PasscodeValidatorView the same seven digits. It expects each to keep six digits, call its
 * completion callback once, and start fresh after clearing.
 */
package co.th.sbito.application.utility.customview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import app.binding.CustomNumPinViewBinding;
import co.th.sbito.application.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumPinViewTest extends co.th.sbito.application.AppTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void eachKeyReportsTheDigitItShows() {
        CustomNumPinView pad = new CustomNumPinView(context);
        List<Integer> pressed = new ArrayList<>();
        List<Integer> shown = new ArrayList<>();
        pad.listener = pressed::add;
        CustomNumPinViewBinding b = pad.binding;
        for (View key : new View[] {b.num0, b.num1, b.num2, b.num3, b.num4, b.num5, b.num6, b.num7, b.num8, b.num9}) {
            key.performClick();
            shown.add(Integer.valueOf(((android.widget.TextView) key).getText().toString()));
        }
        b.btnDelete.performClick();
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), shown);
        // Delete is expected to report -1 after the ten digits, which arrive in click order.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, -1), pressed);
    }

    @Test
    public void validatorsCollectSixDigitsReportOnceAndClear() {
        int[] completed = new int[2];
        PinValidatorView pin = new PinValidatorView(context);
        pin.listener = () -> completed[0]++;
        PasscodeValidatorView otp = new PasscodeValidatorView(context);
        // onComplete is a Kotlin function type, so a Java lambda for it has to return
        // Unit.INSTANCE.
        otp.onComplete = () -> {
            completed[1]++;
            return Unit.INSTANCE;
        };
        // Splitting on the empty pattern gives seven one-character strings; the seventh must be
        // ignored and must not fire completion a second time.
        for (String digit : "1234567".split("")) {
            pin.addDigit(digit);
            otp.appendDigit(digit);
        }
        assertEquals("123456", pin.getPin());
        assertEquals("123456", otp.getPasscode());
        assertEquals(1, completed[0]);
        assertEquals(1, completed[1]);

        pin.clear();
        otp.clearInput();
        pin.addDigit("9");
        otp.appendDigit("8");
        assertEquals("9", pin.getPin());
        assertEquals("8", otp.getPasscode());
    }
}
