/*
 * Holds a member profile under the JSON key data, with a getter and setter for that wrapper.
 * GetMobifoneData can be filled in two ways: Gson sets its annotated fields from the JSON keys, or
 * its constructor copies values from a MemberModelEntity. Which path built an instance decides
 * which fields hold values.
 */
package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.MemberModelEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMobifoneMemberResult extends BaseFlightEntity {
    @SerializedName("data")
    private GetMobifoneData data;

    public GetMobifoneData getData() {
        return data;
    }

    public void setData(GetMobifoneData data) {
        this.data = data;
    }

    /**
     * Static nested, but its only constructor takes a MemberModelEntity, so code that creates one
     * with new must supply that argument.
     */
    public static class GetMobifoneData {

        /**
         * The constructor does not set this field, so an instance built from a MemberModelEntity
         * keeps null here.
         */
        @Expose
        @SerializedName("ExpiredDateMilesDisplay")
        public String ExpiredDateMilesDisplay;

        /**
         * AvailableRedeemMiles and ExpiryAmount are doubles, so a missing key leaves 0.0, while
         * the String fields stay null.
         */
        @Expose
        @SerializedName("AvailableRedeemMiles")
        public double AvailableRedeemMiles;

        @Expose
        @SerializedName("ExpiredDateMiles")
        public String ExpiredDateMiles;

        @Expose
        @SerializedName("Tier")
        public String Tier;

        @Expose
        @SerializedName("Dob")
        public String Dob;

        @Expose
        @SerializedName("Email")
        public String Email;
        /**
         * OtherMail and OtherPhoneNumber have no SerializedName, so they are set only by the
         * constructor and not read from the response.
         */
        public String OtherMail;
        public String OtherPhoneNumber;
        @Expose
        @SerializedName("EmbossName")
        public String EmbossName;
        @Expose
        @SerializedName("IdNumber")
        public String IdNumber;
        @Expose
        @SerializedName("ExpiryAmount")
        public double ExpiryAmount;
        @Expose
        @SerializedName("PhoneNumber")
        public String PhoneNumber;
        @Expose
        @SerializedName("CountryCode")
        public String CountryCode;
        @Expose
        @SerializedName("DoBDisplay")
        public String DoBDisplay;

        /**
         * Copies one value per line with renames: MemberName becomes EmbossName, MemberNumber
         * becomes IdNumber and OtherEmail goes to OtherMail. A null memberModel throws
         * NullPointerException on the first read. Gson does not run this constructor when it
         * parses JSON.
         */
        public GetMobifoneData(MemberModelEntity memberModel) {
            this.AvailableRedeemMiles = memberModel.AvailableRedeemMiles;
            this.ExpiredDateMiles = memberModel.ExpiredDateMiles;
            this.Tier = memberModel.Tier;
            this.Dob = memberModel.Dob;
            this.Email = memberModel.Email;
            this.OtherMail = memberModel.OtherEmail;
            this.OtherPhoneNumber = memberModel.OtherPhoneNumber;
            this.EmbossName = memberModel.MemberName;
            this.IdNumber = memberModel.MemberNumber;
            this.ExpiryAmount = memberModel.ExpiryAmount;
            this.PhoneNumber = memberModel.PhoneNumber;
            this.CountryCode = memberModel.CountryCode;
            this.DoBDisplay = memberModel.DoBDisplay;
        }
    }


}
