package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class HistoryInterCardsEntity extends Entity {

    @JsonField(value = "CardHis")
    public ArrayList<HistoryInterCardEntity> CardHis = new ArrayList<>();

    public class HistoryInterCardEntity {

        @JsonField(value = "AcctCurrAlpha3Code")
        public String AcctCurrAlpha3Code;
        @JsonField(value = "AcctCurrency")
        public String AcctCurrency;
        @JsonField(value = "AnotherTitle")
        public String AnotherTitle;
        @JsonField(value = "ApprovalCode")
        public String ApprovalCode;
        @JsonField(value = "OnlineIssuerFee")
        public String OnlineIssuerFee;
        @JsonField(value = "OperCode")
        public String OperCode;
        @JsonField(value = "OperName")
        public String OperName;
        @JsonField(value = "OrigAmount")
        public String OrigAmount;
        @JsonField(value = "OrigCurrAlpha3Code")
        public String OrigCurrAlpha3Code;
        @JsonField(value = "OrigCurrency")
        public String OrigCurrency;
        @JsonField(value = "SeqNo")
        public String SeqNo;
        @JsonField(value = "TermCity")
        public String TermCity;
        @JsonField(value = "TermClass")
        public String TermClass;
        @JsonField(value = "TermLocation")
        public String TermLocation;
        @JsonField(value = "TermName")
        public String TermName;
        @JsonField(value = "TermRetailerName")
        public String TermRetailerName;
        @JsonField(value = "TermSIC")
        public String TermSIC;
        @JsonField(value = "TranTime")
        public String TranTime;
        @JsonField(value = "account")
        public String Account;
        @JsonField(value = "Amount")
        public String Amount;
        @JsonField(value = "FrontId")
        public String FrontId;
        @JsonField(value = "Type")
        public String Type;
    }
}
