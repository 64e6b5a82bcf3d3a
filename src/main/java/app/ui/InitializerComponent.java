/*
 * Factory that makes a CommonInitializer after requesting MlKitContext from the container. The
 * context is discarded, and fetching it first means it is resolved before the initializer's
 * constructor runs.
 */
package app.ui;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class InitializerComponent implements ComponentFactory {
    public static final InitializerComponent INSTANCE = new InitializerComponent();

    private InitializerComponent() {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        container.get(MlKitContext.class);
        return new CommonInitializer();
    }
}
