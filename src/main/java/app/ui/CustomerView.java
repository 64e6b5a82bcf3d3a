/*
 * Shows one label/value pair from a DetailEntity in an inflated row, with the entity's name in the
 * first text view and its value in the second.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

public class CustomerView extends BaseContextView {

	private DetailEntity customer;

	public CustomerView(Context context, DetailEntity customer) {
		super(context);
		this.customer = customer;
		// Runs only after the entity is stored, because attachContext reads it; if the entity is
		// null, both labels keep the text the layout gives them.
		attachContext(context);
	}

	@Override
	public void attachContext(Context context) {
		super.attachContext(context);
		View mMainView = View.inflate(context, R.layout.vmb20_item_info_customer, this);
		TextView type = (TextView) mMainView.findViewById(R.id.tvHanhkhach);
		TextView fullName = (TextView) mMainView.findViewById(R.id.tvFullname);
		if (customer != null) {
			type.setText(customer.name);
			fullName.setText(customer.value);
		}

	}
}
