/*
 * Maps a JSON object with capitalised keys to public fields: three strings, with DoB and
 * DoBDisplay kept separately, and two booleans that stay false when absent.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class BeneEntity {

    @SerializedName("FullName")
    public String FullName;
    @SerializedName("DoBDisplay")
    public String DoBDisplay;
    @SerializedName("DoB")
    public String DoB;
    @SerializedName("IsYourSelf")
    public boolean IsYourSelf;
    @SerializedName("IsOther")
    public boolean IsOther;
}
