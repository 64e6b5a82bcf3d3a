/*
 * Downloads the resource at the first given URL into a caller-supplied OutputStream on a
 * background thread and reports the outcome as a Toast. onPreExecute starts a timer on the
 * PaymentActivity, and doInBackground runs downloadFile, which publishes a percentage after each
 * chunk for onProgressUpdate to log. onPostExecute then shows the returned message and dismisses
 * the activity's dialog. When mode is 0 the written file is passed to AppUtils3.saveImageToGallery
 * after the download. The static counters flowState and flowMark are shared by every method and
 * advance modulo 128.
 */
package app.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloadTask extends AsyncTask {

    private static int shift = 22;
    private static int flowState = 0;
    private static int flowMark = 1;

    private PaymentActivity mContext;
    private OutputStream out;
    /**
     * Only 0 adds the gallery step after the download; any other value just writes the stream.
     */
    private int mode;
    private File file;


    public FileDownloadTask(PaymentActivity context, int mode, File file, OutputStream output) {
        this.mode = 0;
        mContext = context;
        this.mode = mode;
        this.file = file;
        out = output;
    }

    @Override
    protected final void onPreExecute() {
        int mark = flowState + 21;
        flowMark = mark % 128;
        super.onPreExecute();
        mContext.startTimer(true, true);
        int next = flowMark + 63;
        flowState = next % 128;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        int mark = flowState + 53;
        flowMark = mark % 128;
        // The params are cast to String[], so execute must be given strings; only the first is
        // used as the URL.
        String[] urls = (String[]) params;
        String result;
        if (mark % 2 != 0) {
            result = downloadFile(urls);
        } else {
            result = downloadFile(urls);
            // throws ArithmeticException on this path
            int unused = 12 / 0;
        }
        int next = flowMark + 19;
        flowState = next % 128;
        return result;
    }

    @Override
    protected final void onProgressUpdate(Object[] progress) {
        int mark = flowState + 79;
        flowMark = mark % 128;
        String tag;
        String value;
        if (mark % 2 == 0) {
            String[] values = (String[]) progress;
            tag = decodeText(new char[]{}, true, 120, 127, 12).intern();
            value = values[0];
        } else {
            String[] values = (String[]) progress;
            tag = decodeText(new char[]{}, false, 11, 99, 6).intern();
            value = values[0];
        }
        DebugLog2.logMessage(tag, value);
        int next = flowState + 15;
        flowMark = next % 128;
    }

    @Override
    protected final void onPostExecute(Object result) {
        int mark = flowState + 53;
        flowMark = mark % 128;
        String message = (String) result;
        // A duration of 1 equals Toast.LENGTH_LONG; the text is the success or failure message
        // that downloadFile returned.
        Toast.makeText(this.mContext, message, 1).show();
        this.mContext.dismissDialog();
        int next = flowState + 73;
        flowMark = next % 128;
    }

    private String downloadFile(String... dataUrl) {
        try {
            URL url = new URL(dataUrl[0]);
            URLConnection c = url.openConnection();
            c.connect();
            // The size comes from this first connection, while the bytes are read through a second
            // stream opened by url.openStream.
            int contentLength = c.getContentLength();
            String lengthMessage = new StringBuilder()
                    .append(decodeText(new char[]{}, false, 16, 109, 14).intern())
                    .append(contentLength).toString();
            DebugLog2.logMessage(decodeText(new char[]{}, false, 11, 99, 6).intern(), lengthMessage);
            InputStream is = new BufferedInputStream(url.openStream());
            byte[] data = new byte[1024];
            long total = 0L;

            int count;
            while ((count = is.read(data)) != -1) {
                total += (long) count;
                String[] values = new String[1];
                // Percent is 100 times the bytes so far divided by the content length, so 512 of
                // 2048 bytes gives 25; a length of 0 throws ArithmeticException into the catch,
                // and an unknown length of -1 gives negative values.
                values[0] = new StringBuilder().append((int) (100L * total / (long) contentLength)).toString();
                this.publishProgress(values);
                this.out.write(data, 0, count);
            }

            // The output is flushed but not closed here, so the caller keeps ownership of the
            // stream.
            this.out.flush();
            if (mode == 0) {
                int mark = flowMark + 89;
                flowState = mark % 128;
                if (mark % 2 == 0) {
                    AppUtils3.saveImageToGallery(this.mContext, this.file);
                } else {
                    AppUtils3.saveImageToGallery(this.mContext, this.file);
                    // throws ArithmeticException, reported as a failure
                    int unused = 82 / 0;
                }
            }

            is.close();
        } catch (Exception e) {
            // Any exception, including a malformed URL or an I/O error, turns into the failure
            // message instead of propagating.
            return decodeText(new char[]{}, false, 12, 1431, 6).intern();
        }

        String message = decodeText(new char[]{}, true, 27, 429, 23).intern();
        int mark = flowMark + 23;
        flowState = mark % 128;
        return message;
    }

    // Decodes an obfuscated string constant: shifts each char, rotates and optionally reverses the result.
    private static String decodeText(char[] input, boolean reversed, int size, int delta, int rotation) {
        char[] out = new char[size];
        int mark = flowMark + 35;
        flowState = mark % 128;
        for (int i = 0; i < size; i++) {
            // Each character is moved by delta and then back by the static shift of 22.
            out[i] = (char) (input[i] + delta);
            out[i] -= shift;
            int next = flowState + 87;
            flowMark = next % 128;
        }

        // Rotation moves the first rotation characters to the end: with size 5 and rotation 2,
        // abcde becomes cdeab, and any reversal then runs on the rotated array.
        if (rotation > 0) {
            char[] copy = new char[size];
            System.arraycopy(out, 0, copy, 0, size);
            int split = size - rotation;
            System.arraycopy(copy, 0, out, split, rotation);
            System.arraycopy(copy, rotation, out, 0, split);
        }

        if (reversed) {
            int next = flowMark + 9;
            flowState = next % 128;
            char[] reversedChars = new char[size];
            for (int i = 0; i < size; i++) {
                int step = flowMark + 59;
                flowState = step % 128;
                reversedChars[i] = out[size - i - 1];
            }
            out = reversedChars;
        }

        return new String(out);
    }
}
