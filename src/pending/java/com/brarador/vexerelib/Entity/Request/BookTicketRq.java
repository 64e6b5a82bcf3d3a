package com.brarador.vexerelib.Entity.Request;

import app.ui.oO;
import app.ui.oS;

/**
 * Booking request; every value is a string except includeEating, so seat and point choices travel
 * as preformatted text.
 */
public class BookTicketRq extends BaseRq {
    @oS(d = "queryId")
    @oO(d = true, e = false)

    public String queryId;
    @oS(d = "dataId")
    @oO(d = true, e = false)

    public String dataId;
    @oS(d = "customer_email")
    @oO(d = true, e = false)

    public String customer_email;
    @oS(d = "customer_name")
    @oO(d = true, e = false)

    public String customer_name;
    @oS(d = "customer_note")
    @oO(d = true, e = false)

    public String customer_note;
    @oS(d = "customer_phone")
    @oO(d = true, e = false)

    public String customer_phone;
    @oS(d = "arrive_drop_off")
    @oO(d = true, e = false)
    public String arrive_drop_off;
    @oS(d = "arrive_transfer")
    @oO(d = true, e = false)
    public String arrive_transfer;
    /**
     * A primitive boolean, so it is always sent and defaults to false when never set.
     */
    @oS(d = "includeEating")
    @oO(d = true, e = false)
    public boolean includeEating;
    @oS(d = "pickup")
    @oO(d = true, e = false)
    public String pickup;
    /**
     * All chosen seats go in one string, not a list, so the caller must format them beforehand.
     */
    @oS(d = "seats")
    @oO(d = true, e = false)
    public String seats;
    @oS(d = "transfer")
    @oO(d = true, e = false)
    public String transfer;
    @oS(d = "userArriveTransferAddress")
    @oO(d = true, e = false)
    public String userArriveTransferAddress;
    @oS(d = "userDropOffAddress")
    @oO(d = true, e = false)
    public String userDropOffAddress;
    @oS(d = "userPickupAddress")
    @oO(d = true, e = false)
    public String userPickupAddress;
    @oS(d = "userTransferAddress")
    @oO(d = true, e = false)
    public String userTransferAddress;
    @oS(d = "vnpayPromoCode")
    @oO(d = true, e = false)
    public String vnpayPromoCode;
}
