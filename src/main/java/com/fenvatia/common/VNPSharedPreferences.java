/*
 * Stores and reads typed values in one private Android preferences file and keeps one lazily
 * created shared instance. Both constructors open the file once and hold a single editor, which
 * every setter reuses and commits at once. Getters never fail on a missing key and return a fixed
 * default instead. The static block runs initConstants when the class loads, so decodeString has
 * its tables ready before newInstance or the one-argument constructor build file names from them.
 */
package com.fenvatia.common;

import android.content.Context;
import android.content.SharedPreferences;

public class VNPSharedPreferences {

	public static final String PREFERENCE_NAME = "Hotel setting";

	public static String CLIENT_ID = "CLIENT_ID";

	/**
	 * Opened once per object; removefile and the getters read through it.
	 */
	SharedPreferences my_share;
	/**
	 * Created once in the constructor and shared by every setter, so each setter's commit also
	 * writes anything still pending on this editor.
	 */
	SharedPreferences.Editor editor;

	/**
	 * The stored file name is fileName followed by a suffix that decodeString builds at runtime.
	 */
	public VNPSharedPreferences(Context context, String fileName) {
		my_share = context.getSharedPreferences(fileName
				+ decodeString(-648077722, 1445832040, (short) 28, -96, (byte) 67).intern(), Context.MODE_PRIVATE);
		editor = my_share.edit();
	}

	/**
	 * The name is a plain concatenation of the two strings, with no suffix added.
	 */
	public VNPSharedPreferences(Context con, String nameOfShare, String leftString) {
		my_share = con.getSharedPreferences(nameOfShare + leftString, Context.MODE_PRIVATE);
		editor = my_share.edit();
	}
	
	private static VNPSharedPreferences instance;

	/**
	 * Only the first call's context is used; later calls return the cached object and ignore their
	 * argument.
	 */
	public static VNPSharedPreferences newInstance(Context context) {
		if (instance == null) {
			instance = new VNPSharedPreferences(context,
					decodeString(-648077720, 1445832029, (short) -34, -96, (byte) -44).intern());
		}
		return instance;
	}

	/**
	 * Uses a new editor to remove every key and commits synchronously; the shared editor is left
	 * as it is.
	 */
	public void removefile() {
		if (my_share != null) {
			my_share.edit().clear().commit();
		}
	}

	public boolean checkKey(String key) {
		if (my_share.contains(key)) {
			return true;
		} else
			return false;
	}

	/**
	 * commit writes synchronously before returning; its success flag is dropped.
	 */
	public void setString(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * A missing key yields the empty string, never null from this default.
	 */
	public String getString(String key) {
		return my_share.getString(key, "");
	}

	public void setLong(String key, long value) {
		editor.putLong(key, value);
		editor.commit();
	}

	public long getLong(String key) {
		return my_share.getLong(key, 0);
	}

	public void setInt(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	public int getInt(String key) {
		return my_share.getInt(key, 0);
	}

	public boolean getBoolean(String key) {
		return my_share.getBoolean(key, false);
	}

	/**
	 * Same lookup as getBoolean but a missing key reads as true.
	 */
	public boolean getBooleanTrue(String key) {
		return my_share.getBoolean(key, true);
	}

	public void setBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		editor.commit();
	}

	private static int shift;
	private static int keyOffset;
	private static int charKey;
	private static short[] shortTable;
	private static byte[] byteTable;

	/**
	 * Called only from the static block, so these values are set before any decodeString call.
	 */
	private static void initConstants() {
		charKey = -1445831957;
		byteTable = new byte[]{};
		keyOffset = 648077722;
		shift = 95;
	}

	// Decodes an obfuscated string; the length is read from the table when the given one is -1
	private static String decodeString(int offset, int tableIndex, short key, int xorMask, byte shiftValue) {
        StringBuilder sb = new StringBuilder();
        // For example, the calls in this class pass -96, and -96 plus shift 95 gives -1, which
        // selects the length-from-table path.
        int length = xorMask + shift;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            length = (byteTable != null) ? (byte)(byteTable[keyOffset + offset] + shift) : (short)(shortTable[keyOffset + offset] + shift);
        }
        if (length > 0) {
            // The index starts at the end of the entry and walks backward, one step per character
            // after the first.
            int idx = offset + length - 2;
            idx += keyOffset;
            idx += lengthFromTable ? 1 : 0;
            // The first character comes from tableIndex plus charKey alone; every later one is the
            // previous character plus a masked table value.
            char c = (char)(tableIndex + charKey);
            sb.append(c);
            for (int j = 1; j < length; j++) {
                if (byteTable != null) {
                    int val = idx - 1;
                    c = (char)(c + ((byte) (byteTable[idx] + key) ^ shiftValue));
                    idx = val;
                } else {
                    int val = idx - 1;
                    c = (char)(c + ( (short) (shortTable[idx] + key) ^ shiftValue));
                    idx = val;
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }

    static {
        initConstants();
    }
}
