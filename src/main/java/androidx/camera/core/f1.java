package androidx.camera.core;

import java.util.concurrent.atomic.AtomicReference;

import events.EventSource;

/**
 * One instance serves either as an observer or as a completer callback, depending on what the
 * constructor was given.
 */
public final class f1 implements c0.b.c_2, androidx.lifecycle.v_2 {
    public final Object d;
    public final Object e;

    public f1(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    @Override // androidx.lifecycle.v_2
    public final void b(Object obj) {
        EventSource source = (EventSource) this.d;
        androidx.lifecycle.v_2 observer = (androidx.lifecycle.v_2) this.e;
        int flags = EventSource.flags;
        // Deliver only once per pending value.
        if (source.pending.compareAndSet(true, false)) {
            observer.b(obj);
        }
    }

    @Override // c0.b.c_2
    public final String c(c0.b.a_2 completer) {
        AtomicReference reference = (AtomicReference) this.d;
        String tag = (String) this.e;
        // The completer is stored before the "-status" tag is returned.
        reference.set(completer);
        return tag + "-status";
    }
}
