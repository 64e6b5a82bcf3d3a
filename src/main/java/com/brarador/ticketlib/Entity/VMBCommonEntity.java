/*
 * A generic display item holding a name, a value, a description, an icon int and an arbitrary
 * attached object. It is built only through the nested Builder, which takes the name in its
 * constructor.
 */
package com.brarador.ticketlib.Entity;

public class VMBCommonEntity {
    private String name;
    private String value;
    private String desc;
    private int icon;
    private Object obj;

    public static class Builder {
        /**
         * The Builder fills one entity created up front, and build returns that same object.
         * Calling a setter after build therefore changes the entity already handed out, and
         * building twice returns the same instance.
         */
        private final VMBCommonEntity entity = new VMBCommonEntity();

        public Builder(String name) {
            entity.name = name;
        }

        public Builder setValue(String value) {
            entity.value = value;
            return this;
        }

        public Builder setDesc(String desc) {
            entity.desc = desc;
            return this;
        }

        public Builder setIcon(int icon) {
            entity.icon = icon;
            return this;
        }

        public Builder setObj(Object obj) {
            entity.obj = obj;
            return this;
        }

        public VMBCommonEntity build() {
            return entity;
        }
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }

    public Object getObj() {
        return obj;
    }
}
