package com.brarador.cameraview;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class CameraViewThreadFactory implements ThreadFactory {
    private static int modCounterC;
    private static int modCounterB;
    private final AtomicInteger threadNumber;
    private static int charOffset;
    static {
        modCounterB = 1;
        modCounterC = 0;
        charOffset = 103;
    }

    public CameraViewThreadFactory() {
        super();
        this.threadNumber = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final StringBuilder sb = new StringBuilder();
        final StringBuilder sb2 = sb;
        final String s = decodeString(new char[] {}, false, '\u000f', '\u00c4', 3).intern();
        sb2.append(s).append(this.threadNumber.getAndIncrement());
        final int modCounterC = CameraViewThreadFactory.modCounterC + CameraViewThreadFactory.charOffset;
        CameraViewThreadFactory.modCounterB = modCounterC % 128;
        // Nhánh bẫy: không bao giờ chạy tới vì modCounterC luôn bằng 0 ở đây
        if ((modCounterC % 2 == 0)) {
            int trap = 92 / 0;
        }
        return new Thread(runnable, sb.toString());
    }

    private static String decodeString(final char[] paramArrayOfChar, final boolean reverse, final int count, final int xorValue, final int rotValue) {
        char[] tmp = new char[count];
        int idx = 0;
        while((idx < count ? '8' : '\'') == '8') {
            tmp[idx] = ((char) ( paramArrayOfChar[idx] + xorValue));
            tmp[idx] -= CameraViewThreadFactory.charOffset;
            idx++;
        }

        // Xoay vòng các phần tử
        if (rotValue > 0){
            final char[] tmp1 = new char[count];
            System.arraycopy(tmp, 0, tmp1, 0, count);
            System.arraycopy(tmp1, 0, tmp, count - rotValue, rotValue);
            System.arraycopy(tmp1, rotValue, tmp, 0, count - rotValue);
        }

        // Reverse
        if (reverse){
            final char[] tmp1 = new char[count];
            idx = 0;
            final int markerC = CameraViewThreadFactory.modCounterB + 37;
            CameraViewThreadFactory.modCounterC = markerC % 128;
            if ((markerC % 2 != 0)) {
            }
            final int nextMarker = CameraViewThreadFactory.modCounterB + 97;
            CameraViewThreadFactory.modCounterC = nextMarker % 128;
            while((idx < count ? 18 : -31) == 18) {
                final int modCounterC = CameraViewThreadFactory.modCounterB + 5;
                CameraViewThreadFactory.modCounterC = modCounterC % 128;
                tmp1[idx] = tmp[count - idx - 1];
                idx++;
            }
            tmp = tmp1;
        }
        return new String(tmp);
    }
}
