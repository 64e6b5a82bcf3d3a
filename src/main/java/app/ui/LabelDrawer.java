/*
 * Gathers the drawing target, list, item holder, offset and position together with writable public
 * settings. These cover text, padding, value bounds and swipe backgrounds and icons, several with
 * defaults. The constructor rejects a null canvas, list or holder, stores all five arguments, and
 * converts 16 dp to pixels for paddingPx using the list's display metrics. Builder constructs a
 * drawer and exposes it as drawer. Both decode methods rebuild null-check message strings from
 * static tables.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

/*** Holds the canvas, views and text settings used to draw a label for a RecyclerView item.
 *
 * @property canvas         [Canvas]
 * @property recyclerView   [RecyclerView]
 * @property viewHolder     [RecyclerView.ViewHolder]
 * @property offset         [Float]
 * @property position       [Int]
 */
public final class LabelDrawer
{

	private static int stateA;

	private static int stateB = 1;

	/**
	 * Subtracted from every alphabet entry that decode picks.
	 */
	private static int charOffset = 98;

	/**
	 * Together with useChars, selects which input array decode reads. Both start true, so the
	 * bytes array is read unless this flag is changed.
	 */
	private static boolean useBytes = true;

	/**
	 * Lookup table for decode; each index is an input code shifted by the shift argument.
	 */
	private static char[] alphabet = {};

	private static boolean useChars = true;

	public Canvas canvas;

	public RecyclerView recyclerView;

	public RecyclerView.ViewHolder viewHolder;

	public float offset;

	public int position;

	public float titleTextSize = 14f;

	public int titleTextStyle = Typeface.ITALIC;

	public int titleTextColor = Color.DKGRAY;

	public Typeface titleTypeface = Typeface.SANS_SERIF;

    public String title;

	public float subtitleTextSize = 14f;

	public int subtitleTextStyle = Typeface.ITALIC;

	public int subtitleTextColor = Color.DKGRAY;

	public Typeface subtitleTypeface = Typeface.SANS_SERIF;

    public String subtitle;

	public int paddingPx;

	public int paddingLeft;

	public int  paddingTop;

	public int paddingRight;

	public int paddingBottom;

    public Integer minValue;

    public Integer maxValue;

	public int swipeLeftBackgroundColor;

	public int swipeLeftIconId;

	/**
	 * Nullable, unlike the color and icon-id fields beside it.
	 */
	public Integer swipeLeftIconTint;

	public int swipeRightBackgroundColor;

	public int swipeRightIconId;

	public Integer swipeRightIconTint;

	public LabelDrawer
	(
		 Canvas canvas,
		 RecyclerView recyclerView,
         RecyclerView.ViewHolder viewHolder,
         float offset,
		 int position
	)
	{
        super();

		Intrinsics.checkNotNullParameter(canvas, decode(127, null, null, new byte[]{}).intern());
        Intrinsics.checkNotNullParameter(recyclerView, decode(127, null, null, new byte[]{}).intern());
        Intrinsics.checkNotNullParameter(viewHolder, decode(127, null, null, new byte[]{}).intern());

		this.canvas = canvas;
		this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
		this.offset = offset;
		this.position = position;

		Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, decode(127, null, null, new byte[]{}).intern());

		Resources resources = context.getResources();
		Intrinsics.checkNotNullExpressionValue(resources, decode(127, null, null, new byte[]{}).intern());

        // applyDimension multiplies by the display density, so density 2.0 gives 32 pixels and 1.5
        // gives 24; the int cast drops any fraction.
        this.paddingPx = (int)TypedValue.applyDimension
		(
			TypedValue.COMPLEX_UNIT_DIP,
			16f,
			resources.getDisplayMetrics()
		);
	}

	/**
	 * Reads the selected array from its last element to its first, so the output comes out in
	 * reverse order. Each code becomes an alphabet index (bytes add shift; chars and codes
	 * subtract it), and that entry minus charOffset becomes the character. Example: a last byte of
	 * -120 with shift 127 picks alphabet[7]. Only the array the flags select is read, so the other
	 * two may be null.
	 */
	public static String decode(int shift, char[] chars, int[] codes, byte[] bytes)
	{
		int index = 0;

		if (useBytes)
		{
			int length = bytes.length;
			char[] out = new char[length];
			while (index < length)
			{
				out[index] = (char) (alphabet[bytes[length - 1 - index] + shift] - charOffset);
				index++;
				stateB = (stateA + 95) % 128;
			}
			return new String(out);
		}

		if (useChars)
		{
			int length = chars.length;
			char[] out = new char[length];
			for (; index < length; index++)
			{
				out[index] = (char) (alphabet[chars[length - 1 - index] - shift] - charOffset);
			}
			return new String(out);
		}

		int length = codes.length;
		char[] out = new char[length];
		stateB = (stateA + 43) % 128;
		while (index < length)
		{
			stateB = (stateA + 57) % 128;
			out[index] = (char) (alphabet[codes[length - 1 - index] - shift] - charOffset);
			index++;
			stateB = (stateA + 13) % 128;
		}
		return new String(out);
	}

	//==============================================================================================
	// region [Builder]
	//==============================================================================================

	public final static class Builder
	{

		/**
		 * Added to the first argument of decode to give the first character.
		 */
		private static int charBase = 1523944292;

		private static int stateA;

		private static short[] shortTable;

		private static int stateB = 1;

		private static byte[] byteTable = {};

		/**
		 * Added to index to turn it into a slot in byteTable or shortTable.
		 */
		private static int tableOffset = -2067341483;

		/**
		 * Added to lengthSeed; a seed of -50 gives -1, which makes decode read the length from the
		 * table.
		 */
		private static int lengthOffset = 49;

		public final LabelDrawer drawer;

		public Builder
		(
			Canvas canvas,
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            float marginRight,
            float offset,
            int position,
            boolean showRightMargin
        )
		{
            super();

            Intrinsics.checkNotNullParameter(canvas, decode(2067341483, -1523944193, (short)0, -50, (byte) 38).intern());
            Intrinsics.checkNotNullParameter(recyclerView, decode(2067341489, -1523944178, (short)0, -50, (byte) -18).intern());
            Intrinsics.checkNotNullParameter(viewHolder, decode(2067341501, -1523944174, (short)0, -50, (byte) 49).intern());

			// The drawer receives canvas, views, marginRight in its offset slot, and position.
			this.drawer = new LabelDrawer(canvas, recyclerView, viewHolder, marginRight, position);
		}

		/**
		 * Builds a string whose first character is first + charBase. Each later character adds
		 * (table entry + delta) XOR mask to the previous one, reading the table backwards.
		 * byteTable is used when it is non-null, otherwise shortTable. A length of zero or less
		 * gives an empty string.
		 */
		private static String decode(int index, int first, short delta, int lengthSeed, byte mask)
		{
			StringBuilder builder = new StringBuilder();
			int length = lengthSeed + lengthOffset;
			int extra = 0;
			int count = 1;
			// A length of -1 means the real length is read from the table.
			boolean lengthFromTable = length == -1;

			if (lengthFromTable)
			{
				stateB = (stateA + 117) % 128;
				byte[] bytes = byteTable;
				if (bytes != null)
				{
					length = (byte) (bytes[tableOffset + index] + lengthOffset);
				}
				else
				{
					length = (short) (shortTable[tableOffset + index] + lengthOffset);
				}
			}

			if (length > 0)
			{
				// When the length came from the table, reading starts one slot further, at slot +
				// length - 1, and walks down. For example, slot 6 and length 4 read slots 9, 8 and
				// 7 for the three characters after the first.
				int start = index + length - 2 + tableOffset;
				if (lengthFromTable)
				{
					stateA = (stateB + 65) % 128;
					extra = 1;
				}
				int position = start + extra;
				char current = (char) (first + charBase);
				builder.append(current);

				while (count < length)
				{
					byte[] bytes = byteTable;
					short step;
					if (bytes != null)
					{
						// The byte cast wraps the sum into -128..127 before the XOR.
						step = (byte) (bytes[position] + delta);
					}
					else
					{
						step = (short) (shortTable[position] + delta);
					}
					current += step ^ mask;
					position--;
					builder.append(current);
					count++;
				}
			}
			return builder.toString();
		}

	}

	//endregion

}
