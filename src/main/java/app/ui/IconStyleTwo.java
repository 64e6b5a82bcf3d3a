/*
 * Handles a click on the filter screen by switching the panel to the state tied to tick view 1. It
 * checks the clicked view is not null, shows tick 1 and hides ticks 2 to 4. It gives the popular
 * image its black variant, darkens the popular label and grays the rest. It then stores a
 * one-character label in the activity's fieldLabel. Every string comes from decode, which mixes
 * each input char with its index, a per-call seed and the static key. The static sequence and
 * rotation counters are stepped modulo 128 as it runs.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;

final class IconStyleTwo extends Lambda implements Function1 {
    /**
     * Shared counters kept in 0..127, and the parity of rotation + 69 picks decode's formula.
     */
    private static int sequence = 1;
    private static int rotation = 0;
    /**
     * XORed into each char in decode's odd branch, where only its low 16 bits reach the output.
     */
    private static long key = -5920038655224118278L;
    private FilterActivity owner;

    @Override
    public final Object invoke(Object clickedView) {
        // Unlike the sibling handlers, this entry step reads sequence and writes rotation =
        // (sequence + 79) mod 128.
        int step = sequence + 79;
        rotation = step % 128;
        int parity = step % 2;
        // Each call passes its own seed, so the same input array can yield different strings.
        Intrinsics.checkNotNull((View)clickedView, decode(new char[] {}, 6131).intern());
        AppCompatImageView tick1 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked1);
        Intrinsics.checkNotNullExpressionValue(tick1, decode(new char[] {}, 28499).intern());
        // Tick 1 is shown and the other three are hidden, leaving exactly one visible.
        ViewUtils2.showView((View)tick1);
        AppCompatImageView tick2 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked2);
        Intrinsics.checkNotNullExpressionValue(tick2, decode(new char[] {}, 57527).intern());
        ViewUtils2.hideView((View)tick2);
        AppCompatImageView tick3 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked3);
        Intrinsics.checkNotNullExpressionValue(tick3, decode(new char[] {}, 33487).intern());
        ViewUtils2.hideView((View)tick3);
        AppCompatImageView tick4 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked4);
        Intrinsics.checkNotNullExpressionValue(tick4, decode(new char[] {}, 30307).intern());
        ViewUtils2.hideView((View)tick4);
        AppCompatImageView icon = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_popular);
        // This state swaps in the black popular drawable and the grey arrow.
        icon.setImageResource(R.drawable.ses_popular_black);
        icon = (AppCompatImageView)owner.findCachedView(R.id.iv_arrow_down);
        icon.setImageResource(R.drawable.ses_arrow_down_grey);
        icon = (AppCompatImageView)owner.findCachedView(R.id.iv_location);
        icon.setImageResource(R.drawable.ses_ic_location);
        icon = (AppCompatImageView)owner.findCachedView(R.id.iv_tag_sale);
        icon.setImageResource(R.drawable.ses_ic_tag);
        ((StyledTextView3)owner.findCachedView(R.id.tv_popular)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_black_2));
        ((StyledTextView3)owner.findCachedView(R.id.tv_by_word)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_text_gray));
        ((StyledTextView3)owner.findCachedView(R.id.tv_location)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_text_gray));
        ((StyledTextView3)owner.findCachedView(R.id.tv_tag_sale)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_text_gray));
        FilterActivity activity = owner;
        // The one-character label must pass the null check before it is written to fieldLabel on
        // the activity.
        String label = decode(new char[] {}, 43481).intern();
        Intrinsics.checkNotNull(label, FilterActivity.decodeLiteral(true, new int[] {}, new byte[] {}).intern());
        activity.fieldLabel = label;
        Unit result = Unit.INSTANCE;
        // Exit step: rotation becomes (sequence + 65) mod 128.
        int endStep = sequence + 65;
        rotation = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    // Mixes each character with its position, the seed and the key.
    private static String decode(char[] data, int seed) {
        int step = sequence + 19;
        rotation = step % 128;
        int parity = step % 2;

        // The output is as long as data, so empty data returns an empty string whatever the seed.
        char[] out = new char[data.length];
        int index = 0;

        while(true) {
            if (index < data.length) {
                // rotation is not changed inside the loop, so loopParity is the same on every pass
                // and every char uses the same formula.
                int loopStep = rotation + 69;
                sequence = loopStep % 128;
                int loopParity = loopStep % 2;

                if (loopParity != 0) {
                    // The char is promoted to int, and index * seed may overflow int, which wraps
                    // silently. At index 0 this term is 0, so mixed is data[0].
                    long mixed = data[index] ^ index * seed;
                    // The int then char casts keep only the low 16 bits of mixed ^ key.
                    out[index] = (char)(int)(mixed ^ key);
                    ++index;
                    continue;
                }

                // This branch moves index by 84 after one write, so for data shorter than 85 only
                // out[0] is set and the rest stay '\0'.
                out[index] = (char)(int)((data[index] | index + seed) - key);
                index += 84;
                continue;
            }

            return new String(out);
        }
    }

    /**
     * Arity 1 declares one parameter, and owner is the activity whose views and fieldLabel invoke
     * changes.
     */
    IconStyleTwo(FilterActivity activity) {
        super(1);
        owner = activity;
    }
}
