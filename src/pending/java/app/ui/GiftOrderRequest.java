package app.ui;

import java.io.Serializable;
import java.util.ArrayList;

public final class GiftOrderRequest implements Serializable {

    @JsonKey(name = "phone")
    @JsonExpose(serialize = true, deserialize = false)
    public String phone;
    @JsonKey(name = "ottToken")
    @JsonExpose(serialize = true, deserialize = false)
    public String ottToken;
    @JsonKey(name = "bankToken")
    @JsonExpose(serialize = true, deserialize = false)
    public String bankToken;

    @JsonKey(name = "isAnonymous")
    @JsonExpose(serialize = true, deserialize = false)
    public Boolean isAnonymous = false;
    @JsonKey(name = "isPayNow")
    @JsonExpose(serialize = true, deserialize = false)
    private Boolean isPayNow = false;
    @JsonKey(name = "customerName")
    @JsonExpose(serialize = true, deserialize = false)
    public String customerName;

    @JsonKey(name = "customerPhone")
    @JsonExpose(serialize = true, deserialize = false)
    public String customerPhone;

    @JsonKey(name = "recipientPhone")
    @JsonExpose(serialize = true, deserialize = false)
    public String recipientPhone;
    @JsonKey(name = "customerEmail")
    @JsonExpose(serialize = true, deserialize = false)
    public String customerEmail;
    @JsonKey(name = "customerMessage")
    @JsonExpose(serialize = true, deserialize = false)
    public String customerMessage;
    @JsonKey(name = "recipientMessage")
    @JsonExpose(serialize = true, deserialize = false)
    public String recipientMessage;
    @JsonKey(name = "deliveryTime")
    @JsonExpose(serialize = true, deserialize = false)
    private String deliveryTime;
    @JsonKey(name = "deliveryRangeTime")
    @JsonExpose(serialize = true, deserialize = false)
    public String deliveryRangeTime;
    @JsonKey(name = "deliveryDate")
    @JsonExpose(serialize = true, deserialize = false)
    public String deliveryDate;
    @JsonKey(name = "recipientAddress")
    @JsonExpose(serialize = true, deserialize = false)
    public String recipientAddress;
    @JsonKey(name = "recipientProvince")
    @JsonExpose(serialize = true, deserialize = false)
    public Long recipientProvince = 0L;
    @JsonKey(name = "recipientDistrict")
    @JsonExpose(serialize = true, deserialize = false)
    public Long recipientDistrict = 0L;
    @JsonKey(name = "token")
    @JsonExpose(serialize = true, deserialize = false)
    public String token;
    @JsonKey(name = "recipientName")
    @JsonExpose(serialize = true, deserialize = false)
    public String recipientName;
    @JsonKey(name = "recipientCallName")
    @JsonExpose(serialize = true, deserialize = false)
    public String recipientCallName;
    @JsonKey(name = "orderDetails")
    @JsonExpose(serialize = true, deserialize = false)
    public ArrayList<CartItem> orderDetails;


}
