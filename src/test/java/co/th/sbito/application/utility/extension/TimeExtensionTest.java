/*
 * Plain JUnit checks, with no Android runtime, of two top-level Kotlin functions reached through
 * TimeExtensionKt. Dates come out with Buddhist-era years (2024 + 543 = 2567), null gives an empty
 * string, and zero-padding widens a number but never cuts digits.
 */
package co.th.sbito.application.utility.extension;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeExtensionTest {
    @Test
    public void formatsDatesInTheBuddhistEraAndFallsBackToDateTimes() {
        assertEquals("05/01/2567", TimeExtensionKt.toStringTime("2024-01-05", "yyyy-MM-dd", "dd/MM/yyyy"));
        assertEquals("05/01/2567 13:45", TimeExtensionKt.toStringTime("2024-01-05 13:45:00", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm"));
        assertEquals("", TimeExtensionKt.toStringTime(null, "yyyy-MM-dd", "dd/MM/yyyy"));
    }

    @Test
    public void padsNumbersWithZerosWithoutCuttingThem() {
        assertEquals("007", TimeExtensionKt.toFormatZeroLeft(7, 3));
        assertEquals("1234", TimeExtensionKt.toFormatZeroLeft(1234, 3));
    }
}
