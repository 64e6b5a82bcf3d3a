package com.brarador.agribank3g.entity;

import app.ui.JsonField;

public class EntitySaoKeThe {

    @JsonField(value = "CardHis")
    public CardHis CardHis;


    public class CardHis {

        @JsonField(value = "denghithanhtoantruoc")
        public String denghithanhtoantruoc;
        @JsonField(value = "dunohientai")
        public String dunohientai;
        @JsonField(value = "ngaysaoke")
        public String ngaysaoke;
        @JsonField(value = "sohopdong")
        public String sohopdong;
        @JsonField(value = "sotienthanhtoantoithieu")
        public String sotienthanhtoantoithieu;
        @JsonField(value = "tenchuthe")
        public String tenchuthe;
        @JsonField(value = "tongghicotrongky")
        public String tongghicotrongky;
        @JsonField(value = "tongghinotrongky")
        public String tongghinotrongky;
        @JsonField(value = "tonglaiphi")
        public String tonglaiphi;
        @JsonField(value = "")
        public String kysaoke;
        @JsonField(value = "")
        public String sodukytruoc;
        @JsonField(value = "")
        public String soducuoiky;

        public String PAN;
        public String PANDispay;
    }

}
