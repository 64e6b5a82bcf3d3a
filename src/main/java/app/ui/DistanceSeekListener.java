/*
 * Keeps a filter screen's distance step in sync with a seek bar: each progress change rewrites the
 * distance label, darkens the one step label that matches the position, greys the other five and
 * stores a step-specific string in the owning activity's selectedName. All view lookups and the
 * selectedName write go through the FilterActivity passed at construction. Only the progress
 * callback does any work. The label and selection texts are built at run time by the two static
 * decoders, which read the static key fields at the bottom.
 */
package app.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

/**
 * Updates the distance label as the seek bar moves, highlights the label
 * of the selected step and stores the matching selection on the owner.
 */
public final class DistanceSeekListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * The activity whose views and selectedName every callback writes; it is assigned only in the
     * constructor.
     */
    private FilterActivity owner;

    /**
     * Package-private, so only code in app.ui can attach this listener to a seek bar.
     */
    DistanceSeekListener(FilterActivity owner) {
        this.owner = owner;
    }

    /**
     * fromUser is never checked, so a programmatic setProgress updates the labels and selectedName
     * exactly as a drag does.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The same view is fetched again in each case below; the generic text set here survives
        // only when progress falls outside 0 to 5.
        TextView tv = (TextView) owner.findCachedView(R.id.tv_distance_unit);
        tv.setText("<" + String.valueOf(progress) + decodeSalted(new char[0], new char[0], '\ua4bc', new char[0], -497086319).intern());

        // Steps without their own entry keep only the label set above.
        switch (progress) {
            // Each case follows one pattern: the step-specific label replaces the generic one, and
            // the view whose number is progress + 1 gets ses_black_2 while the rest get
            // ses_text_gray. For example, progress 4 darkens tv_5.
            case 4: {
                TextView tvUnit = (TextView) owner.findCachedView(R.id.tv_distance_unit);
                tvUnit.setText(decodeString(new char[0], 24977).intern());

                ((TextView) owner.findCachedView(R.id.tv_1)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_2)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_3)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_4)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_5)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_black_2));
                ((TextView) owner.findCachedView(R.id.tv_6)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                // The interned result is what the activity reads back as the chosen step.
                String interned = decodeString(new char[0], 23251).intern();

                owner.selectedName = interned;
                break;
            }
            // Progress 3 darkens tv_4. The cases appear out of numeric order, which has no effect
            // because every case ends in break.
            case 3: {
                TextView tvUnit = (TextView) owner.findCachedView(R.id.tv_distance_unit);
                tvUnit.setText(decodeSalted(new char[0], new char[0], '\u3c20', new char[0], 0).intern());

                ((TextView) owner.findCachedView(R.id.tv_1)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_2)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_3)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_4)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_black_2));
                ((TextView) owner.findCachedView(R.id.tv_5)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_6)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                // selectedName is replaced, not appended to, so only the latest step is kept.
                String interned = decodeSalted(new char[0], new char[0], '\u370f', new char[0], 1629711352).intern();

                owner.selectedName = interned;
                break;
            }
            // Progress 2 darkens tv_3.
            case 2: {
                TextView tvUnit = (TextView) owner.findCachedView(R.id.tv_distance_unit);
                tvUnit.setText(decodeSalted(new char[0], new char[0], '\u8ce9', new char[0], 648145667).intern());

                ((TextView) owner.findCachedView(R.id.tv_1)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_2)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_3)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_black_2));
                ((TextView) owner.findCachedView(R.id.tv_4)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_5)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_6)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                String interned = decodeSalted(new char[0], new char[0], '\u8ccd', new char[0], 0).intern();

                owner.selectedName = interned;
                break;
            }
            // Progress 0 is the left end of the bar and darkens tv_1.
            case 0: {
                TextView tvUnit = (TextView) owner.findCachedView(R.id.tv_distance_unit);
                tvUnit.setText(decodeSalted(new char[0], new char[0], '\ud056', new char[0], -1962458063).intern());

                ((TextView) owner.findCachedView(R.id.tv_1)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_black_2));
                ((TextView) owner.findCachedView(R.id.tv_2)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_3)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_4)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_5)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_6)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                String interned = decodeString(new char[0], 34919).intern();

                owner.selectedName = interned;
                break;
            }
            // Progress 1 darkens tv_2.
            case 1: {
                TextView tvUnit = (TextView) owner.findCachedView(R.id.tv_distance_unit);
                tvUnit.setText(decodeSalted(new char[0], new char[0], '\u76e1', new char[0], 1065824900).intern());

                ((TextView) owner.findCachedView(R.id.tv_1)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_2)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_black_2));
                ((TextView) owner.findCachedView(R.id.tv_3)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_4)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_5)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_6)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                String interned = decodeSalted(new char[0], new char[0], '\ud212', new char[0], 0).intern();

                owner.selectedName = interned;
                break;
            }
            // Progress 5 darkens tv_6. Any higher value leaves the colours and selectedName as the
            // last matching step set them.
            case 5: {
                TextView tvUnit = (TextView) owner.findCachedView(R.id.tv_distance_unit);
                tvUnit.setText(decodeString(new char[0], 55949).intern());

                ((TextView) owner.findCachedView(R.id.tv_1)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_2)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_3)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_4)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_5)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_text_gray));
                ((TextView) owner.findCachedView(R.id.tv_6)).setTextColor(ContextCompat.getColor(owner.getApplicationContext(), R.color.ses_black_2));
                String interned = decodeSalted(new char[0], new char[0], '\ud91b', new char[0], -1714438006).intern();

                owner.selectedName = interned;
                break;
            }
        }
    }

    /**
     * Left empty because the label and selection follow every progress change, not just touch
     * start or end.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Nothing is committed on release; selectedName is already current from the last progress
     * change.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    // Decodes an obfuscated string literal with a per-position salt.
    private static String decodeString(char[] encoded, int salt) {
        // The output has the same length as the input, one char per encoded char.
        char[] raw = new char[encoded.length];
        // The evaluation order matters: i * salt is an int, the XOR with keyLow widens to long,
        // and the cast then keeps the low 16 bits. At i = 0 the salt term is zero, so the first
        // char is masked only by keyLow's low 16 bits.
        for (int i = 0; i < encoded.length; i++)
            raw[i] = (char) (encoded[i] ^ i * salt ^ keyLow);
        String out = new String(raw);
        return out;
    }

    // Decodes an obfuscated string literal using a key stream advanced per character.
    private static String decodeSalted(char[] encoded, char[] seed, char key1, char[] salted, int key2) {
        // Both arrays are cloned so the caller's arrays stay unchanged while key1, key2 and the
        // per-character advance modify the copies.
        char[] keys = salted.clone();
        char[] state = seed.clone();
        // This needs keys to have at least four entries, because the loop reads keys[(i + 3) % 4].
        // It also needs state to have at least three entries because of the write to state[2].
        keys[0] = (char) (keys[0] ^ key1);
        // key2 is narrowed to char first, so only its low 16 bits are added, with wraparound.
        state[2] += (char) key2;
        int len = encoded.length;

        char[] raw = new char[len];
        for (int i = 0; i < len; i++) {
            // The advance runs before each char is read, so every position is masked with the key
            // state after i steps.
            KeyStream.advance(keys, state, i);
            // The key index cycles 3, 0, 1, 2: i = 0 reads keys[3], i = 1 reads keys[0] and i = 4
            // is back to keys[3]. The long fields widen the expression, and the cast keeps only
            // its low 16 bits.
            raw[i] = (char) (encoded[i] ^ keys[(i + 3) % 4] ^ keyHigh ^ keyMid ^ keyChar);
        }
        return new String(raw);
    }

    /**
     * Only the low 16 bits of this long affect the output, because decodeString casts its result
     * to char.
     */
    private static long keyLow = -7527991239241182431L;
    /**
     * Folded into every char by decodeSalted, along with keyChar and keyHigh.
     */
    private static int keyMid = 0x00000000;
    private static char keyChar = 0x0000;
    /**
     * As with keyLow, the char cast in decodeSalted discards all but the low 16 bits.
     */
    private static long keyHigh = 867628181262808506L;
}
