/*
 * Request body for a paged transaction-history query, serialized by Gson with the same write-only
 * @Expose setup: bank token, ottToken, phone, date range, time range, page number and size,
 * transaction id and token. The constructor sets paging defaults and fills the time range from a
 * two-entry table decoded with a mask.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TxnHistoryRequest implements Serializable {
    private static long key = -47228640161980607L;
    private static int tick;
    private static int phase = 1;
    private static char[] table = {'\ubb4a', '\u240b'};

    @SerializedName("bankToken")
    @Expose(deserialize = false)
    public String bankToken;
    @SerializedName("historyTxn")
    @Expose(deserialize = false)
    public String historyTxn = decode(2, 0, '\ubb7a').intern();
    @SerializedName("phone")
    @Expose(deserialize = false)
    public String phone;
    @SerializedName("ottToken")
    @Expose(deserialize = false)
    public String ottToken;
    @SerializedName("fromDate")
    @Expose(deserialize = false)
    public String fromDate;

    @SerializedName("toDate")
    @Expose(deserialize = false)
    public String toDate;

    @SerializedName("txnTimeRange")
    @Expose(deserialize = false)
    public String txnTimeRange;

    @SerializedName("pageNo")
    @Expose(deserialize = false)
    public Integer pageNo;

    @SerializedName("pageSize")
    @Expose(deserialize = false)
    public Integer pageSize;

    @SerializedName("txnId")
    @Expose(deserialize = false)
    public Integer txnId;

    @SerializedName("token")
    @Expose(deserialize = false)
    public String token;

    public TxnHistoryRequest() {
        // Chained assignment gives pageNo and txnId the same boxed 0, and pageSize is set to 9999
        // so a single page can hold many rows.
        Integer num = this.pageNo = 0;
        this.pageSize = 9999;
        this.txnId = num;
        this.txnTimeRange = decode(2, 0, '\ubb7a').intern();
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decode(int length, int offset, char mask) {
        int i2 = tick + 73;
        phase = i2 % 128;
        int i4 = i2 % 2;
        // offset plus length must stay within the table; the calls here use offset 0 and length 2,
        // reading both entries.
        char[] buf = new char[length];
        int i = 0;
        int i5 = phase + 111;
        tick = i5 % 128;
        int i6 = i5 % 2;
        while (i < length) {
            int i8 = tick + 17;
            phase = i8 % 128;
            if (i8 % 2 == 0) {
                buf[i] = (char) (int) ((table[offset << i] ^ (i ^ key)) / mask);
                i += 91;
                continue;
            }
            // In the one-step branch, each char is table[offset + i] XORed with i times the key
            // and with the mask, keeping the low 16 bits, and i advances by one until length is
            // reached.
            buf[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
            i++;
        }
        return new String(buf);
    }
}
