/*
 * Finds one container inside a given view by id and keeps its title and value text views, then
 * renders HTML markup into them. The constructor must find the container, because both setters use
 * the fields it assigns.
 */
package app.ui;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class DayInfoHolder {
	public TextView valueView;
	public TextView titleView;
	public LinearLayout container;

	public DayInfoHolder(View view, int id) {
		this.container = view.findViewById(id);
		this.titleView = this.container.findViewById(R.id.day_title);
		this.valueView = this.container.findViewById(R.id.day_value);
	}

	/**
	 * A title that StringUtils.isEmpty reports as empty is parsed as an empty string. On API 24
	 * and above the legacy HTML mode is passed explicitly; below that, the one-argument fromHtml
	 * is used.
	 */
	public final void setTitle(String title) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			this.titleView.setText(Html.fromHtml(StringUtils.isEmpty(title) ? "" : title, Html.FROM_HTML_MODE_LEGACY));
		} else {
			this.titleView.setText(Html.fromHtml(StringUtils.isEmpty(title) ? "" : title));
		}

	}

	/**
	 * Same branching as setTitle, applied to the value view.
	 */
	public final void setValue(String value) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			this.valueView.setText(Html.fromHtml(StringUtils.isEmpty(value) ? "" : value, Html.FROM_HTML_MODE_LEGACY));
		} else {
			this.valueView.setText(Html.fromHtml(StringUtils.isEmpty(value) ? "" : value));
		}

	}
}
