/*
 * Shows the user's cards for querying. onCreate obtains a CardQueryViewModel backed by the
 * CardRepository singleton, sets up a vertical RecyclerView and observes the view model's card
 * queries with QueryCardObserver. bindViews clears the repository's cards and sends a status
 * request through the current session activity. The reply for request code 9012 arrives in
 * onErrorResponse, is parsed into a CardListEntity and is handed to the repository callback on the
 * UI thread.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CardListEntity;
import com.brarador.agribank3g.entity.PanMaskEntity;
import com.brarador.agribank3g.entity.QueryCardEntity;
import com.brarador.agribank3g.entity.Serializable.PanMaskDeserializer;

import java.io.StringReader;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

public class QueryCardActivity extends MainActivity2 {

    /**
     * Lưu trữ model
     */
    CardQueryViewModel viewModel;

    /**
     * Listview danh sach
     */
    RecyclerView recyclerView;

    /**
     * Theo dõi danh sách thẻ
     */
    private Observer<ArrayList<QueryCardEntity>> listObserver = new QueryCardObserver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_card);
        // The factory supplies the repository, and ViewModelProviders keeps the same view model
        // for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(CardRepository.getInstance())).get(CardQueryViewModel.class);
        showSnackbar(getString(R.string.label_TruyVanThe).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);

        // RecycleView
        final LinearLayoutManager llm;

        llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        recyclerView = findViewById(R.id.recyclerViewQueryCard);

        recyclerView.setLayoutManager(llm);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // observe ties delivery to this activity's lifecycle, so listObserver receives list
        // changes only while the activity is active.
        viewModel.getCardQueries().observe(this, listObserver);
    }

    @Override
    public final void bindViews() {
        // Tải danh sách thẻ

        CardRepository repository = this.viewModel.repository;
        // Clearing cards before the check forces a new status request instead of reusing a list
        // held from earlier.
        repository.cards.setValue(null);
        if (repository.cards.getValue() == null) {
            ((MainActivity2) SessionManager.currentActivity).sendRequest(RequestBuilder.buildStatusRequest());
        }
    }

    @Override
    public final void onErrorResponse(int requestCode, BaseEntity responseEntity) {
        super.onErrorResponse(requestCode, responseEntity);
        // Lấy dữ liệu
        final JsonReader jsonReader;
        // The response JSON is read from EncryptStr. The reader is built before the switch, so it
        // is created for every request code.
        jsonReader = new JsonReader(new StringReader(responseEntity.EncryptStr));
        final CardListEntity cardList;

        switch (requestCode) {
            case 9012:
                // Bat buoc phai chuyen doi kieu JSon MA TRAN THE

                GsonBuilder builder = new GsonBuilder().registerTypeAdapter(PanMaskEntity.class, new PanMaskDeserializer());
                builder.disableHtmlEscaping();
                Gson gson = builder.create();

                // cardList is final so that the Runnable below can capture it.
                cardList = gson.fromJson(jsonReader, CardListEntity.class);

                // Delivers the list on the UI thread, because the callback may update views or
                // observers that are tied to the main thread.
                this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // Dữ liệu được tải lại

                        viewModel.repository.callback.onItems(cardList.listCardEntity);
                    }
                });

                break;
            // Other request codes get only the base class handling from super.onErrorResponse.
            default:
                // Khong xu ly tiep
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sau khi người dùng xử lý giao dịch
        super.onActivityResult(requestCode, resultCode, data);
        ActionType.ActionKind.CallBack.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
