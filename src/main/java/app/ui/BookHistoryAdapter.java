/*
 * Binds booking-history records into rows of a list view. Each row view is reused through a
 * BookViewHolder kept in the view's tag. For each row, getView turns requestDate into a time
 * string and a date string and shows the amount and booking code. It maps the numeric status code
 * to a label and colour, and the layout depends on whether TemplateConfig's current template is
 * TEMPLATE05. Tapping the check-in view reports the row position and booking to the
 * ItemEventListener. Date patterns, the amount suffix and the log tag are produced by the private
 * decode helper from decodeKey.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Respon.BookHistoryRespon;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class BookHistoryAdapter extends BaseAdapter {

	/**
	 * Used twice by decode: passed to StringDecoder7.decode, and multiplied into each character's
	 * mix.
	 */
	private static long decodeKey = 8027371342838041250L;
	/**
	 * getCount treats a null list as empty.
	 */
	private final ArrayList<BookHistoryRespon.DataObj.BookObj> bookings;
	private Activity activity;
	private ItemEventListener listener;

	public BookHistoryAdapter(Activity activity, ArrayList<BookHistoryRespon.DataObj.BookObj> bookings,
							  ItemEventListener listener) {
		this.activity = activity;
		this.bookings = bookings;
		this.listener = listener;
	}


	/**
	 * Plain holder, not a RecyclerView type; its fields are filled once when getView inflates a
	 * new row.
	 */
	public final class BookViewHolder {
		public TextView timeView, bookCodeView, dateView, amountView;
		public TextView statusView, checkInView;
		public ImageView arrowView;
		TextView spaceView;
	}

	@Override
	public final int getCount() {
		return bookings == null ? 0 : bookings.size();
	}

	@Override
	public final Object getItem(int position) {
		return bookings.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is txnId parsed as a long, so Long.parseLong throws NumberFormatException for a
		// txnId that is not a decimal number.
		return Long.parseLong(bookings.get(position).txnId);
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		// A ViewHolder keeps references to children views to avoid unnecessary calls
		// to findViewById() on each row.
		final BookViewHolder holder;

		// A new row is inflated and its children are looked up only when nothing is recycled;
		// otherwise the holder is taken back from the tag.
		if (convertView == null) {
			holder = new BookViewHolder();
			convertView = activity.getLayoutInflater().inflate(
					R.layout.vmb20_item_book_history, parent, false);
			holder.timeView = (TextView) convertView.findViewById(R.id.tvTime);
			holder.bookCodeView = (TextView) convertView.findViewById(R.id.tvBookCode);
			holder.spaceView = (TextView) convertView.findViewById(R.id.tvSpace);
			holder.dateView = (TextView) convertView.findViewById(R.id.tvDate1);
			holder.amountView = (TextView) convertView.findViewById(R.id.tvAmount);
			holder.statusView = (TextView) convertView.findViewById(R.id.tvStatus);
			holder.arrowView = (ImageView) convertView.findViewById(R.id.ivArrowRight);
			holder.checkInView = (TextView) convertView.findViewById(R.id.tvCheckIn);
			convertView.setTag(holder);
		} else {
			holder = (BookViewHolder) convertView.getTag();
		}

		final BookHistoryRespon.DataObj.BookObj book = (BookHistoryRespon.DataObj.BookObj) getItem(position);
		String time, date;

		// Each line parses requestDate with one pattern and reformats it with another. If anything
		// fails, time falls back to the raw requestDate, date becomes empty, and the exception is
		// logged.
		try {
			time = new SimpleDateFormat(decode(new char[]{}, 0).intern()).format(new SimpleDateFormat(decode(new char[]{}, 0).intern()).parse(book.requestDate));
			date = new SimpleDateFormat(decode(new char[]{}, 0).intern()).format(new SimpleDateFormat(decode(new char[]{}, 0).intern()).parse(book.requestDate));
		} catch (Exception e) {
			time = book.requestDate;
			date = "";
			StringDiagnostics.logException(decode(new char[]{}, 0).intern(), e);
		}

		// Set again on each bind so the handler captures this row's current position and book.
		holder.checkInView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				if (listener != null) {
					listener.onItemEvent(position, book);
				}
			}
		});

		// The amount is converted to text, passed through TicketUtils.formatAmount, and then a
		// suffix string is appended.
		holder.amountView.setText(TicketUtils.formatAmount(String.valueOf(book.amount)) + decode(new char[]{}, 0).intern());
		holder.timeView.setText(time);
		holder.bookCodeView.setText(book.bookCode);

		// Evaluated on every bind, so a template change affects rows drawn after it.
		boolean isTemplate05 = TemplateConfig.getInstance(activity).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue());

		// Under TEMPLATE05 the date view replaces the time and spacer views; other templates hide
		// the arrow instead.
		if (isTemplate05) {
			holder.dateView.setText(date);
			holder.timeView.setVisibility(View.GONE);
			holder.spaceView.setVisibility(View.GONE);
			holder.dateView.setVisibility(View.VISIBLE);

		} else {
			holder.arrowView.setVisibility(View.GONE);
		}

		// status is parsed with Integer.parseInt, and all three WAITING_PAY codes share the same
		// label. A code matching none of the branches leaves the status view as it was on its
		// previous bind.
		if (Integer.parseInt(book.status) == AppConstants.PaymentStatus.WAITING_PAY_01.getValue()
				|| Integer.parseInt(book.status) == AppConstants.PaymentStatus.WAITING_PAY_02.getValue()
				|| Integer.parseInt(book.status) == AppConstants.PaymentStatus.WAITING_PAY_03.getValue()) {

			holder.statusView.setText(R.string.vmb20_cho_thanh_toan);
			if (isTemplate05) {
				holder.statusView.setTextColor(TicketUtils.getThemeAttrData(activity, R.attr.vmb20_color_text_total_amount));
			} else {
				holder.statusView.setTextColor(TicketUtils.getThemeAttrData(activity, R.attr.vmb20_color_text_content_focus));
			}
		} else if (Integer.parseInt(book.status) == AppConstants.PaymentStatus.PAID.getValue()) {
			// A paid status uses the same colour under every template.
			holder.statusView.setText(R.string.vmb20_da_thanh_toan);
			holder.statusView.setTextColor(TicketUtils.getThemeAttrData(activity, R.attr.vmb20_color_text_content_focus));
		} else if (Integer.parseInt(book.status) == AppConstants.PaymentStatus.EXPIRED.getValue()) {
			holder.statusView.setText(R.string.vmb20_het_han_thanh_toan);
			if (isTemplate05) {
				holder.statusView.setTextColor(TicketUtils.getThemeAttrData(activity, R.attr.vmb20_color_text_total_amount));
			} else {
				holder.statusView.setTextColor(TicketUtils.getThemeAttrData(activity, R.attr.vmb20_color_text_content_level_2));
			}
		}

		return convertView;
	}

	// Decodes an obfuscated string constant.
	private static String decode(char[] encoded, int offset) {
		char[] chars = StringDecoder7.decode(decodeKey, encoded, offset);
		int index = 4;
		while (index < chars.length) {
			long mixed = chars[index] ^ chars[index % 4];
			long step = index - 4;
			chars[index] = (char) (int) (mixed ^ step * decodeKey);
			index++;
		}
		return new String(chars, 4, chars.length - 4);
	}

}
