/*
 * Collects log lines in a shared in-memory buffer while mail logging is on. The d and e overloads
 * check ALLOW_LOG, build a line from decoded fragments, the configured tag, a class name or tag
 * and the message or exception text, and pass it to logSentMail. logSentMail appends the line and
 * the decoded line ending to strBufferLog only while SEND_LOG_MAIL is set. Every fixed string
 * piece comes from decodeString, which reads the keys set by initKeys. logLargeString cuts long
 * text into pieces of at most 3000 characters and sends each one through d.
 */
package com.fenvatia.common;

import com.fenvatia.config.SEGDefaultConfig;

public class LogSEGVNP {

	private static boolean ALLOW_LOG = true;
	/**
	 * Off by default, so nothing is buffered until setSendLogMail(true) is called, even while
	 * ALLOW_LOG is on.
	 */
	private static boolean SEND_LOG_MAIL = false;
	/**
	 * Public and static, so callers outside this class read the collected lines from here; this
	 * class only ever appends to it.
	 */
	public static StringBuffer strBufferLog;
	private static String newLine = "";
	// counters that drive the opaque branches of this class
	private static int sequenceIndex=1, sequenceCounter;
	// decoding keys, filled in by initKeys()
	private static int offsetKey, shiftKey, xorKey;
	private static short[] dataShorts;
	private static byte dataBytes[];

	static {
		// Must run before the decoding below, because decodeString reads offsetKey, shiftKey,
		// xorKey and dataBytes, which hold nothing until initKeys fills them.
		initKeys();
		strBufferLog = new StringBuffer();
		// The line ending is a system property whose key is itself decoded, followed by a second
		// decoded fragment.
		newLine = System.getProperty(
				decodeString(1932493890, 1779603490, (short) -51, -80, (byte) 0)
						.intern())
				+ decodeString(1932493904, 1779603442, (short) -71, -80, (byte) 0)
						.intern();
		int i = sequenceCounter + 3;
		sequenceIndex = i % 128;
		if (i % 2 == 0) {
			int trap = 12 / 0;
		}
	}

	static void initKeys() {
		xorKey=-1779603382;
		dataBytes=new byte[]{
		};
		offsetKey=-1932493890;
		shiftKey=79;
	}

	// Rebuilds a string from a start char and the deltas stored in dataBytes/dataShorts
	private static String decodeString(int offSetIndex, int baseChar, short strChars, int returnCount, byte shiftIndex)
	{
		StringBuilder returnBuilder = new StringBuilder();
		// With the callers' returnCount of -80 and shiftKey 79 the sum is -1, which switches to
		// the length stored in the table at offsetKey + offSetIndex.
		int strCount = returnCount + shiftKey;
		boolean offCharBool = false;
		if (strCount == -1) {
			int counter = sequenceIndex + 51;
			sequenceCounter = counter % 128;
			offCharBool = true;
		}
		if (offCharBool) {
			if (dataBytes != null) {
				strCount = (byte) (dataBytes[offsetKey + offSetIndex] + shiftKey);
			} else {
				strCount = (short) (dataShorts[offsetKey + offSetIndex] + shiftKey);
			}
		}
		if (strCount > 0)
		{
			// Deltas are read backwards from posCount, the last slot of this string's entry; the
			// added 1 skips the slot that holds the length.
			int posCount = offSetIndex + strCount - 2 + offsetKey + (offCharBool ? 1 : 0);
			// The first character is baseChar plus xorKey; each later one is the previous
			// character plus a delta XOR shiftIndex.
			char shiftChar = (char) (baseChar + xorKey);
			returnBuilder.append(shiftChar);
			for (int index = 1; index < strCount; index++)
			{
				int counter = sequenceIndex + 77;
				sequenceCounter = counter % 128;
				short delta;
				if (dataBytes != null) {
					delta = (byte) (dataBytes[posCount] + strChars);
				} else {
					delta = (short) (dataShorts[posCount] + strChars);
				}
				posCount--;
				shiftChar += delta ^ shiftIndex;
				returnBuilder.append(shiftChar);
			}
		}
		String decodestring=returnBuilder.toString();
		int counter = sequenceIndex + 35;
		sequenceCounter = counter % 128;
		if (counter % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return decodestring;
	}

	/**
	 * Logs message under the class name of object; any exception while building the line, such as
	 * from a null object, is caught and dropped, so callers never see a failure from here.
	 */
	public static void d(Object object, String message)
	{
		int offsetBytes = sequenceCounter + 115;
		sequenceIndex = offsetBytes % 128;
		try{if(ALLOW_LOG)
		{
			SEGDefaultConfig.getConfig().getTAG();
			decodeString(1932493909, 1779603440, (short) -90, -80, (byte) 0).intern();
			logSentMail(decodeString(1932493911, 1779603458, (short) 25, -80, (byte) 0).intern() + SEGDefaultConfig.getConfig().getTAG() + 
					decodeString(1932493917, 1779603475, (short) -117, -80, (byte) 0).intern() + object.getClass().getName() + 
					decodeString(1932493921, 1779603440, (short) -17, -80, (byte) 0).intern() + message);
			return;
		}
		
		}catch(Exception ex){}
		offsetBytes = sequenceCounter + 125;
		sequenceIndex = offsetBytes % 128;
	}
	
	/**
	 * Same line layout as the Object overload, with the caller's tag in place of a class name.
	 */
	public static void d(String tag, String message)
	{
		boolean logged = false;
		try{if(ALLOW_LOG)
		{
			SEGDefaultConfig.getConfig().getTAG();
			decodeString(1932493921, 1779603440, (short) -17, -80, (byte) 0).intern();
			logSentMail(decodeString(1932493911, 1779603458, (short) 25, -80, (byte) 0).intern() + SEGDefaultConfig.getConfig().getTAG() + 
					decodeString(1932493917, 1779603475, (short) -117, -80, (byte) 0).intern() + tag + 
					decodeString(1932493921, 1779603440, (short) -17, -80, (byte) 0).intern() + message);
			logged = true;
		}
		
		}catch(Exception ex){}
		if (logged) {
			int offsetBytes = sequenceCounter + 3;
			sequenceIndex = offsetBytes % 128;
			if (offsetBytes % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return;
		}
		int offsetBytes = sequenceCounter + 71;
		sequenceIndex = offsetBytes % 128;
	}
	
	/**
	 * Uses a different decoded prefix than d and appends ex.toString(), so only the exception's
	 * class and message are recorded, not its stack trace.
	 */
	public static void e(Object object, Exception ex)
	{
		int offsetBytes = sequenceCounter + 15;
		sequenceIndex = offsetBytes % 128;
		try{if(ALLOW_LOG)
		{SEGDefaultConfig.getConfig().getTAG();
			logSentMail(decodeString(1932493924, 1779603458, (short) -4, -80, (byte) 0).intern() + SEGDefaultConfig.getConfig().getTAG() + 
			decodeString(1932493917, 1779603475, (short) -117, -80, (byte) 0).intern() + object.getClass().getName() + 
					decodeString(1932493921, 1779603440, (short) -17, -80, (byte) 0).intern() + ex.toString());
			return;
		}
		
		}catch(Exception e){}
		offsetBytes = sequenceIndex + 23;
		sequenceCounter = offsetBytes % 128;
	}
	
	public static void e(String tag, Exception ex)
	{
		int offsetBytes = sequenceCounter + 23;
		sequenceIndex = offsetBytes % 128;
		try{if(ALLOW_LOG)
		{SEGDefaultConfig.getConfig().getTAG();
			logSentMail(decodeString(1932493924, 1779603458, (short) -4, -80, (byte) 0).intern() + SEGDefaultConfig.getConfig().getTAG() + 
			decodeString(1932493917, 1779603475, (short) -117, -80, (byte) 0).intern() + tag + 
					decodeString(1932493921, 1779603440, (short) -17, -80, (byte) 0).intern() + ex.toString());
			return;
		}
		
		}catch(Exception ex2){}
		offsetBytes = sequenceCounter + 61;
		sequenceIndex = offsetBytes % 128;
		if (offsetBytes % 2 == 0) {
			int trap = 74 / 0;
		}
	}
	
	public static boolean isAllowLog()
	{
		boolean retVal;
		int offSetIndex = sequenceCounter + 87;
		sequenceIndex = offSetIndex % 128;
		if (offSetIndex % 2 != 0)
		{
			retVal = ALLOW_LOG;
		}
		else
		{
			retVal = ALLOW_LOG;
			int trap = 86 / 0;
		}
		return retVal;
	}
	
	public static boolean isSendLogMail()
	{
		int offSetIndex = sequenceCounter + 71;
		sequenceIndex = offSetIndex % 128;
		boolean retVal=SEND_LOG_MAIL;
		offSetIndex = sequenceCounter + 87;
		sequenceIndex = offSetIndex % 128;
		return retVal;
	}
	
	public static void setAllowLog(boolean allowLog)
	{
		int offSetIndex = sequenceCounter + 59;
		sequenceIndex = offSetIndex % 128;
		if(offSetIndex%2==0)
		{
			ALLOW_LOG = allowLog;
			int trap = 44 / 0;
		}
		else
		{ALLOW_LOG = allowLog;}
	}
	
	public static void setSendLogMail(boolean sendEmail)
	{
		int offSetIndex = sequenceCounter + 121;
		sequenceIndex = offSetIndex % 128;
		SEND_LOG_MAIL = sendEmail;
		if (offSetIndex % 2 == 0) {
			int trap = 17 / 0;
		}
	}
	
	/**
	 * Public, so it can also be called directly; it does not check ALLOW_LOG, only SEND_LOG_MAIL.
	 */
	public static void logSentMail(String message)
	{
		int offSetIndex = sequenceIndex + 105;
		sequenceCounter = offSetIndex % 128;
		if(SEND_LOG_MAIL)
		{
			strBufferLog.append(message).append(newLine);
		}
		offSetIndex = sequenceIndex + 81;
		sequenceCounter = offSetIndex % 128;
		if (offSetIndex % 2 != 0)
		{
			int length = ((Object[]) null).length;
		}
	}
	
	/**
	 * For example, 7000 characters go out as two 3000-character pieces and a final 1000-character
	 * piece; a null longString fails on length() here, outside the catch in d.
	 */
	public static void logLargeString(Object object,String longString )
	{
		while(longString.length() > 3000)
		{
			d( SEGDefaultConfig.getConfig().getTAG(), object.getClass().getName() + decodeString(1932493909, 1779603440, (short) -90, -80, (byte) 0).intern() + longString.substring(0, 3000));
			// After the first piece object holds a String, so later pieces carry java.lang.String
			// as their class name rather than the caller's class.
			object = SEGDefaultConfig.getConfig().getTAG();
			longString =  longString.substring(3000);
			int strCount = sequenceIndex + 69;
			sequenceCounter = strCount % 128;
		}
		// The last piece, at most 3000 characters, is logged with the tag alone and no class-name
		// prefix.
		d( SEGDefaultConfig.getConfig().getTAG(), longString );
	}
}
