/*
 * Lets the user choose one of three fixed reasons and send it in a request. onCreate builds the
 * ReasonEntity list from the arrays_KhoaThe strings, reads two intent extras and wires both
 * buttons. Tapping the reason field opens a SearchableDialog, and a pick comes back through apply,
 * which stores the display text and code. Continue sends a message request with the two extras and
 * the selected code. Action 9014 in onErrorResponse and request 100 in onActivityResult both end
 * in result -1. The static stepIndex and stepCounter are rewritten by most methods and shared by
 * all instances, and their parity steers some branches.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.Entity;
import com.brarador.agribank3g.entity.ReasonEntity;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.stream.JsonReader;

public class ReasonBlockActivity extends AccountSelectActivity {
   /**
    * Package-visible so the click listener can read it; it holds the shown reason text and the
    * hint used in notices.
    */
   LabeledTextView reasonView;
   /**
    * Subtracted from every shifted char in decodeString; with offset 115 the net shift is +50.
    */
   private static int decodeShift = 65;
   /**
    * Both counters stay within 0..127 because each update stores a sum modulo 128; for example,
    * stepIndex 120 plus 15 gives 135, stored as 7.
    */
   private static int stepIndex;
   private static int stepCounter;
   private SearchableDialog listDialog;
   private List<ReasonEntity> reasons;
   private String extraName = "";
   private String extraValue = "";
   /**
    * Reason code sent with the request; set per instance below and replaced by apply when the user
    * picks a reason.
    */
   private String selectedCode;
   static {
      stepCounter = 1;
      stepIndex = 0;
   }
   {
      selectedCode = decodeString(new char[0], false, 1, 115, 1).intern();
   }
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_reason_block_card);
      showSnackbar(getString(R.string.label_KhoaThe).toUpperCase());
      titleBar.setLeftIcon(R.drawable.ic_arrow3);

      // ViewBinder.instance is created lazily before inject, so only the first screen to get here
      // builds it and later ones reuse it.
      if ((ViewBinder.instance != null ? 50 : 124) == 124) {
         ViewBinder.instance = new ViewBinder();
         int counter = stepCounter + 91;
         stepIndex = counter % 128;
         int parity = counter % 2;
      }

      ViewBinder.instance.inject(this);
      reasonView = findViewById(R.id.layoutReason);
      // Only the text is set here; selectedCode keeps its initializer value until apply runs.
      reasonView.setText(getResources().getStringArray(R.array.arrays_KhoaThe)[0]);
      Bundle bundle = getIntent().getExtras();
      String packageName = getPackageName();
      String ancillaryText = getResources().getString(R.string.vmb20_info_ancillary_upper);
      // The extra keys are computed at runtime from package-name lengths and code points of
      // characters in string resources, so editing those resources or the package name changes
      // which keys are read.
      String ancillaryChar = ancillaryText.substring(9, 10);
      int offset = ancillaryChar.codePointAt(0) + 107;
      String softOtpText = getResources().getString(R.string.descript_enable_softotp);
      String softOtpChar = softOtpText.substring(14, 15);
      extraName = bundle.getString(decodeString(new char[0], false, packageName.length() - 17, offset, softOtpChar.codePointAt(0) - 30).intern());
      String packageName2 = getPackageName();
      String emptyText = getResources().getString(R.string.sapxep_thutu_empty);
      String emptyChar = emptyText.substring(13, 14);
      extraValue = bundle.getString(decodeString(new char[0], false, packageName2.codePointAt(11) - 100, emptyChar.codePointAt(0) + 108, getPackageName().length() - 18).intern());
      // Reason codes are computed the same way, so they depend on the same resources;
      // arrays_KhoaThe must have at least three entries, since index 2 is read.
      reasons = new ArrayList<>();
      String firstReason = getResources().getStringArray(R.array.arrays_KhoaThe)[0];
      reasons.add(new ReasonEntity(firstReason, decodeString(new char[0], false, ((getResources().getString(R.string.bh_yeu_cau_mo_gps).substring(2, 3).codePointAt(0)) - 98), getPackageName().codePointAt(18) + 64, getPackageName().codePointAt(14) - 97).intern()));
      String secondReason = getResources().getStringArray(R.array.arrays_KhoaThe)[1];
      reasons.add(new ReasonEntity(secondReason, decodeString(new char[0], true, getPackageName().codePointAt(5) - 109, getResources().getString(R.string.vxp_select_food).substring(0, 2).length() + 114, getResources().getString(R.string.ses_day_of_week_vi).substring(0, 5).length() - 4).intern()));
      String thirdReason = getResources().getStringArray(R.array.arrays_KhoaThe)[2];
      reasons.add(new ReasonEntity(thirdReason, decodeString(new char[0], true, getResources().getString(R.string.bh_thong_tin_khach_luu_tru).substring(5, 6).codePointAt(0) - 31, getResources().getString(R.string.vmb20_trang_thai_giao_dich).substring(0, 2).codePointAt(0) + 29, getPackageName().codePointAt(0) - 98).intern()));
      Button btnContinue = findViewById(R.id.btnContinue);
      View.OnClickListener clickListener = new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            LabeledTextView labeledTextView = reasonView;
            // A null text counts as empty, and trimming also makes whitespace-only text empty.
            String value = labeledTextView.textView.getText() == null ? "" : labeledTextView.textView.getText().toString().trim();

            if (TextUtils.isEmpty(value.toString())) {
               ReasonBlockActivity reasonBlockActivity = ReasonBlockActivity.this;
               // The notice dialog is created lazily and reused, and reset is called on it before
               // each new message.
               if (reasonBlockActivity.loadingDialog == null) {
                  reasonBlockActivity.loadingDialog = new NoticeDialog(reasonBlockActivity);
               }

               NoticeDialog noticeDialog = reasonBlockActivity.loadingDialog.reset();
               noticeDialog.setMessage(reasonBlockActivity.getString(R.string.error_empty_choose_common, reasonBlockActivity.reasonView.getHintText()));
               return;
            }
            // Bundle.getString returns null for an absent key, so either extra passed here may be
            // null if the intent lacked it.
            sendRequest(RequestBuilder.buildMessageRequest(extraName, extraValue, selectedCode));
         }
      };
      btnContinue.setOnClickListener(clickListener);
      Button btnCancel = findViewById(R.id.btnCancel);
      View.OnClickListener clickListener1 = new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // 25456 differs from the -1 set on success, so the caller can tell cancelling from
            // completion.
            setResult(25456);
            finish();
         }
      };
      btnCancel.setOnClickListener(clickListener1);
      int counter = stepIndex + 15;
      stepCounter = counter % 128;
      int parity2 = counter % 2;
   }

   @MethodValues(values = R.id.tvReason)
   protected void TapReason() {
      // Shows an empty-list notice when there are no reasons. Otherwise it opens the picker with
      // search hidden and request code 26, the code apply checks for.
      int counter = stepIndex + 31;
      stepCounter = counter % 128;
      int parity = counter % 2;
      if ((reasons.isEmpty() ? 57 : 42) != 42) {
         int emptyCounter = stepCounter + 123;
         stepIndex = emptyCounter % 128;
         int emptyParity = emptyCounter % 2;

         if ((loadingDialog != null ? 15 : 77) == 77) {
            loadingDialog = new NoticeDialog(this);
         }

         loadingDialog.reset().setMessage(R.string.empty_list);
      } else {
         // listDialog is shared with getAccountPicker, so whichever runs first creates it and the
         // other reuses it.
         if ((this.listDialog == null ? 189 : 34) == 189) {
            this.listDialog = new SearchableDialog<>(this, false);
         }

         this.listDialog.setSearchHidden(true).setup(reasonView.getHintText(), reasons, this, 26);
      }
   }

   @Override
   public final SearchableDialog getAccountPicker() {
      int counter = stepIndex + 31;
      stepCounter = counter % 128;
      int parity = counter % 2;

      if (listDialog == null) {
         listDialog = new SearchableDialog<>(this, false);
         int createCounter = stepIndex + 101;
         stepCounter = createCounter % 128;
         int createParity = createCounter % 2;
      }

      SearchableDialog dialog = listDialog;
      int returnCounter = stepIndex + 109;
      stepCounter = returnCounter % 128;

      if (returnCounter % 2 != 0) {
         return dialog;
      }

      try {
         Object[] nullArray = null;
         int length = ((Object[]) nullArray).length;
         return dialog;
      } catch (Throwable error) {
         throw error;
      }
   }

   @Override
   public final void apply(Object model, int code) {
      // The parent apply runs first. Then the parity of stepCounter + 15 decides which code counts
      // as a reason pick. With stepCounter 1 the sum is 16, which is even, so only 26 (the code
      // TapReason passes) updates the text and selectedCode; an odd sum accepts only 37.
      int counter = stepCounter + 15;
      stepIndex = counter % 128;
      boolean oddStep = (counter % 2) != 0;
      super.apply(model, code);

      if (oddStep ? code == 37 : code == 26) {
         // The cast assumes the model is a ReasonEntity whenever the code matches.
         ReasonEntity reasonEntity = (ReasonEntity) model;
         String tvReason = reasonEntity.getTvReason();
         reasonView.setText(tvReason);
         selectedCode = reasonEntity.getReasonCode();
      }

      int endCounter = stepIndex + 39;
      stepCounter = endCounter % 128;
      boolean endParity = (endCounter % 2) != 0;
   }

   @Override
   public final void onErrorResponse(int actionCode, BaseEntity entity) {
      super.onErrorResponse(actionCode, entity);
      // The reader wraps the entity's EncryptStr; it is only read on action 9014, and the parsed
      // result is not kept.
      JsonReader reader = new JsonReader(new StringReader(entity.EncryptStr));
      boolean blockDone = actionCode == 9014;

      if (blockDone) {
         getSettings().fromJson(reader, Entity.class);

         // Posts SuccessDialogTask2 to the UI thread; SuccessDialog, which holds such a task, sets
         // result -1 and finishes on confirm.
         runOnUiThread(new SuccessDialogTask2(this));
      }

      int counter = stepCounter + 9;
      stepIndex = counter % 128;
      boolean oddStep = (counter % 2) != 0;

      if (oddStep) {
         ((ReasonBlockActivity) null).hashCode();
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      // A -1 (RESULT_OK) result from request 100 is passed on to this screen's caller before
      // finishing; any other result leaves the screen open.
      if (requestCode == 100) {
         int counter = stepIndex + 3;
         stepCounter = counter % 128;
         boolean parity = (counter % 2) != 0;

         if (resultCode == -1) {
            setResult(-1);
            finish();
         }
      }

      int endCounter = stepIndex + 25;
      stepCounter = endCounter % 128;
      boolean endParity = (endCounter % 2) != 0;
   }

   // Shifts each char by the offset, rotates the result and optionally reverses it.
   private static String decodeString(char[] source, boolean reverse, int length, int offset, int rotation) {
      // Each output char is source[i] + offset − 65, so source must hold at least length chars;
      // parity of the shared counters also affects the reverse step.
      int counter = stepCounter + 27;
      stepIndex = counter % 128;
      int parity = counter % 2;

      char[] result = new char[length];
      int index = 0;
      while (index < length) {
         int loopCounter = stepIndex + 1;
         stepCounter = loopCounter % 128;
         int loopParity = loopCounter % 2;
         result[index] = (char) (source[index] + offset);
         result[index] -= decodeShift;
         index++;
         int nextCounter = stepIndex + 19;
         stepCounter = nextCounter % 128;
         int nextParity = nextCounter % 2;
      }

      // This is a left rotation: copy[0..rotation) moves to the end and the rest moves to the
      // front. With length 5 and rotation 2, abcde becomes cdeab. Rotation must not exceed length,
      // or split goes negative and arraycopy throws.
      if (rotation > 0) {
         char[] copy = new char[length];
         System.arraycopy(result, 0, copy, 0, length);
         int split = length - rotation;
         System.arraycopy(copy, 0, result, split, rotation);
         System.arraycopy(copy, rotation, result, 0, split);
      }

      if (reverse) {
         int reverseCounter = stepCounter + 125;
         stepIndex = reverseCounter % 128;
         char[] reversed;
         int position;
         if (reverseCounter % 2 != 0) {
            reversed = new char[length];
            position = 1;
         } else {
            reversed = new char[length];
            position = 0;
         }
         while (position < length) {
            int innerCounter = stepCounter + 27;
            stepIndex = innerCounter % 128;
            if (innerCounter % 2 != 0) {
               reversed[position] = result[(length >> position) % 1];
               position += 11;
               continue;
            }
            // On this path each position takes result[length − position − 1], which is a plain
            // reversal.
            reversed[position] = result[length - position - 1];
            position++;
         }
         result = reversed;
      }
      return new String(result);
   }

}
