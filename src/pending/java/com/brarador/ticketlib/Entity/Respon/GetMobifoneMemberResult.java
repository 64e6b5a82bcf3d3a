package com.brarador.ticketlib.Entity.Respon;

import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.MemberModelEntity;

import app.ui.JsonOptions;
import app.ui.JsonField;

/**
 * Member details response; the body sits under the data key.
 */
public class GetMobifoneMemberResult extends BaseFlightEntity {
    @JsonField(d = "data")
    private GetMobifoneData data;

    public GetMobifoneData getData() {
        return data;
    }

    public void setData(GetMobifoneData data) {
        this.data = data;
    }

    /**
     * Has only a constructor that takes a MemberModelEntity, with no no-argument one, so a mapper
     * that needs a default constructor cannot create this class.
     */
    public static class GetMobifoneData {

        @JsonOptions
        @JsonField(d = "ExpiredDateMilesDisplay")
        public String ExpiredDateMilesDisplay;

        @JsonOptions
        @JsonField(d = "AvailableRedeemMiles")
        public double AvailableRedeemMiles;

        @JsonOptions
        @JsonField(d = "ExpiredDateMiles")
        public String ExpiredDateMiles;

        @JsonOptions
        @JsonField(d = "Tier")
        public String Tier;

        @JsonOptions
        @JsonField(d = "Dob")
        public String Dob;

        @JsonOptions
        @JsonField(d = "Email")
        public String Email;
        /**
         * OtherMail and OtherPhoneNumber have no JsonField, so they are set only by the
         * constructor and not read from the response.
         */
        public String OtherMail;
        public String OtherPhoneNumber;
        @JsonOptions
        @JsonField(d = "EmbossName")
        public String EmbossName;
        @JsonOptions
        @JsonField(d = "IdNumber")
        public String IdNumber;
        @JsonOptions
        @JsonField(d = "ExpiryAmount")
        public double ExpiryAmount;
        @JsonOptions
        @JsonField(d = "PhoneNumber")
        public String PhoneNumber;
        @JsonOptions
        @JsonField(d = "CountryCode")
        public String CountryCode;
        @JsonOptions
        @JsonField(d = "DoBDisplay")
        public String DoBDisplay;

        /**
         * Copies fields from memberModel; a null argument throws NullPointerException. EmbossName
         * takes MemberName and IdNumber takes MemberNumber, and ExpiredDateMilesDisplay is never
         * set here.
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
