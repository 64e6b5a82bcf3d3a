package app.ui;

// The networkconnect setup values RectangleShape.ConfigBuilder keeps, and the data the SDK parses back.
public final class AppState {
    public String key;
    public String name;
    public String type;
    public String extra;
    public String token;
    public String parsedData;
}
