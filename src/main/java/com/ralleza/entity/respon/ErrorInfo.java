/*
 * Holds an error message and code that Gson reads from the keys m and e.
 */
package com.ralleza.entity.respon;

import com.google.gson.annotations.SerializedName;

public class ErrorInfo {

    @SerializedName("m")
    public String errorMessage;
    @SerializedName("e")
    public String errorCode;
}
