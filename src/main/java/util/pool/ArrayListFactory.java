/*
 * Supplies a new empty ArrayList whenever a Glide factory pool has none to reuse.
 */
package util.pool;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.Factory {
    @Override
    public final Object create() {
        return new ArrayList<>();
    }
}
