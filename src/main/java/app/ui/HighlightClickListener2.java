/*
 * Flips one entry's highlight flag on each click and has the adapter rebind that row; the adapter,
 * entry and position are captured at construction and reused by every click.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.agribank3g.entity.CommonEntity;

public final class HighlightClickListener2 implements View.OnClickListener {
    private RecyclerView.Adapter adapter;
    final private CommonEntity entry;
    final private int position;

    @Override
    public final void onClick(View view) {
        RecyclerView.Adapter adapter2 = this.adapter;
        CommonEntity commonEntity = this.entry;
        int i = this.position;
        // true ^ x equals !x, so false becomes true and back.
        commonEntity.setHighLight(true ^ commonEntity.isHighLight());
        adapter2.notifyItemChanged(i);
    }

    public HighlightClickListener2(RecyclerView.Adapter adapter2, CommonEntity commonEntity, int i) {
        this.adapter = adapter2;
        this.entry = commonEntity;
        this.position = i;
    }
}
