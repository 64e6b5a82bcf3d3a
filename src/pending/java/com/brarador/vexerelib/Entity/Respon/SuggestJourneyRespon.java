package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;
import com.brarador.vexerelib.Entity.JourneyEntity;

import java.util.ArrayList;

import app.ui.oS;

/**
 * Journey suggestions; the inner "data" key maps to journeyList.
 */
public class SuggestJourneyRespon extends BaseVXREntity {
    @oS(d = "data")
    public DataObj data;

    public class DataObj {
        @oS(d = "tETAG")
        public String tETAG;
        @oS(d = "serviceSessionId")
        public String serviceSessionId;
        @oS(d = "phone")
        public String phone;
        /**
         * The key "data" repeats the outer one but sits inside DataObj.
         */
        @oS(d = "data")
        public ArrayList<JourneyEntity> journeyList;
    }
}
