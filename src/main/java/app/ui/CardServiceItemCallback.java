/*
 * Handles a tap on one of a card's service entries, reading the selected card from the owning
 * CardDetailActivity each time. For an active card, the 3D Secure entry opens TransferActivity
 * with the card's details and the Internet service entry sends a check request. For an inactive
 * card, either entry shows a notice instead, and other entries change nothing on screen.
 */
package app.ui;

import android.content.Intent;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.KeyValueTypeEntity;

final class CardServiceItemCallback implements ItemCallback {
    /**
     * Key chars for PairCipher.decrypt in decode, passed in the order beta, alpha, delta, gamma.
     */
    private static char keyAlpha = '\u17e9';
    private static char keyBeta = '\u97b6';
    private static char keyGamma = '\uf25f';
    private static char keyDelta = '\u914b';
    private static int flowCounter;
    private static int flowState = 1;
    private CardDetailActivity owner;

    CardServiceItemCallback(CardDetailActivity activity) {
        owner = activity;
    }

    /**
     * Khi click vào một dịch vụ
     */
    @Override
    public final void accept(int position, Object item) {

        // Được gọi khi người dùng chọn một dịch vụ

        KeyValueTypeEntity entity = (KeyValueTypeEntity) item;
        // Mục khác Dịch vụ 3D Secure
        if ((!entity.code.equals(owner.getString(R.string.lable_DichVu3DSecure)) ? 'W' : 29) == 'W') {
            // Xử lý khi chọn mục Dịch vụ Internet
            if ((entity.code.equals(owner.getString(R.string.lable_DichVuInternet)) ? 'P' : 11) == 'P') {
                int step = flowCounter + 23;
                flowState = step % 128;
                int parity = step % 2;

                // The ternary yields 'O' only when isCardStatus() is true, so only an active card
                // reaches the request.
                if ((!CardDetailActivity.getCardData(owner).selectedCard.isCardStatus() ? '7' : 'O') == 'O') {
                    // The request is built from the card's PAN, its MBR and the session's soft OTP
                    // PIN, and the return skips the rest of the handler.
                    owner.sendRequest(RequestBuilder.buildCheckRequest(CardDetailActivity.getCardData(owner).selectedCard.getPan(), CardDetailActivity.getCardData(owner).selectedCard.MBR, SessionManager.getSoftOtpPin()));
                    return;
                } else
                    CardDetailActivity.access$3800(owner, owner.getString(R.string.notice_successlockcard));
            }
            int step = flowCounter + 59;
            flowState = step % 128;
            int parity = step % 2;

        } else if (CardDetailActivity.getCardData(owner).selectedCard.isCardStatus()) {
            // Mo man hinh dang ky dich vu 3d
            Intent intent = new Intent(owner, TransferActivity.class);
            // Extra keys come from decode with the given length, and the values are read from the
            // selected card.
            intent.putExtra(decode(new char[]{}, 3).intern(), CardDetailActivity.getCardData(owner).selectedCard.getPan());
            intent.putExtra(decode(new char[]{}, 9).intern(), CardDetailActivity.getCardData(owner).selectedCard.getPanMask());
            intent.putExtra(decode(new char[]{}, 3).intern(), CardDetailActivity.getCardData(owner).selectedCard.MBR);
            intent.putExtra(decode(new char[]{}, 8).intern(), CardDetailActivity.getCardData(owner).selectedCard.NameOnCard);
            intent.putExtra(decode(new char[]{}, 10).intern(), CardDetailActivity.getCardData(owner).selectedCard.CardTypeName);

            // When the international card type's drawable id is 0, the issuer's image id is sent
            // instead.
            if ((CardDetailActivity.getCardData(owner).selectedCard.getTypeInterCard().getCardImagedrawableId() != 0 ? 'e' : 16) == 16) {
                intent.putExtra(decode(new char[]{}, 9).intern(), CardDetailActivity.getCardData(owner).selectedCard.getCardIssuer().getCardImagedrawableId());
            } else {
                int step = flowState + 99;
                flowCounter = step % 128;
                int parity = step % 2;
                intent.putExtra(decode(new char[]{}, 9).intern(), CardDetailActivity.getCardData(owner).selectedCard.getTypeInterCard().getCardImagedrawableId());
            }
            // Request code 102 tags the result that TransferActivity sends back to the owner.
            owner.startActivityForResult(intent, 102);
        }
        else {
            // An inactive card does not open the 3D Secure screen.
            CardDetailActivity.access$3900(owner, owner.getString(R.string.notice_successlockcard));
        }
    }

    // Giải mã chuỗi bị che giấu
    private static String decode(char[] data, int length) {
        // Decrypts data two chars at a time with PairCipher.decrypt and returns the first length
        // chars of result. data needs an even length, since each step also reads index + 1, and
        // length must not exceed data.length or the String constructor throws.
        int step = flowState + 79;
        flowCounter = step % 128;
        int parity = step % 2;
        char[] result = new char[data.length];
        char[] pair = new char[2];
        int index = 0;
        while ((index < data.length ? 26 : 93) == 26) {
            pair[0] = data[index];
            int next = index + 1;
            pair[1] = data[next];
            PairCipher.decrypt(pair, keyBeta, keyAlpha, keyDelta, keyGamma);
            result[index] = pair[0];
            result[next] = pair[1];
            index += 2;
            int current;
            try {
                current = flowCounter;
            } catch (Exception ex) {
                throw ex;
            }
            int advanced = current + 61;
            int wrapped = advanced % 128;
            try {
                flowState = wrapped;
                int loopParity = advanced % 2;
            } catch (Exception ex) {
                throw ex;
            }
        }
        return new String(result, 0, length);
    }
}
