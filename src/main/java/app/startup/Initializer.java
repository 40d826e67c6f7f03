/*
 * Defines a startup component: it builds one value from a Context and lists which initializers
 * must run first.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    public T create(Context context);

    public List<Class<? extends Initializer<?>>> dependencies();
}
