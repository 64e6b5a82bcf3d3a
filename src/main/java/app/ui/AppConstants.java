package app.ui;

import android.content.Context;

import java.util.Locale;

public final class AppConstants {

    public static final String SEPARATOR = " ";
    public static final String separator = SEPARATOR;
    public static final String NAME_SEPARATOR = SEPARATOR;
    public static final String AMOUNT_SEPARATOR = SEPARATOR;
    public static final String amountSeparator = SEPARATOR;
    public static final String priceSeparator = SEPARATOR;
    public static final String currencySeparator = SEPARATOR;
    public static final String currencySymbol = SEPARATOR;
    public static final String CURRENCY = "VND";
    public static final String CURRENCY_UNIT = CURRENCY;
    public static final String CURRENCY_SYMBOL = CURRENCY;
    public static final String currency = CURRENCY;
    public static final String currencyUnit = CURRENCY;
    public static final String currencySuffix = CURRENCY;
    public static final String amountUnit = CURRENCY;
    public static final String AMOUNT_SUFFIX = SEPARATOR + CURRENCY;
    public static final String amountSuffix = AMOUNT_SUFFIX;
    public static final String LANGUAGE_VI = "vi";

    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    public enum FontStyle {
        NORMAL,
        BOLD,
        ITALIC,
        BOLD_ITALIC
    }

    public enum InputFilterType {
        NO_VIETNAMESE,
        TEXT_PROVINCE
    }

    public enum Language {
        VN("vi"),
        EN("en");

        private final String value;

        Language(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
