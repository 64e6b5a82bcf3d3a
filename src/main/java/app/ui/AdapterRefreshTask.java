/*
 * Refreshes the flower pager when run: it finds the pager through the activity held by the
 * page-change listener and calls notifyDataSetChanged on its adapter. If the pager or its adapter
 * is missing, it throws NullPointerException with a message built by decodeMessage.
 */
package app.ui;

import androidx.viewpager.widget.PagerAdapter;

import com.brarador.Agribank3g.R;

final class AdapterRefreshTask implements Runnable {
    private static boolean enabled = true;
    private static int shift = 43;
    private static char[] textEncoded = {};
    private static boolean active = true;
    /**
     * Gives access to the activity used for the view lookup; the constructor sets it.
     */
    private PageChangeLogger pageChangeLogger;

    @Override
    public final void run() {
        FlowerPager pager = (FlowerPager) pageChangeLogger.activity.findView(R.id.flrVpFlower);
        // notify adapter
        PagerAdapter adapter = pager != null ? (PagerAdapter) pager.getAdapter() : null;
        if (adapter != null) {
            ((FlowerPagerAdapter) adapter).notifyDataSetChanged();
        } else {
            throw new NullPointerException(decodeMessage(127, null, null, new byte[]{}).intern());
        }
    }

    AdapterRefreshTask(PageChangeLogger pageChangeLogger) {
        this.pageChangeLogger = pageChangeLogger;
    }

    // Giải mã chuỗi: tra bảng theo chỉ số đảo ngược rồi trừ độ lệch
    private static String decodeMessage(int offset, char[] chars, int[] ints, byte[] bytes) {
        int len = shift;
        char[] textChars = textEncoded;

        char[] out;
        int k;

        if (enabled) {
            int n = bytes.length;
            out = new char[n];

            k = 0;

            while (k < n) {
                // Input is read in reverse: with n=3, out[0] uses bytes[2]; each value plus offset
                // indexes textChars, then shift is subtracted.
                out[k] = (char) (textChars[bytes[n - 1 - k] + offset] - len);
                k++;
            }

            return new String(out);
        }

        if (active) {
            // Nhánh chars
            int n = chars.length;
            out = new char[n];
            for (k = 0; k < n; k++) {
                // Unlike the bytes branch, the chars and ints branches subtract offset.
                out[k] = (char) (textChars[chars[n - 1 - k] - offset] - len);
            }
            return new String(out);
        }
        // Nhánh ints
        int n = ints.length;
        out = new char[n];
        for (k = 0; k < n; ++k) {
            out[k] = (char) (textChars[ints[n - 1 - k] - offset] - len);
        }
        return new String(out);
    }
}
