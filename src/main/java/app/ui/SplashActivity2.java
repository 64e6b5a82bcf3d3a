/*
 * Shows the splash layout and builds the SEG default configuration. When building reports no
 * error, it stores the configuration and moves on to SearchActivity2. decodeShifted takes its
 * length and shifts from resource strings and the package name, so editing those resources or
 * renaming the package changes its inputs. If building fails, the activity stays on the splash
 * layout.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.fenvatia.config.SEGDefaultConfig;
import com.brarador.Agribank3g.R;

public class SplashActivity2 extends LocationActivity2 {
    /**
     * Subtracted from every char after baseShift is added; char arithmetic wraps modulo 65536.
     */
    private static int decodeShift = 145;

    // Shifts each char, then optionally rotates left by extraShift and reverses the result
    private static String decodeShifted(char[] input, boolean flag, int length, int baseShift, int extraShift) {
        char[] buffer = new char[length];

        int index = 0;
        boolean outOfBounds = index >= length;
        while (!outOfBounds) {
            buffer[index] = (char) (input[index] + baseShift);
            buffer[index] = (char) (buffer[index] - decodeShift);

            outOfBounds = ++index >= length;
        }

        if (extraShift > 0) {
            char[] tempBuffer = new char[length];
            System.arraycopy(buffer, 0, tempBuffer, 0, length);
            // This step moves the first extraShift chars to the end. It runs only for a positive
            // extraShift, which must not exceed length.
            int shiftPoint = length - extraShift;
            System.arraycopy(tempBuffer, 0, buffer, shiftPoint, extraShift);
            System.arraycopy(tempBuffer, extraShift, buffer, 0, length - extraShift);
        }

        if (flag) {
            char[] reversed = new char[length];
            int reverseIndex = 0;
            while (reverseIndex < length) {
                reversed[reverseIndex] = buffer[length - reverseIndex - 1];
                reverseIndex += 1;
            }
            buffer = reversed;
        }

        return new String(buffer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seg_activity_main);

        SEGDefaultConfig.SEGConfigBuilder configBuilder = new SEGDefaultConfig.SEGConfigBuilder("", "", "")
            .setOttToken("")
            .setBankToken("");

        // build reports problems as a returned Error, and null means success.
        Error configError = configBuilder.build();
        configBuilder.addFont(null, null);

        if (configError == null) {
            SEGDefaultConfig.setConfig(configBuilder);

            {
                // substring(13, 14) has length 1, so length1 is 3 whenever the resource string has
                // at least 14 chars. Shorter strings make substring or codePointAt throw
                // StringIndexOutOfBoundsException.
                int length1 = getResources().getString(R.string.vmb20_lable_VuiLongChonDiemKhoiHanh).substring(13, 14).length() + 2;
                int length2 = getResources().getString(R.string.note_driver).substring(7, 8).codePointAt(0);
                int length3 = getPackageName().length();
                decodeShifted(new char[] {}, false, length1, length2 + 194, length3 - 18).intern();
            }

            {
                // This length is the code point at index 8 of the package name minus 116, so it
                // depends entirely on the package name.
                int length1 = getPackageName().codePointAt(8) - 116;
                int length2 = getPackageName().length();
                int decodeAmount = 228;
                int length3 = getResources().getString(R.string.vmb20_lable_TreEm).substring(0, 35).codePointAt(22);
                int length4 = 111;
                decodeShifted(new char[] {}, true, length1, length2 + decodeAmount, length3 - length4).intern();
            }

            // finish removes the splash from the back stack, and the return skips the failure
            // branch below.
            Intent intent = new Intent(this, SearchActivity2.class);
            startActivity(intent);
            finish();
            return;
        }

        {
            int length1 = getPackageName().codePointAt(7) - 94;
            int length2 = getResources().getString(R.string.point_code_tid).substring(4, 5).codePointAt(0);
            int length3 = getPackageName().length();
            decodeShifted(new char[] {}, false, length1, length2 + 121, length3 - 18).intern();
        }
    }
}
