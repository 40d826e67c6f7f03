/*
 * Selects work specs that require n_2.NOT_ROAMING and checks them against the shared d2.b state
 * from tracker field f. It uses a connected-only fallback below API 24.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import h2.p_2;

import y1.m_2;
import y1.n_2;

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = m_2.e("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, k2.a_2 taskExecutor) {
        super((f2.f) f2.h_2.a(context, taskExecutor).f);
    }

    @Override
    public final boolean matchesWorkSpec(p_2 workSpec) {
        return workSpec.j.a == n_2.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        boolean z;
        d2.b constraintsState = (d2.b) obj;
        if (Build.VERSION.SDK_INT < 24) {
            // Below API 24 only a is checked, and this message is logged on every call.
            m_2.c().a(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            if (!constraintsState.a) {
                z = true;
            } else {
                z = false;
            }
            return z;
        } else if (!constraintsState.a || !constraintsState.d) {
            return true;
        } else {
            return false;
        }
    }
}
