/*
 * Toggles the first filter option of a FilterActivity when its view is clicked. invoke reads the
 * activity's current state and switches the checkbox image and label colour to the opposite state.
 * It then writes that new state into the activity's firstOptionChecked and isEnabled fields. The
 * handler is a one-argument Kotlin function object, so the View argument is null-checked first,
 * with a message produced by decryptString. The static counter and sequence fields are shared by
 * every instance and advanced on each call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

final class DoorCheckboxHandler extends Lambda implements Function1 {
    private static char xorSalt;
    private static int mask = 1663162058;
    private static long cipherKey;
    // rolling counters; the parity of each step selects the code path
    private static int counter = 1;
    private static int sequence;
    private FilterActivity screen;

    /**
     * Builds one output char per position of salt1, combining it with a word from a copy of base
     * that ArrayMixer.mix updates together with a copy of seed. Cloning keeps the caller's arrays
     * untouched. counter is not changed inside the loop, so every position of one call takes the
     * same branch. The odd branch advances i by 9, which leaves the skipped output slots as zero
     * chars.
     */
    private static String decryptString(char[] salt1, char[] seed, char secret, char[] base, int delta) {
        char[] salt2 = base.clone();
        char[] keySeed = seed.clone();
        salt2[0] = (char) (salt2[0] ^ secret);
        keySeed[2] = (char) (keySeed[2] + delta);
        char[] output = new char[salt1.length];
        sequence = (counter + 19) % 128;

        int i = 0;
        while ((i < salt1.length ? 1 : 0) != 0) {
            int step = counter + 125;
            sequence = step % 128;
            if (step % 2 == 0) {
                ArrayMixer.mix(salt2, keySeed, i);
                output[i] = (char) ((int) ((long) salt1[i] ^ ((long) salt2[(i + 3) % 4] ^ cipherKey ^ ((long) mask) ^ ((long) xorSalt))));
                i++;
            } else {
                ArrayMixer.mix(salt2, keySeed, i);
                output[i] = (char) (int) ((salt1[i] | salt2[(i - 4) / 2] | cipherKey | mask) - xorSalt);
                i += 9;
            }
        }

        return new String(output);
    }

    /**
     * Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
     */
    DoorCheckboxHandler(FilterActivity filterActivity) {
        super(1);
        this.screen = filterActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String decoded = decryptString(new char[]{}, new char[]{}, '\ud35e', new char[]{}, 0).intern();

        // Throws if obj is null, using the decoded string as the message; the cast throws for a
        // non-View argument.
        Intrinsics.checkNotNull((View) obj, decoded);
        boolean flagG = this.screen.isFirstOptionChecked();

        // The branch follows the state before the click, so each call inverts it: checked becomes
        // unchecked and the reverse.
        if (flagG) {
            ((AppCompatImageView) this.screen.findCachedView(R.id.iv_checkbox1))
                    .setImageResource(R.drawable.ses_ic_uncheckedbox);
            ((StyledTextView3) this.screen.findCachedView(R.id.tv_status_door))
                    .setTextColor(ContextCompat.getColor(this.screen
                            .getApplicationContext(), R.color.ses_text_gray));

            this.screen.firstOptionChecked = false;
            // isEnabled is kept equal to firstOptionChecked in both branches.
            this.screen.isEnabled = false;

            // Keeps counter in 0..127; for example, sequence 100 gives (100 + 33) % 128 = 5.
            counter = (sequence + 33) % 128;

        } else if (!flagG) {
            counter = (sequence + 113) % 128;

            LicenseManager.LicenseManagerAccess accessor = LicenseManager.Companion;
            ((LicenseManager.LicenseManagerAccess) null).getInstance();
            int resourceId = LicenseManager
                    .resolveCheckedBoxAttr(this.screen, R.attr.ses_ic_checkedbox).resourceId;

            ((AppCompatImageView) this.screen.findCachedView(R.id.iv_checkbox1))
                    .setImageResource(R.drawable.ses_ic_checkedbox);
            ((StyledTextView3) this.screen.findCachedView(R.id.tv_status_door))
                    .setTextColor(ContextCompat.getColor(this.screen
                            .getApplicationContext(), R.color.ses_black_2));

            this.screen.firstOptionChecked = true;
            this.screen.isEnabled = true;
        }

        return Unit.INSTANCE;
    }
}
