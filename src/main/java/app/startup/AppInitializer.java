/*
 * Runs startup components on demand and caches the value each one creates, so asking for a
 * component a second time does not build it again. A call to initialize takes the global lock,
 * builds the requested Initializer reflectively and then walks its dependencies depth-first. It
 * initializes every dependency that is not yet cached before it calls create. The caller's HashSet
 * records the classes on the current dependency path, and the code uses it to find cycles. The
 * components map is shared by every call on this instance and outlives the calls.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public final HashSet<Class<?>> inProgress;
    public final HashMap<Class<?>, Object> components;
    public static final Object lock = new Object();
    /**
     * Declared alongside the lock, but nothing in this class reads or writes it.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the object passed to each Initializer.create
        // does not hold on to an activity.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.inProgress = new HashSet<Class<?>>();
        this.components = new HashMap<Class<?>, Object>();
    }

    public final void initialize(Class<? extends Initializer<?>> component,
                                 HashSet<Class<?>> hashSet) {
        // The lock is static, so only one thread at a time can initialize components across all
        // instances. The recursive call at 61 takes the same monitor again, which Java allows for
        // the thread that already holds it.
        synchronized (lock) {
            boolean traceEnabled = androidx.tracing.Trace.isEnabled();
            try {
                if (traceEnabled) {
                    Trace.beginSection(component.getSimpleName());
                }

                // The set holds the classes whose initialization has started but not finished on
                // this path. For example, if A depends on B and B depends on A, initialize(A) adds
                // A, then initialize(B) adds B, then initialize(A) finds A here and throws.
                boolean contains = hashSet.contains(component);
                if (contains) {
                    throw new IllegalStateException(
                            (String) String.format("Cannot initialize %s. Cycle detected.",
                                    component.getName()));
                } else {
                    if (!components.containsKey(component)) {

                        // The class is added before its dependencies are visited, which is what
                        // lets the contains check above catch a cycle that loops back to it.
                        hashSet.add(component);

                        try {
                            // Needs a public or accessible no-argument constructor. A reflection
                            // failure is caught below and rethrown as a StartupException.
                            Initializer<?> initializer =
                                    (Initializer<?>) component.getDeclaredConstructor()
                                            .newInstance();
                            List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                            if (!dependencies.isEmpty()) {
                                Collection<Class<? extends Initializer<?>>> iterable = dependencies;
                                Iterator<Class<? extends Initializer<?>>> iterator = iterable.iterator();

                                // Dependencies run in list order, and each finishes before the
                                // next starts. A dependency that is already cached is skipped
                                // without being rebuilt.
                                while (iterator.hasNext()) {
                                    Class<? extends Initializer<?>> dependency = iterator.next();
                                    boolean containsKey = components.containsKey(dependency);
                                    if (!containsKey) {
                                        initialize(dependency, hashSet);
                                    }
                                }
                            }

                            // The value is stored only after create returns. If create or a
                            // dependency throws, nothing is cached and the class stays in the
                            // caller's set.
                            Object result = initializer.create(appContext);
                            hashSet.remove(component);
                            components.put(component, result);
                        } catch (Throwable throwable) {
                            // Every failure, including a cycle found in a nested call, reaches the
                            // caller as a StartupException. A nested failure is wrapped once more
                            // at each level it passes through.
                            throw new StartupException(throwable);
                        }
                    } else {
                        components.get(component);
                    }
                }
            } finally {
                Trace.endSection();
            }
        }
    }
}
