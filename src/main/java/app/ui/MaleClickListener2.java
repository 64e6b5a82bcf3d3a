/*
 * Click listener on a passenger row's male option. It sets the passenger's gender to a string
 * built by decode, then refreshes the adapter so the row redraws.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.Passenger;

final
class MaleClickListener2 implements View.OnClickListener {
    private Passenger         passenger;
    private PassengerAdapter7 adapter;
    /**
     * This value is subtracted from every table entry that decode reads.
     */
    private static int keyOffset = 101;
    private static boolean initFlag = true; // dùng cho nhánh if
    private static char[] decodeTable = {};
    private static boolean flagA = true;

    // ======================
    //  CONSTRUCTOR
    // ======================

    MaleClickListener2(PassengerAdapter7 adapter, Passenger passenger) {
        this.adapter   = adapter;
        this.passenger = passenger;
    }

    // ======================
    //  LISTENER IMPLEMENTATION
    // ======================

    @Override
    public void onClick(View view) {
        // With initFlag starting true, decode takes its byte path with offset 127; the result is
        // interned so equal gender values share one instance.
        passenger.setGender(decode(127, null, null,
                new byte[]{})
                .intern());

        // The whole list is redrawn, not just this row, so the new gender shows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the output back to front. In the byte path, output char i reads byte len-1-i, adds
     * offset to get an index into decodeTable, and subtracts keyOffset from that entry. For
     * example, a byte of -20 with offset 127 reads table index 107. The output length always
     * equals the input array's length.
     */
    private static String decode(int offset, char[] encodedChars, int[] encodedInts, byte[] encodedBytes) {
        // giải‑mã chuỗi y hệt các file khác
        char[] localTable  = decodeTable;
        int    localBase   = keyOffset;

        if (!initFlag) {
            if (flagA) {
                int    len  = encodedChars.length;
                char[] out  = new char[len];
                for (int i = 0; i < len; i++) {
                    out[i] = (char)(
                            localTable[encodedChars[(len - 1) - i] - offset]
                                    - localBase
                    );
                }
                return new String(out);
            }

            int    len  = encodedInts.length;
            char[] out  = new char[len];
            for (int i = 0; i < len; i++) {
                out[i] = (char)(
                        localTable[encodedInts[(len - 1) - i] - offset]
                                - localBase
                );
            }
            return new String(out);
        }

        int    len2  = encodedBytes.length;
        char[] out2  = new char[len2];
        for (int i = 0; i < len2; i++) {
            out2[i] = (char)(
                    localTable[encodedBytes[(len2 - 1) - i] + offset]
                            - localBase
            );
        }
        return new String(out2);
    }
}
