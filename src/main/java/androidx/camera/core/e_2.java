/*
 * Immutable image metadata holding a tag, a timestamp and a rotation in degrees, read through
 * t0_2's accessors. Equality works against any t0_2 through those accessors, and hashCode mixes
 * the same three values, so equal objects hash alike.
 */
package androidx.camera.core;

public final class e_2 extends t0_2 {

    public final Object a;
    public final long b;
    public final int c;

    /**
     * Arguments come in a different order from the fields: a holds the tag, b the timestamp and c
     * the rotation.
     */
    public e_2(int rotationDegrees, long timestamp, Object tag) {
        this.a = tag;
        this.b = timestamp;
        this.c = rotationDegrees;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.i("ImmutableImageInfo{tag=");
        builder.append(this.a);
        builder.append(", timestamp=");
        builder.append(this.b);
        builder.append(", rotationDegrees=");
        return android.support.v4.media.c_2.g(builder, this.c, "}");
    }

    @Override // androidx.camera.core.t0_2
    public final long a() {
        return this.b;
    }

    @Override // androidx.camera.core.t0_2
    public final int b() {
        return this.c;
    }

    @Override // androidx.camera.core.t0_2
    public final Object c() {
        return this.a;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof t0_2)) {
            return false;
        }
        t0_2 other = (t0_2) obj;
        Object tag = this.a;
        // A null tag matches only a null tag, while timestamp and rotation must match exactly; any
        // difference returns false.
        if (!(tag == null ? other.c() == null : tag.equals(other.c())) || this.b != other.a() || this.c != other.b()) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object tag = this.a;
        // A null tag contributes 0 before the first 1000003 multiply.
        int hash = ((tag == null ? 0 : tag.hashCode()) ^ 1000003) * 1000003;
        long timestamp = this.b;
        // The 64-bit timestamp is folded to 32 bits by XORing its high and low halves, then mixed
        // in with rotation last.
        return ((((int) (timestamp ^ (timestamp >>> 32))) ^ hash) * 1000003) ^ this.c;
    }
}
