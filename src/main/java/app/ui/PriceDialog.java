/*
 * Price picker that shows DataItemEntity rows in a full-width, half-screen-height list, which
 * slides up on show and down on dismiss. Picking a row marks it selected, forwards the position
 * and data to the caller's listener, then dismisses; the close icon only dismisses. show,
 * onAnimationEnd and dismiss share contentView's visibility as state: it is INVISIBLE while parked
 * off-position and VISIBLE from the start of the slide-in.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DataItemEntity;

import java.util.ArrayList;

public final class PriceDialog extends BaseDialog3 implements ItemEventListener, View.OnClickListener, Animation.AnimationListener {
	private Context context;
	private ArrayList<DataItemEntity> items;
	private ItemEventListener listener;
	public PriceDialogAdapter adapter;
	View contentView;
	private ListView priceList;
	private ImageView closeButton;
	public TextView titleText;


	public PriceDialog(Context context, ArrayList<DataItemEntity> items, ItemEventListener listener) {
		super(context);
		this.context = context;
		this.items = items;
		this.listener = listener;
	}

	@Override
	protected final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		contentView = LayoutInflater.from(context).inflate(R.layout.vmb20_dialog_price, null, false);
		int dialogWidth = (int) getDialogWidth();
		// Half the screen height; for example, a 1920 px tall display gives a 960 px dialog.
		int dialogHeight = (int) (getDialogHeight() / 2);
		setContentView(contentView, new FrameLayout.LayoutParams(dialogWidth, dialogHeight));
		priceList = (ListView) findViewById(R.id.lv_dialog_price);
		closeButton = (ImageView) findViewById(R.id.iv_close);
		titleText = (TextView) findViewById(R.id.tv_title_dialog);
		adapter = new PriceDialogAdapter(context, items, this);
		priceList.setAdapter(adapter);
		closeButton.setOnClickListener(this);
	}

	@Override
	public final void show() {
		super.show();
		// Hidden and pushed half a screen lower by a zero-length animation, whose end callback,
		// onAnimationEnd, starts the visible slide-in.
		contentView.setVisibility(View.INVISIBLE);
		float startY = getDialogHeight() / 2;
		Animation slideAnim = new TranslateAnimation(0, 0, 0, startY);
		slideAnim.setDuration(0);
		// setFillAfter keeps the offset after the animation ends, so the content stays out of
		// place until the slide-in.
		slideAnim.setFillAfter(true);
		slideAnim.setAnimationListener(this);
		contentView.startAnimation(slideAnim);
	}


	@Override
	public final void dismiss() {
		// The first call slides the visible content down, then hides it and calls dismiss again,
		// which now reaches super.dismiss. A call while hidden closes at once.
		if (contentView.getVisibility() == View.VISIBLE) {
			float startY = getDialogHeight() / 2;
			Animation slideAnim = new TranslateAnimation(0, 0, 0, startY);
			slideAnim.setDuration(300);
			slideAnim.setFillAfter(true);
			slideAnim.setAnimationListener(new Animation.AnimationListener() {
				public final void onAnimationEnd(Animation animation) {
					contentView.setVisibility(View.INVISIBLE);
					dismiss();
				}

				public final void onAnimationRepeat(Animation animation) {
				}

				public final void onAnimationStart(Animation animation) {
				}
			});
			contentView.startAnimation(slideAnim);
		} else {
			super.dismiss();
		}
	}
	/**
	 * Full display width in pixels, read from the window's default display.
	 */
	@Override
	public final float getDialogWidth() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		float dialogWidth = metrics.widthPixels;
		return dialogWidth;
	}
	@Override
	public final float getDialogHeight() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		float dialogHeight = metrics.heightPixels;
		return dialogHeight;
	}
	/**
	 * describe function handle event when item click
	 * @param position index of item click
	 * @param data data of position
	 */
	@Override
	public final void onItemEvent(int position, Object data) {
		// The selection is stored in the adapter and redrawn before the listener runs, so the row
		// shows as chosen during the closing slide.
		adapter.selectedPosition = position;
		adapter.notifyDataSetChanged();
		// With a null listener, the dialog only records the selection and closes.
		if (listener != null) {
			listener.onItemEvent(position, data);
		}
		dismiss();
	}
	/**
	 * describe function handle event when button close & back click.
	 * @param v closed or return dialog
	 */
	@Override
	public final void onClick(View v) {
		dismiss();
	}


	/**
	 * describe function handle event when animator end.
	 * @param animation
	 */
	@Override
	public final void onAnimationEnd(Animation animation) {
		// Only the zero-length show animation uses this listener, so the slide-in started here has
		// no listener and does not trigger it again.
		contentView.setVisibility(View.VISIBLE);
		float startY = getDialogHeight() / 2;
		Animation slideAnim = new TranslateAnimation(0, 0, startY, 0);
		slideAnim.setDuration(300);
		slideAnim.setFillAfter(true);
		contentView.startAnimation(slideAnim);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}
}
