/*
 * Runnable that, while holding the worker's j lock, checks the worker's k flag and passes worker.l
 * either a new ListenableWorker.a_2.b result or the stored inner future.
 */
package app.work;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerResultRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final s8.a_2 innerFuture;

    public WorkerResultRunnable(ConstraintTrackingWorker worker, s8.a_2 innerFuture) {
        this.worker = worker;
        this.innerFuture = innerFuture;
    }

    @Override
    public final void run() {
        // Reading k and calling l in one synchronized block keeps them consistent with other code
        // that locks on j.
        synchronized (worker.j) {
            if (worker.k) {
                worker.l.i(new ListenableWorker.a_2.b());
            } else {
                worker.l.k(innerFuture);
            }
        }
    }
}
