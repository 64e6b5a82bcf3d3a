/*
 * Handles a tap on the female option of a passenger card: it records a gender code and a prefix on
 * the Passenger, marks the choice as made by the user, and redraws the three option icons so only
 * the female one is ticked and tinted. Both codes come from decryptString, a pair-wise grid
 * substitution over charTable and key that works like the one in ExpiryDateSetListener, with
 * CharGrid turning chars into rows, columns and cells.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Passenger;

final class FemaleClickListener implements View.OnClickListener {
    /**
     * charTable maps the cell numbers from CharGrid.combine back to chars; key is the grid
     * parameter for every CharGrid lookup.
     */
    private static char[] charTable = {};
    private static char key = 3;
    private PassengerAdapter5 adapter;
    private Passenger passenger;
    private PassengerAdapter5.ViewHolder holder;

    FemaleClickListener(PassengerAdapter5 adapter, Passenger passenger, PassengerAdapter5.ViewHolder holder) {
        this.adapter = adapter;
        this.passenger = passenger;
        this.holder = holder;
    }

    // Decodes an obfuscated string constant
    private static String decryptString(byte by, char[] cArray, int n) {
        char[] cArray2 = charTable;
        char n2 = key;
        char[] cArray3 = new char[n];
        // An odd n decodes its last char by subtracting by and leaves an even count for the pair
        // loop; n = 1 thus returns one shifted char and never enters the loop.
        if (n % 2 != 0) {
            n--;
            cArray3[n] = (char) (cArray[n] - by);
        }
        if (n > 1) {
            for (int index = 0; index < n; index += 2) {
                char first = cArray[index];
                char second = cArray[index + 1];
                // A pair of equal chars bypasses the grid: each char is only shifted down by by.
                if (first == second) {
                    cArray3[index] = (char) (first - by);
                    cArray3[index + 1] = (char) (second - by);
                } else {
                    int row1 = CharGrid.rowOf(first, n2);
                    int col1 = CharGrid.colOf(first, n2);
                    int row2 = CharGrid.rowOf(second, n2);
                    int col2 = CharGrid.colOf(second, n2);
                    // Column match: rows are remapped through toIndex while each char keeps its
                    // column.
                    if (col1 == col2) {
                        int index1 = CharGrid.toIndex(row1, n2);
                        int index2 = CharGrid.toIndex(row2, n2);
                        int combined1 = CharGrid.combine(index1, col1, n2);
                        int combined2 = CharGrid.combine(index2, col2, n2);
                        cArray3[index] = cArray2[combined1];
                        cArray3[index + 1] = cArray2[combined2];
                    } else if (row1 == row2) {
                        int index1 = CharGrid.toIndex(col1, n2);
                        int index2 = CharGrid.toIndex(col2, n2);
                        int combined1 = CharGrid.combine(row1, index1, n2);
                        int combined2 = CharGrid.combine(row2, index2, n2);
                        cArray3[index] = cArray2[combined1];
                        cArray3[index + 1] = cArray2[combined2];
                    } else {
                        // General case: the pair exchanges columns, row1 taking col2 and row2
                        // taking col1.
                        int combined1 = CharGrid.combine(row1, col2, n2);
                        int combined2 = CharGrid.combine(row2, col1, n2);
                        cArray3[index] = cArray2[combined1];
                        cArray3[index + 1] = cArray2[combined2];
                    }
                }
            }
        }
        return new String(cArray3);
    }

    @Override
    public void onClick(View view) {
        this.passenger.setGender(FemaleClickListener.decryptString((byte) 25, new char[]{}, 6).intern());
        // With genderSelect set, validatePassengers accepts the gender of this passenger even when
        // no prefix was present before the tap.
        this.passenger.setGenderSelect(true);
        // Male and infant icons are reset here because the three options act as one exclusive
        // choice.
        this.holder.maleImage.setImageResource(R.drawable.ic_untick);
        this.holder.femaleImage.setImageResource(R.drawable.ic_tick_2);
        // Under TEMPLATE12 the tick is tinted with the vmb20_passenger_info theme attribute; every
        // other template uses vmb20_color_default_app.
        if (TemplateConfig.getInstance(this.adapter.context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
            this.holder.femaleImage.setColorFilter(TicketUtils.getThemeAttrData(this.adapter.context, R.attr.vmb20_passenger_info));
        } else {
            this.holder.femaleImage.setColorFilter(TicketUtils.getThemeAttrData(this.adapter.context, R.attr.vmb20_color_default_app));
        }
        this.holder.infantImage.setImageResource(R.drawable.ic_untick);
        // Once a prefix is set, the next getView for this passenger hides the gender row and
        // derives the gender from the prefix instead.
        this.passenger.setPrefix(FemaleClickListener.decryptString((byte) 108, new char[]{}, 2).intern());
    }
}
