package app.ui;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ComponentMap2 {
    private final Map<Class<? extends RemoteResource>, ComponentFactory<?>> registrations = new HashMap<>();

    /**
     * Later registrations for the same class overwrite earlier ones.
     */
    public ComponentMap2(Set<Registration> set) {
        for (Registration registration : set) {
            registrations.put(registration.remoteClass, registration.factory);
        }
    }

    /**
     * Pairs a remote resource class with the factory that builds its implementation.
     */
    public static class Registration {
        final Class<? extends RemoteResource> remoteClass;
        final ComponentFactory<?> factory;

        public <RemoteT extends RemoteResource> Registration(Class<RemoteT> remoteClass, ComponentFactory<?> factory) {
            this.remoteClass = remoteClass;
            this.factory = factory;
        }
    }
}
