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
    public static final String SPACE_WITH_UNIT_TYPE = AMOUNT_SUFFIX;
    public static final int DEFAULT_STATUS = 0;
    public static final int PERMISSION_REQUEST_CODE = 100;
    public static boolean featureFlag;
    public static final String GENDER_MALE = "M";
    public static final String GENDER_FEMALE = "F";
    public static final String REGION_VN = "VN";
    public static final String DEFAULT_REGION = REGION_VN;
    public static final String REGION_GROUP_CODE = "QT";
    public static final String SHORT_NAME_AIRLINE = "VJ";
    public static final String LONG_NAME_AIRLINE_CODE = "VN";
    public static final String OTHER_LONG_NAME_AIRLINE_CODE = "QH";
    public static final String MEMBER_CARD_AIRLINE_CODE = "VN";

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

    public enum PaymentStatus {
        WAITING_PAY_01(1),
        WAITING_PAY_02(2),
        WAITING_PAY_03(3),
        PAID(4),
        EXPIRED(5);

        private final int value;

        PaymentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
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
