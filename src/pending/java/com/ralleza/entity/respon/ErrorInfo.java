package com.ralleza.entity.respon;

import app.ui.JsonField;

public class ErrorInfo {

    @JsonField(d = "m")
    public String errorMessage;
    @JsonField(d = "e")
    public String errorCode;
}
