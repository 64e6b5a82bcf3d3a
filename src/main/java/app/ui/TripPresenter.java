/*
 * Price-breakdown dialog with five text rows and a close image. showPrices shows the dialog and
 * fills the paid, base, discount, surcharge and tip rows in that order. The shown flag turns
 * repeated calls into no-ops until dismiss clears the rows and resets the flag.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class TripPresenter extends BaseDialog2 {
    private TextView paidPrice, basePrice, discountPrice, surchargePrice, tipPrice;
    /**
     * True only between a successful showPrices and the next dismiss.
     */
    private boolean shown = false;

    public TripPresenter(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_price_detail);
        paidPrice = findViewById(R.id.paid_price);
        basePrice = findViewById(R.id.base_price);
        discountPrice = findViewById(R.id.discount_price);
        surchargePrice = findViewById(R.id.surcharge_price);
        tipPrice = findViewById(R.id.tip_price);
        ImageView close = findViewById(R.id.close_img);
        close.setOnClickListener(new DismissClickListener4(this));
    }

    public final void showPrices(Spanned val1, Spanned val2,
                                 Spanned val3, Spanned val4, Spanned val5) {
        if (!shown) {
            try {
                // show comes first because the first show runs onCreate, which looks up the
                // TextViews; setting text earlier would hit null fields.
                show();
                paidPrice.setText(val1);
                basePrice.setText(val2);
                discountPrice.setText(val3);
                surchargePrice.setText(val4);
                tipPrice.setText(val5);
                // Set last, so if show or any setText throws, shown stays false and a later call
                // can try again.
                shown = true;
            } catch (Exception ignore) {

            }
        }
    }

    @Override
    public final void dismiss() {
        // Rows are cleared only while shown, because if showPrices never succeeded the TextViews
        // may still be null.
        if (shown) {
            shown = false;
            paidPrice.setText("");
            basePrice.setText("");
            discountPrice.setText("");
            surchargePrice.setText("");
            tipPrice.setText("");
        }
        super.dismiss();
    }
}
