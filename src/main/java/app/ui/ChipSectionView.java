/*
 * Base for a section that shows DetailEntity items as tappable chips in a FlowLayout inside a
 * container found by id; subclasses supply onEntitiesChanged and onCloseRequested. The public
 * entities, chipViews and flowLayout are shared with ChipRemoveListener, which removes a chip from
 * all three and then calls onEntitiesChanged.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ChipSectionView {
	/**
	 * saltIndex, xorKey and xorSeed are static values XORed into every character decodeString
	 * produces.
	 */
	private static int saltIndex = 0;
	public ArrayList<TextView> chipViews;
	public FlowLayout flowLayout;
	public ArrayList<DetailEntity> entities;
	private static char xorKey = '\ucfaf';
	private static long xorSeed = 0L;
	private Context context;
	private ImageView closeButton;
	private LinearLayout container;

	ChipSectionView(final Context context, final View view, final int n) {
		super();
		this.entities = new ArrayList<DetailEntity>();
		this.container = (LinearLayout) view.findViewById(n);
		this.context = context;
		this.flowLayout = (FlowLayout) this.container.findViewById(com.brarador.Agribank3g.R.id.flow_layout);
		this.closeButton = (ImageView) this.container.findViewById(com.brarador.Agribank3g.R.id.ivImage);
		this.chipViews = new ArrayList<TextView>();
		// entities was just created empty, so this first call adds no chips and only wires the
		// close button.
		this.buildChips();
	}

	// Decodes an obfuscated string constant using a rolling key.
	private static String decodeString(final char[] array, final char[] array2, final char c, final char[] array3, final int n) {
		// Cloning keeps the caller's arrays unchanged; c is folded into the first key char and n
		// added to the third state char before the loop.
		final char[] key = (char[]) array3.clone();
		final char[] state = (char[]) array2.clone();
		key[0] = (char) (c ^ key[0]);
		state[2] += (char) n;
		final int length = array.length;
		final char[] array4 = new char[length];
		for (int n3 = 0; n3 < length; n3++) {
			// The key is advanced for each position before use, so every output char depends on
			// its index; the result is as long as the input.
			KeyScheduler.advance(key, state, n3);
			final long mixed = array[n3] ^ key[(n3 + 3) % 4];
			array4[n3] = (char) (int) (mixed ^ ChipSectionView.xorSeed ^ ChipSectionView.saltIndex ^ ChipSectionView.xorKey);
		}
		return new String(array4);
	}

	/**
	 * Appends one chip per non-null entity, in list order, to whatever flowLayout and chipViews
	 * already hold.
	 */
	public final void buildChips() {
		final Iterator<DetailEntity> iterator = this.entities.iterator();
		while (iterator.hasNext()) {
			final DetailEntity detailEntity = iterator.next();
			if (detailEntity == null) {
				continue;
			}
			final TextView textView = new TextView(this.context);
			final FlowLayout.FlowLayoutParams layoutParams = new FlowLayout.FlowLayoutParams(
					(int) this.context.getResources().getDimension(com.brarador.Agribank3g.R.dimen.vnp_padding_10),
					(int) this.context.getResources().getDimension(com.brarador.Agribank3g.R.dimen.vnp_padding_10));
			textView.setBackgroundDrawable(this.context.getResources()
					.getDrawable(com.brarador.Agribank3g.R.drawable.vmb20_bg_radius_solidgray_strokewhite));
			textView.setPadding((int) this.context.getResources().getDimension(com.brarador.Agribank3g.R.dimen.vnp_padding_10),
					(int) this.context.getResources().getDimension(com.brarador.Agribank3g.R.dimen.vnp_padding_5),
					(int) this.context.getResources().getDimension(com.brarador.Agribank3g.R.dimen.vnp_padding_10),
					(int) this.context.getResources().getDimension(com.brarador.Agribank3g.R.dimen.vnp_padding_5));
			// Unit 2 is TypedValue.COMPLEX_UNIT_SP, so text is 12sp; long names are cut to one
			// line ending in an ellipsis.
			textView.setTextSize(2, 12.0f);
			textView.setSingleLine(true);
			textView.setEllipsize(TextUtils.TruncateAt.END);
			// -16777216 is 0xFF000000, opaque black.
			textView.setTextColor(-16777216);
			textView.setText(detailEntity.name + decodeString(new char[0], new char[0], '\u176e', new char[0], 0).intern());
			textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					this.context.getResources().getDrawable(TicketUtils.getThemeTypedValue(this.context,
							com.brarador.Agribank3g.R.attr.vmb20_close_customize).resourceId),
					null);
			// Each listener holds its own entity, so a tap removes exactly that chip and entity.
			textView.setOnClickListener(new ChipRemoveListener(this, detailEntity));
			this.flowLayout.addView(textView, layoutParams);
			this.chipViews.add(textView);
		}
		// Each call replaces the close button's listener; a tap forwards to the subclass.
		this.closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(final View view) {
				onCloseRequested();
			}
		});
	}

	public abstract void onEntitiesChanged();

	public abstract void onCloseRequested();
}
