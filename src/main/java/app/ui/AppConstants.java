/*
 * Shared constants and small static lookups for the app's screens. Many separator and currency
 * names are aliases of two base values, a single space and "VND", so changing SEPARATOR or
 * CURRENCY changes every alias. Each urlForType method returns storedValue as it stands, so every
 * request type resolves to the same address, which is null until set. The enums pair their names
 * with int or string codes.
 */
package app.ui;

import android.content.Context;

import java.util.Locale;

public final class AppConstants {

    /**
     * Every separator name below, and currencySymbol, points here, so all of them are one space
     * and differ only by name.
     */
    public static final String SEPARATOR = " ";
    public static final String separator = SEPARATOR;
    public static final String NAME_SEPARATOR = SEPARATOR;
    public static final String AMOUNT_SEPARATOR = SEPARATOR;
    public static final String amountSeparator = SEPARATOR;
    public static final String priceSeparator = SEPARATOR;
    public static final String currencySeparator = SEPARATOR;
    public static final String currencySymbol = SEPARATOR;
    /**
     * The six unit and symbol names below alias this value, so they all equal "VND".
     */
    public static final String CURRENCY = "VND";
    public static final String CURRENCY_UNIT = CURRENCY;
    public static final String CURRENCY_SYMBOL = CURRENCY;
    public static final String currency = CURRENCY;
    public static final String currencyUnit = CURRENCY;
    public static final String currencySuffix = CURRENCY;
    public static final String amountUnit = CURRENCY;
    /**
     * Built from both base values, so it is " VND": a space, then the code. amountSuffix and
     * SPACE_WITH_UNIT_TYPE alias it. For example, "100,000" + AMOUNT_SUFFIX gives "100,000 VND".
     */
    public static final String AMOUNT_SUFFIX = SEPARATOR + CURRENCY;
    public static final String amountSuffix = AMOUNT_SUFFIX;
    public static final String LANGUAGE_VI = "vi";
    public static final String SPACE_WITH_UNIT_TYPE = AMOUNT_SUFFIX;
    public static final int DEFAULT_STATUS = 0;
    public static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Starts empty and holds entries only once callers put them. As a plain static HashMap it has
     * no synchronisation of its own.
     */
    public static final java.util.HashMap<Integer, SearchFilters.SortOption> sortOptions = new java.util.HashMap<>();
    /**
     * featureFlag starts false and SPECIAL_ACCOUNT_VALUE starts null until assigned at runtime.
     */
    public static boolean featureFlag;
    public static String SPECIAL_ACCOUNT_VALUE;
    public static final String GENDER_MALE = "M";
    public static final String GENDER_FEMALE = "F";
    public static final String REGION_VN = "VN";
    /**
     * Same string as REGION_VN. LONG_NAME_AIRLINE_CODE and MEMBER_CARD_AIRLINE_CODE also hold
     * "VN", so equals cannot tell these four constants apart.
     */
    public static final String DEFAULT_REGION = REGION_VN;
    public static final String REGION_GROUP_CODE = "QT";
    public static final String SHORT_NAME_AIRLINE = "VJ";
    public static final String LONG_NAME_AIRLINE_CODE = "VN";
    public static final String OTHER_LONG_NAME_AIRLINE_CODE = "QH";
    public static final String MEMBER_CARD_AIRLINE_CODE = "VN";

    /** The flight service's address, read from the stored settings before each request; the paths of its request types are hidden. */
    public static String storedValue;

    /**
     * Null until assigned; getLicenseKey returns whatever is stored at the moment of the call.
     */
    public static String licenseKey;

    public static String getLicenseKey() {
        return licenseKey;
    }

    public static void reload() {
    }

    /**
     * The number in each method name does not change the result. Every one of these methods reads
     * the same storedValue at call time, so one assignment to storedValue is seen by all request
     * types at once.
     */
    public static String urlForType1() { return storedValue; }
    public static String urlForType2() { return storedValue; }
    public static String urlForType3() { return storedValue; }
    public static String urlForType4() { return storedValue; }
    public static String urlForType5() { return storedValue; }
    public static String urlForType6() { return storedValue; }
    public static String urlForType7() { return storedValue; }
    public static String urlForType8() { return storedValue; }
    public static String urlForType9() { return storedValue; }
    public static String urlForType10() { return storedValue; }
    public static String urlForType14() { return storedValue; }
    public static String urlForType50() { return storedValue; }
    public static String urlForType51() { return storedValue; }
    public static String urlForType52() { return storedValue; }
    public static String urlForType53() { return storedValue; }
    public static String urlForType81() { return storedValue; }
    public static String urlForType82() { return storedValue; }
    public static String urlForType83() { return storedValue; }
    public static String urlForType84() { return storedValue; }
    public static String urlForType85() { return storedValue; }
    public static String urlForType86() { return storedValue; }
    public static String urlForType87() { return storedValue; }
    public static String urlForType88() { return storedValue; }
    public static String urlForType89() { return storedValue; }
    public static String urlForType90() { return storedValue; }
    public static String urlForType91() { return storedValue; }
    public static String urlForType122() { return storedValue; }
    public static String urlForType167() { return storedValue; }
    public static String urlForType210() { return storedValue; }
    public static String urlForType211() { return storedValue; }
    public static String urlForType212() { return storedValue; }
    public static String urlForType215() { return storedValue; }
    public static String urlForType255() { return storedValue; }
    public static String urlForType256() { return storedValue; }
    public static String urlForType257() { return storedValue; }
    public static String urlForType259() { return storedValue; }
    public static String urlForType260() { return storedValue; }
    public static String urlForType270() { return storedValue; }
    public static String urlForType271() { return storedValue; }
    public static String urlForType273() { return storedValue; }
    public static String urlForType300() { return storedValue; }
    public static String urlForType301() { return storedValue; }
    public static String urlForType302() { return storedValue; }
    public static String urlForType303() { return storedValue; }
    public static String urlForType304() { return storedValue; }
    public static String urlForType306() { return storedValue; }
    public static String urlForType307() { return storedValue; }
    public static String urlForType308() { return storedValue; }
    public static String urlForType309() { return storedValue; }
    public static String urlForType310() { return storedValue; }
    public static String urlForType311() { return storedValue; }
    public static String urlForType312() { return storedValue; }
    public static String urlForType313() { return storedValue; }
    public static String urlForType314() { return storedValue; }
    public static String urlForType315() { return storedValue; }
    public static String urlForType316() { return storedValue; }
    public static String urlForType317() { return storedValue; }
    public static String urlForType356() { return storedValue; }
    public static String urlForType396() { return storedValue; }
    public static String urlForType511() { return storedValue; }
    public static String urlForType521() { return storedValue; }
    public static String urlForType698() { return storedValue; }
    public static String urlForType709() { return storedValue; }
    public static String urlForType770() { return storedValue; }
    public static String urlForType963() { return storedValue; }
    public static String urlForType997() { return storedValue; }

    /**
     * Reads the primary locale from the context's current resource configuration, so it follows
     * configuration changes rather than the JVM default locale.
     */
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /**
     * The int values match the order of android.graphics.Typeface's style constants: NORMAL 0,
     * BOLD 1, ITALIC 2, BOLD_ITALIC 3.
     */
    public enum FontStyle {
        NORMAL(0),
        BOLD(1),
        ITALIC(2),
        BOLD_ITALIC(3);

        private final int value;

        FontStyle(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum InputFilterType {
        NO_VIETNAMESE,
        TEXT_PROVINCE
    }

    /**
     * The codes run from 1 to 5 in declaration order. getValue gives the code, while ordinal would
     * give one less; for PAID, getValue is 4 and ordinal is 3.
     */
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

        /**
         * Returns the language code, so string concatenation or String.valueOf yields "vi" or "en"
         * rather than the constant name VN or EN.
         */
        @Override
        public String toString() {
            return value;
        }
    }
}
