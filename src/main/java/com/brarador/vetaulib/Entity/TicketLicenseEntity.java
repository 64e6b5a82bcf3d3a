/*
 * Holds nine licence settings for the ticket service: user name, password, key id, AES and MAC
 * keys, bank code and token, host name and root URL. Nothing in the class assigns a field, so a
 * newly built instance returns null from each String getter and 0 from getBankCode.
 */
package com.brarador.vetaulib.Entity;

/**
 * The connection settings read from the train ticket licence.
 */
public class TicketLicenseEntity {
    private String aesKey;
    private int bankCode;
    private String bankToken;
    private String hostName;
    private String keyId;
    private String macKey;
    private String password;
    private String urlRoot;
    private String userName;

    public String getAesKey() {
        return aesKey;
    }

    public int getBankCode() {
        return bankCode;
    }

    public String getBankToken() {
        return bankToken;
    }

    public String getHostName() {
        return hostName;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getMacKey() {
        return macKey;
    }

    public String getPassword() {
        return password;
    }

    public String getUrlRoot() {
        return urlRoot;
    }

    public String getUserName() {
        return userName;
    }
}
