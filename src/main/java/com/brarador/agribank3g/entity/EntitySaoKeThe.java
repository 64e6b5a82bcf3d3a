package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class EntitySaoKeThe {

    @SerializedName("CardHis")
    public CardHis CardHis;


    public class CardHis {

        @SerializedName("denghithanhtoantruoc")
        public String denghithanhtoantruoc;
        @SerializedName("dunohientai")
        public String dunohientai;
        @SerializedName("ngaysaoke")
        public String ngaysaoke;
        @SerializedName("sohopdong")
        public String sohopdong;
        @SerializedName("sotienthanhtoantoithieu")
        public String sotienthanhtoantoithieu;
        @SerializedName("tenchuthe")
        public String tenchuthe;
        @SerializedName("tongghicotrongky")
        public String tongghicotrongky;
        @SerializedName("tongghinotrongky")
        public String tongghinotrongky;
        @SerializedName("tonglaiphi")
        public String tonglaiphi;
        @SerializedName("")
        public String kysaoke;
        @SerializedName("")
        public String sodukytruoc;
        @SerializedName("")
        public String soducuoiky;

        public String PAN;
        public String PANDispay;
    }

}
