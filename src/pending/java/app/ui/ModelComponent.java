/*
 * Registrar whose c resolves the FaceDetectorFactory and the ExecutorHolder through the
 * container's b and pairs them in a ModelPair.
 */
package app.ui;

public final class ModelComponent implements ComponentRegistrar {
    public static final ModelComponent INSTANCE = new ModelComponent();

    private ModelComponent() {
    }

    @Override // app.ui.ComponentRegistrar
    public final Object c(ComponentContainer container) {
        FaceDetectorFactory faceDetectorFactory = container.b(FaceDetectorFactory.class);
        return new ModelPair(faceDetectorFactory, container.b(ExecutorHolder.class));
    }
}
