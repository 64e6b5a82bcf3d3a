package com.brarador.vexerelib.Entity;

/**
 * A title/value row of the ticket cancellation summary (paid, fee, refund).
 */
public class CancelEntity {
    private String title;
    private String value;

    public CancelEntity(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
