/*
 * A read-only pair of a content string and an icon string.
 */
package com.brarador.ticketlib.Entity;

public class condEntity {
    private String content;
    private String icon;

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }
}
