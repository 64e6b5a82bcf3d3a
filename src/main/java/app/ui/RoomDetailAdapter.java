package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleza.entity.respon.RoomResponEntity;
import com.brarador.Agribank3g.R;

import java.util.Calendar;
import java.util.List;

/**
 * Adapter hiển thị chi tiết giá phòng theo từng phòng trong tab payment.
 */
public final class RoomDetailAdapter extends RecyclerView.Adapter<RoomDetailAdapter.PaymentViewHolder> {

    private List<RoomResponEntity.Occupancies> occupancies;

    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {
        private static int passCount;
        private static int stepCount = 1;
        private static char cipherKey = '\u0004';
        private static char[] alphabet = {};
        TextView title;
        TextView desc;
        TextView nightly;
        TextView price;
        LinearLayout llPriceNightly;
        TextView priceBuffer;
        TextView priceTax;
        TextView titleBuffer;
        TextView titleTax;

        /**
         * Giải mã chuỗi đã bị làm rối theo từng cặp ký tự.
         */
        static String decode(byte offset, char[] data, int length) {
            char[] table = alphabet;
            char key = cipherKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                stepCount = (passCount + 119) % 128;
                length--;
                out[length] = (char) (data[length] - offset);
            }
            if (length > 1) {
                int seed = stepCount + 29;
                passCount = seed % 128;
                // Vị trí bắt đầu phụ thuộc vào trạng thái bộ đếm
                int start = seed % 2 != 0 ? 1 : 0;
                for (int index = start; index < length; index += 2) {
                    char first = data[index];
                    int nextIndex = index + 1;
                    char second = data[nextIndex];
                    if (first != second) {
                        int row1 = CharCipher.rowOf(first, key);
                        int col1 = CharCipher.columnOf(first, key);
                        int row2 = CharCipher.rowOf(second, key);
                        int col2 = CharCipher.columnOf(second, key);
                        if (col1 == col2) {
                            stepCount = (passCount + 79) % 128;
                            int shifted1 = CharCipher.shift(row1, key);
                            int shifted2 = CharCipher.shift(row2, key);
                            int cell1 = CharCipher.indexAt(shifted1, col1, key);
                            int cell2 = CharCipher.indexAt(shifted2, col2, key);
                            out[index] = table[cell1];
                            out[nextIndex] = table[cell2];
                        } else if (row1 == row2) {
                            stepCount = (passCount + 117) % 128;
                            int shifted1 = CharCipher.shift(col1, key);
                            int shifted2 = CharCipher.shift(col2, key);
                            int cell1 = CharCipher.indexAt(row1, shifted1, key);
                            int cell2 = CharCipher.indexAt(row2, shifted2, key);
                            out[index] = table[cell1];
                            out[nextIndex] = table[cell2];
                        } else {
                            int cell1 = CharCipher.indexAt(row1, col2, key);
                            int cell2 = CharCipher.indexAt(row2, col1, key);
                            out[index] = table[cell1];
                            out[nextIndex] = table[cell2];
                        }
                    } else {
                        passCount = (stepCount + 33) % 128;
                        out[index] = (char) (first - offset);
                        out[nextIndex] = (char) (second - offset);
                    }
                }
            }
            return new String(out);
        }

        public PaymentViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvRoomTitle);
            desc = view.findViewById(R.id.tvRoomDesc);
            nightly = view.findViewById(R.id.tvRoomNightly);
            price = view.findViewById(R.id.tvRoomNightlyPrice);
            llPriceNightly = view.findViewById(R.id.llPriceDetail);
            priceBuffer = view.findViewById(R.id.tvPriceGuestAdditional);
            priceTax = view.findViewById(R.id.tvPriceTaxPerNight);
            titleBuffer = view.findViewById(R.id.tvTitleGuestAdditional);
            titleTax = view.findViewById(R.id.tvTitleTaxPerNight);
        }
    }

    /**
     * @param data danh sách phòng cần hiển thị
     */
    public RoomDetailAdapter(List<RoomResponEntity.Occupancies> data) {
        this.occupancies = data;
    }

    /**
     * Tạo view holder cho từng item trong danh sách.
     */
    @Override
    public final PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaymentViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.bh_item_room_detail_payment, parent, false));
    }

    /**
     * Bind dữ liệu chi tiết một phòng lên holder.
     */
    @Override
    public final void onBindViewHolder(PaymentViewHolder holder, int position) {
        RoomResponEntity.Occupancies obj = occupancies.get(position);
        Context context = holder.title.getContext();

        holder.title.setText(context.getString(R.string.bh_phong_value, (position + 1)));

        StringBuilder sb = new StringBuilder();

        if (obj.getAdults() > 0) {
            sb.append(obj.getAdults());
            sb.append(PaymentViewHolder.decode((byte) 62, new char[]{}, 1).intern());
            sb.append(context.getString(obj.getAdults() > 1 ? R.string.bh_nguoi_lon_s : R.string.bh_nguoi_lon));
        }

        if (obj.getChildren() > 0) {
            sb.append(TextUtils.isEmpty(sb) ? "" : PaymentViewHolder.decode((byte) 10, new char[]{}, 2).intern());
            sb.append(obj.getChildren());
            sb.append(PaymentViewHolder.decode((byte) 62, new char[]{}, 1).intern());
            sb.append(context.getString(obj.getChildren() > 1 ? R.string.bh_tre_em_s : R.string.bh_tre_em));
        }

        if (!TextUtils.isEmpty(obj.getChildrenAges())) {
            sb.append(PaymentViewHolder.decode((byte) 38, new char[]{}, 2).intern());

            String[] children = obj.getChildrenAges().trim().replace(PaymentViewHolder.decode((byte) 62, new char[]{}, 1).intern(), "")
                    .split(PaymentViewHolder.decode((byte) 6, new char[]{}, 1).intern());

            int length = children.length;
            for (int index = 0; index < length; index++) {
                String temp = children[index];
                sb.append(index == 0 ? "" : PaymentViewHolder.decode((byte) 10, new char[]{}, 2).intern())
                        .append(PaymentViewHolder.decode((byte) 12, new char[]{}, 1).intern().equalsIgnoreCase(temp) ? context.getString(R.string.bh_duoi_mot) : (temp + PaymentViewHolder.decode((byte) 62, new char[]{}, 1).intern() + context.getString(R.string.bh_tuoi)));
            }
            sb.append(PaymentViewHolder.decode((byte) 93, new char[]{}, 1).intern());
        }

        holder.desc.setText(sb);
        holder.nightly.setText(context.getString(R.string.bh_dem_value,
                obj.getNightly().size()));
        holder.price.setText(StringDecoder6.decorate(obj.getNightlyTotal().toString()));

        // Mỗi lần bind phải xóa chi tiết cũ để tránh cộng dồn item khi RecyclerView tái sử dụng view.
        holder.llPriceNightly.removeAllViews();
        if (obj.getNightly() != null && !obj.getNightly().isEmpty()) {
            holder.llPriceNightly.setVisibility(View.VISIBLE);
            Calendar now = Calendar.getInstance();
            now.setTime(BaseActivity5.searchParams.dateRange.startDate);

            for (int i = 0; i < obj.getNightly().size(); i++) {
                View childView = LayoutInflater.from(context).inflate(R.layout.bh_item_nightly_price, holder.llPriceNightly, false);
                ((TextView) childView.findViewById(R.id.tvDate)).setText(DateHelper.formatDate(now.getTime(), PaymentViewHolder.decode((byte) 47, new char[]{}, 17).intern()));
                ((TextView) childView.findViewById(R.id.tvPrice)).setText(StringDecoder6.decorate(obj.getNightly().get(i).getPrice().toString()));
                holder.llPriceNightly.addView(childView);
                now.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            holder.llPriceNightly.setVisibility(View.GONE);
        }

        if (obj.getTaxPerNight() > 0) {
            holder.titleTax.setVisibility(View.VISIBLE);
            holder.priceTax.setVisibility(View.VISIBLE);
            holder.priceTax.setText(StringDecoder6.decorate(obj.getTaxPerNight().toString()));
        } else {
            holder.titleTax.setVisibility(View.GONE);
            holder.priceTax.setVisibility(View.GONE);
        }

        long guestAdditionalPrice = obj.getGuestAdditional();
        if (guestAdditionalPrice > 0) {
            holder.titleBuffer.setVisibility(View.VISIBLE);
            holder.priceBuffer.setVisibility(View.VISIBLE);
            holder.priceBuffer.setText(StringDecoder6.decorate(obj.getGuestAdditional().toString()));
        } else {
            holder.titleBuffer.setVisibility(View.GONE);
            holder.priceBuffer.setVisibility(View.GONE);
        }
    }

    /**
     * @return Số lượng item trong danh sách.
     */
    @Override
    public final int getItemCount() {
        return occupancies.size();
    }
}
