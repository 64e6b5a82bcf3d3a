/*
 * Lets the user add food to a seat order and passes the combined order on to the booking screen.
 * onCreate reads the seat data from the intent, wires the views and starts a FoodLoadCallback,
 * which fills the list and keeps totalAmount current. On select, the incoming extras are copied.
 * When any item has a positive quantity, the order JSON is rewritten with the food amount, the new
 * grand total and the bought items. The result from BookSeatActivity is then passed back to this
 * screen's caller.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.FoodResponse;
import com.brarador.vexemphim.entity.respon.SeatRespon;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.google.gson.GsonBuilder;

public class SelectFoodActivity extends DialogActivity {

    private static long xorKey = 1419812286543142680L;
    /**
     * Only the low 16 bits of each key affect the output, since every decoded value is cast to
     * char.
     */
    private static long orderXorKey = 7007720070856890389L;

    TextView totalAmountView;
    /**
     * Holds the running total of the food chosen here, which the FoodLoadCallback listeners raise
     * and lower by unit prices.
     */
    BigDecimal totalAmount = new BigDecimal(decrypt(new char[]{}, 51719).intern());
    LinearLayout foodTypeContainer;
    private TextView selectButton;
    private SeatRespon seatResponse;
    FoodResponse foodResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor2(Color.TRANSPARENT);
        setContentView(R.layout.vxp_activity_select_food_number);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            String json = bundle.getString(decrypt(new char[]{}, getPackageName().codePointAt(9) + 53185).intern());
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            seatResponse = SeatRespon.class.cast(builder.create().fromJson(json, SeatRespon.class));
        }

        try {
            View back = findViewById(R.id.ivBack);
            back.setOnClickListener(new BackClickListener5(this));
        } catch (Exception e) {

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, the placeholder strip takes the status bar height so the
            // content starts below it.
            findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils2.getStatusBarHeight(this)));
        }

        foodTypeContainer = (LinearLayout) findViewById(R.id.llFoodType);

        totalAmountView = (TextView) findViewById(R.id.tvTotalAmount);
        selectButton = (TextView) findViewById(R.id.tvSelectFood);
        // request
        new FoodLoadCallback(this, this, PayloadBuilder.buildSingleFieldPayload(seatResponse.data.queryId));

        // click event
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    BigDecimal totalAll;
                    List<FoodResponse.FoodObj> lstBuy = new ArrayList<>();
                    // foodResponse stays null until the list arrives, and any exception here ends
                    // the handler without opening the next screen.
                    for (FoodResponse.FoodObj itemFood : foodResponse.data.items) {
                        if (itemFood.quantity > 0) {
                            lstBuy.add(itemFood);
                        }
                    }
                    Intent intOrder = new Intent(SelectFoodActivity.this, BookSeatActivity.class);
                    // The original extras are copied first, so when nothing is bought the booking
                    // screen gets the order unchanged.
                    intOrder.putExtras(getIntent());
                    if (lstBuy.size() > 0) {
                        JSONObject orderJson = new JSONObject(getIntent().getStringExtra(decryptOrderString(new char[]{}, 14867).intern()));
                        new BigDecimal(decryptOrderString(new char[]{}, 47).intern());
                        BigDecimal oldAmount = new BigDecimal(orderJson.get(decryptOrderString(new char[]{}, 6199).intern()).toString());
                        // The food total is added to the amount already in the order. For example,
                        // 90000 plus 50000 of food gives 140000.
                        totalAll = oldAmount.add(totalAmount);

                        orderJson.put(decryptOrderString(new char[]{}, 9151).intern(), StringDecryptor4.decode(totalAmount.toPlainString()));
                        orderJson.put(decryptOrderString(new char[]{}, 2819).intern(), StringDecryptor4.decode(totalAll.toPlainString()));

                        JSONArray orders = new JSONArray(serializer.toJson(lstBuy, lstBuy.getClass()));
                        // convert list object to json (array)
                        orderJson.put(decryptOrderString(new char[]{}, 35729).intern(), orders);
                        intOrder.putExtra(decryptOrderString(new char[]{}, 14867).intern(), orderJson.toString());
                    }

                    startActivityForResult(intOrder, 103);

                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == RESULT_CANCELED) {
            // A cancel is forwarded only when the returned intent carries a flag extra set to
            // true. Otherwise the user stays here to change the selection.
            if  (data != null && data.hasExtra(decrypt(new char[]{}, getResources().getString(R.string.error_email_is_invalidate).substring(4,5).length() + 15120).intern()) && data.getBooleanExtra(decrypt(new char[]{}, getPackageName().codePointAt(13) + 15016).intern(), false)){
                setResult(resultCode, data);
                finish();
            }
        }
    }

    // XOR-decodes an obfuscated string
    private static String decrypt(char[] chars, int key) {
        char[] result = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            // Multiplication binds before XOR, so each char is XORed with its index times key and
            // then with xorKey. At index 0, only xorKey applies.
            result[i] = (char) (int) (chars[i] ^ i * key ^ xorKey);
        }
        return new String(result);
    }

    // XOR-decodes an obfuscated string used by the order click handler
    private static String decryptOrderString(char[] chars, int key) {
        char[] result = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            result[i] = (char) (int) (chars[i] ^ i * key ^ orderXorKey);
        }
        return new String(result);
    }
}
