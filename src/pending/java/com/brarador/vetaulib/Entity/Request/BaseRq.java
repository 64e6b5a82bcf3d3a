package com.brarador.vetaulib.Entity.Request;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Shared fields sent with every request; all are written out on serialize and never read back, so
 * responses must carry these values in their own types.
 */
public class BaseRq {
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "token")
    public String token;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "tETAG")
    public String tETAG;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "bankToken")
    public String bankToken;
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "phone")
    public String phone; // số điện thoại
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "serviceSessionId")
    public String serviceSessionId; // mã phiên session

}
