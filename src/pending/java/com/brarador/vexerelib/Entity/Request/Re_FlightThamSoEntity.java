package com.brarador.vexerelib.Entity.Request;

import app.ui.oO;
import app.ui.oS;

/**
 * Repeats the BaseRq fields instead of extending it, so changes to BaseRq are not picked up here.
 */
public class Re_FlightThamSoEntity {

    @oS(d = "token")
    @oO(d = true, e = false)

    public String token;
    @oS(d = "tETAG")
    @oO(d = true, e = false)

    public String tETAG;

    @oS(d = "serviceSessionId")
    @oO(d = true, e = false)

    public String serviceSessionId;

    @oS(d = "bankToken")
    @oO(d = true, e = false)

    public String bankToken;

    @oS(d = "phone")
    @oO(d = true, e = false)

    public String phone;

    /**
     * The only field beyond the copied session fields.
     */
    @oS(d = "keyword")
    @oO(d = true, e = false)
    public String keyword;

}
