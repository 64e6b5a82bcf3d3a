/*
 * Adapts a list of film objects for a ListView by splitting them at construction into two lists by
 * status and showing only the list chosen by filterType. getCount, getItem and getItemId each pick
 * that list the same way, so a position given to getView maps to the same film in all of them.
 * getView inflates a row or reuses one through a view holder, then fills in the text fields,
 * formats the duration and release date, and shows either the release time or the booking button.
 * Taps on a row go to onItemClick, and taps on the booking button go to onBookClick, which
 * subclasses must implement.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.FilmRespon.FilmObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class FilmListAdapter2 extends BaseAdapter {
	/**
	 * Filled only by the constructor; the item methods read one of these two lists, chosen by
	 * filterType.
	 */
	public final ArrayList<FilmObj> currentFilms = new ArrayList<>();
	public final ArrayList<FilmObj> otherFilms = new ArrayList<>();
	/**
	 * Selects which list is shown; each item method tests it against the same keys in the same
	 * order, so they stay consistent, and after a change the ListView redraws only once
	 * notifyDataSetChanged is called.
	 */
	public String filterType;
	private final Activity activity;
	public ListView listView;

	/**
	 * Choose which input array decode reads: while fromBytes is set, bytes is used and chars and
	 * ints may be null; otherwise fromChars picks chars over ints.
	 */
	private static boolean fromBytes = true;
	private static boolean fromChars = true;
	/**
	 * Subtracted from each table entry to give the output character.
	 */
	private static int shift = 39;
	private static char[] table = {};

	// Decodes an obfuscated string by reading the index array backwards through the lookup table.
	public static String decode(int offset, char[] chars, int[] ints, byte[] bytes) {
		// Output index i comes from input index length-1-i, so for a three-element array result[0]
		// is built from the last element and result[2] from the first; the byte branch adds offset
		// to the index, while the other two subtract it.
		if (fromBytes) {
			int length = bytes.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
			}
			return new String(result);
		}
		if (!fromChars) {
			int length = ints.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[ints[length - 1 - i] - offset] - shift);
			}
			return new String(result);
		}
		int length = chars.length;
		char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			result[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
		}
		return new String(result);
	}

	public abstract void onBookClick(FilmObj filmObj);
	/**
	 * Does nothing by default; getView calls it with the row position when a row is tapped, so
	 * subclasses can override it.
	 */
	public void onItemClick(int i){
	}

	public FilmListAdapter2(ListView listView, Activity activity, ArrayList<FilmObj> arrayList, String str) {
		super();
		this.listView = listView;
		this.activity = activity;
		this.filterType = str;
		// Sorts the films into the two lists by their status.
		Iterator<FilmObj> it = arrayList.iterator();
		while (it.hasNext()) {
			FilmObj next = it.next();
			// A film whose statusId matches neither key goes into neither list and is never shown.
			if (next.statusId.compareTo(decode(127, null, null, new byte[]{}).intern()) == 0) {
				this.currentFilms.add(next);
			} else if (next.statusId.compareTo(decode(127, null, null, new byte[]{}).intern()) == 0) {
				this.otherFilms.add(next);
			}
		}
	}

	@Override
	public int getCount() {
		// Returns 0 when filterType matches neither key, so the ListView then shows no rows.
		if (this.filterType.compareTo(decode(127, null, null, new byte[]{}).intern()) == 0) {
			if (this.currentFilms != null) {
				return this.currentFilms.size();
			}
			return 0;
		} else if (this.filterType.compareTo(decode(127, null, null, new byte[]{}).intern()) == 0) {
			if (this.otherFilms != null) {
				return this.otherFilms.size();
			}
		}
		return 0;
	}

	@Override
	public Object getItem(int i) {
		// Returns null for an unmatched filterType, while an out-of-range position throws
		// IndexOutOfBoundsException from ArrayList.get.
		if (this.filterType.compareTo(decode(127, null, null, new byte[]{}).intern()) == 0) {
			return this.currentFilms.get((i));
		}
		if (this.filterType.compareTo(decode(127, null, null, new byte[]{}).intern()) == 0) {
			return this.otherFilms.get((i));
		}
		return null;
	}

	@Override
	public long getItemId(int i) {
		if (this.filterType.compareTo(decode(127, null, null, new byte[]{}).intern()) == 0) {
			// filmId must be numeric, or Long.parseLong throws NumberFormatException; -1 is
			// returned only when filterType matches neither key.
			return Long.parseLong(this.currentFilms.get((i)).filmId);
		}
		if (this.filterType.compareTo(decode(127, null, null, new byte[]{}).intern()) == 0) {
			return Long.parseLong(this.otherFilms.get((i)).filmId);
		}
		return -1;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		FilmViewHolder filmViewHolder;
		// Child views are looked up only for a new row; a recycled row reuses the holder kept in
		// its tag, which avoids repeated findViewById calls.
		if (view == null) {
			filmViewHolder = new FilmViewHolder();
			view = activity.getLayoutInflater().inflate(R.layout.vxp_item_film, viewGroup, false);
			filmViewHolder.thumbnail = (ImageView) view.findViewById(R.id.ivFilmThumbnail);
			filmViewHolder.name = (TextView) view.findViewById(R.id.tvFilmName);
			filmViewHolder.category = (TextView) view.findViewById(R.id.tvCategory);
			filmViewHolder.duration = (TextView) view.findViewById(R.id.tvDuration);
			filmViewHolder.booking = (TextView) view.findViewById(R.id.tvBooking);
			filmViewHolder.releaseTime = (TextView) view.findViewById(R.id.tvTimeRelease);
			filmViewHolder.imdb = (TextView) view.findViewById(R.id.tvIMDb);
			view.setTag(filmViewHolder);
		} else {
			filmViewHolder = (FilmViewHolder) view.getTag();
		}
		final FilmObj film = (FilmObj) getItem(position);
		// When getItem returns null, the row is returned unchanged and keeps whatever a recycled
		// view showed before.
		if (film != null) {
			if (!StringUtils.isEmpty(film.poster)) {
				Picasso.with(activity).load(film.poster).into(filmViewHolder.thumbnail);
			}
			filmViewHolder.name.setText(film.getName());
			filmViewHolder.category.setText(film.category);
			TextView textView = filmViewHolder.duration;
			// duration holds minutes, so 135 gives 135/60 = 2 and 135%60 = 15, and each is then
			// raised by a decoded integer; a non-numeric duration throws NumberFormatException out
			// of getView.
			int parseInt = Integer.parseInt(film.duration);
			int parseInt2 = (parseInt / 60) + Integer.parseInt(decode(127, null, null, new byte[]{}).intern());
			int parseInt3 = (parseInt % 60) + Integer.parseInt(decode(127, null, null, new byte[]{}).intern());
			String str = parseInt2 + decode(127, null, null, new byte[]{}).intern();
			// The singular unit text is used when the count is 0 or 1, and the plural above that.
			if (parseInt2 <= 1) {
				str = str + activity.getString(R.string.vxp_hour) + decode(127, null, null, new byte[]{}).intern();
			} else {
				str = str + activity.getString(R.string.vxp_hours) + decode(127, null, null, new byte[]{}).intern();
			}
			str = str + parseInt3 + decode(127, null, null, new byte[]{}).intern();
			if (parseInt3 <= 1) {
				str = str + activity.getString(R.string.vxp_minute);
			} else {
				str = str + activity.getString(R.string.vxp_minutes);
			}
			textView.setText(str);
			filmViewHolder.imdb.setText(film.imdbPoint);
			try {
				// publishDate is parsed with one pattern and reformatted with another; if parsing
				// fails, the raw string is shown instead.
				filmViewHolder.releaseTime.setText(new SimpleDateFormat(decode(127, null, null, new byte[]{}).intern()).format(new SimpleDateFormat(decode(127, null, null, new byte[]{}).intern()).parse(film.publishDate)));
			} catch (ParseException e) {
				filmViewHolder.releaseTime.setText(film.publishDate);
			}
			// Status decides whether the release time or the booking button is visible; a status
			// matching neither key leaves visibility as the reused row had it.
			if (film.statusId.compareTo(decode(127, null, null, new byte[]{}).intern()) == 0) {
				filmViewHolder.releaseTime.setVisibility(View.GONE);
				filmViewHolder.booking.setVisibility(View.VISIBLE);
			} else if (film.statusId.compareTo(decode(127, null, null, new byte[]{}).intern()) == 0) {
				filmViewHolder.releaseTime.setVisibility(View.VISIBLE);
				filmViewHolder.booking.setVisibility(View.GONE);
			}
			// Listeners are set on every bind, so a recycled row reports its current film and
			// position rather than the ones it was first created for.
			filmViewHolder.booking.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view2) {
					FilmListAdapter2.this.onBookClick(film);
				}
			});
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onItemClick(position);
				}
			});
		}
		return view;
	}

	public final class FilmViewHolder {
		ImageView thumbnail;
		TextView name;
		TextView category;
		TextView duration;
		TextView releaseTime;
		TextView imdb;
		TextView booking;
	}

}
