/*
 * Binds a list of seat groups to RecyclerView rows, one row per GroupSeatEntity. Each bind picks
 * which panels to show from three facts: whether buying seats is allowed, which passengers still
 * need seats, and which already bought them. It then shows a summary of the chosen seat codes and
 * their total price. Taps on the choose area and on the edit text both go to the shared listener
 * with the row position and its group. Static helpers count, join and sum a group's seats, and
 * decode builds the display strings.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.GroupSeatEntity;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.ArrayList;

public final class SeatInfoAdapter extends RecyclerView.Adapter<SimpleViewHolder> {

   private Context context;

   /**
    * Held by reference, not copied. Binds and getItemCount read it directly, so any change to the
    * list needs a notify call on this adapter.
    */
   private ArrayList<GroupSeatEntity> seatEntities;

   /**
    * Gets the row position and its group for taps on both the choose-seat area and the edit text.
    */
   ItemEventListener listener;

   /**
    * This is the only holder type onCreateViewHolder creates, so onBindViewHolder can cast to it.
    */
   final class SeatInfoHolder extends SimpleViewHolder {

      private TextView tvSrcName, tvSrc, tvDstName, tvDst, tvEdit, tvEmpty, tvSelected, tvPrice;

      private LinearLayout llChoiceSeat, llInfoSeat, llSeatBought;

      private ConstraintLayout llSeat;

      private View banner;

      private Group group;

      public SeatInfoHolder(@NonNull View v) {
         super(v);
         tvSrcName = v.findViewById(R.id.tvSrcName);
         tvSrc = v.findViewById(R.id.tvSrc);
         tvDstName = v.findViewById(R.id.tvDstName);
         tvDst = v.findViewById(R.id.tvDst);
         tvEdit = v.findViewById(R.id.tvEdit);
         llChoiceSeat = v.findViewById(R.id.llChoiceSeat);
         tvEmpty = v.findViewById(R.id.tvEmpty);
         group = v.findViewById(R.id.group);
         tvSelected = v.findViewById(R.id.tvSelected);
         tvPrice = v.findViewById(R.id.tvPrice);
         llInfoSeat = v.findViewById(R.id.llInfoSeat);
         llSeat = v.findViewById(R.id.llSeat);
         banner = v.findViewById(R.id.lineHeader);
         llSeatBought = v.findViewById(R.id.llSeatBought);
      }
   }


   public SeatInfoAdapter(Context context, ArrayList<GroupSeatEntity> seatEntities, ItemEventListener listener) {
      this.context = context;
      this.seatEntities = seatEntities;
      this.listener = listener;
   }

   @NonNull
   @Override
   public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(context).inflate(R.layout.vmb_item_info_seat, parent, false);
      return new SeatInfoHolder(v);
   }

   @Override
   public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
      // A null entry leaves the recycled row showing whatever it showed before.
      GroupSeatEntity seat = seatEntities.get(position);
      if (seat != null) {
         SeatInfoHolder thisHolder = (SeatInfoHolder) holder;
         thisHolder.tvSrcName.setText(seat.getOriginalName());
         thisHolder.tvSrc.setText(seat.getOriginal());
         thisHolder.tvDst.setText(seat.getDestination());
         thisHolder.tvDstName.setText(seat.getDestinationName());

         // When buying is not allowed, only the empty notice shows. Otherwise there are three
         // cases: with no pending passengers but some bought ones, only the bought list shows;
         // with pending passengers and none bought, only the choose area shows; anything else
         // shows both.
         if (!seat.isAllowBuySeat()) {
            thisHolder.tvEmpty.setVisibility(View.VISIBLE);
            thisHolder.llChoiceSeat.setVisibility(View.GONE);
            thisHolder.llSeatBought.setVisibility(View.GONE);
         } else {
            thisHolder.tvEmpty.setVisibility(View.GONE);
            if (TicketUtils.isNullOrEmpty(seat.getPassengers()) && !TicketUtils.isNullOrEmpty(seat.getPassengersBought())) {
               thisHolder.llSeatBought.setVisibility(View.VISIBLE);
               thisHolder.llChoiceSeat.setVisibility(View.GONE);
               // Cleared before refilling because rows are recycled and would otherwise keep
               // children from an earlier group.
               thisHolder.llSeatBought.removeAllViews();
               for (VJPassenger p : seat.getPassengersBought()) {
                  View child = LayoutInflater.from(context).inflate(R.layout.vmb_item_passenger_bought, null, false);
                  TextView name = child.findViewById(R.id.tvNo);
                  TextView fullname = child.findViewById(R.id.tvFullName);
                  TextView seatBought = child.findViewById(R.id.tvSeatBought);
                  seatBought.setText(String.format(decode(new char[]{}, 14).intern(), p.getSeatBought()));
                  // getIndex is zero-based, so the passenger at index 0 is numbered 1.
                  name.setText(String.valueOf(p.getIndex() + 1) + decode(new char[]{}, 1).intern());
                  fullname.setText(p.getFullName());
                  thisHolder.llSeatBought.addView(child);
               }
            } else if (!TicketUtils.isNullOrEmpty(seat.getPassengers()) && TicketUtils.isNullOrEmpty(seat.getPassengersBought())) {
               thisHolder.llChoiceSeat.setVisibility(View.VISIBLE);
               thisHolder.llSeatBought.setVisibility(View.GONE);
            } else {
               thisHolder.llSeatBought.setVisibility(View.VISIBLE);
               thisHolder.llChoiceSeat.setVisibility(View.VISIBLE);
               thisHolder.llSeatBought.removeAllViews();
               for (VJPassenger p : seat.getPassengersBought()) {
                  View child = LayoutInflater.from(context).inflate(R.layout.vmb_item_passenger_bought, null, false);
                  TextView name = child.findViewById(R.id.tvNo);
                  TextView fullname = child.findViewById(R.id.tvFullName);
                  TextView seatBought = child.findViewById(R.id.tvSeatBought);
                  seatBought.setText(String.format(decode(new char[]{}, 14).intern(), p.getSeatBought()));
                  name.setText(String.valueOf(p.getIndex() + 1) + decode(new char[]{}, 1).intern());
                  fullname.setText(p.getFullName());
                  thisHolder.llSeatBought.addView(child);
               }
            }
         }

         // Runs after the panel choice above and can override llChoiceSeat. Once any pending
         // passenger has a seat code, the choose area hides and the summary group shows the count,
         // the joined codes and the total. For example, codes A1, empty and B2 give a count of 2.
         if (countSeats(seat) > 0) {
            thisHolder.group.setVisibility(View.VISIBLE);
            thisHolder.llChoiceSeat.setVisibility(View.GONE);
            thisHolder.tvSelected.setText(String.format(context.getString(R.string.vmb_lbl_da_chon_x_ghe), countSeats(seat) + "", joinSeatCodes(seat)));
            // The double total is turned into a string, formatted by TicketUtils, and followed by
            // the app's currency unit.
            thisHolder.tvPrice.setText(TicketUtils.formatAmount(sumTotalAmount(seat) + "") + AppConstants.currencyUnit);
         } else {
            thisHolder.group.setVisibility(View.GONE);
            // Uses the same three cases as above, but here the choose area appears only when
            // buying is allowed.
            if (TicketUtils.isNullOrEmpty(seat.getPassengers()) && !TicketUtils.isNullOrEmpty(seat.getPassengersBought())) {
               thisHolder.llChoiceSeat.setVisibility(View.GONE);
            } else if (!TicketUtils.isNullOrEmpty(seat.getPassengers()) && TicketUtils.isNullOrEmpty(seat.getPassengersBought())) {
               thisHolder.llChoiceSeat.setVisibility(seat.isAllowBuySeat() ? View.VISIBLE : View.GONE);
            } else {
               thisHolder.llChoiceSeat.setVisibility(seat.isAllowBuySeat() ? View.VISIBLE : View.GONE);
            }
         }

         thisHolder.llChoiceSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               listener.onItemEvent(position, seat);
            }
         });
         thisHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               listener.onItemEvent(position, seat);
            }
         });


         // A positive type overrides everything above. It hides the header, the bought list, the
         // seat panel and the summary, and llInfoSeat lists each passenger that has a seat object,
         // numbered from 1, with its seat code.
         if (seat.getType() > 0) {
            thisHolder.banner.setVisibility(View.GONE);
            thisHolder.llSeatBought.setVisibility(View.GONE);
            thisHolder.llSeat.setVisibility(View.GONE);
            thisHolder.llInfoSeat.setVisibility(View.VISIBLE);
            for (VJPassenger p : seat.getPassengers()
            ) {
               if (p.seatObj != null) {
                  View child = LayoutInflater.from(context).inflate(R.layout.vmb_item_seat_bought, null, false);
                  TextView name = child.findViewById(R.id.tvName);
                  TextView value = child.findViewById(R.id.tvValue);
                  name.setText((p.getIndex() + 1) + decode(new char[]{}, 2).intern() + p.getFullName());
                  value.setText(p.seatObj.getSeatCode());
                  thisHolder.llInfoSeat.addView(child);
               }
            }
            thisHolder.group.setVisibility(View.GONE);
         }
      }
   }

   @Override
   public int getItemCount() {
      return seatEntities.size();
   }

   /**
    * Counts passengers with a non-empty seat code. A null or empty list gives 0.
    */
   private static int countSeats(GroupSeatEntity seat) {
      int count = 0;
      if (seat.getPassengers() != null && seat.getPassengers().size() > 0) {
         for (VJPassenger p : seat.getPassengers()) {
            if (!StringUtils.isEmpty(p.getSeatCode())) {
               count++;
            }
         }
      }
      return count;
   }

   /**
    * Joins the non-empty seat codes in list order with a separator from decode between them. A
    * single code comes back alone, and no codes give an empty result.
    */
   private static String joinSeatCodes(GroupSeatEntity seat) {
      String result = "";
      if (seat.getPassengers() != null && seat.getPassengers().size() > 0) {
         for (VJPassenger p : seat.getPassengers()) {
            if (!StringUtils.isEmpty(p.getSeatCode())) {
               if (StringUtils.isEmpty(result)) {
                  result = p.getSeatCode();
               } else {
                  result += decode(new char[]{}, 2).intern() + p.getSeatCode();
               }
            }
         }
      }
      return result;
   }

   /**
    * Adds the seatObj total amounts and skips passengers without a seatObj, so amounts of 100000
    * and 150000 give 250000. countSeats reads seat codes instead, so a passenger can be counted
    * without adding to the total.
    */
   private static double sumTotalAmount(GroupSeatEntity seat) {
      double total = 0;
      if (seat.getPassengers() != null && seat.getPassengers().size() > 0) {
         for (VJPassenger p : seat.getPassengers()) {
            if (p.seatObj != null) {
               total += p.seatObj.getTotalAmount();
            }
         }
      }
      return total;
   }



   /**
    * Key chars that decode passes to CharCipher2.decrypt, in the order A, B, D, C.
    */
   private static char A = 43701;
   private static char B = 62418;
   private static char C = 53244;
   private static char D = 45150;

   // Decrypts an encoded string literal two chars at a time
   private static String decode(char[] args, int count) {
      // Walks the input two chars at a time, so an odd-length array would read past its end at j +
      // 1. Each pair goes through CharCipher2.decrypt in place in tmp and is copied back, and only
      // the first count chars become the returned string.
      char[] chars = new char[(args).length];
      char[] tmp = new char[2];
      for (int j = 0; j < (args).length; j += 2) {
         tmp[0] = args[j];
         tmp[1] = args[j + 1];
         CharCipher2.decrypt(tmp, A, B, D, C);
         chars[j] = tmp[0];
         chars[j + 1] = tmp[1];
      }
      return new String(chars, 0, count);
   }
}
