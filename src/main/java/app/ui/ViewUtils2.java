package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.brarador.Agribank3g.R;

import org.json.JSONObject;

// View helpers; their check messages are decoded at runtime from obfuscated tables
public final class ViewUtils2 {

    public static final String getStringOrEmpty(JSONObject json, String key) {
        try {
            int i = opCounter + 1;
            resultCounter = i % 128;
            if (i % 2 == 0) {
                Intrinsics.checkNotNullParameter(json, decodeString(-1419362593, 1743366350, (short) 92, 27698, (byte) 1).intern());
                Intrinsics.checkNotNullParameter(key, unscrambleChars(new char[]{}, 3).intern());
                if (!json.has(key)) {
                    return "";
                }
            } else {
                Intrinsics.checkNotNullParameter(json, decodeString(-1419362593, 1743366350, (short) -10, -19384, (byte) 0).intern());
                Intrinsics.checkNotNullParameter(key, unscrambleChars(new char[]{}, 3).intern());
                if (!json.has(key)) {
                    return "";
                }
            }

            String value = json.getString(key);
            Intrinsics.checkNotNullExpressionValue(value, decodeString(-1419362575, 1743366417, (short) 62, -19389, (byte) 0).intern());
            int i2 = opCounter + 5;
            resultCounter = i2 % 128;
            if (i2 % 2 == 0) {
                i2 = 73 / 0;
                return value;
            }
            return value;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final void setClickAction(View clickView, Function1<? super View, Unit> handler) {
        Intrinsics.checkNotNullParameter(clickView, decodeString(-1419362477, 1743366350, (short) 58, -19375, (byte) 0).intern());
        Intrinsics.checkNotNullParameter(handler, decodeString(-1419362450, 1743366425, (short) -113, -19392, (byte) 0).intern());

        // Runs the handler for the clicked view and swallows any exception it throws
        final class SafeClickAction extends Lambda implements Function1 {
            private static char mask = (char) 47047;
            private static long seedBits;
            private static int counter;
            private static int offset;
            private static int state = 1;
            private Function1 action;

            SafeClickAction(Function1 action) {
                super(1);
                this.action = action;
            }

            @Override
            public final Object invoke(Object o) {
                int i = state + 117;
                counter = i % 128;
                View it = (View) o;
                Intrinsics.checkNotNullParameter(it, decodeText(new char[]{}, new char[]{}, (char) 50626, new char[]{}, 0).intern());
                try {
                    this.action.invoke(it);
                } catch (Exception e) {
                    decodeText(new char[]{}, new char[]{}, (char) 59364, new char[]{}, 0).intern();
                }
                Unit unit = Unit.INSTANCE;
                int i2 = counter + 85;
                state = i2 % 128;
                if (i2 % 2 != 0) {
                    return unit;
                }
                Object obj = null;
                obj.hashCode();
                return unit;
            }

            // Decodes data with a key that the cipher advances for every char
            private static String decodeText(char[] data, char[] block, char keyMask, char[] key, int increment) {
                char[] blob = (char[]) key.clone();
                char[] blockCopy = (char[]) block.clone();
                int k = 0;
                blob[0] = (char) (keyMask ^ blob[0]);
                blockCopy[2] += (char) increment;
                int length = data.length;
                char[] result = new char[length];

                while (k < length) {
                    int j = state + 45;
                    counter = j % 128;
                    CharCipher.advance(blob, blockCopy, k);
                    result[k] = (char) (data[k] ^ blob[(k + 3) % 4] ^ seedBits ^ offset ^ mask);
                    k++;
                }

                String out = new String(result);
                int j = state + 11;
                counter = j % 128;
                return out;
            }
        }

        clickView.setOnClickListener(new ThrottledClickListener2(new SafeClickAction(handler)));
        int i = opCounter + 11;
        resultCounter = i % 128;
    }

    public static final void showView(View visibleView) {
        int i = resultCounter + 65;
        opCounter = i % 128;
        Intrinsics.checkNotNullParameter(visibleView, decodeString(-1419362429, 1743366350, (short) 9, -19388, (byte) 0).intern());
        visibleView.setVisibility(0);
        int i2 = opCounter + 63;
        resultCounter = i2 % 128;
    }

    public static final void hideView(View hiddenView) {
        int i = opCounter + 81;
        resultCounter = i % 128;
        int visibility;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(hiddenView, decodeString(-1419362440, 1743366350, (short) 52, 27059, (byte) 1).intern());
            visibility = 93;
        } else {
            Intrinsics.checkNotNullParameter(hiddenView, decodeString(-1419362440, 1743366350, (short) 120, -19391, (byte) 0).intern());
            visibility = 8;
        }
        hiddenView.setVisibility(visibility);
        int i2 = opCounter + 45;
        resultCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        Object[] arr = (Object[]) null;
        int len = arr.length;
    }

    public static final void makeInvisible(View blankView) {
        int i = resultCounter + 121;
        opCounter = i % 128;
        Intrinsics.checkNotNullParameter(blankView, unscrambleChars(new char[]{}, 17).intern());
        blankView.setVisibility(4);
        int i2 = resultCounter + 15;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        Object[] arr = (Object[]) null;
        int len = arr.length;
    }

    public static final View inflateView(ViewGroup parent, int layoutRes) {
        int i = opCounter + 63;
        resultCounter = i % 128;
        Intrinsics.checkNotNullParameter(parent, decodeString(-1419362562, 1743366350, (short) -24, -19390, (byte) 0).intern());
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(root, decodeString(-1419362550, 1743366390, (short) -108, -19353, (byte) 0).intern());
        int i2 = opCounter + 25;
        resultCounter = i2 % 128;
        return root;
    }

    public static final void loadImage(ImageView dest, String url) {
        int i = resultCounter + 63;
        opCounter = i % 128;
        Intrinsics.checkNotNullParameter(dest, decodeString(-1419362501, 1743366350, (short) 39, -19390, (byte) 0).intern());
        Intrinsics.checkNotNullParameter(url, unscrambleChars(new char[]{}, 3).intern());
        Picasso picasso = Picasso.with(dest.getContext());
        RequestCreator loader = picasso.load(url);
        loader = loader.placeholder(R.drawable.ses_img_fail);
        loader.into(dest);
        int i2 = opCounter + 97;
        resultCounter = i2 % 128;
    }

    // Rebuilds a string as running sums of deltas read backwards from the byte or short table
    private static String decodeString(int seedA, int seedB, short shift, int idx, byte isRaw) {
        StringBuilder sb = new StringBuilder();
        int length = idx + tableBias;

        boolean useByte;
        if (length == -1) {
            int i = opCounter + 3;
            resultCounter = i % 128;
            useByte = true;
        } else {
            useByte = false;
        }

        if (useByte) {
            if (byteTable != null) {
                int i = resultCounter + 93;
                opCounter = i % 128;
                length = (byte) (byteTable[tableOffset + seedA] + tableBias);
            } else {
                length = (short) (shortTable[tableOffset + seedA] + tableBias);
            }
        }

        if (length > 0) {
            int pos = seedA + length - 2 + tableOffset;
            int skip;
            if (useByte) {
                int i2 = resultCounter + 41;
                opCounter = i2 % 128;
                skip = 1;
            } else {
                skip = 0;
            }
            pos += skip;
            char base = (char) (seedB + xorSeed);
            sb.append(base);

            for (int i = 1; i < length; i++) {
                short delta;
                if (byteTable == null) {
                    delta = (short) (shortTable[pos] + shift);
                } else {
                    delta = (byte) (byteTable[pos] + shift);
                }
                pos--;
                base += delta ^ isRaw;
                sb.append(base);
            }
        }

        return sb.toString();
    }

    // Decodes the chars pairwise with the block cipher and keeps the first length chars
    private static String unscrambleChars(char[] src, int length) {
        int c = opCounter + 45;
        resultCounter = c % 128;
        char[] result;
        char[] buffer;
        int i;

        if (c % 2 != 0) {
            result = new char[src.length];
            buffer = new char[2];
            i = 0;
        } else {
            result = new char[src.length];
            buffer = new char[4];
            i = 1;
        }
        int c1 = opCounter + 35;
        resultCounter = c1 % 128;
        while (i < src.length) {
            int c2 = opCounter + 81;
            resultCounter = c2 % 128;
            buffer[0] = src[i];
            int nextIdx = i + 1;
            buffer[1] = src[nextIdx];
            PairCipher.decode(buffer, charKeyC, charKeyD, charKeyA, charKeyB);
            result[i] = buffer[0];
            result[nextIdx] = buffer[1];
            i = i + 2;
        }

        return new String(result, 0, length);
    }

    public static final void logException(Exception ex) {
        String tag;
        int i = resultCounter + 3;
        opCounter = i % 128;
        if (i % 2 != 0) {
            tag = decodeString(-1419362489, 1743366350, (short) 126, 16237, (byte) 1).intern();
        } else {
            tag = decodeString(-1419362489, 1743366350, (short) 54, -19390, (byte) 0).intern();
        }
        Intrinsics.checkNotNullParameter(ex, tag);
        int j = opCounter + 77;
        resultCounter = j % 128;
    }

    public static final void logThrowable(Throwable err) {
        int shift;
        int mask;
        int flag;

        int j = opCounter + 55;
        resultCounter = j % 128;
        if (j % 2 == 0) {
            shift = 40;
            mask = 29752;
            flag = 1;
        } else {
            shift = 54;
            mask = -19390;
            flag = 0;
        }

        Intrinsics.checkNotNullParameter(err, decodeString(-1419362489, 1743366350, (short) shift, mask, (byte) flag).intern());
        int k = resultCounter + 33;
        opCounter = k % 128;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Static tables for string decoding
    private static short[] shortTable = {};
    private static byte[] byteTable;
    private static int xorSeed = -1743366314;
    private static int tableOffset = 1419362593;
    private static int tableBias = 19403;
    private static char charKeyA = 15794;
    private static char charKeyB = 1431;
    private static char charKeyC = 60231;
    private static char charKeyD = 44530;
    private static int opCounter = 0;
    private static int resultCounter = 1;
}
