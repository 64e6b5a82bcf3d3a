package app.ui;

import android.text.TextUtils;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class HostActivity implements ResultCallback4 {
   final AddressSettingsActivity settingsActivity;
   private static char[] cipherText = {};
   private static long cipherKey = 1593009994640223846L;

   HostActivity(AddressSettingsActivity loader) {
      this.settingsActivity = loader;
   }

   @Override
   public final void onSuccess(RequestType requestType, Object data) {
      AddressResponse response = (AddressResponse)data;
      Place2 home = null;
      Place2 office = null;
      List<Place2> places = new ArrayList<>();
      List<Place2> favorites = new ArrayList<>();
      Iterator<AddressEntry> iterator = response.places.iterator();

      while(iterator.hasNext()) {
         AddressEntry address = iterator.next();
         Place2 info = address.toPlaceInfo();
         switch(address.type) {
         case 0:
            home = info;
            continue;
         case 1:
            office = info;
            continue;
         case 2:
            places.add(info);
            continue;
         default:
            favorites.add(info);
         }
      }

      if(home == null) {
         PlaceStore.getInstance().getAt((0));
      } else {
         PlaceStore.getInstance().add(home);
      }

      if(office == null) {
         PlaceStore.getInstance().getAt((1));
      } else {
         PlaceStore.getInstance().remove(office);
      }

      if(AppUtils6.isNullOrEmpty(places)) {
         PlaceStore.getInstance().getAt((2));
      } else {
         PlaceStore.getInstance().replaceAll(places);
      }

      this.settingsActivity.refreshAddresses();
      this.settingsActivity.runOnUiThread(new HideLoadingRunnable(this.settingsActivity));
   }

   @Override
   public final boolean isActive() {
      boolean finishing = this.settingsActivity.isFinishing();
      return !finishing;
   }

   @Override
   public final void onError(RequestType requestType, Throwable err, String message) {
      TextHelper.ensureNotNull((new StringBuilder()).append(decryptChars(45, 0, '\u0000').intern()).append(message).toString());
      if(TextUtils.isEmpty(message)) {
         message = this.settingsActivity.getString(R.string.general_error_alert);
      }

      if(this.settingsActivity.alertDialog == null) {
         this.settingsActivity.alertDialog = new NoticeDialog4(this.settingsActivity);
      }

      NoticeDialog4 resetDialog = this.settingsActivity.alertDialog.reset();
      NoticeDialog4 dialog = resetDialog.setContent(message);
      dialog.setRightButton(dialog.getContext().getString(R.string.close), new DialogFinishListener(this, resetDialog));
      dialog.keepOpen = false;
      dialog.setCancelable(false);
      this.settingsActivity.runOnUiThread(new HideLoadingRunnable(this.settingsActivity));
   }

   private static String decryptChars(int length, int offset, char msb) {
      char[] res = new char[length];

      for(int i = 0; i < length; i++) {
         res[i] = (char)(int)(cipherText[offset + i] ^ i * cipherKey ^ msb);
      }

      String key = new String(res);
      return key;
   }
}
