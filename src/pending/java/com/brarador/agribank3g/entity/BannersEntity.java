package com.brarador.agribank3g.entity;

import com.brarador.agribank3g.entity.business.Banner;

import java.util.ArrayList;

import app.ui.JsonField;

public class BannersEntity extends Entity {

    @JsonField(value = "lixi") public String lixi;

    @JsonField(value = "ListAdv") public ArrayList<Banner> ListAdv;

    @JsonField(value = "ListBanner") public ArrayList<Banner> ListBanner;
}
