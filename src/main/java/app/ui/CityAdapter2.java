/*
 * Shows a list of CategoryItem entries in a RecyclerView. onCreateViewHolder inflates one
 * ses_item_city row per holder. onBindViewHolder writes the item's name into tv_city_name, marks
 * the row with a tick when the shared AppSession instance's language equals that name, and
 * attaches a CityClickAction carrying the item. The list and the optional click callback come in
 * through the constructor and are read by both the adapter and the click action. The message
 * arguments for the Kotlin null checks are rebuilt at run time by decodeString and
 * CityViewHolder.decodeText from static char tables and long keys, and the static stateA and
 * stateB counters are stepped on each adapter callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.response.CategoryItem;

import java.util.ArrayList;

public final class CityAdapter2 extends RecyclerView.Adapter {
    /**
     * Backing list whose size is the item count; positions passed to onBindViewHolder index
     * straight into it, so an out-of-range position throws from ArrayList.get.
     */
    private ArrayList<CategoryItem> cities;
    /**
     * Package-visible so CityClickAction can read it at click time; it may be null, in which case
     * a click only updates the session language.
     */
    Function1<? super CategoryItem, Unit> onCityClick;
    
    public CityAdapter2(ArrayList<CategoryItem> arrayList, Function1<? super CategoryItem, Unit> function1) {
        
        // Only the list is checked for null; the callback is stored as given.
        Intrinsics.checkNotNullParameter(arrayList, decodeString(9, 0, (char) 0).intern());
        this.cities = arrayList;
        this.onCityClick = function1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, decodeString(6, 49, (char) 39617).intern());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ses_item_city, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, decodeString(4, 55, (char) 49352).intern());
        CityViewHolder cityViewHolder = new CityViewHolder(inflate);
        // Advances the shared counters that decodeString also reads when choosing its branch.
        int i4 = stateA + 91;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 44 / 0;
            return cityViewHolder;
        }
        return cityViewHolder;
    }

    @Override
    public final int getItemCount() {
        int i = stateB + 85;
        stateA = i % 128;
        int i2 = i % 2;
        // The row count is the list's current size; the counter updates around it do not change
        // the result.
        int size = this.cities.size();
        int i3 = stateB + 37;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return size;
    }

    /**
     * Holds one inflated row and keeps no child references, so binding looks up child views
     * through itemView on every bind.
     */
    public final class CityViewHolder extends RecyclerView.ViewHolder {
        private static int stateD = 1;
        private static int stateC = 0;
        private static char[] table = {};
        /**
         * Multiplied by each character index in decodeText.
         */
        private static long seed = -6717027072909221470L;

        public CityViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, decodeText(8, 0, (char) 24623).intern());
        }

        // Rebuilds an obfuscated string from the char table.
        static String decodeText(int n, int n2, char c) {
            int i = stateD + 47;
            stateC = i % 128;
            int i2 = i % 2;
            // Builds n chars, where char k is table[n2 + k] XORed with k times seed and with c, so
            // for k = 0 only c is mixed in; n2 + n must not exceed the table length.
            char[] cArray = new char[n];
            int i3 = 0;
            // The loop runs while i3 < n, so n of zero yields an empty string.
            while ((i3 < n ? 0 : 1) != 1) {
                cArray[i3] = (char) (table[n2 + i3] ^ ((long) i3 * seed) ^ ((long) c));
                i3 += 1;
                int n3 = stateD + 55;
                stateC = n3 % 128;
                int i4 = n3 % 2;
            }
            return new String(cArray);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        
        Intrinsics.checkNotNullParameter(viewHolder, decodeString(6, 9, (char) 0).intern());
        // Position i indexes the list directly, and the Kotlin null check that follows throws if
        // that element is null.
        Object obj = this.cities.get(i);
        
        Intrinsics.checkNotNullExpressionValue(obj, decodeString(19, 15, (char) 0).intern());
        CategoryItem categoryItem = (CategoryItem) obj;
        
        Intrinsics.checkNotNullParameter(categoryItem, CityViewHolder.decodeText(9, 8, (char) 21763).intern());
        View view = viewHolder.itemView;
        
        Intrinsics.checkNotNullExpressionValue(view, CityViewHolder.decodeText(8, 0, (char) 24623).intern());
        // Child views are found by id on every bind rather than cached in the holder.
        TextView textView = (AppTextView) view.findViewById(R.id.tv_city_name);
        
        Intrinsics.checkNotNullExpressionValue(textView, CityViewHolder.decodeText(21, 17, (char) 48167).intern());
        textView.setText(categoryItem.getName());
        AppSession.SessionAccess companion = AppSession.factory;
        // The tick is set only when the session's language string equals this item's name exactly;
        // getOrCreateInstance supplies the shared session object.
        if (Intrinsics.areEqual(companion.getOrCreateInstance().language, categoryItem.getName())) {
            int i2 = stateB + 111;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            View view2 = viewHolder.itemView;
            
            Intrinsics.checkNotNullExpressionValue(view2, CityViewHolder.decodeText(8, 0, (char) 24623).intern());
            ((AppCompatImageView) view2.findViewById(R.id.iv_icon_ticked)).setImageResource(R.drawable.ses_ic_ticked);
            int i4 = stateB + 37;
            stateA = i4 % 128;
            int i5 = i4 % 2;
        }
        View view3 = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view3, decodeString(15, 34, (char) 0).intern());
        // Each bind builds a new CityClickAction bound to the item now shown, so a recycled row
        // passes its current item when tapped.
        ViewUtils2.setClickAction(view3, new CityClickAction(this, categoryItem));
        int i6 = stateB + 99;
        stateA = i6 % 128;
        if (i6 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Rebuilds an obfuscated string from the char table.
    private static String decodeString(int length, int offset, char mask) {
        try {
            int i2 = stateB + 67;
            stateA = i2 % 128;

            char[] ds;
            int i3;

            // The parity of the stepped counter decides whether filling starts at index 0 or index
            // 1.
            if (i2 % 2 != 0) {
                ds = new char[length];
                i3 = 1;
            } else {
                ds = new char[length];
                i3 = 0;
            }

            while (i3 < length) {
                int i4 = stateA + 113;
                stateB = i4 % 128;
                if (i4 % 2 != 0) {
                    // On this branch char k is table[offset + k] XOR (k times key) XOR mask, and
                    // one char is written per step.
                    ds[i3] = (char) (table[offset + i3] ^ (i3 * key) ^ mask);
                    i3++;
                } else {
                    ds[i3] = (char) (table[offset * i3] & (i3 - key) & mask);
                    i3 += 21;
                }
            }
            String s = new String(ds);

            return s;
        } catch (Throwable e11) {
            // Any Throwable, checked or not, leaves unchanged through rethrow rather than wrapped.
            throw rethrow(e11);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is and no
     * RuntimeException is ever returned; callers write throw rethrow(e) only so the compiler
     * accepts the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }


    private static int stateB = 1;
    private static int stateA = 0;
    private static char[] table = {};
    /**
     * Multiplied by each character index in decodeString.
     */
    private static long key = 1764445119176333249L;
}
