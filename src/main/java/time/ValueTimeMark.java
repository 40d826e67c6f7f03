/*
 * Wraps one long reading; equality and hash use only that reading.
 */
package time;

public final class ValueTimeMark implements c_2 {
    public final long reading;

    @Override
    public final boolean equals(Object obj) {
        long j = this.reading;
        return (obj instanceof ValueTimeMark) && j == ((ValueTimeMark) obj).reading;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits onto the low ones, as Long.hashCode does. For example, a reading
        // of 1L<<32 gives 2^32+1 after the xor, which the int cast makes 1.
        long j = this.reading;
        return ((int) (j ^ (j >>> 32)));
    }

    public ValueTimeMark(long j) {
        this.reading = j;
    }

    @Override
    public String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
