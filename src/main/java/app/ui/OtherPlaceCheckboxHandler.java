/*
 * Toggles the fourth, "other place" filter option of a FilterActivity and stores the result only
 * in fourthOptionChecked. Turning the option on sets the checkbox image from the resource id that
 * LicenseManager.resolveCheckedBoxAttr resolves for the ses_ic_checkedbox attribute. Turning it
 * off uses the fixed unchecked drawable and gray text. decodeString supplies the null-check
 * message, and the static counter and sequence fields advance as each call runs.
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

final class OtherPlaceCheckboxHandler extends Lambda implements Function1 {
    private static long cipherKey = 4022368515176777931L;
    // rolling counters; the parity of each step selects the code path
    private static int sequence = 1, counter;
    private FilterActivity screen;

    /**
     * XorDecoder.decode turns bytes into chars using cipherKey and mode. The first four chars then
     * serve as key words, and each later char at i is XORed with translated[i % 4] and (i - 4) *
     * cipherKey. For example, i = 6 uses key char translated[2] and the multiplier 2 * cipherKey.
     * Because counter is fixed during the loop, the parity of counter + 95 picks one branch for
     * the whole call, and the other branch jumps 33 positions per step.
     */
    private static String decodeString(char[] bytes, int mode) {
        char[] translated = XorDecoder.decode(cipherKey, bytes, mode);

        sequence = (counter + 77) % 128;
        int i = 4;
        while (i < translated.length) {
            int step = counter + 95;
            sequence = step % 128;
            if (step % 2 != 0) {
                translated[i] = (char) ((long) translated[i] ^ ((long) (translated[i % 4] ^ ((long) (i - 4) * cipherKey))));
                i++;
            } else {
                translated[i] = (char) (((int) (int) translated[i]
                        & (int) (int) translated[i >>> 5])
                        % (i % 2 - cipherKey));
                i += 33;
            }
        }

        // The four key chars are dropped from the result, so the decoded array needs at least four
        // chars or the String constructor throws.
        return new String(translated, 4, translated.length - 4);
    }

    OtherPlaceCheckboxHandler(FilterActivity filterActivity) {
        super(1);
        this.screen = filterActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNull((View) obj, decodeString(new char[] { }, 1).intern());
        boolean flagC = this.screen.isFourthOptionChecked();

        if (!flagC) {
            LicenseManager.LicenseManagerAccess accessor = LicenseManager.Companion;
            ((LicenseManager.LicenseManagerAccess) null).getInstance();
            TypedValue typedValue = LicenseManager.resolveCheckedBoxAttr(this.screen, R.attr.ses_ic_checkedbox);
            int resId = typedValue.resourceId;
            if ((resId != 0) ? true : true) {
                // counter is set here, before the image is changed, so that the parity test below
                // reads this call's value; for example, sequence 2 gives 13.
                counter = (sequence + 11) % 128;
                ((AppCompatImageView) this.screen.findCachedView(R.id.iv_checkbox4))
                        .setImageResource(typedValue.resourceId);
                if (counter % 2 != 0) {
                    // deliberately throws a NullPointerException
                    ((OtherPlaceCheckboxHandler) null).hashCode();
                }
            } else {
                ((AppCompatImageView) this.screen.findCachedView(R.id.iv_checkbox4))
                        .setImageResource(R.drawable.ses_ic_checkedbox);
                AppCompatImageView checkbox = (AppCompatImageView) this.screen.findCachedView(R.id.iv_checkbox4);
                LicenseManager.LicenseManagerAccess colorAccessor = LicenseManager.Companion;
                ((LicenseManager.LicenseManagerAccess) null).getInstance();
                int themeColor = LicenseManager.getThemeColor(this.screen, R.attr.ses_main_color);
                checkbox.setColorFilter(themeColor);
            }

            ((StyledTextView3) this.screen.findCachedView(R.id.tv_other_place))
                    .setTextColor(ContextCompat.getColor(this.screen
                            .getApplicationContext(), R.color.ses_black_2));
            // Unlike the first and second options, no companion flag is changed alongside this
            // one.
            this.screen.fourthOptionChecked = true;
            sequence = (counter + 49) % 128;
        } else {
            // Only counter moves in this branch; sequence keeps the value from the previous call.
            counter = (sequence + 9) % 128;

            ((AppCompatImageView) this.screen.findCachedView(R.id.iv_checkbox4))
                    .setImageResource(R.drawable.ses_ic_uncheckedbox);
            ((StyledTextView3) this.screen.findCachedView(R.id.tv_other_place))
                    .setTextColor(ContextCompat.getColor(this.screen
                            .getApplicationContext(), R.color.ses_text_gray));

            this.screen.fourthOptionChecked = false;
        }

        return Unit.INSTANCE;
    }
}
