package app.ui;

import android.view.View;

public final class CarTypeClickListener implements View.OnClickListener {
    private CarTypeAdapter.CarTypeViewHolder holder;
    private PriceOption item;

    @Override
    public final void onClick(View view) {
        holder.callback.onValue((PriceOption) item);
    }

    public CarTypeClickListener(CarTypeAdapter.CarTypeViewHolder holder, PriceOption item) {
        this.holder = holder;
        this.item = item;
    }
}
