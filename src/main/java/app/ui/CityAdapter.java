/*
 * Shows a list of cities in a RecyclerView, lets the user narrow it with a text query, and puts a
 * tick on the city stored as the current selection. The constructor stores the full list in cities
 * and points filteredCities at that same list. getItemCount and onBindViewHolder read only
 * filteredCities. The Filter from getFilter replaces filteredCities with either the full list or a
 * matching subset, then calls notifyDataSetChanged. Each bound row gets a CityClickListener that
 * records the tapped city and calls onCityClick. Most methods also advance the static counter and
 * shadowCounter fields, which decrypt reads and writes too.
 */
package app.ui;

import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.seslib.networks.entities.response.CityItem;

import java.util.ArrayList;

public final class CityAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * longKey, intKey and charKey are XORed into every character that decrypt produces. Being
     * static, they are shared by all adapters.
     */
    private static long longKey = -6141919890269484417L;
    /**
     * Step counters shared by the whole class: a method adds a constant to one counter, stores the
     * result modulo 128 in the other and branches on its parity.
     */
    private static int counter = 1;
    private static int shadowCounter;
    private static char charKey;
    private static int intKey;
    /**
     * Full, unfiltered source list; each filter pass starts from this list, never from the current
     * result.
     */
    ArrayList<CityItem> cities;
    /**
     * Callback that CityClickListener invokes with the tapped item; it is null-checked there, so
     * it may be null.
     */
    Function1<? super CityItem, Unit> onCityClick;
    /**
     * List the RecyclerView actually shows; it may be the same object as cities.
     */
    ArrayList<CityItem> filteredCities;
    /**
     * Used to open SecurePrefs3 when binding and on click; a null value reaches
     * Intrinsics.throwNpe in both places.
     */
    final Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decrypt(new char[]{}, new char[]{}, '\u152e', new char[]{}, 0).intern());
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own params resolve against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(com.brarador.Agribank3g.R.layout.ses_item_city, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, decrypt(new char[]{}, new char[]{}, '\u1d9e', new char[]{}, 0).intern());
        // CityViewHolder is an inner class, so the holder keeps a reference to this adapter and
        // can reach it through getAdapter.
        RecyclerView.ViewHolder cityViewHolder = new CityViewHolder(inflate);
        int step = counter + 95;
        shadowCounter = step % 128;
        if (step % 2 != 0) {
            try {
                ((CityAdapter) null).superHashCode();
                return cityViewHolder;
            } catch (Throwable th) {
                throw th;
            }
        }
        return cityViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from onCreateViewHolder; any other holder type fails
        // here with ClassCastException.
        CityViewHolder cityViewHolder = (CityViewHolder) holder;
        Intrinsics.checkNotNullParameter(cityViewHolder, decrypt(new char[]{}, new char[]{}, '\u3cf8', new char[]{}, 0).intern());
        // position indexes filteredCities, so it must stay within the size that getItemCount
        // reported from the same list.
        Object obj = this.filteredCities.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, decrypt(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());
        CityItem cityItem = (CityItem) obj;
        // Decoded once and reused as the message for each itemView null check below.
        String intern = CityViewHolder.decodeLiteral(-2023405294, 1287273135, (short) 30, -103, (byte) -24).intern();
        Intrinsics.checkNotNullParameter(cityItem, CityViewHolder.decodeLiteral(-2023405286, 1287273135, (short) 117, -103, (byte) -42).intern());
        View view = cityViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, intern);
        StyledTextView3 styledTextView3 = (StyledTextView3) view.findViewById(com.brarador.Agribank3g.R.id.tv_city_name);
        Intrinsics.checkNotNullExpressionValue(styledTextView3, CityViewHolder.decodeLiteral(-2023405278, 1287273135, (short) 91, -103, (byte) 13).intern());
        styledTextView3.setText((CharSequence) cityItem.getName());
        // getAdapter returns this same adapter, so this is the constructor's context.
        Context adapterContext = cityViewHolder.getAdapter().context;
        boolean isEmpty = true;
        // A null context stops binding through throwNpe before SecurePrefs3 is built.
        if (adapterContext == null) {
            int step = counter + 69;
            shadowCounter = step % 128;
            int parity = step % 2;
            Intrinsics.throwNpe();
        }
        // Code of the city saved by a previous click; null or an empty string means no city has
        // been chosen yet.
        String str = new SecurePrefs3(adapterContext).get(CityViewHolder.decodeLiteral(-2023405257, 1287273129, (short) 105, -103, (byte) -55).intern());
        CityViewHolder.decodeLiteral(-2023405243, 1287273129, (short) 59, -103, (byte) 62).intern();
        CityViewHolder.decodeLiteral(-2023405232, 1287273118, (short) 8, -103, (byte) 52).intern();
        // isEmpty becomes false only when the saved code has at least one character.
        if (str != null && str.length() != 0) {
            int step = shadowCounter + 81;
            counter = step % 128;
            int parity = step % 2;
            isEmpty = false;
        }
        if (!isEmpty) {
            // Intrinsics.areEqual compares with equals and tolerates nulls, so a city with a null
            // code just gets its tick hidden.
            if (!Intrinsics.areEqual((Object) cityItem.getCode(), (Object) str)) {
                View view6 = cityViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view6, intern);
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) view6.findViewById(com.brarador.Agribank3g.R.id.iv_icon_ticked);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView3, CityViewHolder.decodeLiteral(-2023405213, 1287273135, (short) 95, -103, (byte) -76).intern());
                ViewUtils2.hideView((View) appCompatImageView3);
            } else {
                View view2 = cityViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, intern);
                ((AppCompatImageView) view2.findViewById(com.brarador.Agribank3g.R.id.iv_icon_ticked)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_ticked);
                View view3 = cityViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view3, intern);
                AppCompatImageView appCompatImageView = (AppCompatImageView) view3.findViewById(com.brarador.Agribank3g.R.id.iv_icon_ticked);
                LicenseManager.LicenseManagerAccess accessor = LicenseManager.Companion;
                LicenseManager.LicenseManagerAccess.getInstance();
                View view4 = cityViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view4, intern);
                Context context2 = view4.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, CityViewHolder.decodeLiteral(-2023405229, 1287273135, (short) 74, -103, (byte) -1).intern());
                // The tint is the value of the ses_main_color attribute in the row's own theme,
                // not a fixed color.
                appCompatImageView.setColorFilter(LicenseManager.getThemeColor(context2, com.brarador.Agribank3g.R.attr.ses_main_color));
                View view5 = cityViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view5, intern);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) view5.findViewById(com.brarador.Agribank3g.R.id.iv_icon_ticked);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, CityViewHolder.decodeLiteral(-2023405213, 1287273135, (short) 95, -103, (byte) -76).intern());
                ViewUtils2.showView((View) appCompatImageView2);
            }
        } else if (Intrinsics.areEqual((Object) cityItem.getCode(), (Object) CityViewHolder.decodeLiteral(-2023405190, 1287273134, (short) 98, -103, (byte) -112).intern())) {
            int step = counter + 37;
            shadowCounter = step % 128;
            int parity = step % 2;
            View view10 = cityViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view10, intern);
            ((AppCompatImageView) view10.findViewById(com.brarador.Agribank3g.R.id.iv_icon_ticked)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_ticked);
            View view11 = cityViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view11, intern);
            AppCompatImageView appCompatImageView5 = (AppCompatImageView) view11.findViewById(com.brarador.Agribank3g.R.id.iv_icon_ticked);
            LicenseManager.LicenseManagerAccess accessor = LicenseManager.Companion;
            LicenseManager.LicenseManagerAccess.getInstance();
            View view12 = cityViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view12, intern);
            Context context4 = view12.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, CityViewHolder.decodeLiteral(-2023405229, 1287273135, (short) 74, -103, (byte) -1).intern());
            appCompatImageView5.setColorFilter(LicenseManager.getThemeColor(context4, com.brarador.Agribank3g.R.attr.ses_main_color));
            View view13 = cityViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view13, intern);
            AppCompatImageView appCompatImageView6 = (AppCompatImageView) view13.findViewById(com.brarador.Agribank3g.R.id.iv_icon_ticked);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView6, CityViewHolder.decodeLiteral(-2023405213, 1287273135, (short) 95, -103, (byte) -76).intern());
            ViewUtils2.showView((View) appCompatImageView6);
        }
        View view14 = cityViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view14, decrypt(new char[]{}, new char[]{}, '\u43fd', new char[]{}, 65368346).intern());
        // The click action captures this adapter, this holder and this item, so a tap acts on the
        // city bound here.
        ViewUtils2.setClickAction(view14, (Function1) new CityClickListener(this, cityViewHolder, cityItem));
        // Keeping the holder out of the recycle pool stops a tick set for one city from appearing
        // on a different row when views are reused.
        cityViewHolder.setIsRecyclable(false);
    }

    /**
     * context is stored without a check; only the list is required to be non-null.
     */
    public CityAdapter(Context context, ArrayList<CityItem> arrayList, Function1<? super CityItem, Unit> onCityClick) {
        Intrinsics.checkNotNullParameter(arrayList, decrypt(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());
        this.context = context;
        this.cities = arrayList;
        this.onCityClick = onCityClick;
        this.filteredCities = new ArrayList<>();
        // Replaces the empty list just created, so until a filter runs both fields refer to one
        // list object.
        this.filteredCities = this.cities;
    }

    @Override
    public final int getItemCount() {
        int step = shadowCounter + 13;
        counter = step % 128;
        // The count follows the current filter result, not the full list.
        int size = this.filteredCities.size();
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return size;
    }

    /**
     * Holds one inflated ses_item_city row; as an inner class it is bound to the adapter that
     * created it.
     */
    public final class CityViewHolder extends RecyclerView.ViewHolder {
        /**
         * charBase, the two tables, indexBase and lengthBase are the fixed inputs decodeLiteral
         * combines with its arguments.
         */
        private static int charBase = -1287273030;
        private static int literalCounter = 1;
        private static int literalShadowCounter;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int indexBase = 2023405294;
        private static int lengthBase = 102;

        public CityViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, decodeLiteral(-2023405294, 1287273135, (short) 30, -103, (byte) -24).intern());
        }

        CityAdapter getAdapter() {
            return CityAdapter.this;
        }

        // Decodes an obfuscated string literal from the byte or short table.
        static String decodeLiteral(int index, int firstChar, short shift, int lengthSeed, byte mask) {
            StringBuilder sb = new StringBuilder();
            // Output length is lengthSeed plus lengthBase; only when that sum is exactly -1 can
            // the length instead be read from a table at indexBase + index.
            int count = lengthSeed + lengthBase;
            boolean fromTable = false;
            if (count == -1) {
                int step = literalShadowCounter + 125;
                literalCounter = step % 128;
                fromTable = step % 2 != 0;
            }
            if (fromTable) {
                int step = literalShadowCounter + 35;
                literalCounter = step % 128;
                if (step % 2 == 0) {
                    byte[] table = byteTable;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (table == null) {
                        count = (short) (shortTable[indexBase + index] + lengthBase);
                    } else {
                        count = (byte) (byteTable[indexBase + index] + lengthBase);
                    }
                } else if (byteTable == null) {
                    count = (short) (shortTable[indexBase + index] + lengthBase);
                } else {
                    count = (byte) (byteTable[indexBase + index] + lengthBase);
                }
            }
            // A length of zero or less skips the loop and yields an empty string.
            if (count > 0) {
                // Reading starts near the end of the literal's table slice and moves backwards,
                // because position is decremented after each character.
                int start = index + count - 2 + indexBase;
                int extra;
                if (fromTable) {
                    extra = 1;
                } else {
                    int step = literalCounter + 79;
                    literalShadowCounter = step % 128;
                    int parity = step % 2;
                    extra = 0;
                }
                int position = start + extra;
                // The first character is firstChar + charBase. Each later character adds (table
                // value + shift) XOR mask to the previous one, so the table holds running deltas.
                char current = (char) (firstChar + charBase);
                sb.append(current);
                for (int n = 1; n < count; n++) {
                    short delta;
                    // byteTable is used whenever it is non-null; shortTable is read only when
                    // byteTable is null.
                    if (byteTable != null) {
                        delta = (byte) (byteTable[position] + shift);
                    } else {
                        delta = (short) (shortTable[position] + shift);
                    }
                    position--;
                    current += delta ^ mask;
                    sb.append(current);
                }
            }
            return sb.toString();
        }
    }

    @Override
    public final Filter getFilter() {
        final CityAdapter cityAdapter = this;
        Filter filter = new Filter() {
            private static int filterCounter = 1;
            private static int charShift = 156;
            private static int filterShadowCounter;

            @Override
            protected final FilterResults performFiltering(CharSequence charSequence) {
                // String.valueOf turns a null query into the text "null" rather than an empty
                // string, so a null query is filtered like any other word.
                String valueOf = String.valueOf(charSequence);
                boolean isEmpty;
                if (valueOf.length() == 0) {
                    isEmpty = true;
                } else {
                    int step = filterShadowCounter + 91;
                    filterCounter = step % 128;
                    int parity = step % 2;
                    isEmpty = false;
                }
                if (isEmpty) {
                    int step = filterCounter + 73;
                    filterShadowCounter = step % 128;
                    // An empty query restores the full list by reference rather than by copying
                    // it.
                    ArrayList<CityItem> allCities = cityAdapter.cities;
                    Intrinsics.checkNotNullParameter(allCities, CityAdapter.decrypt(new char[]{}, new char[]{}, '\0', new char[]{}, 1604063434).intern());
                    cityAdapter.filteredCities = allCities;
                    if (step % 2 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                } else {
                    ArrayList<CityItem> arrayList = new ArrayList<>();
                    // Matching is a case-insensitive substring test: a query of "AR" becomes "ar"
                    // and keeps "Paris", because "paris" contains "ar". Cities with a null name
                    // are skipped.
                    for (CityItem cityItem : cityAdapter.cities) {
                        String name = cityItem.getName();
                        if (name != null) {
                            int step = filterCounter + 51;
                            filterShadowCounter = step % 128;
                            if (step % 2 != 0) {
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                            if (name == null) {
                                throw new TypeCastException(decode(new char[]{}, false, 53, 250, 5).intern());
                            }
                            // toLowerCase with no argument uses the default locale for both the
                            // name and the query.
                            String lowerName = name.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerName, decode(new char[]{}, false, 40, 246, 15).intern());
                            if (lowerName != null) {
                                if (valueOf == null) {
                                    throw new TypeCastException(decode(new char[]{}, false, 53, 250, 5).intern());
                                }
                                String query = valueOf.toLowerCase();
                                Intrinsics.checkNotNullExpressionValue(query, decode(new char[]{}, false, 40, 246, 15).intern());
                                if (StringUtils.contains((CharSequence) lowerName, (CharSequence) query)) {
                                    arrayList.add(cityItem);
                                    int next = filterShadowCounter + 3;
                                    filterCounter = next % 128;
                                    int parity = next % 2;
                                }
                            }
                        }
                    }
                    Intrinsics.checkNotNullParameter(arrayList, CityAdapter.decrypt(new char[]{}, new char[]{}, '\0', new char[]{}, 1604063434).intern());
                    // The match list is assigned here and handed to publishResults through
                    // FilterResults.values, which assigns it again.
                    cityAdapter.filteredCities = arrayList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = cityAdapter.filteredCities;
                return filterResults;
            }

            @Override
            protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
                Object obj = null;
                if (filterResults != null) {
                    int step = filterShadowCounter + 93;
                    filterCounter = step % 128;
                    obj = filterResults.values;
                    if (step % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                } else {
                    int step = filterShadowCounter + 97;
                    filterCounter = step % 128;
                    int parity = step % 2;
                }
                if (obj == null) {
                    throw new TypeCastException(decode(new char[]{}, false, 201, 251, 200).intern());
                }
                int step = filterShadowCounter + 91;
                filterCounter = step % 128;
                int parity = step % 2;
                ArrayList<CityItem> arrayList = (ArrayList<CityItem>) obj;
                Intrinsics.checkNotNullParameter(arrayList, CityAdapter.decrypt(new char[]{}, new char[]{}, '\0', new char[]{}, 1604063434).intern());
                cityAdapter.filteredCities = arrayList;
                // No per-item changes are computed, so the whole list is rebound.
                cityAdapter.notifyDataSetChanged();
            }

            // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses.
            private static String decode(char[] data, boolean reverse, int length, int offset, int rotation) {
                // Produces length characters; when the step is even, each one is data[i] + offset
                // - charShift.
                char[] chars = new char[length];
                int i = 0;
                while (i < length) {
                    int step = filterCounter + 83;
                    filterShadowCounter = step % 128;
                    if (step % 2 == 0) {
                        chars[i] = (char) (data[i] + offset);
                        chars[i] -= charShift;
                        i++;
                        continue;
                    }
                    chars[i] = (char) (offset / data[i]);
                    chars[i] /= charShift;
                    i += 22;
                }
                // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
                // "cdeab", since the first two characters move to index 3 onward.
                if (rotation > 0) {
                    int step = filterShadowCounter + 109;
                    filterCounter = step % 128;
                    int parity = step % 2;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal happens after rotation, so "cdeab" would become "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int j = 0; j < length; j++) {
                        reversed[j] = chars[length - j - 1];
                    }
                    chars = reversed;
                }
                return new String(chars);
            }
        };
        int step = counter + 19;
        shadowCounter = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return filter;
            } catch (Throwable th) {
                throw th;
            }
        }
        return filter;
    }

    // Decodes an obfuscated string literal using a rolling key state.
    static String decrypt(char[] encoded, char[] stateSeed, char keyChar, char[] keySeed, int keyInt) {
        try {
            int first = counter + 45;
            shadowCounter = first % 128;
            int firstParity = first % 2;
            // Both seeds are cloned, so the caller's arrays are not modified by the key schedule.
            char[] keyState = (char[]) keySeed.clone();
            char[] scheduleState = (char[]) stateSeed.clone();
            // keyChar is mixed into the first key slot and keyInt into the third schedule slot
            // before any character is produced.
            keyState[0] = (char) (keyChar ^ keyState[0]);
            scheduleState[2] += (char) keyInt;
            int length = encoded.length;
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                int step = counter + 13;
                shadowCounter = step % 128;
                int parity = step % 2;
                // KeyScheduler.advance is given both states and the index before each character,
                // so every character uses a freshly advanced key.
                KeyScheduler.advance(keyState, scheduleState, i);
                // (i + 3) % 4 cycles through 3, 0, 1, 2, so keyState needs at least four entries;
                // the XOR result is narrowed to a char.
                result[i] = (char) (int) (encoded[i] ^ keyState[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
                i++;
                int next = shadowCounter + 5;
                counter = next % 128;
                int nextParity = next % 2;
            }
            return new String(result);
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns Object's identity-based hashCode, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
