package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class EntityLimitInterCards {

    @JsonField(value = "Des")
    public String Des;
    @JsonField(value = "Limits")
    public ArrayList<LimitInterCards> Limits;

    public class LimitInterCards {
        @JsonField(value = "Period")
        public String Period;
        @JsonField(value = "PermanentMax")
        public String PermanentMax;
        @JsonField(value = "Max")
        public String Max;
        @JsonField(value = "TmpMaxStartTime")
        public String TmpMaxStartTime;
        @JsonField(value = "TmpMaxExpiration")
        public String TmpMaxExpiration;
        @JsonField(value = "MaxUpperBound")
        public String MaxUpperBound;
        @JsonField(value = "CanChangeLimit")
        public String CanChangeLimit;
        @JsonField(value = "Title")
        public String Title;
        @JsonField(value = "Id")
        public String Id;
        @JsonField(value = "PeriodType")
        public String PeriodType;
        @JsonField(value = "Current")
        public String Current;
        @JsonField(value = "NameVN")
        public String NameVN;
        public String MaxDefaultCapital;

        public String MaxThanhToanHangHoa;
        @JsonField(value = "MaxDefault")
        public String MaxDefault;
        @JsonField(value = "AtMomentCurrent")
        public String AtMomentCurrent;
        @JsonField(value = "IsCounter")
        public String IsCounter;
        @JsonField(value = "LastResetTime")
        public String LastResetTime;
        @JsonField(value = "DateTimeForReset")
        public String DateTimeForReset;

    }

    public ArrayList<LimitInterCards> getLimits() {
        return Limits;
    }

}
