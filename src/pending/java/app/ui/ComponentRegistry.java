/*
 * Looks up cached holders by integer key in a synchronized map. Depending on
 * CacheConfig.directAccess, each slot's value is read either from its entry or through its
 * reference.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    Map<Integer, CacheSlot> slots = Collections.synchronizedMap(new HashMap<>());

    final Holder getEntry(Integer num) {
        CacheSlot cacheSlot = slots.get(num);
        if (cacheSlot != null) {
            if (!CacheConfig.directAccess) {
                cacheSlot.reference.get();
            }
            // Null for a missing key. For a present slot, the entry value or the reference's get
            // result is cast to Holder.
            return (Holder) (CacheConfig.directAccess ? cacheSlot.entry.value : cacheSlot.reference.get());
        }
        return null;
    }

    class Ref {
        Object value;
        Callback callback;
    }

    /**
     * The map built in the constructor is not stored.
     */
    final class Holder extends Ref {
        public Holder() {
            super();
            Collections.synchronizedMap(new HashMap<>());
        }
    }
}
