package com.ralleza.entity.respon;

import app.ui.JsonField;

public class SessionResponse extends ResponseData {
    @JsonField(d = "data")
    public SessionData data;

    public class SessionData {
        @JsonField(d = "serviceSessionId")
        public String serviceSessionId = "";
    }

}
