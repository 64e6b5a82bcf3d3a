package app.ui;

/**
 * Processor type for a single input; implementations may throw MlKitException.
 */
public abstract class Processor<T, S extends QrCodeWriter.Tag> extends ModelLoader {
    public abstract T process(S input) throws MlKitException;
}
