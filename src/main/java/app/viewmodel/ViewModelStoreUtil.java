/*
 * Pairs the given owner with the store it returns once cast to ViewModelStoreOwner, inside a new
 * ViewModelStoreHolder.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.n_2;

public abstract class ViewModelStoreUtil {
    public static ViewModelStoreHolder createStoreHolder(n_2 owner) {
        return new ViewModelStoreHolder(
                owner,
                ((ViewModelStoreOwner) owner).getViewModelStore()
        );
    }
}
