/*
 * Factory that asks the container for the Cleaner and then returns a new empty
 * CleanupHandle.Releasable. The fetched Cleaner is not kept, so the lookup only makes the
 * container resolve that dependency first.
 */
package app.ui;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.Cleaner;

public final class ClosableComponent implements ComponentFactory {
    public static final ClosableComponent INSTANCE = new ClosableComponent();

    private ClosableComponent() {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        container.get(Cleaner.class);
        return new CleanupHandle.Releasable();
    }
}
