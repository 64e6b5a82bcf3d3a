/*
 * Factory that builds the Registration pairing RemoteDetector with the container's provider of
 * CommonInitializer, in the form ComponentMap2 collects into its class-to-provider map.
 */
package app.ui;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class CommonRegistrar implements ComponentFactory {
    public static final CommonRegistrar INSTANCE = new CommonRegistrar();

    private CommonRegistrar() {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        return new ComponentMap2.Registration(RemoteDetector.class, container.getProvider(CommonInitializer.class));
    }
}
