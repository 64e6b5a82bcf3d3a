/*
 * Binds a route summary to views found inside one container: source and destination codes and
 * names, depart and return times, and a one-way or round-trip icon. bindRoute first sets the
 * return-time visibility and the icon from the trip type, then fills the texts from an
 * InformationEntity. It splits the time string with a separator produced by decryptString. The
 * static counters are shared by every instance.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.InformationEntity;

public abstract class RouteInfoView {
	private static int stateIndex;
	private static int stateCounter = 1;
	/**
	 * decryptString copies its characters from this one-entry table.
	 */
	private static char[] keyChars = new char[]{'\u002e'};
	private ImageView wayIcon;
	private TextView srcCodeView;
	private TextView departTimeView;
	private LinearLayout container;
	private TextView srcNameView;
	private TextView dstCodeView;
	private TextView dstNameView;
	private TextView returnTimeView;

	public RouteInfoView(View view, int id) {
		this.container = view.findViewById(id);
		this.srcCodeView = this.container.findViewById(R.id.tvSrc);
		this.srcNameView = this.container.findViewById(R.id.tvSrcName);
		this.dstCodeView = this.container.findViewById(R.id.tvDst);
		this.dstNameView = this.container.findViewById(R.id.tvDstName);
		this.departTimeView = this.container.findViewById(R.id.tvTimeDepart);
		this.returnTimeView = this.container.findViewById(R.id.tvTimeReturn);
		this.wayIcon = this.container.findViewById(R.id.ivWay);
	}

	/**
	 * A null tripType leaves the visibility and icon unchanged, and a null route leaves all texts
	 * unchanged. MotChieu hides the return time and shows the one-way arrow. Every other type
	 * shows the return time and the round-trip arrow.
	 */
	public final void bindRoute(InformationEntity route, FlightConstants.TripType tripType) {
		if (tripType != null) {
			int visibility;
			if (tripType == FlightConstants.TripType.MotChieu) {
				int counter = stateIndex + 97;
				stateCounter = counter % 128;
				int parity = counter % 2;
				visibility = View.GONE;
			} else {
				visibility = View.VISIBLE;
			}
			this.returnTimeView.setVisibility(visibility);
			this.wayIcon.setImageResource(tripType == FlightConstants.TripType.MotChieu ? R.drawable.vmb20_arrow3_oneway_grey_ico : R.drawable.vmb20_arrow3_round_grey_ico);
			int counter = stateCounter + 97;
			stateIndex = counter % 128;
			int parity = counter % 2;
		}

		if (route != null) {
			int counter = stateIndex + 93;
			stateCounter = counter % 128;
			int parity = counter % 2;
			// In each pair, name holds the source side and value holds the destination side.
			this.srcCodeView.setText(route.diaDiemCode.name);
			this.srcNameView.setText(route.diaDiemString.name);
			this.dstCodeView.setText(route.diaDiemCode.value);
			this.dstNameView.setText(route.diaDiemString.value);
			if (route.Thoigian != null) {
				counter = stateCounter + 125;
				stateIndex = counter % 128;
				parity = counter % 2;
				if (!StringUtils.isEmpty(route.Thoigian.name) && !StringUtils.isEmpty(route.Thoigian.name)) {
					// split treats the separator as a regular expression. Element 0 is the depart
					// time, and element 1 is read only for KhuHoi.
					String[] departReturnTimes = route.Thoigian.name.split(decryptString(true, new int[]{}, new byte[]{}).intern());
					this.departTimeView.setText(departReturnTimes[0]);
					if (tripType == FlightConstants.TripType.KhuHoi) {
						this.returnTimeView.setText(departReturnTimes[1]);
					}
				}
			}
		}
	}

	// Decodes an obfuscated string from the static key table.
	private static String decryptString(boolean flag, int[] array, byte[] byteArray) {
		// array carries four ints: the start offset into keyChars, the character count, a value
		// subtracted from each character, and a rotation amount.
		int start = array[0];
		int encryptedSize = array[1];
		int xorValue = array[2];
		int offSet = array[3];
		char[] decryptedChars = keyChars;
		char[] encryptedChars = new char[encryptedSize];
		System.arraycopy(decryptedChars, start, encryptedChars, 0, encryptedSize);
		// Each output character is twice the table character, plus 1 where the flag byte is 1,
		// minus the previous output character. For example, chars 5 and 7 with flags 1 and 0 give
		// 11, then 14 - 11 = 3.
		if (byteArray != null) {
			int counter = stateCounter + 73;
			stateIndex = counter % 128;
			int parity = counter % 2;
			char[] xorChars = new char[encryptedSize];
			char prevChar = '\0';
			for (int index = 0; index < encryptedSize; index++) {
				if (byteArray[index] == 1) {
					xorChars[index] = (char) ((encryptedChars[index] << 1) + 1 - prevChar);
				} else {
					xorChars[index] = (char) ((encryptedChars[index] << 1) - prevChar);
				}
				prevChar = xorChars[index];
			}
			counter = stateIndex + 109;
			stateCounter = counter % 128;
			parity = counter % 2;
			encryptedChars = xorChars;
		}

		// Rotates the characters left by offSet. With size 5 and offSet 2, "abcde" becomes
		// "cdeab".
		if (offSet > 0) {
			int counter = stateIndex + 57;
			stateCounter = counter % 128;
			int parity = counter % 2;
			char[] xorChars = new char[encryptedSize];
			System.arraycopy(encryptedChars, 0, xorChars, 0, encryptedSize);
			int splitIndex = encryptedSize - offSet;
			System.arraycopy(xorChars, 0, encryptedChars, splitIndex, offSet);
			System.arraycopy(xorChars, offSet, encryptedChars, 0, splitIndex);
		}

		// When flag is true, the character order is reversed after the rotation.
		if (flag) {
			char[] reversedChars = new char[encryptedSize];
			for (int index = 0; index < encryptedSize; index++) {
				int counter = stateIndex + 47;
				stateCounter = counter % 128;
				int parity = counter % 2;
				reversedChars[index] = encryptedChars[encryptedSize - index - 1];
			}

			encryptedChars = reversedChars;
		}

		// Subtracts array[2] from every character, but only when that value is positive.
		if (xorValue > 0) {
			for (int index = 0; index < encryptedSize; index++) {
				encryptedChars[index] -= array[2];
			}
		}

		return new String(encryptedChars);
	}
}
