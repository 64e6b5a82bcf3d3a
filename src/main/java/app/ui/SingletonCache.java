/*
 * Memoizes create by input, so each distinct key builds its result once and later calls return
 * that same result.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public abstract class SingletonCache<InputT, ResultT> {
    private final Map<InputT, ResultT> cache;

    protected abstract ResultT create(InputT input);

    public SingletonCache() {
        this.cache = new HashMap<>();
    }

    public ResultT get(InputT input) {
        ResultT result;
        // create runs while the map lock is held, so concurrent callers for any key wait, and
        // containsKey lets a null result be cached too.
        synchronized (this.cache) {
            if (this.cache.containsKey(input)) {
                result = this.cache.get(input);
            } else {
                result = create(input);
                this.cache.put(input, result);
            }
        }
        return result;
    }
}
