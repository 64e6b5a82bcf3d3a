package app.ui;

/** The answer of the train's two-button notice (PaymentActivity.showChoiceDialog): 0 for the first button, 1 for the second. */
public final class SlideView {

    public interface OnSlideClickListener {
        void onSlideClick(int position);
    }
}
