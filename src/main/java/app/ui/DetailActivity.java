/*
 * Shows the detail screen for one merchant location and keeps it in step with the server. It
 * fetches the detail through a shared view model, fills the screen with bindDetail, and places a
 * map marker once the map is ready. Like taps send the opposite of the current like state, and the
 * like-result observer then reloads the detail. The reload runs bindDetail again, and that is the
 * only place the detail, merchantId and liked fields are updated. A Companion builds the launch
 * Intent whose extras initData and the like observer read back.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brarador.seslib.data.api.ApiService;
import com.brarador.seslib.networks.entities.ResponseEntity;
import com.brarador.seslib.networks.entities.request.DetailRequest;
import com.brarador.seslib.networks.entities.response.HighLightLocation;
import com.brarador.seslib.networks.entities.response.SesDetailResp;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;

public final class DetailActivity extends SesBaseActivity implements OnMapReadyCallback {
   /**
    * Character table read by decodeShuffled; each call copies a slice chosen by its params.
    */
   private static char[] shuffledTable;
   private static int indexedShift;
   private static boolean byteIndexMode;
   /**
    * Lookup table for decodeIndexed; indexedShift is subtracted from each picked entry.
    */
   private static char[] indexedTable;
   private static boolean charIndexMode;
   public static final DetailActivity.Companion Companion;
   private int displayMode;
   private final int layoutId;
   /**
    * Null until the first detail response reaches bindDetail; the map-button lambda checks it
    * before use.
    */
   private SesDetailResp.Data detail;
   private PromotionAdapter2 promotionAdapter;
   private HashMap viewCache12;
   /**
    * Set only from the server's isLike value in bindDetail, so a tap does not flip it locally; it
    * changes after the reload that follows sendLike.
    */
   private boolean liked;
   /**
    * Tracks whether the "view more" section is open; it starts false, so the first tap opens it.
    */
   boolean expanded;
   private GoogleMap googleMap;
   /**
    * Starts as "" and is replaced by the merchant id in bindDetail, so a like sent before the
    * first load carries "".
    */
   String merchantId;

   static {
      // Runs before Companion is created, so the decode tables and mode flags are set before any
      // instance or Intent exists.
      initStringTables();
      Companion = new DetailActivity.Companion((byte) 0);
   }

   public DetailActivity() {
      // Fixed at construction and returned by getLayoutResId for the base class to inflate.
      this.layoutId = com.brarador.Agribank3g.R.layout.ses_activity_detail;
      this.merchantId = "";
   }

   public static final SesDetailResp.Data getDetail(DetailActivity activity) {
      return activity.detail;
   }

   public static final SesDetailResp.Data requireDetail(DetailActivity activity) {
      return activity.detail;
   }

   @Override
   public final ContentViewModel getViewModel() {
      return (ContentViewModel) this.createViewModel();
   }

   /**
    * Called many times here, but ViewModelProviders returns the instance already stored for this
    * activity. The factory and its repository are used only on first creation, and every caller
    * shares the same LiveData.
    */
   public final SesDetailViewModel createViewModel() {
      FragmentActivity activity = (FragmentActivity) this;
      OkHttpClient client = HttpClientFactory.buildClient();
      ApiService api = new ApiClient8(client).api;
      SesRemote remote = (SesRemote) new SearchRepository(api);
      ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory3(remote)).get(SesDetailViewModel.class);
      return (SesDetailViewModel) model;
   }

   @Override
   public final int getLayoutResId() {
      return this.layoutId;
   }

   @Override
   public final int getTitleResId() {
      return this.displayMode;
   }

   public final boolean isLiked() {
      return this.liked;
   }

   public final boolean isExpanded() {
      return this.expanded;
   }

   @Override
   public final void initData() {
      super.initData();
      this.setupWindowFlags();
      SesDetailViewModel viewModel = this.createViewModel();
      // Reads the four launch extras. lat and lng fall back to 0.0 when absent, for example when
      // newIntent was given a null location.
      Intent var3 = this.getIntent();
      String msgId = var3.getStringExtra(StringTable3.getEmptyString());
      Intent var4 = this.getIntent();
      String account = var4.getStringExtra(StringTable3.getAltString());
      Intent var5 = this.getIntent();
      double lat = var5.getDoubleExtra(StringTable3.getLabelString(), 0.0D);
      Intent var6 = this.getIntent();
      double lng = var6.getDoubleExtra(StringTable3.getDefaultString(), 0.0D);
      // The response arrives through detailLiveData, which initViews observes and hands to
      // bindDetail.
      viewModel.loadDetail(new DetailRequest(msgId, account, Double.valueOf(lat), Double.valueOf(lng)));

      AppCompatImageView backButton = (AppCompatImageView) this.findCachedView(com.brarador.Agribank3g.R.id.iv_back);
      ViewUtils2.setClickAction((View) backButton, view -> {
         this.onBackPressed();
         return Unit.INSTANCE;
      });

      AppCompatImageView showMapButton = (AppCompatImageView) this.findCachedView(com.brarador.Agribank3g.R.id.iv_show_map);
      ViewUtils2.setClickAction((View) showMapButton, view -> {
         // Opens the map screen only after a detail has loaded, passing its coordinates under the
         // same keys that initData reads.
         if (getDetail(this) != null) {
            Intent var2 = new Intent((Context) this, MapActivity.class);
            var2.putExtra(StringTable3.getLabelString(), requireDetail(this).getLocation().getLat());
            var2.putExtra(StringTable3.getDefaultString(), requireDetail(this).getLocation().getLon());
            this.startActivity(var2);
         }
         return Unit.INSTANCE;
      });

      ConstraintLayout likeBox = (ConstraintLayout) this.findCachedView(com.brarador.Agribank3g.R.id.llBoxLike);
      ViewUtils2.setClickAction((View) likeBox, view -> {
         // Sends the opposite of the current server-reported state: a liked item sends false and
         // an unliked one sends true, and a shared session flag is set to match.
         if (!this.isLiked()) {
            AppSession.getInstance().trackingEnabled = true;
            this.createViewModel().sendLike(this.merchantId, true);
            return Unit.INSTANCE;
         }
         AppSession.getInstance().trackingEnabled = false;
         this.createViewModel().sendLike(this.merchantId, false);
         return Unit.INSTANCE;
      });

      RelativeLayout viewMoreRow = (RelativeLayout) this.findCachedView(com.brarador.Agribank3g.R.id.rl_view_more);
      ViewUtils2.setClickAction((View) viewMoreRow, view -> {
         // Uses the state before the tap: when open, it hides the section and shows the down icon;
         // when closed, it shows the section and shows the up icon.
         if (this.isExpanded()) {
            LinearLayout moreSection = (LinearLayout) this.findCachedView(com.brarador.Agribank3g.R.id.ln_view_more);
            moreSection.setVisibility(View.GONE);
            ((AppCompatImageView) this.findCachedView(com.brarador.Agribank3g.R.id.iv_view_more)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_down);
         } else {
            LinearLayout moreSection = (LinearLayout) this.findCachedView(com.brarador.Agribank3g.R.id.ln_view_more);
            moreSection.setVisibility(View.VISIBLE);
            ((AppCompatImageView) this.findCachedView(com.brarador.Agribank3g.R.id.iv_view_more)).setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_up);
         }

         DetailActivity activity = this;
         // The flip comes after the view update, so expanded false becomes true once the section
         // is visible.
         activity.expanded = !activity.isExpanded();
         return Unit.INSTANCE;
      });
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   @Override
   public final void initViews() {
      super.initViews();
      // Each like result, whatever its content, triggers a fresh detail load using the launch
      // extras, so the like count and icon come from the server.
      LiveData var1 = this.createViewModel().likeLiveData;
      LifecycleOwner var10001 = (LifecycleOwner) this;
      var1.observe(var10001, (Observer) (new Observer() {
         @Override
         public final void onChanged(Object responseEntity) {
            SesDetailViewModel var10000 = DetailActivity.this.createViewModel();
            Intent var4 = DetailActivity.this.getIntent();
            String msgId = var4.getStringExtra(StringTable3.getEmptyString());
            Intent var5 = DetailActivity.this.getIntent();
            String account = var5.getStringExtra(StringTable3.getAltString());
            Intent var6 = DetailActivity.this.getIntent();
            double lat = var6.getDoubleExtra(StringTable3.getLabelString(), 0.0D);
            Intent var7 = DetailActivity.this.getIntent();
            double lng = var7.getDoubleExtra(StringTable3.getDefaultString(), 0.0D);
            var10000.loadDetail(new DetailRequest(msgId, account, Double.valueOf(lat), Double.valueOf(lng)));
         }
      }));
      // Casts each emitted value to SesDetailResp and binds its data; every reload after a like
      // passes through here.
      this.createViewModel().detailLiveData.observe(var10001, (Observer) (new Observer() {
         @Override
         public final void onChanged(Object responseEntity) {
            ResponseEntity entity = (SesDetailResp) responseEntity;
            Object data = entity.getData();
            DetailActivity.bindDetail(DetailActivity.this, (SesDetailResp.Data) data);
         }
      }));
   }

   @Override
   public final void onMapReady(GoogleMap googleMap) {
      this.googleMap = googleMap;
      SesDetailResp.Data data = this.detail;
      // Places a marker only when a location is present, using the coordinates stored by
      // bindDetail.
      if (data.getLocation() != null && this.detail != null) {
         double lat = this.detail.getLocation().getLat();
         LatLng position = new LatLng(lat, this.detail.getLocation().getLon());
         MarkerOptions markerOptions = (new MarkerOptions()).position(position).title(decodeShuffled(false, new int[]{}, new byte[]{}).intern());
         this.googleMap.addMarker(markerOptions);
         // Zoom level 15 is applied directly with moveCamera, so the view jumps to the marker
         // without animation.
         this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
      }
   }

   /**
    * Stores the response fields the click handlers use, then fills each view. Optional parts
    * (images, mcc, open time, content, promotions) are skipped when null or empty, so those views
    * keep their earlier or layout values.
    */
   public static final void bindDetail(DetailActivity activity, SesDetailResp.Data data) {
      activity.detail = data;
      activity.merchantId = data.getMerchantId();
      activity.liked = data.isLike();
      // With no images, the pager and dot indicator are left untouched.
      if (data.getImages() != null) {
         List<String> images = data.getImages();
         TabPagerAdapter3 imageAdapter = new TabPagerAdapter3((FragmentActivity) activity, images);
         ViewPager2 pager = (ViewPager2) activity.findCachedView(com.brarador.Agribank3g.R.id.view_pager);
         pager.setAdapter((RecyclerView.Adapter) imageAdapter);
         ((DotIndicatorView) activity.findCachedView(com.brarador.Agribank3g.R.id.dot_indicator))
               .attachTo((ViewPager2) activity.findCachedView(com.brarador.Agribank3g.R.id.view_pager));
      }

      TextView nameView = (AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_merchant_name);
      nameView.setText((CharSequence) data.getMerchant_name());
      Collection<String> mcc = (Collection) data.getMcc();
      if (mcc != null && !mcc.isEmpty()) {
         TextView descriptionView = (AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_merchant_description);
         descriptionView.setText((CharSequence) CollectionUtils.joinToString((Iterable) data.getMcc(), null, null, null, 0, null, null, 63));
      }

      data.isLike();
      // Liked items get the filled icon, and both icon and count are tinted with the theme's main
      // color; otherwise the outline icon and gray are used.
      if (data.isLike()) {
         ((AppCompatImageView) activity.findCachedView(com.brarador.Agribank3g.R.id.iv_like))
               .setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_liked);
         AppCompatImageView likeIcon = (AppCompatImageView) activity.findCachedView(com.brarador.Agribank3g.R.id.iv_like);
         LicenseManager.Companion.getInstance();
         Context context = (Context) activity;
         likeIcon.setColorFilter(LicenseManager.getThemeColor(context, com.brarador.Agribank3g.R.attr.ses_main_color));
         TextView likeNumberView = (AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_like_number);
         LicenseManager.Companion.getInstance();
         likeNumberView.setTextColor(LicenseManager.getThemeColor(context, com.brarador.Agribank3g.R.attr.ses_main_color));
      } else {
         ((AppCompatImageView) activity.findCachedView(com.brarador.Agribank3g.R.id.iv_like))
               .setImageResource(com.brarador.Agribank3g.R.drawable.ses_ic_like);
         ((AppCompatImageView) activity.findCachedView(com.brarador.Agribank3g.R.id.iv_like))
               .setColorFilter(activity.getResources().getColor(com.brarador.Agribank3g.R.color.ses_text_gray2));
         ((AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_like_number))
               .setTextColor(activity.getResources().getColor(com.brarador.Agribank3g.R.color.ses_text_gray2));
      }

      CharSequence numberLike = (CharSequence) data.getNumber_like();
      if (numberLike != null && numberLike.length() != 0) {
         TextView likeNumberView = (AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_like_number);
         likeNumberView.setText((CharSequence) data.getNumber_like());
         // The count is also stored in the session as an int; a value that is not a plain integer
         // makes parseInt throw NumberFormatException.
         AppSession.getInstance().likeCount = Integer.parseInt(data.getNumber_like());
      } else {
         TextView likeNumberView = (AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_like_number);
         likeNumberView.setText((CharSequence) decodeShuffled(true, new int[]{}, new byte[]{}).intern());
      }

      CharSequence openTime = (CharSequence) data.getOpen_time();
      if (openTime != null && openTime.length() != 0) {
         TextView timeView = (AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_time);
         timeView.setText((CharSequence) data.getOpen_time());
         // The status text and background are set only when the merchant is open and has open
         // hours; otherwise the layout's status is kept.
         if (data.getOpening()) {
            ((AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_status)).setText(com.brarador.Agribank3g.R.string.ses_open_time);
            ((AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_status))
                  .setBackgroundResource(com.brarador.Agribank3g.R.drawable.ses_bg_radius_blue_4);
         }
      }

      TextView addressView = (AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_address);
      addressView.setText((CharSequence) data.getAddress());
      TextView contactView = (AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_contact);
      contactView.setText((CharSequence) CollectionUtils.joinToString((Iterable) data.getPhones(), null, null, null, 0, null, null, 63));
      TextView websiteView = (AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_website);
      websiteView.setText((CharSequence) data.getWebsite());
      CharSequence content = (CharSequence) data.getContent();
      if (content != null && content.length() != 0) {
         TextView summaryView = (AppTextView) activity.findCachedView(com.brarador.Agribank3g.R.id.tv_summary);
         summaryView.setText((CharSequence) data.getContent());
      }

      // Requested on every bind, so onMapReady runs again after each like-triggered reload.
      Fragment fragment = activity.getSupportFragmentManager().findFragmentById(com.brarador.Agribank3g.R.id.map);
      ((SupportMapFragment) fragment).getMapAsync((OnMapReadyCallback) activity);

      Collection<SesDetailResp.Data.Promotion> promotions = (Collection) data.getPromotions();
      if (promotions != null && !promotions.isEmpty()) {
         List<SesDetailResp.Data.Promotion> promotionList = data.getPromotions();
         decodeShuffled(false, new int[]{}, new byte[]{}).intern();
         promotionList.size();
         decodeIndexed(activity.getPackageName().length() + 107, null, null, new byte[]{}).intern();
         // The section is shown only for a non-empty list. Each bind creates a new adapter and
         // sets it on the recycler.
         if (!((Collection) promotionList).isEmpty()) {
            View promotionSection = (LinearLayout) activity.findCachedView(com.brarador.Agribank3g.R.id.ln_promotion);
            promotionSection.setVisibility(View.VISIBLE);
            (activity.promotionAdapter = new PromotionAdapter2((ResultCallback2) new PromotionItemCallback())).submitList(promotionList);
            RecyclerView promotionRecycler = (RecyclerView) activity.findCachedView(com.brarador.Agribank3g.R.id.rcv_promotion);
            promotionRecycler.setAdapter((RecyclerView.Adapter) activity.promotionAdapter);
         }
      }
   }

   // Builds a string from table entries picked by reversed indices.
   private static String decodeIndexed(int offset, char[] charIndices, int[] intIndices, byte[] byteIndices) {
      char[] table = indexedTable;
      int shift = indexedShift;
      // Byte mode reads the indices from the end and adds the offset. For example, with indices
      // {2,0} and offset 1, the result is table[1]-shift followed by table[3]-shift.
      if (byteIndexMode) {
         int length = byteIndices.length;
         char[] out = new char[length];
         for (int i = 0; i < length; i++) {
            out[i] = (char) (table[byteIndices[length - 1 - i] + offset] - shift);
         }
         return new String(out);
      }
      // Char and int modes subtract the offset instead. The byte branch is checked first, and
      // initStringTables sets both flags true, so the byte branch is the one taken.
      if (charIndexMode) {
         int length = charIndices.length;
         char[] out = new char[length];
         for (int i = 0; i < length; i++) {
            out[i] = (char) (table[charIndices[length - 1 - i] - offset] - shift);
         }
         return new String(out);
      }
      int length = intIndices.length;
      char[] out = new char[length];
      for (int i = 0; i < length; i++) {
         out[i] = (char) (table[intIndices[length - 1 - i] - offset] - shift);
      }
      return new String(out);
   }

   // Copies a slice of the table, then undoes bit packing, rotation, reversal and offset.
   private static String decodeShuffled(boolean reverse, int[] params, byte[] bits) {
      // params must hold at least four values: slice start, slice length, amount to subtract from
      // each char, and rotation count.
      int start = params[0];
      int length = params[1];
      int subtract = params[2];
      int rotation = params[3];
      char[] chars = new char[length];
      System.arraycopy(shuffledTable, start, chars, 0, length);
      // Each output char is twice the stored char plus its bit, minus the previous output. For
      // example, chars {3,5} with bits {1,0} give 7, then 10-7=3.
      if (bits != null) {
         char[] decoded = new char[length];
         char previous = '\0';
         for (int i = 0; i < length; i++) {
            if (bits[i] != 1) {
               decoded[i] = (char) ((chars[i] << 1) - previous);
            } else {
               decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
            }
            previous = decoded[i];
         }
         chars = decoded;
      }
      // Moves the first rotation chars to the end. For example, length 5 with rotation 2 turns
      // abcde into cdeab.
      if (rotation > 0) {
         char[] copy = new char[length];
         System.arraycopy(chars, 0, copy, 0, length);
         int split = length - rotation;
         System.arraycopy(copy, 0, chars, split, rotation);
         System.arraycopy(copy, rotation, chars, 0, split);
      }
      // Reversal runs after rotation and before subtraction, so changing the order would change
      // the result.
      if (reverse) {
         char[] reversed = new char[length];
         for (int i = 0; i < length; i++) {
            reversed[i] = chars[length - i - 1];
         }
         chars = reversed;
      }
      if (subtract > 0) {
         for (int i = 0; i < length; i++) {
            chars[i] -= subtract;
         }
      }
      return new String(chars);
   }

   /**
    * The only code that assigns the decode tables, shift and mode flags; it runs once from the
    * static initializer.
    */
   static void initStringTables() {
      byteIndexMode = true;
      indexedShift = 270;
      indexedTable = new char[]{};
      charIndexMode = true;
      shuffledTable = new char[]{};
   }

   @Override
   public final View findCachedView(int var1) {
      // The cache is created lazily on the first lookup and keyed by view id.
      if (this.viewCache12 == null) {
         this.viewCache12 = new HashMap();
      }

      View var2 = (View) this.viewCache12.get(var1);
      // A missing view is stored as null, which reads back as a miss, so findViewById is tried
      // again on the next call.
      if (var2 == null) {
         var2 = this.findViewById(var1);
         this.viewCache12.put(var1, var2);
      }

      return var2;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The byte argument is ignored and only gives the static initializer a callable constructor.
       */
      public Companion(byte marker) {
         this();
      }

      /**
       * Builds the launch Intent with the extra keys initData reads. Coordinates are stored as
       * Double objects, so getDoubleExtra reads them back as doubles.
       */
      public static Intent newIntent(Context context, String msgId, String account, HighLightLocation location) {
         Intent intent = new Intent(context, DetailActivity.class);
         intent.putExtra(StringTable3.getEmptyString(), msgId);
         intent.putExtra(StringTable3.getAltString(), account);
         String var6 = StringTable3.getLabelString();
         Double lon = null;
         Double lat;
         // A null location stores null for both coordinates, which initData then reads as the
         // default 0.0.
         if (location != null) {
            lat = location.getLat();
         } else {
            lat = null;
         }

         intent.putExtra(var6, (Serializable) lat);
         var6 = StringTable3.getDefaultString();
         if (location != null) {
            lon = location.getLon();
         }

         intent.putExtra(var6, (Serializable) lon);
         return intent;
      }
   }
}
