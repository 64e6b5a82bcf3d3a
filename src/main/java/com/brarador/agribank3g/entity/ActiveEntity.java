/*
 * Entity subtype that adds only the otpid string from the "otpid" key.
 */
package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class ActiveEntity extends Entity {

    @SerializedName("otpid") public String otpid;
}
