package app.ui;

public final class CommonRegistrar implements ComponentRegistrar {
    public static final CommonRegistrar INSTANCE = new CommonRegistrar();

    private CommonRegistrar() {
    }

    @Override // app.ui.ComponentRegistrar
    public final Object c(ComponentContainer container) {
        // Maps RemoteDetector to a lazy factory for CommonInitializer.
        return new ComponentMap2.Registration(RemoteDetector.class, container.a(CommonInitializer.class));
    }
}
