/*
 * Describes a provider or service with its card denominations and a nested list of further
 * Provider entries under "services", so the data can form a tree of any depth. Only getters are
 * exposed, so fields change only through the constructors or Gson's field mapping.
 */
package com.brarador.agribank3g.entity.business;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class Provider {
    @SerializedName("binCode")
    private String binCode;
    @SerializedName("denoms")
    private List<com.brarador.agribank3g.entity.response.DenomCard> denoms;
    /**
     * The JSON key is spelled "lable", and the annotation must keep that spelling for the value to
     * be mapped.
     */
    @SerializedName("lable")
    private String lable;
    @SerializedName("proCode")
    private String proCode;
    @SerializedName("proName")
    private String proName;
    @SerializedName("serCode")
    private String serCode;
    @SerializedName("serName")
    private String serName;
    /**
     * Same type as the enclosing class, which is what lets one provider hold its services and
     * those hold theirs.
     */
    @SerializedName("services")
    private List<Provider> services;
    @SerializedName("switchType")
    private String switchType;


    /**
     * Leaves every field null.
     */
    public Provider() {
    }

    /**
     * Sets only the names, codes and switchType; binCode, denoms, lable and services stay null, so
     * callers of getServices or getDenoms must handle null.
     */
    public Provider(String proName, String proCode, String serName, String serCode, String switchType) {
        this.proName = proName;
        this.proCode = proCode;
        this.serName = serName;
        this.serCode = serCode;
        this.switchType = switchType;
    }
    public String getBinCode() {
        return binCode;
    }

    public List<com.brarador.agribank3g.entity.response.DenomCard> getDenoms() {
        return denoms;
    }

    public String getLable() {
        return lable;
    }

    public String getProCode() {
        return proCode;
    }

    public String getProName() {
        return proName;
    }

    public String getSerCode() {
        return serCode;
    }

    public String getSerName() {
        return serName;
    }

    public List<Provider> getServices() {
        return services;
    }

    public String getSwitchType() {
        return switchType;
    }
}
