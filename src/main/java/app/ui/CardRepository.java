package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CardEntity;
import com.brarador.agribank3g.entity.QueryCardEntity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Singleton holding the card list as LiveData, shared by the screens that
 * display or update cards.
 */
public final class CardRepository {

    private static CardRepository instance;

    public MutableLiveData<ArrayList<CardEntity>> cards;
    public MessageListener.ItemsListener<CardEntity> callback;

    private CardRepository() {
        callback = new MessageListener.ItemsListener<CardEntity>() {
            @Override
            public void onItems(ArrayList<CardEntity> items) {
                cards.setValue(items);
            }
        };
        cards = new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * Returns the singleton instance, creating it on first access.
     */
    public static CardRepository getInstance() {
        if (instance == null) {
            instance = new CardRepository();
            return instance;
        }
        return instance;
    }

    /**
     * Clears the singleton so a fresh initialization can occur.
     */
    public static void reset() {
        instance = null;
    }

    /**
     * Returns a read-only LiveData for the card list.
     * If no card list has been set yet, sends a request to load it.
     */
    public final LiveData<ArrayList<CardEntity>> getCards() {
        Object current = cards.getValue();
        if (current == null) {
            ((MainActivity2) SessionManager.currentActivity).sendRequest(RequestBuilder.buildStatusRequest());
        }
        return cards;
    }

    /**
     * Looks up a card by its masked PAN number (panMask field).
     */
    public final CardEntity findCard(QueryCardEntity cardInfo) {
        CardEntity match = null;
        Object value = cards.getValue();
        ArrayList<CardEntity> current = (ArrayList) value;
        if (current != null && current.size() > 0) {
            Iterator<CardEntity> iterator = current.iterator();
            while (iterator.hasNext()) {
                CardEntity candidate = iterator.next();
                if (candidate.getPanMask().equals(cardInfo.getNumberCard())) {
                    match = candidate;
                    break;
                }
            }
        }
        return match;
    }

    /**
     * Marks the card with the given PAN as inactive and notifies observers.
     */
    public final void deactivateCard(String pan) {
        Object value = cards.getValue();
        ArrayList<CardEntity> current = (ArrayList) value;
        Iterator<CardEntity> iterator = current.iterator();
        loop: while (true) {
            if (iterator.hasNext()) {
                CardEntity candidate = iterator.next();
                if (!candidate.getPan().equals(pan)) {
                    // not a match, continue to next candidate
                } else {
                    // Update status fields and mark the card inactive
                    candidate.Status = decode(new char[]{}, 1).intern();
                    candidate.AcctStatus = decode(new char[]{}, 1).intern();
                    candidate.setCardStatus(false);
                    candidate.setCardStatusDispay(
                            SessionManager.currentActivity.getString(R.string.Lable_KhongHoatDong));
                    break;
                }
            } else {
                break;
            }
        }
        // Always notify observers
        cards.setValue(current);
    }

    /**
     * Marks the card with the given PAN as registered for e-commerce and
     * notifies observers.
     */
    public final void markEcommerceRegistered(String pan) {
        Object value = cards.getValue();
        ArrayList<CardEntity> current = (ArrayList) value;
        Iterator<CardEntity> iterator = current.iterator();
        while (true) {
            if (iterator.hasNext()) {
                CardEntity candidate = iterator.next();
                if (!candidate.getPan().equals(pan)) {
                    continue;
                }
                candidate.setEcommerceStatus(true);
                candidate.setEcommerceStatusDispay(
                        SessionManager.currentActivity.getString(R.string.Lable_DaDangKy));
            }
            // Always notify observers
            cards.setValue(current);
            return;
        }
    }

    /**
     * Appends a new card type description to the list if that card brand
     * is not already represented.
     */
    public static ArrayList<QueryCardEntity> addCardType(ArrayList<QueryCardEntity> list, ActionType.CardBrand cardBrand) {
        QueryCardEntity entity = new QueryCardEntity();
        if (list.size() == 0) {
            entity.setImageCard(cardBrand.getDrawableId());
            entity.setNameCard(cardBrand.toString());
            entity.setTypeInterCard(cardBrand);
            entity.setType(0);
            list.add(entity);
            return list;
        }
        boolean isNewType = true;
        Iterator<QueryCardEntity> it = list.iterator();
        while (it.hasNext()) {
            QueryCardEntity card = it.next();
            if (card.getTypeInterCard().equals(cardBrand)) {
                isNewType = false;
            }
        }
        if (isNewType) {
            entity.setImageCard(cardBrand.getDrawableId());
            entity.setNameCard(cardBrand.toString());
            entity.setTypeInterCard(cardBrand);
            entity.setType(0);
            list.add(entity);
        }
        return list;
    }

    private static String decode(char[] encoded, int length) {
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        for (int index = 0; index < encoded.length; index += 2) {
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            CipherUtil.decipher(pair, keyB, keyA, keyD, keyC);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }
        return new String(decoded, 0, length);
    }

    private static char keyA = '\u19d6';
    private static char keyB = '\u4631';
    private static char keyC = '\uf9c5';
    private static char keyD = '\u984c';
    /**
     * Comparator that sorts cards by the value of their TypeInterCard.
     */
    public static final class CardTypeComparator implements Comparator {
        public CardTypeComparator() {
        }

        public CardTypeComparator(byte marker) {
            this();
        }

        @Override
        public final int compare(Object o1, Object o2) {
            CardEntity card1 = (CardEntity) o1;
            CardEntity card2 = (CardEntity) o2;
            if (card1.getTypeInterCard().getValue() < card2.getTypeInterCard().getValue()) {
                return -1;
            }
            return card1.getTypeInterCard().getValue() <= card2.getTypeInterCard().getValue() ? 0 : 1;
        }
    }
}
