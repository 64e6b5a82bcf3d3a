package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class EntityLimitInterCards {

    @SerializedName("Des")
    public String Des;
    @SerializedName("Limits")
    public ArrayList<LimitInterCards> Limits;

    public class LimitInterCards {
        @SerializedName("Period")
        public String Period;
        @SerializedName("PermanentMax")
        public String PermanentMax;
        @SerializedName("Max")
        public String Max;
        @SerializedName("TmpMaxStartTime")
        public String TmpMaxStartTime;
        @SerializedName("TmpMaxExpiration")
        public String TmpMaxExpiration;
        @SerializedName("MaxUpperBound")
        public String MaxUpperBound;
        @SerializedName("CanChangeLimit")
        public String CanChangeLimit;
        @SerializedName("Title")
        public String Title;
        @SerializedName("Id")
        public String Id;
        @SerializedName("PeriodType")
        public String PeriodType;
        @SerializedName("Current")
        public String Current;
        @SerializedName("NameVN")
        public String NameVN;
        public String MaxDefaultCapital;

        public String MaxThanhToanHangHoa;
        @SerializedName("MaxDefault")
        public String MaxDefault;
        @SerializedName("AtMomentCurrent")
        public String AtMomentCurrent;
        @SerializedName("IsCounter")
        public String IsCounter;
        @SerializedName("LastResetTime")
        public String LastResetTime;
        @SerializedName("DateTimeForReset")
        public String DateTimeForReset;

    }

    public ArrayList<LimitInterCards> getLimits() {
        return Limits;
    }

}
