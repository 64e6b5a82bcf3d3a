package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

public class Airline {
    @JsonField(name = "name")
    private String name;
    @JsonField(name = "code")
    private String code;
    @JsonField(name = "hasFrequenceCard")
    private boolean hasFrequenceCard;
    @JsonField(name = "thumbLogo")
    private String thumbLogo;
    @JsonField(name = "fullLogo")
    private String fullLogo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isHasFrequenceCard() {
        return hasFrequenceCard;
    }

    public void setHasFrequenceCard(boolean hasFrequenceCard) {
        this.hasFrequenceCard = hasFrequenceCard;
    }

    public String getThumbLogo() {
        return thumbLogo;
    }

    public void setThumbLogo(String thumbLogo) {
        this.thumbLogo = thumbLogo;
    }

    public String getFullLogo() {
        return fullLogo;
    }

    public void setFullLogo(String fullLogo) {
        this.fullLogo = fullLogo;
    }
}
