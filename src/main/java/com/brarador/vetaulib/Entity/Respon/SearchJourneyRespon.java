/*
 * Maps a journey-search reply: data holds the session keys and a Data object with a doQueryId, a
 * bookCode and two Train lists, dsTauDi and dsTauVe. Each Train holds twenty-seven strings read
 * from keys such as gioDi, ngayDi, maGaDi and tenGaDen, plus the int durationMinute, a toaXes list
 * of WagonTrainEntity and a local isCheck flag. Train's doQueryId and doQueryDataId use the same
 * JSON keys that GetSeatByWagonRq sends.
 */
package com.brarador.vetaulib.Entity.Respon;

import com.brarador.vetaulib.Entity.BaseVTEntity;
import com.brarador.vetaulib.Entity.WagonTrainEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SearchJourneyRespon extends BaseVTEntity {
    public class Train
    {
        @SerializedName("gioDi")
        public String gioDi;
        @SerializedName("gioDen")
        public String gioDen;
        @SerializedName("ngayDi")
        public String ngayDi;
        @SerializedName("ngay")
        public String ngay;
        @SerializedName("ngayGioDi")
        public String ngayGioDi;
        @SerializedName("ngayDiFomat")
        public String ngayDiFomat;
        @SerializedName("ngayGioDen")
        public String ngayGioDen;
        @SerializedName("bookCode")
        public String bookCode;
        @SerializedName("ngayDenFomat")
        public String ngayDenFomat;
        /**
         * duration arrives as a string and durationMinute as an int from its own key; nothing here
         * derives one from the other, and a missing durationMinute is 0.
         */
        @SerializedName("duration")
        public String duration;
        @SerializedName("durationMinute")
        public int durationMinute;
        @SerializedName("macTau")
        public String macTau;
        @SerializedName("hanhTrinh")
        public String hanhTrinh;
        @SerializedName("tenGaDi")
        public String tenGaDi;
        @SerializedName("maGaDi")
        public String maGaDi;
        @SerializedName("maGaDen")
        public String maGaDen;
        @SerializedName("tenGaDen")
        public String tenGaDen;
        @SerializedName("doQueryId")
        public String doQueryId;
        @SerializedName("gaDiKM")
        public String gaDiKM;
        @SerializedName("gaDenKM")
        public String gaDenKM;
        /**
         * dMTauVatLyId and dmtauVatLyId have keys that differ only in letter case; Gson matches
         * keys case-sensitively, so each is filled only by its exact spelling.
         */
        @SerializedName("dMTauVatLyId")
        public String dMTauVatLyId;
        @SerializedName("dmtauVatLyId")
        public String dmtauVatLyId;
        @SerializedName("doQueryDataId")
        public String doQueryDataId;
        @SerializedName("id")
        public String id;
        @SerializedName("toaXes")
        public ArrayList<WagonTrainEntity> toaXes;
        @SerializedName("ngayDen")
        public String ngayDen;
        /**
         * tongChoCon and tongChoLock are strings, so any arithmetic on them needs parsing first.
         */
        @SerializedName("tongChoCon")
        public String tongChoCon;
        @SerializedName("ngayXP")
        public String ngayXP;
        @SerializedName("tongChoLock")
        public String tongChoLock;
        /**
         * Not annotated with SerializedName, so isCheck has no JSON key and starts false.
         */
        public boolean isCheck;
    }
    public class Data
    {
        /**
         * This doQueryId sits at the list level, while each Train also carries its own doQueryId
         * key.
         */
        @SerializedName("doQueryId")
        public String  doQueryId;
        @SerializedName("bookCode")
        public String  bookCode;
        @SerializedName("dsTauDi")
        public ArrayList<Train> dsTauDi;
        /**
         * A missing dsTauVe key leaves this list null, not empty.
         */
        @SerializedName("dsTauVe")
        public ArrayList<Train> dsTauVe;
    }
    public class DataObj
    {
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("phone")
        public String phone;
        @SerializedName("tETAG")
        public String tETAG;
        @SerializedName("data")
        public Data Data;
    }

    @SerializedName("data")
    public DataObj data;
}
