package app.ui;

import app.ui.oO;
import app.ui.oS;

public class CarType {
    /**
     * The car type id.
     */
    @oO
    @oS(d = "id")
    private String id;

    @oO
    @oS(d = "taxiCompanyId")
    private String taxiCompanyId;

    @oO
    @oS(d = "type")
    private int type;

    @oO
    @oS(d = "oneKmPrice")
    private int oneKmPrice;

    @oO
    @oS(d = "price")
    private int price;

    @oO
    @oS(d = "order")
    private int order;

    @oO
    @oS(d = "name")
    private String name;

    @oO
    @oS(d = "description")
    private Object description;
}
