/*
 * Holds an account's tokens, contact details and company billing fields as a Gson-mapped,
 * serializable record whose public fields are read and written directly.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * Implements Serializable with no declared serialVersionUID, so the JVM derives one from the class
 * shape and any field change alters it.
 */
public final class AccountInfo implements Serializable {
    /**
     * Every field carries the same ApiRule marking it required and non-null, and each
     * SerializedName key equals its field name, so renaming a Java field leaves the JSON key
     * unchanged.
     */
    @ApiRule(required = true, nullable = false)
    @SerializedName("ottToken")
    public String ottToken;

    @ApiRule(required = true, nullable = false)
    @SerializedName("token")
    public String token;

    @ApiRule(required = true, nullable = false)
    @SerializedName("bankToken")
    public String bankToken;

    @ApiRule(required = true, nullable = false)
    @SerializedName("phone")
    public String phone;

    @ApiRule(required = true, nullable = false)
    @SerializedName("email")
    public String email;

    @ApiRule(required = true, nullable = false)
    @SerializedName("companyAddress")
    public String companyAddress;

    @ApiRule(required = true, nullable = false)
    @SerializedName("companyName")
    public String companyName;

    @ApiRule(required = true, nullable = false)
    @SerializedName("taxCode")
    public String taxCode;

    @ApiRule(required = true, nullable = false)
    @SerializedName("payCode")
    public String payCode;
}
