/*
 * Captures five formatted price texts at construction and, on click, hands them to the
 * RatingFragment presenter's showPrices.
 */
package app.ui;

import android.text.Spanned;
import android.view.View;

public final class PriceClickListener implements View.OnClickListener {
    private RatingFragment target;
    private Spanned totalText;
    private Spanned surchargeText;
    private Spanned tipText;
    private Spanned discountText;
    private Spanned basePriceText;

    /**
     * Arguments arrive as total, base, discount, surcharge, tip, which is the order passed to
     * showPrices below; the fields are declared in a different order.
     */
    public PriceClickListener(RatingFragment target, Spanned totalText, Spanned basePriceText, Spanned discountText, Spanned surchargeText, Spanned tipText) {
        this.target = target;
        this.totalText = totalText;
        this.basePriceText = basePriceText;
        this.discountText = discountText;
        this.surchargeText = surchargeText;
        this.tipText = tipText;
    }

    @Override
    public final void onClick(View v) {
        RatingFragment fragment = this.target;
        Spanned total = this.totalText;
        Spanned base = this.basePriceText;
        Spanned discount = this.discountText;
        Spanned charge = this.surchargeText;
        Spanned tip = this.tipText;
        // TripPresenter.showPrices fills paid, base, discount, surcharge and tip rows in this same
        // order.
        fragment.presenter.showPrices(total, base, discount, charge, tip);
    }
}
