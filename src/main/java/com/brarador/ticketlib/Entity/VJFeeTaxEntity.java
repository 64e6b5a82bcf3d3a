/*
 * A fee row for one passenger, built only through the constructor. Of its five values only the
 * full name has a getter, so the birthday and the fee strings cannot be read back through this
 * class.
 */
package com.brarador.ticketlib.Entity;

public class VJFeeTaxEntity {
    private String fullName;
    private String birthday;
    private String feeFa;
    private String feeMd;
    private String vnpayFee;

    public VJFeeTaxEntity(String fullName, String birthday, String feeFa, String feeMd, String vnpayFee) {
        this.fullName = fullName;
        this.birthday = birthday;
        this.feeFa = feeFa;
        this.feeMd = feeMd;
        this.vnpayFee = vnpayFee;
    }

    public String getFullName() {
        return fullName;
    }
}
