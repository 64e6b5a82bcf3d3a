package com.ralleza.entity.suggesttour;

import app.ui.Exposed;
import app.ui.JsonField;

public class PassengerDescriptions {
    @Exposed
    @JsonField(value = "adultTitle")
    public String adultTitle;
    @Exposed
    @JsonField(value = "adultDescription")
    public String adultDescription;
    @Exposed
    @JsonField(value = "childTitle")
    public String childTitle;
    @Exposed
    @JsonField(value = "childDescription")
    public String childDescription;
    @Exposed
    @JsonField(value = "babyTitle")
    public String babyTitle;
    @Exposed
    @JsonField(value = "babyDescription")
    public String babyDescription;
    @Exposed
    @JsonField(value = "infantTitle")
    public String infantTitle;
    @Exposed
    @JsonField(value = "infantDescription")
    public String infantDescription;

    public PassengerDescriptions() {
    }

}
