/*
 * Feeds a RecyclerView with one row per upgrade sector, showing route, booking class, departure
 * date and a tick or untick icon. onCreateViewHolder inflates rows and caches their views in
 * SectorViewHolder, and onBindViewHolder fills them from the sectors list. Tapping a row's info
 * layout runs UpgradeCheckListener, which toggles the sector's Checked flag in place and calls
 * notifyDataSetChanged, so the next bind redraws the icon. The route separator and date
 * replacement strings come from decodeString.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.UpgradeSectorEntity;

import java.util.ArrayList;

public final class UpgradeSectorAdapter extends RecyclerView.Adapter {
    /**
     * Passed to every CipherGrid call in decodeString.
     */
    private static char decodeSeparator = 2;
    private static int decodeState = 0;
    private static int decodeCounter = 1;
    /**
     * Output characters for grid cells: when the two characters of a pair differ, decodeString
     * writes alphabet[cell].
     */
    private static char[] decodeAlphabet = {};
    private TicketBaseActivity context;
    /**
     * The same list the caller passed. UpgradeCheckListener mutates its entities, so the Checked
     * state lives in the caller's objects.
     */
    private final ArrayList<UpgradeSectorEntity> sectors;

    public UpgradeSectorAdapter(TicketBaseActivity context, ArrayList<UpgradeSectorEntity> sectors) {
        new ArrayList<>();
        this.context = context;
        this.sectors = sectors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here, because RecyclerView attaches the holder's view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.vna_customer_info_branch, parent, false);
        SectorViewHolder holder = new SectorViewHolder(view);
        int i = decodeCounter + 15;
        decodeState = i % 128;

        if (i % 2 != 0) {
            try {
                ((UpgradeSectorAdapter) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectorViewHolder sectorHolder = (SectorViewHolder) holder;
        UpgradeSectorEntity sector = sectors.get(position);

        // The route line is From, a decoded separator, then To. A null From or To shows up as the
        // text "null" through string concatenation.
        sectorHolder.routeText.setText(sector.From + decodeString((byte) 70, new char[]{}, 3).intern() + sector.To);
        sectorHolder.classText.setText(sector.BookingClass);

        TextView dateText = sectorHolder.dateText;
        String dateString;

        // TextUtils.isEmpty covers both null and empty dates, and either leaves the date text
        // blank. Otherwise every occurrence of one decoded substring is replaced by another.
        if (!TextUtils.isEmpty(sector.DepatureDate)) {
            dateString = sector.DepatureDate.replace(decodeString((byte) 57, new char[]{}, 1).intern(), decodeString((byte) 66, new char[]{}, 1).intern());
            int i = decodeState + 37;
            decodeCounter = i % 128;
            int i2 = i % 2;
        } else {
            dateString = "";
            int i3 = decodeState + 39;
            decodeCounter = i3 % 128;

            if (i3 % 2 == 0) {
                try {
                    int i4 = 10 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        dateText.setText(dateString);

        ImageView checkIcon = sectorHolder.checkIcon;
        // Defaults to the tick icon and switches to untick only when the sector is not checked.
        int iconRes = com.brarador.Agribank3g.R.drawable.ic_tick;

        if (sector.Checked) {
            int i2 = decodeCounter + 35;
            decodeState = i2 % 128;

            if (i2 % 2 != 0) {
                try {
                    int i3 = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            iconRes = com.brarador.Agribank3g.R.drawable.ic_untick;
        }

        checkIcon.setImageResource(iconRes);
        // A fresh listener on each bind replaces the previous one, so a recycled holder toggles
        // the sector now at this position rather than an earlier one.
        sectorHolder.infoLayout.setOnClickListener(new UpgradeCheckListener(this, sector));
    }

    @Override
    public int getItemCount() {
        int size = 1;

        try {
            int i = decodeCounter + 29;
            decodeState = i % 128;

            if (i % 2 != 0) {
                try {
                    int i2 = 66 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }

            // When a list is present, the row count is its size.
            if (sectors != null) {
                size = sectors.size();
            } else {
                int i3 = decodeCounter + 65;
                decodeState = i3 % 128;

                if (i3 % 2 == 0) {
                    size = 0;
                }
            }
        } catch (Exception e) {
            throw e;
        }

        return size;
    }

    // Decodes a string pairwise through a character grid; equal pairs are only shifted by the given value.
    private static String decodeString(byte value, char[] chars, int byteValue) {
        int marker;

        try {
            marker = decodeCounter + 37;
            decodeState = marker % 128;
        } catch (Exception e) {
            throw e;
        }

        marker = marker % 2;
        char[] alphabet = decodeAlphabet;
        char separator = decodeSeparator;
        // The output has byteValue characters, so chars must hold at least that many.
        char[] indices = new char[byteValue];

        // For an odd length the last character has no partner, so it is only shifted by value.
        // With byteValue 3, index 2 is handled here and the loop then covers the pair at 0 and 1.
        if (byteValue % 2 != 0) {
            byteValue--;
            indices[byteValue] = (char) (chars[byteValue] - value);
        }

        if (byteValue > 1) {
            for (marker = 0; marker < byteValue; marker += 2) {
                char alphaChar = chars[marker];
                int index = marker + 1;
                char ch1 = chars[index];

                // When the two characters of a pair are equal, each is shifted by value and the
                // grid is skipped.
                if (alphaChar == ch1) {
                    indices[marker] = (char) (alphaChar - value);
                    indices[index] = (char) (ch1 - value);
                } else {
                    int row1 = CipherGrid.rowOf(alphaChar, separator);
                    int column1 = CipherGrid.columnOf(alphaChar, separator);
                    int row2 = CipherGrid.rowOf(ch1, separator);
                    int column2 = CipherGrid.columnOf(ch1, separator);

                    // Same column: each row index goes through CipherGrid.shift, and the output is
                    // the cell at the new row in that column.
                    if (column1 == column2) {
                        int shifted1 = CipherGrid.shift(row1, separator);
                        int shifted2 = CipherGrid.shift(row2, separator);
                        int cell1 = CipherGrid.indexOf(shifted1, column1, separator);
                        int cell2 = CipherGrid.indexOf(shifted2, column2, separator);
                        indices[marker] = alphabet[cell1];
                        indices[index] = alphabet[cell2];
                    } else if (row1 == row2) {
                        int i = decodeState + 51;
                        decodeCounter = i % 128;
                        int i2 = i % 2;
                        int shifted1 = CipherGrid.shift(column1, separator);
                        int shifted2 = CipherGrid.shift(column2, separator);
                        int cell1 = CipherGrid.indexOf(row1, shifted1, separator);
                        int cell2 = CipherGrid.indexOf(row2, shifted2, separator);
                        indices[marker] = alphabet[cell1];
                        indices[index] = alphabet[cell2];
                    } else {
                        int cell1 = CipherGrid.indexOf(row1, column2, separator);
                        int cell2 = CipherGrid.indexOf(row2, column1, separator);
                        indices[marker] = alphabet[cell1];
                        indices[index] = alphabet[cell2];
                    }
                }
            }
        }

        return new String(indices);
    }

    /**
     * Looks up the five row views once per inflated row so binding does not repeat findViewById.
     * The outer adapter reads its private fields directly.
     */
    public final class SectorViewHolder extends RecyclerView.ViewHolder {
        private TextView routeText;
        private LinearLayout infoLayout;
        private TextView classText;
        private AppCompatImageView checkIcon;
        private TextView dateText;

        public SectorViewHolder(View view) {
            super(view);
            routeText = view.findViewById(R.id.tvcChangBay);
            infoLayout = view.findViewById(R.id.lnUpgradeInfo);
            classText = view.findViewById(R.id.tvHang);
            checkIcon = view.findViewById(R.id.ivCheck);
            dateText = view.findViewById(R.id.tvDepartDate);
        }
    }
}
