/*
 * Holds one flight segment's data, which Gson fills from JSON or writes back to it under the key
 * named in each @SerializedName. Every getter and setter also moves the two shared static
 * counters. Each step adds an odd constant to one counter and stores the sum mod 128 in the other,
 * so their parity holds across all instances and calls. getHoursMinute, getHours and
 * getDurationString split layover or duration at 60. The two string builders take their separator
 * pieces from decryptString.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class Segment {
	/**
	 * Fixed key that decryptString XORs into each character it produces.
	 */
	private static long _stepKey = 7456786960116494644L;
	// Branch counters: evenCounter always stays even and oddCounter always stays odd,
	// so the guarded branches that throw are never taken.
	private static int evenCounter;
	/**
	 * Starts at 1, so the first step built from it gives an even value. Both counters are static,
	 * so every Segment instance reads and advances the same pair.
	 */
	private static int oddCounter = 1;
	/**
	 * Each annotation fixes the exact JSON key for the field below it. A Java field can be renamed
	 * without changing the wire format, but a changed key leaves the field at its default when old
	 * JSON is read.
	 */
	@SerializedName("airlineCode")
	private String airlineCode;
	@SerializedName("airlineName")
	private String airlineName;
	@SerializedName("arrivalDate")
	private String arrivalDate;
	@SerializedName("departDate")
	private String departDate;
	@SerializedName("destCode")
	private String destCode;
	@SerializedName("destName")
	private String destName;
	@SerializedName("dtDept")
	private String dtDept;
	/**
	 * Stored as one count. getDurationString splits it into a quotient and a remainder by 60.
	 */
	@SerializedName("duration")
	private long duration;
	@SerializedName("flightNumber")
	private String flightNumber;
	/**
	 * Primitive, so a missing hide key reads as false.
	 */
	@SerializedName("hide")
	private boolean hide;
	/**
	 * getHoursMinute and getHours both divide this value by 60.
	 */
	@SerializedName("layover")
	private long layover;
	@SerializedName("logo")
	private String logo;
	/**
	 * The JSON key has an underscore (logo_full) while the field name does not, so only the
	 * annotation links them.
	 */
	@SerializedName("logo_full")
	private String logofull;

	@SerializedName("origCode")
	private String origCode;
	@SerializedName("origName")
	private String origName;
	@SerializedName("plane")
	private String plane;
	/**
	 * Primitive, so Gson leaves it at 0 when the key is absent, and 0 cannot tell an absent key
	 * from a real zero.
	 */
	@SerializedName("seatsRemaining")
	private int seatsRemaining;

	/**
	 * Returns the raw stored count; getDurationString gives the split form.
	 */
	public long getDuration() {
		int step = oddCounter + 95;
		evenCounter = step % 128;
		long duration = this.duration;
		if (step % 2 != 0) {
			int unreachable = 82 / 0;
		}
		return duration;
	}

	/**
	 * Changes what both getDuration and getDurationString report.
	 */
	public void setDuration(long duration) {
		int step = evenCounter + 59;
		oddCounter = step % 128;
		this.duration = duration;
		step = evenCounter + 47;
		oddCounter = step % 128;
		if (step % 2 == 0) {
			((Object) null).hashCode();
		}
	}

	public String getAirlineName() {
		int step = evenCounter + 57;
		oddCounter = step % 128;
		String airlineName = this.airlineName;
		if (step % 2 == 0) {
			((Object) null).hashCode();
		}
		step = evenCounter + 89;
		oddCounter = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return airlineName;
	}

	public void setAirlineName(String airlineName) {
		int step = oddCounter + 39;
		evenCounter = step % 128;
		this.airlineName = airlineName;
		step = evenCounter + 29;
		oddCounter = step % 128;
	}

	public long getLayover() {
		int step = oddCounter + 13;
		evenCounter = step % 128;
		long layover = this.layover;
		if (step % 2 != 0) {
			int unreachable = 3 / 0;
		}
		return layover;
	}

	/**
	 * Joins the whole quotient of layover by 60, a separator from decryptString, the remainder and
	 * a trailing piece. For layover 135 that is 2, separator, 15, suffix. Java division and %
	 * truncate toward zero, so -75 gives -1 and -15.
	 */
	public String getHoursMinute() {
		String text = ((this.layover / 60) + decryptString(new char[] {  }, 43913).intern() + this.layover % 60 + decryptString(new char[] {  }, 431).intern());
		int step = oddCounter + 121;
		evenCounter = step % 128;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return text;
	}

	/**
	 * evenCounter is always even, so evenCounter + 83 is odd and the else branch runs. The result
	 * is layover / 60 truncated: 135 gives 2 and 59 gives 0.
	 */
	public long getHours() {
		long hours;
		int step = evenCounter + 83;
		oddCounter = step % 128;
		if ((step % 2) == 0) {
			hours = this.layover | 60;
		} else {
			hours = this.layover / 60;
		}

		step = oddCounter + 13;
		evenCounter = step % 128;

		return hours;
	}

	/**
	 * Same layout as getHoursMinute but built from duration, not layover: duration 95 gives 1,
	 * separator, 35, suffix.
	 */
	public String getDurationString() {
		String text = ((this.duration / 60) + decryptString(new char[] {  }, 43913).intern() + this.duration % 60 + decryptString(new char[] {  }, 431).intern());
		int step = oddCounter + 101;
		evenCounter = step % 128;
		return text;
	}

	/**
	 * Value bound to the logo_full key, kept apart from getLogo's logo key.
	 */
	public String getLogofull() {
		int step = oddCounter + 61;
		evenCounter = step % 128;
		String logofull = this.logofull;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return logofull;
	}

	public void setLogofull(String logofull) {
		int step = evenCounter + 121;
		oddCounter = step % 128;
		this.logofull = logofull;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * getLayover, getHours and getHoursMinute all read this one field, so all three change with
	 * it.
	 */
	public void setLayover(long layover) {
		int step = oddCounter + 17;
		evenCounter = step % 128;
		this.layover = layover;
		if (step % 2 != 0) {
			((Object) null).hashCode();
		}
	}

	public String getFlightNumber() {
		int step = evenCounter + 99;
		oddCounter = step % 128;
		String flightNumber = this.flightNumber;
		if (step % 2 == 0) {
			int unreachable = 34 / 0;
		}
		step = oddCounter + 41;
		evenCounter = step % 128;
		return flightNumber;
	}

	public void setFlightNumber(String flightNumber) {
		int step = evenCounter + 99;
		oddCounter = step % 128;
		this.flightNumber = flightNumber;
		step = oddCounter + 27;
		evenCounter = step % 128;
	}

	public String getOrigCode() {
		int step = evenCounter + 99;
		oddCounter = step % 128;
		String origCode = this.origCode;
		if (step % 2 == 0) {
			((Object) null).hashCode();
		}
		step = evenCounter + 35;
		oddCounter = step % 128;
		if (step % 2 == 0) {
			int unreachable = 28 / 0;
		}
		return origCode;
	}

	public void setOrigCode(String origCode) {
		int step = oddCounter + 27;
		evenCounter = step % 128;
		this.origCode = origCode;
		if (step % 2 != 0) {
			((Object) null).hashCode();
		}
		step = oddCounter + 23;
		evenCounter = step % 128;
	}

	public String getOrigName() {
		int step = oddCounter + 71;
		evenCounter = step % 128;
		String origName = this.origName;
		step = oddCounter + 99;
		evenCounter = step % 128;
		return origName;
	}

	public void setOrigName(String origName) {
		int step = oddCounter + 125;
		evenCounter = step % 128;
		this.origName = origName;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	public String getDtDept() {
		int step = evenCounter + 109;
		oddCounter = step % 128;
		String dtDept = this.dtDept;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		step = oddCounter + 33;
		evenCounter = step % 128;
		return dtDept;
	}

	public void setDtDept(String dtDept) {
		int step = evenCounter + 11;
		oddCounter = step % 128;
		this.dtDept = dtDept;
		if (step % 2 == 0) {
			((Object) null).hashCode();
		}
		step = evenCounter + 53;
		oddCounter = step % 128;
	}

	public int getSeatsRemaining() {
		int step = oddCounter + 11;
		evenCounter = step % 128;
		int seatsRemaining = this.seatsRemaining;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return seatsRemaining;
	}

	public void setSeatsRemaining(int seatsRemaining) {
		int step = oddCounter + 115;
		evenCounter = step % 128;
		this.seatsRemaining = seatsRemaining;
		step = evenCounter + 97;
		oddCounter = step % 128;
		if (step % 2 == 0) {
			int unreachable = 10 / 0;
		}
	}

	public String getPlane() {
		int step = evenCounter + 47;
		oddCounter = step % 128;
		String plane = this.plane;
		step = oddCounter + 37;
		evenCounter = step % 128;
		if (step % 2 != 0) {
			((Object) null).hashCode();
		}
		return plane;
	}

	public void setPlane(String plane) {
		int step = oddCounter + 3;
		evenCounter = step % 128;
		this.plane = plane;
		step = evenCounter + 71;
		oddCounter = step % 128;
		if (step % 2 == 0) {
			int unreachable = 94 / 0;
		}
	}

	public String getAirlineCode() {
		int step = oddCounter + 99;
		evenCounter = step % 128;
		String airlineCode = this.airlineCode;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return airlineCode;
	}

	public void setAirlineCode(String airlineCode) {
		int step = oddCounter + 9;
		evenCounter = step % 128;
		this.airlineCode = airlineCode;
		if (step % 2 != 0) {
			((Object) null).hashCode();
		}
		step = evenCounter + 81;
		oddCounter = step % 128;
	}

	public String getDepartDate() {
		int step = evenCounter + 77;
		oddCounter = step % 128;
		String departDate = this.departDate;
		if (step % 2 == 0) {
			((Object) null).hashCode();
		}
		step = oddCounter + 61;
		evenCounter = step % 128;
		return departDate;
	}

	public void setDepartDate(String departDate) {
		int step = evenCounter + 47;
		oddCounter = step % 128;
		this.departDate = departDate;
		if (step % 2 == 0) {
			int unreachable = 68 / 0;
		}
		step = evenCounter + 77;
		oddCounter = step % 128;
	}

	public String getArrivalDate() {
		int step = evenCounter + 91;
		oddCounter = step % 128;
		String arrivalDate = this.arrivalDate;
		if (step % 2 == 0) {
			int unreachable = 66 / 0;
		}
		step = evenCounter + 71;
		oddCounter = step % 128;
		if (step % 2 == 0) {
			int unreachable = 24 / 0;
		}
		return arrivalDate;
	}

	public void setArrivalDate(String arrivalDate) {
		int step = evenCounter + 83;
		oddCounter = step % 128;
		this.arrivalDate = arrivalDate;
		if (step % 2 == 0) {
			((Object) null).hashCode();
		}
		step = evenCounter + 19;
		oddCounter = step % 128;
	}

	public String getLogo() {
		int step = oddCounter + 59;
		evenCounter = step % 128;
		String logo = this.logo;
		if (step % 2 != 0) {
			((Object) null).hashCode();
		}
		return logo;
	}

	public void setLogo(String logo) {
		int step = oddCounter + 31;
		evenCounter = step % 128;
		this.logo = logo;
		if (step % 2 != 0) {
			int unreachable = 31 / 0;
		}
	}

	public String getDestCode() {
		int step = oddCounter + 19;
		evenCounter = step % 128;
		String destCode = this.destCode;
		if (step % 2 != 0) {
			((Object) null).hashCode();
		}
		step = oddCounter + 15;
		evenCounter = step % 128;
		if (step % 2 != 0) {
			int unreachable = 21 / 0;
		}
		return destCode;
	}

	public void setDestCode(String destCode) {
		int step = oddCounter + 101;
		evenCounter = step % 128;
		this.destCode = destCode;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	public String getDestName() {
		int step = oddCounter + 1;
		evenCounter = step % 128;
		String destName = this.destName;
		step = evenCounter + 59;
		oddCounter = step % 128;
		if (step % 2 == 0) {
			((Object) null).hashCode();
		}
		return destName;
	}

	public void setDestName(String destName) {
		int step = oddCounter + 113;
		evenCounter = step % 128;
		this.destName = destName;
		if (step % 2 != 0) {
			int unreachable = 50 / 0;
		}
	}

	public boolean isHide() {
		int step = evenCounter + 95;
		oddCounter = step % 128;
		boolean hide = this.hide;
		step = evenCounter + 55;
		oddCounter = step % 128;
		return hide;
	}

	public void setHide(boolean hide) {
		int step = evenCounter + 27;
		oddCounter = step % 128;
		this.hide = hide;
		step = oddCounter + 41;
		evenCounter = step % 128;
	}

	// Decodes an obfuscated string constant.
	private static String decryptString(char[] id, int s) {
		// One output char for each input position, so the result has the same length as id.
		char[] decoded = new char[id.length];
		int i = 0;
		// oddCounter + 7 is always even, so each pass takes the first branch. It XORs the char
		// with i * s and with _stepKey, keeps the low 16 bits through the char cast, and moves on
		// one position.
		while (i < id.length) {
			int step = oddCounter + 7;
			evenCounter = step % 128;
			if (step % 2 == 0) {
				decoded[i] = (char) (id[i] ^ i * s ^ _stepKey);
				i++;
			} else {
				decoded[i] = (char) ((id[i] ^ i >>> s) % _stepKey);
				i += 64;
			}
		}

		// new String copies decoded, and the callers then call intern() to get the pooled
		// instance.
		String ps = new String(decoded);
		int step = evenCounter + 95;
		oddCounter = step % 128;
		if (step % 2 == 0) {
			int unreachable = 19 / 0;
		}
		return ps;
	}

}
