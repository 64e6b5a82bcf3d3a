package app.ui;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

/**
 * White-balance only single-region controller.
 */
public class AwbSingleRegionController extends SingleRegionBase {

    private static char[] alphabet;
    private static char gridKey;
    private static final Logger logger;

    static {
        try {
            initTables();
            logger = Logger.get(AwbSingleRegionController.class.getSimpleName());
        } catch (
                Exception e) {
            throw e;
        }
    }


    @Override
    protected final void applyRegion(CaptureSession session, MeteringRectangle xywRegion) {
        Logger.log(2, decodeString((byte) 95, new char[]{}, 10).intern(), decodeString((byte) 1, new char[]{}, 10).intern(), xywRegion);
        int maxWbRegionsCount = readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        if (xywRegion != null) {
            if (maxWbRegionsCount > 0) {
                session.getRequestBuilder().set(CaptureRequest.CONTROL_AWB_REGIONS, new android.hardware.camera2.params.MeteringRectangle[]{xywRegion});
                session.commitRequest();
            }
        }
        setRegionTimeout(Integer.MAX_VALUE);
    }

    // Decodes an obfuscated string pair by pair using the character grid.
    private static String decodeString(byte key, char[] data, int maxSize) {
        char[] table = alphabet;
        char tableKey = gridKey;
        char[] out = new char[maxSize];
        if (maxSize % 2 != 0) {
            maxSize -= 1;
            out[maxSize] = (char) (data[maxSize] - key);
        }
        if (maxSize > 1) {
            for (int k = 0; k < maxSize; k += 2) {
                char currentby = data[k];
                char nextby = data[k + 1];
                if (currentby != nextby) {
                    int topRow = CharGrid.row(currentby, tableKey);
                    int topColumn = CharGrid.column(currentby, tableKey);
                    int bottomRow = CharGrid.row(nextby, tableKey);
                    int bottomColumn = CharGrid.column(nextby, tableKey);
                    if (topColumn == bottomColumn) {
                        int nextTopRow = CharGrid.next(topRow, tableKey);
                        int nextBottomRow = CharGrid.next(bottomRow, tableKey);
                        int topIndex = CharGrid.index(nextTopRow, topColumn, tableKey);
                        int bottomIndex = CharGrid.index(nextBottomRow, bottomColumn, tableKey);
                        out[k] = table[topIndex];
                        out[k + 1] = table[bottomIndex];
                    } else if (topRow == bottomRow) {
                        int nextTopColumn = CharGrid.next(topColumn, tableKey);
                        int nextBottomColumn = CharGrid.next(bottomColumn, tableKey);
                        int topIndex = CharGrid.index(topRow, nextTopColumn, tableKey);
                        int bottomIndex = CharGrid.index(bottomRow, nextBottomColumn, tableKey);
                        out[k] = table[topIndex];
                        out[k + 1] = table[bottomIndex];
                    } else {
                        int topIndex = CharGrid.index(topRow, bottomColumn, tableKey);
                        int bottomIndex = CharGrid.index(bottomRow, topColumn, tableKey);
                        out[k] = table[topIndex];
                        out[k + 1] = table[bottomIndex];
                    }
                } else {
                    out[k] = (char) (currentby - key);
                    out[k + 1] = (char) (nextby - key);
                }
            }
        }
        return new String(out);
    }

    static void initTables() {
        gridKey = '\u0004';
        alphabet = new char[]{};
    }
}
