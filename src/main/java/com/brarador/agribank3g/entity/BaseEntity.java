/*
 * Outer response envelope that Gson fills with a response id, result code, description and
 * EncryptStr. On its first call, getEntity parses EncryptStr as JSON into an Entity and caches
 * that result.
 */
package com.brarador.agribank3g.entity;

import java.io.StringReader;

import app.ui.StringHelper;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

public class BaseEntity {

    private Entity entity;

    public BaseEntity () {}

    @SerializedName("ResponseID") public int ResponseID;

    @SerializedName("ResCode") public String ResCode;

    @SerializedName("Des") public String Des;

    @SerializedName("EncryptStr") public String EncryptStr;

    public Entity getEntity () {
        // After the first call the cached Entity is returned, so a later change to EncryptStr is
        // never parsed.
        if (entity == null) {
            if (!StringHelper.isEmpty(EncryptStr)) {
                JsonReader jsonReader = new JsonReader(new StringReader(EncryptStr));
                GsonBuilder jsonBuilder     = new GsonBuilder();
                jsonBuilder.disableHtmlEscaping();
                entity                      = (Entity) jsonBuilder.create().fromJson(jsonReader, Entity.class);
            } else {
                // An empty EncryptStr gives a blank Entity instead of null, so callers can skip a
                // null check.
                entity = new Entity();
            }
        }
        return entity;
    }
}
