/*
 * Shows one card per passenger from a booking detail response: seat and wagon, price, ticket id,
 * name, insurance, discount, ID or birth date, status, and a link that opens the ticket PDF.
 * Before any bind, the constructor numbers the passengers within each maPt and stores the labels
 * in each item's displayName fields, which onBindViewHolder then reads. The fixed text fragments
 * placed between values come from decodeString. The PaymentActivity passed in supplies the Context
 * for labels and hosts the viewer launch and the message that PdfClickListener triggers.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;

import java.util.ArrayList;

public final class DetailHistoryAdapter extends RecyclerView.Adapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) viewHolder;
        DetailHistoryResponse.Data.Data2.DsKhachChieuDi dsKhachChieuDi = this.items.get(i);
        TextView textView = detailViewHolder.seatInfoText;
        // Builds the seat line as the Ghe string, a decoded fragment, the seat number, a second
        // fragment, the Toa string, the first fragment again, and the wagon number.
        StringBuilder sb = new StringBuilder();
        sb.append(this.rootView.getContext().getString(R.string.Ghe));
        sb.append(decodeString(1, 0, '\0').intern());
        sb.append(dsKhachChieuDi.getChoSo());
        sb.append(decodeString(3, 1, '\u0fff').intern());
        sb.append(this.rootView.getContext().getString(R.string.Toa));
        sb.append(decodeString(1, 0, '\0').intern());
        sb.append(dsKhachChieuDi.getToaSo());
        textView.setText(sb.toString());
        detailViewHolder.amountText.setText(dsKhachChieuDi.getGiaVeFormat());
        detailViewHolder.ticketIdText.setText(dsKhachChieuDi.getTicketId());
        detailViewHolder.adultLabel.setText(dsKhachChieuDi.displayName2);
        detailViewHolder.adultNameText.setText(dsKhachChieuDi.getHoTen());
        detailViewHolder.insuranceText.setText(dsKhachChieuDi.getPhiBaoHiemFormat());
        detailViewHolder.noteText.setText(dsKhachChieuDi.getMaPtStaus(this.rootView.getContext()));
        TextView textView2 = detailViewHolder.discountText;
        StringBuilder sb2 = new StringBuilder();
        // giamGia is formatted by AppUtils3.formatMoney and followed by one more decoded fragment.
        sb2.append(AppUtils3.formatMoney(String.valueOf(dsKhachChieuDi.giamGia)));
        sb2.append(decodeString(4, 4, '\ubb89').intern());
        textView2.setText(sb2.toString());
        // The char comparison reduces to this: the discount row is visible (0) when giamGia is
        // non-zero and gone (8) when it is zero.
        detailViewHolder.discountLayout.setVisibility((dsKhachChieuDi.giamGia != 0 ? 'K' : 'Y') != 'Y' ? 0 : 8);
        detailViewHolder.idText.setText(dsKhachChieuDi.getGiayTo());
        detailViewHolder.seatTypeText.setText(dsKhachChieuDi.getTenLoaiCho());
        // maPt 2 and 13 show a birth date instead, and both the label and the value are replaced;
        // this must come after the getGiayTo text set above, or that text would remain.
        if ((dsKhachChieuDi.getMaPt() == 2) || dsKhachChieuDi.getMaPt() == 13) {
            detailViewHolder.idLabel.setText(R.string.vt_Ngay_sinh);
            detailViewHolder.idText.setText(dsKhachChieuDi.ngaySinh);
        }
        detailViewHolder.statusText.setText(dsKhachChieuDi.getStatusText());
        // Each bind makes a listener holding this item, so a recycled card opens its current
        // passenger's PDF.
        detailViewHolder.ticketInfoText.setOnClickListener(new PdfClickListener(this, dsKhachChieuDi));
    }

    @Override
    public final int getItemCount() {
        ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> arrayList = this.items;
        // A null list shows as empty.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passes the parent without attaching, so the XML root layout params are kept; the view is
        // stored as rootView for its Context.
        this.rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vt_item__detail_history, viewGroup, false);
        return new DetailViewHolder(this.rootView);
    }

    // Decodes a text fragment from the character table.
    private static String decodeString(int length, int offset, char key) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            // At i = 0 the product is 0, so the first char is only the table entry XORed with key.
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * xorKey ^ key);
            i++;
        }
        return new String(chars);
    }


    /**
     * Holds the most recently inflated card; binds use only its Context.
     */
    private View rootView;
    private ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> items;

    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView adultLabel, adultNameText, amountText, discountText, idLabel, idText, insuranceText, noteText, seatInfoText, seatTypeText, ticketIdText, ticketInfoText, statusText;
        public LinearLayout discountLayout;


        public DetailViewHolder(View v) {
            super(v);
            this.seatInfoText = (TextView) v.findViewById(R.id.tvGheToa);
            this.discountText = (TextView) v.findViewById(R.id.tvGiamGia);
            this.discountLayout = (LinearLayout) v.findViewById(R.id.lnGiamGia);
            this.amountText = (TextView) v.findViewById(R.id.tvSo_tien);
            this.ticketIdText = (TextView) v.findViewById(R.id.tvMa_ve);
            this.adultNameText = (TextView) v.findViewById(R.id.tvNguoi_Lon);
            this.adultLabel = (TextView) v.findViewById(R.id.lableNguoi_Lon);
            this.insuranceText = (TextView) v.findViewById(R.id.tvPhi_bao_hiem);
            this.noteText = (TextView) v.findViewById(R.id.tvGhi_chu);
            this.idLabel = (TextView) v.findViewById(R.id.lableCMND);
            this.idText = (TextView) v.findViewById(R.id.tvCMND);
            this.ticketInfoText = (TextView) v.findViewById(R.id.tvThong_tin_ve);
            // OR-ing in 8, which is Paint.UNDERLINE_TEXT_FLAG, underlines the ticket-info link and
            // keeps the flags already set.
            this.ticketInfoText.setPaintFlags(this.ticketInfoText.getPaintFlags() | 8);
            this.statusText = (TextView) v.findViewById(R.id.tvStatus);
            this.seatTypeText = (TextView) v.findViewById(R.id.tvLoaiCho);
        }
    }

    public DetailHistoryAdapter(PaymentActivity listener, ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> arrayList) {
        this.items = arrayList;
        this.listener = listener;

        //lay so thu tu khach
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;

        // Separate counters for maPt 1, 2, 12 and 13 give each passenger its position within its
        // own type, so types [1, 2, 1] get 1, 1 and 2. Any other maPt value gets no display names
        // and leaves the counters unchanged.
        for (Object next : arrayList) {

            DetailHistoryResponse.Data.Data2.DsKhachChieuDi dsKhachChieuDi = (DetailHistoryResponse.Data.Data2.DsKhachChieuDi) next;
            if (dsKhachChieuDi.getMaPt() == 1) {
                i2++;
                dsKhachChieuDi.displayName = dsKhachChieuDi.getDisplayName(this.listener);
                // displayName2 carries the numbered label that onBindViewHolder puts in
                // adultLabel.
                dsKhachChieuDi.displayName2 = dsKhachChieuDi.getDisplayName2(i2, this.listener);
            }
            if (dsKhachChieuDi.getMaPt() == 2) {
                i3++;
                dsKhachChieuDi.displayName = dsKhachChieuDi.getDisplayName(this.listener);
                dsKhachChieuDi.displayName2 = dsKhachChieuDi.getDisplayName2(i3, this.listener);
            }
            if (dsKhachChieuDi.getMaPt() == 12) {
                i4++;
                dsKhachChieuDi.displayName = dsKhachChieuDi.getDisplayName(this.listener);
                dsKhachChieuDi.displayName2 = dsKhachChieuDi.getDisplayName2(i4, this.listener);
            }
            if (dsKhachChieuDi.getMaPt() == 13) {
                i5++;
                dsKhachChieuDi.displayName = dsKhachChieuDi.getDisplayName(this.listener);
                dsKhachChieuDi.displayName2 = dsKhachChieuDi.getDisplayName2(i5, this.listener);
            }
        }
    }


    /**
     * Supplies the Context for passenger labels, and PdfClickListener uses it to start the viewer
     * and show messages.
     */
    PaymentActivity listener;
    /**
     * Mixed into every char by decodeString after being multiplied by the char index.
     */
    private static long xorKey = -2584049477388872941L;
    private static char[] stringTable = {' ', '\u0fdf', '\udcc1', '\ua9f9', '\ubba9', '\u68cc', '\u1de1', '\uc2f4'};

}
