/*
 * Holds one passenger's redeem-mile figures for a sector as Gson deserializes them.
 * PassengerChangeVoucherEntity's constructor copies it field by field.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemMilesEachSectorEntity {
    @Expose
    @SerializedName("PassengerId")
    public  String passengerId;
    @Expose
    @SerializedName("PassengerName")
    public String passengerName;
    @Expose
    @SerializedName("DoB")
    public String DoB;
    @Expose
    @SerializedName("MobifoneNumber")
    public String mobifoneNumber;
    /**
     * The mile and fee fields are boxed Long, so a key absent from the JSON leaves null.
     * PassengerChangeVoucherEntity's constructor throws NullPointerException when it unboxes such
     * a null. The boolean flags below default to false instead.
     */
    @Expose
    @SerializedName("RedeemMile")
    public Long redeemMile;
    @Expose
    @SerializedName("DeductRedeemMiles")
    public Long deductRedeemMiles;
    @Expose
    @SerializedName("MilesDifference")
    public Long milesDifference;
    @Expose
    @SerializedName("OldVoucherRedeemMiles")
    public Long oldVoucherRedeemMiles;
    @Expose
    @SerializedName("CurrentRedeemMiles")
    public Long   currentRedeemMiles;
    @Expose
    @SerializedName("Fee")
    public Long fee;
    @Expose
    @SerializedName("TelecomAward")
    public String TelecomAward;

    @Expose
    @SerializedName("IsOther")
    public boolean IsOther;
    @Expose
    @SerializedName("IsYourSelf")
    public boolean IsYourSelf;

    @Expose
    @SerializedName("Checked")
    public boolean Checked;
}
