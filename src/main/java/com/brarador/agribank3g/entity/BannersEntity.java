/*
 * Entity subtype that holds a lixi string and two Banner lists, read from the ListAdv and
 * ListBanner keys.
 */
package com.brarador.agribank3g.entity;

import com.brarador.agribank3g.entity.business.Banner;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class BannersEntity extends Entity {

    @SerializedName("lixi") public String lixi;

    @SerializedName("ListAdv") public ArrayList<Banner> ListAdv;

    @SerializedName("ListBanner") public ArrayList<Banner> ListBanner;
}
