package app.ui;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeLogger implements ViewPager.OnPageChangeListener {
    private static char logKey = '\u0005';
    private static char[] logAlphabet = {};

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        StringBuilder builder = new StringBuilder().append(decodeLogText((byte) 31, new char[]{}, 4).intern()).append(position);
        DebugLog.logEntry(decodeLogText((byte) 69, new char[]{}, 7).intern(), builder.toString());

    }

    @Override
    public final void onPageSelected(int position) {
        StringBuilder builder = new StringBuilder().append(decodeLogText((byte) 121, new char[]{}, 15).intern()).append(position);
        DebugLog.logEntry(decodeLogText((byte) 69, new char[]{}, 7).intern(), builder.toString());

        int catId = ((Category2) FlowerMainActivity.getFlowers(this.activity).get(position)).catId;
        FlowerMainActivity.setSelectedId(this.activity, Integer.valueOf(catId));

        new AdapterRefreshTask(this);


    }

    // Giải mã chuỗi theo từng cặp ký tự trên bảng chữ
    private static String decodeLogText(byte shift, char[] encoded, int length) {
        char[] table = logAlphabet;
        char key = logKey;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (encoded[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char a = encoded[i];
                char b = encoded[i + 1];
                if (a == b) {
                    out[i] = (char) (a - shift);
                    out[i + 1] = (char) (b - shift);
                } else {
                    int rowA = CharCipher.rowOf(a, key);
                    int colA = CharCipher.colOf(a, key);
                    int rowB = CharCipher.rowOf(b, key);
                    int colB = CharCipher.colOf(b, key);
                    if (colA == colB) {
                        rowA = CharCipher.decodeIndex(rowA, key);
                        rowB = CharCipher.decodeIndex(rowB, key);
                        out[i] = table[CharCipher.decodeCell(rowA, colA, key)];
                        out[i + 1] = table[CharCipher.decodeCell(rowB, colB, key)];
                    } else if (rowA == rowB) {
                        colA = CharCipher.decodeIndex(colA, key);
                        colB = CharCipher.decodeIndex(colB, key);
                        out[i] = table[CharCipher.decodeCell(rowA, colA, key)];
                        out[i + 1] = table[CharCipher.decodeCell(rowB, colB, key)];
                    } else {
                        out[i] = table[CharCipher.decodeCell(rowA, colB, key)];
                        out[i + 1] = table[CharCipher.decodeCell(rowB, colA, key)];
                    }
                }
            }
        }
        return new String(out);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Không cần xử lý scroll state.
    }

    final FlowerMainActivity activity;

    PageChangeLogger(FlowerMainActivity activity) {
        this.activity = activity;
    }
}
