/*
 * Maps an airline JSON object of four strings and one boolean to private fields, each with a plain
 * getter and setter.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class Airline {
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    /**
     * Gson fills this from the key hasFrequenceCard, and false is kept when the key is absent. The
     * accessors keep the prefixed names isHasFrequenceCard and setHasFrequenceCard.
     */
    @SerializedName("hasFrequenceCard")
    private boolean hasFrequenceCard;
    /**
     * thumbLogo and fullLogo are stored as plain strings, with no check on their form.
     */
    @SerializedName("thumbLogo")
    private String thumbLogo;
    @SerializedName("fullLogo")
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
