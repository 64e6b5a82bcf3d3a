/*
 * Pairs a person's old and new full name with a type, all read-only. It also holds a showTitle
 * int, which is the only field a caller can change.
 */
package com.brarador.ticketlib.Entity;

public class VJMapChangeNameEntity {
    private String type;
    private String oldFullName;
    private String newFullName;
    private int showTitle;

    public String getType() {
        return type;
    }

    public String getOldFullName() {
        return oldFullName;
    }

    public String getNewFullName() {
        return newFullName;
    }

    public int getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(int showTitle) {
        this.showTitle = showTitle;
    }
}
