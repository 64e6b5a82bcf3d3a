/*
 * Holds the card repository passed to the constructor, plus public slots for card LiveData, a
 * filtered view and a plain list; CardCreditFilter reads the repository from here.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.brarador.agribank3g.entity.CardEntity;

import java.util.ArrayList;

public class CardViewModel extends ViewModel {
    public CardRepository repository;


    public LiveData<ArrayList<CardEntity>> cardsLiveData;
    public LiveData<ArrayList<CardEntity>> filteredCards;
    public ArrayList<CardEntity> cardList;

    public CardViewModel(CardRepository repository) {
        this.repository = repository;

    }



}
