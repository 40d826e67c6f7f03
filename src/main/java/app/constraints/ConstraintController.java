/*
 * Keeps, for one constraint kind, the ids of work specs that need it, and registers with a shared
 * tracker only while that id list is non-empty. updateWorkSpecs rebuilds the list and starts or
 * stops the tracker, and a(T) receives new states. Both end in notifyListener, which splits its
 * report between the listener callback's c and e depending on isConstrained. The tracker's lock c
 * guards its collection d of registered controllers and its cached state e. The listener's lock c
 * guards its callback.
 */
package app.constraints;

import h2.p_2;

import java.util.ArrayList;
import java.util.Collection;

import y1.m_2;

public abstract class ConstraintController<T> implements d2.a_2<T> {
    /**
     * Holds the ids (workSpec.a) of the specs from the last updateWorkSpecs call that
     * matchesWorkSpec accepted. It is cleared and refilled on every call.
     */
    public final ArrayList matchingWorkSpecIds = new ArrayList();
    /**
     * Stays null until the first a(T) call, and notifyListener treats null as constrained.
     */
    public T state;
    public f2.d_2<T> tracker;
    /**
     * Must be a d2.d_2 when set, because notifyListener casts it. While it is null, no
     * notifications go out.
     */
    public ConstraintListener listener;

    public ConstraintController(f2.d_2<T> constraintTracker) {
        this.tracker = constraintTracker;
    }

    // Registers with the tracker while any work spec needs this constraint, unregisters otherwise.
    public final void updateWorkSpecs(Collection collection) {
        matchingWorkSpecIds.clear();
        for (p_2 workSpec : (Collection<p_2>) collection) {
            if (matchesWorkSpec(workSpec)) {
                matchingWorkSpecIds.add(workSpec.a);
            }
        }
        if (matchingWorkSpecIds.isEmpty()) {
            f2.d_2<T> currentTracker = tracker;
            synchronized (currentTracker.c) {
                // Only the controller whose removal empties d calls d() on the tracker. Removing a
                // controller that was never added changes nothing.
                if (currentTracker.d.remove(this) && currentTracker.d.isEmpty()) {
                    currentTracker.d();
                }
            }
        } else {
            f2.d_2<T> currentTracker = tracker;
            synchronized (currentTracker.c) {
                if (currentTracker.d.add(this)) {
                    // The first controller to register seeds e from a() and calls c(). Later ones
                    // reuse the cached e instead of reading it again.
                    if (currentTracker.d.size() == 1) {
                        currentTracker.e = currentTracker.a();
                        m_2.c().a(f2.d_2.f_3, String.format("%s: initial state = %s",
                                currentTracker.getClass().getSimpleName(), currentTracker.e));
                        currentTracker.c();
                    }
                    // Runs only when add returns true, so the state is replayed only on a fresh
                    // registration.
                    a(currentTracker.e);
                }
            }
        }
        // Runs on both branches. An emptied id list produces no callback, and a filled one is
        // reported again, even right after a(...) above has already notified once.
        notifyListener(listener, state);
    }

    public final void notifyListener(ConstraintListener workTracker, T t) {
        ArrayList list = this.matchingWorkSpecIds;
        // Nothing is reported when no spec matches or no listener is set.
        if (!list.isEmpty() && workTracker != null) {
            // For example, a null state, or Boolean false in BatteryChargingController, passes the
            // whole id list to callback.c.
            if (t == null || isConstrained(t)) {
                d2.d_2 constraintsTracker = (d2.d_2) workTracker;
                synchronized (constraintsTracker.c) {
                    d2.c_2 callback = constraintsTracker.a;
                    if (callback != null) {
                        callback.c(list);
                    }
                }
                return;
            }
            // Otherwise each id is checked with the listener's a(id), and only ids where it
            // returns true are logged and sent to callback.e. With ids [x, y] and a(y) false, e
            // receives [x].
            d2.d_2 constraintsTracker = (d2.d_2) workTracker;
            synchronized (constraintsTracker.c) {
                ArrayList<String> metIds = new ArrayList<>();
                for (String workSpecId : (ArrayList<String>) list) {
                    if (constraintsTracker.a(workSpecId)) {
                        m_2.c().a(d2.d_2.d, String.format("Constraints met for %s", workSpecId));
                        metIds.add(workSpecId);
                    }
                }
                d2.c_2 callback = constraintsTracker.a;
                if (callback != null) {
                    callback.e(metIds);
                }
            }
            return;
        }
    }

    /**
     * Stores the tracker's new state and reports it at once. updateWorkSpecs also routes the
     * initial state through here.
     */
    @Override
    public final void a(T newState) {
        this.state = newState;
        notifyListener(listener, newState);
    }

    /**
     * Receives a non-null state and returns true when the matching work has to wait.
     */
    public abstract boolean isConstrained(T t);

    /**
     * Decides whether a spec's id goes into matchingWorkSpecIds.
     */
    public abstract boolean matchesWorkSpec(p_2 workSpec);

    public interface ConstraintListener {
    }
}
