/*
 * Shows the user's cards in a RecyclerView whose data comes from a CardQueryViewModel built on the
 * CardRepository singleton. onCreate wires the view model and subscribes a CardListObserver to its
 * card queries, and bindViews asks the server for the list through the current session activity. A
 * response with status 9012 is parsed from its EncryptStr with Gson and handed to the repository
 * callback on the UI thread. onActivityResult then reacts to the result codes of the card screens
 * opened from this list.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CardListEntity;
import com.brarador.agribank3g.entity.PanMaskEntity;
import com.brarador.agribank3g.entity.QueryCardEntity;
import com.brarador.agribank3g.entity.Serializable.PanMaskDeserializer;

import java.io.StringReader;
import java.util.ArrayList;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

public class CardListActivity extends MainActivity2 {

    /**
     * The observer keeps a reference to this activity so it can reach viewModel and itemsList,
     * which onCreate assigns before observing.
     */
    private Observer<ArrayList<QueryCardEntity>> cardsObserver = new CardListObserver(this);
    CardQueryViewModel viewModel;
    RecyclerView itemsList;
    private static boolean useXorDecoder = true;
private static int decodeOffset = 22;
private static boolean useReverseDecoder = true;
private static char[] decodeTable = {};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_avtive_card);
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(CardRepository.getInstance())).get(CardQueryViewModel.class);
        showSnackbar(getString(R.string.title_list_card).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        itemsList = (RecyclerView) findViewById(R.id.items);
        itemsList.setItemAnimator(new DefaultItemAnimator());
        // Subscribing last ensures itemsList exists before the observer's first onChanged can
        // attach an adapter to it.
        viewModel.getCardQueries().observe(this, cardsObserver);
    }

    @Override
    public final void bindViews() {
        CardRepository cardRepository = viewModel.repository;
        // The stored list is cleared first, so the check below normally finds null and each
        // bindViews call sends a fresh status request.
        cardRepository.cards.setValue(null);
        Object data = cardRepository.cards.getValue();
        Object cardsData = data;
        // No card list loaded yet: ask the server for it
        if (cardsData == null) {
            ((MainActivity2) SessionManager.currentActivity).sendRequest(RequestBuilder.buildStatusRequest());
        }
    }

    @Override
    public final void onErrorResponse(int statusCode, BaseEntity responseEntity)
    {
        super.onErrorResponse(statusCode, responseEntity);
        // EncryptStr is read as JSON text; the reader is only consumed in the 9012 branch.
        final JsonReader jsonParser = new JsonReader(new StringReader(responseEntity.EncryptStr));
        // Only status 9012 carries the card list; other codes get just the base handling above.
        if (statusCode == 9012) {
            GsonBuilder jsonBuilder = new GsonBuilder().registerTypeAdapter(PanMaskEntity.class, new PanMaskDeserializer());
            jsonBuilder.disableHtmlEscaping();
            final CardListEntity cardListEntity = (CardListEntity) jsonBuilder.create().fromJson(jsonParser, CardListEntity.class);
            // Parsing runs on the calling thread, but the repository callback is invoked on the UI
            // thread.
            this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    viewModel.repository.callback.onItems(cardListEntity.listCardEntity);
                } } );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results from the card screens started with request code 25456 by
        // CardSelectionListener are handled.
        if (25456 != requestCode) {
            return;
        }
        // 1134 closes the list, 1135 adds an extra to this activity's launch intent, and -1
        // (RESULT_OK) is passed on to the caller before closing.
        if (1134 == resultCode) {
            this.finish();
        } else if (1135 == resultCode) {
            // The key and value are built by decodeString; the extra is added only when absent, so
            // an existing value is kept.
            if (getIntent() != null && !getIntent().hasExtra(decodeString(getResources().getString(R.string.bh_tien_nghi).substring(3, 4).codePointAt(0) + 17, null, null, new byte[0]).intern())) {
                getIntent().putExtra(decodeString(getResources().getString(R.string.error_same_phone_required).substring(15, 17).length() + 125, null, null, new byte[0]).intern(), decodeString(getPackageName().codePointAt(7) + 30, null, null, new byte[0]).intern());
            }
        } else if (-1 == resultCode) {
            setResult(-1);
            this.finish();
        }
    }
    // Decodes an obfuscated string by reversed lookup in the decode table
    private static String decodeString(int offset, char[] chars, int[] codes, byte[] bytes) {
        // Which input array is read depends on the static flags: with useXorDecoder set, only
        // bytes is used, so chars and codes may be null. Output character i uses input element
        // length-1-i, so the input is read in reverse; that element plus offset indexes
        // decodeTable, and decodeOffset is subtracted from the entry.
        char[] table = decodeTable; int shift = decodeOffset; boolean xorMode = useXorDecoder; if (xorMode) { char[] result = new char[bytes.length]; for (int i = 0; i < result.length; i++) {
            result[i] = (char) (table[bytes[result.length - 1 - i] + offset] - shift);
        } return new String(result); } boolean reverseMode = useReverseDecoder; if (reverseMode) { char[] result = new char[chars.length]; for (int i = 0; i < result.length; i++) {
            result[i] = (char) (table[chars[result.length - 1 - i] - offset] - shift);
        } return new String(result); } char[] result = new char[codes.length]; for (int i = 0; i < result.length; i++) {
            result[i] = (char) (table[codes[result.length - 1 - i] - offset] - shift);
        } return new String(result);
    }
}
