/*
 * Lets the user tick seat groups held by a SeatGroupAdapter in a full-screen list, with a
 * check-all row above it. The adapter owns the SeatGroup list and each group's isCheck flag. The
 * dialog reads those flags on Done and writes them all at once on check-all. The adapter calls
 * back through ToggleCallback so the check-all icon can follow row changes, and it only does so
 * once onCreate has registered this dialog. The close icon fires the TimeoutCallback before
 * dismissing.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class SeatSelectionDialog extends BaseDialog2 implements View.OnClickListener, ToggleCallback {

    private RecyclerView seatRecycler;
    private LinearLayout checkAllLayout;
    Context context;
    public TimeoutCallback listener;
    SeatGroupAdapter adapter;
    AppCompatImageView checkAllIcon;
    /**
     * Tracks what the check-all icon shows; it is not recomputed from the groups and changes only
     * through the check-all row or onEnabledChanged.
     */
    private boolean allChecked = false;
    public SeatSelectedListener selectionListener;


    public SeatSelectionDialog(Context context, SeatGroupAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(context).inflate(R.layout.vt_choose_seat_dialog, null, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = (int) ((float) displayMetrics.widthPixels);
        displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = (int) ((float) displayMetrics.heightPixels);
        setContentView(v, new LinearLayout.LayoutParams(width, height));
        findViewById(R.id.ivClose).setOnClickListener(this);
        // Done does nothing unless selectionListener is set. With one set, an empty checked list
        // shows an alert and keeps the dialog open; otherwise the checked groups are delivered and
        // the dialog closes.
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionListener != null) {
                    if(adapter.getCheckedGroups().size() != 0) {
                        selectionListener.onSeatsSelected(adapter.getCheckedGroups());
                        dismiss();
                    } else {
                        new AlertDialog.Builder(context)

                                .setTitle(R.string.vt_label_notifications)
                                .setMessage(R.string.notice_error_type_seat)
                                .setPositiveButton(R.string.vt_label_agree, new DialogInterface.OnClickListener() {
                                    // Left empty: the alert's button only closes the alert,
                                    // leaving the seat list open for another try.
                                    public void onClick(DialogInterface dialog, int whichButton) {


                                    }
                                }).show();
                    }
                }
            }
        });

        // Registering this dialog as the adapter's listener makes row toggles reach
        // onEnabledChanged. It is set during onCreate, so nothing is reported before the dialog is
        // first created.
        adapter.listener =this;
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(context);
        ((LinearLayoutManager) mLayoutManager1).setOrientation(LinearLayoutManager.VERTICAL);

        checkAllIcon = findViewById(R.id.ivCheckAll);
        checkAllLayout = findViewById(R.id.lnCheckAll);
        seatRecycler = findViewById(R.id.recycler_customner);
        seatRecycler.setLayoutManager(mLayoutManager1);
        seatRecycler.setAdapter(adapter);

        // Flips allChecked and swaps the icon. It then writes the new state into every group's
        // isCheck and calls notifyDataSetChanged so all rows redraw. Example: three groups, two
        // ticked, icon unchecked; one tap sets all three to true and shows the tick icon.
        checkAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allChecked = !allChecked;
                if (allChecked) {
                    checkAllIcon.setImageDrawable(AppUtils3.getThemedDrawable(context, R.attr.attrIconTickOval));
                } else {
                    checkAllIcon.setImageResource(R.drawable.datve_ic_uncheck);
                }
                boolean checked = allChecked;
                Iterator<SeatGroup> iterator = adapter.seatGroups.iterator();
                while (iterator.hasNext()) {
                    iterator.next().isCheck = checked;
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (this.isShowing())
            this.dismiss();
        super.onBackPressed();
    }


    public void dismiss() {
        super.dismiss();
    }

    /**
     * Reached only from the ivClose icon. It calls onTimeout when a listener is set, then
     * dismisses, so no seats are delivered on this path.
     */
    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            this.listener.onTimeout();
        }
        this.dismiss();
    }

    /**
     * Called by the adapter. It updates only the flag and the icon and leaves the groups' isCheck
     * values alone, so the next check-all tap flips from this reported state.
     */
    @Override
    public void onEnabledChanged(boolean checked) {
        this.allChecked = checked;
        if (allChecked) {
            checkAllIcon.setImageDrawable(AppUtils3.getThemedDrawable(context, R.attr.attrIconTickOval));
        } else {
            checkAllIcon.setImageResource(R.drawable.datve_ic_uncheck);
        }
    }

    /**
     * Receives the adapter's checked groups; from this dialog it is only called with a non-empty
     * list.
     */
    public interface SeatSelectedListener {
        void onSeatsSelected(ArrayList<SeatGroup> selectedSeats);
    }
}
