/*
 * Handles a click on the filter screen by putting the filter panel into the state tied to tick
 * view 4. Given the clicked view, it hides tick views 1 to 3 and shows tick 4. It sets the
 * popular, arrow, location and sale images, grays three labels and darkens the sale label. It then
 * writes a one-character string to the owning activity's fieldLabel. Every string it passes to
 * Kotlin's null checks, and the label itself, comes from decodeXor reading the shared static
 * table. The static rotation and sequence counters are stepped modulo 128 on entry, on exit and
 * inside decodeXor, and their parity picks decodeXor's branch.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;

/**
 * A one-argument Kotlin function object that keeps a reference to the activity whose views it
 * changes.
 */
final class IconStyleFour extends Lambda implements Function1 {
    private FilterActivity owner;
    /**
     * Shared by every instance and kept in 0..127 by the modulo steps; sequence + 37 decides which
     * formula decodeXor uses.
     */
    private static int rotation = 1;
    private static int sequence = 0;
    /**
     * Enters the odd-step formula as index * key; the long result is cut to its low 16 bits by the
     * char cast.
     */
    private static long key = 4939020851583563763L;
    /**
     * decodeXor reads table[offset] through table[offset + length - 1] from this array.
     */
    private static char[] table = new char[] {};

    @Override
    public final Object invoke(Object clickedView) {
        // Entry step: sequence becomes (rotation + 61) mod 128, so a rotation of 1 gives 62.
        int step = rotation + 61;
        sequence = step % 128;
        int parity = step % 2;
        // Throws a NullPointerException carrying the decoded text if the clicked view is null,
        // before any view is changed.
        Intrinsics.checkNotNull((View)clickedView, decodeXor(2, 0, '\ua67d').intern());
        // findCachedView looks each id up on the activity, and each cast assumes that id maps to
        // an AppCompatImageView.
        AppCompatImageView tick1 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked1);
        // A null from findCachedView throws here, so a missing tick view stops the handler
        // part-way through.
        Intrinsics.checkNotNullExpressionValue(tick1, decodeXor(15, 2, '\u1829').intern());
        ViewUtils2.hideView((View)tick1);
        AppCompatImageView tick2 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked2);
        Intrinsics.checkNotNullExpressionValue(tick2, decodeXor(15, 17, '\0').intern());
        ViewUtils2.hideView((View)tick2);
        AppCompatImageView tick3 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked3);
        Intrinsics.checkNotNullExpressionValue(tick3, decodeXor(15, 32, '\uf845').intern());
        ViewUtils2.hideView((View)tick3);
        AppCompatImageView tick4 = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_ticked4);
        Intrinsics.checkNotNullExpressionValue(tick4, decodeXor(15, 47, '\0').intern());
        // The first three ticks are hidden above, so after this call tick 4 is the only one of the
        // four shown.
        ViewUtils2.showView((View)tick4);
        // One variable is reused for four image views, and only the sale image gets the
        // ses_promo_black drawable here.
        AppCompatImageView icon = (AppCompatImageView)owner.findCachedView(R.id.iv_icon_popular);
        icon.setImageResource(R.drawable.ses_ic_popular);
        icon = (AppCompatImageView)owner.findCachedView(R.id.iv_arrow_down);
        icon.setImageResource(R.drawable.ses_arrow_down_grey);
        icon = (AppCompatImageView)owner.findCachedView(R.id.iv_location);
        icon.setImageResource(R.drawable.ses_ic_location);
        icon = (AppCompatImageView)owner.findCachedView(R.id.iv_tag_sale);
        icon.setImageResource(R.drawable.ses_promo_black);
        ((StyledTextView3)owner.findCachedView(R.id.tv_popular)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_text_gray));
        ((StyledTextView3)owner.findCachedView(R.id.tv_by_word)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_text_gray));
        ((StyledTextView3)owner.findCachedView(R.id.tv_location)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_text_gray));
        ((StyledTextView3)owner.findCachedView(R.id.tv_tag_sale)).setTextColor(androidx.core.content.ContextCompat.getColor(owner, R.color.ses_black_2));
        // The one-character string from table offset 62 must pass the non-null check before it is
        // stored in fieldLabel on the activity.
        FilterActivity activity = owner;
        String label = decodeXor(1, 62, '\u7cba').intern();
        Intrinsics.checkNotNull(label, FilterActivity.decodeLiteral(true, new int[] {}, new byte[] {}).intern());
        activity.fieldLabel = label;
        Unit result = Unit.INSTANCE;
        // Exit step: rotation becomes (sequence + 99) mod 128.
        int endStep = sequence + 99;
        rotation = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    // Reads length characters from the table at offset and mixes them with their position, the key and the mask.
    private static String decodeXor(int length, int offset, char mask) {
        // The result always has exactly length characters, and offset + length must not exceed
        // table.length or the read throws ArrayIndexOutOfBoundsException.
        char[] out = new char[length];
        int index = 0;

        while(true) {
            if (index >= length) {
                String result = new String(out);
                int endStep = sequence + 13;
                rotation = endStep % 128;

                // Leaving the loop also steps the counters, and an odd step returns the built
                // string directly.
                if (endStep % 2 != 0) {
                    return result;
                }

                int trap = ((Object[])null).length;
                return result;
            }

            // sequence is not changed inside this loop, so every pass gets the same step and takes
            // the same branch, for example 37 (odd) when sequence is 0.
            int step = sequence + 37;
            rotation = step % 128;

            if (step % 2 != 0) {
                // At index 0 the key term is zero, so the first character is table[offset] ^ mask.
                out[index] = (char)(int)(table[offset + index] ^ index * key ^ mask);
                ++index;
                continue;
            }

            // Here index jumps by 61 after one write, so for a length of 61 or less only out[0] is
            // filled and the rest stay '\0'.
            out[index] = (char)(int)((table[offset + index] & index - key) * mask);
            index += 61;
        }
    }

    /**
     * Passing arity 1 to Lambda declares one parameter, and the activity is held for every later
     * invoke.
     */
    IconStyleFour(FilterActivity activity) {
        super(1);
        owner = activity;
    }
}
