package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseRequestBillDataEntity;
import com.brarador.agribank3g.entity.utility.GiaVangEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class GoldPriceActivity extends BaseActivity6 implements View.OnClickListener, ObjectIntAction {
   StyledTextView lastUpdatedLabel;
   StyledTextView goldAmountLabel;
   StyledTextView goldRateLabel;
   StyledTextView resultLabel;
   Boolean isSwapped;
   List<String> goldTypeNames;
   private static char[] charTable = {};
   private LinearLayout rateLayout;
   private RelativeLayout convertLayout;
   private StyledTextView goldAmountTitleLabel;
   StyledTextView goldRateTitleLabel;
   private StyledTextView rateTab;
   private StyledTextView convertTab;
   private StyledTextView goldQuantityLabel;
   private StyledTextView convertedQuantityLabel;
   DrawableTextInput moneyInput;
   private ImageView convertButton;
   private AppCompatImageView goldDownArrow;
   private AppCompatImageView rateDownArrow;
   private SearchableDialog goldTypeDialog;
   private String selectedGoldType;
   List<GiaVangEntity.data.GoldEntity> goldEntries;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_gold_price);
      this.showSnackbar(this.getString(R.string.title_tracuutygiavang).toUpperCase());
      titleBar.setLeftIcon(R.drawable.ic_arrow3);
      if (ViewBinder.instance == null) {
         ViewBinder.instance = new ViewBinder();
      }
      ViewBinder.instance.inject(this);
      this.rateLayout = (LinearLayout)this.findViewById(R.id.layoutRate);
      this.convertLayout = (RelativeLayout)this.findViewById(R.id.layoutConvert);
      this.goldAmountLabel = (StyledTextView)this.findViewById(R.id.LblTienGoc);
      this.isSwapped = Boolean.FALSE;
      this.goldRateLabel = (StyledTextView)this.findViewById(R.id.LblVangDoi);
      this.findViewById(R.id.layoutGoc);
      this.findViewById(R.id.layoutDoi);
      this.moneyInput = (DrawableTextInput)this.findViewById(R.id.txtMoney);
      this.resultLabel = (StyledTextView)this.findViewById(R.id.numberChanged);
      this.goldQuantityLabel = (StyledTextView)this.findViewById(R.id.tvLuongGoc);
      this.convertedQuantityLabel = (StyledTextView)this.findViewById(R.id.tvLuongDoi);
      this.goldDownArrow = (AppCompatImageView)this.findViewById(R.id.downGoc);
      this.rateDownArrow = (AppCompatImageView)this.findViewById(R.id.downDoi);
      DrawableTextInput input = this.moneyInput;
      DigitsTextWatcher digitsWatcher = new DigitsTextWatcher(input);
      input.addTextChangedListener(digitsWatcher);
      GoldRateWatcher rateWatcher = new GoldRateWatcher(this);
      this.moneyInput.addTextChangedListener(rateWatcher);
      this.rateTab = (StyledTextView)this.findViewById(R.id.tabRate);
      this.rateTab.setOnClickListener(this);
      this.convertTab = (StyledTextView)this.findViewById(R.id.tabConvert);
      this.convertTab.setOnClickListener(this);
      this.convertButton = (ImageView)this.findViewById(R.id.btnConvert);
      this.convertButton.setOnClickListener(this);
      this.goldAmountLabel = (StyledTextView)this.findViewById(R.id.LblTienGoc);
      this.goldAmountTitleLabel = (StyledTextView)this.findViewById(R.id.LblTienGocLabl);
      this.goldAmountLabel.setOnClickListener(this);
      this.goldRateLabel = (StyledTextView)this.findViewById(R.id.LblVangDoi);
      this.goldRateLabel.setOnClickListener(this);
      this.goldRateTitleLabel = (StyledTextView)this.findViewById(R.id.LblVangDoiLabl);
      this.goldAmountTitleLabel.setText(this.getString(R.string.VND));
      this.lastUpdatedLabel = (StyledTextView)this.findViewById(R.id.txtNgayCapNhat);
      TableLayout tableLayout = (TableLayout)this.findViewById(R.id.Table);
      LayoutInflater inflater = this.getLayoutInflater();
      this.goldTypeNames = new ArrayList<>();
      this.goldEntries = new ArrayList<>();
      ViewGroup row = (TableRow)inflater.inflate(R.layout.exchange_table_row, tableLayout, false);
      TextView header = (TextView)inflater.inflate(R.layout.gold_textview1header, row, false);
      header.setText(R.string.label_nhanvang);
      row.addView(header);
      header = (TextView)inflater.inflate(R.layout.gold_textview2header, row, false);
      header.setText(R.string.label_muavao);
      row.addView(header);
      header = (TextView)inflater.inflate(R.layout.gold_textview3header, row, false);
      header.setText(R.string.label_banra);
      row.addView(header);
      tableLayout.addView(row);
      ApiClient3 apiClient = ApiClient3.getInstance();
      String decoded = decodeString(true, new int[]{}, new byte[]{}).intern();
      Gson mapper = this.getSettings();
      BaseRequestBillDataEntity request = new BaseRequestBillDataEntity(1).setData(new Object());
      String body;
      if (request != null) {
         body = mapper.toJson(request, request.getClass());
      } else {
         body = mapper.toJson(JsonNull.INSTANCE);
      }
      apiClient.request(decoded, body, new GoldPriceCallback(this, inflater, tableLayout));
   }

   @Override
   public void onClick(View v) {
      if (v == this.rateTab) {
         this.rateTab.setSelected(true);
         this.convertTab.setSelected(false);
         this.rateLayout.setVisibility(View.VISIBLE);
         this.convertLayout.setVisibility(View.GONE);
         return;
      }

      if (v == this.convertTab) {
         this.convertTab.setSelected(true);
         this.rateTab.setSelected(false);
         this.rateLayout.setVisibility(View.GONE);
         this.convertLayout.setVisibility(View.VISIBLE);
         return;
      }

      if (v == this.goldRateLabel && !this.isSwapped) {
         this.showGoldTypeDialog();
         return;
      }

      if (v == this.goldAmountLabel && this.isSwapped) {
         this.showGoldTypeDialog();
         return;
      }

      if (v == this.convertButton) {
         this.isSwapped = !this.isSwapped;
         if (this.isSwapped) {
            String pre = this.goldAmountLabel.getText().toString();
            this.goldAmountLabel.setText(this.goldRateLabel.getText());
            this.goldRateLabel.setText(pre);
            this.goldAmountTitleLabel.setText(this.goldRateTitleLabel.getText());
            this.goldRateTitleLabel.setText(pre);
            this.goldQuantityLabel.setVisibility(View.VISIBLE);
            this.convertedQuantityLabel.setVisibility(View.GONE);
            this.goldDownArrow.setVisibility(View.VISIBLE);
            this.rateDownArrow.setVisibility(View.GONE);
            this.moneyInput.getText();
            BigDecimal price = new BigDecimal(0);
            for (int index = 0; index < this.goldEntries.size(); ++index) {
               if (this.goldEntries.get(index).getGoldType().equals(this.goldAmountLabel.getText().toString())) {
                  price = new BigDecimal(ScreenUtils.toPlainNumber(this.goldEntries.get(index).sold));
               }
            }

            BigDecimal result = new BigDecimal(ScreenUtils.toPlainNumber(this.moneyInput.getText().toString())).multiply(price).multiply(BigDecimal.valueOf(1000L));
            String text = ScreenUtils.formatAmount(result.toString(), 2)
                  .replaceAll(decodeString(true, new int[]{}, new byte[]{}).intern(), decodeString(false, new int[]{}, new byte[]{}).intern())
                  .replaceAll(decodeString(true, new int[]{}, new byte[]{}).intern(), decodeString(true, new int[]{}, new byte[]{}).intern())
                  .replaceAll(decodeString(false, new int[]{}, new byte[]{}).intern(), decodeString(true, new int[]{}, new byte[]{}).intern());
            this.resultLabel.setText(text);
            return;
         }

         String pre = this.goldRateLabel.getText().toString();
         this.goldRateLabel.setText(this.goldAmountLabel.getText());
         this.goldAmountLabel.setText(pre);
         this.goldRateTitleLabel.setText(this.goldAmountTitleLabel.getText());
         this.goldAmountTitleLabel.setText(pre);
         this.goldQuantityLabel.setVisibility(View.GONE);
         this.convertedQuantityLabel.setVisibility(View.VISIBLE);
         this.rateDownArrow.setVisibility(View.VISIBLE);
         this.goldDownArrow.setVisibility(View.GONE);
         this.moneyInput.getText();
         BigDecimal price = new BigDecimal(0);
         new BigDecimal(0);
         for (int index = 0; index < this.goldEntries.size(); ++index) {
            if (this.goldEntries.get(index).getGoldType().equals(this.goldRateLabel.getText().toString())) {
               price = new BigDecimal(ScreenUtils.toPlainNumber(this.goldEntries.get(index).sold));
            }
         }

         if (price.compareTo(BigDecimal.ZERO) == 0) {
            return;
         }

         BigDecimal result = new BigDecimal(ScreenUtils.toPlainNumber(this.moneyInput.getText().toString())).divide(price, 2, RoundingMode.HALF_UP).divide(BigDecimal.valueOf(1000L));
         String text = ScreenUtils.formatAmount(result.toString(), 2)
               .replaceAll(decodeString(true, new int[]{}, new byte[]{}).intern(), decodeString(false, new int[]{}, new byte[]{}).intern())
               .replaceAll(decodeString(true, new int[]{}, new byte[]{}).intern(), decodeString(true, new int[]{}, new byte[]{}).intern())
               .replaceAll(decodeString(false, new int[]{}, new byte[]{}).intern(), decodeString(true, new int[]{}, new byte[]{}).intern());
         this.resultLabel.setText(text);
      }
   }

   private void showGoldTypeDialog() {
      if (this.goldTypeNames != null) {
         if (this.goldTypeDialog == null) {
            this.goldTypeDialog = new SearchableDialog<>(this, false);
         }

         // 124 marks the gold type picker in apply()
         this.goldTypeDialog.setSearchHidden(true).setup(this.getString(R.string.label_nhanvang), this.goldTypeNames, this, 124);
         return;
      }

      this.goldRateLabel.setSelected(true);
   }

   @Override
   public final void apply(Object selectedItem, int position) {
      if (position == 124) {
         this.selectedGoldType = (String)selectedItem;
         if (this.isSwapped.booleanValue()) {
            this.goldAmountLabel.setText(this.selectedGoldType);
            this.goldAmountTitleLabel.setText(this.selectedGoldType);
            this.goldRateTitleLabel.setText(this.getString(R.string.VND));
            return;
         }

         this.goldRateLabel.setText(this.selectedGoldType);
         this.goldRateTitleLabel.setText(this.selectedGoldType);
         this.goldAmountTitleLabel.setText(this.getString(R.string.VND));
      }
   }

   static void showNotice(GoldPriceActivity activity, String message) {
      new EmptyDialog(activity, activity.getString(R.string.Lable_thongbao), message,
            activity.getString(R.string.Button_Dong));
   }

   static void addGoldTypeCell(String text, TableRow row, LayoutInflater inflater) {
      TextView cell = (TextView)inflater.inflate(R.layout.gold_textview1, row, false);
      cell.setText(text);
      row.addView(cell);
   }

   static void addBuyPriceCell(String text, TableRow row, LayoutInflater inflater) {
      TextView cell = (TextView)inflater.inflate(R.layout.gold_textview2, row, false);
      cell.setText(text);
      row.addView(cell);
   }

   static void addSellPriceCell(String text, TableRow row, LayoutInflater inflater) {
      TextView cell = (TextView)inflater.inflate(R.layout.gold_textview3, row, false);
      cell.setText(text);
      row.addView(cell);
   }

   // Rebuilds a string from charTable: start, length, subtracted value and rotation come from params
   private static String decodeString(boolean reverse, int[] params, byte[] oddBits) {
      int start = params[0];
      int length = params[1];
      int subtract = params[2];
      int rotation = params[3];
      char[] chars = new char[length];
      System.arraycopy(charTable, start, chars, 0, length);
      if (oddBits != null) {
         char[] decoded = new char[length];
         char previous = '\u0000';

         for (int index = 0; index < length; ++index) {
            if (oddBits[index] == 1) {
               decoded[index] = (char)((chars[index] << 1) + 1 - previous);
            } else {
               decoded[index] = (char)((chars[index] << 1) - previous);
            }

            previous = decoded[index];
         }

         chars = decoded;
      }

      if (rotation > 0) {
         char[] copy = new char[length];
         System.arraycopy(chars, 0, copy, 0, length);
         int split = length - rotation;
         System.arraycopy(copy, 0, chars, split, rotation);
         System.arraycopy(copy, rotation, chars, 0, split);
      }

      if (reverse) {
         char[] reversed = new char[length];

         for (int index = 0; index < length; ++index) {
            reversed[index] = chars[length - index - 1];
         }

         chars = reversed;
      }

      if (subtract > 0) {
         for (int index = 0; index < length; ++index) {
            chars[index] = (char)(chars[index] - params[2]);
         }
      }

      return new String(chars);
   }
}
