/*
 * Minimal RecyclerView holder that wraps a view and adds nothing else.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
