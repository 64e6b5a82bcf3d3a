package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import app.ui.ActionType;

public class KeyValueTypeEntity<T> {
    public String code = "";
    public String key = "";
    public String key1 = "";
    public String value1 = "";
    public String value = "";
    public String info = "";
    public String value2 = "";
    public String textValue2 = "";
    public String cur = "";
    public String curConverter = "";
    public ArrayList<T> list;
    public boolean isVisibleWhenNull = false;
    public boolean isVisibleView;
    public int valueBackground = -1;
    public int backgroundView;
    public int background = -1;
    public int value1Color = -1;
    public int textColor = -1;
    public int valueColor = -1;
    public int valueImage = -1;
    public int textSize = -1;
    public int value2Color = -1;
    public ActionType.ItemDisplayType type = ActionType.ItemDisplayType.type_default_vertical;

    public KeyValueTypeEntity() {
    }

    private KeyValueTypeEntity(builder builder) {
        type = builder.type;
        code = builder.code;
        key = builder.key;
        value = builder.value;
        valueColor = builder.valueColor;
        key1 = builder.key1;
        value1 = builder.value1;
        value1Color = builder.value1Color;
        info = builder.info;
        value2 = builder.value2;
        value2Color = builder.value2Color;
        textColor = builder.textColor;
        textSize = builder.textSize;
        textValue2 = builder.textValue2;
        cur = builder.cur;
        background = builder.background;
        curConverter = builder.curConverter;
        valueBackground = builder.valueBackground;
        valueImage = builder.valueImage;
        isVisibleWhenNull = builder.isVisibleWhenNull;
        list = builder.list;
        isVisibleView = builder.isVisibleView;
        backgroundView = builder.backgroundView;
    }

    public static class builder<T> {
        public String code = "";
        public int textColor = -1;
        public int textSize = -1;
        private final String key;
        private final String value;
        private ArrayList<T> list;
        private int valueImage = -1;
        private int valueBackground = -1;
        private int background = -1;
        private int backgroundView = -1;
        private ActionType.ItemDisplayType type = ActionType.ItemDisplayType.type_default_vertical;
        private boolean isVisibleWhenNull = false;
        private boolean isVisibleView = true;
        private String key1 = "";
        private String value1 = "";
        private int value1Color = -1;
        private String info = "";

        private String value2 = "";
        private int value2Color = -1;
        private String textValue2 = "";
        private int valueColor = -1;
        private String cur = "";
        private String curConverter = "";

        public builder(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public builder list(ArrayList<T> list) {
            this.list = list;
            return this;
        }

        public builder type(ActionType.ItemDisplayType type) {
            this.type = type;
            return this;
        }

        public builder isVisibleWhenNull(boolean isVisibleWhenNull) {
            this.isVisibleWhenNull = isVisibleWhenNull;
            return this;
        }

        public builder isVisibleView(boolean isVisibleView) {
            this.isVisibleView = isVisibleView;
            return this;
        }

        public builder valueBackground(int valueBackground) {
            this.valueBackground = valueBackground;
            return this;
        }

        public builder background(int background) {
            this.background = background;
            return this;
        }

        public builder backgroundView(int backgroundView) {
            this.backgroundView = backgroundView;
            return this;
        }

        public builder valueImage(int valueImage) {
            this.valueImage = valueImage;
            return this;
        }

        public builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public builder valueColor(int valueColor) {
            this.valueColor = valueColor;
            return this;
        }

        public builder key1(String key1) {
            this.key1 = key1;
            return this;
        }

        public builder value1(String value1) {
            this.value1 = value1;
            return this;
        }

        public builder value1Color(int color) {
            this.value1Color = color;
            return this;
        }

        public builder info(String info) {
            this.info = info;
            return this;
        }

        public builder value2(String value2) {
            this.value2 = value2;
            return this;
        }

        public builder value2Color(int value2Color) {
            this.value2Color = value2Color;
            return this;
        }

        public builder textValue2(String textValue2) {
            this.textValue2 = textValue2;
            return this;
        }

        public builder cur(String cur) {
            this.cur = cur;
            return this;
        }

        public builder curConverter(String _curConverter) {
            this.curConverter = _curConverter;
            return this;
        }

        public builder code(String code) {
            this.code = code;
            return this;
        }


        public KeyValueTypeEntity build() {
            return new KeyValueTypeEntity<>(this);
        }

    }
}
