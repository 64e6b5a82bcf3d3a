/*
 * Binds a list of entities to a RecyclerView with an extra header and footer row. getItemCount
 * adds one slot, getItemViewType maps the position to a layout code, onCreateViewHolder inflates
 * the layout for that code, and onBindViewHolder fills the views that EntryViewHolder has
 * injected. Tapping a type-6 row copies its value text to the clipboard. Some strings the code
 * compares against or passes to the system are decoded at runtime by decrypt and decryptString.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public final class CommonEntityAdapter extends RecyclerView.Adapter {

	private final Context context;
	private final List<CommonEntity> entities;

	public CommonEntityAdapter(Context context, List<CommonEntity> list) {
		this.context = context;
		this.entities = list;
	}

	/**
	 * Position 0 always gives 1 (header), because that test comes first, and position size gives 2
	 * (footer); other positions use the entity's own layout code. With 3 entities there are 4
	 * slots: 0 is the header, 1–2 use entity types, and 3 is the footer. With an empty list, slot
	 * 0 is the header.
	 */
	@Override
	public final int getItemViewType(int position) {
		int a = 1;
		if (position == 0) {
			return a;
		}
        else if (position == entities.size()) {
			return 2;
		}
		else if (position >= 0) {
			return entities.get(position).getTypeLayout();
		}
		return 0;
	}

	@Override
	public final int getItemCount() {
		//Tăng lên 1 để hiển thị header và footer recycler view
		return entities.size() + 1;
	}

	/**
	 * Layout codes are 1 header, 2 footer, 33 note, 6 pin and 4 avatar; any other code falls back
	 * to the normal layout.
	 */
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		EntryViewHolder holder;
		if (1 == viewType) {
			holder = new EntryViewHolder(LayoutInflater.from(context)
				.inflate(R.layout.adapter_head_layout, parent, false));
		}
		else if (2 == viewType) {
			holder = new EntryViewHolder(LayoutInflater.from(context)
				.inflate(R.layout.adapter_foot_layout, parent, false));
		}
		else if (33 == viewType) {
			holder = new EntryViewHolder(LayoutInflater.from(context)
				.inflate(R.layout.adapter_note_layout, parent, false));
		}
		else if (6 == viewType) {
			holder = new EntryViewHolder(LayoutInflater.from(context)
				.inflate(R.layout.adapter_pin_layout, parent, false));
		}
		else if (4 == viewType) {
			holder = new EntryViewHolder(LayoutInflater.from(context)
				.inflate(R.layout.adapter_avt_send_money_success, parent, false));
		}
		else {
			holder = new EntryViewHolder(LayoutInflater.from(context)
				.inflate(R.layout.adapter_normal_layout, parent, false));
		}
		return holder;
	}


	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CommonEntity itemEntity;
		EntryViewHolder entryHolder = (EntryViewHolder) holder;
		try {
			// Only the footer slot reaches here, because there are size+1 slots. The logo is set
			// only if the layout has one and the language has not changed.
			if (position >= entities.size()) {
				if (entryHolder.logo != null && !SessionManager.isLanguageChanged()) {
					entryHolder.logo.setImageDrawable(StateDrawables.loadStatefulDrawable(context, R.drawable.logo_151_x_31));
				}
				return;
			}
			// The header slot (position 0) still binds entity 0, but in the header layout.
			itemEntity = entities.get(position);
			if (itemEntity.getTypeLayout() == 4) {//Hiển thị theo dạng đặc biệt
				entryHolder.title.setText(itemEntity.getTitle());
				entryHolder.value.setText(itemEntity.getDescript());
				// The avatar size is 42 dp, converted to pixels for this view's context.
				entryHolder.image.setAvatar(itemEntity.getImage(), AppUtils.getInstance().dpToPx(entryHolder.image.getContext(), 42.0F));
				// The status view is selected when the entity is not highlighted.
				entryHolder.status.setSelected(!itemEntity.isHighLight());
			}
			else {
				if (entryHolder.title != null) {
					entryHolder.title.setText(itemEntity.getTitle());
				}
				entryHolder.value.setVisibility(View.VISIBLE);
				// Text is drawn in the default color for highlighted entities or for the header
				// row, and in the normal text color otherwise.
				entryHolder.value.setTextColor(ContextCompat.getColor(
					entryHolder.value.getContext(),
					(itemEntity.isHighLight() || getItemViewType(position) == 1)
						? R.color.default_color : R.color.color_text)
				);
				if (TextUtils.isEmpty(itemEntity.getDescript())) {
					entryHolder.value.setVisibility(View.GONE);
				}
				else if (!itemEntity.getDescript().contains(decrypt((byte) 81, new char[]{}, 7).intern())) {
					entryHolder.value.setText(itemEntity.getDescript());
				}
				else {
					entryHolder.value.setText(Html.fromHtml(itemEntity.getDescript()));
				}
			}
		}
		catch (Exception e) {
			// the error is swallowed; the decoded message is built but not used
			decrypt((byte) 29, new char[]{}, 2).intern();
		}
	}

	final class EntryViewHolder extends RecyclerView.ViewHolder {
		@FieldValue(R.id.logo)
		protected ImageView logo;
		@FieldValue(com.facebook.core.R.id.title)
		protected TextView title;
		@FieldValue(R.id.value)
		protected TextView value;
		@FieldValue(R.id.status)
		protected View status;
		@FieldValue(com.facebook.react.R.id.image)
		protected AvatarView image;

		public EntryViewHolder(final View view) {
			super(view);
			// The shared ViewBinder is created lazily on the first holder and reused by every
			// later one.
			if (ViewBinder.instance == null) {
				ViewBinder.instance = new ViewBinder();
			}
			ViewBinder.instance.injectObject(this, view);
			view.setOnClickListener(new View.OnClickListener() {
				private EntryViewHolder holder = null;

				{
					this.holder = EntryViewHolder.this;
				}

				@Override
				public final void onClick(View v) {
					try {
						int pos = holder.getAdapterPosition();
						// Only positions 0 through size-2 are copyable, so the last entity and the
						// footer are ignored. The clipboard write and toast happen only when the
						// service lookup returns a manager.
						if (pos >= 0 && pos < entities.size() - 1) {
							if (entities.get(pos).getTypeLayout() == 6) {
								ClipboardManager clipboard = (ClipboardManager) context.getSystemService(decryptString(new char[]{}, 0).intern());
								ClipData clip = ClipData.newPlainText(context.getString(R.string.copy), holder.value.getText());
								if (clipboard != null) {
									clipboard.setPrimaryClip(clip);
									Toast.makeText(context, context.getString(R.string.success_copy), Toast.LENGTH_SHORT).show();
								}
							}
						}
					}
					catch (Exception e) {
						// the error is swallowed; the decoded message is built but not used
						decryptString(new char[]{}, 0).intern();
					}
				}

				// The chars from StringDecoder7 are XORed from index 4 on, each with seed char pos
				// % 4 and (pos-4) times the key. For example, pos 5 uses decode[1] and one key
				// multiple, truncated to a char.
				private static String decryptString(char[] encoded, int i) {
					long j = key;
					char[] decode = StringDecoder7.decode(j, encoded, i);
					// the first four chars seed the XOR mask and are not part of the result
					for (int pos = 4; pos < decode.length; pos++) {
						decode[pos] = (char) (decode[pos] ^ decode[pos % 4] ^ ((pos - 4) * j));
					}
					return new String(decode, 4, decode.length - 4);
				}

				private static long key = 2344154997495895492L;
			});
		}
	}

	/**
	 * This is the lookup table indexed by the cells that CharGrid returns in decrypt.
	 */
	private static char[] alphabet = new char[]{};

	/**
	 * This value is passed to every CharGrid call and selects the grid layout.
	 */
	private static char cipherKey = 3;

	// decodes char pairs through a key-dependent grid of the alphabet
	private static String decrypt(byte k, char[] data, int num) {
		final char[] alphabet = CommonEntityAdapter.alphabet;
		final char cipherKey = CommonEntityAdapter.cipherKey;
		final char[] output = new char[num];
		if ((num % 2) != 0) {
			num--;
			output[num] = (char) (data[num] - k);
		}
		if (num > 1) {
			for (int ptr = 0; ptr < num; ptr += 2) {
				char first = data[ptr];
				char second = data[ptr + 1];
				// A pair of equal chars is only shifted by k, not looked up in the grid.
				if (first == second) {
					output[ptr] = (char) (first - k);
					output[ptr + 1] = (char) (second - k);
				}
                else {
					int row1 = CharGrid.rowOf(first, cipherKey);
					int column1 = CharGrid.columnOf(first, cipherKey);
					int row2 = CharGrid.rowOf(second, cipherKey);
					int column2 = CharGrid.columnOf(second, cipherKey);
					// Chars that share a column each move to the next row, and chars that share a
					// row each move to the next column.
					if (column1 == column2) {
						int nextRow1 = CharGrid.next(row1, cipherKey);
						int nextRow2 = CharGrid.next(row2, cipherKey);
						int cell1 = CharGrid.cellAt(nextRow1, column1, cipherKey);
						int cell2 = CharGrid.cellAt(nextRow2, column2, cipherKey);
						output[ptr] = alphabet[cell1];
						output[ptr + 1] = alphabet[cell2];
					}
                    else if (row1 == row2) {
						int nextColumn1 = CharGrid.next(column1, cipherKey);
						int nextColumn2 = CharGrid.next(column2, cipherKey);
						int cell1 = CharGrid.cellAt(row1, nextColumn1, cipherKey);
						int cell2 = CharGrid.cellAt(row2, nextColumn2, cipherKey);
						output[ptr] = alphabet[cell1];
						output[ptr + 1] = alphabet[cell2];
					}
                    else {
						// Chars in different rows and columns swap columns, taking the opposite
						// corners of their rectangle.
						int cell1 = CharGrid.cellAt(row1, column2, cipherKey);
						int cell2 = CharGrid.cellAt(row2, column1, cipherKey);
						output[ptr] = alphabet[cell1];
						output[ptr + 1] = alphabet[cell2];
					}
				}
			}
		}
		return new String(output);
	}
}
