/*
 * Stores values in a private SharedPreferences file whose name comes from decodeString. Before
 * storage, keys pass through md5ToUuid and values through encryptData.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore4
{
	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;
	public Context context;

	public PreferenceStore4(Context context)
	{
		this.context = context;
		this.prefs = context.getSharedPreferences(PreferenceStore4.decodeString(6, 0, '\uaca3').intern(), Context.MODE_PRIVATE);
		// A single editor is created once and reused for every later write.
		this.editor = this.prefs.edit();
	}

	public final void saveString(String key, String data)
	{
		data = TicketUtils.encryptData(data, this.context);
		// Keys are transformed by md5ToUuid here and again in getFlag, so both look up the same
		// stored entry for the same caller key.
		this.editor.putString(TicketUtils.md5ToUuid(key), data);
		// commit writes synchronously before the method returns.
		this.editor.commit();

	}

	public final boolean getFlag(String key)
	{
		// A key that has never been stored reads as true.
		boolean flag = prefs.getBoolean(TicketUtils.md5ToUuid(key), true);
		return flag;
	}
	private static long cipherSeed = 3328405110752095298L;
	static private int opCount;
	static private int opSlot = 1;
	private static char[] cipherTable = {};

	/**
	 * Returns a new string of length chars taken from cipherTable starting at offset.
	 */
	private static String decodeString(int length, int offset, char xorKey) {
		// Logic giải mã:
		// result[i] = ((cipherTable[offset + i] ^ (i * cipherSeed)) ^ xorKey)
		int limit = length;
		int start = offset;
		// Tạo một mảng ký tự tạm thời
		char[] buffer = new char[limit];
		for (int i = 0; i < limit; i++) {
			buffer[i] = (char) ((cipherTable[start + i] ^ (i * cipherSeed)) ^ xorKey);
		}
		return new String(buffer);
	}

}
