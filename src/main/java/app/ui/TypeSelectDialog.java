/*
 * Full-screen dialog listing passenger ticket details for one trip direction. onCreate inflates
 * vt_book_ticket_detail_activity, fills a vertical RecyclerView from the supplied
 * PassengerAdapter8, chooses the title and amount label strings from tripType, and shows the
 * amount text passed to the constructor. The close icon and the back key both dismiss it.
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

public final class TypeSelectDialog extends BaseDialog2 implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView titleText;
    private TextView amountLabelText;
    private TextView amountText;
    private String amountValue = "";
    private PassengerAdapter8 ticketAdapter;
    /**
     * 0 selects the outbound strings and 1 the return strings; any other value keeps the layout's
     * own text.
     */
    private int tripType;
    private Context context;

    /**
     * Stores the values only; they are applied when onCreate builds the views.
     */
    public TypeSelectDialog(Context context,
                            PassengerAdapter8 adapter,
                            int isGoingTrip,
                            String amountVal) {
        super(context);
        this.context = context;
        this.ticketAdapter = adapter;
        this.amountValue = amountVal;
        this.tripType = isGoingTrip;
    }
    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.vt_book_ticket_detail_activity, null, false);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = (int) (dm.widthPixels * (float) 100 / 100);
        DisplayMetrics dm1 = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm1);
        // Full screen height less 12 pixels, e.g. 2400 becomes 2388.
        int height = (int) (dm1.heightPixels * (float) 100 / 100) - 12;
        setContentView(rootView, new LinearLayout.LayoutParams(width, height));
        findViewById(R.id.ivClose).setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        amountText = findViewById(R.id.tvAmount);
        titleText = findViewById(R.id.tvTitle);
        amountLabelText = findViewById(R.id.tvLabelSoTien);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(ticketAdapter);
        // Only cases 0 and 1 are handled, with no default branch.
        switch (tripType)
        {
            case 0:{
                titleText.setText(rootView.getResources().getString(R.string.vt_Thong_tin_chieu_di));
                amountLabelText.setText(rootView.getResources().getString(R.string.vt_So_tien_chieu_di));
                break;
            }
            case 1:{
                titleText.setText(rootView.getResources().getString(R.string.vt_Thong_tin_chieu_ve));
                amountLabelText.setText(rootView.getResources().getString(R.string.vt_So_tien_chieu_ve));
                break;
            }
        }

        // Set after the switch, so the amount shows for every tripType.
        amountText.setText(amountValue);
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
     * Registered only on the close icon, so any click reaching here closes the dialog.
     */
    public void onClick(View v) {
        dismiss();
    }
}
