/*
 * Holds one apartment building's ID, names in two languages, provider, and the codes linking it to
 * a provider and service, mapped from the annotated keys. Every field except buildingNameEN has a
 * plain setter, so callers can fill an entry by hand; no method here sets the English name, so it
 * comes only from the mapped JSON.
 */
package com.brarador.agribank3g.entity.utility;

import com.google.gson.annotations.SerializedName;

public class ApartmentEntity {
    @SerializedName("buildingID")
    private String buildingID;
    @SerializedName("buildingName")
    private String buildingName;
    @SerializedName("buildingNameEN")
    private String buildingNameEN;
    @SerializedName("proCode")
    private String proCode;
    @SerializedName("provider")
    private String provider;
    @SerializedName("serCode")
    private String serCode;

    public String getBuildingID() {
        return buildingID;
    }

    public void setBuildingID(String buildingID) {
        this.buildingID = buildingID;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBuildingNameEN() {
        return buildingNameEN;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getSerCode() {
        return serCode;
    }

    public void setSerCode(String serCode) {
        this.serCode = serCode;
    }
}
