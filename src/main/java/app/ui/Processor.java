/*
 * Base for ML Kit model resources that turn one QrCodeWriter.Tag input into a result or throw
 * MlKitException.
 */
package app.ui;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.ModelResource;

public abstract class Processor<T, S extends QrCodeWriter.Tag> extends ModelResource {
    public abstract T process(S input) throws MlKitException;
}
