/*
 * Singleton component factory whose create ignores the container and returns a new ML Kit Cleaner
 * from Cleaner.create on every call.
 */
package app.ui;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.Cleaner;

public final class CleanerComponent implements ComponentFactory {
    public static final CleanerComponent INSTANCE = new CleanerComponent();

    private CleanerComponent() {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        return Cleaner.create();
    }
}
