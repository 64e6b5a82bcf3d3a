package app.ui;

public final class ClosableComponent implements ComponentRegistrar {
    public static final ClosableComponent INSTANCE = new ClosableComponent();

    private ClosableComponent() {
    }

    @Override // app.ui.ComponentRegistrar
    public final Object c(ComponentContainer container) {
        // Ensures that the cleaner and its thread are started before the handle type is provided.
        container.b(ObjectCleaner.class);
        return new CleanupHandle.Releasable();
    }
}
