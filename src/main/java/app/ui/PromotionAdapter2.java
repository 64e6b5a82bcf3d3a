package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brarador.seslib.networks.entities.response.SesDetailResp;

public final class PromotionAdapter2 extends ListAdapter {
    private final ResultCallback2 listener;

    private static int seed = 1;
    private static int stateIndex;
    private static char[] keyTable = {};
    private static char keyChar = '\u0005';

    public PromotionAdapter2(ResultCallback2 listener) {
        super((DiffUtil.ItemCallback) new PromotionDiffCallback());
        Intrinsics.checkNotNullParameter(listener, decodeString((byte) 97, new char[]{}, 8).intern());
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        seed = (stateIndex + 45) % 128;
        PromotionViewHolder holder = (PromotionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, decodeString((byte) 108, new char[]{}, 6).intern());
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, decodeString((byte) 47, new char[]{}, 17).intern());
        SesDetailResp.Data.Promotion promotion = (SesDetailResp.Data.Promotion) item;
        ResultCallback2 listener = this.listener;
        Intrinsics.checkNotNullParameter(promotion, PromotionViewHolder.decodeString((byte) 43, new char[]{}, 4).intern());
        Intrinsics.checkNotNullParameter(listener, PromotionViewHolder.decodeString((byte) 83, new char[]{}, 8).intern());
        Picasso.with(holder.itemRoot.getContext()).load(promotion.getImage()).into((ImageView) holder.image);
        TextView nameView = holder.name;
        Intrinsics.checkNotNullExpressionValue(nameView, PromotionViewHolder.decodeString((byte) 41, new char[]{}, 6).intern());
        nameView.setText(promotion.getPromotion_name());
        TextView dateView = holder.date;
        Intrinsics.checkNotNullExpressionValue(dateView, PromotionViewHolder.decodeString((byte) 32, new char[]{}, 6).intern());
        dateView.setText(promotion.getPromotion_date());
        if (promotion.getPromotion().length() > 0) {
            stateIndex = (seed + 3) % 128;
            View view = holder.promotion;
            Intrinsics.checkNotNullExpressionValue(view, PromotionViewHolder.decodeString((byte) 70, new char[]{}, 11).intern());
            view.setVisibility(0);
            TextView promotionTextView = holder.promotionText;
            Intrinsics.checkNotNullExpressionValue(promotionTextView, PromotionViewHolder.decodeString((byte) 118, new char[]{}, 11).intern());
            promotionTextView.setText(promotion.getPromotion());
        }
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, PromotionViewHolder.decodeString((byte) 116, new char[]{}, 8).intern());
        ViewUtils2.setClickAction(itemView, (Function1) new PromotionClickHandler(listener, promotion));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int counter = stateIndex + 65;
        seed = counter % 128;
        Intrinsics.checkNotNullParameter(viewGroup, (counter % 2 != 0 ? decodeString((byte) 37, new char[]{}, 6) : decodeString((byte) 79, new char[]{}, 61)).intern());
        PromotionViewHolder.Factory factory = PromotionViewHolder.FACTORY;
        RecyclerView.ViewHolder viewHolder = PromotionViewHolder.Factory.create(viewGroup);
        int next = seed + 41;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int j = 68 / 0;
            return viewHolder;
        }
        return viewHolder;
    }

    public static final class PromotionViewHolder extends RecyclerView.ViewHolder {
        public static final Factory FACTORY;
        final View itemRoot;
        final PromoImageView image;
        final StyledTextView3 name;
        final StyledTextView3 date;
        final FrameLayout promotion;
        final StyledTextView3 promotionText;

        private static int stateIndex;
        private static int stateSeed = 1;
        private static char[] keyTable;
        private static char keyChar;

        static {
            initKeys();
            FACTORY = new Factory((byte) 0);
            stateIndex = (stateSeed + 123) % 128;
        }

        public PromotionViewHolder(View root) {
            super(root);
            String intern = decodeString((byte) 116, new char[]{}, 8).intern();
            Intrinsics.checkNotNullParameter(root, decodeString((byte) 67, new char[]{}, 4).intern());
            this.itemRoot = root;
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, intern);
            this.image = (PromoImageView) itemView.findViewById(com.brarador.Agribank3g.R.id.iv_image);
            View itemView2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, intern);
            this.name = (StyledTextView3) itemView2.findViewById(com.brarador.Agribank3g.R.id.tv_name);
            View itemView3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView3, intern);
            this.date = (StyledTextView3) itemView3.findViewById(com.brarador.Agribank3g.R.id.tv_date);
            View itemView4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView4, intern);
            this.promotion = (FrameLayout) itemView4.findViewById(com.brarador.Agribank3g.R.id.fl_promotion);
            View itemView5 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView5, intern);
            this.promotionText = (StyledTextView3) itemView5.findViewById(com.brarador.Agribank3g.R.id.tv_promotion);
        }

        // Decodes an obfuscated string literal by character pairs through the key table.
        static String decodeString(byte offset, char[] source, int length) {
            stateSeed = (stateIndex + 47) % 128;
            char[] table = keyTable;
            char key = keyChar;
            char[] result = new char[length];
            int index = 0;
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - offset);
                stateIndex = (stateSeed + 59) % 128;
            }
            if (length > 1) {
                for (; index < length; index += 2) {
                    stateSeed = (stateIndex + 91) % 128;
                    char first = source[index];
                    int nextIndex = index + 1;
                    char second = source[nextIndex];
                    if (first == second) {
                        result[index] = (char) (first - offset);
                        result[nextIndex] = (char) (second - offset);
                    } else {
                        int firstRow = CharCipher.rowOf(first, key);
                        int firstColumn = CharCipher.columnOf(first, key);
                        int secondRow = CharCipher.rowOf(second, key);
                        int secondColumn = CharCipher.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirst = CharCipher.shift(firstRow, key);
                            int shiftedSecond = CharCipher.shift(secondRow, key);
                            result[index] = table[CharCipher.cellIndex(shiftedFirst, firstColumn, key)];
                            result[nextIndex] = table[CharCipher.cellIndex(shiftedSecond, secondColumn, key)];
                        } else if (firstRow == secondRow) {
                            int shiftedFirst = CharCipher.shift(firstColumn, key);
                            int shiftedSecond = CharCipher.shift(secondColumn, key);
                            result[index] = table[CharCipher.cellIndex(firstRow, shiftedFirst, key)];
                            result[nextIndex] = table[CharCipher.cellIndex(secondRow, shiftedSecond, key)];
                        } else {
                            result[index] = table[CharCipher.cellIndex(firstRow, secondColumn, key)];
                            result[nextIndex] = table[CharCipher.cellIndex(secondRow, firstColumn, key)];
                        }
                    }
                }
            }
            String str = new String(result);
            stateSeed = (stateIndex + 47) % 128;
            return str;
        }

        static void initKeys() {
            keyChar = '\u0005';
            keyTable = new char[]{};
        }

        public static final class Factory {
            private static boolean useShift = true;
            private static int keyOffset = 143;
            private static int lastState;
            private static int seedCounter = 1;
            private static char[] keyTable = {};
            private static boolean useDefault = true;

            private Factory() {
            }

            public Factory(byte b) {
                this();
            }

            public static PromotionViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, decodeString(127, null, null, new byte[]{}).intern());
                View inflate = LayoutInflater.from(parent.getContext()).inflate(com.brarador.Agribank3g.R.layout.ses_item_promotion, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, decodeString(127, null, null, new byte[]{}).intern());
                PromotionViewHolder holder = new PromotionViewHolder(inflate);
                lastState = (seedCounter + 31) % 128;
                return holder;
            }

            // Decodes an obfuscated string literal from one of three encoded forms.
            private static String decodeString(int offset, char[] chars, int[] indices, byte[] bytes) {
                char[] table = keyTable;
                int keyOffset2 = keyOffset;
                int mode = useShift ? 15 : 24;
                int index = 0;
                if (mode != 15) {
                    if (!useDefault) {
                        int length = indices.length;
                        char[] result = new char[length];
                        for (; index < length; index++) {
                            result[index] = (char) (table[indices[length - 1 - index] - offset] - keyOffset2);
                        }
                        return new String(result);
                    }
                    int length = chars.length;
                    char[] result = new char[length];
                    while (index < length) {
                        int counter = seedCounter + 85;
                        lastState = counter % 128;
                        if (counter % 2 != 0) {
                            result[index] = (char) (table[chars[length + 0 >> index] % offset] % keyOffset2);
                            index += 36;
                            continue;
                        }
                        result[index] = (char) (table[chars[length - 1 - index] - offset] - keyOffset2);
                        index++;
                    }
                    return new String(result);
                }
                int length = bytes.length;
                char[] result = new char[length];
                while (index < length) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - keyOffset2);
                    index++;
                    lastState = (seedCounter + 15) % 128;
                }
                return new String(result);
            }
        }
    }

    // Decodes an obfuscated string literal by character pairs through the key table.
    private static String decodeString(byte offset, char[] source, int length) {
        stateIndex = (seed + 61) % 128;
        char[] table = keyTable;
        char key = keyChar;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int branch = seed + 113;
            stateIndex = branch % 128;
            if (branch % 2 != 0) {
                length += 81;
                result[length] = (char) (source[length] - offset);
            } else {
                length--;
                result[length] = (char) (source[length] - offset);
            }
        }
        if (length > 1) {
            int branch = seed + 125;
            stateIndex = branch % 128;
            int index;
            if (branch % 2 != 0) {
                index = 1;
            } else {
                index = 0;
            }
            for (; index < length; index += 2) {
                char first = source[index];
                int nextIndex = index + 1;
                char second = source[nextIndex];
                if (first == second) {
                    result[index] = (char) (first - offset);
                    result[nextIndex] = (char) (second - offset);
                } else {
                    int firstRow = CharCipher.rowOf(first, key);
                    int firstColumn = CharCipher.columnOf(first, key);
                    int secondRow = CharCipher.rowOf(second, key);
                    int secondColumn = CharCipher.columnOf(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            seed = (stateIndex + 49) % 128;
                            int shiftedFirst = CharCipher.shift(firstColumn, key);
                            int shiftedSecond = CharCipher.shift(secondColumn, key);
                            result[index] = table[CharCipher.cellIndex(firstRow, shiftedFirst, key)];
                            result[nextIndex] = table[CharCipher.cellIndex(secondRow, shiftedSecond, key)];
                        } else {
                            result[index] = table[CharCipher.cellIndex(firstRow, secondColumn, key)];
                            result[nextIndex] = table[CharCipher.cellIndex(secondRow, firstColumn, key)];
                        }
                    } else {
                        int shiftedFirst = CharCipher.shift(firstRow, key);
                        int shiftedSecond = CharCipher.shift(secondRow, key);
                        result[index] = table[CharCipher.cellIndex(shiftedFirst, firstColumn, key)];
                        result[nextIndex] = table[CharCipher.cellIndex(shiftedSecond, secondColumn, key)];
                    }
                }
            }
        }
        return new String(result);
    }
}
