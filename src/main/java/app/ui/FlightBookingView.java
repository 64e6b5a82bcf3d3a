/*
 * Builds one row of flight booking history from a FlightQH. It inflates the row layout, adds it to
 * this ConstraintLayout, and fills the departure and arrival dates, hours, airport codes and city
 * names. The date and hour texts come from DateUtils4, which takes pattern strings that
 * decryptString builds from the static tables. The static counters are shared by every instance,
 * and both the constructor and decryptString advance them.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FlightQH;

public final class FlightBookingView extends ConstraintLayout {
	/**
	 * xorKey, offsetKey and shiftKey are fixed inputs to decryptString. xorKey is added to the
	 * first character, offsetKey is added to every table index, and shiftKey is added to the
	 * length argument.
	 */
	private static int xorKey = -424905920;
	private static int stateCounter = 1;
	/**
	 * stateCounter and stateIndex are each recomputed from the other modulo 128, so from their
	 * starting values they stay within 0..127.
	 */
	private static int stateIndex;
	/**
	 * decryptString reads byteData while it is non-null and falls back to shortData only when
	 * byteData is null.
	 */
	private static short[] shortData;
	private static byte[] byteData = new byte[]{};
	private static int offsetKey = -803750349;
	private static int shiftKey = 42;
	private Context context;
	private FlightQH flight;

	public FlightBookingView(Context context, FlightQH flight) {
		super(context);
		this.context = context;
		this.flight = flight;
		// The layout is inflated with no parent and not attached, so its root is added by the
		// addView call that follows and takes this layout's default params.
		View flightView = LayoutInflater.from(context).inflate(R.layout.vmb20_item_sub_history_booking, null, false);
		this.addView(flightView);
		TextView dateDepartureTextView = flightView.findViewById(R.id.tvDateDpt);
		TextView originTextView = flightView.findViewById(R.id.tvOri);
		TextView startHourTextView = flightView.findViewById(R.id.tvHoursDpt);
		TextView departureCityTextView = flightView.findViewById(R.id.tvCityDpt);
		TextView arrivalDateTextView = flightView.findViewById(R.id.tvDateArrival);
		TextView destinationTextView = flightView.findViewById(R.id.tvDst);
		TextView startHourDestinationTextView = flightView.findViewById(R.id.tvHoursDst);
		TextView arrivalCityTextView = flightView.findViewById(R.id.tvCityArrival);
		// With a null flight the text views keep the values from the layout, and only the counter
		// update after this block runs.
		if (this.flight != null) {
			// All four conversions pass the same first pattern string. Dates go through
			// parseAndFormat with the context, while hours go through convertDate with a different
			// output pattern.
			dateDepartureTextView.setText(DateUtils4.parseAndFormat(this.flight.getDepartDate(), decryptString(803750349, 424906041, (short)-69, -43, (byte)29).intern(), decryptString(803750368, 424905989, (short)54, -43, (byte)44).intern(), this.context));
			arrivalDateTextView.setText(DateUtils4.parseAndFormat(this.flight.getArrivalDate(), decryptString(803750349, 424906041, (short)-69, -43, (byte)29).intern(), decryptString(803750368, 424905989, (short)54, -43, (byte)44).intern(), this.context));
			startHourTextView.setText(DateUtils4.convertDate(this.flight.getDepartDate(), decryptString(803750349, 424906041, (short)-69, -43, (byte)29).intern(), decryptString(803750383, 424905992, (short)88, -43, (byte)-43).intern()));
			startHourDestinationTextView.setText(DateUtils4.convertDate(this.flight.getArrivalDate(), decryptString(803750349, 424906041, (short)-69, -43, (byte)29).intern(), decryptString(803750383, 424905992, (short)88, -43, (byte)-43).intern()));
			originTextView.setText(this.flight.getOrigCode());
			destinationTextView.setText(this.flight.getDestCode());
			departureCityTextView.setText(this.flight.getOrigName());
			arrivalCityTextView.setText(this.flight.getDestName());
			int counter = stateIndex + 9;
			stateCounter = counter % 128;
			int parity = counter % 2;
		}

		int counter = stateCounter + 93;
		stateIndex = counter % 128;
		int parity = counter % 2;
	}

	// Decodes an obfuscated string from the static tables.
	private static String decryptString(int keyIndex, int xorValue, short shiftValue, int stringLength, byte shiftAmount) {
		// Builds a string of exactly length characters. The first character is xorValue + xorKey,
		// and each later character adds (table entry + shiftValue) XOR shiftAmount to the previous
		// one.
		StringBuilder builder = new StringBuilder();
		// Every call in this file passes -43, so length = -43 + 42 = -1. That makes readLength
		// true, and the real length is then read from the table at offsetKey + keyIndex.
		int length = stringLength + shiftKey;
		int indexStep = 0;
		int count = 1;
		boolean readLength = length == -1;
		if (readLength) {
			int counter = stateCounter + 93;
			stateIndex = counter % 128;
			boolean useBytes;
			if (counter % 2 != 0) {
				byte[] byteArray = byteData;
				// deliberately throws a NullPointerException
				((Object) null).hashCode();
				useBytes = byteArray != null;
			} else {
				useBytes = byteData != null;
			}

			if (useBytes) {
				counter = stateCounter + 69;
				stateIndex = counter % 128;
				int parity = counter % 2;
				// The entry plus shiftKey is narrowed to a byte, so the length falls in -128..127.
				// A length of zero or less returns an empty string.
				length = (byte) (byteData[offsetKey + keyIndex] + shiftKey);
			} else {
				short[] shortArray = shortData;
				length = (short) (shortArray[offsetKey + keyIndex] + shiftKey);
			}
		}

		if (length > 0) {
			// The table slot at offsetKey + keyIndex holds the length, so the characters occupy
			// the next length - 1 slots. Adding 1 when the length came from the table starts the
			// walk at the last of those slots, and the loop then moves backwards down to the
			// first.
			int charIndex = keyIndex + length - 2 + offsetKey;
			if (readLength) {
				int counter = stateIndex + 53;
				stateCounter = counter % 128;
				int parity = counter % 2;
				counter = stateCounter + 113;
				stateIndex = counter % 128;
				parity = counter % 2;
				indexStep = 1;
			}

			charIndex += indexStep;
			char current = (char) (xorValue + xorKey);
			builder.append(current);
			while (count < length) {
				short encryptedChar;
				if (byteData != null) {
					encryptedChar = (byte) (byteData[charIndex] + shiftValue);
				} else {
					encryptedChar = (short) (shortData[charIndex] + shiftValue);
				}

				charIndex--;
				// The compound assignment narrows back to char, so the running value wraps modulo
				// 65536.
				current += encryptedChar ^ shiftAmount;
				builder.append(current);
				count++;
			}
		}

		return builder.toString();
	}
}
