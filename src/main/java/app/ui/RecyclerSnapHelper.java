package app.ui;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSnapHelper extends LinearSnapHelper {
    public void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
