/*
 * Holds one car type entry as Gson reads it, with a per-kilometre price, a flat price, a display
 * order and a taxi company id.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarType {
    /**
     * The car type id.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("taxiCompanyId")
    private String taxiCompanyId;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("oneKmPrice")
    private int oneKmPrice;

    @Expose
    @SerializedName("price")
    private int price;

    @Expose
    @SerializedName("order")
    private int order;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives and callers must check its
     * runtime type.
     */
    @Expose
    @SerializedName("description")
    private Object description;
}
