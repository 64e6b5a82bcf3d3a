/*
 * Holds a set of connection and key strings that are only read through getters. The class has no
 * constructor arguments and no setters, so its fields can only be filled by reflection, as a JSON
 * binding library does, and any field the source lacks reads back as null.
 */
package com.brarador.ticketlib.Entity;

public class TicketLicenseEntity {
    private String bankCode;
    private String bankToken;
    private String aesKey;
    private String keyId;
    private String VJAddonUrlRoot;
    private String macKey;
    private String urlRoot;
    private String hostName;
    private String userName;
    private String password;
    /**
     * The three pinning values are separate fields rather than a list, so a caller that needs all
     * of them reads each getter in turn.
     */
    private String pinning1;
    private String pinning2;
    private String pinning3;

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

    public String getMacKey() {
        return macKey;
    }

    public String getUrlRoot() {
        return urlRoot;
    }

    public String getHostName() {
        return hostName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getPinning1() {
        return pinning1;
    }

    public String getPinning2() {
        return pinning2;
    }

    public String getPinning3() {
        return pinning3;
    }
}
