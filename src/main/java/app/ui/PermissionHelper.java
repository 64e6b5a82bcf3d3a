/*
 * Checks and requests a fixed set of three runtime permissions for an activity and handles
 * refusal. checkPermissions returns true when isMarshmallowOrLater is false or when all three
 * permissions are granted. Otherwise it requests them and returns false, so the caller waits for
 * the result, which allGranted then judges. showPermissionAlert shows a dialog whose button opens
 * the app settings and finishes the activity. decode supplies the permission names.
 */
package app.ui;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;

public final class PermissionHelper
{
    public BaseActivity4 activity;
    public FinishCallback callback;

    public PermissionHelper(BaseActivity4 pActivity, FinishCallback callback)
    {
        this.activity = pActivity;
        this.callback = callback;
    }

    public final boolean checkPermissions()
    {
        if (FirebaseTasks.SdkContinuation.isMarshmallowOrLater())
        {
            String[] permissions = new String[]{ decode(new int[]{}, 39).intern(), decode(new int[]{}, 41).intern(), decode(new int[]{}, 25).intern() };

            if (hasMissingPermission(permissions))
            {
                counterB = (counterA + 59) % 128;
                // The request code is 2010 or 5302 depending on counter parity, so the activity's
                // result handler must accept both.
                ActivityCompat.requestPermissions(activity, permissions, counterB % 2 == 0 ? 2010 : 5302);
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            counterB = (counterA + 105) % 128;
            return true;
        }
    }

    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Stops at the first permission that is not granted. One missing permission is enough to
     * trigger a request for the whole set.
     */
    private boolean hasMissingPermission(String... permissions)
    {
        for (String permission : permissions)
        {
            counterB = (counterA + 5) % 128;
            if(!(ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED)) return true;
            counterA = (counterB + 61) % 128;
        }

        return false;
    }

    // Tells that the location permission is needed; agreeing opens the app's settings and closes the screen.
    public final void showPermissionAlert()
    {
        NoticeDialog4 dialog = new NoticeDialog4(activity);
        dialog.reset().setContentRes(R.string.taxi_error_no_permission)
                .setRightButton(activity.getString(R.string.agree), v -> {
                    dialog.dismiss();
                    UiActions.openAppSettings(activity);
                    activity.finish();
                });
        // Back presses and outside taps cannot close the dialog, so the agree button is the only
        // way out.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Returns false for null or empty results and true only if every entry equals
     * PERMISSION_GRANTED. Example: {0, -1} returns false at the second entry.
     */
    public static boolean allGranted(int[] grantResults)
    {
        counterB = (counterA + 107) % 128;

        if (counterB % 2 != 0)
        {
            try
            {
                int result = 49 / 0;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }

        if(grantResults == null)
        {
            return false;
        }

        if (grantResults.length <= 0) return false;

        counterB = (counterA + 31) % 128;
        for(int permissionResult : grantResults)
        {
            counterB = (counterA + 83) % 128;
            if (permissionResult != PackageManager.PERMISSION_GRANTED)
            {
                counterA = (counterB + 113) % 128;
                return false;
            }
        }

        return true;
    }

    private static int[] reqPermError = {};

    /**
     * Unpacks each pair of ints into four 16-bit chars, taking the high half and then the low half
     * of each int. It runs those chars through BlockCipher.process with a copy of reqPermError as
     * key and writes them to output, then cuts the result to len chars. Example: 0x00410042 splits
     * into 0x0041 and 0x0042. data must have an even length.
     */
    private static String decode(int[] data, int len)
    {
        counterB = (counterA + 35) % 128;

        char[] result = new char[4];
        char[] output = new char[data.length << 1];

        // The clone means any change made during processing stays off the shared static array.
        int[] key = reqPermError.clone();

        for (int i = 0; i < data.length; i += 2)
        {
            counterA = (counterB + 1) % 128;
            result[0] = (char) (data[i] >> 16);
            result[1] = (char) data[i];
            result[2] = (char) (data[i + 1] >> 16);
            result[3] = (char) data[i + 1];

            BlockCipher.process(result, key, false);

            output[i << 1] = result[0];
            output[(i << 1) + 1] = result[1];
            output[(i << 1) + 2] = result[2];
            output[(i << 1) + 3] = result[3];
        }

        return new String(output, 0, len);
    }
}
