/*
 * Shows a centered dialog that lists KeyValueEntity items in a RecyclerView, with a search field
 * that filters the list as the user types. The views are bound in onCreate. Choosing an item
 * dismisses the dialog, stores the item's position as the adapter's selection and forwards the
 * event to the listener given at construction. The close icon and the back key also dismiss it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.KeyValueEntity;

import java.util.ArrayList;

public final class SearchDialog extends BaseDialog3 implements ItemEventListener, View.OnClickListener {
	/**
	 * Stays null when the item list is null or empty, which is why the text watcher checks it
	 * before filtering.
	 */
	KeyValueAdapter2 adapter;
	private String title;
	private Context context;
	private ArrayList<KeyValueEntity> items;
	private TextView titleView;
	private ImageView closeButton;
	private RecyclerView recyclerView;
	private ItemEventListener listener;
	private EditText searchEdit;
	private int selectedPosition;
	private boolean searchActive;

	/**
	 * position becomes the adapter's initially selected row, and the list itself is kept by
	 * reference.
	 */
	public SearchDialog(Context context, ArrayList<KeyValueEntity> arrayList, int position, String dialogTitle, ItemEventListener listener) {
		super(context);
		this.context = context;
		this.items = arrayList;
		this.title = dialogTitle;
		this.listener = listener;
		this.searchActive = false;
		this.selectedPosition = position;
		if (arrayList != null && arrayList.size() > 0) {
			ArrayList copiedList = new ArrayList();
			copiedList.addAll(arrayList);
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setGravity(Gravity.CENTER);
		View dialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_list_normal, null, false);
		// The dialog width is 85% of the screen with integer division, for example 1080 gives
		// 91800 / 100 = 918.
		this.setContentView(dialogView, new FrameLayout.LayoutParams(
				(int) this.getScreenWidth() * 85 / 100,
				ViewGroup.LayoutParams.MATCH_PARENT));
		this.titleView = this.findViewById(R.id.tvTitle);
		this.closeButton = this.findViewById(R.id.ivClose);
		this.recyclerView = this.findViewById(R.id.rvSearch);
		this.searchEdit = this.findViewById(R.id.edtSearch);
		this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
		this.recyclerView.setHasFixedSize(true);
		if (this.titleView != null && !StringUtils.isEmpty(this.title)) {
			this.titleView.setText(this.title);
		}

		if (this.items != null && this.items.size() > 0) {
			// Passing this as the listener routes the adapter's item events into onItemEvent
			// below.
			this.adapter = new KeyValueAdapter2(this.items, this.context, false, this.selectedPosition, this);
			this.recyclerView.setAdapter(this.adapter);
		}

		this.closeButton.setOnClickListener(this);
		// The context must be a TicketBaseActivity or this cast throws. Filtering runs on every
		// text change after the watcher's own handling.
		this.searchEdit.addTextChangedListener(new PatternInputWatcher((TicketBaseActivity)this.context, this.searchEdit, Integer.MAX_VALUE, FlightConstants.InputFormat.VIETNAMESE_SPACE_NUMBER) {
			@Override
			public final void onTextChanged(CharSequence s, int start, int before, int count) {
				super.onTextChanged(s, start, before, count);
				if (SearchDialog.this.adapter != null) {
					SearchDialog.this.adapter.getFilter().filter(s);
				}

			}

			@Override
			public final void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
			}
		});
	}

	@Override
	public final void onBackPressed() {
		// Dismisses first if showing, then lets the dialog's default back handling run.
		if (this.isShowing()) {
			this.dismiss();
		}

		super.onBackPressed();
	}

	@Override
	public final void onItemEvent(int position, Object item) {
		this.dismiss();
		this.adapter.selectedPosition = position;
		this.adapter.notifyDataSetChanged();
		if (this.listener != null) {
			this.listener.onItemEvent(position, item);
		}

	}

	@Override
	public final void onClick(View v) {
		this.dismiss();
	}
}
