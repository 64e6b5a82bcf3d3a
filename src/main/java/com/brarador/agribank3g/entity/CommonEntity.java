/*
 * Holds the display data for one generic item: several text fields, an int icon, a layout type, a
 * counter, three flags and an untyped payload. Every setter returns this, so an item can be built
 * in one chained expression. Nothing is validated or derived; each getter returns exactly what was
 * last set.
 */
package com.brarador.agribank3g.entity;

public class CommonEntity {

    private String title;
    private String descript;
    private String destiny;
    private String image;
    private String dataToolTip;
    /**
     * Untyped payload, so callers must cast what getObject returns back to the type they stored.
     */
    private Object object;
    /**
     * Stays 0 until set, as do typeLayout and counter; the three boolean flags start false.
     */
    private int icon;
    private int typeLayout;
    private int counter;
    private boolean highLight;
    private boolean change;
    private boolean noHeader;

    /**
     * Leaves every field at its default: null strings and payload, zero ints and false flags.
     */
    public CommonEntity() {
    }

    /**
     * Sets only title and descript; chain setters for the rest, for example new CommonEntity(t,
     * d).setIcon(i).setCounter(3).
     */
    public CommonEntity(String title, String descript) {
        this.title = title;
        this.descript = descript;
    }

    public String getTitle() {
        return title;
    }

    public CommonEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescript() {
        return descript;
    }

    public CommonEntity setDescript(String descript) {
        this.descript = descript;
        return this;
    }

    public String getDestiny() {
        return destiny;
    }

    public CommonEntity setDestiny(String destiny) {
        this.destiny = destiny;
        return this;
    }

    public String getImage() {
        return image;
    }

    public CommonEntity setImage(String image) {
        this.image = image;
        return this;
    }

    public String getDataToolTip() {
        return dataToolTip;
    }

    public CommonEntity setDataToolTip(String dataToolTip) {
        this.dataToolTip = dataToolTip;
        return this;
    }

    public Object getObject() {
        return object;
    }

    public CommonEntity setObject(Object object) {
        this.object = object;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    public CommonEntity setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public int getTypeLayout() {
        return typeLayout;
    }

    public CommonEntity setTypeLayout(int typeLayout) {
        this.typeLayout = typeLayout;
        return this;
    }

    public int getCounter() {
        return counter;
    }

    public CommonEntity setCounter(int counter) {
        this.counter = counter;
        return this;
    }

    public boolean isHighLight() {
        return highLight;
    }

    public CommonEntity setHighLight(boolean highLight) {
        this.highLight = highLight;
        return this;
    }

    public boolean isChange() {
        return change;
    }

    public CommonEntity setChange(boolean change) {
        this.change = change;
        return this;
    }

    public boolean isNoHeader() {
        return noHeader;
    }

    public CommonEntity setNoHeader(boolean noHeader) {
        this.noHeader = noHeader;
        return this;
    }
}
