/*
 * Shows a list of passenger records from a booking-detail response as rows of the
 * vt_book_detail_item layout in a RecyclerView. The constructor keeps the list. getItemCount
 * reports its size, or 0 when it is null. onCreateViewHolder inflates a row and wraps it in a
 * PassengerViewHolder, which looks up every child view once. onBindViewHolder then fills those
 * views from the passenger at the requested position. Every method rewrites two static counters
 * that all instances share, and the row view inflated last is kept for its context.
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

public final class PassengerAdapter8 extends RecyclerView.Adapter {
   /**
    * Static, so all adapters share it; each update takes a remainder of 128, keeping it in the
    * range 0 to 127.
    */
   private static int flowState = 0;
   private static int flowCounter = 1;
   /**
    * Constant mixed into every character that decode produces.
    */
   private static long cipherKey = 2099538781868644339L;
   /**
    * The adapter holds the reference it was given rather than its own list; a null list makes
    * getItemCount report 0 rows.
    */
   private ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> passengers;
   /**
    * Set on each inflation and read in onBindViewHolder for its context, so binding depends on a
    * row having been created first, which RecyclerView guarantees.
    */
   private View v;

   public PassengerAdapter8(ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> passengers) {
      this.passengers = passengers;
   }

   @Override
   public final int getItemCount() {
      int step = flowCounter + 39;
      flowState = step % 128;
      if(this.passengers != null) {
         return this.passengers.size();
      }

      int nextStep = flowState + 17;
      flowCounter = nextStep % 128;
      return 0;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row to the parent itself.
      this.v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_book_detail_item, parent, false);
      PassengerAdapter8.PassengerViewHolder holder = new PassengerAdapter8.PassengerViewHolder(this.v);
      int step = flowCounter + 33;
      flowState = step % 128;
      if(step % 2 != 0) {
         // deliberately fails with a NullPointerException on this path
         Object none = null;
         ((Object[])none).clone();
      }

      return holder;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      int step = flowCounter + 85;
      flowState = step % 128;
      PassengerAdapter8.PassengerViewHolder holder = (PassengerAdapter8.PassengerViewHolder)viewHolder;
      // Reached only for positions below getItemCount, so the list is non-null and the index is in
      // range here.
      DetailHistoryResponse.Data.Data2.DsKhachChieuDi passenger = this.passengers.get(position);
      holder.seatText.setText(passenger.displayName);
      holder.nameText.setText(passenger.getHoTen());
      holder.insuranceText.setText(passenger.getPhiBaoHiemFormat());
      holder.noteText.setText(passenger.getMaPtStaus(this.v.getContext()));
      holder.collectText.setText(passenger.getTienThuFormat());
      LinearLayout discountLayout = holder.discountLayout;
      int visibility;
      // An exact zero discount hides the discount row (8 is View.GONE); any other amount shows it
      // (0 is View.VISIBLE).
      if(passenger.giamGia == 0.0D) {
         int branch = flowCounter + 9;
         flowState = branch % 128;
         visibility = branch % 2 != 0 ? 80 : 8;
      } else {
         visibility = 0;
      }

      discountLayout.setVisibility(visibility);
      // The double is turned into text before formatting, so a discount of 15000 reaches
      // formatMoney as "15000.0".
      holder.discountText.setText(AppUtils3.formatMoney(String.valueOf(passenger.giamGia)) + decode(new char[]{}, 10007).intern());
      holder.displayNameText.setText(passenger.displayName2);
      holder.seatTypeText.setText(passenger.getTenLoaiCho());
      // Because of the XOR with true, the ID row shows only when the code is neither 2 nor 13. For
      // example, code 1 shows the ID document, while code 2 or 13 shows the birth date instead.
      if(passenger.getMaPt() != 2 && (passenger.getMaPt() == 13 ^ true)) {
         holder.idLayout.setVisibility(0);
         holder.birthLayout.setVisibility(8);
         holder.idText.setText(passenger.getGiayTo());
      } else {
         holder.idLayout.setVisibility(8);
         holder.birthLayout.setVisibility(0);
         holder.birthText.setText(passenger.ngaySinh);
      }

      holder.amountText.setText(passenger.getGiaVeFormat());
   }

   // Decodes an obfuscated string constant using the shared key.
   private static String decode(char[] chars, int step) {
      // The output has the same length as the input, and characters that the loop skips stay as
      // the char default.
      char[] out = new char[chars.length];
      int index = 0;
      int seed = flowCounter + 17;
      flowState = seed % 128;
      while(index < chars.length) {
         int branch = flowState + 51;
         flowCounter = branch % 128;
         // The counter's parity picks one of two mixing formulas for each step.
         if(branch % 2 != 0) {
            out[index] = (char)(int)(chars[index] ^ index * step ^ cipherKey);
            index++;
            continue;
         }
         out[index] = (char)(int)((chars[index] & index - step) - cipherKey);
         index += 39;
      }
      return new String(out);
   }

   /**
    * Holds direct references to the row's views, so each bind sets text without searching the view
    * tree again.
    */
   public final class PassengerViewHolder extends RecyclerView.ViewHolder {
      public TextView amountText;
      public TextView birthText;
      public LinearLayout birthLayout;
      public TextView collectText;
      public LinearLayout discountLayout;
      public TextView discountText;
      public TextView displayNameText;
      public TextView idText;
      public LinearLayout idLayout;
      public TextView insuranceText;
      public TextView nameText;
      public TextView noteText;
      public TextView seatText;
      public TextView seatTypeText;

      public PassengerViewHolder(View view) {
         super(view);
         // These IDs must exist in vt_book_detail_item; a missing one leaves its field null, and
         // binding that field then fails.
         this.seatText = (TextView)view.findViewById(R.id.tvGheToa);
         this.discountLayout = (LinearLayout)view.findViewById(R.id.lnGiamGia);
         this.discountText = (TextView)view.findViewById(R.id.tvGiamGia);
         this.amountText = (TextView)view.findViewById(R.id.tvAmount);
         this.displayNameText = (TextView)view.findViewById(R.id.tvDisplayName);
         this.nameText = (TextView)view.findViewById(R.id.tvName);
         view.findViewById(R.id.tvMaKH);
         this.idText = (TextView)view.findViewById(R.id.tvCMND);
         this.birthText = (TextView)view.findViewById(R.id.tvNgaySinh);
         this.insuranceText = (TextView)view.findViewById(R.id.tvPhiBH);
         this.noteText = (TextView)view.findViewById(R.id.tvNote);
         this.collectText = (TextView)view.findViewById(R.id.tvTienThu);
         this.birthLayout = (LinearLayout)view.findViewById(R.id.lnNgaySinh);
         this.idLayout = (LinearLayout)view.findViewById(R.id.lnCMND);
         this.seatTypeText = (TextView)view.findViewById(R.id.tvLoaiCho);
      }
   }
}
