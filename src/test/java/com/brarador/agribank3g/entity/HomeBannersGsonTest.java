package com.brarador.agribank3g.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brarador.agribank3g.entity.business.Banner;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * Dashboard banners and ads (HomeActivity.loadBanners reads the stored reply with Gson, then the banner pager shows it;
 * the screen itself stops at SessionManager's hidden strings): the reply's names reach the two lists and each banner.
 */
public class HomeBannersGsonTest {
    @Test
    public void bannersAndAdsAreReadByTheirServerNames() {
        BannersEntity banners = new Gson().fromJson("{\"Des\":\"ok\",\"lixi\":\"1\","
                + "\"ListBanner\":[{\"ID\":\"b1\",\"ImgUrl\":\"https://cdn/b1.png\",\"HtmlUrl\":\"https://site/promo\"}],"
                + "\"ListAdv\":[{\"ID\":\"a1\",\"ImgUrl\":\"https://cdn/a1.png\",\"AdvText\":\"Save more\"},{\"ID\":\"a2\"}]}",
                BannersEntity.class);
        assertEquals("ok", banners.Des);
        assertEquals("1", banners.lixi);
        Banner banner = banners.ListBanner.get(0);
        assertEquals("b1", banner.ID);
        assertEquals("https://cdn/b1.png", banner.ImgUrl);
        assertEquals("https://site/promo", banner.HtmlUrl);
        assertNull(banner.AdvText);
        assertEquals(2, banners.ListAdv.size());
        assertEquals("Save more", banners.ListAdv.get(0).AdvText);
    }
}
