/*
 * Shows one notification full screen. open serialises the item to JSON with Gson and passes it as
 * an intent extra; onCreate reads that extra back and fills the title, body, image and routing
 * views, then wires the close and routing buttons. Tapping the routing label hands the item's
 * routing code to EndpointConfig.route and closes the screen. onActivityResult replays that tap on
 * RESULT_OK for an accepted request code, otherwise finishes, opening HomeActivity first when this
 * is the task root. flowA and flowB are static counters updated across these methods.
 */
package app.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class NotificationActivity extends MainActivity2 {
	private TextView paymentView;
	private TextView contentView2;
	private TextView titleView3;
	private ImageView imageView;

	/**
	 * The extra key comes from decodeReversed; onCreate must compute the same string to read the
	 * value back.
	 */
	public static void open(HomeActivity mainActivity2, NotificationResponse.NotificationItem notification) {
		Intent intent = new Intent(mainActivity2, NotificationActivity.class);
		String key = decodeReversed(new char[] {  }, false, 4, 125, 3).intern();
		String data;

		Gson settings = mainActivity2.getSettings();
		// 25 is produced only for a null item, so any non-null notification takes the first
		// branch.
		if ((notification == null ? 25 : 19) != 25) {
			// Passing the runtime class makes Gson include fields declared by a subclass.
			data = settings.toJson(notification, notification.getClass());
		} else {
			flowB = (flowA + 75) % 128;
			if ((flowA + 75) % 2 != 0) {
				// A null item is still written, as JSON null, so the extra is always present.
				data = settings.toJson(JsonNull.INSTANCE);
			} else {
				data = settings.toJson(JsonNull.INSTANCE);
				int len = ((Object[]) null).length;
			}
			flowA = (flowB + 81) % 128;
		}
		mainActivity2.startActivity(intent.putExtra(key, data));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification_at_home);
		contentView2 = (TextView) findViewById(com.facebook.react.R.id.content);
		imageView = (ImageView) findViewById(com.facebook.react.R.id.image);
		paymentView = (TextView) findViewById(R.id.payment);
		titleView3 = (TextView) findViewById(com.facebook.core.R.id.title);
		// ScrollingMovementMethod lets long notification text scroll inside its TextView.
		contentView2.setMovementMethod(new ScrollingMovementMethod());
		NotificationActivity activity = this;
		activity.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				activity.onBackPressed();
			}
		});

		// The show animation here pairs with the hide animation played in onBackPressed.
		overridePendingTransition(R.anim.alert_show, 0);
		// The key is derived at runtime from resource text and the package name length and must
		// equal the key open writes.
		NotificationResponse.NotificationItem notification = getSettings().fromJson(
				getIntent().getStringExtra(
						decodeReversed(new char[] {  }, false, getResources().getString(R.string.qr_empty_card_vba_submit).substring(13, 14).codePointAt(0) - 28, getPackageName().length() + 105, getPackageName().length() - 17)
								.intern()),
				NotificationResponse.NotificationItem.class);

		String imageUrl = notification.imageUrl;

		// The image is fetched with Picasso only for a non-empty URL that starts with the decoded
		// prefix; otherwise the image view keeps its layout content.
		if (!TextUtils.isEmpty(imageUrl) && imageUrl
					.startsWith(decodeReversed(new char[] {  }, false, getPackageName().codePointAt(17) - 103, getPackageName().length() + 142, getPackageName().length() - 18)
										.intern())) {
			flowB = (flowA + 45) % 128;
			if ((flowA + 45) % 2 != 0) {
				AppUtils.getInstance()
						.getPicasso(this)
						.load(imageUrl)
						.into(imageView);
			} else {
				AppUtils.getInstance()
						.getPicasso(this)
						.load(imageUrl)
						.into(imageView);
				int i = 66 / 0;
			}
		}
		titleView3.setText(notification.title);

		contentView2.setText(notification.content);

		// With routing 0 the payment label keeps its layout text.
		if (notification.routing != 0) {
			flowB = (flowA + 79) % 128;
			String routingName = notification.routingName;

			// A routingName equal to the decoded constant is replaced by the demo string resource
			// before display.
			if (decodeReversed(new char[] {  }, true, getResources().getString(R.string.vmb20_buy_ancillary).substring(11, 13).codePointAt(0) - 28, getPackageName().length() + 1095, getPackageName().length() - 5)
					.intern().equals(routingName)) {
				routingName = getString(R.string.demo);
			}

			paymentView.setText(routingName);
			flowB = (flowA + 53) % 128;
		}
		new PromotionAdapter(new ArrayList<>());

		// The listener captures the parsed notification, so the route call uses its routing code.
		paymentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				EndpointConfig.route(notification.routing, null);
				activity.finish();
			}
		});
		// FinishRunnable receives this activity and the item and runs on AsyncTask's shared
		// background executor.
		AsyncTask.execute(new FinishRunnable(this, notification));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		flowA = (flowB + 103) % 128;
		// The parity of the counter sum selects which request code is accepted; any other code
		// returns after the super call.
		if ((flowB + 103) % 2 == 0) {
			super.onActivityResult(requestCode, resultCode, data);
			if (requestCode != 6478) {
				return;
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
			if (requestCode != 2592) {
				return;
			}
		}
		// RESULT_OK replays the routing tap, which routes and finishes.
		if (resultCode == RESULT_OK) {
			paymentView.callOnClick();
			return;
		}
		// As task root, HomeActivity is started first so finishing does not leave the task empty.
		if (isTaskRoot()) {
			startActivity(new Intent(this, HomeActivity.class));
		}

		finish();
		// Zero animation ids make the close transition instant.
		overridePendingTransition(0, 0);
		flowA = (flowB + 83) % 128;
	}

	@Override
	public void onBackPressed() {
		flowB = (flowA + 91) % 128;

		// super runs first, so the hide animation applies to the finishing transition.
		super.onBackPressed();
		overridePendingTransition(0, R.anim.alert_hide);
	}

	private static int flowA;

	/**
	 * Subtracted from every character in decodeReversed.
	 */
	private static int shift;

	private static int flowB;

	static {
		shift = 50;
		flowA = 0;
		flowB = 1;
	}

	// Shifts each char by keyShift minus shift, rotates the result left by groupSize and optionally reverses it.
	private static String decodeReversed(char[] base, boolean shouldReverse, int sourceOffset, int keyShift, int groupSize) {
		flowA = (flowB + 39) % 128;
		// sourceOffset is the output length, so base must hold at least that many chars.
		char[] decoded = new char[sourceOffset];
		for (int i = 0; i < sourceOffset; i++) {
			flowA = (flowB + 7) % 128;
			// Each char moves by keyShift minus shift; with keyShift 125 and shift 50 it rises by
			// 75, and the char cast wraps values past 0xFFFF.
			decoded[i] = (char) (base[i] + keyShift);
			decoded[i] -= shift;
		}
		// Rotates left by groupSize: for five chars abcde and groupSize 2, remainder is 3, ab
		// lands at positions 3 and 4 and cde at 0 to 2, giving cdeab.
		if (groupSize > 0) {
			char[] tempArray = new char[sourceOffset];
			System.arraycopy(decoded, 0, tempArray, 0, sourceOffset);
			int remainder = sourceOffset - groupSize;
			System.arraycopy(tempArray, 0, decoded, remainder, groupSize);
			System.arraycopy(tempArray, groupSize, decoded, 0, remainder);
			flowB = (flowA + 45) % 128;
		}

		// Reversal runs after the rotation, so cdeab becomes badec.
		if (shouldReverse) {
			flowA = (flowB + 7) % 128;
			char[] reversedArray = new char[sourceOffset];
			for (int i1 = 0; i1 < sourceOffset; i1++) {
				reversedArray[i1] = decoded[sourceOffset - i1 - 1];
			}

			decoded = reversedArray;
		}

		String result = new String(decoded);
		flowB = (flowA + 81) % 128;
		return result;
	}
}
