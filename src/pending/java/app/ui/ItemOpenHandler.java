package app.ui;

import android.content.Context;

import com.brarador.seslib.networks.entities.response.SuggestItem;

import app.ui.aoE;
import app.ui.apT;
import app.ui.aqA;
import app.ui.aqw;

/**
 * Открывает DetailActivity для выбранного элемента.
 */
final class ItemOpenHandler extends aqA implements apT {
    private HighlightActivity owner;

    @Override
    public final Object invoke(Object obj) {
        SuggestItem suggestItem = (SuggestItem) obj;
        Context highlightActivity = this.owner;
        DetailActivity.Companion companion = DetailActivity.Companion;
        Context context = this.owner;
        AppSettings.Companion settingsCompanion = AppSettings.Companion;
        if (AppSettings.getInstance() == null) {
            AppSettings.setInstance(new AppSettings());
        }
        AppSettings instance = AppSettings.getInstance();
        if (instance == null) {
            aqw.c();
        }
        String query = instance.query;
        if (query == null) {
            aqw.c();
        }
        highlightActivity.startActivity(DetailActivity.Companion.newIntent(context, query, suggestItem != null ? suggestItem.getMerchantId() : null, suggestItem != null ? suggestItem.getLocation() : null));
        HighlightActivity activity = this.owner;
        String merchantId = suggestItem != null ? suggestItem.getMerchantId() : null;
        if (merchantId == null) {
            aqw.c();
        }
        if (HighlightActivity.isValueChanged(activity, merchantId)) {
            new LicenseManager();
            BaseActivity baseActivity = (BaseActivity) this.owner;
            if (suggestItem == null) {
                aqw.c();
            }
            LicenseManager.saveSuggestion(baseActivity, suggestItem);
        }
        return aoE.d;
    }

    ItemOpenHandler(HighlightActivity highlightActivity) {
        super(1);
        this.owner = highlightActivity;
    }
}
