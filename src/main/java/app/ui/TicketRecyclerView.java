/*
 * A RecyclerView subclass that only forwards the three standard view constructors, so it can be
 * built in code or inflated from XML with or without a default style attribute.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class TicketRecyclerView extends RecyclerView {
    public TicketRecyclerView(Context context) {
        super(context);
    }

    public TicketRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TicketRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
