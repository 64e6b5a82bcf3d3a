package app.ui;

import java.util.List;

import app.ui.oS;

public class PriceOption {

    @oS(d = "totalPrice")
    public int totalPrice;

    @oS(d = "ratePrice")
    private int ratePrice;

    @oS(d = "discountAmount")
    private int discountAmount;

    @oS(d = "destinations")
    private List<Destination> destinations = null;

    @oS(d = "carTypeModel")
    public CarModel carModel;

    @oS(d = "currency")
    public String currency;
    @oS(d = "order")
    public int order;
    @oS(d = "maxPrice")
    public int maxPrice;
    @oS(d = "isRush")
    private int isRush;
}
