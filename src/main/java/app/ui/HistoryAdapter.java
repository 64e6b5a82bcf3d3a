package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.qr.QRHistoryEntity;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class HistoryAdapter extends RecyclerView.Adapter {
    private static char cipherKey = '\u0001';
    private static char[] cipherAlphabet = {'-'};
    private final List<QRHistoryEntity> entries;
    private final Context context;

    public HistoryAdapter(Context context, List<QRHistoryEntity> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public final int getItemCount() {
        return this.entries!=null? this.entries.size(): 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HistoryViewHolder holder = new HistoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_history_home_menu, parent, false));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder)holder;
        historyViewHolder.date.setText(this.entries.get(i).getDate());
        historyViewHolder.amount.setText(decode((byte) 50, new char[]{}, 1).intern()+this.entries.get(i).getAmount());
        historyViewHolder.content.setText(this.entries.get(i).getTitle());
    }

    // Decodes character pairs through the cipher grid; an odd trailing character is only shifted by the offset
    private static String decode(byte offset, char[] chars, int length) {
        char[] alphabet = cipherAlphabet;
        char key = cipherKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                int next = i + 1;
                char second = chars[next];
                if (first == second) {
                    result[i] = (char) (first - offset);
                    result[next] = (char) (second - offset);
                } else {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = GridCipher.next(firstRow, key);
                        int shiftedSecondRow = GridCipher.next(secondRow, key);
                        int firstIndex = GridCipher.cellIndex(shiftedFirstRow, firstColumn, key);
                        int secondIndex = GridCipher.cellIndex(shiftedSecondRow, secondColumn, key);
                        result[i] = alphabet[firstIndex];
                        result[next] = alphabet[secondIndex];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = GridCipher.next(firstColumn, key);
                        int shiftedSecondColumn = GridCipher.next(secondColumn, key);
                        int firstIndex = GridCipher.cellIndex(firstRow, shiftedFirstColumn, key);
                        int secondIndex = GridCipher.cellIndex(secondRow, shiftedSecondColumn, key);
                        result[i] = alphabet[firstIndex];
                        result[next] = alphabet[secondIndex];
                    } else {
                        int firstIndex = GridCipher.cellIndex(firstRow, secondColumn, key);
                        int secondIndex = GridCipher.cellIndex(secondRow, firstColumn, key);
                        result[i] = alphabet[firstIndex];
                        result[next] = alphabet[secondIndex];
                    }
                }
            }
        }
        return new String(result);
    }

    final class HistoryViewHolder extends RecyclerView.ViewHolder {
        @FieldValue(R.id.date)
        protected TextView date;
        @FieldValue(R.id.amount)
        protected TextView amount;
        @FieldValue(com.facebook.react.R.id.content)
        protected TextView content;

        final HistoryAdapter getOuter() {
            return HistoryAdapter.this;
        }

        public HistoryViewHolder(final View itemView) {
            super(itemView);
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    int position = HistoryViewHolder.this.getAdapterPosition();
                    QRHistoryEntity entity = HistoryViewHolder.this.getOuter().entries.get(position);
                    Intent intent = new Intent(HistoryViewHolder.this.getOuter().context, QRHistoryDetailActivity.class);
                    String key = StringResources.buildLabel();
                    AppUtils appUtils = AppUtils.getInstance();
                    if (appUtils.store == null) {
                        appUtils.store = new GsonBuilder().create();
                    }
                    Gson jsonParser = appUtils.store;
                    intent.putExtra(key, entity == null ? jsonParser.toJson(JsonNull.INSTANCE) : jsonParser.toJson(entity, entity.getClass()));
                    HistoryViewHolder.this.getOuter().context.startActivity(intent);
                }
            });
        }
    }

}
