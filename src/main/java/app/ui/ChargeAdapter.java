/*
 * Builds the rows of a RecyclerView list of selectable charge options and tracks which option is
 * selected. Rows come either from a list the caller passes in or from text parsed with regular
 * expressions, and one of two parse paths is chosen by whether the text contains a decoded marker.
 * Each row's title joins a number with a period word from string resources, and its descript holds
 * the amount. The first parsed row becomes the selection. Binding marks a row's icon selected when
 * its descript equals the shared public selectedDescript, which the click handlers in the holders
 * rewrite.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChargeAdapter extends RecyclerView.Adapter {
    /**
     * Static values mixed into every character that decodeString produces, together with intKey
     * and charKey.
     */
    private static long key = -2729701340615721726L;
    private static byte[] byteKeyTable = new byte[]{};
    private static short[] shortKeyTable;
    private static char charKey;
    private static int intKey;
    /**
     * decodeLiteral adds tableOffset to each table index, adds decodeShift to the length seed and
     * to lengths read from the table, and adds xorSeed to num to form the first output character.
     */
    private static int tableOffset = 1202117280;
    private static int decodeShift = 92;
    private static int xorSeed = 1964690933;

    private final Context context;
    /**
     * Set only by the list constructor; the parsing constructor leaves it null.
     */
    ItemCallback listener;
    final List<CommonEntity> entities;
    /**
     * Public selection state shared by the constructors, the click handlers and onBindViewHolder;
     * the first parse path fills only selectedDescript.
     */
    public String selectedDescript, selectedTitle, selectedTooltip;
    /**
     * 1 selects TitleHolder, 2 DetailHolder, and any other value, including this default 0,
     * ChargeHolder.
     */
    private int layoutType = 0;

    /**
     * Leaves layoutType at 0, so parsed rows use ChargeHolder. A null jsonPromotion throws
     * NullPointerException at the contains check.
     */
    public ChargeAdapter(Context context, String jsonPromotion) {
        this.context = context;
        List<CommonEntity> list = new ArrayList<>();
        // The marker is decoded with the same arguments as the separator that the second path puts
        // between prefix and month count in tooltips.
        if (!jsonPromotion.contains(decodeLiteral(-1202117272, -1964690898, (short) 0, -93, (byte) 118).intern())) {
            // Each match gives the amount in group 1, a number in group 2 and a unit in group 3.
            Matcher matcher = Pattern.compile(decodeString(new char[]{}, new char[]{}, '\ua40e', new char[]{}, 0).intern()).matcher(jsonPromotion);
            while (matcher.find()) {
                Resources res = context.getResources();
                String num = matcher.group(2);
                String unit = matcher.group(3);
                // One unit value (compared case-sensitively) gives years, three others
                // (case-insensitive) give months, and any other unit is taken as days and turned
                // into months: num "90" gives "3", a separator and the months string.
                String str = decodeString(new char[]{}, new char[]{}, '\udb56', new char[]{}, 0).intern().equals(unit) ? (num + decodeString(new char[]{}, new char[]{}, '\u6952', new char[]{}, 1657903537).intern() + res.getString(R.string.years))
                        : (decodeLiteral(-1202117280, -1964690824, (short) 0, -93, (byte) -78).intern().equalsIgnoreCase(unit) || decodeString(new char[]{}, new char[]{}, '\u2e45', new char[]{}, 980523335).intern().equalsIgnoreCase(unit) || decodeLiteral(-1202117275, -1964690824, (short) 0, -93, (byte) -127).intern().equalsIgnoreCase(unit)) ?
                        (num + decodeString(new char[]{}, new char[]{}, '\u6952', new char[]{}, 1657903537).intern() + res.getString(R.string.months))
                        : (daysToMonths(num) + decodeString(new char[]{}, new char[]{}, '\u6952', new char[]{}, 1657903537).intern() + res.getString(R.string.months));
                // Rows from this path carry no tooltip.
                list.add(new CommonEntity().setTitle(str).setDescript(matcher.group(1)));
                // The first match becomes the default selection.
                if (selectedDescript == null) {
                    selectedDescript = matcher.group(1);
                }
            }
        } else {
            // Group 1 is a tooltip prefix, group 2 a title label, and group 3 a block of items
            // parsed by the inner pattern.
            Matcher m1 = Pattern.compile(decodeLiteral(-1202117271, -1964690841, (short) 0, -93, (byte) 44).intern()).matcher(jsonPromotion);
            while (m1.find()) {
                String prefix = m1.group(1);
                String label = m1.group(2);
                String items = m1.group(3);
                // Each inner match gives a month count in group 1 and an amount in group 2.
                Matcher m2 = Pattern.compile(decodeLiteral(-1202117228, -1964690893, (short) 0, -93, (byte) -116).intern()).matcher(items);
                while (m2.find()) {
                    list.add(new CommonEntity()
                            .setDataToolTip(prefix + decodeLiteral(-1202117272, -1964690898, (short) 0, -93, (byte) 118).intern() + m2.group(1))
                            .setTitle(label + decodeString(new char[]{}, new char[]{}, '\u6952', new char[]{}, 1657903537).intern() + m2.group(1) + decodeString(new char[]{}, new char[]{}, '\u6952', new char[]{}, 1657903537).intern() + context.getString(R.string.months))
                            .setDescript(m2.group(2)));
                    // The first inner match across all outer matches sets all three selection
                    // fields to the same values its row holds, so the descript comparison in
                    // binding selects that row.
                    if (selectedDescript == null) {
                        selectedDescript = m2.group(2);
                        selectedTooltip = prefix + decodeLiteral(-1202117272, -1964690898, (short) 0, -93, (byte) 118).intern() + m2.group(1);
                        selectedTitle = label + decodeString(new char[]{}, new char[]{}, '\u6952', new char[]{}, 1657903537).intern() + m2.group(1) + decodeString(new char[]{}, new char[]{}, '\u6952', new char[]{}, 1657903537).intern() + context.getString(R.string.months);
                    }
                }
            }
        }
        // When nothing matches, the list is empty and getItemCount returns 0.
        entities = list;
    }

    /**
     * Integer division truncates: "45" gives "1", "29" gives "0", "-45" gives "-1". Text that
     * parseInt rejects, including numbers beyond the int range, comes back unchanged.
     */
    private static String daysToMonths(String s) {
        try {
            s = String.valueOf(Integer.parseInt(s) / 30);
        } catch (Exception e) {
            // not a number: the text is kept as it is
        }
        return s;
    }

    /**
     * A null list becomes an empty one; otherwise the caller's list is kept, not copied here. The
     * selection fields start null, so no icon shows selected until a click or the caller sets
     * selectedDescript.
     */
    public ChargeAdapter(Context context, List<CommonEntity> list, int layoutType, ItemCallback listener) {
        this.context = context;
        this.entities = list != null ? list : new ArrayList<CommonEntity>();
        this.layoutType = layoutType;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.entities.size();
    }

    /**
     * True only when the tooltip is neither null nor empty.
     */
    public boolean hasSelectedTooltip() {
        return !TextUtils.isEmpty(this.selectedTooltip);
    }


    /**
     * The cast relies on every holder coming from onCreateViewHolder. Title rows are highlighted
     * by the entity's own flag, while detail and charge rows compare their descript with
     * selectedDescript, and a null selection leaves every icon unselected.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderBase, int position) {
        BaseHolder holder = (BaseHolder) holderBase;
        final CommonEntity entity = entities.get(position);
        if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.label.setText(entity.getTitle());

            if (entity.isHighLight()) {
                titleHolder.label.setBackgroundResource(R.drawable.border_select_radius5dp);
                titleHolder.label.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                titleHolder.label.setBackgroundResource(R.drawable.border_gray_radius5dp);
                titleHolder.label.setTextColor(ContextCompat.getColor(context, R.color.color_text_2));
            }
        } else if (holder instanceof DetailHolder) {
            DetailHolder dtHolder = (DetailHolder) holder;
            dtHolder.amount.setText(AppUtils.getInstance().appendParam(entity.getDescript(), decodeString(new char[]{}, new char[]{}, '\ua64d', new char[]{}, -1073060557).intern()));
            dtHolder.title.setText(entity.getTitle());
            dtHolder.icon.setSelected(selectedDescript != null ? selectedDescript.equals(entity.getDescript()) : false);
        } else if (holder instanceof ChargeHolder) {
            ChargeHolder chargeHolder = (ChargeHolder) holder;
            chargeHolder.amount.setText(AppUtils.getInstance().appendParam(entity.getDescript(), decodeString(new char[]{}, new char[]{}, '\ua64d', new char[]{}, -1073060557).intern()));
            chargeHolder.title.setText(entity.getTitle());
            chargeHolder.icon.setSelected(selectedDescript != null ? selectedDescript.equals(entity.getDescript()) : false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layoutType applies to every row and viewType is ignored. Detail and charge rows share
        // one layout but differ in background, icon image and click handling.
        if (layoutType == 1) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_choose_charge_top_items, parent, false));
        } else if (layoutType == 2) {
            return new DetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_choose_charge, parent, false));
        }
        return new ChargeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_choose_charge, parent, false));
    }

    /**
     * Common type for the cast in onBindViewHolder; adapter gives listeners built from a holder a
     * reference to the enclosing adapter.
     */
    class BaseHolder extends RecyclerView.ViewHolder {
        final ChargeAdapter adapter = ChargeAdapter.this;

        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    final class TitleHolder extends BaseHolder {
        private TextView label;

        public TitleHolder(final View view) {
            super(view);
            label = view.findViewById(R.id.charge_text_view);
            // Clicks go to HighlightClickListener, which receives this holder.
            view.setOnClickListener(new HighlightClickListener(this));
        }
    }

    /**
     * The amount, icon and title fields are filled by ViewBinder from the ids in their FieldValue
     * annotations.
     */
    final class DetailHolder extends BaseHolder {
        private static long key = 715079700074106720L;
        private static char charKey;
        private static int intKey;
        @FieldValue(R.id.amount)
        protected TextView amount;
        @FieldValue(com.facebook.core.R.id.icon)
        protected ImageView icon;
        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;

        public DetailHolder(View view) {
            super(view);
            // The binder is created by the first holder that needs it and is then shared.
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            // Injection must come before the icon is used just below, or icon would still be null.
            ViewBinder.instance.injectObject(this, view);
            view.setBackgroundResource(R.drawable.border_bottom);
            icon.setImageResource(R.drawable.green_selector);
            view.setOnClickListener(new ItemClickListener(this));
        }

        /**
         * Works like the outer decodeString but mixes in this holder's own key, intKey and
         * charKey. keyA and keyB are cloned, so the caller's arrays stay unchanged.
         */
        static String decodeString(char[] encoded, char[] keyB, char seed, char[] keyA, int shift) {
            char[] first = keyA.clone();
            char[] second = keyB.clone();
            first[0] = (char) (seed ^ first[0]);
            second[2] = (char) (second[2] + shift);
            char[] out = new char[encoded.length];
            for (int k = 0; k < out.length; k++) {
                KeyScheduler.step(first, second, k);
                out[k] = (char) (encoded[k] ^ first[(k + 3) % 4] ^ key ^ intKey ^ charKey);
            }
            return new String(out);
        }
    }

    final class ChargeHolder extends BaseHolder {
        @FieldValue(R.id.amount)
        protected TextView amount;
        @FieldValue(com.facebook.core.R.id.icon)
        protected ImageView icon;
        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;

        public ChargeHolder(View view) {
            super(view);
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, view);
            // Clicking a charge row moves the selection to it.
            view.setOnClickListener(new View.OnClickListener() {
                private static long key;
                private static char charKey = '\u9d54';
                private static int intKey;

                private static String decodeString(char[] encoded, char[] keyB, char seed, char[] keyA, int shift) {
                    char[] first = keyA.clone();
                    char[] second = keyB.clone();
                    first[0] = (char) (seed ^ first[0]);
                    second[2] = (char) (second[2] + shift);
                    char[] out = new char[encoded.length];
                    for (int k = 0; k < out.length; k++) {
                        KeyScheduler.step(first, second, k);
                        out[k] = (char) (encoded[k] ^ first[(k + 3) % 4] ^ key ^ intKey ^ charKey);
                    }
                    return new String(out);
                }

                @Override
                public void onClick(View v) {
                    // -1 is RecyclerView.NO_POSITION, returned when the holder is not bound to an
                    // adapter position; such clicks are ignored.
                    int position = getAdapterPosition();
                    if (position == -1) {
                        return;
                    }

                    // refresh the row that held the previous selection
                    for (int i = 0; i < entities.size(); i++) {
                        if (selectedDescript != null) {
                            if (!selectedDescript.equals(entities.get(i).getDescript())) {
                                continue;
                            }
                            notifyItemChanged(i);
                            break;
                        }
                    }
                    selectedTooltip = entities.get(position).getDataToolTip();
                    // The descript is rebuilt from the shown amount with the decoded pattern
                    // removed by replaceAll, so it must reduce back to the entity's descript for
                    // binding to select this row again.
                    selectedDescript = amount.getText().toString().replaceAll(decodeString(new char[]{}, new char[]{}, '\u55da', new char[]{}, 0).intern(), "");
                    selectedTitle = title.getText().toString();
                    // The clicked row's icon is set directly rather than through
                    // notifyItemChanged.
                    icon.setSelected(true);
                }
            });

        }
    }

    /**
     * The seed is XORed into first[0] and shift added to second[2]. For each index
     * KeyScheduler.step updates both arrays, and the output character is the input XORed with
     * first[(k + 3) % 4] and the three static values. The long key is XORed as a long and cut to
     * its low 16 bits by the char cast.
     */
    public static String decodeString(char[] encoded, char[] keyB, char seed, char[] keyA, int shift) {
        char[] first = keyA.clone();
        char[] second = keyB.clone();
        first[0] = (char) (seed ^ first[0]);
        second[2] = (char) (second[2] + shift);
        char[] out = new char[encoded.length];
        for (int k = 0; k < out.length; k++) {
            KeyScheduler.step(first, second, k);
            out[k] = (char) (encoded[k] ^ first[(k + 3) % 4] ^ key ^ intKey ^ charKey);
        }
        return new String(out);
    }

    /**
     * Every call here passes -93 for lengthSeed; with decodeShift at 92 that gives -1, so the
     * length is read from the table.
     */
    private static String decodeLiteral(int pos, int num, short offset, int lengthSeed, byte blen) {
        StringBuilder sb = new StringBuilder();
        int length = lengthSeed + decodeShift;
        // a length of -1 means the real length is stored in the key table
        boolean fromTable = length == -1;
        if (fromTable) {
            // byteKeyTable is used whenever it is non-null; shortKeyTable only otherwise.
            if (byteKeyTable != null)
                length = (byte) (byteKeyTable[tableOffset + pos] + decodeShift);
            else
                length = (short) (shortKeyTable[tableOffset + pos] + decodeShift);
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            int init = pos + length - 2 + tableOffset + (fromTable ? 1 : 0);
            char x = 0;
            // Compound assignment narrows xorSeed + num to a char, keeping its low 16 bits.
            x += xorSeed + num;
            sb.append(x);
            for (int i = 1; i < length; i++) {
                // Each later character adds (table entry + offset) XOR blen to the previous one,
                // reading the table backwards from init.
                short step = (byteKeyTable == null) ? (short) (shortKeyTable[init--] + offset) : (byte) (byteKeyTable[init--] + offset);
                x += step ^ blen;
                sb.append(x);
            }
        }
        return sb.toString();
    }
}
