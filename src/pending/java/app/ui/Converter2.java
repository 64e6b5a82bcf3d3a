package app.ui;

/**
 * Holds a pixel source; subclasses produce rows or a full matrix, and they throw NotReadyException
 * when they cannot.
 */
public abstract class Converter2 {
    public final PixelSource config;

    public Converter2(PixelSource config) {
        this.config = config;
    }

    /**
     * May reuse or replace the given row, depending on the subclass.
     */
    public abstract BitRow convert(int i, BitRow row) throws NotReadyException;

    public abstract Converter2 withConfig(PixelSource converterConfig);

    public abstract BitMatrix build() throws NotReadyException;
}
