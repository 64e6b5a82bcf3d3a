/*
 * A name/value item with an optional description, left and right icon ids and sizes, a check flag,
 * a condition, a date and two preference strings, built through the nested builder. The builder
 * collects the settings, and the private constructor copies each one into the entity. Equality
 * compares only name and value, and getStringForSearching joins those same two values into one
 * string for text matching.
 */
package com.brarador.vexerelib.Entity;

import java.util.Date;

import app.ui.ActivityCodes;
import com.google.gson.annotations.SerializedName;
import app.ui.StringUtils;

public class DetailEntity extends ISearchModel {
    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    @SerializedName("desc")
    public String desc;

    /**
     * Through the builder, icLeft and icRight default to -1 while the two sizes default to 0.
     */
    public int icLeft;
    public int icRight;

    public int sizeLeft;
    public int sizeRight;

    public boolean isCheck;

    public ActivityCodes.Condition condition;
    public Date date;


    public String preferClassify;
    public String preferAirline;

    /**
     * Private, so an entity is created only through the builder's buildEntity() or build().
     */
    private DetailEntity(builder builder) {
        this.name = builder.name;
        this.value = builder.value;
        this.desc = builder.desc;
        this.icLeft = builder.icLeft;
        this.icRight = builder.icRight;
        this.date=builder.date;
        this.isCheck = builder.isCheck;
        this.sizeRight = builder.sizeRight;
        this.sizeLeft = builder.sizeLeft;
        this.condition=builder.condition;

        this.preferClassify = builder.preferClassify;
        this.preferAirline = builder.preferAirline;
    }

    public static class builder {
        private final String name;
        private String value;
        /**
         * desc defaults to "" but value has no default, so value stays null unless value(...) is
         * called.
         */
        private String desc = "";
        private ActivityCodes.Condition condition;

        private int sizeLeft;
        private int sizeRight;

        private int icLeft = -1;
        private int icRight = -1;

        private boolean isCheck = false;
        private Date date;

        private String preferAirline;

        private String preferClassify;

        /**
         * Returns the same entity as buildEntity() but typed as Object, so callers must cast it to
         * use DetailEntity members.
         */
        public Object build() {
            return buildEntity();
        }

        /**
         * When StringUtils.isEmpty accepts the given name, it is replaced by "", so that case
         * never leaves name null.
         */
        public builder(String name) {
            if (StringUtils.isEmpty(name)) {
                this.name="";
                return;
            }
            this.name = name;
        }

        public builder isCheck(boolean isCheck) {
            this.isCheck = isCheck;
            return this;
        }

        public builder sizeLeft(int sizeLeft) {
            this.sizeLeft = sizeLeft;
            return this;
        }

        public builder sizeRight(int sizeRight) {
            this.sizeRight = sizeRight;
            return this;
        }

        public builder value(String value) {
            this.value = value;
            return this;
        }
        public builder preferAirline(String preferAirline) {
            this.preferAirline = preferAirline;
            return this;
        }
        public builder preferClassify(String preferClassify) {
            this.preferClassify = preferClassify;
            return this;
        }

        public builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public builder condition(ActivityCodes.Condition condition) {
            this.condition = condition;
            return this;
        }

        public builder date(Date date) {
            this.date = date;
            return this;
        }
        public builder icLeft(int icLeft) {
            this.icLeft = icLeft;
            return this;
        }

        public builder icRight(int icRight) {
            this.icRight = icRight;
            return this;
        }

        public DetailEntity buildEntity() {
            DetailEntity detailEntity = new DetailEntity(this);
            return detailEntity;
        }
    }

    @Override
    public boolean equals(Object o) {

        if (!(o instanceof DetailEntity)) {
            return false;
        }
        DetailEntity detailEntity = (DetailEntity) o;

        // Only name and value decide equality, and icons, flags, date and preferences are ignored.
        // For example, two entities named "A" with value "1" but different dates are equal. This
        // call reads this.value directly, so value must have been set on this entity.
        return this.name.equals(detailEntity.name) && this.value.equals(detailEntity.value);
    }

    /**
     * For example, name "Hanoi" and value "01" give "Hanoi01", and a null value is appended as the
     * text "null".
     */
    public String getStringForSearching() {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(value);
        return sb.toString();
    }
}
