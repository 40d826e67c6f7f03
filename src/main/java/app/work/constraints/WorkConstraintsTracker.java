/*
 * Tracks a fixed set of seven constraint controllers for battery, storage and network conditions.
 * All seven are built against the application context and one shared task executor, and the
 * tracker registers itself as their listener. replaceWorkSpecs hands the same collection to every
 * controller while listeners are detached, isWorkEligible asks each controller whether it blocks a
 * given id, and reset clears every controller's matches. All three synchronize on one private
 * lock, so they never interleave with each other.
 */
package app.work.constraints;

import android.content.Context;

import app.constraints.BatteryChargingController;
import app.constraints.BatteryNotLowController;
import app.constraints.ConstraintController;
import app.constraints.NetworkConnectedController;
import app.constraints.NetworkMeteredController;
import app.constraints.NetworkNotRoamingController;
import app.constraints.NetworkUnmeteredController;
import app.constraints.StorageNotLowController;

import java.util.Collection;

import f2.d_2;
import app.dispatch.a_2;
import y1.m_2;

public final class WorkConstraintsTracker implements ConstraintController.ConstraintListener {
    public static final String TAG = m_2.e("WorkConstraintsTracker");

    public final WorkConstraintsCallback callback;
    public final ConstraintController<?>[] controllers;

    public final Object lock;

    public WorkConstraintsTracker(
            Context context,
            a_2 taskExecutor,
            WorkConstraintsCallback callback
    ) {
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        this.controllers = new ConstraintController[]{
                new BatteryNotLowController(appContext, taskExecutor),
                new BatteryChargingController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor),
        };
        this.lock = new Object();
    }

    /**
     * Returns false as soon as one controller has a non-null state, reports that state as
     * constrained, and has the id among its matching ids. A controller with null state is skipped,
     * and if none of the seven matches the result is true. The log line names the first blocking
     * controller.
     */
    public final boolean isWorkEligible(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object state = controller.state;
                boolean constrained = state != null
                                && controller.isConstrained(state)
                                && controller.matchingWorkSpecIds.contains(workSpecId);
                if (constrained) {
                    m_2.c().a(
                            TAG,
                            String.format(
                                    "Work %s constrained by %s",
                                    workSpecId,
                                    controller.getClass().getSimpleName()
                            )
                    );
                    return false;
                }
            }
        }
        return true;
    }

    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            // Detach the listener while the tracked work specs are swapped, then attach it again.
            for (ConstraintController controller : controllers) {
                if (controller.listener != null) {
                    controller.listener = null;
                    controller.updateListener(null, controller.state);
                }
            }
            for (ConstraintController<?> controller : controllers) {
                controller.replaceWorkSpecs(workSpecs);
            }
            for (ConstraintController controller : controllers) {
                // After the first pass every listener is null, so this attaches the tracker to
                // each controller and hands it the controller's current state.
                if (controller.listener != this) {
                    controller.listener = this;
                    controller.updateListener(this, controller.state);
                }
            }
        }
    }

    public final void reset() {
        synchronized (lock) {
            for (ConstraintController<?> controller : controllers) {
                // Controllers with no matching ids are skipped, so the tracker's monitor is taken
                // only for controllers that matched something.
                if (!controller.matchingWorkSpecIds.isEmpty()) {
                    controller.matchingWorkSpecIds.clear();
                    d_2 tracker = controller.tracker;
                    synchronized (tracker.c) {
                        // Removal happens while holding tracker.c. d() is called only when this
                        // removal actually took the controller out of d and left d empty, not when
                        // the controller was absent or others remain.
                        if (tracker.d.remove(controller) && tracker.d.isEmpty()) {
                            tracker.d();
                        }
                    }
                }
            }
        }
    }
}
