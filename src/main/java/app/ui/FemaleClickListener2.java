/*
 * A click listener for a passenger row. It sets the passenger's gender to a string built at
 * runtime by decryptString. It then tells PassengerAdapter7 to rebind its rows so the change
 * shows.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.Passenger;

final
class FemaleClickListener2 implements View.OnClickListener {
    private Passenger         passenger;
    private PassengerAdapter7 adapter;
    /**
     * These values are XORed into every output char, together with that position's key char.
     */
    private static char xorChar;
    private static long xorMask;
    private static int xorKey = 761898309;


    // ======================
    //  CONSTRUCTOR
    // ======================

    FemaleClickListener2(PassengerAdapter7 adapter, Passenger passenger) {
        this.adapter   = adapter;
        this.passenger = passenger;
    }

    // ======================
    //  LISTENER IMPLEMENTATION
    // ======================

    @Override
    public void onClick(View v) {
        passenger.setGender(decryptString(new char[] {},
                new char[] {},
                (char) 0,
                new char[] {},
                0).intern());
        // Rebinding every row is what makes the new gender visible in the list.
        adapter.notifyDataSetChanged();
    }

    private static String decryptString(  char[] byteArray,
                                          char[] charArray,
                                          char encryptChar,
                                          char[] keyChar,
                                          int encryptNum
                                        ) {
        // Clones are changed instead of the caller's arrays, so those arrays stay as they were
        // given.
        char[] key = keyChar.clone();
        char[] mask = charArray.clone();
        key[0] = (char)(encryptChar ^ key[0]);
        mask[2] += encryptNum;

        char[] out = new char[byteArray.length];
        for (int i = 0; i < out.length; i++) {
            // KeyScheduler updates key and mask in place before each char, so each position uses a
            // new key state.
            KeyScheduler.advance(key, mask, i);
            // Reads the key char three places after i, modulo 4, so key needs at least four
            // elements.
            long temp = byteArray[i] ^ key[(i + 3) % 4];
            out[i] = (char)(temp ^ xorMask ^ xorKey ^ xorChar);
        }

        return new String(out);
    }
}
