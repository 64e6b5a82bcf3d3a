/*
 * Shows a booking's passengers in a RecyclerView so names and some birthdays can be edited before
 * moving on. onCreate reads two JSON intent extras with a shared Gson instance: one into the
 * passenger list and one into pnrResult. It then prepares each passenger and attaches a
 * PassengerAdapter wired to a DepartDateListener. That listener and BirthdayPickListener reach
 * back into the package-visible fields pnrResult, passengers and adapter, which makes these fields
 * state shared by the three classes. An OK result from a started activity is handed back to the
 * caller and closes this screen.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class RenamePassengerActivity extends TicketBaseActivity {

  // Tables and offsets used by decryptString
  private static short[] shortTable;
  /**
   * decryptString adds these values: charOffset to its first argument, tableBase to every table
   * index, and lengthOffset to its length argument.
   */
  private static int charOffset = 1015921574;
  private static byte[] byteTable = {};
  private static int tableBase = -1523855641;
  private static int lengthOffset = 15;

  private RecyclerView lvPassenger;
  private Button btnNext;
  VJPnrResult pnrResult;
  PassengerAdapter adapter;
  /**
   * Becomes null when the list extra exists but holds a null string, which the size check before
   * the adapter guards against.
   */
  List<VJPassenger> passengers;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.vj_rename_activity);
    lvPassenger = findViewById(R.id.rvCustomer);
    btnNext = findViewById(R.id.btnNext);
    LinearLayoutManager llm = new LinearLayoutManager(this);
    lvPassenger.setLayoutManager(llm);
    // Fixed size lets RecyclerView skip relayout of the list itself when a single row changes, as
    // BirthdayPickListener triggers.
    lvPassenger.setHasFixedSize(true);
    btnNext.setOnClickListener(new NextClickListener2(this));
    // Templates 07 and 11 get initToolbar(0), and every other template gets initToolbar(1).
    if(!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()) &&
            !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
      initToolbar(1);
    } else {
      initToolbar(0);
    }
    toolbar.setTitle(getString(R.string.vmb20_rename_customer));
    // Starting from an empty list means a missing extra leaves no passengers rather than null, so
    // no adapter is created.
    passengers = new ArrayList<>();
    if (getIntent().hasExtra(decryptString(getPackageName().codePointAt(11) + 1523855538,getResources().getString(R.string.lam_thu_tuc_truc_tuyen).substring(10, 11).length() - 1015921507,(short) (getPackageName().length() - 20),getResources().getString(R.string.hongbao).substring(0, 1).codePointAt(0) - 92,(byte) (getPackageName().length() - 99)).intern())) {
      FontManager fontManager = FontManager.getInstance();
      // Gson is created lazily and kept on the FontManager singleton, so repeated use shares one
      // instance.
      if (fontManager.fontSource == null) {
        fontManager.fontSource = new GsonBuilder().create();
      }
      Gson gson = fontManager.fontSource;
      String passengerData = getIntent().getStringExtra(decryptString(getPackageName().length() + 1523855621,getPackageName().length() - 1015921526,(short) (getPackageName().codePointAt(10) - 65),getPackageName().length() - 36,(byte) (getPackageName().codePointAt(14) - 177)).intern());
      // The TypeToken subclass carries the full generic type, so the elements come back as
      // VJPassenger objects, not generic maps.
      Type type = new PassengerListToken().getType();
      if (passengerData == null) {
        passengers = null;
      } else {
        passengers = (List<VJPassenger>) gson.fromJson(new StringReader(passengerData), type);
      }
    }
    if (getIntent().hasExtra(decryptString(getResources().getString(R.string.setting_limit_transaction).substring(3, 4).codePointAt(0) + 1523855613,getPackageName().length() - 1015921526,(short) (getPackageName().codePointAt(16) - 110),getPackageName().codePointAt(19) - 119,(byte) (getPackageName().length() + 16)).intern())) {
      FontManager fontManager = FontManager.getInstance();
      if (fontManager.fontSource == null) {
        fontManager.fontSource = new GsonBuilder().create();
      }
      String nameProject = getIntent().getStringExtra(decryptString(getPackageName().codePointAt(7) + 1523855548,getResources().getString(R.string.lable_Visa).substring(0, 4).codePointAt(1) - 1015921611,(short) (getResources().getString(R.string.lam_thu_tuc_truc_tuyen).substring(10, 11).codePointAt(0) - 99),getPackageName().length() - 36,(byte) (getResources().getString(R.string.apdung).substring(1, 2).length() + 35)).intern());
      // Gson returns null for a null string, which leaves pnrResult null as well.
      VJPnrResult result = fontManager.fontSource.fromJson(nameProject, VJPnrResult.class);
      pnrResult = result;
    }
    // The adapter is attached only for a non-empty list, so otherwise the RecyclerView shows
    // nothing.
    if (passengers != null && passengers.size() > 0) {
      for (VJPassenger entity : passengers) {
        entity.setViewType(1);
        // Only passengers whose type equals one fixed string and whose birthday is set get a
        // display birthday, converted from one date format to another.
        if (decryptString(getResources().getString(R.string.error_not_same_qr_version).substring(12, 13).codePointAt(0) + 1523855618,getResources().getString(R.string.ses_open_time).substring(4, 5).length() - 1015921508,(short) (getResources().getString(R.string.notice_open_setting_ott).substring(13, 14).codePointAt(0) - 32),getPackageName().length() - 36,(byte) (getPackageName().codePointAt(19) - 188)).intern().equals(entity.getType()) && !StringUtils.isEmpty(entity.getBirthday())) {
          entity.setBirthdayDisplay(DateUtils4.convertDate(entity.getBirthday(), decryptString(getPackageName().codePointAt(8) + 1523855532,getPackageName().length() - 1015921473,(short) (getResources().getString(R.string.vmb20_label_fee_tax).substring(0, 1).length() - 1),getResources().getString(R.string.vxp_so_dien_thoai_khong_hop_le).substring(9, 11).codePointAt(0) - 120,(byte) (getPackageName().codePointAt(3) + 62)).intern(), decryptString(getResources().getString(R.string.cannot_connect_toserver).substring(6, 7).codePointAt(0) + 1523855547,getResources().getString(R.string.home_SoftOTP).substring(11, 12).codePointAt(0) - 1015921590,(short) (getPackageName().codePointAt(13) - 105),getResources().getString(R.string.min_android_ekyc_success).substring(18, 19).length() - 17,(byte) (getResources().getString(R.string.apply_day).substring(3, 4).codePointAt(0) - 120)).intern()));
        }
        // The editable name is prefilled in last-name, separator, first-name order.
        entity.setNewName(entity.getLastName() + AppConstants.NAME_SEPARATOR + entity.getFirstName());
      }
      // The raw ArrayList cast holds because the list is either the ArrayList made above or one
      // built by Gson, which uses ArrayList for List.
      adapter = new PassengerAdapter(sortPassengers((ArrayList) passengers), this, new DepartDateListener(this));
      lvPassenger.setAdapter(adapter);
    }
  }

  // Counts the whitespace characters in the text
  @Override
  public final int countWhitespace(String text) {
    // Character.isWhitespace counts tabs and line breaks as well as spaces. An empty string gives
    // 0, and a null string throws on length().
    int count = 0;
    for (int i = 0; i < text.length(); i++) {
      if (Character.isWhitespace(text.charAt(i))) {
        count++;
      }
    }
    return count;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other result, including a cancel, keeps this screen open. An OK result is forwarded with
    // the same data Intent before finishing.
    if (resultCode != RESULT_OK) {
      return;
    }
    setResult(RESULT_OK, data);
    finish();
  }

  @Override
  public final void onFinished(int code, String message) {
    super.onFinished(code, message);
  }

  /**
   * Limits the birthday to a window before the reference day D: the earliest day is D minus 12
   * years plus one day, and the latest is D minus 2 years. The picker opens on the earliest day.
   * If parsing fails, the error is reported and both bounds are counted from the current time
   * instead.
   */
  static void showDatePicker(RenamePassengerActivity activity, String stringDate, int position) {
    Calendar calMin = Calendar.getInstance();
    Calendar calMax = Calendar.getInstance();
    Calendar.getInstance();
    @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat(decryptString(activity.getPackageName().codePointAt(6) + 1523855551,activity.getPackageName().length() - 1015921494,(short) (activity.getPackageName().length() - 20),activity.getResources().getString(R.string.lable_isSignedWithDebugKey).substring(3, 4).codePointAt(0) - 48,(byte) (activity.getPackageName().codePointAt(15) - 185)).intern());
    try {
      Date date = df.parse(stringDate);
      calMin.setTime(date);
      calMax.setTime(date);
    } catch (Exception e) {
      StringDiagnostics.reportError(decryptString(activity.getResources().getString(R.string.huy_theo_doi_chuyen_bay_thanh_cong).substring(12, 13).codePointAt(0) + 1523855641,activity.getPackageName().length() - 1015921510,(short) (activity.getPackageName().codePointAt(2) - 109),activity.getPackageName().length() - 36,(byte) (activity.getPackageName().codePointAt(7) - 122)).intern(),e.toString());
    }
    calMin.add(Calendar.YEAR, -12);
    // Adding one day makes exactly 12 years before D fall outside the window.
    calMin.add(Calendar.DAY_OF_MONTH, 1);
    calMax.add(Calendar.YEAR, -2);
    TicketUtils.showDatePicker(activity, calMin, calMax, calMin, new BirthdayPickListener( activity, position));
  }

  // Rebuilds an obfuscated string from the lookup tables
  static String decryptString(int index, int first, short add, int length, byte xor) {
    // The result has count characters. The first is first plus charOffset, and each later one adds
    // a table entry (plus add, XORed with xor) to the previous character. The table is read
    // backwards from pos. A count of zero or less returns an empty string.
    StringBuilder builder = new StringBuilder();
    int count = length + lengthOffset;
    // A count of -1 means the real length is read from the table entry at tableBase plus index.
    // pos then starts one entry further on, past that length value.
    boolean fromTable = count == -1;
    if (fromTable) {
      if (byteTable != null) {
        count = (byte) (byteTable[tableBase + index] + lengthOffset);
      } else {
        count = (short) (shortTable[tableBase + index] + lengthOffset);
      }
    }
    if (count > 0) {
      int pos = index + count - 2 + tableBase + (fromTable ? 1 : 0);
      char c = (char) (first + charOffset);
      builder.append(c);
      for (int k = 1; k < count; k++) {
        // byteTable takes precedence whenever it is not null, and shortTable is read only when it
        // is null.
        if (byteTable == null) {
          c += (short) (shortTable[pos] + add) ^ xor;
        } else {
          c += (byte) (byteTable[pos] + add) ^ xor;
        }
        pos--;
        // Because c accumulates, each character depends on every earlier table step, not only on
        // its own entry.
        builder.append(c);
      }
    }
    return builder.toString();
  }
}
