/*
 * Takes the raw body of the gold price request, parses it into a GiaVangEntity with the activity's
 * Gson instance, and passes the result to GoldPriceCallback2 on the UI thread.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.TableLayout;

import com.brarador.agribank3g.entity.utility.GiaVangEntity;
import com.google.gson.GsonBuilder;

final class GoldPriceCallback implements ApiClient3.ApiCallback {
   final GoldPriceActivity activity;
   final LayoutInflater inflater;
   final TableLayout layout;

   GoldPriceCallback(GoldPriceActivity activity, LayoutInflater inflater, TableLayout layout) {
      this.activity = activity;
      this.inflater = inflater;
      this.layout = layout;
   }

   @Override
   public final void onResponse(String body) {
      BaseActivity6 base = this.activity;
      // The Gson instance is built once, with HTML escaping off, and stored on the activity so
      // later parses reuse it.
      if (base.configModel == null) {
         GsonBuilder builder = new GsonBuilder();
         builder.disableHtmlEscaping();
         base.configModel = builder.create();
      }

      GiaVangEntity g = base.configModel.fromJson(body, GiaVangEntity.class);
      // Posting the work keeps any view changes on the UI thread.
      this.activity.runOnUiThread(new GoldPriceCallback2(this, g));
   }
}
