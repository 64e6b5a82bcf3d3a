package app.ui;

public final class CleanerComponent implements ComponentRegistrar {
    public static final CleanerComponent INSTANCE = new CleanerComponent();

    private CleanerComponent() {
    }

    @Override // app.ui.ComponentRegistrar
    public final Object c(ComponentContainer container) {
        // Each call starts a new daemon cleaner thread.
        return ObjectCleaner.create();
    }
}
