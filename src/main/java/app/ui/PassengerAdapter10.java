/*
 * Lists the passengers for one direction of a booking detail, one row per passenger in the
 * vt_item_information_history layout. The constructor picks the passenger list for that direction
 * from the DetailHistoryResponse. onBindViewHolder fills a PassengerViewHolder from that
 * passenger, plus a customer code shared by the whole booking. String resources are read through
 * the Context of rootView, the row last inflated by onCreateViewHolder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;

import java.util.ArrayList;

public final class PassengerAdapter10 extends RecyclerView.Adapter {
    /**
     * Key XORed into every character by decode.
     */
    private static long stringKey = 1755971807658718551L;

    /**
     * The whole response, kept for the booking-level customer code shown on each row.
     */
    private DetailHistoryResponse response;
    private ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> passengers;

    private View rootView;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PassengerViewHolder holder = (PassengerViewHolder)viewHolder;
        DetailHistoryResponse.Data.Data2.DsKhachChieuDi passenger = this.passengers.get(position);
        // Builds the seat-and-car line in this order: Ghe label, separator, seat number, a second
        // decoded piece, Toa label, then the first separator again (same decode arguments) and the
        // car number.
        holder.seatAndCar.setText(new StringBuilder()
                .append(rootView.getContext().getString(com.brarador.Agribank3g.R.string.Ghe))
                .append(decode(new char[]{}, 15527).intern())
                .append(passenger.getChoSo())
                .append(decode(new char[]{}, 17827).intern())
                .append(rootView.getContext().getString(com.brarador.Agribank3g.R.string.Toa))
                .append(decode(new char[]{}, 15527).intern())
                .append(passenger.getToaSo())
                .toString());
        holder.price.setText(passenger.getGiaVeFormat());
        holder.passengerType.setText(passenger.getMaPtDiaplay(rootView.getContext()));
        holder.passengerName.setText(passenger.getHoTen());
        // Every row shows the same customer code, taken from the booking person rather than the
        // passenger.
        holder.customerCode.setText(this.response.getData().getData().getBookPerson().getMaKH());
        // When getMaPt() equals 2, the document label is changed to vt_Ngay_sinh and the value
        // shows ngaySinh; any other value shows getGiayTo under the layout's own label.
        if (passenger.getMaPt() != 2) {
            holder.documentValue.setText(passenger.getGiayTo());
        } else {
            holder.documentLabel.setText(com.brarador.Agribank3g.R.string.vt_Ngay_sinh);
            holder.documentValue.setText(passenger.ngaySinh);
        }

        holder.insuranceFee.setText(passenger.getPhiBaoHiemFormat());
        holder.note.setText(passenger.getMaPtStaus(rootView.getContext()));
        holder.collectedAmount.setText(passenger.getTienThuFormat());
    }


    /**
     * A direction of 1 selects getDsKhachChieuDi; any other value, such as 2, selects
     * getDsKhachChieuVe. A null chosen list is reported by getItemCount as zero rows.
     */
    public PassengerAdapter10(DetailHistoryResponse histories, int direction) {
        this.response = histories;
        if (direction == 1) {
            this.passengers = histories.getData().getData().getDsKhachChieuDi();
        } else {
            this.passengers = histories.getData().getData().getDsKhachChieuVe();
        }
    }

    @Override
    public final int getItemCount() {
        return this.passengers != null ? this.passengers.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v , int viewType) {
        // Kept in rootView so binding can reach a Context for string resources.
        this.rootView = LayoutInflater.from(v.getContext()).inflate(R.layout.vt_item_information_history, v, false);
        return new PassengerViewHolder(this.rootView);
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] encoded, int step) {
        // Char i is encoded[i] XOR i * step XOR stringKey, cut to 16 bits by the casts; at i = 0
        // only the key applies, and each later position adds another step to the index term.
        char[] chars = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            chars[i] = (char) (int) (encoded[i] ^ i * step ^ stringKey);
        }
        return new String(chars);
    }

    public final class PassengerViewHolder extends RecyclerView.ViewHolder {
        public TextView seatAndCar;
        public TextView price;
        public TextView passengerName;
        public TextView passengerType;
        public TextView customerCode;
        public TextView insuranceFee;
        public TextView note;
        public TextView documentLabel;
        public TextView documentValue;
        public TextView collectedAmount;


        public PassengerViewHolder(View view) {
            super(view);
            this.seatAndCar = (TextView)view.findViewById(R.id.tvGheToa);
            this.price = (TextView)view.findViewById(R.id.tvSo_tien);
            this.passengerName = (TextView)view.findViewById(R.id.tvNguoi_Lon);
            this.passengerType = (TextView)view.findViewById(R.id.lableNguoi_Lon);
            this.customerCode = (TextView)view.findViewById(R.id.tvMa_KH);
            this.insuranceFee = (TextView)view.findViewById(R.id.tvPhi_bao_hiem);
            this.note = (TextView)view.findViewById(R.id.tvGhi_chu);
            this.documentLabel = (TextView)view.findViewById(R.id.lableCMND);
            this.documentValue = (TextView)view.findViewById(R.id.tvCMND);
            this.collectedAmount = (TextView)view.findViewById(R.id.tvTien_thu);
        }
    }
}
