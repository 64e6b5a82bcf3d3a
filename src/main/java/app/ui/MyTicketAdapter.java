/*
 * Binds a list of ticket objects to ListView rows showing the film name, cinema name, session time
 * and amount. Rows are inflated once and then reused through a view holder kept in the view tag.
 * Session time text is reformatted with patterns produced by decrypt, and the amount passes
 * through StringDecryptor4.decodeValue. Only the final row shows the bottom bar.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.MyTicketRespon.MyFilmObj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class MyTicketAdapter extends BaseAdapter {
	private final Activity activity;
	/**
	 * Holds the same list object the caller passed in, and reads it live, so changes to it appear
	 * once the view is refreshed.
	 */
	public final ArrayList<MyFilmObj> tickets;

	// Decrypts the characters two at a time and keeps the first `i` of them.
	private static String decrypt(char[] cArr, int i) {
		// Each pair of chars is transformed together by CipherUtil.transform with four fixed keys
		// and written back at the same positions; cArr must have even length and i must not exceed
		// it, or indexing throws.
		char[] cArr2 = new char[cArr.length];
		char[] cArr3 = new char[2];
		for (int i2 = 0; i2 < cArr.length; i2 += 2) {
			cArr3[0] = cArr[i2];
			cArr3[1] = cArr[i2 + 1];
			CipherUtil.transform(cArr3, '\ub992', '\u59e6', '\u8164', '\u20b9');
			int i3 = i2 + 1;
			cArr2[i2] = cArr3[0];
			cArr2[i3] = cArr3[1];
		}
		return new String(cArr2, 0, i);
	}


	public MyTicketAdapter(Activity activity, ArrayList<MyFilmObj> arrayList) {
		super();
		this.activity = activity;
		this.tickets = arrayList;
	}

	@Override
	public final long getItemId(int i) {
		// query_id must be numeric, or Long.parseLong throws NumberFormatException.
		return Long.parseLong(this.tickets.get((i)).query_id);
	}

	@Override
	public final Object getItem(int i) {
		return this.tickets.get((i));
	}

	@Override
	public final int getCount() {
		// A null list counts as empty.
		if (this.tickets != null) {
			return this.tickets.size();
		}
		return 0;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewGroup) {
		TicketViewHolder ticketViewHolder;
		if (view != null) {
			ticketViewHolder = (TicketViewHolder) view.getTag();
		} else {
			ticketViewHolder = new TicketViewHolder();
			view = this.activity.getLayoutInflater().inflate(R.layout.vxp_item_my_ticket, viewGroup, false);
			ticketViewHolder.filmName = (TextView) view.findViewById(R.id.tvFilmName);
			ticketViewHolder.cinemaName = (TextView) view.findViewById(R.id.tvCinemaName);
			ticketViewHolder.time = (TextView) view.findViewById(R.id.tvTime);
			ticketViewHolder.amount = (TextView) view.findViewById(R.id.tvAmount);
			ticketViewHolder.bottomBar = (LinearLayout) view.findViewById(R.id.llBottom);
			view.setTag(ticketViewHolder);
		}
		MyFilmObj ticket = this.tickets.get((i));
		ticketViewHolder.filmName.setText(ticket.film_name);
		ticketViewHolder.cinemaName.setText(ticket.cinema_name);
		try {
			// session_time is parsed with a 19-character pattern and shown with a 16-character
			// one; any failure is swallowed and leaves the time field with its previous text.
			ticketViewHolder.time.setText(new SimpleDateFormat(decrypt(new char[]{}, 16).intern()).format(new SimpleDateFormat(decrypt(new char[]{}, 19).intern()).parse(ticket.session_time)));
		} catch (Exception ignored) {
		}
		ticketViewHolder.amount.setText(StringDecryptor4.decodeValue(ticket.amount));
		// With five tickets, only position 4 shows the bottom bar; the GONE branch matters because
		// a recycled last-row view would otherwise keep it visible.
		if (i == getCount() - 1) {
			ticketViewHolder.bottomBar.setVisibility(View.VISIBLE);
		} else {
			ticketViewHolder.bottomBar.setVisibility(View.GONE);
		}
		return view;
	}

	public final class TicketViewHolder {
		TextView filmName;
		TextView cinemaName;
		TextView time;
		TextView amount;
		LinearLayout bottomBar;
	}
}
