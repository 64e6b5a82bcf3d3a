package app.ui;

final class CountdownTask implements Runnable {
    // Control-flow counters and key used by decodeText()
    private static int routeState;
    private static int routeCounter = 1;
    private static int[] blockKey = {};
    // Counters, mask and table used by decodeSegment()
    private static int segmentState;
    private static long segmentMask = -851040835573852810L;
    private static int segmentCounter = 1;
    private static char[] segmentTable = {};

    final BaseActivity3 activity;
    private boolean suppressCancel;

    @Override public final void run() {
        boolean shouldBreak;
        while (activity.progress > 0) {
            int step = routeState + 25;
            routeCounter = step % 128;
            if (!activity.loading) {
                break;
            }
            if (activity.remainingMillis > 0) {
                activity.remainingMillis -= 1;
                int tick = routeState + 7;
                routeCounter = tick % 128;
            }
            activity.progress = (int) activity.remainingMillis;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                DebugLog.logError(decodeText(new int[]{}, 6).intern(), e);
            }
        }
        if (!activity.loading) {

            shouldBreak = this.suppressCancel ? true : false;
            if (!shouldBreak) {
                DebugLog.logLine(decodeText(new int[]{}, 23).intern(), decodeText(new int[]{}, 21).intern());
                activity.cancelPending();
            }
            return;
        }

        if (activity.progress == 0) {
            try {
                Thread.sleep(1000);
                final CountdownTask task = this;

                activity.handler.post(new Runnable() {
                    @Override public void run() {
                        DebugLog.logLine(decodeSegment(24,0,'\0').intern(), decodeSegment(21,24,'\u7469').intern());
                        task.activity.cancelPending();
                        task.activity.runOnUiThread(new MessageLoader(task.activity, 5 ));
                        int step = segmentState + 125;
                        segmentCounter = step % 128;
                    }
                });
            } catch (InterruptedException e) {
                DebugLog.logError(decodeText(new int[]{}, 6).intern(), e);
            }
        }
    }

    private static String decodeSegment(final int ln, int ot, char ch) {
        int step = segmentCounter + 99;
        segmentState = step % 128;
        char[] H = new char[ln];
        int L = 0;
        while (L < ln) {
            int tick = segmentCounter + 41;
            segmentState = tick % 128;
            if (tick % 2 == 0) {
                H[L] = (char) (int) (segmentTable[ot + L] ^ L * segmentMask ^ ch);
                L++;
            } else {
                H[L] = (char) (int) (segmentTable[ot - L] + (L - segmentMask) - ch);
                L += 25;
            }
        }
        return new String(H);
    }

    // Unpacks the ints into chars and decrypts them in blocks of four
    private static String decodeText(int[] data, int length) {
        int step = routeState + 63;
        routeCounter = step % 128;
        char[] block;
        char[] out;
        int[] key;
        int k;
        if (step % 2 == 0) {
            block = new char[2];
            out = new char[data.length >>> 1];
            key = blockKey.clone();
            k = 1;
        } else {
            block = new char[4];
            out = new char[data.length << 1];
            key = blockKey.clone();
            k = 0;
        }
        for (; k < data.length; k += 2) {
            int tick = routeCounter + 29;
            routeState = tick % 128;
            block[0] = (char) (data[k] >> 16);
            block[1] = (char) data[k];
            block[2] = (char) (data[k + 1] >> 16);
            block[3] = (char) data[k + 1];
            BlockCipher.process(block, key, false);
            int pos = k << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
        }
        String text = new String(out, 0, length);
        int after = routeCounter + 69;
        routeState = after % 128;
        return text;
    }

    CountdownTask(BaseActivity3 a, boolean m) {
        this.activity = a;
        this.suppressCancel = m;
    }
}
