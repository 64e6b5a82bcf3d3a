/*
 * Holds one activity package's prices, bonus points, title and description as read from JSON by
 * Gson. Each field's SerializedName gives its JSON key, and Expose marks it for a Gson instance
 * that filters on that annotation. Boxed fields start null, so an absent key stays distinguishable
 * from zero, while the int bonus fields fall back to 0.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityPackage {
    @Expose
    @SerializedName("activityPackageId")
    private Integer activityPackageId = null;
    @Expose
    @SerializedName("bonusPoint")
    private int bonusPoint;
    @Expose
    @SerializedName("adultPrice")
    private Double adultPrice = null;
    @Expose
    @SerializedName("adultOriginPrice")
    private Double adultOriginPrice = null;
    @Expose
    @SerializedName("babyPrice")
    private Double babyPrice = null;
    @Expose
    @SerializedName("babyOriginPrice")
    private Double babyOriginPrice = null;
    @Expose
    @SerializedName("childrenPrice")
    private Double childrenPrice = null;
    @Expose
    @SerializedName("childrenOriginPrice")
    private Double childrenOriginPrice = null;
    @Expose
    @SerializedName("infantPrice")
    private Double infantPrice = null;
    @Expose
    @SerializedName("infantOriginPrice")
    private Double infantOriginPrice = null;
    /**
     * The JSON key default is a Java reserved word, so the field needs another name and
     * SerializedName maps the key onto it.
     */
    @Expose
    @SerializedName("default")
    private Boolean isDefault = null;
    @Expose
    @SerializedName("childrenBonusPoint")
    private int childrenBonusPoint;
    @Expose
    @SerializedName("babyBonusPoint")
    private int babyBonusPoint;
    @Expose
    @SerializedName("infantBonusPoint")
    private int infantBonusPoint;
    @Expose
    @SerializedName("activityPackageDescription")
    private String activityPackageDescription = null;
    @Expose
    @SerializedName("singleSupplement")
    private Double singleSupplement = null;
    @Expose
    @SerializedName("activityPackageTitle")
    private String activityPackageTitle = null;
}
