package com.brarador.vexerelib.Entity.Request;

import app.ui.oO;
import app.ui.oS;

/**
 * Cancellation request that identifies the booking by its payCode alone.
 */
public class CancelRq extends BaseRq {
    @oS(d = "payCode")
    @oO(d = true, e = false)

    public String payCode;
}
