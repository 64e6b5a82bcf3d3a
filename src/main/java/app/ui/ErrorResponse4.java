/*
 * Gson-mapped error body whose JSON keys are desc, code, timestamp, e and m. The code field starts
 * as "" from the constructor. Only error and message are public.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public final class ErrorResponse4 {

    @SerializedName("desc")
    private String description;                 // desc
    @SerializedName("code")
    private final String code;                  // code (default empty)
    @SerializedName("timestamp")
    private String timestamp;                   // timestamp

    public ErrorResponse4() {
          code = "";
    }

    @SerializedName("e")
    public String error;                        // e

    @SerializedName("m")
    public String message;                      // m


}
