/*
 * Lists currency strings in a RecyclerView and reports a tapped currency to a listener.
 * onBindViewHolder writes each string into the row's text view, and the click handler reads that
 * text back from the view. The value passed to the listener is therefore whatever the row
 * currently shows. currentCurrency only holds the string of the most recently bound row.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public final class CurrencyAdapter extends RecyclerView.Adapter {

    public interface OnCurrencySelectedListener {
        void onCurrencySelected(String currency);

    }

    private final OnCurrencySelectedListener listener;

    private String currentCurrency;

    public CurrencyAdapter(ArrayList<String> currencies,
                           OnCurrencySelectedListener listener) {
        super();
        this.currencies = currencies;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return currencies == null ? 0 : currencies.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency, parent, false);
        return new CurrencyViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CurrencyViewHolder viewHolder = (CurrencyViewHolder) holder;
        // Overwritten on every bind, so it follows the last row bound, not the row the user
        // picked.
        this.currentCurrency = currencies.get(position);
        viewHolder.currencyText.setText(this.currentCurrency);
    }

    private ArrayList<String> currencies;

    public final class CurrencyViewHolder extends RecyclerView.ViewHolder {

        private StyledTextView currencyText;

        public CurrencyViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain a StyledTextView with id currency, or this cast fails.
            currencyText = (StyledTextView) itemView.findViewById(R.id.currency);
            RelativeLayout layoutCurrency = (RelativeLayout) itemView
                    .findViewById(R.id.layoutCurrency);

            // The click is attached to the layoutCurrency container, so a tap anywhere inside that
            // layout selects the currency.
            layoutCurrency.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    listener.onCurrencySelected(currencyText.getText().toString());
                }
            });
        }
    }
}
