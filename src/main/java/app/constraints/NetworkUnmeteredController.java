/*
 * Selects work specs that require n_2.UNMETERED, or TEMPORARILY_UNMETERED on API 30 and up. It
 * holds them back unless state a is true and c is false.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import h2.p_2;

import y1.n_2;

public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(Context context, k2.a_2 taskExecutor) {
        super((f2.f) f2.h_2.a(context, taskExecutor).f);
    }

    @Override
    public final boolean matchesWorkSpec(p_2 workSpec) {
        n_2 requiredNetworkType = workSpec.j.a;
        if (requiredNetworkType == n_2.UNMETERED) {
            return true;
        }
        // Below API 30, a TEMPORARILY_UNMETERED spec is not matched here.
        if (Build.VERSION.SDK_INT < 30 || requiredNetworkType != n_2.TEMPORARILY_UNMETERED) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        boolean z;
        d2.b constraintsState = (d2.b) obj;
        // For example, a=true with c=true is constrained, while a=true with c=false lets work
        // proceed.
        if (!constraintsState.a || constraintsState.c) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
