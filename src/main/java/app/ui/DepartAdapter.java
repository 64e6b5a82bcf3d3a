/*
 * Binds a list of FDepart flight legs to RecyclerView cards, one card per leg. Each card shows a
 * direction label, departure and arrival times and codes, a stop count, one
 * SegmentFlightNoMarginView per segment, and a one-way or round-trip icon. The first card also
 * shows a header with origin and destination names, but only when showDetails is set and the leg
 * has segments. A tap on a card's detail area goes through DepartClickListener, which reads the
 * adapter's ItemEventListener through clickListenerOf. Time format patterns come from
 * decodeString, which maps index arrays through charTable.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FDepart;
import com.brarador.ticketlib.Entity.Segment;

import java.util.ArrayList;

public final class DepartAdapter extends RecyclerView.Adapter {
    /**
     * Lookup table that decodeString indexes; each output char is one entry minus xorKey.
     */
    private static char[] charTable = {};
    // Counters mixed into the control flow; their parity picks branches.
    static int lastState = 0;
    static int stateIndex = 1;
    /**
     * decodeString subtracts this from each table entry rather than XOR-ing it.
     */
    private static int xorKey = 251;
    /**
     * Read only when enabled is false; it chooses the char-index path over the int-index path.
     */
    private static boolean useCharIndices = true;
    /**
     * When true, decodeString takes the byte-index path and ignores the other two arrays.
     */
    private static boolean enabled = true;
    /**
     * The caller's list itself, not a copy, so changes the caller makes to it appear on the next
     * count and bind.
     */
    private ArrayList<FDepart> departs;
    private Context context;
    /**
     * Decides whether the first card's origin and destination header is shown.
     */
    private boolean showDetails;
    /**
     * May be null; DepartClickListener checks before calling it.
     */
    ItemEventListener clickListener;

    /**
     * Caches each card's child views once per holder, so binding does not repeat the findViewById
     * lookups.
     */
    public final class DepartHolder extends RecyclerView.ViewHolder {
        private TextView pointSizeView;
        private TextView dstCodeView;
        private TextView dstArrView;
        private TextView srcNameView;
        private TextView dstNameView;
        private TextView directView;
        private TextView srcTimeView;
        private TextView dstTimeView;
        private TextView srcDptView;
        private TextView hourDptView;
        private TextView srcCodeView;
        private TextView hourDstView;
        private ImageView wayIcon;
        private LinearLayout headerLayout;
        private LinearLayout airlineLayout;
        private LinearLayout detailLayout;
        private View headerLine;

        public DepartHolder(View view) {
            super(view);
            this.headerLayout = (LinearLayout) view.findViewById(R.id.llHeader);
            this.airlineLayout = (LinearLayout) view.findViewById(R.id.llAirline);
            this.srcNameView = (TextView) view.findViewById(R.id.tvSrcName);
            this.srcCodeView = (TextView) view.findViewById(R.id.tvSrc);
            this.dstNameView = (TextView) view.findViewById(R.id.tvDstName);
            this.dstCodeView = (TextView) view.findViewById(R.id.tvDst);
            this.directView = (TextView) view.findViewById(R.id.tvDirect);
            this.srcTimeView = (TextView) view.findViewById(R.id.tvTimeSrc);
            this.dstTimeView = (TextView) view.findViewById(R.id.tvTimeDst);
            this.srcDptView = (TextView) view.findViewById(R.id.tvSrcDpt);
            this.hourDptView = (TextView) view.findViewById(R.id.tvHourDpt);
            this.dstArrView = (TextView) view.findViewById(R.id.tvDstArr);
            this.hourDstView = (TextView) view.findViewById(R.id.tvHourDst);
            this.pointSizeView = (TextView) view.findViewById(R.id.tvPointSize);
            view.findViewById(R.id.tvDetail);
            this.wayIcon = (ImageView) view.findViewById(R.id.ivWay);
            view.findViewById(R.id.line);
            this.detailLayout = (LinearLayout) view.findViewById(R.id.llDetail);
            this.headerLine = view.findViewById(R.id.lineHeader);
        }
    }

    /**
     * The final boolean becomes showDetails.
     */
    public DepartAdapter(ArrayList<FDepart> arrayList, Context context, ItemEventListener itemEventListener, boolean z) {
        this.departs = arrayList;
        this.clickListener = itemEventListener;
        this.context = context;
        this.showDetails = z;
    }

    /**
     * Static accessor used by DepartClickListener to read the current listener at click time, so
     * it may return null.
     */
    static ItemEventListener clickListenerOf(DepartAdapter departAdapter) {
        int i = stateIndex + 13;
        lastState = i % 128;
        ItemEventListener listener = departAdapter.clickListener;
        int i2 = stateIndex + 79;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 71 / 0;
        }
        return listener;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder and the
        // unguarded departs.get there is never reached.
        if (this.departs == null) {
            int i = stateIndex + 107;
            lastState = i % 128;
            int i2 = lastState + 51;
            stateIndex = i2 % 128;
            return 0;
        }
        int size = this.departs.size();
        int i2 = lastState + 83;
        stateIndex = i2 % 128;
        return size;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the card itself; the parent is
        // passed only so the layout params resolve.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vmb_detail_flight_confirm_transit, viewGroup,
                false);
        RecyclerView.ViewHolder departHolder = new DepartHolder(inflate);
        int i2 = lastState + 37;
        stateIndex = i2 % 128;
        return departHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String string;
        DepartHolder departHolder = (DepartHolder) viewHolder;
        // Positions come from RecyclerView and stay below getItemCount, so departs is non-null and
        // the index is in range.
        FDepart fDepart = this.departs.get(i);
        // A null entry binds nothing, so a recycled holder keeps whatever the previous row left in
        // it.
        if (fDepart != null) {
            int i2 = stateIndex + 73;
            lastState = i2 % 128;
            // The header can only appear on position 0, and only when the leg has a segment list.
            if (!(i != 0 || fDepart == null || fDepart.getSegments() == null)) {
                i2 = stateIndex + 35;
                lastState = i2 % 128;
                if (i2 % 2 != 0) {
                    int size = fDepart.getSegments().size();
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                // A leg with an empty segment list gets no header, even when showDetails is set.
                if (fDepart.getSegments().size() <= 0) {
                    departHolder.headerLayout.setVisibility(8);
                    departHolder.headerLine.setVisibility(8);
                } else if (this.showDetails) {
                    departHolder.srcNameView.setText(fDepart.getOrigName());
                    departHolder.srcCodeView.setText(fDepart.getOrigCode());
                    departHolder.dstNameView.setText(fDepart.getDestName());
                    departHolder.dstCodeView.setText(fDepart.getDestCode());
                    departHolder.headerLayout.setVisibility(0);
                    departHolder.headerLine.setVisibility(0);
                } else {
                    departHolder.headerLayout.setVisibility(8);
                    departHolder.headerLine.setVisibility(8);
                }
            } else {
                // Holders are recycled, so every other row must hide the header explicitly, or a
                // holder that once showed row 0 would keep it visible.
                departHolder.headerLayout.setVisibility(8);
                departHolder.headerLine.setVisibility(8);
            }
            TextView textView = departHolder.directView;
            Context context = this.context;
            // Position 0 takes the first direction label and every later position takes the
            // second, so a two-leg list reads as outbound then return.
            if (i == 0) {
                i2 = stateIndex + 65;
                lastState = i2 % 128;
                if (i2 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                i2 = R.string.vmb20_label_chieudi;
            } else {
                i2 = R.string.vmb20_label_chieuve;
            }
            textView.setText(context.getString(i2));
            // Each time string is formatted with two patterns built by decodeString; intern
            // returns the shared canonical String instance.
            departHolder.srcTimeView.setText(DateUtils4.parseAndFormat(fDepart.getDeptTime(), decodeString(127, null, null, new byte[0]).intern(),
                    decodeString(127, null, null, new byte[0]).intern(), departHolder.itemView.getContext()));
            departHolder.dstTimeView.setText(DateUtils4.parseAndFormat(fDepart.getArriveTime(), decodeString(127, null, null, new byte[0]).intern(),
                    decodeString(127, null, null, new byte[0]).intern(), departHolder.itemView.getContext()));
            departHolder.srcDptView.setText(fDepart.getOrigCode());
            departHolder.hourDptView.setText(DateUtils4.convertDate(fDepart.getDeptTime(), decodeString(127, null, null, new byte[0]).intern(),
                    decodeString(127, null, null, new byte[0]).intern()));
            TextView textView2 = departHolder.pointSizeView;
            // The stop count is segments minus one: one segment gives the single-flight label, and
            // three segments format the stop string with "2".
            if (fDepart.getSegments().size() == 1) {
                i2 = stateIndex + 61;
                lastState = i2 % 128;
                string = this.context.getString(R.string.vmb20_label_bay_thang);
                if (i2 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            } else {
                string = String.format(this.context.getString(R.string.vmb20_x_diem_dung), new Object[]{String.valueOf(fDepart.getSegments().size() - 1)});
            }
            textView2.setText(string);
            departHolder.dstArrView.setText(fDepart.getDestCode());
            departHolder.hourDstView.setText(DateUtils4.convertDate(fDepart.getArriveTime(), decodeString(127, null, null, new byte[0]).intern(),
                    decodeString(127, null, null, new byte[0]).intern()));
            // Clearing first keeps a recycled holder from adding these segment views on top of the
            // ones from its previous row.
            departHolder.airlineLayout.removeAllViews();
            if (fDepart.getSegments() != null && fDepart.getSegments().size() > 0) {
                for (Segment segment : fDepart.getSegments()) {
                    SegmentFlightNoMarginView segmentFlightNoMarginView = new SegmentFlightNoMarginView(this.context, segment);
                    departHolder.airlineLayout.addView(segmentFlightNoMarginView);
                }
            }
            // A new listener is set on every bind, so it always carries this row's position and
            // leg instead of those of a row the holder showed before.
            departHolder.detailLayout.setOnClickListener(new DepartClickListener(this, i, fDepart));
            // The icon depends on the size of the whole list, not on this row: a single leg shows
            // the one-way icon, and more than one shows the round-trip icon.
            if (this.departs.size() == 1) {
                i2 = R.drawable.vmb20_arrow3_oneway_grey_ico;
            } else {
                i2 = R.drawable.vmb20_arrow3_round_grey_ico;
            }
            departHolder.wayIcon.setImageResource(i2);
        }
    }

    // Builds a string by reading indices backwards and looking them up in the char table.
    private static String decodeString(int i, char[] cArr, int[] iArr, byte[] bArr) {
        char[] table = charTable;
        int key = xorKey;
        int i3 = 0;
        // Exactly one input array is read: bArr when enabled, else cArr when useCharIndices is
        // set, else iArr; the output has the same length as that array.
        if (enabled) {
            int length = bArr.length;
            char[] result = new char[length];
            for (int j = 0; j < length; j++) {
                // The indices are read in reverse with the offset i added, so for bArr {a, b} the
                // result is table[b+i]-key followed by table[a+i]-key.
                result[j] = (char) (table[bArr[(length - 1) - j] + i] - key);
            }
            String decoded = new String(result);
            int i2 = lastState + 85;
            stateIndex = i2 % 128;
            return decoded;
        }
        if (useCharIndices) {
            int length = cArr.length;
            char[] result = new char[length];
            for (; i3 < length; i3++) {
                // On the char path, the offset is subtracted from each index instead of added.
                result[i3] = (char) (table[cArr[(length - 1) - i3] - i] - key);
            }
            String decoded = new String(result);
            int i2 = lastState + 83;
            stateIndex = i2 % 128;
            if (i2 % 2 == 0) {
                Object[] objArr = null;
                int length2 = objArr.length;
            }
            return decoded;
        }
        int length = iArr.length;
        char[] result = new char[length];
        for (; i3 < length; i3++) {
            int i4 = lastState + 109;
            stateIndex = i4 % 128;
            result[i3] = (char) (table[iArr[(length - 1) - i3] - i] - key);
        }
        return new String(result);
    }
}
