package app.ui;

import java.util.List;

import app.ui.oO;
import app.ui.oS;

public class CarCategory {
    /**
     * The car category id.
     */
    @oO
    @oS(d = "id")
    private String id;

    /**
     * The car category name.
     */
    @oO
    @oS(d = "name")
    private String name;

    /**
     * The category code.
     */
    @oO
    @oS(d = "code")
    private String code;

    /**
     * A list of car types this category describes.
     */
    @oO
    @oS(d = "carTypes")
    private List<CarType> carTypes = null;

    /**
     * The category's display order.
     */
    @oO
    @oS(d = "order")
    private int order;

    /**
     * The URI to load the category's image file from.
     */
    @oO
    @oS(d = "imageUri")
    private String imageUri;

    /**
     * The image file's base url.
     */
    @oO
    @oS(d = "baseUrl")
    private String baseUrl;
}
