package com.brarador.vetaulib.Entity.Request;

import app.ui.Exposed;
import app.ui.JsonField;

/**
 * Request for the detail of one trip by its data id.
 */
public class TripDetailRq extends BaseRq {
    /**
     * The id is stored as given; null is not checked.
     */
    public TripDetailRq(String dataId)
    {
        this.dataId = dataId;
    }
    @Exposed(serialize = true, deserialize = false)
    @JsonField(name = "dataId")
    public String dataId;
}
