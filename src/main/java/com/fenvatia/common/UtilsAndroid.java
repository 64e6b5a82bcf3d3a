/*
 * Static helpers that read device facts: screen width and height, the SDK level, the app's version
 * name, a combined model string and the most accurate last known location. get_mOSModel,
 * get_mheight, get_mwidth and get_msdkVersion cache their answer as a String in a static field on
 * first call, so later calls reuse it even if the display changes. Service names and other lookup
 * strings are rebuilt at run time by decodeString from charTable, which the static initializer
 * fills before any method runs.
 */
package com.fenvatia.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.view.WindowManager;

import java.util.Iterator;

public class UtilsAndroid {
	/**
	 * Cached model string, filled by get_mOSModel whenever Utils.isNullOrEmpty reports it unset.
	 */
	private static String _mOSModel;
	private static String _mheight;
	/**
	 * Starts as "0" and is written only by set_misRoot.
	 */
	private static String _misRoot = "0";
	private static String _msdkVersion;
	private static String _mwidth;
	// cursor and phase are mixing counters; they never affect any result
	private static int cursor = 1;
	/**
	 * Character pool that decodeString copies slices from; set by initCharTable in the static
	 * block.
	 */
	private static char[] charTable;
	private static int phase;

	static {
		initCharTable();
		phase = (cursor + 69) % 128;
	}

	// Builds a string from a slice of charTable, optionally unmixed, rotated, reversed and shifted
	private static String decodeString(boolean z, int[] iArr, byte[] bArr) {
		int i = iArr[0];
		int i2 = iArr[1];
		int i3 = iArr[2];
		int i4 = iArr[3];
		char[] cArr = new char[i2];
		System.arraycopy(charTable, i, cArr, 0, i2);
		if (bArr != null) {
			char[] cArr2 = new char[i2];
			char c = 0;
			// Each output is twice the input, plus one if flagged, minus the previous output;
			// inputs 50 and 60 with flags 1 and 0 give 101, then 120 - 101 = 19.
			for (int i5 = 0; i5 < i2; i5++) {
				phase = (cursor + 83) % 128;
				if (bArr[i5] == 1) {
					phase = (cursor + 39) % 128;
					cArr2[i5] = (char) (((cArr[i5] << 1) + 1) - c);
				} else {
					cArr2[i5] = (char) ((cArr[i5] << 1) - c);
				}
				c = cArr2[i5];
			}
			cArr = cArr2;
		}
		char[] cArr3 = cArr;
		// Rotates left by i4 through the copy in cArr4, because cArr3 aliases cArr; "abcde" with
		// i4 = 2 becomes "cdeab".
		if (!(i4 <= 0)) {
			cursor = (phase + 15) % 128;
			char[] cArr4 = new char[i2];
			System.arraycopy(cArr, 0, cArr4, 0, i2);
			int i6 = i2 - i4;
			System.arraycopy(cArr4, 0, cArr3, i6, i4);
			System.arraycopy(cArr4, i4, cArr3, 0, i6);
		}
		if (z) {
			char[] cArr5 = new char[i2];
			for (int i7 = 0; i7 < i2; i7++) {
				cArr5[i7] = cArr3[(i2 - i7) - 1];
				cursor = (phase + 107) % 128;
			}
			cArr3 = cArr5;
			cursor = (phase + 101) % 128;
		}
		// The shift is subtracted from every character, and only when it is positive.
		if (i3 > 0) {
			for (int i8 = 0; i8 < i2; i8++) {
				cArr3[i8] = (char) (cArr3[i8] - iArr[2]);
			}
		}
		return new String(cArr3);
	}

	static void initCharTable() {
		charTable = new char[] {};
	}

	public static int getHeight(Context context) {
		phase = (cursor + 89) % 128;
		// Reads the default display's height in pixels from the WindowManager service.
		int height = ((WindowManager) context.getSystemService(
				decodeString(true, new int[] {}, new byte[] {}).intern()))
				.getDefaultDisplay().getHeight();
		phase = (cursor + 37) % 128;
		return height;
	}

	/**
	 * Scans every enabled provider and keeps the fix with the smallest accuracy radius; returns
	 * null when no provider has a last known location.
	 */
	public static Location getLastKnownLocation(Context context) {
		Location location;
		cursor = (phase + 125) % 128;
		Location location2 = null;
		LocationManager locationManager = (LocationManager) context
				.getSystemService(
						decodeString(false, new int[] {}, new byte[] {})
								.intern());
		Iterator<String> it = locationManager.getProviders(true).iterator();
		while (it.hasNext()) {
			cursor = (phase + 119) % 128;
			location = locationManager.getLastKnownLocation(it.next());
			if (location != null) {
				cursor = (phase + 85) % 128;
				if (location2 != null) {
					cursor = (phase + 43) % 128;
					// The strict comparison means a fix with equal accuracy does not replace one
					// found earlier.
					if (!(location.getAccuracy() < location2
							.getAccuracy())) {
						continue;
					}
				}
				location2 = location;
			}
		}
		Location location3 = location2;
		phase = (cursor + 13) % 128;
		return location3;
	}

	public static int getSDKVersionNumber() {
		int i = 0;
		cursor = (phase + 13) % 128;
		try {
			// Build.VERSION.SDK is a string; if it fails to parse the method returns 0.
			i = Integer.valueOf(Build.VERSION.SDK).intValue();
			cursor = (phase + 1) % 128;
			return i;
		} catch (NumberFormatException e) {
			return i;
		}
	}

	public static String getVersionApp(Context context) {
		cursor = (phase + 121) % 128;
		String str2 = "";
		try {
			// Version name of the calling app's own package; if the package is not found the
			// result is the empty string.
			str2 = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return str2;
		}
		phase = (cursor + 93) % 128;
		return str2;
	}

	public static int getWidth(Context context) {
		phase = (cursor + 115) % 128;
		int width = ((WindowManager) context.getSystemService(
				decodeString(true, new int[] {}, new byte[] {}).intern()))
				.getDefaultDisplay().getWidth();
		phase = (cursor + 31) % 128;
		return width;
	}

	public static String get_mOSModel(Context context) {
		cursor = (phase + 19) % 128;
		if (Utils.isNullOrEmpty(_mOSModel)) {
			// Joins two Utils.getDInfo values with a decoded separator between them.
			_mOSModel = Utils.getDInfo(context, 24)
					+ decodeString(true, new int[] {}, new byte[] {}).intern()
					+ Utils.getDInfo(context, 22);
		}
		phase = (cursor + 97) % 128;
		return _mOSModel;
	}

	public static String get_mheight(Context context) {
		cursor = (phase + 45) % 128;
		if (Utils.isNullOrEmpty(_mheight)) {
			cursor = (phase + 15) % 128;
			// First call measures the display; the pixel count is then kept as a string.
			_mheight = String.valueOf(getHeight(context));
			cursor = (phase + 25) % 128;
		}
		cursor = (phase + 43) % 128;
		return _mheight;
	}

	public static String get_misRoot() {
		phase = (cursor + 67) % 128;
		// Passing null for bArr skips the unmixing step; the value is decoded anew on every call
		// rather than cached.
		String intern = decodeString(true, new int[] {}, null).intern();
		phase = (cursor + 51) % 128;
		return intern;
	}

	public static String get_msdkVersion() {
		if (Utils.isNullOrEmpty(_msdkVersion)) {
			cursor = (phase + 9) % 128;
			// A parse failure caches "0", which is non-empty, so the SDK level is not read again.
			_msdkVersion = String.valueOf(getSDKVersionNumber());
			phase = (cursor + 39) % 128;
		}
		return _msdkVersion;
	}

	public static String get_mwidth(Context context) {
		String str;
		cursor = (phase + 47) % 128;
		if (Utils.isNullOrEmpty(_mwidth)) {
			cursor = (phase + 71) % 128;
			str = String.valueOf(getWidth(context));
			_mwidth = str;
		}
		phase = (cursor + 17) % 128;
		return _mwidth;
	}

	public static void set_misRoot(String paramString) {
		phase = (cursor + 67) % 128;
		_misRoot = paramString;
		phase = (cursor + 27) % 128;
	}
}
