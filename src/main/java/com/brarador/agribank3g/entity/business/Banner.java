/*
 * Banner with an id, image URL, advert text and page URL taken from JSON keys.
 */
package com.brarador.agribank3g.entity.business;

import com.google.gson.annotations.SerializedName;

public class Banner {
    @SerializedName("ID")
    public String ID;

    @SerializedName("ImgUrl")
    public String ImgUrl;

    @SerializedName("AdvText")
    public String AdvText;

    @SerializedName("HtmlUrl")
    public String HtmlUrl;

    /**
     * The only constructor sets ImgUrl alone; the other public fields stay null until assigned.
     */
    public Banner(String imgUrl) {
        this.ImgUrl = imgUrl;
    }
}
