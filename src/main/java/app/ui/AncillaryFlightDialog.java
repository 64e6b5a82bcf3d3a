/*
 * Shows a list of ancillary flight entries in a dialog anchored to the bottom of the screen and
 * passes the user's choice back to a listener supplied by the caller. The constructor only stores
 * the context, title, list and listener. The views are built in onCreate, where the list is bound
 * to a FlightAddOnAdapter that reports item events to the dialog itself. onItemEvent then closes
 * the dialog and relays the same position and object to the stored listener, while the close icon
 * only dismisses it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VJAncillaryFlight;

import java.util.ArrayList;

public final class AncillaryFlightDialog extends BaseDialog3 implements ItemEventListener, View.OnClickListener {

    private TextView titleView;
    private ItemEventListener listener; // Listener của cha
    private ImageView closeButton;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * The constructor stores the caller's reference and onCreate hands it to the adapter, so it
     * must be set before the dialog is shown.
     */
    private ArrayList<VJAncillaryFlight> flights;
    private String title;

    public AncillaryFlightDialog(Context context,String title, ArrayList<VJAncillaryFlight> searchModel, ItemEventListener itemEventListener) {
        super(context);
        this.context = context;
        this.flights = searchModel;
        this.title = title;
        this.listener = itemEventListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.vj_dialog_ancillary, null, false);
        // The content takes the full screen width and half the screen height. The cast applies
        // before the division, so a height of 1920 gives 1920 / 2 = 960, and an odd height drops
        // the fraction.
        setContentView(
                rootView,
                new FrameLayout.LayoutParams((int) getScreenWidth(), (int) getScreenHeight() / 2)
        );

        titleView = findViewById(R.id.tvTitle);
        closeButton = findViewById(R.id.ivClose);


        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        final FlightAddOnAdapter myAdapter = new FlightAddOnAdapter(flights, this);
        recyclerView.setAdapter(myAdapter);

        closeButton.setOnClickListener(this);

        // If the title view is missing or the title is null or empty, the layout's own text stays.
        if (titleView != null && !StringUtils.isNullOrEmpty(title)) titleView.setText(title);

    }

    @Override
    public void onItemEvent(int position, Object object) {
        // The dialog is dismissed before the parent is called, so the parent's handling runs after
        // this dialog has closed.
        this.dismiss();
        if (listener != null) {
            listener.onItemEvent(position, object);

        }
    }

    @Override
    public void onClick(View v) {
        this.dismiss();
    }

}
