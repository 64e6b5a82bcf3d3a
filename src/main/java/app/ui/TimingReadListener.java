package app.ui;

import java.util.concurrent.TimeUnit;

final class TimingReadListener implements Callback2 {

    private long startNanos;
    private long requestBytes;
    private long responseBytes;
    private long elapsedMillis;
    private String url;
    private int code;
    private long bytesRead;
    private long startMillis;

    TimingReadListener(long startNano, long requestLength, long responseLength, long startTimeMillis, String url, int code, long elapsedMillis) {
        this.startNanos = startNano;
        this.requestBytes = requestLength;
        this.responseBytes = responseLength;
        this.startMillis = startTimeMillis;
        this.url = url;
        this.code = code;
        this.elapsedMillis = elapsedMillis;
        this.bytesRead = 0;
    }

    @Override
    public void onComplete() {
        TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - this.startNanos);
        decode(new char[]{}, new char[]{}, '\u6497', new char[]{}, 1392234822).intern();
        decode(new char[]{}, new char[]{}, '\u0000', new char[]{}, 0).intern();
        long endTimeMillis = System.currentTimeMillis();

        final TelemetryEvent performData = new TelemetryEvent(this.requestBytes,
                this.responseBytes,
                this.startMillis,
                endTimeMillis,
                this.url,
                this.code,
                String.valueOf(this.elapsedMillis)
        );
        DeviceInfo3.getInstance().performs.add(performData);
        RemoteConfig.getInstance().fetchConfig();
        decode(new char[]{}, new char[]{}, '\u0000', new char[]{}, 0).intern();
        decode(new char[]{}, new char[]{}, '\u0000', new char[]{}, -818050725).intern();
    }

    @Override
    public void onProgress(Long readBytes) {

        int p = counter + 87;
        stateA = p % 128;

        if (p % 2 != 0) {
            this.bytesRead -= readBytes;
            decode(new char[]{}, new char[]{}, '\u0000', new char[]{}, -467910331).intern();
            decode(new char[]{}, new char[]{}, '\u0000', new char[]{}, 1).intern();
        } else {
            this.bytesRead += readBytes;
            decode(new char[]{}, new char[]{}, '\u0000', new char[]{}, -467910331).intern();
            decode(new char[]{}, new char[]{}, '\u0000', new char[]{}, 0).intern();
        }
    }

    private static char keyChar = '\ucbac';
    private static long keyLong = 0;
    private static int stateA = 0;
    private static int keyInt = 0;

    private static int counter = 1;

    private static String decode(char[] input, char[] state, char mask, char[] seed, int shift) {
        char[] matrix = seed.clone();
        char[] matrixA = state.clone();

        matrix[0] ^= mask;
        matrixA[2] += shift;

        char[] result = new char[input.length];
        int i = 0;
        while (i < input.length) {
            int p = stateA + 51;
            counter = p % 128;
            if (p % 2 != 0) {
                KeyScheduler.advance(matrix, matrixA, i);
                result[i] = (char) (input[i] ^ matrix[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                i++;
            } else {
                KeyScheduler.advance(matrix, matrixA, i);
                result[i] = (char) (((input[i] & matrix[i / 4 / 4]) ^ keyLong) % keyInt * keyChar);
                i += 99;
            }
        }

        String output = new String(result);
        int q = counter + 47;
        stateA = q % 128;
        return output;
    }
}
