/*
 * A click handler for one passenger row: it sets that passenger's gender to a string built by
 * decryptString, then calls notifyDataSetChanged on the owning PassengerAdapter7 so every row is
 * rebound and the tick icons redraw from the updated Passenger, which it shares with the adapter's
 * list.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.Passenger;

final
class InfantClickListener implements View.OnClickListener {
    private static char xorChar;
    private static long xorMask = 3290633734089660516l;
    private Passenger         passenger;
    private PassengerAdapter7 adapter;
    private static int xorKey;

    // ======================
    //  CONSTRUCTOR
    // ======================

    InfantClickListener(PassengerAdapter7 adapter, Passenger passenger) {
        this.adapter   = adapter;
        this.passenger = passenger;
    }

    // ======================
    //  LISTENER IMPLEMENTATION
    // ======================

    @Override
    public void onClick(View view) {
        passenger.setGender(decryptString(new char[] {},
                new char[] {},
                '\ub92e',
                new char[] {},
                -513220896).intern());
        adapter.notifyDataSetChanged();
    }
    private static String decryptString(  char[] byteArray,
                                          char[] charArray,
                                          char encryptChar,
                                          char[] keyChar,
                                          int encryptNum
    ) {
        // Works on clones, so the caller's arrays are not changed. KeyScheduler.advance updates
        // key and mask before each char. The input char is XORed with the key slot at (i + 3) % 4,
        // so index 0 uses slot 3 and index 1 uses slot 0. The result is then XORed with the three
        // static masks.
        char[] key = keyChar.clone();
        char[] mask = charArray.clone();
        key[0] = (char)(encryptChar ^ key[0]);
        mask[2] += encryptNum;
        char[] out = new char[byteArray.length];
        for (int i = 0; i < out.length; i++) {
            KeyScheduler.advance(key,mask,i);
            long temp = (byteArray[i] ^ key[(i + 3) % 4]);
            out[i] = (char) ((temp ^ xorMask ^ xorKey ^ xorChar));
        }
        return new String(out);
    }


}
