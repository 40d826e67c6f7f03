/*
 * Plays two roles. As an Observer it forwards a change only while the EventSource's pending flag
 * is set. As a Resolver it stores the completer in the shared AtomicReference and returns the tag
 * with a "-status" suffix.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicReference;

import events.EventSource;

public final class f1 implements CallbackToFutureAdapter.Resolver, Observer {
    public final Object d;
    public final Object e;

    public f1(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EventSource source = (EventSource) this.d;
        Observer observer = (Observer) this.e;
        int flags = EventSource.flags;
        // Deliver only once per pending value.
        if (source.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }

    @Override // CallbackToFutureAdapter.Resolver
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference reference = (AtomicReference) this.d;
        String tag = (String) this.e;
        reference.set(completer);
        return tag + "-status";
    }
}
