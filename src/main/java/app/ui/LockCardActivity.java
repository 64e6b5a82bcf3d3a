/*
 * Handles the lock-card screen, which shows a list of cards and their results. onCreate builds the
 * view model on the CardRepository singleton, sets up the RecyclerView, and registers a
 * LockCardListObserver to fill the list. When an error response carries status 9012, its payload
 * is parsed as a card list and passed to the repository callback on the UI thread. After the
 * block-reason screen returns successfully, the card that the click listener stored in
 * viewModel.selectedCard is deactivated through the repository.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CardListEntity;
import com.brarador.agribank3g.entity.PanMaskEntity;
import com.brarador.agribank3g.entity.Serializable.PanMaskDeserializer;

import java.io.StringReader;

import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

public class LockCardActivity extends MainActivity2 {
    CardQueryViewModel viewModel;
    RecyclerView recyclerView;

    @Override
    public final void onErrorResponse(int statusCode, BaseEntity enty) {
        super.onErrorResponse(statusCode, enty);

        // The reader over enty.EncryptStr is built for every error response, but it is read only
        // in the 9012 branch below.
        JsonReader defInstance = new JsonReader(new StringReader(enty.EncryptStr));

        // Only status 9012 is treated as carrying a card list. Every other code is left to the
        // superclass handling above.
        if (statusCode == 9012) {
            // PanMaskDeserializer is registered so that every PanMaskEntity inside the card list
            // is parsed by that adapter instead of by Gson's reflection.
            GsonBuilder builder = new GsonBuilder().registerTypeAdapter(PanMaskEntity.class, new PanMaskDeserializer());
            builder.disableHtmlEscaping();
            CardListEntity cardList = (CardListEntity) builder.create().fromJson(defInstance, CardListEntity.class);

            // The callback is posted with runOnUiThread, so whatever it updates runs on the main
            // thread even if this response arrived on another thread.
            this.runOnUiThread(() -> {
                viewModel.repository.callback.onItems(cardList.listCardEntity);
            });
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lock_card_list);
        // The factory supplies the shared CardRepository, so the view model's repository is the
        // same instance that findCard and deactivateCard run on.
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(CardRepository.getInstance())).get(CardQueryViewModel.class);

        //Toolbar
        this.showSnackbar(getString(R.string.name_khoathe).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);//Listview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView = findViewById(R.id.recyclerViewLockCard);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        LockCardListObserver observer = new LockCardListObserver(this);
        // The observer is bound to this activity's lifecycle, so updates are delivered only while
        // the activity is active.
        viewModel.getCardQueries().observe(this, observer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This request code matches the one LockCardClickListener passes to
        // startActivityForResult. Other results are ignored.
        if (requestCode == ActionType.ActionKind.CallBack.getValue()) {
            if (resultCode == RESULT_OK) {
                // selectedCard is set by the click listener before it launches the reason screen,
                // so it names the card the user tapped.
                String panTemP = viewModel.selectedCard.getPan();
                viewModel.repository.deactivateCard(panTemP);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Shows a notice dialog with the given message and a close button
    static void showNoticeDialog(LockCardActivity activity, String message) {
        new EmptyDialog(activity, activity.getString(R.string.Lable_thongbao), message,
                activity.getString(R.string.Button_Dong));
    }
}
