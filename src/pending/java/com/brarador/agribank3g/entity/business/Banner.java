package com.brarador.agribank3g.entity.business;

import app.ui.JsonField;

/**
 * Advertising banner. The constructor sets only ImgUrl, so ID, AdvText and HtmlUrl stay null until
 * they are filled.
 */
public class Banner {
    @JsonField(name = "ID")
    public String ID;

    @JsonField(name = "ImgUrl")
    public String ImgUrl;

    @JsonField(name = "AdvText")
    public String AdvText;

    @JsonField(name = "HtmlUrl")
    public String HtmlUrl;

    public Banner(String imgUrl) {
        this.ImgUrl = imgUrl;
    }
}
