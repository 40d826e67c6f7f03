/*
 * Selects work specs that require n_2.CONNECTED and judges them against the d2.b network state
 * from the tracker in field f.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import h2.p_2;

import y1.n_2;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(Context context, k2.a_2 taskExecutor) {
        super((f2.f) f2.h_2.a(context, taskExecutor).f);
    }

    @Override
    public final boolean matchesWorkSpec(p_2 workSpec) {
        return workSpec.j.a == n_2.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        boolean z;
        d2.b constraintsState = (d2.b) obj;
        // From API 26, both a and b must be true for work to proceed; earlier, only a counts. For
        // example, a=true with b=false is constrained on API 26 but not on API 25.
        if (Build.VERSION.SDK_INT >= 26) {
            if (constraintsState.a && constraintsState.b) {
                z = false;
            } else {
                z = true;
            }
        } else if (!constraintsState.a) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
