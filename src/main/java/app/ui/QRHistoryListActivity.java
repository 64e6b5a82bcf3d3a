/*
 * Lists saved QR payment history records. onCreate injects the views and reads a JSON string from
 * SecurePrefs under a key from StringResources.buildLabel. It parses that string into
 * QRHistoryEntity objects with the shared Gson instance, then either binds a HistoryAdapter or
 * shows the not-found view.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.qr.QRHistoryEntity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class QRHistoryListActivity extends MainActivity2 {

    @FieldValue(R.id.items)
    protected RecyclerView items;

    @FieldValue(R.id.not_found_view)
    protected View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_home);
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);

        showSnackbar(getString(R.string.qrpay_history));
        // Computed once and used for both the contains check and the read, so both use the same
        // key.
        final String historyRef = StringResources.buildLabel();

        final AppUtils appUtils = AppUtils.getInstance();
        // Creates the preferences store once with the application context and keeps it on
        // AppUtils.
        if (appUtils.preferences == null) {
            appUtils.preferences = new SecurePrefs(SessionManager.appContext);
        }
        final SecurePrefs prefs = appUtils.preferences;
        // When the key is absent, only the empty view is made visible; the list's visibility is
        // left as it is.
        if (!prefs.contains(historyRef)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            final String historyJson = prefs.getString(historyRef, null);
            final AppUtils jsonHolder = AppUtils.getInstance();
            if (jsonHolder.store == null) {
                jsonHolder.store = new GsonBuilder().create();
            }
            final Gson parser = jsonHolder.store;
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // QRHistoryEntity objects rather than plain maps.
            final Type type = new TypeToken<List<QRHistoryEntity>>() { }.getType();
            final List<QRHistoryEntity> entities = (List<QRHistoryEntity>) (historyJson != null ? parser.fromJson(new StringReader(historyJson), type) : null);

            // A null or empty parsed list shows the empty view and hides the list.
            if (entities == null || entities.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                items.setVisibility(View.GONE);
            } else {
                final HistoryAdapter itemsAdapter = new HistoryAdapter(this, entities);
                items.setAdapter(itemsAdapter);
            }
        }
    }
}
