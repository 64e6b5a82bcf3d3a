/*
 * Gson-mapped holder for the JSON array "listPriceRange" of CodeText entries; the public no-arg
 * constructor leaves the list null until Gson fills it.
 */
package app.ui;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class PriceRange {
    @SerializedName("listPriceRange")
    public final ArrayList<CodeText> listPriceRange;

    private PriceRange(ArrayList<CodeText> listPriceRange) {
        this.listPriceRange = listPriceRange;
    }

    private PriceRange(byte b) {
        this((ArrayList) null);
    }

    public PriceRange() {
        this((byte) 0);
    }
}
