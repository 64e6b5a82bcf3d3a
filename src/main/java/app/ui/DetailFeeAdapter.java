/*
 * Renders DataCommonEntity fee rows in a RecyclerView, using each entity's template as the view
 * type: 0 for a title row, 1 for a detail row. onCreateViewHolder picks the layout per type, and
 * onBindViewHolder fills the matching views, building price strings from TicketUtils.formatAmount,
 * AppConstants.priceSeparator and AppConstants.currencyUnit.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.ticketlib.Entity.DataCommonEntity;

import java.util.ArrayList;

public final class DetailFeeAdapter extends RecyclerView.Adapter {
	private static long keySeed = -1000151882413452079L;
	private static char[] encodedChars = {};
	private ArrayList<DataCommonEntity> items;

	public DetailFeeAdapter(ArrayList<DataCommonEntity> items) {
		super();
		this.items = items;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parentView, final int n) {
		View view = null;
		// Only types 0 and 1 get a layout; any other type leaves view null, which
		// RecyclerView.ViewHolder rejects with an IllegalArgumentException.
		if (n == 0) {
			view = LayoutInflater.from(parentView.getContext())
					.inflate(com.brarador.Agribank3g.R.layout.vj_title_detail_fee_item, parentView, false);
		} else if (n == 1) {
			view = LayoutInflater.from(parentView.getContext())
					.inflate(com.brarador.Agribank3g.R.layout.vj_detail_fee_item, parentView, false);
		}
		return new DetailFeeViewHolder(view);
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
		final DetailFeeViewHolder detailFeeViewHolder = (DetailFeeViewHolder) viewHolder;
		final DataCommonEntity dataCommonEntity = this.items.get(n);
		// A null entry returns early, so a recycled holder keeps what it showed before.
		if (dataCommonEntity == null) {
			return;
		}
		final int itemViewType = this.getItemViewType(n);
		if (itemViewType == 0) {
			detailFeeViewHolder.titleView.setText(dataCommonEntity.name);
			if (StringUtils.isEmpty(dataCommonEntity.value)) {
				// 8 is View.GONE and 0 is View.VISIBLE; the value view is hidden when the entity
				// has no value.
				detailFeeViewHolder.titleValueView.setVisibility(8);
			} else {
				detailFeeViewHolder.titleValueView.setText(dataCommonEntity.value);
				detailFeeViewHolder.titleValueView.setVisibility(0);
			}
			return;
		}
		if (itemViewType != 1) {
			return;
		}
		if (dataCommonEntity.isSeat) {
			detailFeeViewHolder.labelView.setText(dataCommonEntity.name);
			String count;
			// Seat rows show a count in the base price slot; counts below 10 get a one-character
			// decoded prefix, e.g. 7 shows as that prefix then 7, while 12 shows as 12.
			if (dataCommonEntity.count < 10) {
				count = decodeString(1, 3, '\u1ae0').intern() + dataCommonEntity.count;
			} else {
				count = String.valueOf(dataCommonEntity.count);
			}
			detailFeeViewHolder.basePriceView.setText(count);
			detailFeeViewHolder.totalPriceView.setText(TicketUtils.formatAmount(dataCommonEntity.price)
					+ AppConstants.priceSeparator + AppConstants.currencyUnit);
		} else if (!StringUtils.isEmpty(dataCommonEntity.name)
				&& !dataCommonEntity.name.equals(decodeString(1, 0, '\ub430').intern())) {
			detailFeeViewHolder.labelView.setText(dataCommonEntity.name);
			// The base price is hidden when priceBase is empty; otherwise it gets a two-character
			// decoded prefix.
			if (StringUtils.isEmpty(dataCommonEntity.priceBase)) {
				detailFeeViewHolder.basePriceView.setVisibility(8);
			} else {
				detailFeeViewHolder.basePriceView.setText(decodeString(2, 1, '\u04ad').intern()
						+ TicketUtils.formatAmount(dataCommonEntity.priceBase)
						+ AppConstants.priceSeparator + AppConstants.currencyUnit);
				detailFeeViewHolder.basePriceView.setVisibility(0);
			}
			detailFeeViewHolder.totalPriceView.setText(TicketUtils.formatAmount(dataCommonEntity.price)
					+ AppConstants.priceSeparator + AppConstants.currencyUnit);
			detailFeeViewHolder.contentLayout.setVisibility(0);
		} else {
			detailFeeViewHolder.contentLayout.setVisibility(8);
		}
	}

	@Override
	public final int getItemViewType(final int n) {
		return this.items.get(n).template;
	}

	@Override
	public final int getItemCount() {
		// A null list reports zero rows instead of throwing.
		if (this.items == null) {
			return 0;
		}
		return this.items.size();
	}

	// Decodes an obfuscated string constant from encodedChars.
	private static String decodeString(final int length, final int offset, final char key) {
		final char[] array = new char[length];
		for (int index = 0; index < length; index++) {
			array[index] = (char) (key ^ encodedChars[offset + index] ^ index * keySeed);
		}
		return new String(array);
	}

	/**
	 * One holder serves both layouts; findViewById returns null for ids absent from the inflated
	 * layout, and onBindViewHolder touches only the views of the row type it binds.
	 */
	public final class DetailFeeViewHolder extends RecyclerView.ViewHolder
	{
		private TextView labelView;
		private TextView basePriceView;
		private TextView totalPriceView;
		private TextView titleView;
		private LinearLayout contentLayout;
		private TextView titleValueView;

		public DetailFeeViewHolder(final View view) {
			super(view);
			this.labelView = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.tvLabel);
			this.basePriceView = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.tvBasePrice);
			this.totalPriceView = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.tvTotalPrice);
			this.titleView = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.tvTitle);
			this.contentLayout = (LinearLayout) view.findViewById(com.brarador.Agribank3g.R.id.llContent);
			this.titleValueView = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.tvTitleValue);
		}
	}
}
