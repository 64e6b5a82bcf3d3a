/*
 * Toggles the second, sale-status filter option of a FilterActivity and keeps secondOptionChecked
 * and isOnline equal. The checked state always uses the fixed ses_ic_checkedbox drawable, and the
 * unchecked state uses the unchecked drawable with gray text. decodeString supplies the null-check
 * message. After either branch, counter is derived from sequence, and its parity is tested before
 * Unit is returned.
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

final class SaleStatusCheckboxHandler extends Lambda implements Function1 {
    private static long cipherKey = 1033013260875519806L;
    // rolling counters; the parity of each step selects the code path
    private static int sequence = 1;
    private static int counter;
    private FilterActivity screen;

    /**
     * Uses the same scheme as the other-place decoder, but a plain for loop visits every char from
     * index 4. Both counters are updated before the loop, so they do not depend on the string's
     * length.
     */
    private static String decodeString(char[] encoded, int offset) {
        sequence = (counter + 81) % 128;
        char[] base = XorDecoder.decode(cipherKey, encoded, offset);
        counter = (sequence + 59) % 128;

        for (int i = 4; i < base.length; i++) {
            base[i] = (char) ((long) base[i]
                    ^ ((long) base[i % 4]
                    ^ ((long) (i - 4) * cipherKey)));
        }

        return new String(base, 4, base.length - 4);
    }

    SaleStatusCheckboxHandler(FilterActivity filterActivity) {
        super(1);
        this.screen = filterActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNull((View) obj, decodeString(new char[] { }, 0).intern());

        boolean flagJ = this.screen.isSecondOptionChecked();

        if (!flagJ) {
            LicenseManager.LicenseManagerAccess accessor = LicenseManager.Companion;
            ((LicenseManager.LicenseManagerAccess) null).getInstance();
            TypedValue typedValue = LicenseManager.resolveCheckedBoxAttr(this.screen, R.attr.ses_ic_checkedbox);
            int resId = typedValue.resourceId;

            ((AppCompatImageView) this.screen.findCachedView(R.id.iv_checkbox2))
                    .setImageResource(R.drawable.ses_ic_checkedbox);
            ((StyledTextView3) this.screen.findCachedView(R.id.tv_status_sale))
                    .setTextColor(ContextCompat.getColor(this.screen
                            .getApplicationContext(), R.color.ses_black_2));

            this.screen.secondOptionChecked = true;
            // isOnline moves together with secondOptionChecked in both branches.
            this.screen.isOnline = true;

            sequence = (counter + 43) % 128;
        } else {
            // flagJ == true block
            sequence = (counter + 53) % 128;

            ((AppCompatImageView) this.screen.findCachedView(R.id.iv_checkbox2))
                    .setImageResource(R.drawable.ses_ic_uncheckedbox);
            ((StyledTextView3) this.screen.findCachedView(R.id.tv_status_sale))
                    .setTextColor(ContextCompat.getColor(this.screen
                            .getApplicationContext(), R.color.ses_text_gray));

            this.screen.secondOptionChecked = false;
            this.screen.isOnline = false;

            // This overwrites the value set at the start of the branch, so only this assignment
            // reaches the parity test below.
            sequence = (counter + 61) % 128;
        }

        Unit res = Unit.INSTANCE;

        // For example, counter 2 in the first branch gives sequence 45, then step 114, which is
        // even, so counter becomes 114 and invoke returns normally.
        int step = sequence + 69;
        counter = step % 128;
        if (step % 2 != 0) {
            // deliberately throws an ArithmeticException
            int dummy = 63 / 0;
        }

        return res;
    }
}
