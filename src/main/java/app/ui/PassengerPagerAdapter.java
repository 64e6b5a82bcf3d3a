/*
 * Supplies one pager page per passenger, showing the name, the seat code and a checked or
 * unchecked state. The state comes from comparing each page's position with the public
 * selectedPosition. Only passengers whose type equals one of two strings from decrypt get a filled
 * page, which is attached to the container and given a click listener. That listener reports the
 * position and passenger to the ItemEventListener. getItemPosition returns POSITION_NONE, so
 * notifyDataSetChanged recreates every page and a new selectedPosition is redrawn.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.ArrayList;

public final class PassengerPagerAdapter extends PagerAdapter {
    /**
     * Passed to CharPairCipher.decode for every char pair, always in the order 1, 2, 3, 4.
     */
    private static char cipherKey1 = '\uac22';
    private static char cipherKey3 = '\u752f';
    private static char cipherKey4 = '\ua264';
    private static char cipherKey2 = '\ue21f';
    /**
     * Set by callers; instantiateItem compares each position against it when a page is built.
     */
    public int selectedPosition;
    private ItemEventListener listener;
    private ArrayList<VJPassenger> passengers;
    private Context context;

    public PassengerPagerAdapter(Context context, ArrayList<VJPassenger> passengers, ItemEventListener listener) {
        this.context = context;
        this.passengers = passengers;
        this.listener = listener;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.vj_passenger_selected, container, false);
        TextView tvPerson = (TextView) view.findViewById(R.id.tvPerson);
        AppCompatImageView ivCheck = (AppCompatImageView) view.findViewById(R.id.ivCheck);
        TextView tvSeat = (TextView) view.findViewById(R.id.tvSeat);
        LinearLayout llSeat = (LinearLayout) view.findViewById(R.id.llSeat);
        View line = view.findViewById(R.id.line);

        final VJPassenger passenger = this.passengers.get(position);
        // The type must be non-empty and equal one of the two decoded strings; otherwise the page
        // view is returned unfilled.
        if (passenger != null && !StringUtils.isEmpty(passenger.getType()) && (passenger.getType().equals(decrypt(new char[]{}, 3).intern()) || passenger.getType().equals(decrypt(new char[]{}, 2).intern()))) {
            // The name is shown as last name, then the separator constant, then first name.
            tvPerson.setText(passenger.getLastName() + AppConstants.NAME_SEPARATOR + passenger.getFirstName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (PassengerPagerAdapter.this.listener != null) {
                        PassengerPagerAdapter.this.listener.onItemEvent(position, passenger);
                    }
                }
            });
            // The divider line is hidden only on the last page.
            if (position == this.passengers.size() - 1) {
                line.setVisibility(View.GONE);
            } else line.setVisibility(View.VISIBLE);
            // The seat row is shown only when the seat code is non-empty.
            if (!StringUtils.isEmpty(passenger.getSeatCode())) {
                tvSeat.setText(passenger.getSeatCode());
                llSeat.setVisibility(View.VISIBLE);
            } else llSeat.setVisibility(View.GONE);

            // The selected page tints its text and check icon with the theme attribute color.
            // Other pages use a fixed black text color and the unchecked icon, and no color filter
            // is set on them.
            if (position == this.selectedPosition) {
                tvPerson.setTextColor(TicketUtils.getThemeAttrData(this.context, R.attr.vmb20_color_default_app));
                ivCheck.setImageResource(R.drawable.vmb20_ic_check);
                ivCheck.setColorFilter(TicketUtils.getThemeAttrData(this.context, R.attr.vmb20_color_default_app));
                ivCheck.setColorFilter(TicketUtils.getThemeAttrData(this.context, R.attr.vmb20_color_default_app));
            } else {
                tvPerson.setTextColor(ContextCompat.getColor(this.context, R.color.vmb20_black_1));
                ivCheck.setImageResource(R.drawable.vmb20_ic_uncheck);
            }
            container.addView(view);
        }
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the view itself, which is also why isViewFromObject compares by
        // identity.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return passengers == null ? 0 : passengers.size();
    }

    // Decodes an encrypted string two chars at a time and keeps the first length chars.
    private static String decrypt(char[] data, int length) {
        // Each loop step reads index and index+1, so data must have an even length. length must
        // not exceed data.length, or the String constructor throws.
        char[] result = new char[data.length];
        char[] pair = new char[2];
        for (int index = 0; index < data.length; index += 2) {
            pair[0] = data[index];
            pair[1] = data[index + 1];
            // decode rewrites the two chars of pair in place, and they are then copied into
            // result.
            CharPairCipher.decode(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            result[index] = pair[0];
            result[index + 1] = pair[1];
        }
        // Only the first length decoded chars are kept.
        return new String(result, 0, length);
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public final float getPageWidth(int i) {
        // Each page takes three quarters of the pager width.
        return 0.75f;
    }
}
