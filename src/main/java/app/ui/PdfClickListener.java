/*
 * Opens one passenger's ticket PDF from a history card. A usable URL starts WebViewActivity4 with
 * the URL as an extra; otherwise the host activity shows a not-available message. The extra's key
 * is built at run time by decodeText from the seed fields and tables below.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;

final class PdfClickListener implements View.OnClickListener {
    PdfClickListener(DetailHistoryAdapter d, DetailHistoryResponse.Data.Data2.DsKhachChieuDi dsKhachChieuDi) {
        this.adapter = d;
        this.passenger = dsKhachChieuDi;
    }

    @Override
    public final void onClick(View v) {
        // A URL counts only when it is non-null and at least 5 chars long; anything shorter takes
        // the message branch.
        if (passenger.getPdfurl() != null && passenger.getPdfurl().length() >= 5) {
            Intent intent = new Intent(adapter.listener, WebViewActivity4.class);
            // The key comes from decodeText, and the viewer can get the URL only by reading the
            // extra under this same key.
            intent.putExtra(decodeText(-1415691192, -769766240, (short) 117, -80, (byte) 118).intern(), passenger.getPdfurl());
            adapter.listener.startActivity(intent);
        } else {
            adapter.listener.showMessage(adapter.listener.getString(R.string.vna_thong_tin_ve_hien_chua_co));
        }
    }

    private DetailHistoryAdapter adapter;
    private DetailHistoryResponse.Data.Data2.DsKhachChieuDi passenger;

    /**
     * These offsets are shared by every decodeText call, so changing any of them changes every
     * decoded key.
     */
    private static int seedA = 769766348;
    private static int seedD = 1415691192;
    private static int seedB = 79;

    private static short[] shortTable;
    private static byte[] byteTable = {-74, 20, 19, 20, 20};


    // Decodes a text from the seed values and the lookup tables.
    private static String decodeText(int index, int start, short step, int lengthSeed, byte mask) {
        StringBuilder builder = new StringBuilder();
        int length = lengthSeed + seedB;
        boolean fromTable = length == -1;
        int shift = 0;

        if (fromTable) {
            // byteTable is read whenever it is non-null; shortTable is read only when byteTable is
            // null.
            if (byteTable == null) {
                length = (short) (shortTable[seedD + index] + seedB);
            } else {
                length = (byte) (byteTable[seedD + index] + seedB);
            }
        }

        // A length of zero or less returns an empty string.
        if (length > 0) {
            int position = index + length - 2 + seedD;
            if (fromTable) {
                // When the length came from the table, reading starts one entry higher, so the
                // loop covers the entries above the length entry and never reads it back as a
                // char.
                shift = 1;
            }
            position += shift;
            char current = (char) (start + seedA);
            builder.append(current);

            int count = 1;
            while (count < length) {
                short value;
                if (byteTable != null) {
                    value = (byte) (byteTable[position] + step);
                } else {
                    value = (short) (shortTable[position] + step);
                }
                position--;
                // char arithmetic wraps modulo 65536, so large sums fold back into the char range.
                current += value ^ mask;
                builder.append(current);
                count++;
            }
        }
        return builder.toString();
    }

}
