/*
 * HotelInfo has no fields of its own and only nests Tag, a Gson model of a logo URL, a name and
 * text content.
 */
package com.ralleza.entity.respon;

import com.google.gson.annotations.SerializedName;

public class HotelInfo {

    public static class Tag {
        @SerializedName("logoUrl")
        public String logoUrl;
        @SerializedName("name")
        public String name;
        @SerializedName("content")
        public String content;
    }
}
