package app.ui;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

/**
 * Holds a pixel source; subclasses produce rows or a full matrix, and they throw NotFoundException
 * when they cannot.
 */
public abstract class Converter2 {
    public final LuminanceSource config;

    public Converter2(LuminanceSource config) {
        this.config = config;
    }

    /**
     * May reuse or replace the given row, depending on the subclass.
     */
    public abstract BitArray convert(int i, BitArray row) throws NotFoundException;

    public abstract Converter2 withConfig(LuminanceSource converterConfig);

    public abstract BitMatrix build() throws NotFoundException;
}
