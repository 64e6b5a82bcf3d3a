/*
 * Holds a member profile copied field by field from the data of a GetMobifoneMemberResult. Under a
 * Gson instance that honors Expose, every field is written when serializing. Only DoBDisplay is
 * read back from JSON, since all the others set deserialize to false.
 */
package com.brarador.ticketlib.Entity;

import com.brarador.ticketlib.Entity.Respon.GetMobifoneMemberResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberModelEntity {
    @Expose(deserialize = false)
    public double AvailableRedeemMiles;
    @Expose(deserialize = false)
    public String ExpiredDateMiles;
    @Expose(deserialize = false)
    public String Tier;
    @Expose(deserialize = false)
    public String Dob;
    @Expose(deserialize = false)
    public String Email;
    @Expose(deserialize = false)
    public String OtherEmail;
    @Expose(deserialize = false)
    public String OtherPhoneNumber;
    @Expose(deserialize = false)
    public String MemberName;
    @Expose(deserialize = false)
    public double ExpiryAmount;
    @Expose(deserialize = false)
    public String PhoneNumber;
    @Expose(deserialize = false)
    public String CountryCode;
    @Expose(deserialize = false)
    public String Address;
    @Expose(deserialize = false)
    public String Passport;
    @Expose(deserialize = false)
    public String MemberNumber;

    @Expose
    @SerializedName("DoBDisplay")
    public String DoBDisplay;

    /**
     * Leaves the double fields at 0.0 and every string null.
     */
    public MemberModelEntity() {
    }

    /**
     * Calls getData once per field, so it must not return null. Three names differ: OtherMail,
     * EmbossName and IdNumber feed OtherEmail, MemberName and MemberNumber. Address and Passport
     * are not set here and stay null.
     */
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
