package app.ui;

/**
 * Holds the digit filter the bus trip list sorts prices with.
 */
final class PromotionChooseFragment {

    /**
     * Keeps only the digits of a price text, e.g. "250.000 VND" gives "250000"; null throws
     * NullPointerException, which the caller catches.
     */
    static String getOnlyNumber(String text) {
        return text.replaceAll("[^0-9]", "");
    }
}
