package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Maps one passenger in a voucher change, with JSON keys set by each field's JsonField value. Key
 * case differs between fields, so "deductRedeemMiles" here and "DeductRedeemMiles" in
 * RedeemMilesEachSectorEntity are distinct keys.
 */
public class PassengerChangeVoucherEntity {
    @Exposed
    @JsonField(value = "PassengerId")
    public   String passengerId;
    @Exposed
    @JsonField(value = "PassengerName")
    public String passengerName;
    @Exposed
    @JsonField(value = "MobilePhone")
    public String mobilePhone;
    @Exposed
    @JsonField(value = "RedeemMiles")
    public long redeemMiles;
    /**
     * The key is lower camel case, unlike most keys in this class; renaming it changes what is
     * read and written.
     */
    @Exposed
    @JsonField(value = "deductRedeemMiles")
    public long deductRedeemMiles;
    @Exposed
    @JsonField(value = "MilesDifference")
    public long MilesDifference;
    @Exposed
    @JsonField(value = "oldVoucherRedeemMiles")
    public long oldVoucherRedeemMiles;
    @Exposed
    @JsonField(value = "currentRedeemMiles")
    public long   currentRedeemMiles;
    @Exposed
    @JsonField(value = "Fee")
    public double fee;
    @Exposed
    @JsonField(value = "DoB")
    public String doB;
    @Exposed
    @JsonField(value = "TelecomAward")
    public String telecomAward;
    @Exposed
    @JsonField(value = "IsOther")
    public boolean isOther;
    @Exposed
    @JsonField(value = "IsYourSelf")
    public boolean isYourSelf;
    @Exposed
    @JsonField(value = "Checked")
    public boolean checked;

    /**
     * Copies the sector fields across; the Long fields of the source are auto-unboxed into long
     * and double, so any of them being null throws NullPointerException here.
     */
    public PassengerChangeVoucherEntity(RedeemMilesEachSectorEntity redeemMilesEachSectorEntity) {
        this.passengerId=redeemMilesEachSectorEntity.passengerId;
        this.passengerName=redeemMilesEachSectorEntity.passengerName;
        // The source field is mobifoneNumber but it lands in mobilePhone under key "MobilePhone".
        this.mobilePhone=redeemMilesEachSectorEntity.mobifoneNumber;
        this.redeemMiles=redeemMilesEachSectorEntity.redeemMile;
        this.deductRedeemMiles=redeemMilesEachSectorEntity.deductRedeemMiles;
        this.MilesDifference=redeemMilesEachSectorEntity.milesDifference;
        this.oldVoucherRedeemMiles=redeemMilesEachSectorEntity.oldVoucherRedeemMiles;
        this.currentRedeemMiles=redeemMilesEachSectorEntity.currentRedeemMiles;
        // The source fee is a Long; widening to double keeps the value for ordinary amounts.
        this.fee=redeemMilesEachSectorEntity.fee;
        this.doB=redeemMilesEachSectorEntity.DoB;
        this.telecomAward=redeemMilesEachSectorEntity.TelecomAward;
        this.isOther=redeemMilesEachSectorEntity.IsOther;
        this.isYourSelf=redeemMilesEachSectorEntity.IsYourSelf;
        this.checked=redeemMilesEachSectorEntity.Checked;
    }

    /**
     * Fields from here on are not set by the constructor and stay at their defaults (null, 0,
     * false) until filled elsewhere.
     */
    @Exposed
    @JsonField(value = "ExcessBaggageAward")
    public  long   excessBaggageAward;
    @Exposed
    @JsonField(value = "ExcessBaggageAwardDisplay")
    public String ExcessBaggageAwardDisplay;
    @Exposed
    @JsonField(value = "NomineeDoB")
    public String nomineeDoB;
    @Exposed
    @JsonField(value = "NomineeId")
    public String nomineeId;
    @Exposed
    @JsonField(value = "NomineeName")
    public String nomineeName;
    @Exposed
    @JsonField(value = "EconomyTicketNumber")
    public String economyTicketNumber;
    @Exposed
    @JsonField(value = "Relationship")
    public String relationship;
    @Exposed
    @JsonField(value = "DocumentAwardNumber")
    public String documentAwardNumber;
    @Exposed
    @JsonField(value = "Address")
    public String address;
    @Exposed
    @JsonField(value = "Email")
    public String email;
    @Exposed
    @JsonField(value = "ListItineraryTicket")
    public ArrayList<UpgradeInfoSegmentEntity> listItineraryTicket;
    @Exposed
    @JsonField(value = "EconomyBookingClass")
    public String economyBookingClass;
    @Exposed
    @JsonField(value = "ListItineraryByPassengerRequestDetailModels")
    public ArrayList<PassengerRequestDetailModelEntity> listItineraryByPassengerRequestDetailModels;
    @Exposed
    @JsonField(value = "VoucherId")
    public String voucherId;
    /**
     * VoucherCode is an int while VoucherId is a String; a non-numeric code cannot be held here.
     */
    @Exposed
    @JsonField(value = "VoucherCode")
    public int voucherCode;
    @Exposed
    @JsonField(value = "DoBNominee")
    public String doBNominee;
    @Exposed
    @JsonField(value = "NomineeDoBDisplay")
    public String NomineeDoBDisplay;
    @Exposed
    @JsonField(value = "PassengerType")
    public String passengerType;
}
