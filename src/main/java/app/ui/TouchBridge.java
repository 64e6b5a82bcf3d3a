package app.ui;

import android.content.Context;
import android.view.MotionEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class TouchBridge {
	private Method checkMethod;
	private Method probeMethod;
	public Object bridgeTarget;
	public Method touchMethod;

	private static char key0 = '\ued56', key1 = '\u5a7f', key2 = '\u390c', key3 = '\u91e5';
	private static int stepState = 1;
	private static int idx = 0;

	private static String decodeString(char[] encoded, int length) {
		/* decode loop */
		idx = (stepState + 11) % 128;
		char[] str = new char[encoded.length];
		char[] pair = new char[2];
		stepState = (idx + 97) % 128;
		for (int pos = 0; pos < encoded.length; pos += 2) {
			idx = (stepState + 27) % 128;
			pair[0] = encoded[pos];
			pair[1] = encoded[pos + 1];
			/* decipher two chars at a time */
			CharPairCipher.decode(pair, key0, key1, key2, key3);
			str[pos] = pair[0];
			str[pos + 1] = pair[1];
			stepState = (idx + 3) % 128;
		}
		return new String(str, 0, length);
	}

	public TouchBridge(Context context, Callback2 callback) {
		try {
			Class.forName(decodeString(new char[] {}, 33).intern());
			/* load class by name */
			Class<?> classOfInterface = Class.forName(decodeString(new char[] {}, 56).intern());
			checkMethod = classOfInterface.getMethod(decodeString(new char[] {}, 14).intern());
			probeMethod = classOfInterface.getMethod(decodeString(new char[] {}, 12).intern());
			Class<?>[] params = new Class<?>[] { MotionEvent.class };
			touchMethod = classOfInterface.getMethod(decodeString(new char[] {}, 12).intern(), params);
			/* create instance */ Constructor<?> c = classOfInterface.getConstructor(Context.class, getClass(), Callback2.class);
			bridgeTarget = c.newInstance(context, this, callback);
		} catch (Exception ex) {
			DebugLog.logWarning(decodeString(new char[] {}, 20).intern(), decodeString(new char[] {}, 59).intern());
		}
	}

	/** Invokes the probe method once the check method has been resolved **/
	public final boolean isEnabled() {
		stepState = (idx + 15) % 128;
		if (checkMethod != null) {
			/* call method */
			idx = (stepState + 101) % 128;
			boolean odd = idx % 2 != 0;
			try {
				return (Boolean) (!odd ? probeMethod.invoke(bridgeTarget) : probeMethod.invoke(bridgeTarget));
			} catch (Exception ex) {
				return false;
			}
		}
		return false;
	}

	/** Callback interface **/
	public interface Callback2 {
	}
}
