/*
 * A shared base for JSON replies that carries status, error and request fields. Each field is a
 * public String starting as "", so a key absent from the JSON keeps "" instead of null. Gson
 * creates the object through its no-argument constructor.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class BaseVTEntity {
    @SerializedName("code")
    public String code="";
    @SerializedName("errorCode")
    public String errorCode="";
    @SerializedName("errorMessage")
    public String errorMessage="";
    @SerializedName("mid")
    public String mid="";
    @SerializedName("requestId")
    public String requestId="";
    @SerializedName("status")
    public String status="";
    @SerializedName("otpTest")
    public String otpTest="";
    @SerializedName("des")
    public String des="";
    @SerializedName("desc")
    public String desc="";
    @SerializedName("passwordPolicy")
    public String passwordPolicy="";
}
