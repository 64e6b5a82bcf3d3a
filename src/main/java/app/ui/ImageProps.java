package app.ui;

import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.react.bridge.ReadableArray;

import java.lang.ref.WeakReference;

public class ImageProps {
    private static int counter = 1;
    private static int[] emptyChars = new int[]{};
    private static int seed;
    public String cacheKey;
    public String tag;
    public boolean progressive;
    public LayerType headers;
    public Boolean loadNow;
    public Float blurRadius;
    public Float borderRadius;
    public ImageView.ScaleType scaleType;
    public Boolean cacheEnabled;
    public String uri;
    public ReadableArray sources;
    public final WeakReference<LottieAnimationView> viewRef;

    // Each int holds two chars; every two ints form a block that is run through the cipher.
    public static String decodeChars(int[] chars, int length) {
        int i = seed + 31;
        counter = i % 128;
        char[] buf;
        char[] decoded;
        int[] key;
        int k;
        if (i % 2 == 0) {
            buf = new char[3];
            decoded = new char[(chars.length * 0)];
            key = (int[]) emptyChars.clone();
            k = 1;
        } else {
            buf = new char[4];
            decoded = new char[(chars.length << 1)];
            key = (int[]) emptyChars.clone();
            k = 0;
        }
        while (k < chars.length) {
            buf[0] = (char) (chars[k] >> 16);
            buf[1] = (char) chars[k];
            int i2 = k + 1;
            buf[2] = (char) (chars[i2] >> 16);
            buf[3] = (char) chars[i2];
            BlockCipher.transform(buf, key, false);
            int i3 = k << 1;
            decoded[i3] = buf[0];
            decoded[i3 + 1] = buf[1];
            decoded[i3 + 2] = buf[2];
            decoded[i3 + 3] = buf[3];
            k += 2;
        }
        String block = new String(decoded, 0, length);
        i = counter + 21;
        seed = i % 128;
        if (i % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
        return block;
    }

    public ImageProps(LottieAnimationView view) {
        this.viewRef = new WeakReference<>(view);
    }
}
