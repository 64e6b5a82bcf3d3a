/*
 * A service key with its description and a show flag; all are read-only here, and show is false on
 * a new instance.
 */
package com.brarador.ticketlib.Entity;

public class ContentDetail {
    private String serviceKey;
    private String description;
    private boolean show;

    public String getServiceKey() {
        return serviceKey;
    }

    public String getDescription() {
        return description;
    }

    public boolean isShow() {
        return show;
    }
}
