package com.brarador.vexemphim.entity;

/**
 * One row of a pick list: title, description, the object it stands for and its place in the
 * full list.
 */
public class ListEntity {
    private String title;
    private String des;
    private Object object;
    private int position;

    public ListEntity(String title, String des, Object object) {
        this.title = title;
        this.des = des;
        this.object = object;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public Object getObject() {
        return object;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
