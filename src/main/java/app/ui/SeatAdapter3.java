/*
 * Shows one row per entry in selectedSeats, with name, seat and price, and toggles each row
 * between a chosen and an unchosen look by the entry's isChoose flag. Taps on a row's choose frame
 * go to a SeatClickListener2 holding this adapter and that entry. getSelectedSeats collects the
 * chosen entries as new entities, and isAllSelected compares that count with the list size.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.SeatEntity;
import com.brarador.vetaulib.Entity.SeatForCustomerEntity;

import java.util.ArrayList;
import java.util.Iterator;

public final class SeatAdapter3 extends RecyclerView.Adapter
{
    String price;


    ArrayList<SeatForCustomerEntity> seats;

    /**
     * The list is stored as selectedSeats, which is the data the rows come from. Note the argument
     * order: str becomes seatLabel and str2 becomes price.
     */
    public SeatAdapter3(ArrayList<SeatForCustomerEntity> list, String str, String str2, int i, boolean z, SeatEntity seatEntity)
    {
        this.seats = new ArrayList();

        this.selectedSeats = list;
        this.price = str2;
        this.seatLabel = str;
        this.seatNumber = i;
        this.locked = z;
        this.seatInfo = seatEntity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SeatViewHolder seatViewHolder = (SeatViewHolder) viewHolder;
        final SeatForCustomerEntity seatForCustomerEntity = this.selectedSeats.get(position);
        seatViewHolder.nameText.setText(seatForCustomerEntity.name);
        seatViewHolder.name2Text.setText(seatForCustomerEntity.name);
        seatViewHolder.seatText.setText(seatForCustomerEntity.gheToa);
        TextView textView = seatViewHolder.priceText;
        StringBuilder builder = new StringBuilder();
        // The price label is the decoded prefix followed by the entry's price string.
        builder.append(decode(new char[]{}, new char[]{}, '\u36ed', new char[]{}, 1323427385).intern());
        builder.append(seatForCustomerEntity.price);
        textView.setText(builder.toString());
        seatViewHolder.name2Text.setVisibility(seatForCustomerEntity.isChoose ? 8 : 0);
        LinearLayout linearLayout = seatViewHolder.contentLayout;
        linearLayout.setVisibility(seatForCustomerEntity.isChoose ? 0 : 8);
        seatViewHolder.chooseText.setVisibility(seatForCustomerEntity.isChoose ? 8 : 0);
        seatViewHolder.changeText.setVisibility(seatForCustomerEntity.isChoose ? 0 : 8);
        if (!seatForCustomerEntity.isChoose) {
            // The tint context comes from rootView, which onCreateViewHolder has always set before
            // any bind. Unchosen rows get the default-color background and chosen rows the yellow
            // background with attrBgChooseColor.
            seatViewHolder.chooseIcon.setImageDrawable(AppUtils3.tintDrawable(this.rootView.getContext(), R.drawable.bg_corner_radius_default, R.attr.attrDefaultAppColor));
        } else {
            seatViewHolder.chooseIcon.setImageDrawable(AppUtils3.tintDrawable(this.rootView.getContext(), R.drawable.bg_yellow_radius_default, R.attr.attrBgChooseColor));
        }
        // A fresh listener is attached on every bind, because holders are recycled and each
        // listener must point at the entry now shown.
        seatViewHolder.chooseFrame.setOnClickListener(new SeatClickListener2(this, seatForCustomerEntity));
    }

    @Override
    public final int getItemCount() {
        ArrayList<SeatForCustomerEntity> arrayList = this.selectedSeats;
        // A null list gives zero rows instead of failing.
        int size = arrayList != null ? arrayList.size() : 0;
        return size;
    }
    /**
     * Walks selectedSeats in order and builds a new entity with the copy constructor for each
     * entry whose isChoose is set.
     */
    public final ArrayList<SeatForCustomerEntity> getSelectedSeats() {
        ArrayList<SeatForCustomerEntity> arrayList = new ArrayList<>();
        Iterator<SeatForCustomerEntity> it = this.selectedSeats.iterator();
        while (it.hasNext()) {
            SeatForCustomerEntity next = it.next();
            if (next.isChoose) {
                SeatForCustomerEntity seatForCustomerEntity = new SeatForCustomerEntity(next);
                arrayList.add(seatForCustomerEntity);
            }
        }
        return arrayList;
    }

    public final boolean isAllSelected() {
        // For example, 3 entries with 2 chosen gives 2 == 3, which is false. An empty list gives 0
        // == 0, which is true.
        boolean z = getSelectedSeats().size() == this.selectedSeats.size();


        return z;
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // rootView holds the most recently inflated row and is used only for its context during
        // binding.
        this.rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vt_seat_by_customer_item, null, false);
        return new SeatViewHolder(this.rootView);
    }


    /**
     * Static values that decode mixes into every output character.
     */
    private static char decodeSalt;
    private static long decodeKey;
    private static int decodeOffset;
    boolean locked;
    static {

        decodeKey = 6345935587748501154L;
    }
    SeatEntity seatInfo;
    int seatNumber;
    String seatLabel;
    public ArrayList<SeatForCustomerEntity> selectedSeats;
    private View rootView;

    /**
     * Caches the row's child views once, so binding does not search the view tree each time.
     */
    public final class SeatViewHolder extends RecyclerView.ViewHolder {
        public TextView chooseText;
        public AppCompatImageView chooseIcon;
        public FrameLayout chooseFrame;
        public TextView nameText;
        public TextView name2Text;
        public TextView priceText;
        public LinearLayout contentLayout;
        public TextView changeText;
        public TextView seatText;
        public SeatViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.tvName);
            chooseFrame = (FrameLayout) view.findViewById(R.id.frChoose);
            chooseIcon = (AppCompatImageView) view.findViewById(R.id.ivChoose);
            priceText = (TextView) view.findViewById(R.id.tvPrice);
            name2Text = (TextView) view.findViewById(R.id.tvName2);
            seatText = (TextView) view.findViewById(R.id.tvGheToa);
            chooseText = (TextView) view.findViewById(R.id.tvChoose);
            changeText = (TextView) view.findViewById(R.id.tvChange);
            contentLayout = (LinearLayout) view.findViewById(R.id.lnContent);
        }
    }

    // Rebuilds an encoded string literal, advancing the key state for every character.
    private static String decode(char[] encoded, char[] schedule, char mask, char[] state, int shift)
    {
        // The arrays are cloned before being changed, so the arrays the caller passed stay as they
        // were.
        state = (char[]) state.clone();
        schedule = (char[]) schedule.clone();
        state[0] = (char) (mask ^ state[0]);
        schedule[2] = (char) (schedule[2] + shift);
        char[] decoded = new char[encoded.length];
        for (int index = 0; index < encoded.length; index++)
        {
            // The state advances before each character, so each index uses a different key word.
            KeyScheduler.advance(state, schedule, index);
            // The state word is picked by (index+3)%4. Index 0 uses state[3], index 1 uses
            // state[0], and the cycle repeats every four characters.
            decoded[index] = (char) (encoded[index] ^ state[(index + 3) % 4] ^ decodeKey ^ decodeOffset ^ decodeSalt);
        }
        return new String(decoded);
    }

}
