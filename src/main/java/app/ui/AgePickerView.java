/*
 * A spinner of age choices with a selection callback. resetStep fills a list of thirteen labels,
 * which buildValues hands back. setItem forwards each choice to the base class and then passes its
 * index to the registered listener.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public class AgePickerView extends AbstractSpinner {

    /**
     * Stays null until resetStep runs. After that, index 0 holds the fixed first label and index i
     * holds the label for i, from 1 to 12.
     */
    private List<String> ages;
    private OnAgeSelectedListener listener;

    /**
     * Its value is XORed into every decoded char. The char cast keeps only the low 16 bits of this
     * long.
     */
    private static long sKey = 5362510419825052048L;

    public interface OnAgeSelectedListener {
        void onAgeSelected(int position);
    }

    @Override
    public final void setItem(int index, Object valueObj) {
        // Throws ClassCastException if the value is not a String.
        String val = (String) valueObj;
        super.setItem(index, val);
        // The listener is optional. It is told only after the base class has stored the value.
        if (listener != null) {
            listener.onAgeSelected(index);
        }
    }

    @Override
    public final Object defaultValue() {
        // Uses the local decode helper with an empty input array and then interns the result.
        return decodeString(new char[0], 2111).intern();
    }

    // XOR-decodes an embedded string with the given key
    private static String decodeString(char[] chars, int key) {
        // The output always has the same length as the input. Char i is XORed with i times key and
        // with sKey.
        char[] result = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            result[i] = (char) (chars[i] ^ i * key ^ sKey);
        }
        return new String(result);
    }

    public AgePickerView(Context context) {
        super(context);
    }

    public AgePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void resetStep() {
        Context context = this.getContext();
        // Builds a new list on every call, so a repeated reset never piles up duplicate entries.
        ages = new ArrayList<>();

        ages.add(context.getString(R.string.bh_duoi_mot_tuoi));
        // Adds twelve labels, each formatted from the resource with the age as its argument. With
        // the first entry, the list holds thirteen.
        for (int i = 1; i <= 12; i++) {
            ages.add(context.getString(R.string.bh_value_tuoi, i));
        }
    }

    @Override
    public final List<String> buildValues() {
        return ages;
    }

    public void setOnAgeSelectedListener(OnAgeSelectedListener listener) {
        this.listener = listener;
    }
}
