/*
 * Ties one constraint controller to the tracker in field d of f2.h_2.a(context, taskExecutor) and
 * selects work specs whose j.b flag is set.
 */
package app.constraints;

import android.content.Context;

import h2.p_2;

public final class BatteryChargingController extends ConstraintController {
    public BatteryChargingController(Context context, k2.a_2 taskExecutor) {
        super((f2.a_2) f2.h_2.a(context, taskExecutor).d);
    }

    @Override
    public final boolean matchesWorkSpec(p_2 workSpec) {
        return workSpec.j.b;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        // A null state never reaches here, because notifyListener treats null as constrained
        // first. Any other non-Boolean state throws ClassCastException.
        return !((Boolean) obj).booleanValue();
    }
}
