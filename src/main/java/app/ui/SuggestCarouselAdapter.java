package app.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.request.Like;
import com.brarador.seslib.networks.entities.request.LikeEvent;
import com.brarador.seslib.networks.entities.response.SuggestItem;

import java.util.ArrayList;

public final class SuggestCarouselAdapter extends RecyclerView.Adapter {
    // State of the opaque branch predicates
    private static int branchCounter;
    private static char cipherKey = '\u0005';
    private static int branchSeed = 1;
    private static char[] cipherTable = {};
    int likeCount;
    private Context context;
    ArrayList<SuggestItem> items;
    Function1<? super SuggestItem, Unit> onItemClick;
    Function1<? super LikeEvent, Unit> onLikeChanged;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        // Keys and tables of the string decoders below
        private static char keyPart3 = '\ue8ba';
        private static char keyPart1 = '\uab94';
        private static char keyPart2 = '\ub9c0';
        private static char keyPart0 = '\ue037';
        private static int charBase = 1316008884;
        private static short[] shortTable;
        private static int branchCounter;
        private static int branchSeed = 1;
        private static byte[] byteTable = {};
        private static int tableOffset = -1543884451;
        private static int lengthBase = 118;

        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, decodePairs(new char[]{}, 8).intern());
        }

        // Adapter that created this holder
        SuggestCarouselAdapter getOwnerAdapter() {
            return SuggestCarouselAdapter.this;
        }

        // Decodes a string literal two characters at a time
        static String decodePairs(char[] data, int length) {
            char[] result = new char[data.length];
            char[] pair = new char[2];
            int index = 0;
            while (index < data.length) {
                int next = branchCounter + 91;
                branchSeed = next % 128;
                pair[0] = data[index];
                int pairIndex = index + 1;
                pair[1] = data[pairIndex];
                PairCipher.decrypt(pair, keyPart0, keyPart1, keyPart2, keyPart3);
                result[index] = pair[0];
                result[pairIndex] = pair[1];
                index += 2;
                int after = branchCounter + 119;
                branchSeed = after % 128;
            }
            return new String(result, 0, length);
        }

        // Decodes a string literal from a start character and a table of deltas
        static String decodeDelta(int index, int first, short delta, int lengthDelta, byte mask) {
            StringBuilder builder = new StringBuilder();
            int length = lengthDelta + lengthBase;
            int extra = 0;
            int count = 1;
            int fromTable = length == -1 ? 1 : 0;
            if (fromTable != 0) {
                int next = branchSeed + 103;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    byte[] bytes = byteTable;
                    ((ItemViewHolder) null).superHashCode();
                    if (bytes == null) {
                        length = (short) (shortTable[tableOffset + index] + lengthBase);
                    } else {
                        length = (byte) (byteTable[tableOffset + index] + lengthBase);
                    }
                } else if (byteTable == null) {
                    length = (short) (shortTable[tableOffset + index] + lengthBase);
                } else {
                    length = (byte) (byteTable[tableOffset + index] + lengthBase);
                }
            }
            if (length > 0) {
                int start = index + length - 2 + tableOffset;
                if (fromTable != 0) {
                    int next = branchCounter + 93;
                    branchSeed = next % 128;
                    extra = 1;
                }
                int position = start + extra;
                char current = (char) (first + charBase);
                builder.append(current);
                while (count < length) {
                    int nextPosition;
                    if (byteTable != null) {
                        int next = branchCounter + 57;
                        branchSeed = next % 128;
                        if (next % 2 == 0) {
                            nextPosition = position + 59;
                            current <<= (byte) (byteTable[position] >>> delta) & mask;
                        } else {
                            nextPosition = position - 1;
                            short value = (byte) (byteTable[position] + delta);
                            current += value ^ mask;
                        }
                    } else {
                        nextPosition = position - 1;
                        short value = (short) (shortTable[position] + delta);
                        current += value ^ mask;
                    }
                    position = nextPosition;
                    builder.append(current);
                    count++;
                    int next = branchSeed + 103;
                    branchCounter = next % 128;
                }
            }
            String result = builder.toString();
            int next = branchCounter + 45;
            branchSeed = next % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public SuggestCarouselAdapter(Context context, ArrayList<SuggestItem> items, Function1<? super SuggestItem, Unit> onItemClick, Function1<? super LikeEvent, Unit> onLikeChanged) {
        Intrinsics.checkParameterIsNotNull(context, decode((byte) 96, new char[]{}, 7).intern());
        Intrinsics.checkParameterIsNotNull(items, decode((byte) 71, new char[]{}, 11).intern());

        this.context = context;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onLikeChanged = onLikeChanged;
        new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        int next = branchSeed + 85;
        branchCounter = next % 128;
        int size = this.items.size();
        int after = branchSeed + 79;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 74 / 0;
            return size;
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(holder, decode((byte) 79, new char[]{}, 6).intern());
        Object element = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(element, decode((byte) 49, new char[]{}, 21).intern());
        SuggestItem item = (SuggestItem) element;
        String checkMessage = ItemViewHolder.decodePairs(new char[]{}, 8).intern();
        Intrinsics.checkParameterIsNotNull(item, ItemViewHolder.decodeDelta(1543884451, -1316008779, (short) -64, -107, (byte) 79).intern());
        if (item.isLike() == null) {
            Intrinsics.throwNpe();
        }
        new Like();
        Boolean isLike = item.isLike();
        if (isLike == null) {
            int next = branchSeed + 73;
            branchCounter = next % 128;
            Intrinsics.throwNpe();
        }
        if (isLike) {
            int next = branchSeed + 31;
            branchCounter = next % 128;
            View itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, checkMessage);
            ((AppCompatImageView) itemView.findViewById(R.id.iv_icon_like)).setImageResource(R.drawable.ses_ic_liked);
            itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, checkMessage);
            AppCompatImageView likeIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_icon_like);
            LicenseManager.LicenseManagerAccess.getInstance();
            View itemView2 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView2, checkMessage);
            Context context = itemView2.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, ItemViewHolder.decodeDelta(1543884461, -1316008779, (short) 0, -102, (byte) -56).intern());
            likeIcon.setColorFilter(LicenseManager.getThemeColor(context, R.attr.ses_main_color));
            itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, checkMessage);
            TextView likeNumberView = (StyledTextView) itemView.findViewById(R.id.tv_like_number);
            LicenseManager.LicenseManagerAccess.getInstance();
            View itemView3 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView3, checkMessage);
            Context context2 = itemView3.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context2, ItemViewHolder.decodeDelta(1543884461, -1316008779, (short) 0, -102, (byte) -56).intern());
            likeNumberView.setTextColor(LicenseManager.getThemeColor(context2, R.attr.ses_main_color));
        } else {
            View itemView4 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView4, checkMessage);
            ((AppCompatImageView) itemView4.findViewById(R.id.iv_icon_like)).setImageResource(R.drawable.ses_ic_like);
            itemView4 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView4, checkMessage);
            AppCompatImageView likeIcon2 = (AppCompatImageView) itemView4.findViewById(R.id.iv_icon_like);
            Context context3 = holder.getOwnerAdapter().context;
            if (context3 == null) {
                Intrinsics.throwNpe();
            }
            likeIcon2.setColorFilter(ContextCompat.getColor(context3, R.color.ses_text_gray));
            itemView4 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView4, checkMessage);
            TextView likeNumberView2 = (StyledTextView) itemView4.findViewById(R.id.tv_like_number);
            Context context4 = holder.getOwnerAdapter().context;
            if (context4 == null) {
                int next = branchSeed + 41;
                branchCounter = next % 128;
                Intrinsics.throwNpe();
            }
            likeNumberView2.setTextColor(ContextCompat.getColor(context4, R.color.ses_text_gray));
            int next = branchSeed + 111;
            branchCounter = next % 128;
        }
        View itemView5 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
        StyledTextView merchantName = (StyledTextView) itemView5.findViewById(R.id.tv_merchant_name);
        Intrinsics.checkExpressionValueIsNotNull(merchantName, ItemViewHolder.decodeDelta(1543884476, -1316008779, (short) -37, -93, (byte) -50).intern());
        merchantName.setText((CharSequence) item.getMerchantName());
        itemView5 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
        AppCompatImageView itemImage = (AppCompatImageView) itemView5.findViewById(R.id.iv_item);
        Intrinsics.checkExpressionValueIsNotNull(itemImage, ItemViewHolder.decodeDelta(1543884500, -1316008779, (short) 102, -102, (byte) -19).intern());
        ViewUtils2.loadImage((ImageView) itemImage, String.valueOf(item.getImage()));
        itemView5 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
        StyledTextView merchantAddress = (StyledTextView) itemView5.findViewById(R.id.tv_merchant_address);
        Intrinsics.checkExpressionValueIsNotNull(merchantAddress, ItemViewHolder.decodeDelta(1543884515, -1316008779, (short) 25, -90, (byte) -108).intern());
        merchantAddress.setText((CharSequence) item.getAddress());
        itemView5 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
        StyledTextView timeView = (StyledTextView) itemView5.findViewById(R.id.tv_time);
        Intrinsics.checkExpressionValueIsNotNull(timeView, ItemViewHolder.decodeDelta(1543884542, -1316008779, (short) -45, -102, (byte) -114).intern());
        timeView.setText((CharSequence) item.getOpenTime());
        itemView5 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
        StyledTextView likeNumberText = (StyledTextView) itemView5.findViewById(R.id.tv_like_number);
        Intrinsics.checkExpressionValueIsNotNull(likeNumberText, ItemViewHolder.decodeDelta(1543884557, -1316008779, (short) -34, -95, (byte) 18).intern());
        likeNumberText.setText((CharSequence) item.getNumberLike());
        itemView5 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
        StyledTextView locationView = (StyledTextView) itemView5.findViewById(R.id.tv_location);
        Intrinsics.checkExpressionValueIsNotNull(locationView, ItemViewHolder.decodeDelta(1543884579, -1316008779, (short) 93, -98, (byte) 72).intern());
        locationView.setText((CharSequence) item.getDistance());
        itemView5 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
        StyledTextView descView = (StyledTextView) itemView5.findViewById(R.id.tv_merchant_des);
        Intrinsics.checkExpressionValueIsNotNull(descView, ItemViewHolder.decodeDelta(1543884598, -1316008779, (short) 6, -94, (byte) -11).intern());
        ArrayList<String> mcc = item.getMcc();
        Number likeNumber = null;
        String mccText;
        if (mcc != null) {
            int next = branchSeed + 65;
            branchCounter = next % 128;
            mccText = next % 2 != 0 ? CollectionsKt.joinToString((Iterable) mcc, ", ", "", "", -1, "...", null)
                    : CollectionsKt.joinToString((Iterable) mcc, ", ", "", "", -1, "...", null);
        } else {
            mccText = null;
        }
        descView.setText((CharSequence) mccText);
        CharSequence openTime = (CharSequence) item.getOpenTime();
        int openTimeEmpty;
        if (openTime != null) {
            int next = branchSeed + 7;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                int length = openTime.length();
                int trap = ((Object[]) null).length;
                int nonEmpty = length != 0 ? 1 : 0;
                if (nonEmpty == 0) {
                    openTimeEmpty = 1;
                } else {
                    openTimeEmpty = 0;
                }
            } else if (openTime.length() == 0) {
                openTimeEmpty = 1;
            } else {
                openTimeEmpty = 0;
            }
        } else {
            openTimeEmpty = 1;
        }
        if (openTimeEmpty != 0) {
            itemView5 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
            StyledTextView tv = (StyledTextView) itemView5.findViewById(R.id.tv_time);
            Intrinsics.checkExpressionValueIsNotNull(tv, ItemViewHolder.decodeDelta(1543884542, -1316008779, (short) -45, -102, (byte) -114).intern());
            ViewUtils2.hideView((View) tv);
            itemView5 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
            AppCompatImageView clockIcon = (AppCompatImageView) itemView5.findViewById(R.id.iv_icon_clock);
            Intrinsics.checkExpressionValueIsNotNull(clockIcon, ItemViewHolder.decodeDelta(1543884621, -1316008779, (short) -71, -96, (byte) 120).intern());
            ViewUtils2.hideView((View) clockIcon);
        }
        AppSession.SessionAccess sessionManager = AppSession.factory;
        Boolean isDebug = AppSession.SessionAccess.getOrCreateInstance().isDebug;
        if (isDebug == null) {
            int next = branchSeed + 19;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                Intrinsics.throwNpe();
                ((SuggestCarouselAdapter) null).superHashCode();
            } else {
                Intrinsics.throwNpe();
            }
        }
        if (isDebug.booleanValue()) {
            itemView5 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
            AppCompatImageView locationIcon = (AppCompatImageView) itemView5.findViewById(R.id.iv_icon_location);
            Intrinsics.checkExpressionValueIsNotNull(locationIcon, ItemViewHolder.decodePairs(new char[]{}, 25).intern());
            ViewUtils2.showView((View) locationIcon);
            itemView5 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
            StyledTextView tvLocation = (StyledTextView) itemView5.findViewById(R.id.tv_location);
            Intrinsics.checkExpressionValueIsNotNull(tvLocation, ItemViewHolder.decodeDelta(1543884579, -1316008779, (short) 93, -98, (byte) 72).intern());
            ViewUtils2.showView((View) tvLocation);
        } else {
            itemView5 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
            AppCompatImageView iconLocation = (AppCompatImageView) itemView5.findViewById(R.id.iv_icon_location);
            Intrinsics.checkExpressionValueIsNotNull(iconLocation, ItemViewHolder.decodePairs(new char[]{}, 25).intern());
            ViewUtils2.hideView((View) iconLocation);
            itemView5 = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
            StyledTextView txtLocation = (StyledTextView) itemView5.findViewById(R.id.tv_location);
            Intrinsics.checkExpressionValueIsNotNull(txtLocation, ItemViewHolder.decodeDelta(1543884579, -1316008779, (short) 93, -98, (byte) 72).intern());
            ViewUtils2.hideView((View) txtLocation);
        }

        itemView5 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView5, checkMessage);
        AppCompatImageView likeButton = (AppCompatImageView) itemView5.findViewById(R.id.iv_icon_like);
        Intrinsics.checkExpressionValueIsNotNull(likeButton, ItemViewHolder.decodePairs(new char[]{}, 21).intern());
        ViewUtils2.setClickAction((View) likeButton, (Function1) new SuggestCarouselAdapter$onBindViewHolder$1(holder));
        String numberLike = item.getNumberLike();
        if (numberLike != null) {
            likeNumber = Integer.parseInt(numberLike);
            int next = branchCounter + 17;
            branchSeed = next % 128;
        }
        if (likeNumber == null) {
            Intrinsics.throwNpe();
        }
        this.likeCount = likeNumber.intValue();
        itemView5 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView5, decode((byte) 126, new char[]{}, 15).intern());
        ViewUtils2.setClickAction(itemView5, (Function1) new SuggestCarouselAdapter$onBindViewHolder$2(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, decode((byte) 17, new char[]{}, 6).intern());
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ses_item_carousel, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, decode((byte) 36, new char[]{}, 4).intern());
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        int next = branchSeed + 43;
        branchCounter = next % 128;
        return holder;
    }

    // Decodes a string literal by digraph substitution over the cipher table
    private static String decode(byte shift, char[] data, int length) {
        char[] table = SuggestCarouselAdapter.cipherTable;
        char key = SuggestCarouselAdapter.cipherKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int next = branchCounter + 109;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                length += 31;
                result[length] = (char) (data[length] * shift);
            } else {
                length--;
                result[length] = (char) (data[length] - shift);
            }
        }
        if (length > 1) {
            int index = 0;
            int next = branchSeed + 119;
            branchCounter = next % 128;
            for (; index < length; index += 2) {
                char first = data[index];
                int pairIndex = index + 1;
                char second = data[pairIndex];
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[pairIndex] = (char) (second - shift);
                } else {
                    int firstRow = DigraphGrid.rowOf(first, key);
                    int firstColumn = DigraphGrid.columnOf(first, key);
                    int secondRow = DigraphGrid.rowOf(second, key);
                    int secondColumn = DigraphGrid.columnOf(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int firstNext = DigraphGrid.next(firstColumn, key);
                            int secondNext = DigraphGrid.next(secondColumn, key);
                            int firstCell = DigraphGrid.cellIndex(firstRow, firstNext, key);
                            int secondCell = DigraphGrid.cellIndex(secondRow, secondNext, key);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        } else {
                            int firstCell = DigraphGrid.cellIndex(firstRow, secondColumn, key);
                            int secondCell = DigraphGrid.cellIndex(secondRow, firstColumn, key);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        }
                    } else {
                        int step = branchCounter + 69;
                        branchSeed = step % 128;
                        int firstNext = DigraphGrid.next(firstRow, key);
                        int secondNext = DigraphGrid.next(secondRow, key);
                        int firstCell = DigraphGrid.cellIndex(firstNext, firstColumn, key);
                        int secondCell = DigraphGrid.cellIndex(secondNext, secondColumn, key);
                        result[index] = table[firstCell];
                        result[pairIndex] = table[secondCell];
                    }
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
