package app.ui;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** MAC helper **/
public final class MacUtil {
	private static int stateState = 1;
	private static int stateIdx = 0;

	private static int charOffset = 39;

	private static String decodeString(char[] encoded, boolean reverse, int len, int delta, int moveBits) {
		String str;
		/* decode loop */
		char[] str1 = new char[len];
		int pos = 0;
		while (pos < len) {
			stateState = (stateIdx + 33) % 128;
			if (stateState % 2 == 0) {
				str1[pos] = (char) (encoded[pos] + delta);
				str1[pos] = (char) (str1[pos] >>> charOffset);
				pos += 72;
				continue;
			}
			str1[pos] = (char) (encoded[pos] + delta);
			str1[pos] -= charOffset;
			pos++;
		}
		/* rotate left by moveBits chars */
		if (moveBits > 0) {
			stateState = (stateIdx + 93) % 128;
			char[] str2 = new char[len];
			System.arraycopy(str1, 0, str2, 0, len);
			System.arraycopy(str2, 0, str1, len - moveBits, moveBits);
			System.arraycopy(str2, moveBits, str1, 0, len - moveBits);
		}
		/* reverse */
		if (reverse) {
			stateIdx = (stateState + 121) % 128;
			char[] str3 = new char[len];
			stateIdx = (stateState + 117) % 128;
			for (int pos2 = 0; pos2 < len; pos2++) {
				str3[pos2] = str1[len-pos2-1];
			}
			stateState = (stateIdx + 27) % 128;
			str1 = str3;
		}
		str = new String(str1);
		return str;
	}

	/** Returns the MAC of the given data computed with the given key **/
	public static byte[] mac(byte[] data, byte[] key) {
		try {
			byte[] ret;
			Mac mac = Mac.getInstance(decodeString(new char[] {}, false, 10, 114, 8).intern());
			mac.init(new SecretKeySpec(key, decodeString(new char[] {}, false, 10, 114, 8).intern()));
			mac.update(data);
			ret = mac.doFinal();
			stateState = (stateIdx + 69) % 128;
			if (stateState % 2 == 0) {
				Object[] s = null;
				int len = s.length;
			}
			return ret;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/** Rethrows any throwable without declaring it **/
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
