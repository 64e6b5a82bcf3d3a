/*
 * Rating-success dialog that shows five star images and a text label for the rating passed in. It
 * wires the right button to an ItemClickListener2 built with this dialog. The listener field holds
 * the ValueCallback3 given at construction; it is package-private and is not called inside this
 * class.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public final class ConfirmDialog4 extends BaseDialog2 {
    /**
     * Filled in onCreate in star order, so index i holds star i+1; highlightStars depends on that
     * order.
     */
    private List<AppCompatImageView> starViews;
    /**
     * Labels by rating: rating r uses starLabels[r - 1], so rating 4 shows R.string.star_4.
     */
    private int[] starLabels = {R.string.star_1, R.string.star_2,
            R.string.star_3, R.string.star_4, R.string.star_5};
    private int rating;
    ValueCallback3<ConfirmDialog4> listener;

    public ConfirmDialog4(Context context, int rating, ValueCallback3<ConfirmDialog4> observer) {
        super(context);
        this.rating = rating;
        this.listener = observer;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            AppUtils5 utils = AppUtils5.getInstance();
            // The dialog takes the screen width reported by AppUtils5 and is centred.
            lp.width = utils.getScreenWidth(context);
            lp.gravity = Gravity.CENTER;
        }
        setContentView(R.layout.dialog_rating_success);
        starViews = new ArrayList<>();
        starViews.add((AppCompatImageView) findViewById(R.id.rating_success_star1));
        starViews.add((AppCompatImageView) findViewById(R.id.rating_success_star2));
        starViews.add((AppCompatImageView) findViewById(R.id.rating_success_star3));
        starViews.add((AppCompatImageView) findViewById(R.id.rating_success_star4));
        starViews.add((AppCompatImageView) findViewById(R.id.rating_success_star5));
        highlightStars(rating);
        TextView result = findViewById(R.id.rating_success_value);
        // A rating outside 1..5, such as 0 or 6, would index past the array, so the label is
        // hidden instead.
        if (rating > 0 && rating <= starLabels.length) {
            result.setText(starLabels[rating - 1]);
        } else {
            UiActions.hideView(result);
        }
        findViewById(R.id.rating_success_bt_right).setOnClickListener(new ItemClickListener2(this));
    }

    // Stars below the rating are unselected, the rest selected
    private void highlightStars(int num) {
        // Example: num 3 leaves indices 0..2 (stars 1 to 3) unselected and selects stars 4 and 5;
        // num 0 selects all five.
        for (int i = 0, size = starViews.size(); i < size; i++) {
            if (i < num) {
                starViews.get(i).setSelected(false);
            } else {
                starViews.get(i).setSelected(true);
            }
        }
    }
}
