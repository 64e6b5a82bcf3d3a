package app.ui;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class LastLocationListener implements OnCompleteListener<Location> {
    private static long key = -9025301017368462019L;

    private LocationTracker tracker;

    LastLocationListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onComplete(Task<Location> task) {
        decode(new char[]{}, 1).intern();
        decode(new char[]{}, 1).intern();
        DebugLog.log();
        if (task != null) {
            try {
                if (!task.isSuccessful()) {
                    return;
                }
                Location location = task.getResult();
                tracker.updateLocation(location);
            } catch (Exception ex) {
            }
        }
    }

    // Decodes an obfuscated string; the first four characters only seed the XOR
    private static String decode(char[] encoded, int length) {
        char[] chars = StringDecoder7.decode(key, encoded, length);
        for (int index = 4; index < chars.length; index++) {
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ (index - 4) * key);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
