package com.brarador.ticketlib.Entity;

public class TicketLicenseEntity {
    private String bankCode;
    private String bankToken;
    private String aesKey;
    private String keyId;
    private String VJAddonUrlRoot;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankToken() {
        return bankToken;
    }

    public String getAesKey() {
        return aesKey;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getVJAddonUrlRoot() {
        return VJAddonUrlRoot;
    }
}
