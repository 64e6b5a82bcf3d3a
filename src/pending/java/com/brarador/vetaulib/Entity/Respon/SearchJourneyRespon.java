package com.brarador.vetaulib.Entity.Respon;

import com.brarador.vetaulib.Entity.BaseVTEntity;
import com.brarador.vetaulib.Entity.WagonTrainEntity;

import java.util.ArrayList;

import app.ui.JsonField;

/**
 * Journey search response with outbound and return train lists.
 */
public class SearchJourneyRespon extends BaseVTEntity {
    /**
     * One train option for a leg, with times, stations, wagons and the query ids needed for later
     * seat and booking requests.
     */
    public class Train
    {
        @JsonField(name = "gioDi")
        public String gioDi;
        @JsonField(name = "gioDen")
        public String gioDen;
        @JsonField(name = "ngayDi")
        public String ngayDi;
        @JsonField(name = "ngay")
        public String ngay;
        @JsonField(name = "ngayGioDi")
        public String ngayGioDi;
        @JsonField(name = "ngayDiFomat")
        public String ngayDiFomat;
        @JsonField(name = "ngayGioDen")
        public String ngayGioDen;
        @JsonField(name = "bookCode")
        public String bookCode;
        @JsonField(name = "ngayDenFomat")
        public String ngayDenFomat;
        @JsonField(name = "duration")
        public String duration;
        /**
         * Primitive int, read as 0 when absent.
         */
        @JsonField(name = "durationMinute")
        public int durationMinute;
        @JsonField(name = "macTau")
        public String macTau;
        @JsonField(name = "hanhTrinh")
        public String hanhTrinh;
        @JsonField(name = "tenGaDi")
        public String tenGaDi;
        @JsonField(name = "maGaDi")
        public String maGaDi;
        @JsonField(name = "maGaDen")
        public String maGaDen;
        @JsonField(name = "tenGaDen")
        public String tenGaDen;
        @JsonField(name = "doQueryId")
        public String doQueryId;
        @JsonField(name = "gaDiKM")
        public String gaDiKM;
        @JsonField(name = "gaDenKM")
        public String gaDenKM;
        /**
         * Two keys differing only in case, "dMTauVatLyId" and "dmtauVatLyId", map to separate
         * fields.
         */
        @JsonField(name = "dMTauVatLyId")
        public String dMTauVatLyId;
        @JsonField(name = "dmtauVatLyId")
        public String dmtauVatLyId;
        @JsonField(name = "doQueryDataId")
        public String doQueryDataId;
        @JsonField(name = "id")
        public String id;
        @JsonField(name = "toaXes")
        public ArrayList<WagonTrainEntity> toaXes;
        @JsonField(name = "ngayDen")
        public String ngayDen;
        /**
         * Seat totals arrive as strings, not numbers.
         */
        @JsonField(name = "tongChoCon")
        public String tongChoCon;
        @JsonField(name = "ngayXP")
        public String ngayXP;
        @JsonField(name = "tongChoLock")
        public String tongChoLock;
        /**
         * Not annotated with JsonField, so isCheck has no JSON key and starts false.
         */
        public boolean isCheck;
    }
    public class Data
    {
        @JsonField(name = "doQueryId")
        public String  doQueryId;
        @JsonField(name = "bookCode")
        public String  bookCode;
        @JsonField(name = "dsTauDi")
        public ArrayList<Train> dsTauDi;
        /**
         * Return trains; may be null on one-way searches if the key is absent.
         */
        @JsonField(name = "dsTauVe")
        public ArrayList<Train> dsTauVe;
    }
    public class DataObj
    {
        @JsonField(name = "serviceSessionId")
        public String serviceSessionId;
        @JsonField(name = "phone")
        public String phone;
        @JsonField(name = "tETAG")
        public String tETAG;
        /**
         * Field named Data after its type.
         */
        @JsonField(name = "data")
        public Data Data;
    }

    @JsonField(name = "data")
    public DataObj data;
}
