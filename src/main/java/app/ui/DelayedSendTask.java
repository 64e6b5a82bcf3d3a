/*
 * Runnable that applies a captured price quote to the book-taxi fragment by calling applyPrices
 * with first argument 2, the same call PriceResultCallback makes on success.
 */
package app.ui;

public final class DelayedSendTask implements Runnable {

    private BookTaxiFragment fragment;

    private PriceQuote priceQuote;

    public DelayedSendTask(BookTaxiFragment bookTaxiFragment, PriceQuote priceQuote) {
        this.fragment = bookTaxiFragment;
        this.priceQuote = priceQuote;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.applyPrices(2, this.priceQuote);
    }
}
