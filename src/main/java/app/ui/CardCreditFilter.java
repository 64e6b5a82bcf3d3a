package app.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brarador.agribank3g.entity.CardEntity;

import java.util.ArrayList;
import java.util.Collections;

// Builds the list of credit cards from the repository's current cards
public final class CardCreditFilter implements Function {
    private CardViewModel viewModel;

    public CardCreditFilter(CardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        CardRepository repository = viewModel.repository;

        // Create a MutableLiveData to hold the filtered credit cards
        MutableLiveData<Object> filteredCreditCardsLiveData = new MutableLiveData<>();

        // Get the LiveData that contains all cards from the repository
        LiveData<ArrayList<CardEntity>> cardsLiveData = repository.cards;

        if (cardsLiveData != null) {
            // Get the list of cards from the LiveData
            ArrayList<CardEntity> cards = cardsLiveData.getValue();

            // Create a filtered list to hold only credit cards
            ArrayList<CardEntity> filteredCreditCards = new ArrayList<>();

            if (cards != null && !cards.isEmpty()) {
                // Sort the list using the custom Comparator
                Collections.sort(cards, new CardRepository.CardTypeComparator());


                for (CardEntity card : cards) {
                    // Check if the card is a credit card based on TypeInterCard
                    if (card.getTypeInterCard() == ActionType.CardBrand.TinDungQuocTe || card.getTypeInterCard() == ActionType.CardBrand.TinDungNoiDia) {
                        filteredCreditCards.add(card);
                    }
                }
            }

            // Publish the filtered credit cards to the MutableLiveData
            filteredCreditCardsLiveData.setValue(filteredCreditCards);
        }

        return filteredCreditCardsLiveData;

    }
}
