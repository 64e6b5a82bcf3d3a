package app.ui;

public class TrackingPoint {

    @JsonField(name = "x")
    public double trackingX;

    @JsonField(name = "y")
    public double trackingY;

    @JsonField(name = "orientation")
    public int orientationDegrees;

}
