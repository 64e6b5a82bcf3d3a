package com.brarador.ticketlib.Entity;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Redeem data for one sector; the boxed Long fields may be null when a key is absent.
 */
public class RedeemMilesEachSectorEntity {
    @Exposed
    @JsonField(value = "PassengerId")
    public  String passengerId;
    @Exposed
    @JsonField(value = "PassengerName")
    public String passengerName;
    @Exposed
    @JsonField(value = "DoB")
    public String DoB;
    @Exposed
    @JsonField(value = "MobifoneNumber")
    public String mobifoneNumber;
    /**
     * If this is null, building a PassengerChangeVoucherEntity from it fails on unboxing.
     */
    @Exposed
    @JsonField(value = "RedeemMile")
    public Long redeemMile;
    @Exposed
    @JsonField(value = "DeductRedeemMiles")
    public Long deductRedeemMiles;
    @Exposed
    @JsonField(value = "MilesDifference")
    public Long milesDifference;
    @Exposed
    @JsonField(value = "OldVoucherRedeemMiles")
    public Long oldVoucherRedeemMiles;
    @Exposed
    @JsonField(value = "CurrentRedeemMiles")
    public Long   currentRedeemMiles;
    /**
     * Fee is a Long here but a double in PassengerChangeVoucherEntity.
     */
    @Exposed
    @JsonField(value = "Fee")
    public Long fee;
    @Exposed
    @JsonField(value = "TelecomAward")
    public String TelecomAward;

    @Exposed
    @JsonField(value = "IsOther")
    public boolean IsOther;
    @Exposed
    @JsonField(value = "IsYourSelf")
    public boolean IsYourSelf;

    @Exposed
    @JsonField(value = "Checked")
    public boolean Checked;
}
