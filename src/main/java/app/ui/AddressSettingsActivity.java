package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;
import com.brarador.vntaxi.utils.ParseViewer;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class AddressSettingsActivity extends BaseActivity4 {
   private AddressLoader loader;
   private AddressAdapter2 adapter;
   @FindViewer("address_home")
    protected TextView addressHome;
    @FindViewer("address_office")
    protected TextView addressOffice;
    @FindViewer("setting_address_rclv")
    protected RecyclerView rclAddress;

   private Place2 homeAddress;
   private Place2 officeAddress;
   private boolean pickMode = false;
   private boolean resultChanged = false;
   private static int[] keyInts = {};
   private static char decodeKey11 = '\u0006';
   private static char[] decodeTable = {};

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_taxi_settings_address);
      ParseViewer.getInstance().bind(this);
      Intent intent = this.getIntent();
      String keySource = getResources().getString(R.string.vt_khong_co_chuyen_di_phu_hop).substring(6,7);
      this.pickMode = intent.getBooleanExtra(decryptString(new int[0],keySource.codePointAt((0)) - 80).intern(), false);
      String logKeySource = getResources().getString(R.string.vmb20_label_contact).substring(0,2);
      TextHelper.verifyNotNull((new StringBuilder()).append(decryptString(new int[0],logKeySource.codePointAt((1)) + 10).intern()).append(this.pickMode).toString());
      if(this.pickMode != false) {
         this.setTitle(R.string.select_address_title);
      } else {
         this.setTitle(R.string.setting_address);
      }

      UiActions.hideView(this.leftButton);
      this.setRightButton(R.drawable.ic_taxi_close, view -> onBackPressed());
      this.rclAddress.setLayoutManager(new LinearLayoutManager(this));
      this.adapter = new AddressAdapter2(this, new ArrayList<>(), place -> {
         if(place != null) {
            TextHelper.verifyNotNull((new StringBuilder())
                          .append(decryptText((byte) (getResources().getString(R.string.done).substring(1, 3).length() + 117),
                                  new char[0], getPackageName().codePointAt(18) - 22).intern())
                          .append(place.name)
                          .append(decryptText((byte) (getResources().getString(R.string.vmb20_gia_re_nhat).substring(6, 7)
                                  .codePointAt(0) - 13), new char[0], getPackageName().codePointAt(18) - 49).intern())
                          .append(place.vnpayId)
                          .toString());
         }

         if(AddressSettingsActivity.this.pickMode) {
            Intent piece = new Intent();
            if(place != null) {
               piece.putExtra(decryptString(new int[0],getPackageName().length() - 2).intern(), (place == null?this.gson.toJson(JsonNull.INSTANCE):this.gson.toJson(place, place.getClass())));
            }

            piece.putExtra(decryptString(new int[0],getPackageName().length() - 16).intern(), decryptString(new int[0],getPackageName().codePointAt((0)) - 93).intern());
            AddressSettingsActivity.this.setResult(-1, piece);
             AddressSettingsActivity.this.finish();
         } else {
            AddressSettingsActivity.this.openAddressEditor(2, place);
         }

      }, () -> {
         TextHelper.verifyNotNull(decryptString(new int[0],getPackageName().codePointAt((7)) - 60).intern());
         this.startPicker(2);
      });
      this.rclAddress.setAdapter(this.adapter);
      this.refreshAddresses();
      this.runOnUiThread(new ShowLoadingRunnable(this));
      // Drop any previous loader before starting a new one.
      if(this.loader != null) {
         this.loader.cancel();
         this.loader.callback = null;
         this.loader.data = null;
         this.loader.activity = null;
         this.loader = null;
      }

      (this.loader = new AddressLoader(this, new HostActivity(this))).execute(new RatingRequest());
   }

   final void refreshAddresses() {
      this.homeAddress = PlaceStore.getInstance().getSelected();
      if(this.homeAddress != null) {
         this.addressHome.setText(this.homeAddress.address);
      } else {
         this.addressHome.setText(R.string.choose_address);
      }

      this.officeAddress = PlaceStore.getInstance().getDefault();
      if(this.officeAddress != null) {
         this.addressOffice.setText(this.officeAddress.address);
      } else {
         this.addressOffice.setText(R.string.choose_address);
      }

      List<Place2> favorites = PlaceStore.getInstance().getFavorites();
      // A trailing null entry stands for the "add address" row.
      favorites.add(null);
      AddressAdapter2 addressAdapter = this.adapter;
      addressAdapter.addresses = favorites;
      addressAdapter.notifyDataSetChanged();
   }

   @Tap({"home_address_layout"})
   protected void TapHome() {
      if(this.pickMode) {
         Intent result = new Intent();
         if(this.homeAddress != null) {
            String extraKey = decryptString(new int[0],getPackageName().length() - 2).intern();
            Gson json = this.gson;
            String value;
            if(this.homeAddress != null) {
               value = json.toJson(this.homeAddress, this.homeAddress.getClass());
            }
            else {
                value = json.toJson(JsonNull.INSTANCE);
            }

            result.putExtra(extraKey, value);
         }

         this.setResult(-1, result);
         this.finish();
      } else if(this.homeAddress != null) {
         this.openAddressEditor(0, this.homeAddress);
      } else {
         this.startPicker(0);
      }

   }

   @Tap({"office_address_layout"})
   protected void TapOffice() {
      if(this.pickMode) {
         Intent result = new Intent();
         if(this.officeAddress != null) {
            String extraKey = decryptString(new int[0],getResources().getString(R.string.label_DichVuThe).substring(4,5).codePointAt((0)) - 14).intern();
            Gson json = this.gson;
            String value;
            if(this.officeAddress == null) {
               value = json.toJson(JsonNull.INSTANCE);
            } else {
                value = json.toJson(this.officeAddress, this.officeAddress.getClass());
            }

            result.putExtra(extraKey, value);
         }

         this.setResult(-1, result);
         this.finish();
      } else if(this.officeAddress != null) {
         this.openAddressEditor(1, this.officeAddress);
      } else {
         this.startPicker(1);
      }

   }

   private void startPicker(int program) {
      this.startActivityForResult((new Intent(this, AddressSearchActivity.class)).putExtra(decryptText((byte) (getPackageName().codePointAt(4) - 45), new char[0], getResources().getString(R.string.taixe_dendon_2).substring(2,3).codePointAt((0)) - 101).intern(), program).putExtra(decryptString(new int[0],getPackageName().length() - 1).intern(), 1), 1033);
   }

   private void openAddressEditor(int provider, Place2 address) {
      String remoteId = address != null?address.vnpayId:"";

      Intent editorIntent = (new Intent(this, AddressDetailActivity.class)).putExtra(decryptText((byte) (getPackageName().length() + 53), new char[0], getResources().getString(R.string.bh_du_lieu_phong_khong_hop_le).substring(7,8).codePointAt((0)) - 28).intern(), provider).putExtra(decryptString(new int[0],getResources().getString(R.string.vxr_full_name).substring(5,6).length() + 18).intern(), 2).putExtra(decryptText((byte) (getResources().getString(R.string.vmb20_pls_select_at_least_product).substring(13,14).codePointAt(0) + 20), new char[0], getPackageName().codePointAt((15)) - 81).intern(), remoteId);
      Gson json = this.gson;
      String extraKeySource = getResources().getString(R.string.notice_null_location).substring(12,13);
      String extraKey = decryptString(new int[0],extraKeySource.codePointAt((0)) - 14).intern();

      editorIntent = editorIntent.putExtra(extraKey, (address == null?json.toJson(JsonNull.INSTANCE):json.toJson(address, address.getClass())));
      this.startActivityForResult(editorIntent, 1033);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if(requestCode != 1033) {
         return;
      }

      if(resultCode == -1) {
         this.resultChanged = true;
         this.refreshAddresses();
      }

   }

   @Override
   public final void registerActivity() {
   }

   @Override
   public void onBackPressed() {

      int shift = getResources().getString(R.string.apdung)
              .substring(1,2).length() + 38;
      String packageName = getPackageName();
      this.setResult(-1, (new Intent()).putExtra(decryptText((byte)shift,new char[0],packageName.codePointAt((18)) - 37).intern(), this.resultChanged));
      super.onBackPressed();
   }

   // Decrypts the packed string data in blocks of four characters.
   private static String decryptString(int[] keys, int count) {
      char[] charKeys = new char[4];
      char[] result = new char[keys.length * 2];
      int[] tmpkeyInts = (int[])keyInts.clone();

      for(int i = 0; i < keys.length; i += 2) {
         charKeys[0] = (char)(keys[i] >> 16);
         charKeys[1] = (char)keys[i];
         charKeys[2] = (char)(keys[i + 1] >> 16);
         charKeys[3] = (char)keys[i + 1];
         BlockCipher.process(charKeys, tmpkeyInts, false);
         result[i * 2] = charKeys[0];
         result[i * 2 + 1] = charKeys[1];
         result[i * 2 + 2] = charKeys[2];
         result[i * 2 + 3] = charKeys[3];
      }

       return new String(result, 0, count);
   }

   // Decodes character pairs against the substitution grid; equal pairs and an odd last character are only shifted.
   private static String decryptText(byte shift, char[] output, int rawLength) {
       char[] table = decodeTable;
       char key = decodeKey11;
       char[] decoded = new char[rawLength];
       if(rawLength % 2 != 0) {
           rawLength--;
           decoded[rawLength] = (char)(output[rawLength] - shift);
       }

       if(rawLength > 1) {
           for(int index = 0; index < rawLength; index += 2) {
               char first = output[index];
               char second = output[index + 1];
               if(first == second) {
                   decoded[index] = (char)(first - shift);
                   decoded[index + 1] = (char)(second - shift);
               } else {
                   int firstRow = CharCipher.rowOf(first, key);
                   int firstColumn = CharCipher.columnOf(first, key);
                   int secondRow = CharCipher.rowOf(second, key);
                   int secondColumn = CharCipher.columnOf(second, key);
                   if(firstColumn != secondColumn) {
                       if(firstRow == secondRow) {
                           int nextFirstColumn = CharCipher.next(firstColumn, key);
                           int nextSecondColumn = CharCipher.next(secondColumn, key);
                           decoded[index] = table[CharCipher.cellIndex(firstRow, nextFirstColumn, key)];
                           decoded[index + 1] = table[CharCipher.cellIndex(secondRow, nextSecondColumn, key)];
                       } else {
                           decoded[index] = table[CharCipher.cellIndex(firstRow, secondColumn, key)];
                           decoded[index + 1] = table[CharCipher.cellIndex(secondRow, firstColumn, key)];
                       }
                   } else {
                       int nextFirstRow = CharCipher.next(firstRow, key);
                       int nextSecondRow = CharCipher.next(secondRow, key);
                       decoded[index] = table[CharCipher.cellIndex(nextFirstRow, firstColumn, key)];
                       decoded[index + 1] = table[CharCipher.cellIndex(nextSecondRow, secondColumn, key)];
                   }
               }
           }
       }

       return new String(decoded);
   }
}
