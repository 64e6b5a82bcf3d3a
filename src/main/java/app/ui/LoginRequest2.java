/*
 * Gson request body carrying ottToken and phone, built on SessionRecord with the fixed value 300.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

class LoginRequest2 extends SessionRecord {
    @SerializedName("ottToken")
    String ottToken;
    @SerializedName("phone")
    String phone;

    public LoginRequest2() {
        super(300);
    }
}
