/*
 * Builds a minus/plus counter on top of InflatingLinearLayout. initViews runs from the base
 * constructor, finds the number text and both buttons, and wires their clicks. The
 * attribute-reading constructors then load colours, text size, the start number, min and max, and
 * show the number. Each click parses the shown text, steps it by one only while it stays within
 * min..max, reports -1 or +1 to the listener, and recolours through refreshColors. The
 * one-argument constructor skips readAttributes, so min and max stay at -111111 and the text keeps
 * whatever the layout shows.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.brarador.Agribank3g.R;

/**
 * A minus/plus counter. The text of numberView holds the current value; number only sets the value
 * shown at start.
 */
public class NumberStepper extends InflatingLinearLayout {

	public TextView numberView;
	private ImageView minusButton;
	private ImageView plusButton;

	/**
	 * After construction it is read only by refreshColors, and only when numberView is null.
	 */
	public int number = -111111;

	private int min = -111111;
	private int max = -111111;

	private int textColor = Color.BLACK;
	private int activeTextColor = Color.BLACK;

	private int minusTintEnabled = Color.GRAY;
	private int minusTintDisabled = Color.BLACK;

	private int plusTintEnabled = Color.GRAY;
	private int plusTintDisabled = Color.BLACK;

	public OnNumberChangeListener listener;

	public NumberStepper(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}

	private void readAttributes(AttributeSet attrs) {
		// Any exception is swallowed, which keeps the fields already assigned and skips the text
		// and colour refresh below.
		try {
	        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberStepper);

	        if (a != null) {

	            // The tag value is read and discarded.
	            a.getString(R.styleable.NumberStepper_tag);

				textColor = a.getColor(R.styleable.NumberStepper_textColor, Color.BLACK);

				activeTextColor = a.getColor(R.styleable.NumberStepper_activeTextColor, Color.BLACK);

				minusTintEnabled = a.getColor(R.styleable.NumberStepper_minusTintEnabled, Color.GRAY);

				minusTintDisabled = a.getColor(R.styleable.NumberStepper_minusTintDisabled, Color.BLACK);

				plusTintEnabled = a.getColor(R.styleable.NumberStepper_plusTintEnabled, Color.GRAY);

				plusTintDisabled = a.getColor(R.styleable.NumberStepper_plusTintDisabled, Color.BLACK);

				int textSize = a.getDimensionPixelSize(R.styleable.NumberStepper_textSize, 0);

				// A missing or zero size keeps the layout's own text size; a positive value is
				// applied as raw pixels.
				if(textSize > 0)
					numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

				// Defaults when the attributes are absent: number 1, min 0, max 999.
				number = a.getInteger(R.styleable.NumberStepper_number, 1);
				min = a.getInteger(R.styleable.NumberStepper_min, 0);
				max = a.getInteger(R.styleable.NumberStepper_max, 999);


	        }

			// The text must be set before refreshColors, which reads the value back from
			// numberView.
			numberView.setText(String.valueOf(number));
			refreshColors();
	    } catch (Exception ex) {

	    }
	}

	public NumberStepper(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
	}

	public NumberStepper(Context context) {
		super(context);
	}


	@Override
	protected final int getLayoutId() {
		return R.layout.bh_item_number;
	}

	@Override
	protected final void initViews() {
		numberView = (TextView) findViewById(R.id.tvNumber);
		minusButton = (ImageView) findViewById(R.id.tvMinus);
		plusButton = (ImageView) findViewById(R.id.tvPlus);

		minusButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// The current value lives only in numberView's text; non-numeric text throws
				// NumberFormatException here.
				int num = Integer.parseInt(numberView.getText().toString());

				--num;

				// At the lower bound the click changes nothing and skips the listener (min 0 and
				// value 0 give num -1, which is dropped), yet the colours still refresh.
				if(num >= min) {
					numberView.setText(String.valueOf(num));

					if(listener != null)
						listener.onNumberChanged(-1);
				}

				refreshColors();

			}
		});

		plusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				int num = Integer.parseInt(numberView.getText().toString());

				++num;

				// Mirror of the minus check; for example, with max 999 and value 999, num 1000 is
				// dropped.
				if(num <= max) {
					numberView.setText(String.valueOf(num));

					if(listener != null)
						listener.onNumberChanged(1);
				}

				refreshColors();
			}
		});
	}

	/**
	 * Picks button tints and text colour by comparing the shown value with min and max. The case
	 * where the value equals both is tested first, so a single-value range gets the same tints as
	 * the min end and the plain textColor.
	 */
	private void refreshColors() {
		Drawable minusDraw = minusButton.getDrawable();
		Drawable plusDraw = plusButton.getDrawable();

		int currentNumber = numberView != null ? Integer.parseInt(numberView.getText().toString()) : number;

		if(currentNumber == min && currentNumber == max) {
			DrawableCompat.setTint(minusDraw, minusTintEnabled);
			DrawableCompat.setTint(plusDraw, plusTintEnabled);

			numberView.setTextColor(textColor);
		}else {

			if(currentNumber == min) {
				DrawableCompat.setTint(minusDraw, minusTintEnabled);
				DrawableCompat.setTint(plusDraw, plusTintDisabled);

				numberView.setTextColor(textColor);
			}else {

				if(currentNumber == max) {
					DrawableCompat.setTint(minusDraw, minusTintDisabled);
					DrawableCompat.setTint(plusDraw, plusTintEnabled);
				}else {
					DrawableCompat.setTint(minusDraw, minusTintDisabled);
					DrawableCompat.setTint(plusDraw, minusTintDisabled);
				}

				numberView.setTextColor(activeTextColor);
			}

		}
	}

	/**
	 * Unlike setMax, this does not refresh colours; the tints update on the next setNumber, setMax
	 * or click.
	 */
	public void setMin(int min) {
		this.min = min;
	}

	public void setMax(int max) {
		this.max = max;
		refreshColors();
	}

	/**
	 * Bypasses the min/max check and the listener; the value is shown exactly as given.
	 */
	public void setNumber(int number) {
		if(numberView != null) {
			numberView.setText(String.valueOf(number));
			refreshColors();
		}
	}

	/**
	 * Only stores the field; the shown text does not change.
	 */
	public void setNumberDefault(int number) {
		this.number = number;
	}


	/**
	 * Receives the step, -1 or +1, rather than the new value.
	 */
	public static interface OnNumberChangeListener {
		public void onNumberChanged(int valueChange);
	}


}
