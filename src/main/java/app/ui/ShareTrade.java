/*
 * Gson model for one held share, with string fields for symbol, quantity, transaction id, two
 * prices and profit. changeStatus starts from a value that decryptString computes when each
 * instance is created; Gson replaces it when the JSON carries that key. decryptString builds its
 * result from the static keys and tables and rewrites the state field while doing so.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareTrade {
    private static int position;
    private static int state = 1;
    private static int offset = 45;

    private static short[] shortTable;
    private static int keyA = -1065434332;
    private static int keyB = -1308318726;
    private static byte[] byteTable = {-44};

    // Decodes an obfuscated string constant from the lookup tables.
    private static String decryptString(int s, int k, short x, int len, byte b) {
        int i = s;
        StringBuilder builder = new StringBuilder();
        boolean flag = false;
        int index = 1;
        // flag is set only when len + offset equals -1; with the changeStatus arguments, -46 + 45
        // = -1, so the table branch is taken.
        int realLen = len + offset == -1 ? 22 : 50;
        if (realLen != 50) {
            try {
                int realPos = position + 109;
                state = realPos % 128;
                int flag2 = realPos % 2;
                flag = true;
            } catch (Exception e) {
                throw e;
            }
        }
        int realLen2 = len + offset;
        if (flag) {
            if (byteTable != null) {
                // When flag is set, the length is read from the table at index keyB + i instead of
                // being taken as len + offset; byteTable is used whenever it is non-null.
                realLen2 = (byte) (byteTable[keyB + i] + offset);
            } else {
                realLen2 = (short) (shortTable[keyB + i] + offset);
            }
        }
        // A length of zero or less leaves the builder empty, so an empty string is returned.
        boolean validLen = realLen2 > 0;
        if (validLen) {
            // cursor starts at the far end of the run and moves backwards one entry per char
            // appended.
            int cursor = i + ((realLen2 - 2) + keyB);

            if (flag) {
                int hold = position + 69;
                state = hold % 128;
                int flag3 = hold % 2;
                cursor += 1;
            }
            // The first char is k + keyA; each later char adds (table[cursor] + x) ^ b to the char
            // before it, so every char depends on all earlier ones.
            char current = (char) (k + keyA);
            builder.append(current);
            while (index < realLen2) {
                int hold2 = position + 123;
                state = hold2 % 128;
                int flag4 = hold2 % 2;
                if (byteTable != null) {
                    index += 1;
                    current = (char) (current + (((byte) (byteTable[cursor] + x)) ^ b));
                    cursor -= 1;
                    builder.append(current);
                } else {
                    int cursor2 = cursor - 1;
                    current = (char) (current + (((short) (shortTable[cursor] + x)) ^ b));
                    builder.append(current);
                    index++;
                    cursor = cursor2;
                }
            }
        }
        return builder.toString();
    }

    @Expose
    @SerializedName("changeStatus")
    public String changeStatus = decryptString(1308318726, 1065434380, (short) 0, -46, (byte) 0).intern();
    @Expose
    @SerializedName("lai")
    public String lai;
    @Expose
    @SerializedName("quantity")
    public String quantity;
    @Expose
    @SerializedName("symbol")
    public String symbol;

    @Expose
    @SerializedName("txnId")
    public String txnId;

    @Expose
    @SerializedName("giaTT")
    public String giaTT;

    @Expose
    @SerializedName("giaGD")
    public String giaGD;
}
