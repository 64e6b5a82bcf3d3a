package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionState {
    private static int keyOffset;

    private static SessionState instance;

    public static final Marker2 placeholder;

    static {
        initKey();
        placeholder = new Marker2((byte) 0);
    }

    public String name;
    public transient JSONObject cachedJson;
    public String message;
    public int status;
    public String code;
    public String token;
    public String accessToken;
    public String secret;
    public String deviceId;
    public int version;
    public String encodedData;
    public String type;
    public String extra;
    public String dataKey;
    public int themeResId;
    public String kind;
    public String appKey;
    public String salt;

    public SessionState() {
        this.themeResId = com.brarador.Agribank3g.R.style.EkycAppTheme;
        this.kind = decode(new char[]{}, false, 4, 265, 1).intern();
    }

    public static final SessionState getInstance() {
        return instance;
    }

    public static final void setInstance(SessionState value) {
        instance = value;
    }

    public static void restoreInstance(Bundle bundle) {
        try {
            if (ImageHelper.getInstance() == null) {
                ImageHelper.setInstance(new ImageHelper());
            }
            ImageHelper cached = ImageHelper.getInstance();

            if (cached == null) {
                Intrinsics.throwNpe();
            }
            instance = cached.getCache().fromJson(bundle.getString(decode(new char[]{}, false, 10, 267, 6).intern()), SessionState.class);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final JSONObject getJson() {
        if (this.cachedJson == null) {
            String concat = this.encodedData;
            if (concat == null) {
                Intrinsics.throwNpe();
            }
            String key = this.dataKey;
            if (key == null) {
                Intrinsics.throwNpe();
            }
            String s = StringPadding.normalizeTwo(concat, key);
            decode(new char[]{}, false, 10, 269, 7).intern();
            try {
                return new JSONObject(s);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
        return this.cachedJson;
    }

    // Shifts each char by the key offset, rotates the result and optionally reverses it.
    public static String decode(char[] encoded, boolean reversed, int length, int shift, int rotation) {
        char[] chars = new char[length];
        int j = 0;

        while (j < length) {
            chars[j] = (char) (encoded[j] + shift);
            chars[j] -= keyOffset;
            j++;
        }

        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }

        if (reversed) {
            char[] reversedChars = new char[length];
            int index = 0;
            while (index < length) {
                reversedChars[index] = chars[length - index - 1];
                index++;
            }
            return new String(reversedChars);
        }

        return new String(chars);
    }

    static void initKey() {
        keyOffset = 191;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Marker2 {
        private Marker2() {
        }

        public Marker2(byte marker) {
            this();
        }
    }
}
