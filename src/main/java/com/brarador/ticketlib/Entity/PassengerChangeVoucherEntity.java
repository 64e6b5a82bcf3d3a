/*
 * Holds one passenger's data for a voucher change, which Gson reads from and writes to JSON. The
 * constructor fills the first group of fields from a RedeemMilesEachSectorEntity. The fields
 * declared after the constructor keep their defaults (null, 0 or false) until they are set
 * directly or filled by deserialization. PassengerObj's constructor later reads a subset of these
 * fields, including some this constructor never sets, such as passengerType and the nominee
 * fields.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Maps one passenger in a voucher change, with JSON keys set by each field's SerializedName value. Key
 * case differs between fields, so "deductRedeemMiles" here and "DeductRedeemMiles" in
 * RedeemMilesEachSectorEntity are distinct keys.
 */
public class PassengerChangeVoucherEntity {
    @Expose
    @SerializedName("PassengerId")
    public   String passengerId;
    @Expose
    @SerializedName("PassengerName")
    public String passengerName;
    @Expose
    @SerializedName("MobilePhone")
    public String mobilePhone;
    /**
     * RedeemMiles and the other mile counts are primitive long, so a key absent from the JSON
     * reads as 0 rather than null.
     */
    @Expose
    @SerializedName("RedeemMiles")
    public long redeemMiles;
    @Expose
    @SerializedName("deductRedeemMiles")
    public long deductRedeemMiles;
    @Expose
    @SerializedName("MilesDifference")
    public long MilesDifference;
    @Expose
    @SerializedName("oldVoucherRedeemMiles")
    public long oldVoucherRedeemMiles;
    @Expose
    @SerializedName("currentRedeemMiles")
    public long   currentRedeemMiles;
    @Expose
    @SerializedName("Fee")
    public double fee;
    @Expose
    @SerializedName("DoB")
    public String doB;
    @Expose
    @SerializedName("TelecomAward")
    public String telecomAward;
    @Expose
    @SerializedName("IsOther")
    public boolean isOther;
    @Expose
    @SerializedName("IsYourSelf")
    public boolean isYourSelf;
    @Expose
    @SerializedName("Checked")
    public boolean checked;

    /**
     * Copies from the per-sector entity field by field. The source mile and fee fields are boxed
     * Long and each is unboxed here, so a null in redeemMile, deductRedeemMiles, milesDifference,
     * oldVoucherRedeemMiles, currentRedeemMiles or fee throws NullPointerException. fee is then
     * widened from long to double. Strings are copied by reference.
     */
    public PassengerChangeVoucherEntity(RedeemMilesEachSectorEntity redeemMilesEachSectorEntity) {
        this.passengerId=redeemMilesEachSectorEntity.passengerId;
        this.passengerName=redeemMilesEachSectorEntity.passengerName;
        // The source key is MobifoneNumber while this class writes MobilePhone, so the same value
        // travels under a different key in each JSON shape.
        this.mobilePhone=redeemMilesEachSectorEntity.mobifoneNumber;
        this.redeemMiles=redeemMilesEachSectorEntity.redeemMile;
        this.deductRedeemMiles=redeemMilesEachSectorEntity.deductRedeemMiles;
        this.MilesDifference=redeemMilesEachSectorEntity.milesDifference;
        this.oldVoucherRedeemMiles=redeemMilesEachSectorEntity.oldVoucherRedeemMiles;
        this.currentRedeemMiles=redeemMilesEachSectorEntity.currentRedeemMiles;
        this.fee=redeemMilesEachSectorEntity.fee;
        this.doB=redeemMilesEachSectorEntity.DoB;
        this.telecomAward=redeemMilesEachSectorEntity.TelecomAward;
        this.isOther=redeemMilesEachSectorEntity.IsOther;
        this.isYourSelf=redeemMilesEachSectorEntity.IsYourSelf;
        this.checked=redeemMilesEachSectorEntity.Checked;
    }

    @Expose
    @SerializedName("ExcessBaggageAward")
    public  long   excessBaggageAward;
    @Expose
    @SerializedName("ExcessBaggageAwardDisplay")
    public String ExcessBaggageAwardDisplay;
    @Expose
    @SerializedName("NomineeDoB")
    public String nomineeDoB;
    @Expose
    @SerializedName("NomineeId")
    public String nomineeId;
    @Expose
    @SerializedName("NomineeName")
    public String nomineeName;
    @Expose
    @SerializedName("EconomyTicketNumber")
    public String economyTicketNumber;
    @Expose
    @SerializedName("Relationship")
    public String relationship;
    @Expose
    @SerializedName("DocumentAwardNumber")
    public String documentAwardNumber;
    @Expose
    @SerializedName("Address")
    public String address;
    @Expose
    @SerializedName("Email")
    public String email;
    @Expose
    @SerializedName("ListItineraryTicket")
    public ArrayList<UpgradeInfoSegmentEntity> listItineraryTicket;
    @Expose
    @SerializedName("EconomyBookingClass")
    public String economyBookingClass;
    @Expose
    @SerializedName("ListItineraryByPassengerRequestDetailModels")
    public ArrayList<PassengerRequestDetailModelEntity> listItineraryByPassengerRequestDetailModels;
    @Expose
    @SerializedName("VoucherId")
    public String voucherId;
    /**
     * VoucherCode is read as an int while VoucherId is a String, so a JSON value that is not an
     * integer here makes Gson fail to deserialize.
     */
    @Expose
    @SerializedName("VoucherCode")
    public int voucherCode;
    /**
     * DoBNominee and NomineeDoB are separate keys, and PassengerObj copies only nomineeDoB and
     * NomineeDoBDisplay, not this one.
     */
    @Expose
    @SerializedName("DoBNominee")
    public String doBNominee;
    @Expose
    @SerializedName("NomineeDoBDisplay")
    public String NomineeDoBDisplay;
    @Expose
    @SerializedName("PassengerType")
    public String passengerType;
}
