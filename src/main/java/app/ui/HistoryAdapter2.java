/*
 * Feeds a RecyclerView with one row per VJHistory, using the same row layout and view ids as the
 * booking list. onCreateViewHolder inflates the row into a HistoryViewHolder, and onBindViewHolder
 * fills the pay code, reformatted request date, formatted amount, status label and colour, and
 * logo for the entry at that position. A tap on the row calls the ItemEventListener with that
 * position and entry. Date patterns and status codes are built by decode from a static character
 * table. The static counters counter and lastCounter are shared by every instance and are
 * rewritten modulo 128 as the callbacks run.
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

import com.squareup.picasso.Picasso;
import com.brarador.ticketlib.Entity.VJHistory;

import java.util.ArrayList;

public final class HistoryAdapter2 extends RecyclerView.Adapter {

    /**
     * Subtracted from every table entry that decode looks up.
     */
    private static int charOffset = 246;
    /**
     * When true, decode reads the byte array and ignores the char and int arrays.
     */
    private static boolean useByteInput = true;
    /**
     * Lookup table for decode; input values, adjusted by shift, index into it.
     */
    private static char[] charTable = {};
    /**
     * Consulted only when useByteInput is false; it then chooses the char array over the int
     * array.
     */
    private static boolean useCharInput = true;
    static int lastCounter;
    private Context context;
    /**
     * Held by reference from the constructor; getItemCount and onBindViewHolder read it directly.
     */
    public ArrayList<VJHistory> historyList;
    ItemEventListener listener;
    static int counter = 1;

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView amountView;
        private TextView flightNumberView;
        private TextView statusView;
        private TextView dateView;
        private LinearLayout rootLayout;
        private ImageView logoView;

        public HistoryViewHolder(View view) {
            super(view);
            amountView = view.findViewById(com.brarador.Agribank3g.R.id.tvAmount);
            flightNumberView = view.findViewById(com.brarador.Agribank3g.R.id.tvFlightNumber);
            statusView = view.findViewById(com.brarador.Agribank3g.R.id.tvStatus);
            dateView = view.findViewById(com.brarador.Agribank3g.R.id.tvDate);
            rootLayout = view.findViewById(com.brarador.Agribank3g.R.id.llRoot);
            logoView = view.findViewById(com.brarador.Agribank3g.R.id.ivLogo);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(com.brarador.Agribank3g.R.layout.vj_item_history, viewGroup, false);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(v);
        // Sets counter to (lastCounter + 39) mod 128; for example, lastCounter 100 gives 139 mod
        // 128 = 11.
        int lastCounterCal = lastCounter + 39;
        counter = lastCounterCal % 128;
        if (lastCounterCal % 2 == 0) {
            Object[] emptyArray = null;
            int length = emptyArray.length;
        }

        return historyViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int lastCounterCal = lastCounter + 53;
        counter = lastCounterCal % 128;
        final HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        // The entry is fetched before the null check; a null entry returns early, leaving a
        // recycled row with the previous item's contents.
        final VJHistory history = historyList.get(position);
        if (lastCounterCal % 2 == 0) {
            ((HistoryAdapter2) null).hashCode();
        }

        if (history == null) {
            return;
        }

        // Shows the pay code in the view with the flight-number id, since both adapters share one
        // layout.
        historyViewHolder.flightNumberView.setText(history.getPayCode());

        // Only a non-empty date is converted; otherwise dateView keeps whatever text it had.
        if (!StringUtils.isEmpty(history.getReqDate())) {
            int lastCounterCheckResult = counter + 89;
            lastCounter = lastCounterCheckResult % 128;
            historyViewHolder.dateView.setText(DateUtils4.convertDate(history.getReqDate(),
                    decode(127, null, null, new byte[]{}).intern(),
                    decode(127, null, null, new byte[]{}).intern()));
        }
        // Uses the same amount format as the booking list: formatted number, separator, currency
        // unit.
        historyViewHolder.amountView.setText(TicketUtils.formatAmount(String.valueOf(history.getAmount())) + AppConstants.amountSeparator + AppConstants.currencyUnit);

        if (!StringUtils.isEmpty(history.getStatus())) {

            String status = history.getStatus();

            // -1 means no code matched, which falls through to the expired label in gray.
            int statusIndex = -1;

            // Narrows by hash first; the equals call inside each case guards against a different
            // string with the same hash.
            switch (status.hashCode()) {

                case 1537:

                    if (status.equals(decode(127, null, null, new byte[]{}).intern()))

                        statusIndex = 0;

                    break;

                case 1538:

                    if (status.equals(decode(127, null, null, new byte[]{}).intern()))

                        statusIndex = 1;

                    break;

                case 1539:

                    if (status.equals(decode(127, null, null, new byte[]{}).intern())) {
                        statusIndex = 2;
                    }

                    break;

                case 1540:

                    if (status.equals(decode(127, null, null, new byte[]{}).intern()))

                        statusIndex = 3;

                    break;

                case 1545:

                    if (status.equals(decode(127, null, null, new byte[]{}).intern()))

                        statusIndex = 4;

                    break;

            }

            // Indices 0 to 2 map to pending in the default colour, 3 to paid, and 4 to changed
            // transaction in the paid colour; anything else maps to expired in gray.
            switch (statusIndex) {

                case 0:

                case 1:

                case 2:

                    historyViewHolder.statusView.setText(context.getString(com.brarador.Agribank3g.R.string.vmb20_cho_thanh_toan));

                    historyViewHolder.statusView.setTextColor(TicketUtils.getThemeColor(context, com.brarador.Agribank3g.R.attr.vmb20_color_default_app));

                    break;

                case 3:

                    historyViewHolder.statusView.setText(context.getString(com.brarador.Agribank3g.R.string.vmb20_da_thanh_toan));

                    historyViewHolder.statusView.setTextColor(TicketUtils.getThemeColor(context, com.brarador.Agribank3g.R.attr.vmb20_payed));

                    break;


                case 4:

                    historyViewHolder.statusView.setText(context.getString(com.brarador.Agribank3g.R.string.vmb20_change_transaction));

                    historyViewHolder.statusView.setTextColor(TicketUtils.getThemeColor(context, com.brarador.Agribank3g.R.attr.vmb20_payed));

                    break;

                default:

                    historyViewHolder.statusView.setText(context.getString(com.brarador.Agribank3g.R.string.vmb20_het_han_thanh_toan));

                    historyViewHolder.statusView.setTextColor(TicketUtils.getThemeColor(context, com.brarador.Agribank3g.R.attr.vmb20_gray));

                    break;

            }

        }


        // Gated on the logo URL itself, so Picasso is never asked to load an empty string here.
        if (!StringUtils.isEmpty(history.getLogo())) {
            int incrCheck = counter + 11;
            lastCounter = incrCheck % 128;

            if (incrCheck % 2 != 0) {
                Picasso.with(context).load(history.getLogo()).into(historyViewHolder.logoView);

                int quotient = 72 / 0;
            } else {
                Picasso.with(context).load(history.getLogo()).into(historyViewHolder.logoView);
            }
        }
        // position and history are fixed at bind time; the listener's null check runs on each
        // click.
        historyViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (listener != null) {
                    listener.onItemEvent(position, history);
                }
            }
        });
    }

    /**
     * Keeps the caller's list and listener without copying or validating them.
     */
    public HistoryAdapter2(Context context, ArrayList<VJHistory> historyList, ItemEventListener listener) {
        try {
            this.context = context;
            this.historyList = historyList;


            this.listener = listener;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final int getItemCount() {
        int lastCounterCal = lastCounter + 105;
        counter = lastCounterCal % 128;
        int result = 0;
        if (lastCounterCal % 2 == 0) {
            ((HistoryAdapter2) null).hashCode();
        }

        // A null list counts as zero rows.
        if (this.historyList != null) {
            result = this.historyList.size();
        }

        int lastCounterNew = counter + 13;
        lastCounter = lastCounterNew % 128;
        return result;
    }

    // Decodes a string constant through the character table
    private static String decode(int shift, char[] charInput, int[] intInput, byte[] byteInput) {
        // Snapshots the static table and offset into locals for the duration of the call.
        char[] table = charTable;
        int offset = charOffset;
        int index = 0;
        // Byte input wins when useByteInput is set; otherwise useCharInput picks the char array,
        // and failing that the int array is used.
        if (!useByteInput) {
            if (useCharInput) {
                int lastCounterCal = lastCounter + 39;
                counter = lastCounterCal % 128;
                int length = charInput.length;
                char[] decoded = new char[length];
                if (lastCounterCal % 2 == 0) {
                    index = 1;
                }
                for (; index < length; index++) {
                    // Reads the input from the end, so output index 0 takes the last input value,
                    // subtracts shift to index the table, then subtracts offset.
                    decoded[index] = (char) (table[charInput[length - 1 - index] - shift] - offset);
                }
                return new String(decoded);
            }
            int length = intInput.length;
            char[] decoded = new char[length];
            for (int i2 = 0; i2 < length; i2++) {
                decoded[i2] = (char) (table[intInput[length - 1 - i2] - shift] - offset);
            }
            return new String(decoded);
        }
        // Sets counter to (lastCounter + 77) mod 128 before the byte path runs.
        int lastCounterCal = lastCounter + 77;
        counter = lastCounterCal % 128;
        int length = byteInput.length;
        char[] decoded = new char[length];
        for (; index < length; index++) {
            // Bytes are signed, so shift is added rather than subtracted: with shift 127 a byte of
            // -1 reads table[126], and the range -128 to 127 covers indices -1 to 254.
            decoded[index] = (char) (table[byteInput[length - 1 - index] + shift] - offset);
        }
        return new String(decoded);
    }
}
