/*
 * START_NANOS is read once, at class initialization, and nanoTime values only mean something as
 * differences.
 */
package time;

public final class TimeConstants {
    public static final long START_NANOS = System.nanoTime();
    public static final int ZERO_NANOS = 0;
}
