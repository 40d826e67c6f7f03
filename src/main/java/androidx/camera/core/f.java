/*
 * Immutable SurfaceRequest.Result pairing a result code with the Surface it refers to. The
 * constructor rejects a null surface with a NullPointerException. Because of that, equals and
 * hashCode call the surface directly without null checks.
 */
package androidx.camera.core;

import android.view.Surface;

import java.util.Objects;

public final class f extends SurfaceRequest.Result {

    public final int a;
    public final Surface b;

    public f(int resultCode, Surface surface) {
        this.a = resultCode;
        Objects.requireNonNull(surface, "Null surface");
        this.b = surface;
    }

    @Override // java.lang.Object
    public final String toString() {
        return android.support.v4.media.c_2.i("Result{resultCode=").append(this.a).append(", surface=").append(this.b).append("}")
                .toString();
    }

    @Override // androidx.camera.core.SurfaceRequest.Result
    public final int getResultCode() {
        return this.a;
    }

    @Override // androidx.camera.core.SurfaceRequest.Result
    public final Surface getSurface() {
        return this.b;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SurfaceRequest.Result with the same result code and an equal surface is equal.
        if (!(obj instanceof SurfaceRequest.Result)) {
            return false;
        }
        SurfaceRequest.Result other = (SurfaceRequest.Result) obj;
        // Both the code and the surface must agree; the surface comparison uses its own equals,
        // not identity.
        if (this.a != other.getResultCode() || !this.b.equals(other.getSurface())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built from the same two values that equals compares, so equal results always produce the
        // same hash.
        return ((this.a ^ 1000003) * 1000003) ^ this.b.hashCode();
    }
}
