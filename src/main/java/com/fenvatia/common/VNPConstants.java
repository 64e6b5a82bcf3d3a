/*
 * Shared constants: one static Activity slot and four enums that each map a constant to a fixed
 * int or string, read through the enum's getter.
 */
package com.fenvatia.common;

import android.app.Activity;

public class VNPConstants {
    /**
     * Static and public, so any code can replace it. It holds whatever was assigned last and is
     * null until the first assignment.
     */
    public static Activity baseActivity;

    public enum FONT_STYLE {
        /**
         * The values 0 to 3 match the style constants NORMAL, BOLD, ITALIC and BOLD_ITALIC of
         * android.graphics.Typeface.
         */
        NORMAL(0), BOLD(1), ITALIC(2), BOLD_ITALIC(3);

        private final int value;

        FONT_STYLE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum LANGUAGE {
        /**
         * The values are ISO 639-1 language codes.
         */
        VN("vi"), EN("en");

        private final String value;

        LANGUAGE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum TEMPLATE {
        TEMPLATE01("TEMPLATE01");

        private final String value;

        TEMPLATE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum TYPE_MONEY {
        FORMAT_1("FORMAT_1"), FORMAT_2("FORMAT_2");

        private final String format;

        TYPE_MONEY(String format) {
            this.format = format;
        }

        public String getFormat() {
            return format;
        }
    }
}
