/*
 * A supplier's ID, name, provider and service codes, phone and int status, all read-only here; on
 * a new instance status reads 0 and the strings are null.
 */
package com.brarador.ticketlib.Entity;

public class SupplierEntity {
    private String supplierId;
    private String supplierName;
    private String providerCode;
    private String serviceCode;
    private String phone;
    private int status;

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }
}
