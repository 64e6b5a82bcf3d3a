package com.brarador.vetaulib.Entity.Request;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Request for stations matching a keyword.
 */
public class LocationRq extends BaseRq {
    /**
     * The keyword is stored as given, including null or empty.
     */
    public LocationRq(String keyword)
    {
        this.keyword = keyword;
    }

    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "keyword")
    public String keyword;
}
