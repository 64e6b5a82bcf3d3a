package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public final class PlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static boolean decodeFlag = true;
    private static char[] decodeTable = {};
    private static int decodeOffset = 143;
    private static int decodeCounterNext = 0;
    private static int decodeCounter = 1;
    private static boolean decodeEnabled = true;
    private ArrayList<ShippingZone> places;

    public final class PlaceViewHolder extends RecyclerView.ViewHolder {
        private static long decodeKey = 1566252402831727613L;
        private static int decodeStep = 1;
        private static int decodeIndex = 0;

        public PlaceViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, decodeChars(new char[]{}, 51941).intern());
        }

        // Decodes an obfuscated string by mixing each char with its index and the key.
        static String decodeChars(char[] chars, int key) {
            decodeStep = (decodeIndex + 33) % 128;
            if (decodeStep % 2 == 0) {
            }
            char[] decoded = new char[chars.length];
            for (int i = 0; (i < chars.length ? 'S' : 'Q') == 'S'; ) {
                decodeIndex = (decodeStep + 47) % 128;
                if (decodeIndex % 2 != 0) {
                    decoded[i] = (char) ((chars[i] ^ (i / key)) | decodeKey);
                    i += 118;
                } else {
                    decoded[i] = (char) ((chars[i] ^ (i * key)) ^ decodeKey);
                    i++;
                }
            }
            String obj = new String(decoded);
            decodeStep = (decodeIndex + 83) % 128;
            if (decodeStep % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return obj;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return obj;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) holder;
        Intrinsics.checkNotNullParameter(placeViewHolder, decodeString(127, null, null, new byte[]{}).intern());
        Object obj = this.places.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, decodeString(127, null, null, new byte[]{}).intern());
        ShippingZone shippingZone = (ShippingZone) obj;
        Intrinsics.checkNotNullParameter(shippingZone, PlaceViewHolder.decodeChars(new char[]{}, 5119).intern());
        View view = placeViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, PlaceViewHolder.decodeChars(new char[]{}, 51941).intern());
        AppTextView appTextView = (AppTextView) view.findViewById(R.id.flrTvPlaceName);
        if ((appTextView != null ? 'Y' : 'N') != 'N') {
            decodeCounter = (decodeCounterNext + 67) % 128;
            appTextView.setText(shippingZone.districtName);
        }
        if (placeViewHolder.getAdapterPosition() == this.places.size() - 1) {
            View view2 = placeViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, PlaceViewHolder.decodeChars(new char[]{}, 51941).intern());
            AppCompatImageView appCompatImageView = (AppCompatImageView) view2.findViewById(R.id.flrImvLine);
            if (appCompatImageView == null) {
                return;
            }
            decodeCounterNext = (decodeCounter + 87) % 128;
            if (decodeCounterNext % 2 == 0) {
                ViewUtils.hide(appCompatImageView);
            } else {
                ViewUtils.hide(appCompatImageView);
                try {
                    ((PlaceAdapter) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, decodeString(127, null, null, new byte[]{}).intern());
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.flr_item_place, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, decodeString(127, null, null, new byte[]{}).intern());
        PlaceViewHolder placeViewHolder = new PlaceViewHolder(inflate);
        decodeCounter = (decodeCounterNext + 75) % 128;
        if (decodeCounter % 2 != 0) {
        }
        return placeViewHolder;
    }

    public PlaceAdapter(Context context, ArrayList<ShippingZone> arrayList) {
        Intrinsics.checkNotNullParameter(context, decodeString(127, null, null, new byte[]{}).intern());
        Intrinsics.checkNotNullParameter(arrayList, decodeString(127, null, null, new byte[]{}).intern());
        this.places = arrayList;
    }

    @Override
    public final int getItemCount() {
        decodeCounterNext = (decodeCounter + 113) % 128;
        if (decodeCounterNext % 2 != 0) {
        }
        int size = this.places.size();
        decodeCounterNext = (decodeCounter + 105) % 128;
        if (decodeCounterNext % 2 != 0) {
        }
        return size;
    }

    // Decodes an obfuscated string: each source value, read in reverse, indexes the lookup table.
    private static String decodeString(int base, char[] chars, int[] ints, byte[] bytes) {
        decodeCounterNext = (decodeCounter + 29) % 128;
        int index = 0;
        char[] table;
        int offset;
        fromBytes:
        {
            if (decodeCounterNext % 2 != 0) {
                table = decodeTable;
                offset = decodeOffset;
                boolean flag = decodeFlag;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (flag) {
                    break fromBytes;
                }
            } else {
                table = decodeTable;
                offset = decodeOffset;
                if ((decodeFlag ? 'W' : 'I') == 'W') {
                    break fromBytes;
                }
            }
            if (decodeEnabled) {
                decodeCounterNext = (decodeCounter + 119) % 128;
                int length;
                char[] result;
                if (decodeCounterNext % 2 != 0) {
                    length = chars.length;
                    result = new char[length];
                    index = 1;
                } else {
                    length = chars.length;
                    result = new char[length];
                }
                for (; index < length; index++) {
                    result[index] = (char) (table[chars[(length - 1) - index] - base] - offset);
                }
                return new String(result);
            }
            int length = ints.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[ints[(length - 1) - i] - base] - offset);
            }
            return new String(result);
        }
        int length = bytes.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            result[index] = (char) (table[bytes[(length - 1) - index] + base] - offset);
        }
        return new String(result);
    }
}
