/*
 * Handles a tap on the male option of a passenger card: it writes a gender code and a prefix to
 * the Passenger, marks the choice as made by the user, and ticks and tints only the male icon.
 * Both codes come from decryptString, which XORs each input char with one word of a four-word
 * state that KeyScheduler advances once per char.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Passenger;

final class MaleClickListener implements View.OnClickListener {
    /**
     * cipherKey, cipherCounter and cipherChar are XORed into every output char of decryptString.
     */
    private static long cipherKey;
    private static char cipherChar = '\u2abd';
    private static int cipherCounter;
    private PassengerAdapter5 adapter;
    private Passenger passenger;
    private PassengerAdapter5.ViewHolder holder;

    MaleClickListener(PassengerAdapter5 adapter, Passenger passenger, PassengerAdapter5.ViewHolder holder) {
        this.adapter = adapter;
        this.passenger = passenger;
        this.holder = holder;
    }

    // Decodes an obfuscated string constant
    private static String decryptString(char[] arrc, char[] arrc2, char c, char[] arrc3, int n) {
        // Cloning keeps the caller's arrays untouched by the two edits below and by the per-char
        // scheduling.
        char[] state = (char[]) arrc3.clone();
        char[] keyState = (char[]) arrc2.clone();
        // c is folded into the first state word and n is added to the third key word, so the two
        // call sites below differ only in c.
        state[0] = (char) (c ^ state[0]);
        keyState[2] += (char) n;
        int length = arrc.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // State advances before each char is produced, and char i takes state word (i + 3) %
            // 4, e.g. i = 0 uses word 3 and i = 1 uses word 0.
            KeyScheduler.schedule(state, keyState, index);
            result[index] = (char) (int) (arrc[index] ^ state[(index + 3) % 4] ^ cipherKey ^ cipherCounter ^ cipherChar);
        }
        return new String(result);
    }

    @Override
    public void onClick(View view) {
        this.passenger.setGender(MaleClickListener.decryptString(new char[]{},
                new char[]{},
                '\u8c94',
                new char[]{},
                0).intern());
        // With genderSelect set, validatePassengers accepts this passenger's gender even if it had
        // no prefix.
        this.passenger.setGenderSelect(true);
        // Only the male icon is ticked; female and infant are reset below so one option shows at a
        // time.
        this.holder.maleImage.setImageResource(R.drawable.ic_tick_2);
        if (TemplateConfig.getInstance(this.adapter.context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
            this.holder.maleImage.setColorFilter(TicketUtils.getThemeAttrData(this.adapter.context, R.attr.vmb20_passenger_info));
        } else {
            this.holder.maleImage.setColorFilter(TicketUtils.getThemeAttrData(this.adapter.context, R.attr.vmb20_color_default_app));
        }
        this.holder.femaleImage.setImageResource(R.drawable.ic_untick);
        this.holder.infantImage.setImageResource(R.drawable.ic_untick);
        this.passenger.setPrefix(MaleClickListener.decryptString(new char[]{},
                new char[]{},
                '\u5c72',
                new char[]{},
                0).intern());
    }
}
