package app.ui;

import com.google.gson.annotations.SerializedName;

/** A banner the detail pager shows (BannerPagerAdapter2): the image it loads. */
public class BannerItem {
    @SerializedName("imageUrl")
    public String imageUrl;
}
