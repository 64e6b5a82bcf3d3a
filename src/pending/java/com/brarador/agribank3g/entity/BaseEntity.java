package com.brarador.agribank3g.entity;

import java.io.StringReader;

import app.ui.JsonBuilder;
import app.ui.JsonField;
import app.ui.JsonStreamReader;
import app.ui.StringHelper;

public class BaseEntity {

    private Entity entity;

    public BaseEntity () {}

    @JsonField(value = "ResponseID") public int ResponseID;

    @JsonField(value = "ResCode") public String ResCode;

    @JsonField(value = "Des") public String Des;

    @JsonField(value = "EncryptStr") public String EncryptStr;

    public Entity getEntity () {
        if (entity == null) {
            if (!StringHelper.isEmpty(EncryptStr)) {
                JsonStreamReader jsonReader = new JsonStreamReader(new StringReader(EncryptStr));
                JsonBuilder jsonBuilder     = new JsonBuilder();
                jsonBuilder.escapeHtml      = false;
                entity                      = (Entity) jsonBuilder.build().parse(jsonReader, Entity.class);
            } else {
                entity = new Entity();
            }
        }
        return entity;
    }
}
