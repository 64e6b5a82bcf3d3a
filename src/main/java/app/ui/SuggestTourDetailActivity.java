/*
 * Shows one suggested tour that arrives as JSON in the launching intent. onCreate parses it into
 * tourDetails, looks up the views, sizes the status-bar spacers on Lollipop and later, and hides
 * the title bar until ScrollListener2 reacts to scrolling. It then calls bindTourDetails to fill
 * the price labels, texts, fragments, activity entries, rating, photos and price. Helper classes
 * such as ImageClickListener, ImagePagerAdapter and TourDetailCallback get this activity and read
 * its package-visible fields. requestTourPackages sends the search dates and tour ids to
 * bookingApi, and a successful result for request code 18 is handed back to this screen's caller.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.ralleza.entity.suggesttour.SuggestTourDetailsEntity;
import com.ralleza.entity.suggesttour.SuggestTourInfoEntity;
import com.ralleza.entity.suggesttour.SuggestTourPlanningEntity;
import com.brarador.Agribank3g.R;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SuggestTourDetailActivity extends BaseActivity5 {
    View titleBarView;
    private View continueButton;
    private View serviceFrame;
    private View infoFrame;

    private TextView tourNameView;
    private TextView addressView;
    private TextView customerCountView;
    private TextView rateView;
    private TextView priceView;
    private TextView priceDescView;
    private LinearLayout activitiesLayout;
    NestedScrollView scrollView;
    ViewPager photoPager;
    TextView photoCountView;
    private View photoLayout;
    /**
     * Set once in onCreate and then shared. ImageClickListener and ImagePagerAdapter read it, and
     * TourDetailCallback writes package and filter fields into it before passing it on.
     */
    SuggestTourDetailsEntity tourDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_activity_tour_suggest_detail); //Data from intent
        // The extra's key is built at runtime by decode. The launching intent must carry this
        // extra: without it tourJson is null, tourDetails stays null, and the header title lookup
        // below throws.
        String tourJson = getIntent().getStringExtra(decode(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vt_no_data_history).substring(62, 64).length() - 2), new char[]{}, getResources().getString(R.string.truong_sa_island).substring(0, 18).codePointAt(15) - 32).intern());
        // jsonConverter is inherited from the base class. A null string skips parsing, and
        // Class.cast only checks the type of the parsed result.
        tourDetails = (SuggestTourDetailsEntity) SuggestTourDetailsEntity.class.cast(tourJson == null ? null : jsonConverter.fromJson(new StringReader(tourJson), SuggestTourDetailsEntity.class));

        titleBarView = findViewById(R.id.llTitleBar);
        scrollView = findViewById(R.id.sv);
        continueButton = findViewById(R.id.btnContinue);
        tourNameView = findViewById(R.id.tvTourName);
        addressView = findViewById(R.id.tvAddress);
        serviceFrame = findViewById(R.id.frmTourService);
        infoFrame = findViewById(R.id.frmTourInfo);
        activitiesLayout = findViewById(R.id.lnActivitiesInfo);
        customerCountView = findViewById(R.id.tvNumCustomer);
        photoPager = findViewById(R.id.viewPager);
        photoCountView = findViewById(R.id.tvPhotoCount);
        photoLayout = findViewById(R.id.llPhotos);
        priceView = findViewById(R.id.tvPrice);
        rateView = findViewById(R.id.tvRate);
        priceDescView = findViewById(R.id.tvRateDes);

        initHeader();

        // Both spacers get full width and the height returned by DeviceUtils3.getSystemDimension.
        // Below Lollipop they keep their layout heights.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.llStatusBar).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils3.getSystemDimension(this)));
            findViewById(R.id.llStatusBar2).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceUtils3.getSystemDimension(this)));
        }

        // The title bar starts fully transparent; ScrollListener2 receives this activity and can
        // change it as scrollView scrolls.
        titleBarView.setAlpha(0.f);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener2(this));

        ((TextView) findViewById(R.id.tvHeaderTitle)).setText(tourDetails.tourName);
        // Has to run after the view lookups above and after tourDetails is set, because it writes
        // into those views and reads the tour.
        bindTourDetails();
        photoLayout.setOnClickListener(new ImageClickListener(this));
        continueButton.setOnClickListener(new ContinueClickListener4(this));

    }

    /**
     * These three statics are XORed into every character that decode produces, together with the
     * mixed key value for that position.
     */
    private static char keyChar = (char) 386;
    private static int keyInt;
    private static long keyLong;

    // Decodes an obfuscated string from its cipher and key arrays
    private static String decode(char[] cipher, char[] keyA, char keyB, char[] keyC, int keyD) {
        // The inputs are cloned, so writing to finalKeyA and finalKeyC never alters the caller's
        // arrays.
        char[] workCipher = cipher.clone();
        char[] finalKeyA = keyA.clone();
        char[] finalKeyC = keyC.clone();

        finalKeyC[0] ^= keyB;
        finalKeyA[2] += keyD;
        String plainTextString = "";
        int n = workCipher.length;

        char[] charArray = new char[n];
        for (int index = 0; index < n; index++) {
            // ArrayMixer.mix updates the key arrays before each character, so every position
            // depends on all earlier mixing steps. The key is read at slot (index + 3) % 4: index
            // 0 reads slot 3, index 1 reads slot 0, and index 5 reads slot 0.
            ArrayMixer.mix(finalKeyC, finalKeyA, index);
            charArray[index] = (char) (workCipher[index] ^ finalKeyC[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        plainTextString = new String(charArray);
        return plainTextString;
    }

    /**
     * Formats the search start and end dates from BaseActivity5.searchParams with patterns built
     * by decode. Sends them to bookingApi together with the tour's package, tour and availability
     * ids and the guest count. TourDetailCallback receives the reply.
     */
    void requestTourPackages() {
        String beginDateString = new SimpleDateFormat(decode(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.info_booking_person).substring(5, 6).length() - 1), new char[]{}, getPackageName().codePointAt(1) - 111).intern()).format(BaseActivity5.searchParams.dateRange.startDate);
        String endDateString = new SimpleDateFormat(decode(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.driver_arrive_time_2).substring(2, 3).length() - 1), new char[]{}, getResources().getString(R.string.Don_vi_gia1).substring(8, 9).codePointAt(0) - 105).intern()).format(BaseActivity5.searchParams.dateRange.endDate);
        // tourId is turned into a string by concatenation, and activityPackageId is passed both
        // unchanged and through Long.valueOf.
        bookingApi.sendTransactionNotice(tourDetails.activityPackageId, beginDateString, endDateString, tourDetails.tourId + "", tourDetails.tourAvailabilityId, Long.valueOf(tourDetails.activityPackageId), BaseActivity5.searchParams.guestCount, new TourDetailCallback(this));
    }

    /**
     * Fills every detail view from tourDetails and searchParams. It also creates the photo adapter
     * and starts the delayed AutoScrollTask2, so it is meant to run once per activity instance.
     */
    private void bindTourDetails() {
        TextView textView = findViewById(R.id.tvPriceLabel);
        // With a shuttle car, the label shows the guest count with bh_khach and the count view
        // shows numPackage. Without one, the label is bh_price_tour and the count view shows the
        // guest count with bh_ve.
        if (tourDetails.haveShuttleCar) {
            textView.setText(getString(R.string.bh_tour_guess, BaseActivity5.searchParams.guestCount, getString(R.string.bh_khach).toLowerCase()));
            customerCountView.setText(getString(R.string.bh_tour_car_slash, tourDetails.numPackage));
        } else {
            textView.setText(R.string.bh_price_tour);
            customerCountView.setText(getString(R.string.bh_tour_guess_slash, BaseActivity5.searchParams.guestCount, getString(R.string.bh_ve).toLowerCase()));
        }
        tourNameView.setText(tourDetails.tourName);
        // Shuttle-car tours hide the address; other tours show mainDestination.
        if (tourDetails.haveShuttleCar) {
            addressView.setVisibility(View.GONE);
        } else {
            addressView.setVisibility(View.VISIBLE);
            addressView.setText(tourDetails.mainDestination);
        }

        // Each non-empty list gets a new SuggestTourFragment added into its frame and pushed onto
        // the back stack. A null or empty list hides the frame instead.
        if (tourDetails.tourAdditionInfos != null && !tourDetails.tourAdditionInfos.isEmpty()) {
            infoFrame.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().add(R.id.frmTourInfo, SuggestTourFragment.newInstance(tourDetails.tourAdditionInfos)).addToBackStack(null).commit();
        } else {
            infoFrame.setVisibility(View.GONE);
        }

        if (tourDetails.tourServices != null && !tourDetails.tourServices.isEmpty()) {
            serviceFrame.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().add(R.id.frmTourService, SuggestTourFragment.newInstance(tourDetails.tourServices)).addToBackStack(null).commit();
        } else {
            serviceFrame.setVisibility(View.GONE);
        }

        // The planning summary from buildInfoList comes first, followed by tourDetails.info in its
        // own order.
        List<SuggestTourInfoEntity> infos = new ArrayList<>(buildInfoList());
        if (tourDetails.info != null && !tourDetails.info.isEmpty()) {
            infos.addAll(tourDetails.info);
        }

        if (!infos.isEmpty()) {
            // Old item views are cleared first, so each call lists the entries once. Entries
            // missing either a title or a description are skipped.
            activitiesLayout.removeAllViews();
            View itemView; // Declare itemView outside the loop
            for (SuggestTourInfoEntity suggestTourInfoEntity : infos) {
                if (!TextUtils.isEmpty(suggestTourInfoEntity.title)) {
                    if (!TextUtils.isEmpty(suggestTourInfoEntity.description)) {
                        itemView = getLayoutInflater().inflate(R.layout.bh_tour_infomation_item, null);

                        // The description goes through two replace calls, with search and
                        // replacement strings from decode, and is then trimmed.
                        String description = suggestTourInfoEntity.description.replace(decode(new char[]{}, new char[]{}, (char) (getPackageName().length() + 42826), new char[]{}, getPackageName().length() - 20).intern(), decode(new char[]{}, new char[]{}, (char) (getPackageName().length() + 19439), new char[]{}, getResources().getString(R.string.title_change_pin_card).substring(3, 4).codePointAt(0) - 1929658853).intern()).replace(decode(new char[]{}, new char[]{}, (char) (getPackageName().length() + 62543), new char[]{}, getPackageName().length() - 118154233).intern(), decode(new char[]{}, new char[]{}, (char) (getPackageName().length() + 57357), new char[]{}, getResources().getString(R.string.ses_delete_word_confirm).substring(31, 33).length() - 2).intern()).trim();

                        ((TextView) itemView.findViewById(com.facebook.core.R.id.title)).setText(Html.fromHtml(suggestTourInfoEntity.title.trim()));
                        // The view collapses to four lines. HtmlImageGetter receives this view and
                        // the activity for images referenced in the HTML, and links inside stay
                        // inert.
                        ExpandableTextView2 ExpandableTextView2 = itemView.findViewById(R.id.description);
                        ExpandableTextView2.setMaxCollapsedLines(4);
                        ExpandableTextView2.reset();
                        ExpandableTextView2.setHtmlContent(description, new HtmlImageGetter(ExpandableTextView2, this));
                        ExpandableTextView2.setLinkClickable(false);
                        activitiesLayout.addView(itemView);
                    }
                }
            }
        }

        // A rating of zero or below hides the whole rating row, which is rateView's parent.
        // Otherwise getRateDescription supplies the text shown next to the number.
        if (tourDetails.rating > 0) {
            ((View) rateView.getParent()).setVisibility(View.VISIBLE);
            rateView.setText(String.valueOf(tourDetails.rating));
            priceDescView.setText(getRateDescription(tourDetails.rating));
        } else {
            ((View) rateView.getParent()).setVisibility(View.GONE);
        }

        // A null or empty image list hides the photo area. Otherwise the counter gets 1 and the
        // list size, for example 1 and 5 for five images, and PageChangeListener2 can update it as
        // pages change.
        if (tourDetails.images != null) {
            if (!tourDetails.images.isEmpty()) {
                photoLayout.setVisibility(View.VISIBLE);
                photoCountView.setText(getString(R.string.bh_image_count, 1, tourDetails.images.size()));
            } else {
                photoLayout.setVisibility(View.GONE);
            }
        } else {
            photoLayout.setVisibility(View.GONE);
        }
        photoPager.setAdapter(new ImagePagerAdapter(this));
        photoPager.addOnPageChangeListener(new PageChangeListener2(this));
        // The Handler binds to the thread running onCreate, and AutoScrollTask2 is posted to it
        // once, 3000 ms from now.
        new Handler().postDelayed(new AutoScrollTask2(this), 3000);

        // finalPrice is reduced to its int value and rendered as a string before
        // StringDecoder6.format with true.
        priceView.setText(StringDecoder6.format(String.valueOf(tourDetails.finalPrice.intValue()), true));
    }

    /**
     * Joins all planning entries into one info entry titled bh_ban_duoc_trai_nghiem. Each entry
     * contributes its title, a separator, then its content, and separators also go between
     * entries. A null or empty planning list yields an empty list.
     */
    private List<SuggestTourInfoEntity> buildInfoList() {
        List<SuggestTourInfoEntity> infos = new ArrayList<>();
        StringBuilder tourPlanning;
        if (tourDetails.tourPlanning == null || tourDetails.tourPlanning.isEmpty())
        /* Nothing */;
        else {
            tourPlanning = new StringBuilder();
            Iterator<SuggestTourPlanningEntity> planningIt = tourDetails.tourPlanning.iterator();
            while (planningIt.hasNext()) {
                SuggestTourPlanningEntity planning = planningIt.next();
                // Separator before every entry except the first
                if (tourDetails.tourPlanning.indexOf(planning) != 0) {
                    // indexOf scans from the start on every entry, so a later entry that equals
                    // the first also returns 0 and gets no leading separator.
                    tourPlanning.append(decode(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.error_qr_city_not_selected_in_district).substring(13, 14).length() + 32629), new char[]{}, getPackageName().length() - 264634233).intern());
                }
                tourPlanning.append(planning.title).append(decode(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.note_list_acc_card).substring(29, 30).length() + 32629), new char[]{}, getPackageName().length() - 264634233).intern()).append(planning.content);
            }
            SuggestTourInfoEntity infoEntity = new SuggestTourInfoEntity();
            infoEntity.title = getString(R.string.bh_ban_duoc_trai_nghiem);
            infoEntity.description = tourPlanning.toString();
            infos.add(infoEntity);
        }
        return infos;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 18 is handled here; all other codes go to the base class. A result
        // other than RESULT_OK, or an OK result with null data, leaves this screen open.
        if (requestCode != 18) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        } else if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Pass the successful result back to the caller
        if (data != null) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * Finishes directly, so the fragment back-stack entries added in bindTourDetails are not
     * popped one by one by the back key.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
