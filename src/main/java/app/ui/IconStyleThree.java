/*
 * Handles a click on the filter screen by switching the panel to the state tied to tick view 2. It
 * checks the clicked view is not null, shows tick 2 and hides ticks 1, 3 and 4. It sets the dark
 * arrow drawable, darkens the by-word label and grays the other labels. It then stores a
 * one-character label in the activity's fieldLabel. Every string comes from decodeShifted, which
 * shifts each character, moves the last rotateBy characters to the front and can then reverse the
 * result. The static rotation and sequence counters are stepped modulo 128 on entry, on exit and
 * inside decodeShifted.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;

final class IconStyleThree extends Lambda implements Function1 {
    private FilterActivity owner;
    private static int rotation = 1;
    private static int sequence = 0;
    /**
     * decodeShifted subtracts this from every char after adding its shift, so the net change is
     * shift - 124, for example +110 when shift is 234.
     */
    private static int offset = 124;

    @Override
    public final Object invoke(Object clickedView) {
        // Entry step: sequence becomes (rotation + 21) mod 128.
        int step = rotation + 21;
        sequence = step % 128;
        int parity = step % 2;
        // Throws NullPointerException if the clicked view is null, before any view changes.
        Intrinsics.checkNotNull((View)clickedView, decodeShifted(new char[] {}, false, 2, 234, 1).intern());
        AppCompatImageView tick1 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked1);
        Intrinsics.checkNotNullExpressionValue(tick1, decodeShifted(new char[] {}, true, 15, 225, 12).intern());
        ViewUtils2.hideView((View)tick1);
        AppCompatImageView tick2 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked2);
        Intrinsics.checkNotNullExpressionValue(tick2, decodeShifted(new char[] {}, false, 15, 225, 12).intern());
        // After the hides around it, tick 2 is the only one of the four visible.
        ViewUtils2.showView((View)tick2);
        AppCompatImageView tick3 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked3);
        Intrinsics.checkNotNullExpressionValue(tick3, decodeShifted(new char[] {}, true, 15, 225, 7).intern());
        ViewUtils2.hideView((View)tick3);
        AppCompatImageView tick4 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked4);
        Intrinsics.checkNotNullExpressionValue(tick4, decodeShifted(new char[] {}, false, 15, 225, 1).intern());
        ViewUtils2.hideView((View)tick4);
        AppCompatImageView icon = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_popular);
        icon.setImageResource(R.drawable.ses_ic_popular);
        icon = (AppCompatImageView)owner.findCachedView(R.id.iv_arrow_down);
        // This state uses ses_arrow_down, not the grey arrow.
        icon.setImageResource(R.drawable.ses_arrow_down);
        icon = (AppCompatImageView)owner.findCachedView(R.id.iv_location);
        icon.setImageResource(R.drawable.ses_ic_location);
        icon = (AppCompatImageView)owner.findCachedView(R.id.iv_tag_sale);
        icon.setImageResource(R.drawable.ses_ic_tag);
        ((StyledTextView3)owner.findCachedView(R.id.tv_popular)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_text_gray));
        ((StyledTextView3)owner.findCachedView(R.id.tv_by_word)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_black_2));
        ((StyledTextView3)owner.findCachedView(R.id.tv_location)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_text_gray));
        ((StyledTextView3)owner.findCachedView(R.id.tv_tag_sale)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_text_gray));
        FilterActivity activity = owner;
        // With length 1 and rotateBy 1 the rotation leaves the single char in place, because split
        // is 0.
        String label = decodeShifted(new char[] {}, false, 1, 173, 1).intern();
        Intrinsics.checkNotNull(label, FilterActivity.decodeLiteral(true, new int[] {}, new byte[] {}).intern());
        activity.fieldLabel = label;
        Unit result = Unit.INSTANCE;

        // Exit step: rotation becomes (sequence + 7) mod 128, and an odd value returns
        // Unit.INSTANCE.
        int endStep = sequence + 7;
        rotation = endStep % 128;
        if (endStep % 2 != 0) {
            return result;
        } else {
            int trap = 88 / 0;
            return result;
        }
    }

    // Shifts each character, rotates the result left by rotateBy and optionally reverses it.
    private static String decodeShifted(char[] data, boolean reverse, int length, int shift, int rotateBy) {
        // Steps both shared counters before decoding, and these steps do not change the output.
        int step = sequence + 5;
        rotation = step % 128;
        int parity = step % 2;
        char[] out = new char[length];
        int index = 0;
        int nextStep = rotation + 1;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;

        while(index < length) {
            // Char arithmetic wraps modulo 65536, so a sum above 0xFFFF loses its high bits.
            out[index] = (char)(data[index] + shift);
            char current = out[index];

            try {
                // A compound assignment on a char narrows implicitly, so subtracting offset also
                // wraps instead of going negative.
                current -= offset;
                out[index] = current;
            } catch (Exception e) {
                throw e;
            }

            ++index;
        }

        // The last rotateBy chars move to the front: for length 15 and rotateBy 12, out becomes
        // original[12..14] followed by original[0..11].
        if (rotateBy > 0) {
            int rotateStep = sequence + 77;
            rotation = rotateStep % 128;
            int rotateParity = rotateStep % 2;
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            // rotateBy must not exceed length, or split turns negative and arraycopy throws
            // IndexOutOfBoundsException.
            int split = length - rotateBy;
            System.arraycopy(copy, 0, out, split, rotateBy);
            System.arraycopy(copy, rotateBy, out, 0, split);
        }

        // Reversal runs after the rotation, so with length 3 and rotateBy 1, "abc" becomes "cab"
        // and then "bac".
        if (reverse) {
            int reverseStep = sequence + 49;
            rotation = reverseStep % 128;
            int reverseParity = reverseStep % 2;
            char[] reversed = new char[length];
            int position = 0;

            while(true) {
                if (position >= length) {
                    out = reversed;
                    break;
                }

                // Mirrors index position to length - position - 1 in a new array, and out then
                // points at that array.
                reversed[position] = out[length - position - 1];
                ++position;
            }
        }

        return new String(out);
    }

    /**
     * Arity 1 declares the single clicked-view parameter, and owner is used on every invoke.
     */
    IconStyleThree(FilterActivity activity) {
        super(1);
        owner = activity;
    }
}
