package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;

public final class ShareMenuDialog extends BaseDialog3 implements View.OnClickListener {
    private LinearLayout shareLayout;
    ItemEventListener listener;
    /**
     * Creates the menu dialog in the given Context; the listener receives
     * the chosen menu item.
     */
    public ShareMenuDialog(Context context
            , ItemEventListener listener) {
        super(context);
        this.listener = listener;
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
        this.getWindow().setGravity(Gravity.TOP | Gravity.RIGHT);
        this.setCancelable(true);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setContentView(R.layout.share_item_menu);
        shareLayout = findViewById(R.id.share_layout);
        findViewById(R.id.show_map_layout).setOnClickListener(this);
        final ShareMenuDialog instance = this;
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (instance.listener != null) {
                    instance.dismiss();
                    instance.listener.onItemEvent(0, null);
                }
            }
        });
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        if (listener != null) {
            dismiss();
            listener.onItemEvent(1, null);
        }
    }
}
