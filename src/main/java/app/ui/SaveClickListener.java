/*
 * Submits a row's loyalty entry on tap. It runs the adapter's validate and, only if that passes,
 * sends the airline and FFP number with the passenger and holder to the presenter.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.Passenger;
import com.brarador.ticketlib.Entity.Request.LoyaltyAccountEntity;

final class SaveClickListener implements View.OnClickListener {
    private Passenger passenger;

    private PassengerAdapter4.PassengerViewHolder holder;
    private PassengerAdapter4 adapter;

    SaveClickListener(PassengerAdapter4 adapter, PassengerAdapter4.PassengerViewHolder holder, Passenger passenger) {
        this.adapter = adapter;
        this.holder = holder;
        this.passenger = passenger;
    }

    @Override
    public final void onClick(View v) {
        // On failure, validate has already shown its dialog, so nothing more is done here.
        if (adapter.validate(holder)) {
            // The airline value comes from the text view's tag, not its text, so a tag must be set
            // whenever the text is; a null tag would throw here.
            adapter.presenter.onLoyaltySelected(new LoyaltyAccountEntity(holder.hangText.getTag().toString(), holder.ffpNumberInput.getText().toString()), passenger, holder);
        }
    }

}
