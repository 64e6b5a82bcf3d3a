/*
 * A plus/minus counter built on NumberItemView. initViews replaces any unset default, minimum and
 * maximum with 1, 1 and 999, writes the default into tvNumber, and wires the minus and plus views
 * to step the shown number by one within the range. The default reaches the text only in
 * initViews, whereas the minimum and maximum are read at each click, so later calls to setMin or
 * setMax still take effect.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

public class NumberCounterView extends NumberItemView {
    /**
     * -111111 marks "not set", so it cannot itself be used as a default; initViews would replace
     * it with 1.
     */
    public int defaultValue = -111111;
    private int minValue = -111111;
    private int maxValue = -111111;
    public TextView counterText;
    public OnValueChangeListener valueChangeListener;

    public NumberCounterView(Context context) {
        super(context);
    }

    public NumberCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberCounterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNumberDefault(int mDefault) {
        this.defaultValue = mDefault;
    }

    public void setMin(int minValue) {
        this.minValue = minValue;
    }

    public void setMax(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Has no effect until initViews has assigned counterText.
     */
    public void setText(String text) {
        if (counterText != null) {
            counterText.setText(text);
        }
    }

    /**
     * Receives the step, -1 or +1, not the resulting number.
     */
    public interface OnValueChangeListener {
        void onValueChanged(int value);
    }

    @Override
    protected final void initViews() {

        if (this.defaultValue == -111111) {
            defaultValue = 1;
        }
        if (minValue == -111111) {
            minValue = 1;
        }
        if (maxValue == -111111) {
            maxValue = 999;
        }

        counterText = (TextView) findViewById(R.id.tvNumber);

        counterText.setText(String.valueOf(defaultValue));

        TextView minusViewd = (TextView) findViewById(R.id.tvMinus);
        TextView plusViewd = (TextView) findViewById(R.id.tvPlus);

        minusViewd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is parsed back from the text on each click, so any text set through
                // setText must be a valid int or parseInt throws. With a minimum of 1 and text
                // "1", 0 >= 1 fails, so the text and the listener are left alone.
                if (Integer.parseInt(counterText.getText().toString()) - 1 >= NumberCounterView.this.minValue) {
                    counterText.setText((Integer.parseInt(counterText.getText().toString()) - 1) + "");
                    if (valueChangeListener != null) {
                        valueChangeListener.onValueChanged(-1);
                    }
                }
            }
        });
        plusViewd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the default maximum of 999 and text "999", 1000 exceeds the limit, so
                // nothing changes and the listener is not called.
                if (Integer.parseInt(counterText.getText().toString()) + 1 <= NumberCounterView.this.maxValue) {
                    counterText.setText((Integer.parseInt(counterText.getText().toString()) + 1) + "");
                    if (valueChangeListener != null) {
                        valueChangeListener.onValueChanged(1);
                    }
                }
            }
        });
    }


}
