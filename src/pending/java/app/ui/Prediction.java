package app.ui;

public class Prediction {
    @JsonKey(name = "place_id")
    public String placeId;
    @JsonKey(name = "structured_formatting")
    public StructuredFormatting structuredFormatting;

    public class StructuredFormatting {
        @JsonKey(name = "main_text")
        public String mainText;
        @JsonKey(name = "secondary_text")
        public String secondaryText;
    }
}
