/*
 * A named code with a template number and a selection flag; the constructor fixes name, code and
 * template, and only select can change later, starting as false.
 */
package com.brarador.ticketlib.Entity;

public class FlightCommonEntity {
    private String name;
    private String code;
    private int template;
    private boolean select;

    public FlightCommonEntity(String name, String code, int template) {
        this.name = name;
        this.code = code;
        this.template = template;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getTemplate() {
        return template;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
