/*
 * Hands the future adapter's completer to outside code by storing it in the shared
 * AtomicReference, so that code can later complete or cancel the future. It returns a debug tag
 * made from the prefix f and a suffix picked by d.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class e1_2 implements CallbackToFutureAdapter.Resolver {

    public final AtomicReference e;
    public final String f;
    // Selects which tag suffix is produced.
    public final int d;

    public e1_2(AtomicReference reference, String tag, int type) {
        this.d = type;
        this.e = reference;
        this.f = tag;
    }

    @Override // CallbackToFutureAdapter.Resolver
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only 0 gives the cancellation suffix; any other d takes the default branch, so tag "x"
        // with d=1 or d=7 returns "x-Surface".
        switch (this.d) {
            case 0:
                this.e.set(completer);
                return this.f + "-cancellation";
            default:
                this.e.set(completer);
                return this.f + "-Surface";
        }
    }
}
