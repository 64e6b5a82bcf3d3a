/*
 * Exposes the user's cards as display rows for a card-lookup screen. getCardQueries wires a
 * switchMap onto the repository's card stream once. On each emission it rebuilds a sorted list of
 * QueryCardEntity rows from the repository's current cards, choosing credit-specific or
 * account-specific labels and amounts by each card's brand type. The other public fields hold the
 * selected card, the adapters and rows for the screen to share.
 */
package app.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.brarador.agribank3g.entity.CardEntity;
import com.brarador.agribank3g.entity.QueryCardEntity;

import java.util.ArrayList;
import java.util.Collections;

public  class CardQueryViewModel extends ViewModel {
    public CardEntity selectedCard;
    public CardQueryAdapter cardQueryAdapter;
    public CardListAdapter cardListAdapter;
    public LockCardAdapter lockCardAdapter;
    public ArrayList<QueryCardEntity> queryCards;
    public CardRepository repository;
    private LiveData<ArrayList<QueryCardEntity>> cardQueries;

    public CardQueryViewModel(CardRepository repository) {
        this.repository = repository;

    }


    /**
     * The LiveData is built on first call and cached, so every caller observes the same instance;
     * the mapping runs only while that LiveData has an active observer.
     */
    public final LiveData<ArrayList<QueryCardEntity>> getCardQueries() {
        if (cardQueries == null) {
            cardQueries = new MutableLiveData<>();
            cardQueries = Transformations.switchMap(repository.getCards(), new Function() {
                // The emitted value is ignored and the list is re-read from repository.cards, so
                // the rows reflect whatever that LiveData holds at this moment.
                @Override
                public final Object apply(Object input) {
                    // Get the repository
                    CardRepository repository = CardQueryViewModel.this.repository;

                    // Create a MutableLiveData to hold the QueryCardEntities
                    MutableLiveData<Object> queryCardsLiveData = new MutableLiveData<>();

                    // Get the LiveData that contains all cards from the repository
                    LiveData<ArrayList<CardEntity>> cardsLiveData = repository.cards;

                    // When repository.cards is null the returned LiveData never gets a value, so
                    // observers receive nothing for this emission; a null or empty list instead
                    // publishes an empty row list.
                    if (cardsLiveData != null) {
                        // Get the list of cards from the LiveData
                        ArrayList<CardEntity> cardList = cardsLiveData.getValue();

                        // Create a list to hold the QueryCardEntities
                        ArrayList<QueryCardEntity> queryCards = new ArrayList<>();

                        if (cardList != null && !cardList.isEmpty()) {
                            // Sort the cardList using the CardTypeComparator
                            Collections.sort(cardList, new CardRepository.CardTypeComparator());

                            // The sort above is in place, so it also reorders the repository's own
                            // list, and rows follow CardTypeComparator order.
                            for (CardEntity card : cardList) {
                                // Whatever list addCardType returns replaces queryCards, and this
                                // card's row is appended to that list.
                                queryCards = CardRepository.addCardType(queryCards, card.getTypeInterCard());

                                // A card counts as credit when its type is TinDungQuocTe or
                                // TinDungNoiDia: it gets the lable_HanMucTinDung and dunohientai
                                // labels with Overdraft and the current-debt display, while other
                                // cards get sodusudung and sotaikhoan1 with Avail and Account. A
                                // true cardStatus picks icon_online, otherwise icon_offline, and a
                                // null issuer yields a null name and drawable id 0.
                                QueryCardEntity cardQuery = new QueryCardEntity(
                                        card.getTypeInterCard(),
                                        card.getPanMask(),
                                        card.getCardStatusDispay(),
                                        card.isCardStatus() ? com.brarador.Agribank3g.R.drawable.icon_online : com.brarador.Agribank3g.R.drawable.icon_offline,
                                        SessionManager.currentActivity.getString(com.brarador.Agribank3g.R.string.lable_LoaiThe),
                                        card.getCardIssuer() != null ? card.getCardIssuer().toString() : null,  // Handle null value
                                        card.getCardIssuer() != null ? card.getCardIssuer().getDrawableId() : 0,  // Handle null value (default to 0)
                                        card.getTypeInterCard() == ActionType.CardBrand.TinDungQuocTe || card.getTypeInterCard() == ActionType.CardBrand.TinDungNoiDia ? SessionManager.currentActivity.getString(com.brarador.Agribank3g.R.string.lable_HanMucTinDung) : SessionManager.currentActivity.getString(com.brarador.Agribank3g.R.string.sodusudung),
                                        card.getTypeInterCard() == ActionType.CardBrand.TinDungQuocTe || card.getTypeInterCard() == ActionType.CardBrand.TinDungNoiDia ? card.Overdraft : card.Avail,
                                        1,
                                        card.getCardStatusDispay(),
                                        card.isCardStatus(),
                                        card.getTypeInterCard() == ActionType.CardBrand.TinDungQuocTe || card.getTypeInterCard() == ActionType.CardBrand.TinDungNoiDia ? card.getDuNoHienTaiTheTinDungDispay() : card.Account,
                                        card.getTypeInterCard() == ActionType.CardBrand.TinDungQuocTe || card.getTypeInterCard() == ActionType.CardBrand.TinDungNoiDia ? SessionManager.currentActivity.getString(com.brarador.Agribank3g.R.string.dunohientai) : SessionManager.currentActivity.getString(com.brarador.Agribank3g.R.string.sotaikhoan1),
                                        card.ExpDate,
                                        card.Account,
                                        card.PAN
                                );

                                queryCards.add(cardQuery);
                            }
                        }

                        // Publish the queryCards to the MutableLiveData
                        queryCardsLiveData.setValue(queryCards);
                    }

                    // A fresh LiveData is returned on each emission so that switchMap drops the
                    // previous source and observes this one.
                    return queryCardsLiveData;
                }
            });
        }
        return cardQueries;
    }

}
