/*
 * Adds an id to the session fields; the id is set through the only constructor, so there is no
 * no-argument form.
 */
package com.brarador.vexerelib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLocationRequest extends BaseRq {
    @SerializedName("id")
    @Expose(deserialize = false)

    public String id;
    public GetLocationRequest(String id){
        this.id=id;
    }
}
