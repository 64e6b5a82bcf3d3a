package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.request.Like;
import com.brarador.seslib.networks.entities.request.LikeEvent;
import com.brarador.seslib.networks.entities.response.SuggestItem;

final class LikeClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    private static char gridKey = '\u0005';
    private static char[] gridTable = {};
    private SuggestAdapter2.SuggestViewHolder holder;

    LikeClickListener(SuggestAdapter2.SuggestViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, decodeText((byte) 45, new char[]{}, 2).intern());

        LikeEvent likeEvent = new LikeEvent();
        Object rawItem = holder.adapter.suggestions.get(holder.getPosition());
        Intrinsics.checkNotNullExpressionValue(rawItem, decodeText((byte) 11, new char[]{}, 21).intern());
        SuggestItem item = (SuggestItem) rawItem;

        likeEvent.setPosition(holder.getPosition());

        Boolean isLike = item.isLike();
        if (isLike == null) Intrinsics.throwNpe();
        boolean isLikeTrue = isLike;
        if ((isLikeTrue ? 1 : 0) != 0) {
            // currently liked -> unlike now
            likeEvent.setLikeData(new Like(item.getMerchantId(), Boolean.FALSE));
            holder.adapter.likeCount = holder.adapter.likeCount - 1;

            String numStr = item.getNumberLike();
            Integer numInt = numStr != null ? Integer.parseInt(numStr) : null;
            if (numInt == null) Intrinsics.throwNpe();
            boolean positive = (numInt > 0) ? true : false;
            if ((positive ? 1 : 0) != 0) {
                String likeNumberStr = item.getNumberLike();
                Integer setVal = likeNumberStr != null ? (Integer) (Integer.parseInt(likeNumberStr) - 1) : null;
                likeEvent.setLikeNumber(setVal);
            }

            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, decodeText((byte) 92, new char[]{}, 8).intern());
            TextView tv = (AppTextView) itemView.findViewById(R.id.tv_like_number);
            Intrinsics.checkNotNullExpressionValue(tv, decodeText((byte) 32, new char[]{}, 23).intern());
            tv.setText(item.getNumberLike());
        } else {
            // currently not liked -> like now
            likeEvent.setLikeData(new Like(item.getMerchantId(), Boolean.TRUE));
            holder.adapter.likeCount = holder.adapter.likeCount + 1;

            String numStr = item.getNumberLike();
            Integer setVal = numStr != null ? (Integer) (Integer.parseInt(numStr) + 1) : null;
            likeEvent.setLikeNumber(setVal);

            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, decodeText((byte) 92, new char[]{}, 8).intern());
            TextView tv = (AppTextView) itemView.findViewById(R.id.tv_like_number);
            Intrinsics.checkNotNullExpressionValue(tv, decodeText((byte) 32, new char[]{}, 23).intern());
            tv.setText(item.getNumberLike());
        }

        Function1<? super LikeEvent, Unit> handler = holder.adapter.onLikeChanged;
        if (handler != null) {
            handler.invoke(likeEvent);
        }

        return Unit.INSTANCE;
    }

    private static String decodeText(byte shift, char[] input, int length) {
        char[] table = gridTable;
        char key = gridKey;
        char[] out = new char[length];
        if ((length % 2 != 0 ? 0 : 1) == 0) {
            length--;
            out[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                int next = i + 1;
                char second = input[next];
                if (first == second) {
                    out[i] = (char) (first - shift);
                    out[next] = (char) (second - shift);
                    continue;
                }
                int column1 = GridCipher.columnOf(first, key);
                int row1 = GridCipher.rowOf(first, key);
                int column2 = GridCipher.columnOf(second, key);
                int row2 = GridCipher.rowOf(second, key);
                if (row1 == row2) {
                    // same row: shift both columns
                    int shifted1 = GridCipher.step(column1, key);
                    int shifted2 = GridCipher.step(column2, key);
                    out[i] = table[GridCipher.cellAt(shifted1, row1, key)];
                    out[next] = table[GridCipher.cellAt(shifted2, row2, key)];
                } else if (column1 == column2) {
                    // same column: shift both rows
                    int shifted1 = GridCipher.step(row1, key);
                    int shifted2 = GridCipher.step(row2, key);
                    out[i] = table[GridCipher.cellAt(column1, shifted1, key)];
                    out[next] = table[GridCipher.cellAt(column2, shifted2, key)];
                } else {
                    // rectangle: swap rows
                    out[i] = table[GridCipher.cellAt(column1, row2, key)];
                    out[next] = table[GridCipher.cellAt(column2, row1, key)];
                }
            }
        }
        return new String(out);
    }
}
