package app.ui;

public final class InitializerComponent implements ComponentRegistrar {
    public static final InitializerComponent INSTANCE = new InitializerComponent();

    private InitializerComponent() {
    }

    @Override // app.ui.ComponentRegistrar
    public final Object c(ComponentContainer container) {
        // Resolved first so that AppComponents exists before the initializer runs.
        container.b(AppComponents.class);
        return new CommonInitializer();
    }
}
