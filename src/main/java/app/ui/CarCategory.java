package app.ui;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarCategory {
    /**
     * The car category id.
     */
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * The car category name.
     */
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The category code.
     */
    @Expose
    @SerializedName("code")
    private String code;

    /**
     * A list of car types this category describes.
     */
    @Expose
    @SerializedName("carTypes")
    private List<CarType> carTypes = null;

    /**
     * The category's display order.
     */
    @Expose
    @SerializedName("order")
    private int order;

    /**
     * The URI to load the category's image file from.
     */
    @Expose
    @SerializedName("imageUri")
    private String imageUri;

    /**
     * The image file's base url.
     */
    @Expose
    @SerializedName("baseUrl")
    private String baseUrl;
}
