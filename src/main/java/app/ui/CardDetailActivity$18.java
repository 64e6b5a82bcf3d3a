/*
 * Handles the block-card click. When the selected card's status flag is true, it opens
 * ReasonBlockActivity with the card number and MBR for request code 100; otherwise it shows a
 * message. Intent keys come from decode, which unpacks pairs of ints into chars and passes each
 * four-char block through BlockCipher.transform with a clone of cipherKey. The static counters
 * flowState and flowCounter are updated by both onClick and decode.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.Agribank3g.R;

final class CardDetailActivity$18 implements View.OnClickListener {
    private static int flowCounter;
    private static int flowState = 1;
    private static int[] cipherKey = {};
    private CardDetailActivity owner;

    CardDetailActivity$18(CardDetailActivity activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        int step = flowState + 47;
        flowCounter = step % 128;
        boolean cardStatus = CardDetailActivity.getCardData(owner).selectedCard.isCardStatus();
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            ((CardDetailActivity$18) null).superHashCode();
        }

        if (cardStatus) {

            final Intent intent;
            intent = new Intent(owner, ReasonBlockActivity.class);
            intent.putExtra(decode(new int[]{-2130840785, -19387271}, 3).intern(), CardDetailActivity.getCardData(owner).selectedCard.getPan());
            intent.putExtra(decode(new int[]{-1423744513, 247312153}, 3).intern(), CardDetailActivity.getCardData(owner).selectedCard.MBR);
            owner.startActivityForResult(intent, 100);
            int next = flowCounter + 69;
            flowState = next % 128;
            int parity = next % 2;
        } else {
            // With a false status no screen is opened, and only the message from the string
            // resource is shown.
            owner.showMessage(owner.getString(R.string.Infor_QuyKhachVuiLongLienHeChiNhanhHoacPhongGiaoDichNoiPhatHanhTheDeDuocHoTro));
            int next = flowCounter + 43;
            flowState = next % 128;
            int parity = next % 2;
        }

    }

    // Giải mã chuỗi bị che giấu
    private static String decode(int[] data, int length) {
        int step = flowState + 101;
        flowCounter = step % 128;
        char[] block;
        char[] result;
        Object keyCopy;
        // The buffer sizes depend on the parity of flowState + 101. In the even case, result holds
        // two chars per int, so 2 ints give 4 chars.
        if ((step % 2 != 0 ? 30 : 60) != 60) {
            block = new char[5];
            result = new char[data.length >>> 1];
            keyCopy = cipherKey.clone();
        } else {
            block = new char[4];
            result = new char[data.length << 1];
            keyCopy = cipherKey.clone();
        }
        int[] key = (int[]) keyCopy;
        int index = 0;
        // Consumes data two ints at a time, so data needs an even length. Each int gives its high
        // 16 bits and then its low 16 bits: ints a and b fill block as a>>16, a, b>>16, b.
        while ((index < data.length ? 29 : 5) == 29) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.transform(block, key, false);
            // The block read at index starts at index*2 in result, so index 0 writes chars 0–3 and
            // index 2 writes chars 4–7.
            int offset = index << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
            index += 2;
            try {
                int counterStep = flowState + 17;
                flowCounter = counterStep % 128;
                int parity = counterStep % 2;
            } catch (Exception ex) {
                throw ex;
            }
        }
        // Keeps only the first length chars, which drops padding from the last block. length must
        // not exceed the size of result.
        return new String(result, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
