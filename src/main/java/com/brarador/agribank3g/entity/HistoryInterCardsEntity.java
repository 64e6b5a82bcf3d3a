package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HistoryInterCardsEntity extends Entity {

    @SerializedName("CardHis")
    public ArrayList<HistoryInterCardEntity> CardHis = new ArrayList<>();

    public class HistoryInterCardEntity {

        @SerializedName("AcctCurrAlpha3Code")
        public String AcctCurrAlpha3Code;
        @SerializedName("AcctCurrency")
        public String AcctCurrency;
        @SerializedName("AnotherTitle")
        public String AnotherTitle;
        @SerializedName("ApprovalCode")
        public String ApprovalCode;
        @SerializedName("OnlineIssuerFee")
        public String OnlineIssuerFee;
        @SerializedName("OperCode")
        public String OperCode;
        @SerializedName("OperName")
        public String OperName;
        @SerializedName("OrigAmount")
        public String OrigAmount;
        @SerializedName("OrigCurrAlpha3Code")
        public String OrigCurrAlpha3Code;
        @SerializedName("OrigCurrency")
        public String OrigCurrency;
        @SerializedName("SeqNo")
        public String SeqNo;
        @SerializedName("TermCity")
        public String TermCity;
        @SerializedName("TermClass")
        public String TermClass;
        @SerializedName("TermLocation")
        public String TermLocation;
        @SerializedName("TermName")
        public String TermName;
        @SerializedName("TermRetailerName")
        public String TermRetailerName;
        @SerializedName("TermSIC")
        public String TermSIC;
        @SerializedName("TranTime")
        public String TranTime;
        @SerializedName("account")
        public String Account;
        @SerializedName("Amount")
        public String Amount;
        @SerializedName("FrontId")
        public String FrontId;
        @SerializedName("Type")
        public String Type;
    }
}
