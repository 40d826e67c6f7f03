/*
 * Looks up a work spec by its id and, when the spec is found and b() returns true, records it with
 * the foreground processor. It stores the spec under its id in j, adds it to k and passes the
 * whole k to l.b. All three steps run while holding g, so other code locking g sees them together.
 */
package work.foreground;

import androidx.work.impl.WorkDatabase;

import h2.p_2;
import h2.q_2;
import h2.s_2;

public final class ForegroundStateUpdater implements Runnable {
    public final androidx.work.impl.foreground.a_2 foregroundProcessor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ForegroundStateUpdater(androidx.work.impl.foreground.a_2 foregroundProcessor, WorkDatabase workDatabase, String workSpecId) {
        this.foregroundProcessor = foregroundProcessor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override // java.lang.Runnable
    public void run() {
        q_2 workSpecDao = this.workDatabase.n();
        p_2 workSpec = ((s_2) workSpecDao).k(this.workSpecId);
        // A missing spec or a false b() ends the run with nothing changed.
        if (workSpec == null || !workSpec.b()) {
            return;
        }
        synchronized (this.foregroundProcessor.g) {
            this.foregroundProcessor.j.put(this.workSpecId, workSpec);
            this.foregroundProcessor.k.add(workSpec);
            androidx.work.impl.foreground.a_2 foregroundProcessor = this.foregroundProcessor;
            foregroundProcessor.l.b(foregroundProcessor.k);
        }
    }
}
