/*
 * Watches the tracker in field e of the f2.h_2.a(context, taskExecutor) result for work specs with
 * j.d set. It holds them back while the Boolean state is false.
 */
package app.constraints;

import android.content.Context;

import h2.p_2;

public final class BatteryNotLowController extends ConstraintController {
    public BatteryNotLowController(Context context, k2.a_2 taskExecutor) {
        super((f2.b) f2.h_2.a(context, taskExecutor).e);
    }

    @Override
    public final boolean matchesWorkSpec(p_2 workSpec) {
        return workSpec.j.d;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}
