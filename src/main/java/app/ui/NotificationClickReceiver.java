/*
 * Handles a click on a notification by reading an id extra, cancelling that notification, copying
 * two string extras onto the app's launch intent, sending a broadcast, starting the launch
 * activity and passing the intent to PushMessageManager. Each extra key, service name and
 * broadcast action comes from decodeString at runtime. Any exception on this path is caught and
 * ends the handling.
 */
package app.ui;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

public class NotificationClickReceiver extends BroadcastReceiver {
    /**
     * With active true, decodeString reads only its byte array; otherwise ready picks the char
     * array over the int array.
     */
    private static boolean active = true;
    private static char[] keyChars = {};
    private static boolean ready = true;
    /**
     * Subtracted from each character looked up in keyChars.
     */
    private static int shift = 120;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Extract notification ID from the intent
        int notificationId = intent.getIntExtra(decodeString(127, null, null, new byte[] {}).intern(), 0);

        // If the package has no launch activity, getLaunchIntentForPackage returns null, so
        // putExtra throws and the catch ends the handling.
        try {
            // Get NotificationManager to manage notifications
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(decodeString(127,
                    null, null, new byte[] {}).intern());

            // Cancelling first removes the notification even when the later launch fails.
            notificationManager.cancel(notificationId); // Cancel the notification when clicked

            // Get the launcher activity intent
            Intent launcherIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

            // Copy extra data from the received intent to the launcher intent
            launcherIntent.putExtra(decodeString(127, null, null, new byte[] {}).intern(),
                    intent.getStringExtra(decodeString(127, null, null, new byte[] {}).intern()));
            launcherIntent.putExtra(decodeString(127, null, null, new byte[] {}).intern(),
                    intent.getStringExtra(decodeString(127, null, null, new byte[] {}).intern()));

            // Create PendingIntent to open the app
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, launcherIntent, 0);

            new NotificationCompat.Builder(context).setContentIntent(contentIntent);

            // The broadcast goes out before the activity starts.
            Intent closeIntent = new Intent(decodeString(127, null, null, new byte[] {}).intern());
            context.sendBroadcast(closeIntent);

            // Launch the app with specific flags and data
            launcherIntent.setPackage(context.getApplicationContext().getPackageName());
            launcherIntent.addFlags(
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | 0x04000000);
            context.startActivity(launcherIntent); // Launch the app

            // Execute additional handling via PushMessageManager
            PushMessageManager.getInstance().handleNotificationIntent(launcherIntent);
        } catch (Exception e) {
            decodeString(127, null, null, new byte[] {}).intern();
        }
    }

    /**
     * Output position pos takes input element length-1-pos, so the result is reversed. For
     * example, bytes {a, b} yield out[0] from b and out[1] from a. Each element is turned into a
     * keyChars index (byte plus key, or char/int minus key), and shift is subtracted from the
     * character found there.
     */
    private static String decodeString(int key, char[] chars, int[] codes, byte[] bytes) {
        char[] table = NotificationClickReceiver.keyChars;
        int shiftValue = NotificationClickReceiver.shift;
        int pos = 0;
        if (NotificationClickReceiver.active) {
            int length = bytes.length;
            char[] out = new char[length];
            while (pos < length) {
                out[pos] = ((char) (table[bytes[length - 1 - pos] + key] - shiftValue));
                ++pos;
            }

            return new String(out);
        }

        // The array the flags select must be non-null, because the other two are never read.
        if (NotificationClickReceiver.ready) {
            int length = chars.length;
            char[] out = new char[length];
            while (pos < length) {
                out[pos] = ((char) (table[chars[length - 1 - pos] - key] - shiftValue));
                ++pos;
            }

            return new String(out);
        }

        int length = codes.length;
        char[] out = new char[length];
        while (pos < length) {
            out[pos] = ((char) (table[codes[length - 1 - pos] - key] - shiftValue));
            ++pos;
        }

        return new String(out);
    }
}
