package com.brarador.vexerelib.Entity.Request;

import app.ui.oO;
import app.ui.oS;

/**
 * refundAtNow is a string, not a boolean, so its value is passed through as given.
 */
public class PerformCancelRq extends BaseRq {
    @oS(d = "payCode")
    @oO(d = true, e = false)

    public String payCode;
    @oS(d = "refundAtNow")
    @oO(d = true, e = false)

    public String refundAtNow;
}
