package androidx.camera.core;

import android.view.Surface;

import java.util.Objects;

public final class f extends g1.f {

    public final int a;
    public final Surface b;

    public f(int resultCode, Surface surface) {
        this.a = resultCode;
        // The surface is rejected here when null, so equals and hashCode dereference it without
        // checks.
        Objects.requireNonNull(surface, "Null surface");
        this.b = surface;
    }

    @Override // java.lang.Object
    public final String toString() {
        return android.support.v4.media.c_2.i("Result{resultCode=").append(this.a).append(", surface=").append(this.b).append("}")
                .toString();
    }

    @Override // androidx.camera.core.g1.f
    public final int a() {
        return this.a;
    }

    @Override // androidx.camera.core.g1.f
    public final Surface b() {
        return this.b;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any g1.f implementation with the same result code and an equal surface is equal.
        if (!(obj instanceof g1.f)) {
            return false;
        }
        g1.f other = (g1.f) obj;
        if (this.a != other.a() || !this.b.equals(other.b())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ((this.a ^ 1000003) * 1000003) ^ this.b.hashCode();
    }
}
