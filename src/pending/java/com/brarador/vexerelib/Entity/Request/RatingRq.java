package com.brarador.vexerelib.Entity.Request;

import app.ui.oO;
import app.ui.oS;

/**
 * Paging values are strings here and in RatingResponse, so any arithmetic needs parsing first.
 */
public class RatingRq extends BaseRq {
    @oS(d = "companyId")
    @oO(d = true, e = false)

    public String companyId;
    @oS(d = "page")
    @oO(d = true, e = false)

    public String page;
    @oS(d = "pageSize")
    @oO(d = true, e = false)

    public String pageSize;
}
