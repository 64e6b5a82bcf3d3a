package app.ui;

final class PermissionResultListener implements BaseActivity5.PermissionListener {

	@Override
	public final void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
		int granted = 0;
		for (int i = 0; i < permissions.length; ++i) {
			if (permissions[i].compareTo(keyString(new char[] { }, new char[] { }, '\ua0ce', new char[] { }, 472716823).intern()) == 0 ? grantResults[i] == 0 : false) {
				++granted;
				continue;
			}
			if (permissions[i].compareTo(keyString(new char[] { }, new char[] { }, '\u0e0d', new char[] { }, -294931287).intern()) == 0 ? grantResults[i] == 0 : false) {
				++granted;
			}
		}
		if (granted == 2) {
			owner.locateDevice(showDialog, callback);
		} else {
			owner.activity.prefStore.editor.putBoolean(keyString(new char[] { }, new char[] { }, '\u1232', new char[] { }, -1544064199).intern(), false);
			owner.activity.prefStore.editor.commit();
			owner.activity.prefStore.editor.putBoolean(keyString(new char[] { }, new char[] { }, '\u4b8e', new char[] { }, -1796730862).intern(), false);
			owner.activity.prefStore.editor.commit();
		}
	}

	private static long maskLong;
	private static int maskInt;
	private static char maskChar = '\u960c';
	private GpsLocator owner;
	private boolean showDialog;
	private GpsLocator.LocationCallback2 callback;

	// Decodes an encrypted string with a key stream mixed per character
	private static String keyString(char[] pkg, char[] cls, char methodKey, char[] paramKey, int result) {
		char[] m = paramKey.clone();
		char[] k = cls.clone();
		m[0] = (char) (methodKey ^ m[0]);
		k[2] += (char) result;
		result = pkg.length;
		char[] c = new char[result];
		for (int i = 0; i < result; ++i) {
			ArrayMixer.mix(m, k, i);
			c[i] = (char) (pkg[i] ^ m[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
		}
		return (new String(c));
	}

	PermissionResultListener(GpsLocator o, boolean s, GpsLocator.LocationCallback2 l) {
		owner = o;
		showDialog = s;
		callback = l;
	}
}
