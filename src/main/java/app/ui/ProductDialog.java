/*
 * Dialog that shows formatted product text under a fixed title resource, with OK and Cancel
 * buttons. It reports taps to an ActionListener as action 1 for OK and 2 for Cancel. Neither
 * button dismisses the dialog, so the listener decides when to close it; back press dismisses it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class ProductDialog extends BaseDialog2 implements View.OnClickListener {
    private final int titleResId;
    private Button okButton;
    private Button cancelButton;
    ActionListener listener;
    private Context context;
    private Spanned product;

    public ProductDialog(Context context, ActionListener listener, Spanned product, int icon) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.product = product;
        // The title comes from this string resource, whatever the constructor receives.
        titleResId = (int) R.string.vmb20_label_notifications;
    }

    /**
     * Called when the dialog is first created.
     *
     * @param savedInstanceState The last saved instance state of the Dialog,
     *                           or null if this is a freshly created Dialog.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(R.layout.vmb20vnpay_product, null, false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The width is 90% of the screen width, e.g. 1080 px gives 972.
        int width = displayMetrics.widthPixels * 90 / 100;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
        setContentView(view, layoutParams);

        okButton = findViewById(R.id.btnOk);
        cancelButton = findViewById(R.id.btnCancel);
        TextView titleView = findViewById(R.id.tvTitle);
        // A zero id would not name a resource, so setText is only called with a real id and a
        // present view.
        if (titleResId != 0 && titleView != null)
            titleView.setText(titleResId);
        TextView productView = findViewById(R.id.tvProduct);
        // A missing view or null text leaves the layout's own text.
        if (productView != null)
            if (product != null)
                productView.setText(product);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Cancel only reports action 2; the dialog stays open until the listener or back
                // press dismisses it.
                if (listener != null)
                    listener.onAction(2);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        if (isShowing())
            dismiss();
        super.onBackPressed();
    }

    /**
     * Dismiss this dialog, removing it from the screen.
     *
     * @see #show()
     * @see #cancel()
     */
    @Override
    public final void dismiss() {
        super.dismiss();
    }


    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        if (listener != null)
            listener.onAction(1);
    }

    /**
     * Callback with the tapped button's code: 1 for OK, 2 for Cancel.
     */
    public interface ActionListener {
        void onAction(int action);
    }
}
