/*
 * Carries one display row of QR details: a highlight flag, a type code, a title, a description and
 * an optional merchant entity. Each setter returns this, so a row can be built in one chained
 * expression, for example new
 * QRDetailShowEntity().setTitle(t).setDescription(d).setHighlight(true).
 */
package com.brarador.agribank3g.entity.qr;

public class QRDetailShowEntity {
    private boolean isHighlight;
    /**
     * A plain int with no values defined here, so callers decide what each code means.
     */
    private int type;
    private String title;
    private String description;
    private QRMerchantEntity item;

    public boolean isHighlight() {
        return isHighlight;
    }

    public QRDetailShowEntity setHighlight(boolean highlight) {
        isHighlight = highlight;
        return this;
    }

    public int getType() {
        return type;
    }

    public QRDetailShowEntity setType(int type) {
        this.type = type;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public QRDetailShowEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public QRDetailShowEntity setDescription(String description) {
        this.description = description;
        return this;
    }

    public QRMerchantEntity getItem() {
        return item;
    }

    public QRDetailShowEntity setItem(QRMerchantEntity item) {
        this.item = item;
        return this;
    }
}
