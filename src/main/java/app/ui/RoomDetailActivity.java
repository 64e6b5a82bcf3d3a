package app.ui;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ralleza.entity.respon.HotelDetail;
import com.ralleza.entity.respon.RoomResponEntity;
import com.brarador.Agribank3g.R;

import java.io.StringReader;
import com.google.gson.Gson;

public class RoomDetailActivity extends BaseActivity5 {
    private TextView roomNameView;
    private TextView roomAreaView;
    private TextView priceOneNightView;
    private ExpandableTextView2 cancelPoliciesView;
    private ExpandableTextView2 descriptionView;
    private TextView roomPriceView;
    private HotelDetail hotelEntity;
    RoomResponEntity roomEntity = null;
    private TextView hotelNameView;
    private TextView addressView;
    ViewPager photoPager;
    TextView photoIndexView;
    private LinearLayout photosLayout;
    private ExpandableTextView2 facilitiesView;
    private TextView mealPlanView;
    private TextView passengerRuleView;
    private TextView refundableView;
    private ImageView refundIcon;
    private LinearLayout refundLayout;
    private TextView noteTitleView;
    private TextView noteView;

    String source;

    static int flowCounter = 1;
    static int flowState = 0;

    private static char[] encodedChars = {};

    // params holds offset, length, subtrahend and rotation into the packed character table
    static String decodeText(boolean reverse, int[] params, byte[] oddBits) {
        String str = null;
        char[] chars = null;
        try {
            flowCounter = (flowState + 3) % 128;
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (oddBits != null) {
                char[] unpacked = new char[length];
                int previous = 0;
                int index = 0;
                while (index < length) {
                    if (oddBits[index] == 1) {
                        unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        unpacked[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = unpacked[index];
                    index++;
                }
                chars = unpacked;
            }
            if (!(rotation <= 0)) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                flowCounter = (flowState + 119) % 128;
                int index = 0;
                while (index < length) {
                    reversed[index] = chars[(length - index) - 1];
                    index++;
                }
                chars = reversed;
            }
            if (subtrahend > 0) {
                int index = 0;
                while (index < length) {
                    flowState = (flowCounter + 27) % 128;
                    chars[index] = (char) (chars[index] - params[2]);
                    index++;
                }
            }
            str = new String(chars);
        } catch (Exception exception) {
            throw exception;
        }
        return str;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.bh_activity_room_details);
        ((TextView)findViewById(R.id.tvHeaderTitle)).setText(R.string.bh_chi_tiet_phong);
        if (Build.VERSION.SDK_INT >= 21)
        {
            View statusBar = findViewById(R.id.llStatusBar);
            statusBar.setLayoutParams(new LinearLayout.LayoutParams(-1, DeviceUtils3.getSystemDimension(this)));
        }
        initHeader();
        this.photoPager = ((ViewPager)findViewById(R.id.viewPager));

        this.roomNameView = ((TextView)findViewById(R.id.tvRoomName));
        this.roomAreaView = ((TextView)findViewById(R.id.tvRoomArea));
        this.mealPlanView = ((TextView)findViewById(R.id.tvMealPlan));
        this.priceOneNightView = ((TextView)findViewById(R.id.tvPriceOneNight));
        this.roomPriceView = ((TextView)findViewById(R.id.tvRoomPrice));
        this.cancelPoliciesView = ((ExpandableTextView2)findViewById(R.id.etvCancelPolicies));
        this.cancelPoliciesView.init();
        this.descriptionView = ((ExpandableTextView2)findViewById(R.id.etvDescription));
        this.descriptionView.init();
        this.facilitiesView = ((ExpandableTextView2)findViewById(R.id.etvFacilities));
        this.facilitiesView.init();
        this.hotelNameView = ((TextView)findViewById(R.id.tvHotelName));
        this.addressView = ((TextView)findViewById(R.id.tvAddress));
        this.refundableView = ((TextView)findViewById(R.id.tvRefunable));
        this.passengerRuleView = ((TextView)findViewById(R.id.tvPassengerRule));
        this.photoIndexView = ((TextView)findViewById(R.id.tvPhotoIndex));
        this.photosLayout = ((LinearLayout)findViewById(R.id.llPhotos));
        this.refundLayout = ((LinearLayout)findViewById(R.id.llRefun));
        this.refundIcon = ((ImageView)findViewById(R.id.ivRefund));
        this.noteTitleView = ((TextView)findViewById(R.id.tvTitleNote));
        this.noteView = ((TextView)findViewById(R.id.tvNote));

        String jsonRoom = getIntent().getStringExtra(decodeText(true,new int[]{},new byte[]{}).intern());
        this.source = getIntent().getStringExtra(decodeText(true,new int[]{},new byte[]{}).intern());

        try
        {
            RoomResponEntity roomEntity = jsonRoom == null ? null : new Gson().fromJson(new StringReader(jsonRoom), RoomResponEntity.class);

            this.roomEntity = (RoomResponEntity.class.cast(roomEntity));

            try {
                String jsonHotel = getIntent().getStringExtra(decodeText(false,new int[]{},new byte[]{}).intern());
                HotelDetail hotelDetail = jsonHotel == null ? null : new Gson().fromJson(new StringReader(jsonHotel), HotelDetail.class);

                this.hotelEntity = (HotelDetail.class.cast(hotelDetail));
            } catch (Exception exception) {

            }

        }
        catch (Exception exception)
        {
        }
        if (this.roomEntity != null)
        {
            this.photoPager.setAdapter(new PhotoPagerAdapter(this));
            this.photoPager.addOnPageChangeListener(new PhotoPageListener(this));
            Handler slideHandler = new Handler();
            Runnable slideTask = new AutoSlideTask(this);
            slideHandler.postDelayed(slideTask, 3000L);
            TextView indexView;
            if (this.roomEntity.images.length > 0)
            {
                int counter = flowCounter + 97;
                flowState = counter % 128;
                if (counter % 2 != 0)
                {
                    indexView = this.photoIndexView;
                    Object[] countArgs = new Object[2];
                    countArgs[1] = Integer.valueOf(1);
                    countArgs[1] = Integer.valueOf(this.roomEntity.images.length);
                    String countText = getString(R.string.bh_image_count, countArgs);
                    indexView.setText(countText);
                }
                else
                {
                    indexView = this.photoIndexView;
                    Object[] countArgs = new Object[2];
                    countArgs[0] = Integer.valueOf(1);
                    countArgs[1] = Integer.valueOf(this.roomEntity.images.length);
                    String countText = getString(R.string.bh_image_count, countArgs);
                    indexView.setText(countText);
                }
            }
            else
            {
                this.photoIndexView.setText("");
            }
            if (this.roomEntity.images.length == 1) {
                this.photoIndexView.setVisibility(8);
            } else {
                this.photoIndexView.setVisibility(0);
            }
            if (this.hotelEntity != null)
            {
                this.addressView.setText(this.hotelEntity.fullAddress);
            }
            this.refundLayout.setVisibility(8);

            if (TextUtils.isEmpty(this.roomEntity.note))
            {
                this.noteTitleView.setVisibility(8);
                this.noteView.setVisibility(8);
            }
            else
            {
                this.noteTitleView.setVisibility(0);
                this.noteView.setVisibility(0);
                this.noteView.setText(Html.fromHtml(this.roomEntity.note));
            }
            if (TextUtils.isEmpty(this.roomEntity.rate.refundText))
            {
                this.refundLayout.setVisibility(8);
                this.refundIcon.setVisibility(8);
            }
            else
            {
                this.refundLayout.setVisibility(0);
                this.refundIcon.setVisibility(0);
                this.refundableView.setText(this.roomEntity.rate.refundText);
                if (this.roomEntity.rate.refundable)
                {
                    this.refundableView.setTextColor(getResources().getColor(R.color.bh_payment_paid));
                    this.refundIcon.setColorFilter(ContextCompat.getColor(this, R.color.bh_payment_paid), PorterDuff.Mode.SRC_IN);
                }
                else
                {
                    this.refundableView.setTextColor(getResources().getColor(R.color.bh_color_app_default_3));
                    this.refundIcon.setColorFilter(ContextCompat.getColor(this, R.color.bh_color_app_default_3), PorterDuff.Mode.SRC_IN);
                }
            }
            if (this.hotelEntity != null)
            {
                this.roomNameView.setText(this.roomEntity.roomName);
                this.hotelNameView.setText(this.hotelEntity.name);
            }
            this.roomAreaView.setText(this.roomEntity.area);
            this.passengerRuleView.setText(getString(R.string.bh_nguoi_phong2, new Object[] { this.roomEntity.maxGuests }));
            if (!TextUtils.isEmpty(this.roomEntity.rate.mealPlan))
            {
                flowState = (flowCounter + 123) % 128;
                View mealPlanRow = (View) this.mealPlanView.getParent();
                mealPlanRow.setVisibility(0);
                this.mealPlanView.setText(this.roomEntity.rate.mealPlan);
            }
            else
            {
                ((View)this.mealPlanView.getParent()).setVisibility(8);
            }
            this.roomEntity.rate.cancelPolicies = this.roomEntity.rate.cancelPolicies.replaceAll(decodeText(false,new int[]{},new byte[]{}).intern(),decodeText(true,new int[]{},new byte[]{}).intern());
            this.cancelPoliciesView.setText(Html.fromHtml(this.roomEntity.rate.cancelPolicies));
            this.descriptionView.setText(Html.fromHtml(this.roomEntity.description));
            this.roomEntity.facilities = this.roomEntity.facilities.replaceAll(decodeText(false,new int[]{},new byte[]{}).intern(),decodeText(true,new int[]{},new byte[]{}).intern());
            this.facilitiesView.setText(Html.fromHtml(this.roomEntity.facilities));
            if (this.roomEntity.rate.showNightlyPrice)
            {
                View priceOneNightRow = (View)this.priceOneNightView.getParent();
                priceOneNightRow.setVisibility(0);
                String nightlyPriceText = StringDecoder6.decorate(this.roomEntity.rate.nightlyPrice);
                this.priceOneNightView.setText(nightlyPriceText);

                flowCounter = (flowState + 11) % 128;
            }
            else
            {
                ((View)this.priceOneNightView.getParent()).setVisibility(8);
            }
            String price;
            if (this.roomEntity.rate.showNightlyPrice) {
                flowState = (flowCounter + 109) % 128;
                price = this.roomEntity.rate.totalPrice;
            }else{
                price = this.roomEntity.rate.nightlyPrice;
            }
            String priceText = StringDecoder6.decorate(price);
            this.roomPriceView.setText(priceText);
        }
        findViewById(R.id.btnBookRoom).setOnClickListener(new BookClickListener2(this));

        this.photosLayout.setOnClickListener(new PhotosClickListener(this));

    }

    public RoomDetailActivity() {
        this.roomEntity = null;
    }

}
