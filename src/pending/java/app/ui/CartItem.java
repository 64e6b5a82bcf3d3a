package app.ui;

import java.io.Serializable;

public final class CartItem implements Serializable {
    @JsonExpose(serialize=true, deserialize=false)
    @JsonName(name="productId")
    public Integer productId = 0;
    @JsonExpose(serialize=true, deserialize=false)
    @JsonName(name="quantity")
    public Integer quantity = 0;
}
