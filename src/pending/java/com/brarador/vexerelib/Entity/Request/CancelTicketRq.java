package com.brarador.vexerelib.Entity.Request;

import app.ui.oO;
import app.ui.oS;

/**
 * Cancellation request that identifies the ticket by dataId, unlike CancelRq which uses payCode.
 */
public class CancelTicketRq extends BaseRq {
    @oS(d = "dataId")
    @oO(d = true, e = false)

    public String dataId;
}
