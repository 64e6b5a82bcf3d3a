/*
 * Request carrying a booking's bookid and paycode on top of the inherited BaseRq fields.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailHistoryRq extends BaseRq {
    public DetailHistoryRq(String bookid, String paycode)
    {
        this.bookid = bookid;
        this.paycode = paycode;
    }
    /**
     * These keys are all lowercase, while HistoryVTRespon reads bookId and payCode with capital
     * letters.
     */
    @Expose(deserialize = false)
    @SerializedName("bookid")
    public String bookid;
    @Expose(deserialize = false)
    @SerializedName("paycode")
    public String paycode;
}
