/*
 * Dialog listing searchable items in a vertical RecyclerView, with dividers, a title and a cancel
 * button that closes it. The adapter and title can be set before or after onCreate. Each setter
 * stores its value and applies it at once if the views exist, and onCreate applies whatever was
 * stored earlier.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

public final class SearchListDialog extends BaseDialog2 implements View.OnClickListener {
    private DividerDecoration3 decoration;
    private SearchableAdapter2 adapter;
    private int titleResId;
    private TextView titleView;
    private RecyclerView recyclerView;
    private ImageView backButton;
    private Button cancelButton;

    /**
     * Stores the adapter and runs its filter with an empty query. When the views already exist it
     * also sets the decoration's last position, for example 4 for five items, and attaches the
     * adapter. If this is called before onCreate, onCreate attaches the adapter without setting
     * lastPosition.
     */
    public final void bindAdapter(SearchableAdapter2 adapter) {
        this.adapter = adapter;
        if (this.recyclerView != null) {
            this.decoration.lastPosition = adapter.getItemCount() - 1;
            this.recyclerView.setAdapter(this.adapter);
        }

        // Runs even before the views exist; a null adapter throws NullPointerException here.
        this.adapter.filter.filter("");
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.seg_dialog_list_with_search);
        this.titleView = (TextView) this.findViewById(R.id.title_text);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        this.backButton = (ImageView) this.findViewById(R.id.btnBack);
        this.findViewById(R.id.edtSearch);
        this.cancelButton = (Button) this.findViewById(R.id.cancel_button);
        if (this.titleResId != 0) {
            this.titleView.setText(this.titleResId);
        }

        this.cancelButton.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.decoration = new DividerDecoration3(this.getContext());
        // The top, left and right dividers are turned off. The divider height is the seg_15sdp
        // dimension in pixels, truncated to an int, and the padding and start offset are zeroed.
        this.decoration.drawTop = false;
        this.decoration.drawLeft = false;
        this.decoration.drawRight = false;
        DividerDecoration3 dividerDecoration = this.decoration;
        Resources resources = this.getContext().getResources();
        dividerDecoration.dividerHeight = (int) resources.getDimension(R.dimen.seg_15sdp);
        dividerDecoration = this.decoration;
        dividerDecoration.paddingStart = 0;
        dividerDecoration.paddingEnd = 0;
        dividerDecoration.startOffset = 0;
        this.recyclerView.addItemDecoration(this.decoration);
        if (this.adapter != null) {
            this.recyclerView.setAdapter(this.adapter);
        }

        // The back button stays hidden, leaving cancel as the only button wired to onClick.
        this.backButton.setVisibility(View.GONE);
    }

    @Override
    public final void onClick(View v) {
        this.cancel();
    }

    public SearchListDialog(Context context) {
        super(context);
        this.titleResId = 0;
    }

    /**
     * Stores the resource id so onCreate can apply it later; 0 counts as no title set.
     */
    @Override
    public final void setTitle(int i) {
        this.titleResId = i;
        if (this.titleView != null) {
            this.titleView.setText(i);
        }
    }
}
