package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import com.brarador.Agribank3g.R;

final class ContainerFlashRunnable implements Runnable {
    private static boolean useBytes = true;
    private static int charShift = 289;
    private static int flowCounter = 1;
    private static int flowState;
    private static char[] charTable = {};
    private static boolean useChars = true;
    final ShotCaptureHandler this$0;

    @Override // java.lang.Runnable
    public final void run() {
        FrameLayout flash_container = (FrameLayout) this.this$0.activity.findCachedView(R.id.container);
        Intrinsics.checkNotNull(flash_container, decode(127, null, null, new byte[]{}).intern());
        flash_container.setForeground(new ColorDrawable(-1));
        ContainerFlashRunnable self = this;
        ((FrameLayout) this.this$0.activity.findCachedView(R.id.container)).postDelayed(new Runnable() {
            private static long mixKey = -479725115862044203L;
            private static int flowCounter = 1;
            private static int flowState;

            @Override // java.lang.Runnable
            public final void run() {
                int next = flowCounter + 75;
                flowState = next % 128;
                FrameLayout container;
                String label;
                if (next % 2 == 0) {
                    container = (FrameLayout) self.this$0.activity.findCachedView(R.id.container);
                    label = decode(new char[]{}, 1);
                } else {
                    container = (FrameLayout) self.this$0.activity.findCachedView(R.id.container);
                    label = decode(new char[]{}, 1);
                }
                Intrinsics.checkNotNull(container, label.intern());
                container.setForeground(null);
                flowCounter = (flowState + 33) % 128;
            }

            // Decodes an obfuscated string literal.
            private static String decode(char[] cArr, int i) {
                int start = flowState + 125;
                flowCounter = start % 128;
                char[] chars;
                int index;
                if (start % 2 == 0) {
                    chars = StringDecoder7.unpack(mixKey, cArr, i);
                    index = 3;
                } else {
                    chars = StringDecoder7.unpack(mixKey, cArr, i);
                    index = 4;
                }
                while (index < chars.length) {
                    flowState = (flowCounter + 69) % 128;
                    long mixed = chars[index] ^ chars[index % 4];
                    long position = index - 4;
                    chars[index] = (char) (int) (position * mixKey ^ mixed);
                    index++;
                }
                return new String(chars, 4, chars.length - 4);
            }
        }, 50L);
        int next = flowState + 75;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        // throws NullPointerException
        int length = ((Object[]) null).length;
    }

    ContainerFlashRunnable(ShotCaptureHandler shotCaptureHandler) {
        this.this$0 = shotCaptureHandler;
    }

    // Decodes an obfuscated string literal from the character table.
    private static String decode(int i, char[] cArr, int[] iArr, byte[] bArr) {
        char[] table = charTable;
        int shift = charShift;
        if (useBytes) {
            int length = bArr.length;
            char[] out = new char[length];
            int index = 0;
            while (index < length) {
                out[index] = (char) (table[bArr[length - 1 - index] + i] - shift);
                index++;
                flowState = (flowCounter + 27) % 128;
            }
            return new String(out);
        }
        if (useChars) {
            flowCounter = (flowState + 1) % 128;
            int length = cArr.length;
            char[] out = new char[length];
            for (int index = 0; index < length; index++) {
                out[index] = (char) (table[cArr[length - 1 - index] - i] - shift);
            }
            return new String(out);
        }
        int length = iArr.length;
        char[] out = new char[length];
        flowCounter = (flowState + 15) % 128;
        for (int index = 0; index < length; index++) {
            out[index] = (char) (table[iArr[length - 1 - index] - i] - shift);
        }
        return new String(out);
    }
}
