package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;
import com.brarador.vexerelib.Entity.RouterEntity;

import java.util.ArrayList;

import app.ui.oS;

/**
 * Trip search results plus filter values for car type, company and time.
 */
public class TripListRespon extends BaseVXREntity {
    @oS(d = "data")
    public DataObj data;

    public class DataObj {
        @oS(d = "tETAG")
        public String tETAG;
        @oS(d = "serviceSessionId")
        public String serviceSessionId;
        @oS(d = "phone")
        public String phone;

        @oS(d = "router")
        public ArrayList<RouterEntity> routerList;
        @oS(d = "carTypes")
        public ArrayList<String> carTypes;
        @oS(d = "compNames")
        public ArrayList<String> compNames;
        /**
         * The key is spelled "depatureTimes" and must keep that spelling to map.
         */
        @oS(d = "depatureTimes")
        public ArrayList<String> depatureTimes;

    }
}
