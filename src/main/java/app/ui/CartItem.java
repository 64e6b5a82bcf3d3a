/*
 * Carries a cart line's product id and quantity, both defaulting to 0; with Gson exposure on, they
 * are written but never read back.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CartItem implements Serializable {
    @Expose(deserialize = false)
    @SerializedName("productId")
    public Integer productId = 0;
    @Expose(deserialize = false)
    @SerializedName("quantity")
    public Integer quantity = 0;
}
