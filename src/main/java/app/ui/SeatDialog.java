/*
 * Full-screen dialog for choosing seats: onCreate inflates vt_choose_seat_customer_dialog, shows
 * the seats and price text passed to the constructor in a vertical RecyclerView fed by the
 * supplied SeatAdapter3, and shows the extra-seat label only when hasExtraSeats is true. Done
 * hands the adapter's selected seats to seatSelectListener and then dismisses; the close icon
 * calls seatPicker.onTimeout and dismisses.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.SeatForCustomerEntity;

import java.util.ArrayList;

public final class SeatDialog extends BaseDialog2 implements View.OnClickListener {
    private TextView seatLabel;
    private TextView extraSeatLabel;
    private TextView priceLabel;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * Looked up in onCreate, so it is null before the dialog is created.
     */
    public FontTextView3 doneButton;
    /**
     * Public and set by the caller; onClick calls it without a null check, so it must be set
     * before the close icon can be tapped.
     */
    public TimeoutCallback seatPicker;
    /**
     * Public and set by the caller; while null, Done has no effect.
     */
    public SelectionCallback seatSelectListener;
    private String priceText;
    private String seatsText;
    private boolean hasExtraSeats;
    SeatAdapter3 seatAdapter;

    /**
     * Stores the values only; views are looked up and filled later in onCreate.
     */
    public SeatDialog(Context context, SeatAdapter3 seatAdapter,
                      String price, String seats, boolean hasExtraSeat) {
        super(context);
        this.context = context;
        this.seatAdapter = seatAdapter;
        this.priceText = price;
        this.seatsText =seats;
        this.hasExtraSeats = hasExtraSeat;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.vt_choose_seat_customer_dialog, null, false);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Multiplying by 100 / 100 keeps the full size, e.g. widthPixels 1080 stays 1080.
        int width = (int) (dm.widthPixels * (float) 100 / 100);
        DisplayMetrics dm1 = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm1);
        int height = (int) (dm1.heightPixels * (float) 100 / 100);
        setContentView(rootView, new LinearLayout.LayoutParams(width, height));
        // The close icon is the only view using this dialog as click listener, so onClick runs for
        // it alone.
        findViewById(R.id.ivClose).setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView =  findViewById(R.id.recycler_customner);
        seatLabel =  findViewById(R.id.tvGheToa);
        extraSeatLabel =  findViewById(R.id.tvGhePhu);
        doneButton =  findViewById(R.id.btnDone);
        priceLabel = findViewById(R.id.tvPrice);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(seatAdapter);
        seatLabel.setText(seatsText);
        // Hidden with GONE, so the label takes no space when there are no extra seats.
        extraSeatLabel.setVisibility(hasExtraSeats?View.VISIBLE:View.GONE);
        priceLabel.setText(priceText);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap does nothing and the dialog stays open.
                if(seatSelectListener != null) {
                    seatSelectListener.onSeatsSelected(seatAdapter.getSelectedSeats());
                    dismiss();
                }
            }
        });
    }

    /**
     * Dismisses a showing dialog before the default back handling runs.
     */
    public final void onBackPressed() {
        if (this.isShowing()) {
            this.dismiss();
        }

        super.onBackPressed();
    }

    public final void dismiss() {
        super.dismiss();
    }
    /**
     * Tells seatPicker about a timeout before closing, so closing by the icon is reported the same
     * way as a timeout.
     */
    public void onClick(View v) {
        seatPicker.onTimeout();
        dismiss();
    }
    /**
     * Done passes the list returned by the adapter's getSelectedSeats.
     */
    public interface SelectionCallback
    {
        void onSeatsSelected(ArrayList<SeatForCustomerEntity> selectedSeats);
    }
}
