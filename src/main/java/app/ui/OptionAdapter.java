/*
 * Shows a list of CancelReason entries as single-choice radio rows, with the final entry drawn
 * from a separate layout that adds a text field and an edit icon. getItemViewType marks only the
 * last position as type 1, so onCreateViewHolder builds an InputHolder for it and an OptionHolder
 * for every other row. Which row is checked lives in one shared index, selectedPosition, that
 * onBindViewHolder compares with each position. The typed text is kept in inputValue so a rebound
 * input row gets it back. Each holder keeps a reference back to this adapter in its adapter field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.ralleza.entity.respon.CancelReason;

import java.util.List;

// Cancel reasons: one radio row a reason, the last row takes a typed reason
public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface SelectionListener {
        void onReasonSelected(CancelReason reason);

        void onInputRequested();
    }

    final class OptionHolder extends RecyclerView.ViewHolder {
        OptionAdapter adapter = OptionAdapter.this;
        RadioButton radio;

        OptionHolder(View itemView) {
            super(itemView);
            radio = itemView.findViewById(R.id.rbReason);
        }
    }

    final class InputHolder extends RecyclerView.ViewHolder {
        OptionAdapter adapter = OptionAdapter.this;
        RadioButton radio;
        EditText valueText;
        ImageView editButton;

        InputHolder(View itemView) {
            super(itemView);
            radio = itemView.findViewById(R.id.rbReason);
            valueText = itemView.findViewById(R.id.etReason);
            editButton = itemView.findViewById(R.id.ivEdit);
        }
    }

    List<CancelReason> options;
    private BaseActivity5 activity;
    /**
     * -1 matches no position, so every row binds unchecked until something sets a real index.
     */
    int selectedPosition = -1;
    /**
     * Starts empty and is written into the input row's field on every bind, so a recycled input
     * row shows the stored text rather than what its views held before.
     */
    String inputValue = "";
    SelectionListener listener;

    public OptionAdapter(List<CancelReason> options, BaseActivity5 activity) {
        this.options = options;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // With three reasons, positions 0 and 1 give type 0 and position 2 gives type 1; an empty
        // list gives -1, which no position equals.
        return position == options.size() - 1 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == 1) {
            InputHolder holder = new InputHolder(inflater.inflate(R.layout.bh_item_cancel_reason_other, parent, false));
            // The click listener and text watcher are attached once when the holder is created,
            // not on each bind, so a recycled input row never gathers a second watcher.
            holder.radio.setOnClickListener(new InputClickListener(holder));
            holder.valueText.addTextChangedListener(new InputTextWatcher(holder));
            return holder;
        }
        return new OptionHolder(inflater.inflate(R.layout.bh_item_cancel_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean checked = position == selectedPosition;
        if (viewHolder instanceof InputHolder) {
            InputHolder holder = (InputHolder) viewHolder;
            holder.radio.setText(options.get(position).getReason());
            // The change listener is removed before setChecked so the check set during binding
            // doesn't fire InputToggleListener; a fresh one is attached right after.
            holder.radio.setOnCheckedChangeListener(null);
            holder.radio.setChecked(checked);
            holder.radio.setOnCheckedChangeListener(new InputToggleListener(holder));
            holder.valueText.setText(inputValue);
            // The text field and edit icon appear only while the input row is the selected one.
            holder.valueText.setVisibility(checked ? View.VISIBLE : View.GONE);
            holder.editButton.setVisibility(checked ? View.VISIBLE : View.GONE);
            return;
        }
        OptionHolder holder = (OptionHolder) viewHolder;
        holder.radio.setText(options.get(position).getReason());
        holder.radio.setChecked(checked);
        // A new listener is made on each bind because it carries the position, and a recycled
        // holder may now stand for a different row.
        holder.radio.setOnClickListener(new OptionClickListener(holder, position));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
