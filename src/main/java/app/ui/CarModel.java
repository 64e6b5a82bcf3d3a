/*
 * Describes the car model offered in a PriceOption, mapped by Gson from its carTypeModel JSON
 * object.
 */
package app.ui;

import java.util.HashMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarModel {

    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("imgMain")
    public String imgMain;
    @Expose
    @SerializedName("imgMaker")
    private String imgMaker;
    @Expose
    @SerializedName("type")
    public String type;
    /**
     * Gson fills this from a JSON object whose values are strings; iterating this HashMap does not
     * follow the JSON key order.
     */
    @Expose
    @SerializedName("types")
    public HashMap<String, String> types;
    @Expose
    @SerializedName("descLink")
    public String descLink;
    @Expose
    @SerializedName("seatType")
    public int seatType;
    @Expose
    @SerializedName("price")
    private int price;
}
