/*
 * Date helpers that reformat a date string into Thai Buddhist era text, zero-pad numbers and
 * convert a date string to epoch milliseconds. Null or empty input strings give an empty result or
 * 0 instead of an exception, but malformed non-empty input still throws from the parser.
 */
package co.th.sbito.application.utility.extension;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import org.threeten.bp.chrono.ThaiBuddhistChronology;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.format.DateTimeFormatter;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class TimeExtensionKt {
    /**
     * Parses value with formatIn and prints it with formatOut in the Thai Buddhist calendar and
     * Thai locale, so an ISO year Y prints as Y + 543 under a yyyy pattern and month names come
     * out in Thai.
     */
    public static final String toStringTime(String value, String formatIn, String formatOut) {
        Intrinsics.checkNotNullParameter(formatIn, "formatIn");
        Intrinsics.checkNotNullParameter(formatOut, "formatOut");
        if (value == null || value.length() == 0) {
            return "";
        }
        try {
            LocalDate localDate = DateTimeFormatter.ofPattern(formatIn).parse(value, LocalDate.FROM);
            // If formatOut asks for time fields such as HH, formatting a LocalDate throws
            // UnsupportedTemporalTypeException. The retry below then needs formatIn to hold time
            // fields too, or its parse throws and propagates.
            String formatted = DateTimeFormatter.ofPattern(formatOut).withChronology(ThaiBuddhistChronology.INSTANCE).withLocale(new Locale("th")).format(localDate);
            Intrinsics.checkNotNullExpressionValue(formatted, "toThai.format(localDate)");
            return formatted;
        } catch (UnsupportedTemporalTypeException e) {
            // A date alone cannot fill time fields, so retry as a date-time.
            LocalDateTime localDateTime = DateTimeFormatter.ofPattern(formatIn).parse(value, LocalDateTime.FROM);
            String formatted = DateTimeFormatter.ofPattern(formatOut).withChronology(ThaiBuddhistChronology.INSTANCE).withLocale(new Locale("th")).format(localDateTime);
            Intrinsics.checkNotNullExpressionValue(formatted, "toThai.format(localDate)");
            return formatted;
        }
    }

    public static final String toStringTimePointHistory(String value, String formatIn, String formatOut) {
        Intrinsics.checkNotNullParameter(formatIn, "formatIn");
        Intrinsics.checkNotNullParameter(formatOut, "formatOut");
        if (value == null || value.length() == 0) {
            return "";
        }
        try {
            // Uses December 31 of the current year instead of the given value.
            LocalDate localDate = DateTimeFormatter.ofPattern(formatIn).parse(Calendar.getInstance().get(1) + "-12-31 00:00:00", LocalDate.FROM);
            String formatted = DateTimeFormatter.ofPattern(formatOut).withChronology(ThaiBuddhistChronology.INSTANCE).withLocale(new Locale("th")).format(localDate);
            Intrinsics.checkNotNullExpressionValue(formatted, "toThai.format(localDate)");
            return formatted;
        } catch (UnsupportedTemporalTypeException e) {
            LocalDateTime localDateTime = DateTimeFormatter.ofPattern(formatIn).parse(Calendar.getInstance().get(1) + "-12-31 00:00:00", LocalDateTime.FROM);
            String formatted = DateTimeFormatter.ofPattern(formatOut).withChronology(ThaiBuddhistChronology.INSTANCE).withLocale(new Locale("th")).format(localDateTime);
            Intrinsics.checkNotNullExpressionValue(formatted, "toThai.format(localDate)");
            return formatted;
        }
    }

    /**
     * Pads with leading zeros up to length digits: 7 with length 3 gives 007. A longer number is
     * not cut, so 1234 with length 3 gives 1234.
     */
    public static final String toFormatZeroLeft(Integer num, int length) {
        String format = String.format("%0" + length + "d", Arrays.copyOf(new Object[]{num}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public static final String toFormatZeroLeft(Long l, int length) {
        String format = String.format("%0" + length + "d", Arrays.copyOf(new Object[]{l}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Returns milliseconds since the epoch from Date.getTime, not seconds, parsed in the device's
     * default time zone; a value that does not match formatIn throws ParseException.
     */
    public static final long toUnixTime(String value, String formatIn) throws ParseException {
        Intrinsics.checkNotNullParameter(formatIn, "formatIn");
        if (value == null || value.length() == 0) {
            return 0;
        }
        Date date = new SimpleDateFormat(formatIn, new Locale("th", "TH")).parse(value);
        return date != null ? date.getTime() : 0;
    }
}
