package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

public class BeneEntity {

    @JsonField(name = "FullName")
    public String FullName;
    @JsonField(name = "DoBDisplay")
    public String DoBDisplay;
    @JsonField(name = "DoB")
    public String DoB;
    @JsonField(name = "IsYourSelf")
    public boolean IsYourSelf;
    @JsonField(name = "IsOther")
    public boolean IsOther;
}
