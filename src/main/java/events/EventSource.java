package events;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that hands each value set on it to its observer once: a value seen before is not
 * delivered again when a screen comes back or is re-created.
 */
public final class EventSource<T> extends MutableLiveData<T> {
    /** Read (and not used) by androidx/camera/core/f1.java, R8's class-initialisation marker. */
    public static int flags;

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // The wrapper's rule is the one in androidx/camera/core/f1.java (the R8-merged observer
        // wrapper, b(Object)), which can't be used here as it is written: deliver only once per
        // pending value.
        super.observe(owner, value -> {
            if (this.pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        this.pending.set(true);
        super.setValue(value);
    }
}
