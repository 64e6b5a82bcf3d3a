/*
 * Describes one booking: its codes, status, supplier, amounts and booked flights. Status and the
 * service, provider and supplier fields can be set, while the amounts and the flight list are
 * read-only here. The amounts are BigDecimal, so they hold exact decimal values without
 * floating-point rounding.
 */
package com.brarador.ticketlib.Entity;

import java.math.BigDecimal;
import java.util.List;

public class BookingInfoData {
    /**
     * Public, so callers read and write it directly; as an int it is 0 until set.
     */
    public int typeService;
    private String bookCode;
    private String status;
    private String serviceCode;
    private String providerCode;
    private String supplierId;
    private String supplierName;
    /**
     * Both amounts are null on a new instance, so any arithmetic on them needs a null check first.
     */
    private BigDecimal amount;
    private BigDecimal promotionAmount;
    private List<VJLstFlight> lstFlights;

    public String getBookCode() {
        return bookCode;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getPromotionAmount() {
        return promotionAmount;
    }

    public List<VJLstFlight> getLstFlights() {
        return lstFlights;
    }
}
