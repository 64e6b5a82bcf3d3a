/*
 * Contract for a face detection backend: report whether it is loaded, release its resources, and
 * return two face lists per image.
 */
package app.ui;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.common.MlKitException;
import android.util.Pair;

import java.util.List;

public interface DetectorDelegate {
    boolean isLoaded() throws MlKitException;
    void release();
    Pair<List<Face>, List<Face>> detectBoth( InputImage image ) throws MlKitException;
}
