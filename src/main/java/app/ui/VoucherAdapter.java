/*
 * Lists vouchers as rows with a title, a formatted maximum discount and an expiry date, plus
 * submit and detail buttons. Each bind stores the voucher on the holder and attaches an
 * ActionClickListener and an OptionCallbackClickListener for that holder; the holder carries the
 * submit and detail callbacks. The last ten characters of the expiry date are tested against a
 * pattern built by the holder's decodeText. When they do not match, the whole date is redrawn in
 * red.
 */
package app.ui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.utils.ParseViewer;

import java.util.LinkedList;
import java.util.List;

public final class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {
    private final ValueCallback3<VoucherDescriber.VoucherInfo> submitCallback;
    private final ValueCallback3<VoucherDescriber.VoucherInfo> detailCallback;
    /**
     * Starts empty; a caller replaces the list and notifies the adapter to show vouchers.
     */
    public List<VoucherDescriber.VoucherInfo> vouchers = new LinkedList<>();

    public VoucherAdapter(final ValueCallback3<VoucherDescriber.VoucherInfo> submitCallback, final ValueCallback3<VoucherDescriber.VoucherInfo> detailCallback) {
        this.submitCallback = submitCallback;
        this.detailCallback = detailCallback;
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(final ViewGroup parent,
                                                final int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        final View rootView = inflater.inflate(R.layout.item_voucher, parent, false);

        return new VoucherViewHolder(rootView, submitCallback, detailCallback);
    }

    @Override
    public void onBindViewHolder(final VoucherViewHolder holder,
                                 final int position) {

        final VoucherDescriber.VoucherInfo voucher = vouchers.get(position);

        // Stored so the click listeners, which receive only the holder, act on the voucher
        // currently shown.
        holder.voucher = voucher;

        holder.ivVoucherName.setText(voucher.title);
        holder.ivMaxDiscount.setText(AppUtils6.formatWithUnit(holder.voucher.discountDes));
        holder.ivExpiryDate.setText(holder.voucher.expiryDate);

        holder.ivSubmit.setOnClickListener(new ActionClickListener(holder));
        holder.ivShowDetail.setOnClickListener(new OptionCallbackClickListener(holder));

        final String expiryDate = holder.voucher.expiryDate;
        // Dates longer than ten characters are cut to their last ten; for example, a 16-character
        // value keeps characters 6 through 15, and shorter values are tested whole.
        final String trimmedExpiryDate = expiryDate.length() > 10
            ? expiryDate.substring(expiryDate.length() - 10)
            : expiryDate;

        if (!trimmedExpiryDate.matches(VoucherAdapter.VoucherViewHolder.decodeText(1542678122, 1021731494, (short) 122, -105, (byte) 78).intern())) {
            // The span covers the whole original date, not just the tested tail. On a match, the
            // plain text set above stays.
            final Spannable spannableDate = new SpannableString(expiryDate);
            spannableDate.setSpan(new ForegroundColorSpan(Color.rgb(174, 28, 63)), 0, spannableDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.ivExpiryDate.setText(spannableDate);
        }
    }

    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static key material for decodeText: charBase offsets the first character, indexBase
         * offsets table positions, and lengthBase is added to the requested count.
         */
        private static int charBase = -1021731402;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int indexBase = -1542678122;
        private static int lengthBase = 122;

        // view ids

        VoucherDescriber.VoucherInfo voucher;

        @FindViewer("voucher_image")
        private ImageView voucherImage;

        @FindViewer("iv_voucher_name")
        TextView ivVoucherName;

        @FindViewer("iv_max_discount")
        TextView ivMaxDiscount;

        @FindViewer("iv_expiry_date")
        TextView ivExpiryDate;

        @FindViewer("iv_submit")
        TextView ivSubmit;

        @FindViewer("iv_show_detail")
        TextView ivShowDetail;

        // end view ids

        final ValueCallback3<VoucherDescriber.VoucherInfo> submitCallback;
        final ValueCallback3<VoucherDescriber.VoucherInfo> detailCallback;

        public VoucherViewHolder(final View itemView,
                                 final ValueCallback3<VoucherDescriber.VoucherInfo> submitCallback,
                                 final ValueCallback3<VoucherDescriber.VoucherInfo> detailCallback) {
            super(itemView);
            // bind views
            ParseViewer.getInstance().bind(this, itemView);

            this.submitCallback = submitCallback;
            this.detailCallback = detailCallback;
        }

        /**
         * Builds a string of count characters, where count is tokenCount plus lengthBase, or a
         * length read from the table when that sum is -1. The first char is baseKey plus charBase.
         * Each later char adds to the previous one a table entry plus keyStep, XORed with mask,
         * walking the table backward one entry per char.
         */
        static String decodeText(int initialOffset, int baseKey, short keyStep, int tokenCount, byte mask) {
            StringBuilder sb = new StringBuilder();
            int count = tokenCount + lengthBase;
            int extra = 0;
            // a count of -1 means the length is read from the table
            boolean fromTable = count == -1;
            if (fromTable) {
                // The byte table is used when it is present, otherwise the short table; each value
                // read is narrowed back to that table's width.
                if (byteTable != null) {
                    count = (byte) (byteTable[indexBase + initialOffset] + lengthBase);
                } else {
                    count = (short) (shortTable[indexBase + initialOffset] + lengthBase);
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // Starts at the last table entry of the span, initialOffset + indexBase + count -
                // 2, or one entry further when the length came from the table; the loop then steps
                // down by one per character.
                int offset = initialOffset + count - 2 + indexBase;
                if (fromTable) {
                    extra = 1;
                }
                offset += extra;
                char current = (char) (baseKey + charBase);
                sb.append(current);
                for (int i = 1; i < count; i++) {
                    short step;
                    if (byteTable != null) {
                        step = (byte) (byteTable[offset] + keyStep);
                    } else {
                        step = (short) (shortTable[offset] + keyStep);
                    }
                    offset--;
                    current += step ^ mask;
                    sb.append(current);
                }
            }
            return sb.toString();
        }
    }
}
