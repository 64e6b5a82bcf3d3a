package com.brarador.vexerelib.Entity.Request;

import app.ui.oO;
import app.ui.oS;

/**
 * Session fields shared by every request subclass; each is serialized under the key given in its
 * oS annotation.
 */
public class BaseRq {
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

}
