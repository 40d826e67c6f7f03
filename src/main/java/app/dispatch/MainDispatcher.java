/*
 * Dispatcher that forwards every execute call to a delegate built from the executor passed to the
 * constructor. It also keeps a second executor that posts runnables onto the main thread's message
 * queue through a Handler bound to the main looper.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import i2.k_2;

import java.util.concurrent.Executor;

public final class MainDispatcher implements Dispatcher {
    public final k_2 delegate;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            mainHandler.post(runnable);
        }
    };

    public MainDispatcher(Executor executor) {
        super();
        this.delegate = new k_2(executor);
    }

    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }
}
