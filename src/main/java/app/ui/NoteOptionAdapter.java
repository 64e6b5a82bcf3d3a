package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.utils.ParseViewer;

import java.util.LinkedList;
import java.util.List;

public final class NoteOptionAdapter extends RecyclerView.Adapter {

    private final ValueCallback3<String> callback;
    public List<Category3> items = new LinkedList<>();
    public List<String> selectedValues = new LinkedList<>();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NoteOptionHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_client_note, viewGroup, false), callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NoteOptionHolder noteOptionHolder = (NoteOptionHolder) viewHolder;
        Category3 category3 = items.get(i);
        List<String> list = selectedValues;
        noteOptionHolder.cnOption.setText(category3.getLocalizedValue());
        noteOptionHolder.cnOption.setOnClickListener(new CheckOnClickListener(noteOptionHolder, category3));
        if (list.contains(category3.getLocalizedValue())) {
            noteOptionHolder.cnOption.setChecked(true);
        }
    }

    public NoteOptionAdapter(ValueCallback3<String> valueCallback3) {
        this.callback = valueCallback3;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class NoteOptionHolder extends RecyclerView.ViewHolder {

        @FindViewer("cn_option")
        CheckBox cnOption;

        final ValueCallback3<String> callback;

        public NoteOptionHolder(View view, ValueCallback3<String> valueCallback3) {
            super(view);
            ParseViewer.getInstance().bind(this, view);
            this.callback = valueCallback3;
        }
    }
}
