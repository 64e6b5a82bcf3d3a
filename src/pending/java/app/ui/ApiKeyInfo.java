package app.ui;

class ApiKeyInfo {
    @JsonField(name = "e")
    String encoded;

    @JsonField(name = "k")
    String key;

    @JsonField(name = "s")
    private String secret;
}
