/*
 * Snaps orientation sensor readings to quarter turns and passes only changes to the owning
 * DisplayRotation's listener, storing the last snapped value in its lastOrientation field.
 */
package app.ui;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

final class OrientationSensor extends OrientationEventListener {
    private DisplayRotation prev;

    OrientationSensor(DisplayRotation dr, Context ctx) {
        super(ctx, SensorManager.SENSOR_DELAY_NORMAL);
        this.prev = dr;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Snap the sensor angle to the nearest quarter turn.
        int newOrientation;
        if (orientation == ORIENTATION_UNKNOWN) {
            // An unknown reading keeps the last snapped value, falling back to 0 before any
            // reading has been snapped.
            newOrientation = prev.lastOrientation != ORIENTATION_UNKNOWN ? prev.lastOrientation
                    : 0;
        } else if (orientation >= 315 || orientation < 45) {
            // The 0 band wraps past 360, so 350 and 20 both snap to 0.
            newOrientation = 0;
        } else if (orientation >= 45 && orientation < 135) {
            newOrientation = 90;
        } else if (orientation >= 135 && orientation < 225) {
            newOrientation = 180;
        } else if (orientation >= 225 && orientation < 315) {
            newOrientation = 270;
        } else {
            newOrientation = 0;
        }

        // A reading in the same quarter turn as before is dropped here.
        if (newOrientation == prev.lastOrientation) {
            return;
        }

        prev.lastOrientation = newOrientation;
        prev.listener.onRotationChanged(prev.lastOrientation);
    }
}
