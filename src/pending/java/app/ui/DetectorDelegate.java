package app.ui;

import com.google.mlkit.common.MlKitException;
import android.util.Pair;

import java.util.List;

public interface DetectorDelegate {
    boolean isLoaded() throws MlKitException;
    void release();
    Pair<List<CancellableExecutor.Face>, List<CancellableExecutor.Face>> detectBoth( CancellableExecutor.InputImage image ) throws MlKitException;
}
