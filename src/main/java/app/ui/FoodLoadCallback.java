/*
 * Fills the food-selection screen from a server reply and keeps the host activity's running total
 * in step with each item's stepper. onResponse parses the reply into host.foodResponse and posts
 * this object to the UI thread. run then rebuilds host.foodTypeContainer with one row and one
 * divider for each food item. Each row's listener updates host.totalAmount, the item's quantity
 * and host.totalAmountView, and SelectFoodActivity reads these when the user confirms.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.FoodResponse;

import java.math.BigDecimal;

import org.json.JSONObject;

final class FoodLoadCallback extends ApiRequest implements Runnable {

	/**
	 * The host activity owns the parsed response, the container and the total, and this callback
	 * writes to all of them.
	 */
	private SelectFoodActivity host;

    FoodLoadCallback(SelectFoodActivity host, Activity context, JSONObject json) {
        super(context, json, 18);
        this.host = host;
    }
    
    @Override
    public final void onResponse(String response) {
        // Only the field is set here, and all view work is left to run on the UI thread.
        host.foodResponse = host.serializer.fromJson(response, FoodResponse.class);
        host.runOnUiThread(this);
    }

    @Override
    public final void run() {
        // Clearing first means a repeated response replaces the rows instead of adding to them.
        // With no data or an empty item list, the container is left empty.
        host.foodTypeContainer.removeAllViews();
        if (host.foodResponse != null && host.foodResponse.data != null) {
            // hien thi danh sach cac loai thuc an

            if (host.foodResponse.data.items != null && host.foodResponse.data.items.size() != 0) {
                for (final FoodResponse.FoodObj foodObj : host.foodResponse.data.items) {

                    View foodView = host.getLayoutInflater().inflate(R.layout.vxp_item_food_type, null);

                    TextView tvTypeName = (TextView) foodView.findViewById(R.id.tvTypeName);
                    TextView tvDes = (TextView) foodView.findViewById(R.id.tvDes);
                    TextView tvAmount = (TextView) foodView.findViewById(R.id.tvAmount);
                    ImageView imgFood = (ImageView) foodView.findViewById(R.id.ivFood);
                    final NumberStepper numberWidget = (NumberStepper) foodView.findViewById(R.id.wdNumber);

                    // check type name != null
                    if (!StringUtils.isEmpty(foodObj.name)) {
                        tvTypeName.setText(foodObj.name);
                    }

                    // check image != null
                    if (!StringUtils.isEmpty(foodObj.images)) {
                        // Picasso loads the image into the view asynchronously, so the row is
                        // added before the picture appears.
                        Picasso.with(host).load(foodObj.images).into(imgFood);
                    }

                    // check description != null
                    if (!StringUtils.isEmpty(foodObj.description)) {
                        tvDes.setText(foodObj.description);
                    }

                    tvAmount.setText(StringDecryptor4.decode(foodObj.price));
                    // Each item may be ordered from 0 to 10 units, starting at 0.
                    numberWidget.setMin(0);
                    numberWidget.setMax(10);
                    numberWidget.setNumberDefault(0);

                    // set event change value
                    numberWidget.listener = new NumberStepper.OnNumberChangeListener() {
                        @Override
                        public void onNumberChanged(int value) {
                            // cong them thanh toen
                            if (value == 1) {
                                host.totalAmount = host.totalAmount.add(new BigDecimal(foodObj.price));
                            } else if (value == -1) {
                                host.totalAmount = host.totalAmount.subtract(new BigDecimal(foodObj.price));
                            }

                            // The quantity comes from the stepper's visible text when that view
                            // exists, and otherwise from its number field. SelectFoodActivity
                            // sends on only items whose quantity is above 0.
                            foodObj.quantity = numberWidget.numberView != null ? Integer.parseInt(numberWidget.numberView.getText().toString()) : numberWidget.number;
                            // hien thi tong so tien sau khi thay doi so luong mon an
                            host.totalAmountView.setText(StringDecryptor4.decode(host.totalAmount.toPlainString()));
                        }
                    };

                    host.foodTypeContainer.addView(foodView);

                    // add line
                    LinearLayout line = new LinearLayout(host);
                    // A full-width divider one pixel high is drawn under every row.
                    LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    line.setLayoutParams(lineParam);
                    line.setBackgroundResource(R.color.vxp_color_line);
                    host.foodTypeContainer.addView(line);
                }
            }
        }
    }
}
