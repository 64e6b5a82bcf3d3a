/*
 * Contract for receiving a RecyclerView adapter along with a position.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterBinder 
{
    void bindAdapter(RecyclerView.Adapter adapter, int position);

}
