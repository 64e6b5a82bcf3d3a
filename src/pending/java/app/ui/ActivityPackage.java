package app.ui;

/**
 * Package prices and points; nullable wrappers separate absent values from zero.
 */
public class ActivityPackage {
    @JsonOptions
    @JsonName(value = "activityPackageId")
    private Integer activityPackageId = null;
    /**
     * The int bonus fields read as 0 when absent from JSON.
     */
    @JsonOptions
    @JsonName(value = "bonusPoint")
    private int bonusPoint;
    @JsonOptions
    @JsonName(value = "adultPrice")
    private Double adultPrice = null;
    @JsonOptions
    @JsonName(value = "adultOriginPrice")
    private Double adultOriginPrice = null;
    @JsonOptions
    @JsonName(value = "babyPrice")
    private Double babyPrice = null;
    @JsonOptions
    @JsonName(value = "babyOriginPrice")
    private Double babyOriginPrice = null;
    @JsonOptions
    @JsonName(value = "childrenPrice")
    private Double childrenPrice = null;
    @JsonOptions
    @JsonName(value = "childrenOriginPrice")
    private Double childrenOriginPrice = null;
    @JsonOptions
    @JsonName(value = "infantPrice")
    private Double infantPrice = null;
    @JsonOptions
    @JsonName(value = "infantOriginPrice")
    private Double infantOriginPrice = null;
    /**
     * Serialized key is default, a Java keyword, hence the different field name.
     */
    @JsonOptions
    @JsonName(value = "default")
    private Boolean isDefault = null;
    @JsonOptions
    @JsonName(value = "childrenBonusPoint")
    private int childrenBonusPoint;
    @JsonOptions
    @JsonName(value = "babyBonusPoint")
    private int babyBonusPoint;
    @JsonOptions
    @JsonName(value = "infantBonusPoint")
    private int infantBonusPoint;
    @JsonOptions
    @JsonName(value = "activityPackageDescription")
    private String activityPackageDescription = null;
    @JsonOptions
    @JsonName(value = "singleSupplement")
    private Double singleSupplement = null;
    @JsonOptions
    @JsonName(value = "activityPackageTitle")
    private String activityPackageTitle = null;
}
