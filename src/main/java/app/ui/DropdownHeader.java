/*
 * Inflates a header layout holding a title, a subtitle and a triangle view, adds it as this view's
 * child, and forwards gravity and text setters to the inflated views. Every constructor calls
 * initViews, and the setters' null checks ignore any call that arrives before initViews has
 * assigned the fields.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public final class DropdownHeader extends LinearLayout {

	private LinearLayout container;
	private TextView titleView;
	private TextView subtitleView;

	public DropdownHeader(Context context) {
		super(context);
		initViews();
	}

	public DropdownHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public DropdownHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		// Inflated with a null parent, so the XML root's layout params are not applied; the view
		// is attached afterwards by addView.
		container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.bh_item_day_select_status, null);

		titleView = (TextView) container.findViewById(R.id.tvTitle);
		subtitleView = (TextView) container.findViewById(R.id.tvSubTitle);

		View llTriangle = container.findViewById(R.id.llTriangle);

		// Rotates the triangle 45 degrees around its own centre, so the pivot stays in the middle
		// of the view.
		Animation animation = new RotateAnimation(0.0f, 45,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f, // pivotX
				RotateAnimation.RELATIVE_TO_SELF, 0.5f); // pivotY

		// Zero duration plus fillAfter makes the rotation instant and lasting, so the triangle is
		// simply drawn turned rather than animated.
		animation.setFillAfter(true);

		animation.setDuration(0);

		llTriangle.startAnimation(animation);

		addView(container);

	}

	/**
	 * Overridden to apply gravity to the inflated container instead of this outer layout.
	 */
	@Override
	public final void setGravity(int gravity) {
		if(container != null)
			container.setGravity(gravity);
	}

	public final void setTitle(String title) {
		if(titleView != null)
			titleView.setText(title);
	}

	public final void setSubTitle(String subtitle) {
		if(subtitleView != null)
			subtitleView.setText(subtitle);
	}
}
