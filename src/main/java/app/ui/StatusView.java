/*
 * Driver-found dialog that fills its views from a Trip: driver avatar, rating and name, vehicle
 * plate, model and type image, and the taxi brand name and logo. Images load through AppUtils5's
 * Picasso instance, and only when their URL is non-empty. The estimate-time view is hidden here
 * and exposed as a public field. Buttons either close the dialog or use the driver's phone number
 * through callDriver and sendMessage.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

public final class StatusView extends BaseDialog2 {
    private Trip trip;
    public TextView estimateTime;

    public StatusView(Context context, Trip trip) {
        super(context);
        this.trip = trip;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success_find_drivertaxi);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            AppUtils5 utils = AppUtils5.getInstance();
            params.width = utils.getScreenWidth(context);
            params.gravity = Gravity.CENTER;
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Showing and hiding use the up-down dialog animation style.
            attributes.windowAnimations = R.style.DialogAnimation_up_down;
        }

        // Without a URL the avatar view keeps its layout image; with one, the image is cropped to
        // a circle and shows the default avatar until it loads.
        if (!TextUtils.isEmpty(trip.driverAvatar)) {
            ImageView driverAvatar = findViewById(R.id.find_success_driver_avatar);
            AppUtils5 utils = AppUtils5.getInstance();
            Picasso picasso = utils.getPicasso(context);
            picasso.load(trip.driverAvatar)
                    .transform(new CircleTransform())
                    .placeholder(AppCompatResources.getDrawable(context, R.drawable.ic_login_avatardefault))
                    .into(driverAvatar);
        }

        TextView ratingValue = findViewById(R.id.find_success_rating_textview);
        // A rating of 0 or less hides the number, but the bar below is still set and then shows no
        // stars.
        if (trip.driverRating > 0) {
            ratingValue.setText(String.valueOf(trip.driverRating));
        } else {
            UiActions.hideView(ratingValue);
        }
        ((RatingBar) findViewById(R.id.find_success_rating_bar)).setRating(trip.driverRating);
        ((TextView) findViewById(R.id.find_success_driver_name)).setText(trip.formatDriverName());
        TextView plateText = findViewById(R.id.find_success_vehicle_plate);
        plateText.setText(trip.vehicleLicensePlate);
        TextView modelText = findViewById(R.id.find_success_vehile_type);
        modelText.setText(trip.vehicleModel);
        ImageView imgCar = findViewById(R.id.find_success_car_type_image);
        // The taxi drawable serves as both the loading placeholder and the error image, and loaded
        // images are cropped to a circle.
        if (!TextUtils.isEmpty(trip.imgMain)) {
            AppUtils5.getInstance().getPicasso(context)
                    .load(trip.imgMain)
                    .placeholder(R.drawable.ic_taxisanbay)
                    .error(R.drawable.ic_taxisanbay)
                    .transform(new CircleTransform())
                    .into(imgCar);
        }
        ((TextView) findViewById(R.id.find_success_car_type_name)).setText(trip.vehicleTypeName);
        TextView brandNameText = findViewById(R.id.find_success_taxi_company_name);
        // The brand name takes precedence over the company name; if both are empty, the text view
        // keeps its layout text.
        if (!TextUtils.isEmpty(trip.brandName)) {
            brandNameText.setText(trip.brandName);
        } else if (!TextUtils.isEmpty(trip.companyName)) {
            brandNameText.setText(trip.companyName);
        }
        ImageView logoResult = findViewById(R.id.find_success_taxi_company_logo);
        // The logo URL prefers a non-empty brandLogo and falls back to companyImageUri; if that is
        // also empty, nothing loads and the layout image stays.
        String logoUrl = trip.brandLogo != null && !trip.brandLogo.isEmpty() ? trip.brandLogo : trip.companyImageUri;
        if (!TextUtils.isEmpty(logoUrl)) {
            AppUtils5.getInstance().getPicasso(context)
                    .load(logoUrl)
                    .into(logoResult);
        }
        estimateTime = findViewById(R.id.find_success_estimate_time_textview);
        // Hidden until other code sets a time through the public field.
        UiActions.hideView(estimateTime);
        findViewById(R.id.find_success_close_btn).setOnClickListener(new StatusDismissClickListener(this));
        findViewById(R.id.find_success_send_message_btn).setOnClickListener(new DialogButtonClickListener(this));
        findViewById(R.id.find_success_call_driver).setOnClickListener(new SendMessageClickListener(this));
    }

    /**
     * Both phone actions close the dialog first and then hand driverMobileNo to UiActions, using
     * the dialog's context.
     */
    public final void callDriver() {
        dismiss();
        UiActions.sendSms(context, trip.driverMobileNo);
    }

    public final void sendMessage() {
        dismiss();
        UiActions.dial(context, trip.driverMobileNo);
    }
}
