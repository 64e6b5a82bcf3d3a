/*
 * Toggles the third, QR-pay filter option of a FilterActivity and stores the result in
 * thirdOptionChecked. When the option is turned on, the image comes from the resource id resolved
 * for the ses_ic_checkedbox attribute, and when it is turned off, from the fixed unchecked
 * drawable. decryptString supplies the null-check message. At the end of invoke, sequence is
 * derived from counter, and its parity is tested before Unit is returned.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

final class QrPayCheckboxHandler extends Lambda implements Function1 {
    private static char xorSalt = '\u5816';
    private static int mask;
    private static long cipherKey;
    // rolling counters; the parity of each step selects the code path
    private static int counter = 1;
    private static int sequence;
    private FilterActivity screen;

    /**
     * Works like the door handler's decoder but has a single branch, so i always grows by 1 and
     * every slot of result is filled. Each char is XORed with a word from the mixed copy of input3
     * and with cipherKey, mask and xorSalt. counter is set once on entry, so each loop pass
     * recomputes the same sequence value.
     */
    private static String decryptString(char[] input1, char[] input2, char delta, char[] input3, int shift) {
        counter = (sequence + 67) % 128;
        char[] buffer1 = input3.clone();
        char[] buffer2 = input2.clone();

        buffer1[0] = (char) (buffer1[0] ^ delta);
        buffer2[2] = (char) (buffer2[2] + shift);

        char[] result = new char[input1.length];
        int i = 0;
        while (i < input1.length) {
            ArrayMixer.mix(buffer1, buffer2, i);
            result[i] = (char) ((int) ((long) input1[i]
                    ^ (long) (buffer1[(i + 3) % 4]
                    ^ cipherKey
                    ^ mask
                    ^ xorSalt)));
            i++;
            sequence = (counter + 95) % 128;
        }

        return new String(result);
    }

    QrPayCheckboxHandler(FilterActivity filterActivity) {
        super(1);
        this.screen = filterActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNull((View) obj, decryptString(new char[]{}, new char[]{}, '\uc372', new char[]{}, 0).intern());
        boolean flagH = this.screen.isThirdOptionChecked();

        if (flagH) {
            ((AppCompatImageView) this.screen.findCachedView(R.id.iv_checkbox3)).setImageResource(R.drawable.ses_ic_uncheckedbox);
            ((StyledTextView3) this.screen.findCachedView(R.id.tv_qrpay_place)).setTextColor(ContextCompat.getColor(this.screen.getApplicationContext(), R.color.ses_text_gray));
            this.screen.thirdOptionChecked = false;
            sequence = (counter + 3) % 128;
        } else if (!flagH) {
            // even reads counter right after this update; for example, sequence 0 gives counter
            // 107, which is odd, so the throw below is skipped.
            counter = (sequence + 107) % 128;
            boolean even = counter % 2 == 0;
            LicenseManager.LicenseManagerAccess accessor = LicenseManager.Companion;
            ((LicenseManager.LicenseManagerAccess) null).getInstance();
            TypedValue typed = LicenseManager.resolveCheckedBoxAttr(this.screen, R.attr.ses_ic_checkedbox);
            Integer resId = typed.resourceId;
            if (even) {
                // deliberately throws a NullPointerException
                ((QrPayCheckboxHandler) null).hashCode();
            }

            if (resId != null) {
                // sequence has not changed since the update above, so, for example, sequence 0
                // gives counter 85, which is odd, and the division below is skipped.
                counter = (sequence + 85) % 128;
                ((AppCompatImageView) this.screen.findCachedView(R.id.iv_checkbox3)).setImageResource(typed.resourceId);
                if (counter % 2 == 0) {
                    // deliberately throws an ArithmeticException
                    int dummy = 84 / 0;
                }
            } else {
                ((AppCompatImageView) this.screen.findCachedView(R.id.iv_checkbox3)).setImageResource(R.drawable.ses_ic_checkedbox);
                AppCompatImageView checkbox = (AppCompatImageView) this.screen.findCachedView(R.id.iv_checkbox3);
                LicenseManager.LicenseManagerAccess colorAccessor = LicenseManager.Companion;
                ((LicenseManager.LicenseManagerAccess) null).getInstance();
                int themeColor = LicenseManager.getThemeColor(this.screen, R.attr.ses_main_color);
                checkbox.setColorFilter(themeColor);
            }

            ((StyledTextView3) this.screen.findCachedView(R.id.tv_qrpay_place)).setTextColor(ContextCompat.getColor(this.screen.getApplicationContext(), R.color.ses_black_2));
            // The label colour and the flag are set after either image branch, so both ways of
            // drawing the box end in the same checked state.
            this.screen.thirdOptionChecked = true;
        }

        Unit result = Unit.INSTANCE;
        // Continuing the example, counter 85 gives (85 + 81) % 128 = 38, which is even, so invoke
        // returns early.
        sequence = (counter + 81) % 128;
        if (sequence % 2 == 0) {
            return result;
        }
        // deliberately throws an ArithmeticException
        int dummy = 80 / 0;
        return result;
    }
}
