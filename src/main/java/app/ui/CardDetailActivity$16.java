/*
 * Opens StatementActivity for the selected card when clicked. onClick reads the card through
 * CardDetailActivity.getCardData and packs its number, mask, MBR, type name, image id and account
 * into the intent, under keys produced by decode. It then starts the activity for a result. The
 * static flow fields are shared between onClick and decode, and both of them update flowCounter.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class CardDetailActivity$16 implements View.OnClickListener {
    private static char keyChar;
    private static int keyMask;
    private static long keyLong = -4180629825153458628L;
    private static int flowSeed;
    private static int flowCounter = 1;
    private CardDetailActivity owner;

    CardDetailActivity$16(CardDetailActivity activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        intent = new Intent(owner, StatementActivity.class);
        intent.putExtra(decode(new char[]{}, new char[]{}, '\ub849', new char[]{}, 2027861997).intern(), CardDetailActivity.getCardData(owner).selectedCard.getPan());
        intent.putExtra(decode(new char[]{}, new char[]{}, '\0', new char[]{}, 1357298567).intern(), CardDetailActivity.getCardData(owner).selectedCard.getPanMask());
        intent.putExtra(decode(new char[]{}, new char[]{}, '\ua618', new char[]{}, -278527334).intern(), CardDetailActivity.getCardData(owner).selectedCard.MBR);
        intent.putExtra(decode(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern(), CardDetailActivity.getCardData(owner).selectedCard.CardTypeName);
        // The ternary yields 14 only when the inter-card image id is 0. In that case the issuer's
        // image id is sent instead; otherwise the inter-card id is sent.
        if ((CardDetailActivity.getCardData(owner).selectedCard.getTypeInterCard().getCardImagedrawableId() != 0 ? 'X' : 14) == 14) {
            intent.putExtra(decode(new char[]{}, new char[]{}, '\0', new char[]{}, -1494670634).intern(), CardDetailActivity.getCardData(owner).selectedCard.getCardIssuer().getCardImagedrawableId());
            int step = flowSeed + 45;
            flowCounter = step % 128;
            int parity = step % 2;
        } else {
            int step = flowSeed + 65;
            flowCounter = step % 128;
            int parity = step % 2;
            intent.putExtra(decode(new char[]{}, new char[]{}, '\0', new char[]{}, -1494670634).intern(), CardDetailActivity.getCardData(owner).selectedCard.getTypeInterCard().getCardImagedrawableId());
        }
        intent.putExtra(decode(new char[]{}, new char[]{}, '\0', new char[]{}, -19171650).intern(), CardDetailActivity.getCardData(owner).selectedCard.Account);
        // Request code 101 keeps this statement result apart from the block-card screen, which is
        // started with code 100.
        owner.startActivityForResult(intent, 101);
    }

    // Giải mã chuỗi bị che giấu
    private static String decode(char[] data, char[] keyStream, char seed, char[] state, int offset) {
        try {
            int step = flowSeed + 69;
            flowCounter = step % 128;
            int parity = step % 2;
        } catch (Exception ex) {
            throw ex;
        }
        // Works on clones of state and keyStream, so the caller's arrays are not changed. Before
        // the loop, the seed is XORed into the first state char and offset is added to the third
        // key char.
        char[] stateCopy = (char[]) state.clone();
        char[] keyCopy = (char[]) keyStream.clone();
        int zero = 0;
        stateCopy[0] = (char) (seed ^ stateCopy[0]);
        keyCopy[2] += (char) offset;
        int length = data.length;
        // The output holds one char per input char.
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int step = flowSeed + 107;
            flowCounter = step % 128;
            // flowSeed is only read in this class, so while it stays 0, step is 107, which is odd.
            // Each pass then takes this first branch: the state is mixed with the key at this
            // index, and the data char is XORed with state[(index + 3) % 4] and the static key
            // fields.
            if ((step % 2 == 0 ? 3 : 61) != 3) {
                CharMixer.mix(stateCopy, keyCopy, index);
                result[index] = (char) (int) (data[index] ^ stateCopy[(index + 3) % 4] ^ keyLong ^ keyMask ^ keyChar);
                index++;
                continue;
            }
            CharMixer.mix(stateCopy, keyCopy, index);
            result[index] = (char) (int) (((data[index] ^ stateCopy[index % 3 % 4] | keyLong) & keyMask) * keyChar);
            index += 69;
        }
        String text = new String(result);
        int step = flowSeed + 69;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 0) {
            try {
                ((CardDetailActivity$16) null).superHashCode();
                return text;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return text;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
