/*
 * Builds one row of a passenger list. The constructor inflates a layout, adds it, and then fills
 * in the row number, an optional title label, the upper-cased name and the birth date, and shows
 * or hides the divider. The passenger's type picks a group of string resources, and the title
 * picks the label within that group. The strings they are compared against come from decryptString
 * and decryptBytes. The passengerIndex and passengerCount pair sets the row number and decides
 * whether the divider shows. When the passenger is null, nothing is filled in.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VJPassenger;

public final class PassengerItemView extends ConstraintLayout {
    private VJPassenger passenger;
    private int passengerIndex, passengerCount;
    private Context context;

    public PassengerItemView(Context context, VJPassenger passenger, int passengerIndex, int passengerCount) {
        super(context);
        this.context = context;
        this.passenger = passenger;
        this.passengerIndex = passengerIndex;
        this.passengerCount = passengerCount;

        View view = LayoutInflater.from(context).inflate(R.layout.vmb_item_sub_passenger, null, false);
        addView(view);
        TextView tvNo = (TextView) view.findViewById(R.id.tvNo);
        TextView tvName = (TextView) view.findViewById(R.id.tvName);
        TextView tvBod = (TextView) view.findViewById(R.id.tvBod);
        View line = view.findViewById(R.id.line);

        if (this.passenger != null) {
            // Stays empty unless the title and the type are both non-empty and match one of the
            // known pairs; in that case it holds a localized label.
            String idSelager = "";
            int step;
            if (!StringUtils.isEmpty(this.passenger.getTitle())) {
                step = counter + 41;
                seed = step % 128;
                if (!StringUtils.isEmpty(this.passenger.getType())) {
                    String type = this.passenger.getType();
                    int typeIndex = -1;
                    // The hash code only narrows the choice to a case, and the equals call
                    // confirms it. A type string that shares a hash but differs leaves typeIndex
                    // at -1.
                    switch (type.hashCode()) {
                        case 64657:
                            if (type.equals(decryptBytes(127, null, null, new byte[]{}).intern())) {
                                step = seed + 83;
                                counter = step % 128;
                                typeIndex = 0;
                            }
                            break;
                        case 66687:
                            if (type.equals(decryptString(new char[]{}, 0).intern())) {
                                step = counter + 115;
                                seed = step % 128;
                                typeIndex = 1;
                            }
                            break;
                        case 72641:
                            if (type.equals(decryptBytes(127, null, null, new byte[]{}).intern())) {
                                typeIndex = 2;
                            }
                            break;
                    }
                    // The index picks which pair of string resources the title is checked against.
                    // A typeIndex of -1 matches no case, so the label stays empty.
                    switch (typeIndex) {
                        case 0:
                            // The title is compared without regard to case.
                            if (decryptString(new char[]{}, 0).intern().equalsIgnoreCase(this.passenger.getTitle())) {
                                idSelager = getContext().getString(R.string.vmb20_lbl_ong);
                            }
                            if (decryptString(new char[]{}, 0).intern().equalsIgnoreCase(this.passenger.getTitle())) {
                                idSelager = getContext().getString(R.string.vmb20_lbl_ba);
                            }
                            break;
                        case 1:
                            if (decryptString(new char[]{}, 0).intern().equalsIgnoreCase(this.passenger.getTitle())) {
                                step = counter + 5;
                                seed = step % 128;
                                idSelager = getContext().getString(R.string.vmb20_lbl_em_trai);
                                if (step % 2 == 0) {
                                    throw new NullPointerException();
                                }
                            }
                            if (decryptBytes(127, null, null, new byte[]{}).intern().equalsIgnoreCase(this.passenger.getTitle())) {
                                idSelager = getContext().getString(R.string.vmb20_lbl_em_gai);
                            }
                            break;
                        case 2:
                            if (decryptString(new char[]{}, 0).intern().equalsIgnoreCase(this.passenger.getTitle())) {
                                step = counter + 107;
                                seed = step % 128;
                                idSelager = getContext().getString(R.string.vmb20_lbl_be_trai);
                            }
                            if (decryptBytes(127, null, null, new byte[]{}).intern().equalsIgnoreCase(this.passenger.getTitle())) {
                                step = counter + 61;
                                seed = step % 128;
                                idSelager = getContext().getString(R.string.vmb20_lbl_be_gai);
                            }
                            break;
                    }
                }
            }

            // The index is zero-based, so the passenger at index 0 is numbered 1, followed by a
            // suffix string.
            tvNo.setText((this.passengerIndex + 1) + decryptString(new char[]{}, 0).intern());
            // String concatenation turns a null last name or first name into the text "null", so
            // name is never null here.
            String name = this.passenger.getLastName() + AppConstants.separator + this.passenger.getFirstName();
            if (!StringUtils.isEmpty(name)) {
                step = counter + 21;
                seed = step % 128;
                name = name.toUpperCase();
                if (step % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
            }
            if (StringUtils.isEmpty(idSelager)) {
                step = counter + 41;
                seed = step % 128;
                if (step % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
            }
            // When a label exists, it comes before the name with a separator string between them;
            // otherwise only the name is shown.
            tvName.setText((StringUtils.isEmpty(idSelager) ? "" : idSelager + decryptBytes(127, null, null, new byte[]{}).intern()) + name);
            // The birth date row is hidden only when the type is non-empty and equals one
            // particular value; in every other case it is shown.
            boolean hideBod = false;
            if (!StringUtils.isEmpty(this.passenger.getType())) {
                step = seed + 51;
                counter = step % 128;
                if (this.passenger.getType().equals(decryptBytes(127, null, null, new byte[]{}).intern())) {
                    step = counter + 55;
                    seed = step % 128;
                    hideBod = true;
                }
            }
            if (hideBod) {
                tvBod.setVisibility(View.GONE);
            } else {
                tvBod.setVisibility(View.VISIBLE);
                // The birthday is converted between two date formats and then placed into the
                // vmb20_bod_format resource string.
                tvBod.setText(String.format(getContext().getString(R.string.vmb20_bod_format), DateUtils4.convertDate(this.passenger.getBirthday(), decryptString(new char[]{}, 0).intern(), decryptBytes(127, null, null, new byte[]{}).intern())));
            }
            // The divider shows only on the last row. With passengerCount 3, index 2 shows it and
            // indexes 0 and 1 hide it.
            line.setVisibility((this.passengerIndex != this.passengerCount - 1) ? View.GONE : View.VISIBLE);
        }
    }

    // Control-flow counters; their parity selects the branches taken.
    private static int counter = 0;
    private static int seed = 1;
    private static boolean useBytes = true;
    private static int charOffset = 29;
    private static char[] charTable = {};
    private static boolean useChars = true;

    /**
     * Picks one of three branches, checking useBytes first and then useChars. The byte branch
     * reads the input from last to first: output char i comes from bytes[length - 1 - i], looked
     * up in charTable at that byte plus offset, with charOffset then subtracted. The char branch
     * does the same with the offset subtracted instead of added. Each of these two branches
     * returns a string as long as its input.
     */
    private static String decryptBytes(int offset, char[] chars, int[] codes, byte[] bytes) {
        char[] table = charTable;
        int shift = charOffset;
        int index = 0;
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];

            for (; index < length; index++) {
                int step = seed + 37;
                counter = step % 128;
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }

            return new String(result);
        }
        if (useChars) {
            int length = chars.length;
            char[] result = new char[length];
            int step = counter + 43;
            seed = step % 128;

            for (; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }

            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];

        while (index < length) {
            int step = counter + 3;
            seed = step % 128;
            if (step % 2 == 0) {
                result[index] = (char) (table[codes[length % index] - offset] >>> shift);
                index += 20;
                continue;
            }
            result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            index++;
        }

        return new String(result);
    }

    /**
     * Used twice: as input to XorDecoder.decode, and again in the mask applied to each index.
     */
    private static long decodeKey = 6739988823313165256L;

    /**
     * Works like decryptString in FlightInfoView, but with its own key and a start index of 4 or 2
     * chosen by the parity of counter + 19. The first four decoded chars are dropped, so the
     * decoded array needs at least four.
     */
    private static String decryptString(char[] chars, int offset) {
        int step = counter + 19;
        seed = step % 128;
        char[] result;
        int index;
        if (step % 2 != 0) {
            result = XorDecoder.decode(decodeKey, chars, offset);
            index = 4;
        } else {
            result = XorDecoder.decode(decodeKey, chars, offset);
            index = 2;
        }

        for (; index < result.length; index++) {
            step = counter + 35;
            seed = step % 128;
            result[index] = (char) (result[index] ^ result[index % 4] ^ (index - 4) * decodeKey);
        }

        return new String(result, 4, result.length - 4);
    }
}
