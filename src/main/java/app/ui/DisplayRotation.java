package app.ui;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

public final class DisplayRotation {
    private static char gridWidth = '\u0004';
    private static char[] alphabet = {};

    public final Handler mainHandler;
    public final Context context;
    final RotationListener listener;
    public final OrientationEventListener orientationListener;
    public final DisplayManager.DisplayListener displayListener;

    public boolean active = false;

    public int lastOrientation = OrientationEventListener.ORIENTATION_UNKNOWN;
    public int lastDisplayRotation = -1;

    public interface RotationListener {
        void onRotationChanged(int newOrientation, boolean fromDisplay);

        void onRotationChanged(int newOrientation);
    }

    public DisplayRotation(Context ctx, RotationListener listener) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = ctx;
        this.listener = listener;
        this.orientationListener = new OrientationSensor(this, ctx.getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            displayListener = new DisplayManager.DisplayListener() {
                @Override
                public void onDisplayAdded(int displayId) {
                    // do nothing
                }

                @Override
                public void onDisplayRemoved(int displayId) {
                    // do nothing
                }

                @Override
                public void onDisplayChanged(int displayId) {
                    int previousRotation = lastDisplayRotation;
                    int currentRotation = getRotationDegrees();
                    if (currentRotation == previousRotation) {
                        return;
                    }
                    lastDisplayRotation = currentRotation;
                    // false when the display flipped by exactly 180 degrees
                    boolean fromDisplay = Math.abs(currentRotation - previousRotation) != 180;
                    listener.onRotationChanged(currentRotation, fromDisplay);
                }
            };
        } else {
            displayListener = null;
        }
    }

    public int getRotationDegrees() {
        WindowManager wm = (WindowManager) context.getSystemService(decode((byte) 71,
                new char[]{}, 6).intern());
        int rotation = wm.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    public static String decode(byte shift, char[] input, int length) {
        char[] table = alphabet;
        char width = gridWidth;
        char[] output = new char[length];

        // an odd length leaves the last char only shifted
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }

        if (length > 1) {
            // chars are decoded in pairs through the character grid
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    output[i] = (char) (first - shift);
                    output[i + 1] = (char) (second - shift);
                } else {
                    int row1 = CharGrid.row(first, width);
                    int column1 = CharGrid.column(first, width);
                    int row2 = CharGrid.row(second, width);
                    int column2 = CharGrid.column(second, width);
                    if (column1 == column2) {
                        int nextRow1 = CharGrid.next(row1, width);
                        int nextRow2 = CharGrid.next(row2, width);
                        output[i] = table[CharGrid.index(nextRow1, column1, width)];
                        output[i + 1] = table[CharGrid.index(nextRow2, column2, width)];
                    } else if (row1 == row2) {
                        int nextColumn1 = CharGrid.next(column1, width);
                        int nextColumn2 = CharGrid.next(column2, width);
                        output[i] = table[CharGrid.index(row1, nextColumn1, width)];
                        output[i + 1] = table[CharGrid.index(row2, nextColumn2, width)];
                    } else {
                        output[i] = table[CharGrid.index(row1, column2, width)];
                        output[i + 1] = table[CharGrid.index(row2, column1, width)];
                    }
                }
            }
        }
        return new String(output);
    }
}
