/*
 * Builds and drives an airline filter block inside a flight search screen. The constructor finds
 * the block's views and wires two list panels so that their callbacks reach the abstract
 * onListChanged or updateListVisibility. bind stores the search parameters and, in NoiDia mode
 * only, adds one checkbox row per airline to domesticContainer and to checkItems. The rows' change
 * callback keeps at least one airline checked. buildSelection later reads those same rows to
 * produce a DetailEntity that carries the joined airline labels and class values.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;
import com.brarador.ticketlib.Entity.ThamSoEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AirlineFilterBlock
{
	public TextView label;
	// m? ph?n t? giao di?n (Khai bi?n ?? d?? qu?n l?
	public ImageView logoImage;
	public EntityListPanel domesticList;
	public LinearLayout domesticContainer;
	public LinearLayout intlContainer;
	/**
	 * intlList is bound to view dsHangKhongQuocTe and domesticList to dsHangKhongQuocTe1, and
	 * updateListVisibility shows exactly one of these two views.
	 */
	private KeyValueRow intlList;
	/**
	 * Subclasses get this call when intlList's row is clicked or when domesticList requests
	 * closing.
	 */
	public abstract void onListChanged();
	/**
	 * Must be assigned before bind or buildSelection is called, because both read it with no null
	 * check.
	 */
	public FlightConstants.FlightScope displayMode;
	private LinearLayout rootView;
	private ThamSoEntity searchParams;
	/**
	 * Holds the rows in creation order, the same order as in domesticContainer, so buildSelection
	 * joins values in display order and every row's callback scans this list.
	 */
	ArrayList<CheckBoxRow> checkItems = new ArrayList<>();
	private Activity activity;

	/*
	 * Ph??ng th?c khoi t?o c?c gi? tr? c?n thi?t
	 *
	 * */
	public AirlineFilterBlock(TicketBaseActivity activity, View view, int viewId)
	{
		// All later findViewById calls are scoped to this block rather than to the whole view, so
		// the same ids can repeat in sibling blocks.
		this.rootView = (LinearLayout) view.findViewById(viewId);
		this.activity = activity;
		this.logoImage = (ImageView) rootView.findViewById(R.id.ivImage);
		this.label = (TextView) rootView.findViewById(R.id.tvText);
		this.domesticContainer = (LinearLayout) rootView.findViewById(R.id.linNoiDia);
		this.intlContainer = (LinearLayout) rootView.findViewById(R.id.linQuocTe);

		this.intlList = new KeyValueRow(rootView, R.id.dsHangKhongQuocTe) {
			@Override
			public void onRowClick()
			{
				AirlineFilterBlock.this.onListChanged();
			}
		};

		// A change in the panel's entities toggles which list is visible, while a close request is
		// reported upward through onListChanged.
		domesticList = new EntityListPanel(this.activity, rootView, R.id.dsHangKhongQuocTe1) {
			@Override
			public void onEntitiesChanged() {
				AirlineFilterBlock.this.updateListVisibility();
			}

			@Override
			public void onCloseRequested() {
				AirlineFilterBlock.this.onListChanged();
			}
		};

		// The builder is given the string resource as the name, and that name becomes the initial
		// text of the international list row.
		DetailEntity placeholder = new DetailEntity.builder(this.activity.getString(R.string.vmb20_lable_ChonHangHangKhong)).build();
		if (placeholder != null)
		{
			this.intlList.valueView.setText(placeholder.name);
		}

	}

	/**
	 * Each call appends new rows and clears neither domesticContainer nor checkItems, so binding
	 * twice in NoiDia mode duplicates every airline. Other modes only store the parameters.
	 */
	final public void bind(ThamSoEntity params)
	{
		// L?u l?i tham s?
		this.searchParams = params;
		// G?i xu?ng ph??ng th?c con th?c hi?n d? li?u
		switch (displayMode)
		{
			case NoiDia:
				buildCheckBoxes();
				break;
			default:
				break;
		}
	}

	/*
	 * Xu?ng d?ng c?c Item Check Box hi?n th? ra m?n h?nh
	 *
	 * */
	private void buildCheckBoxes()
	{
		// Duy?t qua t?ng ph?n t? tr?ng danh s?ch
		for (DetailEntity element : searchParams.data.processAirLine(activity))
		{
			// Each row gets the class options that filterAirLineClass returns for this airline's
			// value, plus the value itself.
			CheckBoxRow airlineRow = new CheckBoxRow(this.activity, searchParams.data.filterAirLineClass(this.activity, element.value), element.value){
				@Override
				final void onCheckChanged(CheckBox checkBox, RadioChoiceHelper helper, boolean isSyncRequired) {
					// Scans every row after a toggle and stops at the first checked one. The flag
					// stays true only when no row is checked.
					Iterator rows = AirlineFilterBlock.this.checkItems.iterator();

					boolean isAllUnchecked;
					while(true) {
						if (!rows.hasNext()) {
							isAllUnchecked = true;
							break;
						}

						CheckBoxRow row = (CheckBoxRow)rows.next();
						if (row.checkBox.isChecked()) {
							isAllUnchecked = false;
							break;
						}
					}

					// If this change left all rows unchecked, the box is re-checked so the user
					// cannot clear the last airline, and the helper is synced only when the caller
					// asks for it.
					if (isAllUnchecked) {
						checkBox.setChecked(true);
						if (isSyncRequired) {
							helper.syncChecked();
						}
					}

				}
			};
			// Every airline starts out checked, so a fresh block selects all of them.
			airlineRow.setCheckBox(element.name, true);
			LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // match_parent, wrap_content
			// Top and right margins both use vnp_padding_13, while left and bottom stay zero.
			itemParams.setMargins(0, (int) this.activity.getResources().getDimension(R.dimen.vnp_padding_13), (int) this.activity.getResources().getDimension(R.dimen.vnp_padding_13), 0);
			// Add vào layout
			domesticContainer.addView(airlineRow, itemParams);
			// Bind d? li?u v?o danh s?ch
			this.checkItems.add(airlineRow);
		}
	}

	/**
	 * With entities present, for example a size of 2, dsHangKhongQuocTe1 is shown and
	 * dsHangKhongQuocTe is hidden. A null or empty list does the reverse.
	 */
	public final void updateListVisibility()
	{
		if (this.domesticList.entities != null && this.domesticList.entities.size() > 0)
		{
			this.rootView.findViewById(R.id.dsHangKhongQuocTe1).setVisibility(View.VISIBLE);
			this.rootView.findViewById(R.id.dsHangKhongQuocTe).setVisibility(View.GONE);
		}
		else
		{
			this.rootView.findViewById(R.id.dsHangKhongQuocTe1).setVisibility(View.GONE);
			this.rootView.findViewById(R.id.dsHangKhongQuocTe).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Joins the value of each entity whose isCheck is set, skipping the others, and puts the
	 * result into preferAirline of a new DetailEntity with an empty name. For example, checked A
	 * and B with unchecked C give A, the separator, then B. A null list gives an empty string.
	 */
	public static DetailEntity joinAirlineNames(List<DetailEntity> allEntities)
	{
		StringBuilder joined = new StringBuilder();
		if (allEntities != null)
		{
			for (DetailEntity _airline : allEntities)
			{
				if (_airline.isCheck)
				{
					if (0 == joined.length())
					{
						joined.append(_airline.value);
					}
					else
					{
						// The separator is added only before the second and later values, so the
						// result never starts with it.
						joined.append(decodeString(1, 0, '\u441c').intern() + _airline.value);
					}
				}
			}
		}
		DetailEntity selection = new DetailEntity.builder("").preferAirline(joined.toString()).build();
		return selection;
	}

	/**
	 * Returns null for any mode other than NoiDia. Otherwise it walks the checked rows and builds
	 * two parallel strings, one of labels and one of class values.
	 */
	public final DetailEntity buildSelection()
	{
		if (displayMode.equals(FlightConstants.FlightScope.NoiDia))
		{
			StringBuilder holder = new StringBuilder();
			StringBuilder classHolder = new StringBuilder();
			// The separator is empty before the first checked row and switches to the decoded
			// one-character separator afterwards, so a separator goes only between entries.
			String separator = "";
			for (CheckBoxRow checkboxRow : checkItems)
			{
				if (checkboxRow.checkBox.isChecked())
				{
					holder.append(separator);
					// The separator is appended to both strings for every checked row, even one
					// with no class value, which keeps the positions of labels and classes
					// aligned.
					classHolder.append(separator);
					if (checkboxRow.label != null)
					{
						holder.append(checkboxRow.label);
					}

					// A class value is taken only when the row's horizontal_checkbox view is
					// visible and the helper reports a selection.
					String hangRef = (checkboxRow.itemView.findViewById(R.id.horizontal_checkbox).getVisibility() == View.VISIBLE ? checkboxRow.helper.getSelectedValue() : null);

					if (hangRef != null)
					{
						classHolder.append(checkboxRow.itemView.findViewById(R.id.horizontal_checkbox).getVisibility() == View.VISIBLE ? checkboxRow.helper.getSelectedValue() : null);
					}
					separator = decodeString(1, 0, '\u441c').intern();
				}
			}

			// The separator is one character long, so deleteCharAt removes a trailing one whole.
			// With no row checked the separator is still empty, endsWith is true, and deleteCharAt
			// at the string length throws; the catch logs that case and leaves both strings empty.
			try
			{
				if (holder.toString().endsWith(separator))
				{
					holder.deleteCharAt(holder.lastIndexOf(separator));
				}
				if (classHolder.toString().endsWith(separator))
				{
					classHolder.deleteCharAt(classHolder.lastIndexOf(separator));
				}
			}
			catch (Exception e)
			{
				StringDiagnostics.logException(decodeString(6, 1, '\0').intern(), e);
			}

			DetailEntity selection = new DetailEntity.builder("").preferAirline(holder.toString()).preferClassify(classHolder.toString()).build();
			return selection;
		}
		return null;
	}
	private static long cipherSeed = -4824470678622964126L;
	static int opSlot = 1;
	static int opCount;
	private static char[] cipherTable = {};

	/**
	 * Builds a string of length chars starting at cipherTable[offset], mixing in cipherSeed and
	 * xorKey as the comment inside describes.
	 */
	private static String decodeString(int length, int offset, char xorKey) {
		// Logic giải mã:
		// result[i] = ((cipherTable[offset + i] ^ (i * cipherSeed)) ^ xorKey)
		int limit = length;
		int start = offset;
		// Tạo một mảng ký tự tạm thời
		char[] buffer = new char[limit];
		for (int i = 0; i < limit; i++) {
			buffer[i] = (char) ((cipherTable[start + i] ^ (i * cipherSeed)) ^ xorKey);
		}
		return new String(buffer);
	}

}
