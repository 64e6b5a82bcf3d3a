/*
 * Orders promotion vouchers by the natural order of promotionExpiry, ascending; the first
 * voucher's expiry must be non-null.
 */
package app.ui;

import java.util.Comparator;

final class SortComparator implements Comparator {

    SortComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        PromotionVoucher promotionVoucher = (PromotionVoucher) obj;
        PromotionVoucher promotionVoucher2 = (PromotionVoucher) obj2;
        return promotionVoucher.promotionExpiry.compareTo(promotionVoucher2.promotionExpiry);
    }
}
