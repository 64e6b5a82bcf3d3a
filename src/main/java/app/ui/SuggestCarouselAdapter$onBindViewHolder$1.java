/*
 * Click action for a carousel item's like control. It reads the item at the holder's current
 * position and builds a LikeEvent that flips the item's liked state. It moves the adapter's
 * likeCount by one in the matching direction, sets the like label and hands the event to the
 * adapter's onLikeChanged callback when one is set. The predicted like number is computed from the
 * item's numberLike text, but the label is set from the stored text, not from that number. decode
 * supplies the messages used by the Kotlin null checks.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.request.Like;
import com.brarador.seslib.networks.entities.request.LikeEvent;
import com.brarador.seslib.networks.entities.response.SuggestItem;

final class SuggestCarouselAdapter$onBindViewHolder$1 extends Lambda implements Function1 {
    private static int branchSeed = 1;
    private static int branchCounter;
    /**
     * Key used both by StringDecoder.decode and by the per-character mixing loop in decode.
     */
    private static long cipherKey = -8082082946618644446L;
    private SuggestCarouselAdapter.ItemViewHolder $holder;

    SuggestCarouselAdapter$onBindViewHolder$1(SuggestCarouselAdapter.ItemViewHolder $holder) {
        super(1);
        this.$holder = $holder;
    }

    @Override
    public final Object invoke(Object it) {
        StyledTextView styledTextView;
        Intrinsics.checkParameterIsNotNull((View) it, decode(new char[]{}, 0).intern());
        LikeEvent likeEvent = new LikeEvent();
        // The position is read from the holder at click time, so the item is whichever one is
        // currently bound to this row.
        Object element = this.$holder.getOwnerAdapter().items.get(this.$holder.getPosition());
        Intrinsics.checkExpressionValueIsNotNull(element, decode(new char[]{}, 0).intern());
        SuggestItem suggestItem = (SuggestItem) element;
        likeEvent.setPosition(this.$holder.getPosition());
        Boolean isLike = suggestItem.isLike();
        // A null isLike throws through throwNpe instead of being treated as not liked.
        if (isLike == null) {
            Intrinsics.throwNpe();
        }
        Integer likeNumber = null;
        // The item is currently liked, so the event asks to unlike (FALSE) and predicts one fewer
        // like, so "12" gives 11. A null numberLike leaves likeNumber null.
        if (isLike) {
            likeEvent.setLikeData(new Like(suggestItem.getMerchantId(), Boolean.FALSE));
            SuggestCarouselAdapter suggestCarouselAdapter = this.$holder.getOwnerAdapter();
            suggestCarouselAdapter.likeCount--;
            String numberLike = suggestItem.getNumberLike();
            if (numberLike != null) {
                int next = branchCounter + 115;
                branchSeed = next % 128;
                // parseInt throws NumberFormatException if numberLike is not a plain integer.
                likeNumber = Integer.parseInt(numberLike) - 1;
            }
            likeEvent.setLikeNumber(likeNumber);
            View itemView = this.$holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, decode(new char[]{}, 0).intern());
            styledTextView = (StyledTextView) itemView.findViewById(R.id.tv_like_number);
            Intrinsics.checkExpressionValueIsNotNull(styledTextView, decode(new char[]{}, 0).intern());
            styledTextView.setText((CharSequence) suggestItem.getNumberLike());
            int next = branchSeed + 113;
            branchCounter = next % 128;
        } else {
            // The item is not liked, so the event asks to like (TRUE) and predicts one more like,
            // so "12" gives 13. Null text leaves likeNumber null.
            likeEvent.setLikeData(new Like(suggestItem.getMerchantId(), Boolean.TRUE));
            SuggestCarouselAdapter suggestCarouselAdapter3 = this.$holder.getOwnerAdapter();
            suggestCarouselAdapter3.likeCount++;
            String numberLike = suggestItem.getNumberLike();
            likeEvent.setLikeNumber(numberLike != null ? Integer.valueOf(Integer.parseInt(numberLike) + 1) : likeNumber);
            View view = this.$holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, decode(new char[]{}, 0).intern());
            styledTextView = (StyledTextView) view.findViewById(R.id.tv_like_number);
            Intrinsics.checkExpressionValueIsNotNull(styledTextView, decode(new char[]{}, 0).intern());
            styledTextView.setText((CharSequence) suggestItem.getNumberLike());
        }
        // Without a listener, the event is built and likeCount is changed, but nothing is
        // reported.
        Function1 function1 = this.$holder.getOwnerAdapter().onLikeChanged;

        if (function1 != null) {
            int next = branchCounter + 9;
            branchSeed = next % 128;
            function1.invoke(likeEvent);
        }
        return Unit.INSTANCE;
    }

    // Decodes a string literal with a long key stream
    private static String decode(char[] data, int offset) {
        int next = branchSeed + 81;
        branchCounter = next % 128;
        char[] chars = StringDecoder.decode(cipherKey, data, offset);
        next = branchCounter + 15;
        branchSeed = next % 128;
        // The first four decoded chars serve only as keys. Each later char i is XORed with char i
        // % 4 and with (i − 4) × cipherKey truncated to 16 bits, so index 5 uses chars[1] and 1 ×
        // cipherKey.
        for (int index = 4; index < chars.length; index++) {
            int step = branchCounter + 95;
            branchSeed = step % 128;
            long value = chars[index] ^ chars[index % 4];
            long position = index - 4;
            chars[index] = (char) (int) (value ^ position * cipherKey);
        }
        // Only chars from index 4 on are returned. A decoded array shorter than 4 would give a
        // negative length and throw.
        return new String(chars, 4, chars.length - 4);
    }
}
