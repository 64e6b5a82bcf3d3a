package app.ui;

public class TripData extends BaseModel {
    @JsonField(name = "newMapApiKey")
    public String newMapApiKey;

    public TripData() {
    }
}
