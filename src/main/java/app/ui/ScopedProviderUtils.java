/*
 * Wraps a Provider so its get() result is computed once and cached, using double-checked locking
 * on volatile fields; the delegate is dropped once the first value is stored.
 */
package app.ui;

import javax.inject.Provider;

/**
 * Scoped provider wrapper implementation.
 */
public final class ScopedProviderUtils<T> implements Provider<T> {
    /**
     * Sentinel for not yet computed, so a provider returning null is still cached.
     */
    private static final Object UNSET = new Object();

    private volatile Provider<T> provider;
    private volatile Object value = UNSET;

    private ScopedProviderUtils(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public final T get() {
        Object initializedValue;
        Object newValue;
        Object result = this.value;
        if (result == UNSET) {
            synchronized (this){
                result = this.value;
                if(result == UNSET) {
                    newValue = provider.get();
                    initializedValue = this.value;
                    // Catches a reentrant get() inside provider.get() that already stored a
                    // different value; ProviderMarker values are exempt.
                    if(initializedValue != UNSET && !(initializedValue instanceof ProviderMarker) && initializedValue != newValue) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + initializedValue + " & " + newValue + ". This is likely due to a circular dependency.");
                    }
                    result = newValue;
                    this.value = result;
                    // Releases the delegate so it can be collected.
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    public static <P extends Provider<T>, T> Provider<T> create(P p) {
        return new ScopedProviderUtils<T>(p);
    }
}
