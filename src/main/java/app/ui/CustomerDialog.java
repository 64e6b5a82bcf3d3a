/*
 * Presents the customers of a CustomerAdapter in a vertical list that fills the screen, and
 * reports the ones the user ticks. The adapter holds the selection state. The Done button reads
 * that state and hands it to CustomerSelectedListener. The close icon instead fires the
 * TimeoutCallback before dismissing. Both public listener fields are read only at click time, so
 * the caller can set them at any point before the user taps.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.Customer;

import java.util.ArrayList;

public final class CustomerDialog extends BaseDialog2 implements View.OnClickListener {

    /**
     * The adapter and the two listeners are package or public fields, so code outside this class
     * can read or replace them.
     */
    Context context;
    CustomerAdapter adapter;
    private RecyclerView recyclerView;
    public TimeoutCallback callback;
    public CustomerSelectedListener listener;

    public CustomerDialog(Context context, CustomerAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(context).inflate(R.layout.vt_customer_dialog, null, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = (int) ((float) displayMetrics.widthPixels);
        displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = (int) ((float) displayMetrics.heightPixels);
        setContentView(v, new LinearLayout.LayoutParams(width, height));

        findViewById(R.id.ivClose).setOnClickListener(this);

        // Done does nothing at all unless a selection listener is set. With one set, an empty
        // selection shows an alert and keeps the dialog open; otherwise the selected list is
        // delivered and the dialog closes.
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if(adapter.getSelectedCustomers().size() != 0) {
                        listener.onCustomersSelected(adapter.getSelectedCustomers());
                        dismiss();
                    } else {
                        new AlertDialog.Builder(context)

                                .setTitle(R.string.vt_label_notifications)
                                .setMessage(R.string.notice_error_quantity)
                                .setPositiveButton(R.string.vt_label_agree, new DialogInterface.OnClickListener() {
                                    // Left empty: the alert's button just closes the alert,
                                    // returning the user to the still-open customer list.
                                    public void onClick(DialogInterface dialog, int whichButton) {


                                    }
                                }).show();
                    }

                }
            }
        });

        // The adapter is attached to the list only here, so whatever it holds at creation time is
        // what first appears.
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(context);
        ((LinearLayoutManager) mLayoutManager1).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView = findViewById(R.id.recycler_customner);
        recyclerView.setLayoutManager(mLayoutManager1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Closes the dialog when showing and then defers to the superclass back handling; the
        // timeout callback is not fired on this path.
        if (this.isShowing())
            this.dismiss();
        super.onBackPressed();
    }


    public void dismiss() {
        super.dismiss();
    }

    /**
     * Reached only from the ivClose icon. It calls onTimeout when a callback is set, so the caller
     * learns the dialog closed without a choice.
     */
    @Override
    public void onClick(View v) {
        if (this.callback != null) {
            this.callback.onTimeout();
        }
        this.dismiss();
    }

    /**
     * Receives the adapter's selected customers; from this dialog it is only called with a
     * non-empty list.
     */
    public interface CustomerSelectedListener {
        void onCustomersSelected(ArrayList<Customer> selectedCustomers);
    }
}
