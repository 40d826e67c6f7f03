/*
 * Watches the tracker in field g of the f2.h_2.a(context, taskExecutor) result for work specs with
 * j.e set. It holds them back while the Boolean state is false.
 */
package app.constraints;

import android.content.Context;

import h2.p_2;

public final class StorageNotLowController extends ConstraintController {
    public StorageNotLowController(Context context, k2.a_2 taskExecutor) {
        super((f2.g_2) f2.h_2.a(context, taskExecutor).g);
    }

    @Override
    public final boolean matchesWorkSpec(p_2 workSpec) {
        return workSpec.j.e;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}
