package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.io.StringReader;
import java.util.HashMap;
import java.util.regex.Pattern;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

public final class FontHelper {
    public HashMap<String, String> cache;
    private Typeface mediumFont;
    public Pattern pattern;
    private Typeface regularFont;
    public static boolean debugMode = false;
    private static FontHelper instance = null;
    private static char[] encodedChars = {};
    private static long charKey = 3383061712383679954L;

    // Rebuilds a string of the given length from the encoded character table, starting at offset.
    public static String decodeString(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) ((encodedChars[offset + index] ^ (((long) index) * charKey)) ^ ((long) key));
        }
        return new String(chars);
    }

    public static int dpToPx(float dp, Context context) {
        int px = (int) (dp * (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f));
        return px;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson converter = builder.create();
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return cls.cast(converter.fromJson(reader, cls));
    }

    // Applies a fixed series of regex replacements.
    public static String sanitize(String text) {
        String replaced = text.replaceAll(decodeString(1, 93, '\0').intern(), decodeString(1, 94, '\u6073').intern()).replaceAll(decodeString(9, 95, '\0').intern(), decodeString(1, 104, '\u01be').intern()).replaceAll(decodeString(21, 105, '\u1bf6').intern(), decodeString(1, 126, '\u5eaf').intern()).replaceAll(decodeString(33, 127, '\ufee8').intern(), decodeString(1, 25, '\0').intern()).replaceAll(decodeString(9, 160, '\ua4db').intern(), decodeString(1, 169, '\0').intern()).replaceAll(decodeString(21, 170, '\0').intern(), decodeString(1, 1, '\u6a22').intern()).replaceAll(decodeString(33, 191, '\u366e').intern(), decodeString(1, 35, '\uea21').intern()).replaceAll(decodeString(46, 224, '\u70eb').intern(), decodeString(1, 81, '\u0b05').intern()).replaceAll(decodeString(33, 270, '\0').intern(), decodeString(1, 47, '\u4cc3').intern()).replaceAll(decodeString(9, 303, '\u58df').intern(), decodeString(1, 312, '\0').intern()).replaceAll(decodeString(33, 313, '\ua393').intern(), decodeString(1, 71, '\ufd51').intern()).replaceAll(decodeString(21, 346, '\u85cf').intern(), decodeString(1, 367, '\0').intern()).replaceAll(decodeString(9, 368, '\0').intern(), decodeString(1, 377, '\0').intern()).replaceAll(decodeString(1, 378, '\0').intern(), decodeString(1, 379, '\0').intern());
        return replaced;
    }

    public static FontHelper getInstance() {
        if (instance == null) {
            instance = new FontHelper();
        }
        return instance;
    }

    // Style 1 selects the medium font, any other value the regular one; both are loaded lazily.
    public final Typeface getTypeface(int style, Context context) {
        if (style == 1) {
            if (this.mediumFont == null) {
                this.mediumFont = Typeface.createFromAsset(context.getAssets(), "fonts/Medium.ttf");
            }
            return this.mediumFont;
        }
        if (this.regularFont == null) {
            this.regularFont = Typeface.createFromAsset(context.getAssets(), "fonts/Regular.ttf");
        }
        return this.regularFont;
    }
}
