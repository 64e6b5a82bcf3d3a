/*
 * Wraps a request payload together with a "mid" string. setData returns this for chaining while
 * setMid does not, and both are final, so subclasses cannot override them.
 */
package com.brarador.seslib.networks.entities.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class RequestBase {
    @SerializedName("mid")
    private String mid;
    @SerializedName("data")
    private Object data;

    public RequestBase(Context context) {
    }

    public final RequestBase setData(Object data) {
        this.data = data;
        return this;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }
}
