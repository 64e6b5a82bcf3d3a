/*
 * Supplies the pages of a ViewPager of passengers, one page per entry of the passengers list.
 * instantiateItem inflates each page fresh, fills it with the passenger's type label, one-based
 * number and full name, and draws it as checked when its position equals selectedPosition.
 * destroyItem removes the page again. A tap on a page passes its position to the
 * PassengerSelectListener. The type labels come from comparing pax_type with strings that
 * decodeString builds from decodeTable and decodeKey.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VNAPassengerEntity;

import java.util.ArrayList;

public final class PassengerPagerAdapter2 extends PagerAdapter {
    /**
     * Subtracted from every table entry that decodeString reads, which turns the entry into the
     * output character.
     */
    private static int decodeKey = 252;
    private static int decodeCounter = 0;
    /**
     * Page index drawn with the check icon and theme color. It is read only while a page is being
     * built, so a change reaches pages already on screen only after they are recreated.
     */
    public int selectedPosition;
    private Context context;
    private static int decodeIndex = 1;
    /**
     * Held by reference as passed in, so getCount and instantiateItem see the caller's later
     * changes to this list, after which ViewPager needs notifyDataSetChanged. Entries and their
     * pax_type must be non-null.
     */
    private ArrayList<VNAPassengerEntity> passengers;
    private PassengerSelectListener listener;
    /**
     * Together with decodeFlagB, chooses the input array decodeString reads: bytes when this is
     * set, otherwise chars when decodeFlagB is set, otherwise ints.
     */
    private static boolean decodeFlagA = true;
    /**
     * Indexed by each input element plus the shift on the byte path, or minus the shift on the
     * others.
     */
    private static char[] decodeTable = {};
    private static boolean decodeFlagB = true;

    public PassengerPagerAdapter2(Context context, ArrayList<VNAPassengerEntity> passengers, PassengerSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.passengers = passengers;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int i = decodeIndex + 21;
        decodeCounter = i % 128;
        int i2 = i % 2;
        // Inflated without attaching because PagerAdapter expects the adapter itself to add the
        // page to the container, which happens just before returning.
        View view = LayoutInflater.from(context).inflate(R.layout.vna_item_viewpager_customer, container, false);

        TextView tvPerson = view.findViewById(R.id.tvPerson);
        AppCompatImageView ivCheck = view.findViewById(R.id.ivCheck);
        TextView tvName = view.findViewById(R.id.tvName);

        VNAPassengerEntity passenger = passengers.get(position);

        // Chooses the type label by comparing pax_type with decoded type strings. The label's
        // format argument is position + 1, so the page at index 0 reads as passenger 1. A null
        // pax_type makes equals throw.
        if (!passenger.pax_type.equals(decodeString(127, null, null, new byte[]{}).intern())) {
            if (passenger.pax_type.equals(decodeString(127, null, null, new byte[]{}).intern())) {
                i = decodeIndex + 27;
                decodeCounter = i % 128;
                int i3 = i % 2;
                tvPerson.setText(String.format(context.getString(R.string.FFP_TRA_lbl_customer_child_1), String.valueOf(position + 1)));
            } else {
                tvPerson.setText(String.format(context.getString(R.string.FFP_TRA_lbl_customer_infant_1), String.valueOf(position + 1)));
            }
        } else {
            tvPerson.setText(String.format(context.getString(R.string.FFP_TRA_lbl_customer_adult_1), String.valueOf(position + 1)));
            i = decodeIndex + 29;
            decodeCounter = i % 128;
            int i4 = i % 2;
        }

        tvName.setText(passenger.full_name);
        // The listener captures this page's position, so each page reports the index it was built
        // for. With no listener set, a tap does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    passengers.get(position);
                    listener.onPassengerSelected(position);
                }
            }
        });

        // Every page is a new inflation, so the unselected branch does not need to reset the color
        // filter that the selected branch sets.
        if (position == selectedPosition) {
            tvPerson.setTextColor(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_default_app));
            ivCheck.setImageResource(R.drawable.vmb20_ic_check);
            ivCheck.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_default_app));
            ivCheck.setColorFilter(TicketUtils.getThemeAttrData(context, R.attr.vmb20_color_default_app));
        } else {
            tvPerson.setTextColor(ContextCompat.getColor(context, R.color.vmb20_black_1));
            ivCheck.setImageResource(R.drawable.vmb20_ic_uncheck);
        }

        // The returned view is itself the page key that isViewFromObject and destroyItem receive.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        try {
            int i = decodeIndex + 73;
            decodeCounter = i % 128;
            int i2 = i % 2;
            // Removes the page view that instantiateItem added and returned as its key.
            container.removeView((View) view);
            i = decodeIndex + 105;
            decodeCounter = i % 128;

            if (i % 2 != 0) {
                try {
                    int i4 = 11 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public int getCount() {
        int i = decodeCounter + 1;
        decodeIndex = i % 128;
        int i2 = i % 2;
        // The page count equals the size of the passengers list, and a null list throws here.
        int size = passengers.size();
        i2 = decodeIndex + 99;
        decodeCounter = i2 % 128;
        int i3 = i2 % 2;

        if (i3 != 0) {
            try {
                int i4 = 52 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }

        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        int i = decodeCounter + 89;
        decodeIndex = i % 128;
        int i2 = i % 2;
        boolean bl = false;

        // Pages are keyed by their own view, so an identity comparison matches a view to its key.
        if (view == object) {
            int i3 = decodeCounter + 15;
            decodeIndex = i3 % 128;
            int i4 = i3 % 2;
            bl = true;
        }

        return bl;
    }

    // Decodes a string from the lookup table; which source array is read depends on the two flags.
    private static String decodeString(int shift, char[] chars, int[] ints, byte[] bytes) {
        // Byte path: reads the array from its end, so result[0] comes from bytes[length - 1]. For
        // length 3 the order is bytes[2], bytes[1], bytes[0], each offset by adding shift before
        // the table lookup.
        if (decodeFlagA) {
            int length = bytes.length;
            char[] result = new char[length];

            for (int i = 0; i < length; i++) {
                result[i] = (char) (decodeTable[bytes[length - 1 - i] + shift] - decodeKey);
            }

            return new String(result);
        }

        // Char path, used when decodeFlagA is cleared. It does the same reversed walk, but
        // subtracts the shift from each element.
        if (decodeFlagB) {
            int length = chars.length;
            char[] result = new char[length];
            int i2 = decodeCounter + 37;
            decodeIndex = i2 % 128;
            int i3 = i2 % 2;

            for (int i = 0; i < length; i++) {
                result[i] = (char) (decodeTable[chars[length - 1 - i] - shift] - decodeKey);
                i2 = decodeCounter + 57;
                decodeIndex = i2 % 128;
                i3 = i2 % 2;
            }

            String temp = new String(result);
            int i4 = decodeCounter + 115;
            decodeIndex = i4 % 128;
            i4 = i4 % 2 == 0 ? 31 : 21;

            if (i4 != 21) {
                try {
                    int i5 = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }

            return temp;
        }

        // Int path, used when both flags are cleared, does the same as the char path over ints.
        int length = ints.length;
        char[] result = new char[length];

        for (int it = 0; it < length; it++) {
            int i = decodeCounter + 113;
            decodeIndex = i % 128;
            int i2 = i % 2;
            result[it] = (char) (decodeTable[ints[length - 1 - it] - shift] - decodeKey);
        }

        return new String(result);
    }

    @Override
    public int getItemPosition(Object object) {
        try {
            int i = decodeCounter + 5;
            decodeIndex = i % 128;
            int i2;

            if (i % 2 == 0) {
                i2 = 11;
            } else {
                // When this returns POSITION_NONE, ViewPager's notifyDataSetChanged destroys the
                // page and instantiates it again. That is how a new selectedPosition is redrawn on
                // existing pages.
                i2 = POSITION_NONE;
            }

            i = decodeCounter + 59;
            decodeIndex = i % 128;
            int i3 = i % 2 == 0 ? 75 : 8;

            if (i3 != 8) {
                try {
                    int i4 = 19 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }

            return i2;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public float getPageWidth(int position) {
        try {
            int i = decodeCounter + 19;
            decodeIndex = i % 128;
            int i2 = i % 2;

            if (i2 == 0) {
                ((PassengerPagerAdapter2) null).hashCode();
            }

            i = decodeCounter + 67;
            decodeIndex = i % 128;
            i2 = i % 2;

            if (i2 == 0) {
                ((PassengerPagerAdapter2) null).hashCode();
            }

            // Each page takes three quarters of the pager width, which leaves a quarter for the
            // neighbouring page to show beside it.
            return 0.75f;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Callback for page taps; it receives the zero-based page index.
     */
    public interface PassengerSelectListener {
        void onPassengerSelected(int position);
    }
}
