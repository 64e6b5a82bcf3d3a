/*
 * Indexes Registration entries by their RemoteResource class, keeping each entry's provider as the
 * value for later lookup.
 */
package app.ui;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ComponentMap2 {
    private final Map<Class<? extends RemoteResource>, Provider<?>> registrations = new HashMap<>();

    public ComponentMap2(Set<Registration> set) {
        for (Registration registration : set) {
            // If two registrations share a class, the later one in the set's iteration order
            // replaces the earlier.
            registrations.put(registration.remoteClass, registration.factory);
        }
    }

    public static class Registration {
        final Class<? extends RemoteResource> remoteClass;
        final Provider<?> factory;

        /**
         * The generic bound keeps the key a RemoteResource subtype, while the provider's type is
         * not checked.
         */
        public <RemoteT extends RemoteResource> Registration(Class<RemoteT> remoteClass, Provider<?> factory) {
            this.remoteClass = remoteClass;
            this.factory = factory;
        }
    }
}
