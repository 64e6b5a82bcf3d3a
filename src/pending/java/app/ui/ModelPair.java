/*
 * Pairs a face detector factory with an executor holder in final fields fixed at construction.
 */
package app.ui;

public final class ModelPair {
    public final FaceDetectorFactory model;
    public final ExecutorHolder config;

    ModelPair(FaceDetectorFactory model, ExecutorHolder config) {
        this.model = model;
        this.config = config;
    }
}
