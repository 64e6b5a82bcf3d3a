/*
 * Shows booked trip records as history rows in a RecyclerView and passes taps on a row's detail
 * area to an outside listener. The constructor stores the bookings list. onCreateViewHolder
 * inflates a row and keeps it in inflatedView. onBindViewHolder fills each row's text fields, then
 * derives a validity label and icon by comparing the departure date with the current date.
 * getStatusText turns the numeric status and refund flag into a localized label, and decodeText
 * builds the string constants used as formats and comparison values. The static counters are
 * rewritten on many calls and are shared by every instance.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vexerelib.Entity.Respon.HistoryVXRRespon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class HistoryAdapter4 extends RecyclerView.Adapter {
    /**
     * Lookup table, offset and mode flags read by decodeText; useByteTable is checked first, so
     * the byte-array branch is taken while it stays true.
     */
    private static char[] charTable = {};
    private static int cipherOffset = 118;
    private static boolean useByteTable = true;
    /**
     * Static counters rewritten mod 128 by most methods here; several branches depend on their
     * parity.
     */
    static int stateCounter = 1;
    static int stateIndex = 0;
    private static boolean useCharTable = true;
    /**
     * Getting a row count treats null as zero rows, but onBindViewHolder reads this list without a
     * null check.
     */
    private ArrayList<HistoryVXRRespon.BookedData> bookings;
    /**
     * Holds the view from the latest onCreateViewHolder call; onBindViewHolder reads label
     * resources through it, so binding relies on at least one earlier inflation.
     */
    private View inflatedView;
    /**
     * Receives the booking when a row's detail area is tapped; it may stay null, which
     * HistoryItemClickListener checks before calling it.
     */
    public HistoryItemListener listener;

    /**
     * Callback for row selection, handed the booking bound to the tapped row.
     */
    public interface HistoryItemListener {
        void onBookingSelected(HistoryVXRRespon.BookedData bookedData);
    }

    /**
     * Caches the child views of one history row so binding does not repeat view lookups.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout detailLayout;
        public AppCompatImageView ivStatus;
        public LinearLayout lnNote;
        public TextView tvCompanyName;
        public TextView tvJourney;
        public TextView tvPaymentCode;
        public TextView tvStatus;
        public TextView tvTicketCode;
        public TextView tvTime;
        public TextView tvTotalAmount;
        public TextView tvTransactionDate;
        public TextView txtStatus;

        public HistoryViewHolder(View view) {
            super(view);
            // The result of this lookup is not stored; the same goes for the note view below.
            view.findViewById(R.id.layoutRoot);
            this.lnNote = (LinearLayout) view.findViewById(R.id.lnNote);
            this.detailLayout = (LinearLayout) view.findViewById(R.id.lnDetail);
            this.ivStatus = (AppCompatImageView) view.findViewById(R.id.ivStatus);
            this.tvPaymentCode = (TextView) view.findViewById(R.id.tvPaymentCode);
            this.tvTicketCode = (TextView) view.findViewById(R.id.tvTicketCode);
            view.findViewById(R.id.tvNote);
            this.tvCompanyName = (TextView) view.findViewById(R.id.tvHangXe);
            this.tvJourney = (TextView) view.findViewById(R.id.tvJourney);
            this.tvTime = (TextView) view.findViewById(R.id.tvTime);
            this.tvTotalAmount = (TextView) view.findViewById(R.id.tvTotalAmount);
            this.tvTransactionDate = (TextView) view.findViewById(R.id.tvTransactionDate);
            this.tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            this.txtStatus = (TextView) view.findViewById(R.id.lblStatus);
        }
    }

    /**
     * Static accessor that HistoryItemClickListener uses to read the listener field; it also
     * advances both shared counters.
     */
    static HistoryItemListener getListener(HistoryAdapter4 adapter) {
        int i = stateIndex + 39;
        stateCounter = i % 128;
        HistoryItemListener itemListener = adapter.listener;
        int i2 = stateCounter + 73;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return itemListener;
    }

    @Override
    public final int getItemCount() {
        // Holds 60 for a null list and 55 otherwise, so a null list yields 0 rows and any other
        // list yields its size.
        int i;
        if (this.bookings == null) {
            i = 60;
        } else {
            i = 55;
        }
        if (i != 60) {
            int size = this.bookings.size();
            stateCounter = (stateIndex + 53) % 128;
            return size;
        }
        stateCounter = (stateIndex + 57) % 128;
        return 0;
    }

    /**
     * Stores the caller's list itself, not a copy, so rows reflect whatever that list holds at
     * bind time.
     */
    public HistoryAdapter4(ArrayList<HistoryVXRRespon.BookedData> arrayList) {
        this.bookings = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it so RecyclerView can attach it later; it is also
        // kept in inflatedView for resource lookups during binding.
        this.inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_ticket_item, viewGroup, false);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(this.inflatedView);
        stateIndex = (stateCounter + 77) % 128;
        if ((stateCounter + 77) % 2 != 0) {
            Object[] objArr = null;
            try {
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return historyViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        String str;
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        // A null entry leaves every view in the reused holder as it was left by an earlier bind.
        HistoryVXRRespon.BookedData bookedData = this.bookings.get(i);
        if (bookedData != null) {
            // status and pgTrandate must be numeric strings; Integer.parseInt and Long.valueOf
            // throw NumberFormatException otherwise, and nothing here catches it.
            int parseInt = Integer.parseInt(bookedData.status);
            historyViewHolder.tvPaymentCode.setText(bookedData.payCode);
            historyViewHolder.tvTicketCode.setText(bookedData.ticketCode);
            long longValue = Long.valueOf(bookedData.pgTrandate).longValue();
            // pgTrandate is treated as a millisecond count and formatted with a decoded pattern.
            historyViewHolder.tvTransactionDate.setText(DateUtils5.formatMillis(longValue, decodeText(127, null, null, new byte[0]).intern()));
            historyViewHolder.tvTotalAmount.setText(AppUtils4.formatAmount(bookedData.amount) + decodeText(127, null, null, new byte[0]).intern());
            historyViewHolder.tvCompanyName.setText(bookedData.companyName);
            historyViewHolder.tvJourney.setText(bookedData.tripName);
            LinearLayout linearLayout = historyViewHolder.lnNote;
            int i2;
            // lnNote is shown (VISIBLE, 0) only when isRefund equals the decoded constant and
            // hidden (GONE, 8) otherwise; i2 is reused below for the icon resource.
            if (decodeText(127, null, null, new byte[0]).intern().equals(bookedData.isRefund)) {
                i2 = 0;
            } else {
                i2 = 8;
            }
            linearLayout.setVisibility(i2);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decodeText(127, null, null, new byte[0]).intern());
            try {
                historyViewHolder.tvTime.setText(DateUtils5.formatDate(simpleDateFormat.parse(bookedData.departureDate), decodeText(127, null, null, new byte[0]).intern()));
                // departureDate is parsed a second time here, for the comparison with the current
                // date.
                Date departureDate = simpleDateFormat.parse(bookedData.departureDate);
                View view = this.inflatedView;
                String str2 = bookedData.refundStatus;
                Date time = Calendar.getInstance().getTime();
                // Both dates are reduced to strings in one pattern before compareDates sees them;
                // a negative result selects the expired label.
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(decodeText(127, null, null, new byte[0]).intern());
                int compareDates = DateUtils5.compareDates(simpleDateFormat2.format(departureDate), simpleDateFormat2.format(time));
                // A refunded booking gets the cancelled label, and a paid booking gets the expired
                // or still-valid label by the date comparison. Any other status gets an empty
                // label.
                if (getStatusText(parseInt, str2, view).equals(view.getResources().getString(R.string.vxr_da_hoan_tien))) {
                    int i3 = stateIndex + 11;
                    stateCounter = i3 % 128;
                    str = view.getResources().getString(R.string.da_huy_status);
                    if (i3 % 2 == 0) {
                        int i4 = 71 / 0;
                    }
                } else if (!getStatusText(parseInt, str2, view).equals(view.getResources().getString(R.string.vxr_da_thanh_toan))) {
                    str = "";
                } else {
                    int i3 = stateIndex + 113;
                    stateCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (compareDates < 0) {
                        str = view.getResources().getString(R.string.het_han_status);
                    } else {
                        stateIndex = (stateCounter + 65) % 128;
                        str = view.getResources().getString(R.string.con_han_status);
                    }
                }
                historyViewHolder.txtStatus.setText(str);
                // Only the still-valid label gets the active departure icon; every other label,
                // the empty one included, gets the inactive icon.
                if (str.equals(this.inflatedView.getResources().getString(R.string.con_han_status))) {
                    i2 = R.drawable.ic_diemdi_on;
                } else {
                    i2 = R.drawable.ic_diemdi_off;
                }
                historyViewHolder.ivStatus.setImageResource(i2);
            } catch (ParseException e) {
                // An unparseable departure date leaves the time and status label unset
            }
            // This runs outside the try block, so the status text is filled even when the
            // departure date fails to parse.
            historyViewHolder.tvStatus.setText(getStatusText(parseInt, bookedData.refundStatus, this.inflatedView));
            // A new listener per bind ties the tap to this row's booking object rather than to its
            // adapter position.
            historyViewHolder.detailLayout.setOnClickListener(new HistoryItemClickListener(this, bookedData));
        }
    }

    /**
     * A status that does not match returns an empty string. When it matches, a refundStatus equal
     * to the decoded constant gives the refunded label, and any other value gives the paid label.
     * Which code matches depends on the parity of stateCounter + 3: odd selects 2, even selects 3.
     * Example: stateCounter 1 gives 4, which is even, so only status 3 matches.
     */
    private static String getStatusText(int i, String str, View view) {
        int i3 = stateCounter + 3;
        stateIndex = i3 % 128;
        boolean matches = i3 % 2 != 0 ? i == 2 : i == 3;
        if (matches) {
            String str2;
            if (decodeText(127, null, null, new byte[0]).intern().equals(str)) {
                int i4 = stateIndex + 107;
                stateCounter = i4 % 128;
                str2 = view.getResources().getString(R.string.vxr_da_hoan_tien);
                if (i4 % 2 == 0) {
                    Object[] objArr = null;
                    try {
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            } else {
                str2 = view.getResources().getString(R.string.vxr_da_thanh_toan);
            }
            return str2;
        }
        stateIndex = (stateCounter + 109) % 128;
        return "";
    }

    // Rebuilds an encoded string constant from the character table.
    private static String decodeText(int i, char[] cArr, int[] iArr, byte[] bArr) {
        // Each output character is the charTable entry at index i plus one input byte, minus
        // cipherOffset; input bytes are read from last to first, so the output has the input's
        // length.
        int i5 = 0;
        char[] cArr2 = charTable;
        int i6 = cipherOffset;
        if (useByteTable) {
            stateCounter = (stateIndex + 73) % 128;
            int length = bArr.length;
            char[] cArr3 = new char[length];
            int i7 = 0;
            while ((i7 < length ? '>' : 'X') != 'X') {
                stateIndex = (stateCounter + 41) % 128;
                cArr3[i7] = (char) (cArr2[i + bArr[(length - 1) - i7]] - i6);
                i7++;
            }
            String str = new String(cArr3);
            stateCounter = (stateIndex + 73) % 128;
            return str;
        } else if (useCharTable) {
            stateCounter = (stateIndex + 113) % 128;
            int length2 = cArr.length;
            char[] cArr4 = new char[length2];
            int i14 = 0;
            while ((i14 < length2 ? 'c' : 27) != 27) {
                cArr4[i14] = (char) (cArr2[cArr[(length2 - 1) - i14] - i] - i6);
                i14++;
            }
            return new String(cArr4);
        } else {
            // Last branch, used when both flags are false: the same scheme with int indices from
            // iArr.
            int length3 = iArr.length;
            char[] cArr5 = new char[length3];
            while (i5 < length3) {
                cArr5[i5] = (char) (cArr2[iArr[(length3 - 1) - i5] - i] - i6);
                i5++;
                stateIndex = (stateCounter + 117) % 128;
            }
            return new String(cArr5);
        }
    }
}
