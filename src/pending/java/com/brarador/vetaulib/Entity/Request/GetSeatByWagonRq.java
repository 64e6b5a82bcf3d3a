package com.brarador.vetaulib.Entity.Request;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Request for the seat map of one wagon, keyed by the query ids returned from a journey search.
 */
public class GetSeatByWagonRq extends BaseRq {
    /**
     * Arguments are stored in order; swapping doQueryId and doQueryDataId compiles silently since
     * all are strings.
     */
    public GetSeatByWagonRq(String doQueryId, String doQueryDataId, String toaTempId)
    {
        this.doQueryId = doQueryId;
        this.doQueryDataId = doQueryDataId;
        this.toaTempId = toaTempId;
    }
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "doQueryId")
    public String doQueryId;
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "doQueryDataId")
    public String doQueryDataId;

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "toaTempId")
    public String toaTempId;

}
