/*
 * Maps a response whose data holds three notes and a list of fee rows, each row giving from and to
 * bounds, a fee and a cancellable flag.
 */
package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class FeeCancelResponse extends BaseVXREntity {
    @SerializedName("data")
    public DataObj data;

    public class DataObj {
        @SerializedName("note")
        public String note;
        @SerializedName("otherNote")
        public String otherNote;
        @SerializedName("englishNote")
        public String englishNote;
        /**
         * The annotation, not the field name listComment, ties this list to the JSON, so the key
         * must stay detail.
         */
        @SerializedName("detail")
        public ArrayList<FeeDetail> listComment;
    }

    public class FeeDetail {
        @SerializedName("from")
        public String from;
        @SerializedName("to")
        public String to;
        @SerializedName("fee")
        public String fee;
        /**
         * A boxed Boolean, so a missing key leaves it null rather than false; check for null
         * before unboxing.
         */
        @SerializedName("cancellable")
        public Boolean cancellable;

    }
}
