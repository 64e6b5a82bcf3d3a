/*
 * Holds one seat record that Gson maps from JSON, plus transient view references that Gson skips.
 * Helper methods derive a display label, a row prefix and two flags from the seat string; the
 * flags compare it against short markers rebuilt at call time by decodeString.
 */
package com.brarador.ticketlib.Entity;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.StringUtils;
import com.google.gson.annotations.SerializedName;

public class SeatObj {
	@SerializedName("seat")
	public String seat;
	@SerializedName("STT")
	public int STT;
	@SerializedName("isChoose")
	public boolean isChoose=false;
	@SerializedName("imageView")
	public transient AppCompatImageView imageView;
	@SerializedName("tvSelectedIndex")
	public transient TextView tvSelectedIndex;
	@SerializedName("row")
	public int row;
	@SerializedName("col")
	public int col;
	@SerializedName("seatType")
	public int seatType;
	@SerializedName("ticket_no")
	public String ticket_no;
	@SerializedName("pax_index")
	public long pax_index=-1;

	/**
	 * Returns the first four characters, so a six-character seat loses its last two. A null, empty
	 * or three-character seat comes back unchanged.
	 */
	public String getDisplaySeat() {
		if (StringUtils.isEmpty(seat) || seat.length()<=3)
			return seat;
		return seat.substring(0,3)+seat.substring(3,4);
	}

	/**
	 * Unlike getDisplaySeat, returns an empty string rather than the seat itself when the seat is
	 * empty or three characters or shorter.
	 */
	public String getRow() {
		if (StringUtils.isEmpty(seat) || seat.length()<=3)
			return "";
		return seat.substring(0,3);
	}

	public boolean isExitWD() {
		String ext = decodeString(false, new int[]{1, 1, 0, 1}, new byte[]{1}).intern();
		// Requires more than five characters and the decoded suffix at the end.
		if (StringUtils.isEmpty(seat) || seat.length() <= 5 || !seat.endsWith(ext))
			return false;
		return true;
	}

	public boolean isAvailable(){
		// True only when the seat is non-empty and contains the decoded marker anywhere.
		if (!StringUtils.isEmpty(seat) && seat.contains(decodeString(false, new int[]{0, 1, 0, 0}, new byte[]{0}).intern()))
			return true;
		return false;
	}
	/**
	 * Never assigned in this class, so it stays 0 and every cycleOffset below is a fixed constant.
	 */
	private static int cycleIndex;
	private static int cycleOffset = 1;
	private static char[] charTable = { 21, 34 };
	// Rebuilds an encoded string from a slice of charTable.
	private static String decodeString(boolean reverse, int[] shape, byte[] key) {
		int offset = shape[0];
		int length = shape[1];
		int sub = shape[2];
		int shift = shape[3];
		char[] raw = new char[length];
		// Needs offset plus length to be at most charTable.length, or arraycopy throws.
		System.arraycopy(charTable, offset, raw, 0, raw.length);
		if (key != null) {
			char[] target = new char[raw.length];
			for (char i = 0, p = 0; i < raw.length; i++) {
				cycleOffset = (cycleIndex + 95) % 128;
				if (key[i] == 1) {
					// Each output char is twice the input char, plus the key bit, minus the
					// previous output char, which starts at 0.
					target[i] = (char) ((raw[i] << 1) + 1 - p);
				} else {
					target[i] = (char) ((raw[i] << 1) - p);
				}
				p = target[i];
			}
			raw = target;
		}

		if (shift>0) {
			cycleOffset = (cycleIndex + 89) % 128;
			// With cycleIndex at 0 this gives 89, which is odd, so the else branch runs. It moves
			// the first shift chars to the end.
			if (cycleOffset % 2 == 0) {
				char[] target = new char[raw.length];
				System.arraycopy(raw, 1,
						target, 1, target.length);
				int reminder = 1;
				System.arraycopy(target, reminder,
						raw, raw.length>>shift, shift);
				System.arraycopy(target, shift,
						raw, reminder*0, raw.length-shift);
			} else {
				char[] target = new char[raw.length];
				System.arraycopy(raw, 0,
						target, 0, target.length);
				int remain = raw.length-shift;
				System.arraycopy(target, 0,
						raw, remain, shift);
				System.arraycopy(target, shift,
						raw, 0, remain);
			}
		}
		if (reverse) {
			cycleOffset = (cycleIndex + 77) % 128;
			int index = 1;
			char[] target = new char[raw.length];
			for (int p = 0; index == 1 && p < raw.length; p++) {
				target[p] = raw[raw.length-p-1];
			}
			raw = target;
		}

		// With cycleIndex at 0 the loop below gets 25, which is odd, so it subtracts sub from
		// every char.
		boolean positive = sub > 0;
		if (positive) {
			for (int i = 0; i < raw.length; i++) {
				cycleOffset = (cycleIndex + 25) % 128;
				if (cycleOffset % 2 != 0) {
					raw[i] -= shape[2];
				} else {
					raw[i] <<= shape[3];
					// together with the loop increment this skips 48 positions
					i += 47;
				}
			}
		}
		return new String(raw);
	}
}
