/*
 * Handles a click on the filter screen by switching the panel to the state tied to tick view 3. It
 * checks the clicked view is not null, shows tick 3 and hides the other three ticks. It gives the
 * location image its black variant, darkens the location label and grays the other labels. It then
 * stores a one-character label in the activity's fieldLabel. All strings come from decode, which
 * unpacks int pairs into four-character blocks and runs each block through BlockCipher.decrypt
 * with a fresh copy of the static key. Two static counters, rotation and sequence, are stepped
 * modulo 128 throughout.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;

final class IconStyleOne extends Lambda implements Function1 {
    private FilterActivity owner;
    /**
     * Shared counters, each kept in 0..127 by the modulo steps in invoke and decode.
     */
    private static int rotation = 0;
    private static int sequence = 1;
    /**
     * decode clones this array on every call, so any change decrypt makes to its key argument
     * cannot reach the shared field.
     */
    private static int[] key = new int[] {};

    @Override
    public final Object invoke(Object clickedView) {
        // Entry step: sequence becomes (rotation + 87) mod 128.
        int step = rotation + 87;
        sequence = step % 128;
        int parity = step % 2;
        // A null clicked view throws NullPointerException here, before any view is touched.
        Intrinsics.checkNotNull((View)clickedView, decode(new int[] {}, 2).intern());
        AppCompatImageView tick1 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked1);
        Intrinsics.checkNotNullExpressionValue(tick1, decode(new int[] {}, 15).intern());
        ViewUtils2.hideView((View)tick1);
        AppCompatImageView tick2 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked2);
        Intrinsics.checkNotNullExpressionValue(tick2, decode(new int[] {}, 15).intern());
        ViewUtils2.hideView((View)tick2);
        AppCompatImageView tick3 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked3);
        Intrinsics.checkNotNullExpressionValue(tick3, decode(new int[] {}, 15).intern());
        // The others are hidden around it, so after this call tick 3 is the only one of the four
        // shown.
        ViewUtils2.showView((View)tick3);
        AppCompatImageView tick4 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked4);
        Intrinsics.checkNotNullExpressionValue(tick4, decode(new int[] {}, 15).intern());
        ViewUtils2.hideView((View)tick4);
        AppCompatImageView icon = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_popular);
        icon.setImageResource(R.drawable.ses_ic_popular);
        icon = (AppCompatImageView)owner.findCachedView(R.id.iv_arrow_down);
        icon.setImageResource(R.drawable.ses_arrow_down_grey);
        icon = (AppCompatImageView)owner.findCachedView(R.id.iv_location);
        // This state uses the black location drawable, with the default popular image and the tag
        // image on the sale view.
        icon.setImageResource(R.drawable.ses_location_black);
        icon = (AppCompatImageView)owner.findCachedView(R.id.iv_tag_sale);
        icon.setImageResource(R.drawable.ses_ic_tag);
        ((StyledTextView3)owner.findCachedView(R.id.tv_popular)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_text_gray));
        ((StyledTextView3)owner.findCachedView(R.id.tv_by_word)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_text_gray));
        ((StyledTextView3)owner.findCachedView(R.id.tv_location)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_black_2));
        ((StyledTextView3)owner.findCachedView(R.id.tv_tag_sale)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_text_gray));
        FilterActivity activity = owner;
        // The one-character label must pass the null check before it replaces fieldLabel on the
        // activity.
        String label = decode(new int[] {}, 1).intern();
        Intrinsics.checkNotNull(label, FilterActivity.decodeLiteral(true, new int[] {}, new byte[] {}).intern());
        activity.fieldLabel = label;
        Unit result = Unit.INSTANCE;
        // Exit step: sequence becomes (rotation + 113) mod 128.
        int endStep = rotation + 113;
        sequence = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    // Unpacks two ints into four chars at a time and deciphers them with a copy of the key.
    private static String decode(int[] data, int length) {
        int step = sequence + 17;
        rotation = step % 128;
        int parity = step % 2;
        char[] block = new char[4];
        // Each int holds two 16-bit chars, so 4 ints give 8 output slots, and length must not
        // exceed data.length * 2.
        char[] out = new char[data.length << 1];

        int[] keyCopy;
        // The catch rethrows the same exception, so a failure in clone propagates unchanged.
        try {
            keyCopy = key.clone();

        } catch (Exception e) {
            throw e;
        }

        // Reads data two ints at a time, so data.length must be even or data[index + 1] throws on
        // the last pass.
        for(int index = 0; index < data.length; index += 2) {
            int loopStep = sequence + 47;
            rotation = loopStep % 128;
            int loopParity = loopStep % 2;
            // The high half of each int comes first: 0x00410042 gives block[0] = 0x0041 and
            // block[1] = 0x0042.
            block[0] = (char)(data[index] >> 16);
            block[1] = (char)data[index];
            block[2] = (char)(data[index + 1] >> 16);
            block[3] = (char)data[index + 1];
            // The four chars go through decrypt together, and the results are read back from
            // block.
            BlockCipher.decrypt(block, keyCopy, false);
            // Block i lands at out[2i .. 2i+3], so the pair starting at index 2 fills out[4..7].
            int outIndex = index << 1;
            out[outIndex] = block[0];
            out[outIndex + 1] = block[1];
            out[outIndex + 2] = block[2];
            out[outIndex + 3] = block[3];
        }

        // Keeps only the first length chars and drops the rest of the last block.
        String result = new String(out, 0, length);
        int endStep = sequence + 47;
        rotation = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    /**
     * Arity 1 tells Lambda there is one parameter, and the catch rethrows, so the assignment
     * behaves as if unwrapped.
     */
    IconStyleOne(FilterActivity activity) {
        super(1);

        try {
            owner = activity;

        } catch (Exception e) {
            throw e;
        }
    }
}
