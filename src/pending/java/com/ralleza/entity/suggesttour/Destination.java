package com.ralleza.entity.suggesttour;

import app.ui.JsonField;

public class Destination {
    @JsonField(value = "id")
    public int destinationId;

    @JsonField(value = "name")
    public String destinationName;

    @JsonField(value = "province")
    public String province;

    @JsonField(value = "slug")
    public String slug;


    public Destination() {
    }

}
