/*
 * Request with four string filters, triptype, maCtau, arrivedDate and bookCode, added to the
 * inherited BaseRq fields.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryRq extends BaseRq {
    /**
     * Arguments are stored as given, a null one drops its key from default Gson output, and
     * arrivedDate stays plain text.
     */
    public HistoryRq(String triptype, String maCtau, String arrivedDate, String bookCode)
    {
        this.triptype = triptype;
        this.maCtau = maCtau;
        this.arrivedDate = arrivedDate;
        this.bookCode = bookCode;
    }
    @Expose(deserialize = false)
    @SerializedName("triptype")
    public String triptype;

    @Expose(deserialize = false)
    @SerializedName("maCtau")
    public String maCtau;

    @Expose(deserialize = false)
    @SerializedName("arrivedDate")
    public String arrivedDate;

    @Expose(deserialize = false)
    @SerializedName("bookCode")
    public String bookCode;
}
