package com.brarador.vetaulib.Entity;

/**
 * One passenger of a booking and the seat chosen for them (soGhe -1 while none is chosen).
 */
public class SeatForCustomerEntity {
    public String name;
    public String gheToa;
    public String price;
    public int maPT;
    public int soGhe;
    public boolean isChoose;
    public int id;
    public String seatTempID;
    public String toaTempId;

    public SeatForCustomerEntity(String name, String gheToa, String price, int maPT, int soGhe, boolean isChoose, int id) {
        this.name = name;
        this.gheToa = gheToa;
        this.price = price;
        this.maPT = maPT;
        this.soGhe = soGhe;
        this.isChoose = isChoose;
        this.id = id;
    }

    public SeatForCustomerEntity(SeatForCustomerEntity entity) {
        this(entity.name, entity.gheToa, entity.price, entity.maPT, entity.soGhe, entity.isChoose, entity.id);
        this.seatTempID = entity.seatTempID;
        this.toaTempId = entity.toaTempId;
    }

    /**
     * Takes over the seat of the given entry; the passenger's own name, type and id stay.
     */
    public void cloneData(SeatForCustomerEntity entity) {
        this.gheToa = entity.gheToa;
        this.price = entity.price;
        this.soGhe = entity.soGhe;
        this.isChoose = entity.isChoose;
        this.seatTempID = entity.seatTempID;
        this.toaTempId = entity.toaTempId;
    }
}
