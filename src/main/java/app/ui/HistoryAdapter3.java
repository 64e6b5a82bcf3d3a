/*
 * Binds a list of train booking history entries to rows of the vt_item_history layout and opens a
 * detail screen when a row is tapped. onCreateViewHolder inflates each row and keeps it in
 * rootView. onBindViewHolder fills an ItemHistoryViewHolder from the entry's first train and its
 * booking data. The click handler serializes that booking data with Gson into an Intent extra and
 * launches the screen through the PaymentActivity, which receives the result under request code
 * 2212.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.BookData;
import com.brarador.vetaulib.Entity.HistoryEntity;
import com.brarador.vetaulib.Entity.TrainEntity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public final class HistoryAdapter3 extends RecyclerView.Adapter{
    /**
     * Key mixed into every character by decode, multiplied by the character's index so each
     * position gets a different mask.
     */
    private static long stringKey = -1335026467846579075L;
    private static char[] encodedChars = {};

    /**
     * The most recently inflated row view; only its Context is used, when a row is clicked, so any
     * inflated row serves.
     */
    View rootView;
    /**
     * One entry per row; each entry's getDsTau list needs at least one train because binding reads
     * index 0, and a null list counts as zero rows.
     */
    ArrayList<HistoryEntity.Data> items;


    PaymentActivity listener;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ItemHistoryViewHolder holder = (ItemHistoryViewHolder)viewHolder;
        HistoryEntity.Data data = this.items.get(position);
        TrainEntity train = data.getDsTau().get(0);
        // The position check short-circuits, so index -1 is never read. The header shows on the
        // first row and on any row whose first train's getNgayDiFomat1 differs from the previous
        // row's; for values A, A, B it shows at positions 0 and 2 and is hidden at 1.
        if (position <= 0 || !train.getNgayDiFomat1().equals(this.items.get(position - 1).getDsTau().get(0).getNgayDiFomat1())) {
            holder.date.setVisibility(View.VISIBLE);
        } else {
            holder.date.setVisibility(View.GONE);
        }
        // The header text is the booking's display create date, while the grouping check above
        // compares the train's getNgayDiFomat1 value.
        holder.date.setText(data.getBookData().getDisplayCreateDate());
        holder.fromPlace.setText(train.getTenGaDi());
        holder.toPlace.setText(train.getTenGaDen());
        // Train name and icon stay hidden on every row; the name text is still filled in.
        holder.trainName.setVisibility(View.GONE);
        holder.trainName.setText(train.getMacTau());
        holder.trainIcon.setVisibility(View.GONE);
        holder.startHour.setText(train.getGioDi());
        holder.startDate.setText(train.getNgayDiFomat());
        holder.endHour.setText(train.getGioDen());
        holder.endMinute.setText(train.getDuration());
        holder.endDate.setText(train.getNgayDenFomat());
        holder.amount.setText(data.getBookData().getAmountFormat());
        holder.bookingCode.setText(data.getBookData().getBookCode());
        // The listener is rebuilt on each bind because it captures this row's position and reads
        // the entry from items when clicked.
        holder.historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(HistoryAdapter3.this.rootView.getContext(), TrainHistoryDetailActivity.class);
                String extraKey = decode(5, 0, '\u7e82').intern();
                Gson parser = new Gson();
                BookData bookData = ((HistoryEntity.Data)HistoryAdapter3.this.items.get(position)).getBookData();
                // A null booking is sent as the text Gson writes for JsonNull, so the extra is
                // always present.
                String json = bookData != null ? parser.toJson(bookData, bookData.getClass()) : parser.toJson(JsonNull.INSTANCE);
                intent.putExtra(extraKey, json);
                intent.putExtra(decode(4, 5, '\0').intern(), false);
                // Launched from the activity, not the row's Context, so the activity gets the
                // result back under request code 2212.
                HistoryAdapter3.this.listener.startActivityForResult(intent, 2212);
            }
        });
        // Exactly two trains marks a round trip; any other count, such as one or three, gets the
        // one-way label and icon.
        if (data.getDsTau().size() == 2) {
            holder.roundTrip.setText(com.brarador.Agribank3g.R.string.vt_khu_hoi);
            holder.roundTripIcon.setImageResource(R.drawable.vt_danhsach_ic_khuhoi);
        } else {
            holder.roundTrip.setText(R.string.vt_mot_chieu);
            holder.roundTripIcon.setImageResource(R.drawable.vt_danhsac_ic_motchieu);
        }

    }

    public HistoryAdapter3(ArrayList<HistoryEntity.Data> items, PaymentActivity listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        AbstractCollection list = this.items;
        return list != null ? list.size() : 0;
    }


    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v , int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        this.rootView = LayoutInflater.from(v.getContext()).inflate(R.layout.vt_item_history, v, false);
        return new HistoryAdapter3.ItemHistoryViewHolder(this.rootView);
    }

    // Decodes an obfuscated string constant.
    private static String decode(int length, int offset, char mask) {
        // Each char is encodedChars[offset + i] XOR i * stringKey XOR mask, computed as a long and
        // cut to its low 16 bits by the casts; at i = 0 the key term is zero, so only the mask
        // applies.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    public final class ItemHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public TextView fromPlace;
        public TextView toPlace;
        public TextView trainName;
        public AppCompatImageView trainIcon;
        public TextView startHour;
        public TextView startDate;
        public TextView endHour;
        public TextView endMinute;
        public TextView endDate;
        public TextView amount;
        public TextView bookingCode;
        public TextView roundTrip;
        public ImageView roundTripIcon;
        public LinearLayout historyLayout;

        public ItemHistoryViewHolder(View view) {
            super(view);
            this.date = (TextView) view.findViewById(R.id.tvDate);
            this.fromPlace = (TextView) view.findViewById(R.id.tvFromPlace);
            this.toPlace = (TextView) view.findViewById(R.id.tvToPlace);
            this.trainName = (TextView) view.findViewById(R.id.tvTau);
            this.trainIcon = (AppCompatImageView) view.findViewById(R.id.ivTau);
            this.startHour = (TextView) view.findViewById(R.id.tvStartHour);
            this.startDate = (TextView) view.findViewById(R.id.tvStartDate);
            this.endHour = (TextView) view.findViewById(R.id.tvEndHour);
            this.endMinute = (TextView) view.findViewById(R.id.tvEndMinute);
            this.endDate = (TextView) view.findViewById(R.id.tvEndDate);
            this.amount = (TextView) view.findViewById(R.id.tvSo_tien);
            this.bookingCode = (TextView) view.findViewById(R.id.tvMa_dat_cho);
            this.roundTrip = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.tvChieu);
            view.findViewById(com.brarador.Agribank3g.R.id.lnChieu);
            this.roundTripIcon = (ImageView) view.findViewById(R.id.ivChieu);
            this.historyLayout = (LinearLayout) view.findViewById(R.id.layoutHistory);
        }
    }
}
