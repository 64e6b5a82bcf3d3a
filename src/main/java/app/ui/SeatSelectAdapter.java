/*
 * Shows flight check-in entries in a RecyclerView, one row per FlightCheckInEntity, and reports
 * taps on a row's seat area through OnSeatClickListener. onCreateViewHolder inflates the row
 * layout, SeatViewHolder looks up its views once, and onBindViewHolder fills them from the entity
 * at that position. The check-in status chooses between a note and the seat controls. The
 * selected-seat count then chooses between the choose-seat and seat-selected panels. Fixed text
 * pieces come from decode, which runs stored char pairs through CharPairCipher with the four
 * static keys.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FlightCheckInEntity;

import java.util.ArrayList;

public final class SeatSelectAdapter extends RecyclerView.Adapter {

    /**
     * decode passes all four keys to each decrypt call, in first, second, third, fourth order.
     */
    private static char firstKey = '\u36b2';
    private static char fourthKey = '\u6c84';
    private static char thirdKey = '\u82ae';
    private static char secondKey = '\u3e8f';

    private ArrayList<FlightCheckInEntity> flightList;
    private Context context;
    public interface OnSeatClickListener {
        void onSeatClick(FlightCheckInEntity entity);
    }

    /**
     * Public so the hosting screen can assign it after construction; while it is null, taps on
     * either seat panel do nothing.
     */
    public OnSeatClickListener seatListener;

    /**
     * The adapter keeps the caller's list reference, not a copy, so later edits to that list
     * appear once the adapter is notified.
     */
    public SeatSelectAdapter(ArrayList<FlightCheckInEntity> flightList, Context context) {
        this.flightList = flightList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params, while RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vna_choose_seat_item, parent, false);
        return new SeatViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return (flightList == null) ? 0 : flightList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeatViewHolder viewHolder = (SeatViewHolder)holder;
        if(flightList != null && flightList.size() > 0){
            FlightCheckInEntity entity = flightList.get(position);
            // The row title is the airline code and flight number, then a decoded two-char
            // separator, then the origin code.
            viewHolder.fromCodeView.setText(new StringBuilder().append(entity.getAirlineCode()).append(entity.getFlightNumber()).append(decode(new char[]{}, 2).intern()).append(entity.getOriginal()).toString());
            viewHolder.toCodeView.setText(entity.getDestination());
            if(TemplateConfig.getInstance(context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                viewHolder.labelView.setTextColor(TicketUtils.getThemeColor(context, R.attr.vmb20_gray_text));
            }
            // The same status test is used again below, so the note and the seat panels are never
            // visible at the same time.
            if (entity.getCheckinStatus().equals(decode(new char[]{}, 2).intern())) {
                viewHolder.noteView.setVisibility(View.GONE);
            } else {
                viewHolder.noteView.setVisibility(View.VISIBLE);
            }
            if (!entity.getCheckinStatus().equals(decode(new char[]{}, 2).intern())) {
                viewHolder.chooseSeatLayout.setVisibility(View.GONE);
                viewHolder.seatSelectedLayout.setVisibility(View.GONE);
            } else {
                // A positive count shows the seat-selected panel with the count and seats; zero or
                // a negative count shows the choose-seat panel.
                if (entity.seatSelectedCount > 0) {
                    viewHolder.seatSelectedLayout.setVisibility(View.VISIBLE);
                    viewHolder.chooseSeatLayout.setVisibility(View.GONE);
                    // Listeners are set again on every bind because holders are recycled, and each
                    // one captures the entity for the current position.
                    viewHolder.seatSelectedLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (seatListener != null) {
                                seatListener.onSeatClick(entity);
                            }
                        }
                    });
                    // Counts below ten get a one-char decoded prefix before the digit, so 3
                    // becomes prefix plus "3", while 12 stays "12".
                    viewHolder.descriptionView.setText(String.format(context.getString(R.string.vmb20_select_seat_x), entity.seatSelectedCount < 10 ? decode(new char[]{}, 1).intern() + entity.seatSelectedCount : String.valueOf(entity.seatSelectedCount)));
                    viewHolder.seatView.setText(entity.getSeatSelected());
                } else {
                    viewHolder.chooseSeatLayout.setVisibility(View.VISIBLE);
                    viewHolder.seatSelectedLayout.setVisibility(View.GONE);
                    viewHolder.chooseSeatLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (seatListener != null) {
                                seatListener.onSeatClick(entity);
                            }
                        }
                    });
                }
            }
        }
    }

    // Decodes the data two chars at a time and keeps the first `length` chars.
    private static String decode(char[] data, int length) {
        // data is read in pairs at index and index + 1, so its length must be even.
        char[] result = new char[data.length];
        char[] pair = new char[2];
        for (int index = 0; index < data.length; index += 2) {
            pair[0] = data[index];
            pair[1] = data[index + 1];
            // decrypt works on pair in place, and the two chars are read back from it afterwards.
            CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            result[index] = pair[0];
            result[index + 1] = pair[1];
        }
        return new String(result, 0, length);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public final class SeatViewHolder extends RecyclerView.ViewHolder {

        public TextView noteView;
        public TextView fromCodeView;
        public TextView toCodeView;
        public LinearLayout chooseSeatLayout;
        public LinearLayout seatSelectedLayout;
        public TextView descriptionView;
        public TextView seatView;
        public TextView labelView;

        public SeatViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every later bind.
            noteView = (TextView) itemView.findViewById(R.id.tvNote);
            fromCodeView = (TextView) itemView.findViewById(R.id.tvFromCode);
            toCodeView = (TextView) itemView.findViewById(R.id.tvToCode);
            chooseSeatLayout = (LinearLayout) itemView.findViewById(R.id.lnChooseSeat);
            seatSelectedLayout = (LinearLayout) itemView.findViewById(R.id.lnSeatSelected);
            descriptionView = (TextView) itemView.findViewById(R.id.tvDescription);
            seatView = (TextView) itemView.findViewById(R.id.tvSeat);
            itemView.findViewById(R.id.ivAdd);
            labelView = (TextView) itemView.findViewById(R.id.tvLabel);

        }
    }

}
