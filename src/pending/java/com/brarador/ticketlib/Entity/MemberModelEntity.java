package com.brarador.ticketlib.Entity;

import com.brarador.ticketlib.Entity.Respon.GetMobifoneMemberResult;

import app.ui.Exposed;
import app.ui.JsonField;

public class MemberModelEntity {
    @Exposed(serialize=true,deserialize=false)
    public double AvailableRedeemMiles;
    @Exposed(serialize=true,deserialize=false)
    public String ExpiredDateMiles;
    @Exposed(serialize=true,deserialize=false)
    public String Tier;
    @Exposed(serialize=true,deserialize=false)
    public String Dob;
    @Exposed(serialize=true,deserialize=false)
    public String Email;
    @Exposed(serialize=true,deserialize=false)
    public String OtherEmail;
    @Exposed(serialize=true,deserialize=false)
    public String OtherPhoneNumber;
    @Exposed(serialize=true,deserialize=false)
    public String MemberName;
    @Exposed(serialize=true,deserialize=false)
    public double ExpiryAmount;
    @Exposed(serialize=true,deserialize=false)
    public String PhoneNumber;
    @Exposed(serialize=true,deserialize=false)
    public String CountryCode;
    @Exposed(serialize=true,deserialize=false)
    public String Address;
    @Exposed(serialize=true,deserialize=false)
    public String Passport;
    @Exposed(serialize=true,deserialize=false)
    public String MemberNumber;

    @Exposed
    @JsonField(value = "DoBDisplay")
    public String DoBDisplay;

    public MemberModelEntity() {
    }

    public MemberModelEntity(GetMobifoneMemberResult memberResult) {
        this.AvailableRedeemMiles = memberResult.getData().AvailableRedeemMiles;
        this.ExpiredDateMiles = memberResult.getData().ExpiredDateMiles;
        this.Tier = memberResult.getData().Tier;
        this.Dob = memberResult.getData().Dob;
        this.Email = memberResult.getData().Email;
        this.OtherEmail = memberResult.getData().OtherMail;
        this.OtherPhoneNumber = memberResult.getData().OtherPhoneNumber;
        this.MemberName = memberResult.getData().EmbossName;
        this.MemberNumber = memberResult.getData().IdNumber;
        this.ExpiryAmount = memberResult.getData().ExpiryAmount;
        this.PhoneNumber = memberResult.getData().PhoneNumber;
        this.CountryCode = memberResult.getData().CountryCode;
        this.DoBDisplay = memberResult.getData().DoBDisplay;
    }
}
