/*
 * A labelled integer stepper whose layout comes from getLayoutId and whose title, number, minus
 * and plus TextViews are looked up in init(). The constructors that take an AttributeSet then run
 * readAttributes, which needs those views to exist already, to read the title, text sizes, colours
 * and the default, minimum and maximum values. Each minus or plus click parses the number back out
 * of numberView's text, moves it by one only if the result stays within minNumber..maxNumber, and
 * calls updateColors to show which bound has been reached. Failures in readAttributes are caught
 * and handed to StringDiagnostics.logException.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public class NumberPickerView extends BaseListView {
    private String titleText;
    private TextView titleView;
    public TextView numberView;
    private TextView minusView;
    private TextView plusView;

    /**
     * -111111 marks a value not yet set. The one-argument constructor leaves it, and both bounds,
     * in place until a setter runs, so with an unset minimum the minus click can step all the way
     * down to -111111.
     */
    public int defaultNumber = -111111;
    private int minNumber = -111111;
    /**
     * While maxNumber keeps the sentinel, the plus check number <= -111111 fails for any ordinary
     * value, so plus does nothing until setMax or readAttributes gives a real maximum.
     */
    private int maxNumber = -111111;
    private int numberColor = Color.BLACK;
    private int numberColorDisabled = Color.BLACK;
    private int minusColorDefault = Color.GRAY;
    private int minusColor = Color.BLACK;
    private int plusColorDefault = Color.GRAY;
    private int plusColor = Color.BLACK;

    public NumberPickerView(final Context context) {
        super(context);
    }

    public NumberPickerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public NumberPickerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public void setNumberDefault(int number) {
        defaultNumber = number;
    }

    private void readAttributes(AttributeSet attrs) {
        try {
            final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerView);
            if (ta != null) {
                titleText = ta.getString(R.styleable.NumberPickerView_title);

                // A size of 0 means the attribute is absent, so the layout's own title size is
                // kept. A size that is set is applied in raw pixels.
                int fontSize = ta.getDimensionPixelSize(R.styleable.NumberPickerView_titleTextSize, 0);

                if (fontSize > 0) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
                }

                // titleVisible defaults to true. A false value uses GONE, so the title takes no
                // space in the layout.
                boolean visible = ta.getBoolean(R.styleable.NumberPickerView_titleVisible, true);
                titleView.setVisibility(visible ? View.VISIBLE : View.GONE);

                boolean designMode = UiConfig.IS_DESIGN_MODE;

                numberColor = ta.getColor(R.styleable.NumberPickerView_numberColor, Color.BLACK);
                numberColorDisabled = ta.getColor(R.styleable.NumberPickerView_numberColorDisabled, Color.BLACK);
                minusColorDefault = ta.getColor(R.styleable.NumberPickerView_minusColorDefault, Color.GRAY);
                minusColor = ta.getColor(R.styleable.NumberPickerView_minusColor, Color.BLACK);
                plusColorDefault = ta.getColor(R.styleable.NumberPickerView_plusColorDefault, Color.GRAY);
                plusColor = ta.getColor(R.styleable.NumberPickerView_plusColor, Color.BLACK);

                int fontSize2 = ta.getDimensionPixelSize(R.styleable.NumberPickerView_numberTextSize, 0);

                if (fontSize2 > 0) {
                    numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize2);
                }

                // These defaults (1, 0 and 999) apply only when the attribute is missing, and they
                // replace the -111111 sentinels.
                defaultNumber = ta.getInteger(R.styleable.NumberPickerView_defaultNumber, 1);
                minNumber = ta.getInteger(R.styleable.NumberPickerView_min, 0);
                maxNumber = ta.getInteger(R.styleable.NumberPickerView_max, 999);
            }

            titleView.setText(Html.fromHtml(titleText));
            // The default number is shown as given, without being checked against min and max.
            numberView.setText(String.valueOf(defaultNumber));

            // Greys the minus control (minusColorDefault) when the shown number equals the
            // minimum, for example default 0 with min 0.
            int number = numberView != null ? Integer.parseInt(numberView.getText().toString()) : defaultNumber;
            if (number == minNumber) {
                minusView.setTextColor(minusColorDefault);
            } else {
                minusView.setTextColor(minusColor);
            }

            int number2 = numberView != null ? Integer.parseInt(numberView.getText().toString()) : defaultNumber;
            if (number2 == maxNumber) {
                plusView.setTextColor(plusColorDefault);
            } else {
                plusView.setTextColor(plusColor);
            }

            // updateColors repaints minus, plus and the number again, so its choice is what the
            // view ends up with.
            updateColors();

        } catch (Exception e) {
            StringDiagnostics.logException(getClass().getSimpleName(), e);
        }

    }

    /**
     * Only stores the bound. The shown number and colours are not rechecked until the next click.
     */
    public void setMin(int min) {
        minNumber = min;
    }

    public void setMax(int max) {
        maxNumber = max;
    }

    /**
     * There is no range check and no updateColors call here, so the colours reflect the previous
     * number until the next click.
     */
    public void setNumber(int number) {
        if (numberView != null) {
            numberView.setText(String.valueOf(number));
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            // API 24 and later take the two-argument fromHtml with legacy mode. Older releases
            // only have the one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            } else {
                titleView.setText(Html.fromHtml(title));
            }
        }
    }

    public interface NumberChangeListener {
        void onNumberChanged(Request3<?> req, Response<?> res);
        void onValidationError(Request3<?> req, ValidationError error);
        void onChangeConfirmed(Request3<?> req, Response<?> res, Runnable confirmationCallback);
    }

    private NumberChangeListener listener;

    @Override
    protected final void init() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        numberView = (TextView) findViewById(R.id.tvNumber);
        minusView = (TextView) findViewById(R.id.tvMinus);
        plusView = (TextView) findViewById(R.id.tvPlus);

        // Example with min 0: text 1 becomes 0. Another click computes -1, fails the check and
        // leaves 0. numberView must hold a plain integer, since parseInt throws otherwise.
        minusView.setOnClickListener(v -> {
            int number = Integer.parseInt(numberView.getText().toString());
            number--;
            if (number >= minNumber) {
                numberView.setText(String.valueOf(number));
                if (listener != null) {
                    NumberChangeListener changeListener = listener;
                }
            }
            updateColors();
        });

        // Example with max 999: 998 becomes 999. The next click computes 1000, fails the check and
        // leaves 999 shown. The colours are refreshed either way.
        plusView.setOnClickListener(v -> {
            int number = Integer.parseInt(numberView.getText().toString());
            number++;
            if (number <= maxNumber) {
                numberView.setText(String.valueOf(number));
                if (listener != null) {
                    NumberChangeListener changeListener = listener;
                }
            }
            updateColors();
        });

    }

    /**
     * The minimum is checked first, so when min equals max the minus control greys out and plus
     * stays active. The number uses numberColor only at the minimum and numberColorDisabled
     * otherwise.
     */
    private void updateColors() {
        int number = numberView != null? Integer.parseInt(numberView.getText().toString()) : defaultNumber;

        if (number == minNumber) {
            minusView.setTextColor(minusColorDefault);
            plusView.setTextColor(plusColor);
            numberView.setTextColor(numberColor);
        } else if (number == maxNumber) {
            minusView.setTextColor(minusColor);
            plusView.setTextColor(plusColorDefault);
            numberView.setTextColor(numberColorDisabled);
            numberView.setTextColor(numberColorDisabled);
        } else {
            minusView.setTextColor(minusColor);
            plusView.setTextColor(plusColor);
            numberView.setTextColor(numberColorDisabled);
        }

    }

    @Override
    protected final int getLayoutId() {
        return R.layout.vmb20_item_number;
    }

}
