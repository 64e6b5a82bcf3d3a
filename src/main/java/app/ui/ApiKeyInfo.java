package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model holding three strings serialized under the single-letter keys e, k and s.
 */
class ApiKeyInfo {
    @SerializedName("e")
    String encoded;

    @SerializedName("k")
    String key;

    @SerializedName("s")
    private String secret;
}
