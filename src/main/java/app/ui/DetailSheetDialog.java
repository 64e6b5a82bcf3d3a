/*
 * Bottom-anchored dialog that lists DetailEntity rows under an optional title and closes from its
 * close icon. The constructor only stores the context, list and title, and onCreate reads them to
 * fill the layout. The list and title are read only when the dialog is created.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

public final class DetailSheetDialog extends BaseDialog3 implements View.OnClickListener {
    private RecyclerView recyclerView;
    private Context context;
    private TextView titleView;
    private ArrayList<DetailEntity> details;
    private String title;

    public DetailSheetDialog(Context context, ArrayList<DetailEntity> details, String title) {
        super(context);
        this.context = context;
        this.details = details;
        this.title = title;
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
        getWindow().setGravity(Gravity.BOTTOM);
        // Clearing the dim flag leaves the screen behind the sheet at full brightness.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_detail_bottom, null, false);
        // The view is inflated without a parent, so its size comes from these params: the width
        // from getDialogWidth() and the height from the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) getDialogWidth(), FrameLayout.LayoutParams.WRAP_CONTENT);
        setContentView(view, layoutParams);

        recyclerView = findViewById(R.id.rvData);
        LinearLayoutManager linearLayout = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setHasFixedSize(true);
        titleView = findViewById(R.id.tvTitle);
        findViewById(R.id.ivClose).setOnClickListener(this);

        // A null or empty title keeps whatever text the layout defines.
        if (titleView != null && !StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // With a null or empty list no adapter is attached and the list shows nothing.
        if (details != null && details.size() > 0) {
            DetailAdapter detailAdapter = new DetailAdapter(context, details);
            recyclerView.setAdapter(detailAdapter);
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the close icon registers this listener, so any call here closes the sheet.
        dismiss();
    }
}
