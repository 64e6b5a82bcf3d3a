/*
 * Builds a view that shows one flight's check-in details. The constructor inflates a row layout
 * and fills in the origin, destination, departure time, arrival time and flight number from the
 * given entity, then adds the row as its child. Both times go through DateUtils4.convertDate, with
 * the two format strings it needs supplied by decryptString. The constructor and decryptString
 * both update the static counter and seed fields.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FlightCheckInEntity;

public final class FlightInfoView extends BaseContextView {
    private FlightCheckInEntity flightInfo;
    private TextView srcView;
    private TextView srcTimeView;
    private TextView destView;
    private TextView destTimeView;
    private TextView flightNoView;
    private Context context2;

    public FlightInfoView(Context context, FlightCheckInEntity flightInfo) {
        super(context);
        this.flightInfo = flightInfo;
        this.context2 = context;
        // The layout is inflated with no parent and is not attached, which is why addView below
        // has to add it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flight, null, false);
        srcView = (TextView) view.findViewById(R.id.tvSrc);
        srcTimeView = (TextView) view.findViewById(R.id.tvSrcTime);
        destView = (TextView) view.findViewById(R.id.tvDest);
        destTimeView = (TextView) view.findViewById(R.id.tvDestTime);
        flightNoView = (TextView) view.findViewById(R.id.tvFlightNo);
        // When the entity is null, every text view keeps the text the layout gives it.
        if (flightInfo != null) {
            srcView.setText(flightInfo.getOriginal());
            srcTimeView.setText(DateUtils4.convertDate(flightInfo.getDepartureDate(), decryptString(new char[]{}, 1).intern(), decryptString(new char[]{}, 1).intern()));
            destView.setText(flightInfo.getDestination());
            destTimeView.setText(DateUtils4.convertDate(flightInfo.getArrivalDate(), decryptString(new char[]{}, 1).intern(), decryptString(new char[]{}, 1).intern()));
            // Airline code and number are joined with no separator, so "AB" and "123" show as
            // "AB123".
            flightNoView.setText(flightInfo.getAirlineCode() + flightInfo.getFlightNumber());
            int step = seed + 81;
            counter = step % 128;
        }
        addView(view);
        int step = seed + 65;
        counter = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }

    private static long decodeKey = 3610423067355285899L;
    // Control-flow counters; their parity selects the branches taken.
    private static int counter = 0;
    private static int seed = 1;

    /**
     * Takes the array returned by XorDecoder.decode. From the chosen start index onward, it XORs
     * each char with one of the first four chars and with (index - 4) times decodeKey, keeping
     * only the low 16 bits. The first four chars are left out of the string, so the decoded array
     * must hold at least four chars.
     */
    private static String decryptString(char[] array, int bitmastKey) {
        int step = seed + 27;
        counter = step % 128;
        char[] result;
        int index;
        if (step % 2 == 0) {
            result = XorDecoder.decode(decodeKey, array, bitmastKey);
            index = 4;
        } else {
            result = XorDecoder.decode(decodeKey, array, bitmastKey);
            index = 5;
        }
        for (; index < result.length; index++) {
            step = counter + 93;
            seed = step % 128;
            result[index] = (char) (result[index] ^ result[index % 4] ^ (index - 4) * decodeKey);
        }
        String decoded = new String(result, 4, result.length - 4);
        step = counter + 89;
        seed = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return decoded;
    }
}
