/*
 * Contract for reporting a click on a given position of an adapter.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterItemCallback {
	void onItemClick(RecyclerView.Adapter adapter, int position);
}
