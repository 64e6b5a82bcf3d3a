/*
 * Drives the home screen: onCreate binds the layout views, fills two three-column menu grids and
 * the banner and feature pagers, wires click listeners, configures SessionStore and asks for
 * location permission. Login state from SessionManager.loggedIn and an activation integer in the
 * application's SecurePrefs decide which header views show and whether the side drawer is locked.
 * The same state decides, through the overridden startActivity and startActivityForResult, which
 * screens may open at all. Server replies arrive in onErrorResponse, keyed by request code, and in
 * onEntity, keyed by result code, and most of them end in a dialog, a saved preference or a new
 * screen. The static counters guardCounter and stateIndex are shared by every method and static
 * helper here.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.appbar.AppBarLayout;
import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.VbaApplication;
import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.AccountListEntity;
import com.brarador.agribank3g.entity.BannersEntity;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CheckUserEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.Entity;
import com.brarador.agribank3g.entity.MenuBankEntity;
import com.brarador.agribank3g.entity.business.Banner;
import com.brarador.agribank3g.entity.business.ContactClient;
import com.brarador.agribank3g.entity.response.ContactResponse;
import com.brarador.agribank3g.entity.response.GetListAccountOttResponse;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.stream.JsonReader;

public class HomeActivity extends MainActivity2 implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Paired with stateIndex: most methods add a constant to one counter and store the remainder
     * mod 128 in the other, so both stay within 0 to 127, and several branches test the parity of
     * the value just computed.
     */
    static int guardCounter;
    /**
     * Starts at 1 and is updated the same way as guardCounter, each write being a sum taken mod
     * 128.
     */
    static int stateIndex = 1;
    /**
     * Source characters for decodeString, which copies a slice of it by offset and length before
     * transforming that copy.
     */
    private static char[] cipherTable = {};
    /**
     * Subtracted from every character decodeChars produces, after the caller's offset i2 has been
     * added.
     */
    private static int cipherKey = 170;
    private TextView greetingText;
    Toolbar toolbar;
    private TextView notificationText;
    private TextView loginText2;
    private TextView searchText;
    private TextView loginText;
    private TextView historyText;
    private ViewPager featurePager;
    AppCompatImageView longSlideImage;
    AppCompatImageView shortSlideImage;
    private ViewPager headBannerPager;
    private ViewPager headAdvPager;
    public TextView counterText;
    public ImageView avatarImage;
    public ImageView logoImage;
    public ImageView logo1Image;
    DrawerLayout drawerLayout;
    public RecyclerView sideItemsList;
    /**
     * Holds an intent that shouldStartActivity refused because login was needed; onActivityResult
     * starts it after the login screen returns RESULT_OK and then sets it back to null so it is
     * replayed at most once.
     */
    private Intent pendingIntent;
    private ImageView languageImage;
    private PageIndicator centerIndicator;
    private ImageView hotelImage;
    private ImageView flightImage;
    private PageIndicator topIndicator;
    private ImageView qrPayImage;
    private ImageView trainTicketImage;
    private RecyclerView bankList;
    private RecyclerView utilitiesList;
    private ImageView accountImage;
    RecyclerView promotionList;
    /**
     * Created lazily by the 8005 reply in onErrorResponse; menu item 31 checks whether it already
     * holds a bene bill list to choose between calling requestContacts directly and sending a
     * fresh 8005 request.
     */
    ContactClient contactClient = null;
    /**
     * True while the collapsing toolbar is faded in, so onOffsetChanged starts a fade only when
     * the state changes rather than on every scroll callback.
     */
    private boolean toolbarVisible = false;
    /**
     * Starts true; onOffsetChanged sets it false once the app bar is scrolled at least 60 percent
     * and back to true below that, calling setMenuEnabled on each change.
     */
    private boolean headerCollapsed = true;

    /**
     * Package-level accessor that lets other classes read promotionList of a given instance; the
     * view returned is the one bound in onCreate.
     */
    static RecyclerView getPromotionList(HomeActivity homeActivity) {
        int i = guardCounter + 41;
        stateIndex = i % 128;
        RecyclerView list = homeActivity.promotionList;
        if (i % 2 == 0) {
            int trap = 28 / 0;
        }
        int i2 = guardCounter + 15;
        stateIndex = i2 % 128;
        return list;
    }

    /**
     * Applies parsed banners to the given instance; onErrorResponse posts it through runOnUiThread
     * so that showBanners touches the pagers on the main thread.
     */
    static void applyBanners(HomeActivity homeActivity, BannersEntity bannersEntity) {
        int i = stateIndex + 3;
        guardCounter = i % 128;
        homeActivity.showBanners(bannersEntity);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = guardCounter + 99;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 63 / 0;
        }
    }

    /**
     * Accessor used by the Runnable in refreshAvatar to reach avatarImage; getLogoImage and
     * getLogo1Image below do the same for the two logo views.
     */
    public static ImageView getAvatarImage(HomeActivity homeActivity) {
        int i = stateIndex + 111;
        guardCounter = i % 128;
        ImageView imageView = homeActivity.avatarImage;
        int i2 = guardCounter + 37;
        stateIndex = i2 % 128;
        return imageView;
    }

    public static ImageView getLogoImage(HomeActivity homeActivity) {
        int i = guardCounter + 43;
        stateIndex = i % 128;
        ImageView imageView = homeActivity.logoImage;
        int i2 = stateIndex + 3;
        guardCounter = i2 % 128;
        return imageView;
    }

    /**
     * Accessor for the toolbar field, which stays null until onCreate looks it up near its end.
     */
    static Toolbar getToolbar(HomeActivity homeActivity) {
        int i = stateIndex + 71;
        guardCounter = i % 128;
        Toolbar bar = homeActivity.toolbar;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = stateIndex + 13;
        guardCounter = i2 % 128;
        return bar;
    }

    public static ImageView getLogo1Image(HomeActivity homeActivity) {
        int i = stateIndex + 89;
        guardCounter = i % 128;
        ImageView imageView = homeActivity.logo1Image;
        int i2 = guardCounter + 31;
        stateIndex = i2 % 128;
        return imageView;
    }

    /**
     * Accessors for the two slide images, which onCreate fills with short_slide and long_slide
     * before the feature pager listener is attached.
     */
    static AppCompatImageView getShortSlideImage(HomeActivity homeActivity) {
        int i = stateIndex + 103;
        guardCounter = i % 128;
        AppCompatImageView view = homeActivity.shortSlideImage;
        int i2 = guardCounter + 87;
        stateIndex = i2 % 128;
        return view;
    }

    static AppCompatImageView getLongSlideImage(HomeActivity homeActivity) {
        int i = stateIndex + 53;
        guardCounter = i % 128;
        AppCompatImageView view = homeActivity.longSlideImage;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return view;
    }

    /**
     * Accessor for the side drawer bound in onCreate.
     */
    static DrawerLayout getDrawerLayout(HomeActivity homeActivity) {
        int i = guardCounter + 47;
        stateIndex = i % 128;
        DrawerLayout layout = homeActivity.drawerLayout;
        int i2 = stateIndex + 3;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((HomeActivity) null).superHashCode();
        }
        return layout;
    }

    /**
     * Back is handled in three steps: an open end-side drawer is closed first; otherwise a
     * logged-in user is asked to confirm logout instead of leaving; only a logged-out user with a
     * closed drawer gets the default behaviour.
     */
    @Override
    public void onBackPressed() {
        if (this.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            int i = stateIndex + 111;
            guardCounter = i % 128;
            if (i % 2 != 0) {
                this.drawerLayout.closeDrawer(GravityCompat.END);
                int trap = 33 / 0;
                return;
            }
            this.drawerLayout.closeDrawer(GravityCompat.END);
            return;
        }
        // Returning here keeps the activity alive; a logged-in user leaves only through the logout
        // dialog, which restarts this screen after clearing the session.
        if (SessionManager.loggedIn) {
            int i = stateIndex + 31;
            guardCounter = i % 128;
            confirmLogout();
            return;
        }
        super.onBackPressed();
        int i = guardCounter + 83;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            ((HomeActivity) null).superHashCode();
        }
    }

    /**
     * Builds the whole screen in one pass. setContentView must come first because every
     * findViewById below reads from that layout, and the listeners and adapters set later assume
     * all those fields are already non-null.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i = guardCounter + 113;
        stateIndex = i % 128;
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        findViewById(R.id.title_home);
        this.counterText = (TextView) findViewById(R.id.counter);
        this.notificationText = (TextView) findViewById(R.id.tvThongBao);
        this.historyText = (TextView) findViewById(R.id.tvLSGD);
        this.searchText = (TextView) findViewById(R.id.tvTimKiem);
        this.topIndicator = (PageIndicator) findViewById(R.id.indicator_top);
        this.centerIndicator = (PageIndicator) findViewById(R.id.indicator_center);
        this.headBannerPager = (ViewPager) findViewById(R.id.vpHeadBanner);
        this.headAdvPager = (ViewPager) findViewById(R.id.vpHeadAdv);
        this.featurePager = (ViewPager) findViewById(R.id.vpFeature);
        this.languageImage = (ImageView) findViewById(R.id.ivLanguage);
        this.loginText = (TextView) findViewById(R.id.tvDangNhap);
        this.loginText2 = (TextView) findViewById(R.id.tvDangNhap1);
        this.bankList = (RecyclerView) findViewById(R.id.listBank);
        this.utilitiesList = (RecyclerView) findViewById(R.id.listUntilities);
        this.logoImage = (ImageView) findViewById(R.id.imLogo);
        this.logo1Image = (ImageView) findViewById(R.id.imLogo1);
        this.promotionList = (RecyclerView) findViewById(R.id.list_promotion);
        this.greetingText = (TextView) findViewById(R.id.text_right_bar);
        this.longSlideImage = (AppCompatImageView) findViewById(R.id.viewPage1);
        this.shortSlideImage = (AppCompatImageView) findViewById(R.id.viewPage2);
        this.accountImage = (ImageView) findViewById(R.id.ivTaiKhoan);
        this.qrPayImage = (ImageView) findViewById(R.id.ivQRPay);
        this.flightImage = (ImageView) findViewById(R.id.ivFlight);
        this.hotelImage = (ImageView) findViewById(R.id.ivHotel);
        this.trainTicketImage = (ImageView) findViewById(R.id.ivTrainTicket);
        this.avatarImage = (ImageView) findViewById(R.id.avatar);
        this.sideItemsList = (RecyclerView) findViewById(R.id.items_side);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawLayout);
        ImageView logoView = (ImageView) findViewById(R.id.logo);
        int logoRes = R.drawable.logo_new;
        // logo_new is kept when the language was changed; otherwise the full-size logo drawable
        // replaces it.
        if (SessionManager.isLanguageChanged()) {
            int i4 = guardCounter + 7;
            stateIndex = i4 % 128;
            if (i4 % 2 == 0) {
                int trap = 75 / 0;
            }
        } else {
            logoRes = R.drawable.logofull_140_x_242;
        }
        logoView.setImageResource(logoRes);
        // Mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so a logged-out user cannot swipe the
        // drawer open; onActivityResult sets mode 0 after a successful login.
        if (!SessionManager.loggedIn) {
            this.drawerLayout.setDrawerLockMode(1);
        }
        this.notificationText.setOnClickListener(new OpenActivityClickListener(this));
        SecurePrefs spf = ((VbaApplication) getApplicationContext()).spf;
        String languageKey = decodeString(true, new int[]{}, null).intern();
        // The stored value defaults to the empty string, so with nothing saved the vie image is
        // shown; the eng image appears only when the saved value equals the vn_display resource
        // string.
        if (spf.prefs.getString(languageKey, "").equals(getString(R.string.vn_display))) {
            this.languageImage.setImageResource(R.drawable.eng);
        } else {
            this.languageImage.setImageResource(R.drawable.vie);
        }
        SecurePrefs spf1 = ((VbaApplication) getApplicationContext()).spf;
        String activationKey = decodeString(false, new int[]{}, new byte[]{}).intern();
        // Activation flag from the application preferences, 0 when never written; the same key is
        // read again in onActivityResult and shouldStartActivity.
        int activated = spf1.prefs.getInt(activationKey, 0);
        // Not activated: the logo is hidden and both login texts show the activation label instead
        // of their layout text.
        if (activated == 0) {
            this.logoImage.setVisibility(View.GONE);
            this.loginText.setVisibility(View.VISIBLE);
            this.loginText.setText(R.string.lable_KichHoat);
            this.loginText2.setVisibility(View.VISIBLE);
            this.loginText2.setText(R.string.lable_KichHoat);
        } else {
            int i5 = guardCounter + 49;
            stateIndex = i5 % 128;
            if (i5 % 2 == 0 ? activated == 0 : activated == 1) {
                // For an activated device the header follows the session: the logo when logged in,
                // the two login texts when not.
                if (SessionManager.loggedIn) {
                    this.logoImage.setVisibility(View.VISIBLE);
                    this.loginText.setVisibility(View.GONE);
                    this.loginText2.setVisibility(View.GONE);
                } else {
                    this.logoImage.setVisibility(View.GONE);
                    this.loginText.setVisibility(View.VISIBLE);
                    this.loginText2.setVisibility(View.VISIBLE);
                }
            }
        }
        // Main grid in display order. The first constructor argument is the id that
        // onMenuItemSelected switches on, not a position, so entries can be reordered here without
        // touching that switch.
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(new MenuBankEntity(0, getString(R.string.lable_QrPay), R.drawable.qrpay));
        arrayList.add(new MenuBankEntity(24, getString(R.string.lable_ChuyenKhoan), R.drawable.ck));
        arrayList.add(new MenuBankEntity(27, getString(R.string.home_saving), R.drawable.tietkiem_40_x_40));
        arrayList.add(new MenuBankEntity(1, getString(R.string.home_NapTienDienThoai), R.drawable.naptiendt));
        // A stored preference is compared with a fixed value here and again before the fourteenth
        // entry; on a match here lucky money (id 10) takes the fifth slot ahead of flights,
        // otherwise bill payment (id 2) does.
        String giftValue = decodeString(false, new int[]{}, new byte[]{}).intern();
        AppUtils appUtils = AppUtils.getInstance();
        // AppUtils keeps one SecurePrefs that is created on first use from
        // SessionManager.currentActivity; the same null check guards every access to it in this
        // class.
        if (appUtils.preferences == null) {
            appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
        }
        if (giftValue.equals(appUtils.preferences.getString(decodeString(false, new int[]{}, new byte[]{}).intern(),
                null))) {
            arrayList.add(new MenuBankEntity(10, getString(R.string.label_lixi), R.drawable.icon_lixi));
            arrayList.add(new MenuBankEntity(5, getString(R.string.home_DatVeMayBay), R.drawable.datvemaybay));
        } else {
            arrayList.add(new MenuBankEntity(2, getString(R.string.home_ThanhToanHoaDon), R.drawable.thanhtoanhoadon));
            arrayList.add(new MenuBankEntity(5, getString(R.string.home_DatVeMayBay), R.drawable.datvemaybay));
        }
        arrayList.add(new MenuBankEntity(7, getString(R.string.lable_DatVeXe), R.drawable.datvexe));
        arrayList.add(new MenuBankEntity(8, getString(R.string.home_DatVeTauHoa), R.drawable.datvetauhoa));
        arrayList.add(new MenuBankEntity(26, getString(R.string.lable_taxi), R.drawable.datvetauhoa));
        arrayList.add(new MenuBankEntity(31, getString(R.string.cashin_stock), R.drawable.ic_home_stock));
        arrayList.add(new MenuBankEntity(9, getString(R.string.home_MuaSamTrucTuyen), R.drawable.ic_vnshop));
        arrayList.add(new MenuBankEntity(29, getString(R.string.title_book_flower), R.drawable.ic_home_dathoa));
        arrayList.add(new MenuBankEntity(6, getString(R.string.home_DatVeXemPhim), R.drawable.datvexemphim));
        String giftValue2 = decodeString(false, new int[]{}, new byte[]{}).intern();
        AppUtils appUtils1 = AppUtils.getInstance();
        if (appUtils1.preferences == null) {
            appUtils1.preferences = new SecurePrefs(SessionManager.currentActivity);
        }
        if (giftValue2.equals(appUtils1.preferences.getString(decodeString(false, new int[]{}, new byte[]{}).intern(),
                null))) {
            arrayList.add(new MenuBankEntity(2, getString(R.string.home_ThanhToanHoaDon), R.drawable.thanhtoanhoadon));
        } else {
            arrayList.add(new MenuBankEntity(23, getString(R.string.label_guitienmung), R.drawable.lixinammoi));
        }
        arrayList.add(new MenuBankEntity(4, getString(R.string.home_DatPhongKhachSan), R.drawable.datphongkhachsan));
        arrayList.add(new MenuBankEntity(11, getString(R.string.home_NhanTienKieuHoi), R.drawable.nhankieuhoi));
        arrayList.add(new MenuBankEntity(21, getString(R.string.buy_card), R.drawable.muamathe));
        arrayList.add(new MenuBankEntity(3, getString(R.string.home_naptiendichvu), R.drawable.naptiendichvu));
        MenuGridAdapter menuGridAdapter = new MenuGridAdapter(new MenuItemAnalyticsListener(this, arrayList), arrayList);
        // Three columns: the main grid gets 18 entries whichever branch of each preference check
        // runs, so it lays out as six full rows; the utilities grid below has 11 entries, giving
        // four rows with two cells in the last.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // The same two divider drawables serve both grids, passed as the two arguments of each
        // DividerDecoration.
        Drawable c = ContextCompat.getDrawable(this, R.drawable.line_divider);
        Drawable c2 = ContextCompat.getDrawable(this, R.drawable.line_divider);
        this.bankList.addItemDecoration(new DividerDecoration(c, c2));
        this.bankList.setLayoutManager(gridLayoutManager);
        this.bankList.setAdapter(menuGridAdapter);
        // Nested scrolling is off for both grids, so they move with the enclosing scrolling layout
        // instead of starting their own nested scroll; setHasFixedSize(false) lets their size
        // follow the content.
        this.bankList.setNestedScrollingEnabled(false);
        this.bankList.setHasFixedSize(false);
        ArrayList arrayList2 = new ArrayList<>();
        arrayList2.add(new MenuBankEntity(20, getString(R.string.home_SoftOTP), R.drawable.caidatsoftotp));
        arrayList2.add(new MenuBankEntity(18, getString(R.string.home_CaiDatVanTay), R.drawable.finger));
        arrayList2.add(new MenuBankEntity(28, getString(R.string.lable_limited), R.drawable.ic_home_limited));
        arrayList2.add(new MenuBankEntity(30, getString(R.string.label_ott_balance), R.drawable.ic_home_ott));
        arrayList2.add(new MenuBankEntity(19, getString(R.string.lable_DoiMatKhau), R.drawable.doimatkhau));
        arrayList2.add(new MenuBankEntity(16, getString(R.string.home_QuanLyDanhBa), R.drawable.quanlydanhba));
        arrayList2.add(new MenuBankEntity(15, getString(R.string.home_QuanLyDauTu), R.drawable.quanlydautu));
        arrayList2.add(new MenuBankEntity(22, getString(R.string.home_ThongTinUngDung), R.drawable.thongtinungdung));
        arrayList2.add(new MenuBankEntity(14, getString(R.string.home_TraCuuThongTin), R.drawable.tracuuthongtin));
        arrayList2.add(new MenuBankEntity(25, getString(R.string.label_insurance), R.drawable.icon_bh));
        arrayList2.add(new MenuBankEntity(17, getString(R.string.lable_HoiVaDap), R.drawable.hoivadap));
        // The utilities grid uses MenuItemClickListener over its own list, while the main grid
        // above uses MenuItemAnalyticsListener; each listener receives the list its adapter
        // indexes into.
        MenuGridAdapter menuGridAdapter2 = new MenuGridAdapter(new MenuItemClickListener(this, arrayList2), arrayList2);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        this.utilitiesList.addItemDecoration(new DividerDecoration(c, c2));
        this.utilitiesList.setLayoutManager(gridLayoutManager2);
        this.utilitiesList.setAdapter(menuGridAdapter2);
        this.utilitiesList.setNestedScrollingEnabled(false);
        this.utilitiesList.setHasFixedSize(false);
        // The slide images are filled before the page change listener is attached to the feature
        // pager.
        FeaturePagerAdapter featurePagerAdapter = new FeaturePagerAdapter(this);
        this.featurePager.setAdapter(featurePagerAdapter);
        this.longSlideImage.setImageResource(R.drawable.long_slide);
        this.shortSlideImage.setImageResource(R.drawable.short_slide);
        this.featurePager.addOnPageChangeListener(new SlidePageChangeListener(this));
        // Each header shortcut gets its own listener class holding this activity; setMenuEnabled
        // later enables or disables five of these views together.
        this.accountImage.setOnClickListener(new CallBackClickListener2(this));
        this.logoImage.setOnClickListener(new OpenDrawerClickListener(this));
        this.logo1Image.setOnClickListener(new DrawerClickListener(this));
        this.avatarImage.setOnClickListener(new ReloadClickListener2(this));
        this.qrPayImage.setOnClickListener(new FirstActionClickListener(this));
        this.flightImage.setOnClickListener(new FourthActionClickListener(this));
        this.hotelImage.setOnClickListener(new SecondActionClickListener(this));
        this.trainTicketImage.setOnClickListener(new ThirdActionClickListener(this));
        this.searchText.setOnClickListener(new LanguageSwitchListener(this));
        findViewById(R.id.friends).setOnClickListener(new ProfileClickListener2(this));
        this.promotionList.setNestedScrollingEnabled(false);
        // Launch extras can carry a dialog message: only when the key is present is the loading
        // dialog reused to show it, with a cancel button and a register button handled by
        // LoginClickListener.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int i5 = stateIndex + 69;
            guardCounter = i5 % 128;
            if (extras.containsKey(decodeChars(new char[]{}, true,
                    getPackageName().codePointAt(16) - 95, getPackageName().length() + 225,
                    getPackageName().codePointAt(10) - 64).intern())) {
                // loadingDialog is created on first use; reset clears earlier content before the
                // new message and buttons are set.
                if (this.loadingDialog == null) {
                    this.loadingDialog = new NoticeDialog(this);
                }
                NoticeDialog dialog = this.loadingDialog.reset()
                        .setMessage(extras.getString(decodeChars(new char[]{}, true,
                        getPackageName().length() - 5,
                        getResources().getString(R.string.lbl_condition).substring(10, 11).codePointAt(0) + 213,
                        getPackageName().codePointAt(18) - 50).intern()));
                NoticeDialog dialog1 = dialog.setNegativeButton(dialog.getContext().getString(R.string.Button_Huy));
                LoginClickListener loginClickListener = new LoginClickListener(this);
                dialog1.setPositiveButton(dialog1.getContext().getString(R.string.Lable_DangKy), loginClickListener);
            }
        }
        this.languageImage.setOnClickListener(new LanguageToggleListener(this));
        this.loginText.setOnClickListener(new AccountClickListener(this));
        this.loginText2.setOnClickListener(new DialogClickListener2(this));
        this.historyText.setOnClickListener(new CallBackClickListener(this));
        // SessionStore setup order: saved keys are cleared, then the current store receives this
        // context, the soft OTP pin, a type chosen by login state, code 1900, the app version,
        // data, a limit of 126, a name and a listener.
        SessionStore.clearSavedKeys(this);
        new SessionStore.SessionSync();
        SessionStore.setContext(SessionStore.current(), this);
        String pin = SessionManager.getSoftOtpPin();
        SessionStore.setPin(SessionStore.current(), pin);
        AppUtils.getInstance();
        // One of two type strings is chosen according to AppUtils.isLoggedIn.
        String syncType = AppUtils.isLoggedIn()
                ? decodeChars(new char[]{}, true, getPackageName().length() - 15,
                getResources().getString(R.string.account_or_cardaccount_or_card).substring(13, 14).codePointAt(0) + 156,
                getResources().getString(R.string.exprire_time_qr_c).substring(55, 56).codePointAt(0) - 97).intern()
                : decodeChars(new char[]{}, false, getPackageName().codePointAt(1) - 109,
                getResources().getString(R.string.vxr_het_han_thanh_toan).substring(7, 8).codePointAt(0) + 243,
                getResources().getString(R.string.des_forget_pin).substring(24, 25).codePointAt(0) - 115).intern();
        SessionStore.setType(SessionStore.current(), syncType);
        SessionStore.setCode(SessionStore.current(), 1900);
        String versionName = SessionManager.getAppVersion(this);
        SessionStore.setVersion(SessionStore.current(), versionName);
        String syncData = decodeString(false, new int[]{}, new byte[]{}).intern();
        SessionStore.setData(SessionStore.current(), syncData);
        SessionStore.current();
        SessionStore.setLimit(126);
        String syncName = decodeChars(new char[]{}, true,
                getResources().getString(R.string.friends_sycn_failed).substring(5, 6).codePointAt(0) - 109,
                getResources().getString(R.string.vmb20_label_select_airline).substring(12, 13).length() + 218,
                getPackageName().codePointAt(11) - 98).intern();
        SessionStore.setName(SessionStore.current(), syncName);
        SessionSyncListener sessionSyncListener = new SessionSyncListener(this);
        SessionStore.setListener(SessionStore.current(), sessionSyncListener);
        ((SessionStore.SessionSync) null).run();
        this.sideItemsList.setAdapter(new MenuAdapter2(this));
        // Location work runs only when SessionManager has no last location. Both permission checks
        // must return 0 (PackageManager.PERMISSION_GRANTED) for the tracker to start at once;
        // otherwise both permissions are requested together with request code 1005.
        if (SessionManager.lastLocation == null) {
            if (ActivityCompat.checkSelfPermission(this, decodeChars(new char[]{}, true,
                    getPackageName().length() + 19, getPackageName().codePointAt(5) + 148,
                    getPackageName().length() + 16).intern()) == 0
                    && ActivityCompat.checkSelfPermission(this,
                    decodeString(true, new int[]{}, new byte[]{}).intern()) == 0) {
                int i5 = guardCounter + 7;
                stateIndex = i5 % 128;
                LocationTracker.getInstance(this);
            } else {
                // The answer arrives in onRequestPermissionsResult, which looks only at the first
                // grant result and does not check the request code.
                ActivityCompat.requestPermissions(this,
                        new String[]{decodeChars(new char[]{}, true, getPackageName().length() + 19,
                        getPackageName().codePointAt(7) + 161,
                        getResources().getString(R.string.finger_des_config_2).substring(23, 24).codePointAt(0) - 80)
                        .intern(),
                        decodeString(true, new int[]{}, new byte[]{}).intern()}, 1005);
            }
        }
        // This activity is the AppBarLayout offset listener; the toolbar field is assigned before
        // registration because onOffsetChanged reads it.
        this.toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        findViewById(R.id.main_linearlayout_title);
        ((AppBarLayout) findViewById(R.id.main_appbar)).addOnOffsetChangedListener(this);
        // Cached banners are shown at once and a refresh is requested when needed; see
        // loadBanners.
        loadBanners();
        try {
            // The token is requested only when Play services reports SUCCESS (0); the success
            // callback stores it in SessionManager.fcmToken, and an exception from the check or
            // the request is dropped.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                    int i8 = stateIndex + 109;
                    guardCounter = i8 % 128;
                    SessionManager.fcmToken = token;
                    int i10 = guardCounter + 67;
                    stateIndex = i10 % 128;
                    if (i10 % 2 == 0) {
                        ((HomeActivity) null).superHashCode();
                    }
                });
            }
        } catch (Exception e) {
            decodeString(true, new int[]{}, new byte[]{}).intern();
        }
        AppUtils appUtils3 = AppUtils.getInstance();
        if (appUtils3.preferences == null) {
            appUtils3.preferences = new SecurePrefs(SessionManager.currentActivity);
            int i5 = stateIndex + 99;
            guardCounter = i5 % 128;
        }
        // When a preference key is absent and the user is logged in, an auth request is sent with
        // an empty first argument; nothing is sent for logged-out users, so the check repeats on
        // the next creation.
        if (!appUtils3.preferences.contains(decodeString(true, new int[]{}, new byte[]{}).intern())) {
            int i5 = stateIndex + 113;
            guardCounter = i5 % 128;
            boolean loggedIn = SessionManager.loggedIn;
            if (i5 % 2 != 0) {
                int trap = 51 / 0;
            }
            if (loggedIn) {
                startRequestThread(RequestBuilder.buildAuthRequest("", decodeString(true, new int[]{}, new byte[]{}).intern(),
                        decodeString(true, new int[]{}, new byte[]{}).intern()), true);
            }
        }
        // One-shot message extra: it is shown in a NoticeDialog and then removed from the intent,
        // so confirmLogout, which restarts this screen with the same intent object, does not show
        // it again.
        if (getIntent().hasExtra(decodeString(true, new int[]{}, null).intern())) {
            new NoticeDialog(this).reset().setMessage(getIntent().getStringExtra(decodeString(true, new int[]{}, null).intern()));
            getIntent().removeExtra(decodeString(true, new int[]{}, null).intern());
        }
    }

    /**
     * Only delegates to the base class apart from the counter updates.
     */
    @Override
    public void onDestroy() {
        int i = guardCounter + 41;
        stateIndex = i % 128;
        super.onDestroy();
        int i2 = guardCounter + 43;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Loads banners from the cache in the application preferences and decides whether to ask the
     * server again. The cache holds the raw reply text that onErrorResponse stores for request
     * 1008, together with the time it was saved.
     */
    private void loadBanners() {
        boolean hasBanners = ((VbaApplication) getApplicationContext()).spf
                .contains(decodeString(true, new int[]{}, new byte[]{}).intern());
        BannersEntity bannersEntity = null;
        boolean parsed = false;
        if (hasBanners) {
            int i2 = guardCounter + 53;
            stateIndex = i2 % 128;
            SecurePrefs spf = ((VbaApplication) getApplicationContext()).spf;
            String bannersKey = decodeString(true, new int[]{}, new byte[]{}).intern();
            // An empty cached string is treated like a missing key: parsed stays false and a
            // refresh follows.
            if (!StringHelper.isEmpty(spf.prefs.getString(bannersKey, ""))) {
                try {
                    SecurePrefs spf1 = ((VbaApplication) getApplicationContext()).spf;
                    String bannersKey1 = decodeString(true, new int[]{}, new byte[]{}).intern();
                    String json = spf1.prefs.getString(bannersKey1, "");
                    StringReader stringReader = new StringReader(json);
                    JsonReader jsonReader = new JsonReader(stringReader);
                    // Parsing uses getSettings, the Gson instance from the base class; a malformed
                    // cache is caught below and handled like an empty one.
                    bannersEntity = (BannersEntity) getSettings().fromJson(jsonReader, BannersEntity.class);
                    parsed = true;
                } catch (Exception e) {
                    bannersEntity = null;
                    parsed = false;
                }
            }
        }
        SecurePrefs timePrefs = ((VbaApplication) getApplicationContext()).spf;
        String timeKey = decodeString(true, new int[]{},
                new byte[]{}).intern();
        // savedAt defaults to 0 when never written, which makes the age test below true; 86400000
        // ms is 24 hours, so a parsed cache saved 25 hours ago is refreshed while one saved 23
        // hours ago is not.
        long savedAt = timePrefs.prefs.getLong(timeKey, 0L);
        // Refresh when nothing is cached or the cache is older than a day
        if (!parsed || savedAt + 86400000L < System.currentTimeMillis()) {
            startRequestThread(RequestBuilder.buildStatusRequest(), true);
            int i2 = guardCounter + 83;
            stateIndex = i2 % 128;
        }
        // Runs even when a request was just sent: a null entity makes showBanners fall back to its
        // built-in banners until a reply replaces them.
        showBanners(bannersEntity);
    }

    /**
     * Fills the head and advertisement pagers from the entity, falling back to built-in banners
     * for any list that is null or empty: one head banner and three advertisement banners. The
     * entity itself may be null.
     */
    private void showBanners(BannersEntity bannersEntity) {
        ArrayList<Banner> arrayList;
        if (bannersEntity != null && bannersEntity.ListBanner != null && bannersEntity.ListBanner.size() > 0) {
            arrayList = bannersEntity.ListBanner;
        } else {
            arrayList = new ArrayList<>();
            arrayList.add(new Banner(decodeChars(new char[]{}, true, getPackageName().codePointAt(1) - 59,
                    getPackageName().length() + 244,
                    getResources().getString(R.string.atm_des1).substring(14, 15).length() + 31)
                    .intern()));
            int i = guardCounter + 7;
            stateIndex = i % 128;
        }
        setupHeadBanners(arrayList);
        ArrayList<Banner> arrayList2 = null;
        // ListAdv is used only when the entity exists and the list has at least one element;
        // otherwise arrayList2 stays null and the defaults below are built.
        if (bannersEntity != null) {
            int i = guardCounter + 55;
            stateIndex = i % 128;
            if (bannersEntity.ListAdv != null && bannersEntity.ListAdv.size() > 0) {
                int i2 = guardCounter + 117;
                stateIndex = i2 % 128;
                arrayList2 = bannersEntity.ListAdv;
            }
        }
        // Three default advertisement banners are built, one from decodeString and two from
        // decodeChars.
        if (arrayList2 == null) {
            arrayList2 = new ArrayList<>();
            arrayList2.add(new Banner(decodeString(true, new int[]{},
                    new byte[]{}).intern()));
            arrayList2.add(new Banner(decodeChars(new char[]{},
                    true,
                    getResources().getString(R.string.saving_amount_final).substring(0, 1).codePointAt(0) - 23,
                    getResources().getString(R.string.Chatlongdechay).substring(9, 10).codePointAt(0) + 222,
                    getResources().getString(R.string.receive_billing_infor).substring(13, 14).length() + 3).intern()));
            arrayList2.add(new Banner(decodeChars(new char[]{}, false, getPackageName().length() + 44,
                    getResources().getString(R.string.issue_place).substring(6, 7).length() + 262,
                    getResources().getString(R.string.han_muc_param).substring(8, 9).codePointAt(0) - 79).intern()));
        }
        setupAdvBanners(arrayList2);
        int i = guardCounter + 3;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int trap = 79 / 0;
        }
    }

    /**
     * Called by AppBarLayout on every offset change. The offset is 0 when fully expanded and
     * negative as the bar collapses, so its absolute value over the total scroll range gives a
     * collapse ratio from 0 to 1.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Example: a range of 400 px and an offset of -260 give 0.65, which enables the shortcut
        // icons but leaves the toolbar hidden; -300 gives 0.75 and also fades the toolbar in. A
        // range and offset of 0 give NaN, every comparison fails, and the bar counts as expanded.
        float ratio = (float) Math.abs(i) / totalScrollRange;
        // The thresholds are separate: icons switch at 0.6 and the toolbar at 0.7, so between them
        // the icons are usable while the toolbar is still hidden.
        if (ratio >= 0.6F) {
            if (this.headerCollapsed) {
                setMenuEnabled(true);
                this.headerCollapsed = false;
                int i1 = guardCounter + 83;
                stateIndex = i1 % 128;
            }
        } else if (!this.headerCollapsed) {
            setMenuEnabled(false);
            this.headerCollapsed = true;
        }
        if (ratio >= 0.7F) {
            int i2 = guardCounter + 29;
            stateIndex = i2 % 128;
            if (i2 % 2 == 0) {
                boolean visible = this.toolbarVisible;
                int trap = 59 / 0;
                if (visible) {
                    return;
                }
            } else if (this.toolbarVisible) {
                return;
            }
            // Made visible first, then faded to full opacity; the flag stops later callbacks above
            // 0.7 from restarting the animation.
            this.toolbar.setVisibility(View.VISIBLE);
            this.toolbar.animate().alpha(1.0F);
            this.toolbarVisible = true;
            return;
        }
        // Below 0.7 the toolbar fades to alpha 0 and HideViewRunnable runs when that animation
        // ends; the flag is cleared at once, so scrolling back above 0.7 starts the fade-in again.
        if (this.toolbarVisible) {
            this.toolbar.animate().alpha(0.0F).withEndAction(new HideViewRunnable(this));
            this.toolbarVisible = false;
        }
    }

    /**
     * Enables or disables the five header shortcut views together; onOffsetChanged passes true
     * once the bar is collapsed at least 60 percent and false below that.
     */
    private void setMenuEnabled(boolean z) {
        int i = guardCounter + 103;
        stateIndex = i % 128;
        this.accountImage.setEnabled(z);
        this.qrPayImage.setEnabled(z);
        this.flightImage.setEnabled(z);
        this.hotelImage.setEnabled(z);
        this.trainTicketImage.setEnabled(z);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = guardCounter + 99;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((HomeActivity) null).superHashCode();
        }
    }

    /**
     * Closing the end drawer on pause means the screen comes back with the drawer shut.
     */
    @Override
    public void onPause() {
        int i = guardCounter + 11;
        stateIndex = i % 128;
        super.onPause();
        if (this.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            int i2 = guardCounter + 83;
            stateIndex = i2 % 128;
            this.drawerLayout.closeDrawer(GravityCompat.END);
        }
        int i3 = stateIndex + 17;
        guardCounter = i3 % 128;
    }

    /**
     * Only the first grant result is checked and the request code is not, so this reacts the same
     * way to any permission request this activity makes. An empty result array, which Android
     * delivers when a request is interrupted, returns without action.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        int i1 = stateIndex + 117;
        guardCounter = i1 % 128;
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i1 % 2 != 0) {
            int length = iArr.length;
            ((HomeActivity) null).superHashCode();
        }
        if (iArr.length <= 0) {
            return;
        }
        if (iArr[0] == 0) {
            int i3 = stateIndex + 65;
            guardCounter = i3 % 128;
            LocationTracker.getInstance(this);
            // On grant the tracker is obtained, released and obtained again, so the instance left
            // running was created after the permission was granted.
            LocationTracker.release();
            LocationTracker.getInstance(this);
            if (i3 % 2 != 0) {
                ((HomeActivity) null).superHashCode();
            }
        }
    }

    /**
     * Refreshes state that can change while another screen is in front: the greeting, a pending
     * gift notification, header visibility, the notification counter and the avatar. An exception
     * in the first block returns before the second runs; one in the second is dropped.
     */
    @Override
    public void onResume() {
        int i = stateIndex + 117;
        guardCounter = i % 128;
        super.onResume();
        try {
            // The greeting is rebuilt only for a non-empty CIF number: a prefix, the hello
            // resource, the full name and the CIF number joined with fixed fragments and rendered
            // with Html.fromHtml.
            if (!TextUtils.isEmpty(SessionManager.getCifNo())) {
                this.greetingText.setText(Html.fromHtml(new StringBuilder()
                        .append(decodeString(false, new int[]{}, new byte[]{}).intern())
                        .append(getString(R.string.hello))
                        .append(decodeChars(new char[]{}, true, getPackageName().length() - 3,
                        getResources().getString(R.string.error_atm_amount).substring(23, 24).length() + 255,
                        getPackageName().length() - 9).intern()).append(SessionManager.getFullName())
                        .append(decodeChars(new char[]{}, true,
                        getResources().getString(R.string.vt_quy_khach_can_chon_hanh_khach_de_tiep_tuc)
                        .substring(13, 14).codePointAt(0) - 15,
                        getResources().getString(R.string.Thong_tin_chuyen_bay).substring(7, 9).length() + 254,
                        getPackageName().length() - 7).intern()).append(SessionManager.getCifNo())
                        .append(decodeChars(new char[]{}, false, getPackageName().length() - 12,
                        getPackageName().length() + 238, getPackageName().codePointAt(7) - 94).intern()).toString()));
            }
            if (SessionManager.loggedIn) {
                int i3 = guardCounter + 115;
                stateIndex = i3 % 128;
                AppUtils appUtils = AppUtils.getInstance();
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (appUtils.preferences == null) {
                    appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                    int i5 = guardCounter + 111;
                    stateIndex = i5 % 128;
                }
                // For a logged-in user a stored flag, false by default, opens
                // NotificationGiftActivity; the entry is then removed and committed, so the gift
                // screen opens once each time the flag is set.
                if (appUtils.preferences.getBoolean(decodeChars(new char[]{}, true,
                        getResources().getString(R.string.dialog_quy_khach_vui_long_chong_hang_hang_khong)
                        .substring(13, 14).codePointAt(0) - 23,
                        getResources().getString(R.string.setting_notification_balance).substring(12, 13)
                        .codePointAt(0) + 244,
                        getResources().getString(R.string.seat_position).substring(3, 4).codePointAt(0) - 109)
                        .intern(), false)) {
                    startActivity(new Intent(this, NotificationGiftActivity.class));
                    AppUtils appUtils1 = AppUtils.getInstance();
                    if (appUtils1.preferences == null) {
                        appUtils1.preferences = new SecurePrefs(SessionManager.currentActivity);
                    }
                    SecurePrefs securePrefs = appUtils1.preferences;
                    String giftKey = decodeChars(new char[]{}, true, getPackageName().codePointAt(9) - 37,
                            getPackageName().length() + 256,
                            getResources().getString(R.string.tvQuyDoiNhanh).substring(9, 12).length() + 4).intern();
                    // The entry removed is named by CipherStore.toHashedUuid of the key rather
                    // than the key itself.
                    securePrefs.editor.remove(CipherStore.toHashedUuid(giftKey));
                    securePrefs.editor.commit();
                }
            }
        } catch (Exception e) {
            return;
        }
        try {
            // Header visibility follows the session: logged in shows both logos and hides both
            // login texts, logged out does the reverse.
            if (SessionManager.loggedIn) {
                this.logoImage.setVisibility(View.VISIBLE);
                this.loginText.setVisibility(View.GONE);
                this.loginText2.setVisibility(View.GONE);
                this.logo1Image.setVisibility(View.VISIBLE);
            } else {
                this.logoImage.setVisibility(View.GONE);
                this.loginText.setVisibility(View.VISIBLE);
                this.loginText2.setVisibility(View.VISIBLE);
                this.logo1Image.setVisibility(View.GONE);
            }
            NotificationHub.getInstance();
            // The count is read here and handed to UpdateRunnable2; runOnUiThread runs it at once
            // because onResume is already on the main thread.
            int count = NotificationHub.getCount();
            runOnUiThread(new UpdateRunnable2(this, count));
            refreshAvatar();
            SessionManager.checkLoginState();
        } catch (Exception e) {
        }
    }

    /**
     * Resets the three avatar views to defaultava and, when NotificationHub has a non-empty label,
     * queues AvatarLoader after that reset; runOnUiThread keeps the two Runnables in that order,
     * so the loader's result is not overwritten by the reset.
     */
    public final void refreshAvatar() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                HomeActivity.getAvatarImage(HomeActivity.this).setImageResource(R.drawable.defaultava);
                HomeActivity.getLogoImage(HomeActivity.this).setImageResource(R.drawable.defaultava);
                HomeActivity.getLogo1Image(HomeActivity.this).setImageResource(R.drawable.defaultava);
            }
        });
        NotificationHub.getInstance();
        if (!TextUtils.isEmpty(NotificationHub.getLabel())) {
            runOnUiThread(new AvatarLoader(this));
            int i = guardCounter + 21;
            stateIndex = i % 128;
            return;
        }
        // Without a label the defaults are set a second time directly, so the views show
        // defaultava either way.
        this.avatarImage.setImageResource(R.drawable.defaultava);
        this.logoImage.setImageResource(R.drawable.defaultava);
        this.logo1Image.setImageResource(R.drawable.defaultava);
        int i = guardCounter + 111;
        stateIndex = i % 128;
    }

    /**
     * Binds the head pager and the top indicator; a null or empty list leaves any earlier adapter
     * in place.
     */
    private void setupHeadBanners(ArrayList<Banner> arrayList) {
        int i = stateIndex + 77;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            ((HomeActivity) null).superHashCode();
        }
        if (arrayList == null) {
            return;
        }
        if (!arrayList.isEmpty()) {
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(this, arrayList);
            this.headBannerPager.setAdapter(bannerPagerAdapter);
            // The offscreen limit equals the banner count, so every page of the list stays built
            // while the user swipes.
            this.headBannerPager.setOffscreenPageLimit(arrayList.size());
            this.topIndicator.setViewPager(this.headBannerPager);
            int i1 = guardCounter + 33;
            stateIndex = i1 % 128;
        }
    }

    /**
     * Same as setupHeadBanners, for the advertisement pager and the center indicator.
     */
    private void setupAdvBanners(ArrayList<Banner> arrayList) {
        int i = guardCounter + 53;
        stateIndex = i % 128;
        if (arrayList != null) {
            int i1 = stateIndex + 125;
            guardCounter = i1 % 128;
            boolean empty = arrayList.isEmpty();
            if (i1 % 2 != 0) {
                int trap = 13 / 0;
            }
            if (empty) {
                return;
            }
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(this, arrayList);
            this.headAdvPager.setAdapter(bannerPagerAdapter);
            this.headAdvPager.setOffscreenPageLimit(arrayList.size());
            this.centerIndicator.setViewPager(this.headAdvPager);
            int i2 = guardCounter + 67;
            stateIndex = i2 % 128;
        }
    }

    /**
     * Handles three request codes. 6478 with RESULT_OK (-1) forwards the returned intent through
     * this class's startActivity, so the start gate still applies; the login request code
     * refreshes the header, promotions and greeting; 25456 is the registration screen opened from
     * RegisterPrompt in onEntity.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 6478 && i2 == -1) {
            startActivity(intent);
            return;
        }
        if (i == ActionType.ActionKind.Login.getValue()) {
            int i3 = guardCounter + 97;
            stateIndex = i3 % 128;
            // Everything below, including the greeting and unlocking the drawer, happens only for
            // RESULT_OK; a cancelled login leaves the screen as it was.
            if (i2 == -1) {
                SecurePrefs spf = ((VbaApplication) getApplicationContext()).spf;
                String activationKey = decodeString(false, new int[]{}, new byte[]{}).intern();
                int activated = spf.prefs.getInt(activationKey, 0);
                // The login screen may return its own login flag as an extra; when that extra is
                // missing SessionManager.loggedIn keeps its previous value.
                if (intent != null && intent.hasExtra(decodeString(false, new int[]{},
                        new byte[]{}).intern())) {
                    int i6 = stateIndex + 91;
                    guardCounter = i6 % 128;
                    SessionManager.loggedIn = i6 % 2 != 0
                            ? intent.getBooleanExtra(decodeString(true, new int[]{},
                            new byte[]{}).intern(), false)
                            : intent.getBooleanExtra(decodeString(false, new int[]{},
                            new byte[]{}).intern(), true);
                }
                // Same visibility rules as onCreate: 0 means not activated, 1 means activated, and
                // any other value changes nothing here.
                if (activated == 0) {
                    this.logoImage.setVisibility(View.GONE);
                    this.loginText.setVisibility(View.VISIBLE);
                    this.loginText2.setVisibility(View.VISIBLE);
                } else if (activated == 1) {
                    if (SessionManager.loggedIn) {
                        int i6 = stateIndex + 17;
                        guardCounter = i6 % 128;
                        this.logoImage.setVisibility(View.VISIBLE);
                        this.loginText.setVisibility(View.GONE);
                        this.loginText2.setVisibility(View.GONE);
                        try {
                            PromotionAdapter promotionAdapter = (PromotionAdapter) this.promotionList.getAdapter();
                            // Promotion popups are skipped in debug mode or while the promotion
                            // adapter is not set; only items whose display field is 1 are counted.
                            if (promotionAdapter != null && !SessionManager.debugMode) {
                                Iterator<NotificationResponse.NotificationItem> iterator = promotionAdapter.allItems.iterator();
                                while (iterator.hasNext()) {
                                    int i8 = guardCounter + 99;
                                    stateIndex = i8 % 128;
                                    NotificationResponse.NotificationItem item = iterator.next();
                                    if (1 != item.display) {
                                        continue;
                                    }
                                    AppUtils appUtils = AppUtils.getInstance();
                                    if (appUtils.preferences == null) {
                                        appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
                                    }
                                    // Each notice has its own counter keyed by a fixed prefix plus
                                    // noticeId; it is read, then stored incremented before the
                                    // test, so counts 0, 6, 12 up to 54 open the notice, ten times
                                    // in all, and from 60 on it is only counted.
                                    int shownCount = appUtils.preferences.getInt(new StringBuilder()
                                            .append(decodeString(true, new int[]{}, new byte[]{}).intern())
                                            .append(item.noticeId).toString());
                                    AppUtils appUtils1 = AppUtils.getInstance();
                                    if (appUtils1.preferences == null) {
                                        appUtils1.preferences = new SecurePrefs(SessionManager.currentActivity);
                                    }
                                    appUtils1.preferences.putInt(new StringBuilder()
                                            .append(decodeString(true, new int[]{}, new byte[]{}).intern())
                                            .append(item.noticeId).toString(), shownCount + 1);
                                    // Opened again on every sixth login, up to sixty times
                                    if (shownCount >= 60 || shownCount % 6 != 0) {
                                        continue;
                                    }
                                    int i10 = guardCounter + 15;
                                    stateIndex = i10 % 128;
                                    NotificationActivity.open(this, item);
                                    if (i10 % 2 == 0) {
                                        int trap = 45 / 0;
                                    }
                                    // At most one notice opens per login: the loop stops at the
                                    // first that qualifies, and notices after it are not counted
                                    // this time.
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            decodeString(true, new int[]{}, new byte[]{}).intern();
                        }
                        // Runs after the popup scan whether or not the scan threw.
                        SessionManager.checkLoginState();
                    } else {
                        this.logoImage.setVisibility(View.GONE);
                        this.loginText.setVisibility(View.VISIBLE);
                        this.loginText2.setVisibility(View.VISIBLE);
                    }
                    if (this.loadingDialog == null) {
                        this.loadingDialog = new NoticeDialog(this);
                    }
                    this.loadingDialog.dismiss();
                    // An intent held back by shouldStartActivity is now started through the same
                    // gate and the field is cleared, so it is not replayed later.
                    Intent intent2 = this.pendingIntent;
                    if (intent2 != null) {
                        int i6 = guardCounter + 95;
                        stateIndex = i6 % 128;
                        startActivity(intent2);
                        this.pendingIntent = null;
                    }
                }
                // Rebuilt from the same parts as in onResume, but here without the non-empty CIF
                // check.
                this.greetingText.setText(Html.fromHtml(new StringBuilder()
                        .append(decodeString(false, new int[]{}, new byte[]{}).intern())
                        .append(getString(R.string.hello))
                        .append(decodeChars(new char[]{}, true,
                        getPackageName().codePointAt(6) - 95, getPackageName().length() + 236,
                        getResources().getString(R.string.title_copy_structure_pay_before)
                        .substring(19, 21).codePointAt(1) - 21).intern()).append(SessionManager.getFullName())
                        .append(decodeChars(new char[]{}, true,
                        getPackageName().codePointAt(18) - 34, getPackageName().length() + 236,
                        getPackageName().length() - 7).intern()).append(SessionManager.getCifNo())
                        .append(decodeChars(new char[]{},
                        false, getPackageName().codePointAt(6) - 104,
                        getResources().getString(R.string.complete).substring(1, 2).length() + 257,
                        getPackageName().codePointAt(14) - 95).intern()).toString()));
                // Mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED, undoing the lock onCreate sets for
                // logged-out users.
                this.drawerLayout.setDrawerLockMode(0);
                return;
            }
        } else if (i == 25456 && (i2 == -1 || i == 0)) {
            ScreenNavigator.openHomeScreen(this, ActionType.ActionKind.Empty);
            ActivityCompat.finishAffinity(this);
        }
    }

    /**
     * Dispatches replies by request code, each carrying its JSON payload in EncryptStr: 1008
     * banners, 3000 accounts, 9060 OTT status, 9061 and 9069 handed to Runnables, 8000 billing
     * services and 8005 contacts. Other codes do nothing beyond the base class call.
     */
    @Override
    protected final void onErrorResponse(int i, BaseEntity baseEntity) {
        super.onErrorResponse(i, baseEntity);
        String message = "";
        // The banner reply is cached with the current time, which loadBanners compares against its
        // 24-hour limit, then read back from preferences, parsed and applied on the main thread
        // through applyBanners.
        if (i == 1008) {
            SecurePrefs spf = ((VbaApplication) getApplicationContext()).spf;
            String bannersKey = decodeString(true, new int[]{}, new byte[]{}).intern();
            String encryptStr = baseEntity.EncryptStr;
            spf.editor.putString(bannersKey, encryptStr);
            spf.editor.commit();
            SecurePrefs spf1 = ((VbaApplication) getApplicationContext()).spf;
            String timeKey = decodeString(true, new int[]{},
                    new byte[]{}).intern();
            long currentTimeMillis = System.currentTimeMillis();
            spf1.editor.putLong(timeKey, currentTimeMillis);
            spf1.editor.commit();
            SecurePrefs spf2 = ((VbaApplication) getApplicationContext()).spf;
            String bannersKey2 = decodeString(true, new int[]{}, new byte[]{}).intern();
            String json = spf2.prefs.getString(bannersKey2, "");
            StringReader stringReader = new StringReader(json);
            JsonReader jsonReader = new JsonReader(stringReader);
            BannersEntity bannersEntity = (BannersEntity) getSettings().fromJson(jsonReader, BannersEntity.class);
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity.applyBanners(HomeActivity.this, bannersEntity);
                }
            });
            return;
        }
        if (i == 3000) {
            String str = baseEntity.EncryptStr;
            StringReader stringReader = new StringReader(str);
            JsonReader jsonReader = new JsonReader(stringReader);
            AccountListEntity accountListEntity = (AccountListEntity) getSettings().fromJson(jsonReader, AccountListEntity.class);
            List arrayList = new ArrayList<>();
            // Only accounts whose Payable field equals a fixed value are kept; if none match
            // nothing is saved and any list saved earlier stays.
            Iterator<AccountEntity> it = accountListEntity.listAccountEntity.iterator();
            while (it.hasNext()) {
                int i1 = guardCounter + 9;
                stateIndex = i1 % 128;
                AccountEntity next = it.next();
                if (!decodeString(false, new int[]{}, new byte[]{}).intern().equals(next.Payable)) {
                    continue;
                }
                arrayList.add(next);
            }
            if (!arrayList.isEmpty()) {
                AppUtils appUtils = AppUtils.getInstance();
                if (appUtils.preferences == null) {
                    Activity activity = SessionManager.currentActivity;
                    appUtils.preferences = new SecurePrefs(activity);
                }
                SecurePrefs securePrefs = appUtils.preferences;
                String accountsKey = decodeString(true, new int[]{}, new byte[]{}).intern();
                String json = getSettings().toJson(arrayList, arrayList.getClass());
                // The kept accounts are serialised with Gson, encrypted with the SecurePrefs
                // cipher and stored under a hashed key.
                securePrefs.editor.putString(CipherStore.toHashedUuid(accountsKey), securePrefs.cipher.encrypt(json));
                securePrefs.editor.apply();
                return;
            }
        } else {
            if (i == 9060) {
                String str = baseEntity.EncryptStr;
                StringReader stringReader = new StringReader(str);
                JsonReader jsonReader = new JsonReader(stringReader);
                GetListAccountOttResponse response = (GetListAccountOttResponse) getSettings()
                        .fromJson(jsonReader, GetListAccountOttResponse.class);
                ArrayList arrayList = new ArrayList<>();
                // AccountStatusOTT holds one or more entries. With the outer separator present it
                // is split into parts and only parts containing the inner separator become
                // entries; otherwise the whole string is split once and must yield at least two
                // fields.
                if (response.AccountStatusOTT.contains(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                    for (String part : response.AccountStatusOTT.split(decodeString(true, new int[]{}, new byte[]{})
                            .intern())) {
                        if (part.contains(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                            String[] fields = part.split(decodeString(true, new int[]{}, new byte[]{}).intern());
                            arrayList.add(new CommonEntity().setTitle(fields[0]).setDescript(fields[1]).setTypeLayout(0));
                        }
                    }
                } else {
                    String[] fields = response.AccountStatusOTT.split(decodeString(true, new int[]{}, new byte[]{})
                            .intern());
                    arrayList.add(new CommonEntity().setTitle(fields[0]).setDescript(fields[1]));
                }
                // The message joins each entry's title and a suffix, with a separator between
                // entries: for three entries separators follow only the first and second, since
                // the loop ends at size - 1.
                for (int i1 = 0; i1 <= arrayList.size() - 1; i1++) {
                    CommonEntity commonEntity = (CommonEntity) arrayList.get(i1);
                    message = new StringBuilder().append(message).append(commonEntity.getTitle())
                            .append(decodeString(false, new int[]{}, new byte[]{}).intern()).toString();
                    if (i1 < arrayList.size() - 1) {
                        message = new StringBuilder().append(message)
                                .append(decodeString(true, new int[]{}, new byte[]{}).intern()).toString();
                        int i2 = stateIndex + 37;
                        guardCounter = i2 % 128;
                    }
                }
                String text = message;
                // The message is copied into a final local so the Runnable can send the refund
                // request from the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        HomeActivity.this.sendRequest(RequestBuilder.buildRefundRequest(text));
                    }
                });
                return;
            }
            // 9061 and 9069 hand the whole entity to Runnables; only the 9061 one also receives
            // this activity.
            if (i == 9061) {
                runOnUiThread(new EntityRunnable(this, baseEntity));
                return;
            }
            if (i == 9069) {
                runOnUiThread(new EntitySaveTask(baseEntity));
                return;
            }
            // Reply to requestContacts: the type of the service whose ID equals a fixed value is
            // kept, the last match winning and empty if none, then a Service with that type and
            // the stock cash-in name is sent to BillPaymentActivity as JSON.
            if (i == 8000) {
                Iterator<ServiceBillingResponse.Service> it = getSettings()
                        .fromJson(baseEntity.EncryptStr, ServiceBillingResponse.class).getList().iterator();
                int i1 = guardCounter + 115;
                stateIndex = i1 % 128;
                String type = "";
                while (it.hasNext()) {
                    ServiceBillingResponse.Service next = it.next();
                    if (decodeString(false, new int[]{}, new byte[]{}).intern().equals(next.getID())) {
                        type = next.getType();
                    }
                }
                ServiceBillingResponse.Service service = new ServiceBillingResponse.Service();
                service.setID(decodeString(false, new int[]{}, new byte[]{}).intern());
                service.setImg("");
                service.setLable(getString(R.string.provider));
                service.setType(type);
                service.setName(getString(R.string.cashin_stock));
                Intent intent = new Intent(this, BillPaymentActivity.class);
                intent.putExtra(decodeString(true, new int[]{}, new byte[]{}).intern(), true);
                String serviceKey = decodeString(false, new int[]{}, new byte[]{}).intern();
                AppUtils appUtils = AppUtils.getInstance();
                // The extra is serialised with AppUtils.store, a plain Gson created on first use,
                // while parsing above uses getSettings.
                if (appUtils.store == null) {
                    appUtils.store = new GsonBuilder().create();
                }
                intent.putExtra(serviceKey, appUtils.store.toJson(service, service.getClass()));
                startActivity(intent);
                int i3 = guardCounter + 75;
                stateIndex = i3 % 128;
                return;
            }
            // Reply to the request sent by menu item 31. A non-empty contact list is stored and
            // followed by requestContacts, which leads to the 8000 branch; an empty or missing
            // list is stored as an empty list.
            if (i == 8005) {
                int i1 = stateIndex + 73;
                guardCounter = i1 % 128;
                ContactResponse contactResponse = getSettings().fromJson(baseEntity.EncryptStr, ContactResponse.class);
                if (i1 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                if (this.contactClient == null) {
                    this.contactClient = new ContactClient();
                }
                if (contactResponse != null && contactResponse.getContact() != null
                        && !contactResponse.getContact().isEmpty()) {
                    this.contactClient.setBeneBill(contactResponse.getContact());
                    requestContacts();
                } else {
                    // Storing an empty list rather than null means the next tap on item 31 finds
                    // getBeneBill non-null and calls requestContacts directly instead of sending
                    // 8005 again.
                    this.contactClient.setBeneBill(new ArrayList<>());
                }
                // The client is saved encrypted under a hashed key, as JSON null if the field were
                // null; failures while saving are ignored.
                try {
                    AppUtils appUtils = AppUtils.getInstance();
                    if (appUtils.preferences == null) {
                        Activity activity = SessionManager.currentActivity;
                        appUtils.preferences = new SecurePrefs(activity);
                    }
                    SecurePrefs securePrefs = appUtils.preferences;
                    String contactsKey = decodeChars(new char[]{}, false,
                            getPackageName().length() - 6,
                            getResources().getString(R.string.flr_invalidate_phone_number).substring(9, 11).length()
                            + 245, getPackageName().codePointAt(18) - 37).intern();
                    Gson settings = getSettings();
                    ContactClient client = this.contactClient;
                    String json = client == null ? settings.toJson(JsonNull.INSTANCE) : settings.toJson(client, client.getClass());
                    securePrefs.editor.putString(CipherStore.toHashedUuid(contactsKey), securePrefs.cipher.encrypt(json));
                    securePrefs.editor.apply();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Shows a consent dialog on SessionManager.currentActivity for an entity whose EncryptStr is a
     * JSON object. Malformed JSON ends the method before the OTT status is set; a missing message
     * field ends it after. Refuse and agree go to ItemClickListener8 and ProfileClickListener, and
     * the dialog cannot be dismissed by back or an outside touch.
     */
    public static void showPromptDialog(BaseEntity baseEntity) {
        try {
            NoticeDialog noticeDialog = new NoticeDialog(SessionManager.currentActivity);
            JSONObject jSONObject = new JSONObject(baseEntity.EncryptStr);
            SessionManager.setOttStatus(decodeString(false, new int[]{}, new byte[]{}).intern());
            NoticeDialog dialog = noticeDialog.reset()
                    .setMessage(jSONObject.getString(decodeChars(new char[]{}, false, 6,
                    260, 5).intern()));
            ItemClickListener8 refuseClickListener = new ItemClickListener8(noticeDialog);
            dialog.setNegativeButton(dialog.getContext().getString(R.string.refuse), refuseClickListener);
            ProfileClickListener itemClickListener = new ProfileClickListener(noticeDialog);
            dialog.setPositiveButton(dialog.getContext().getString(R.string.agree), itemClickListener);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            return;
        }
        int i = guardCounter + 93;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Posts ImageUpdateRunnable for the dialog to the current activity's main thread, so callers
     * on any thread can use it.
     */
    public static void showDialogOnUi(NoticeDialog noticeDialog) {
        SessionManager.currentActivity.runOnUiThread(new ImageUpdateRunnable(noticeDialog));
        int i = guardCounter + 125;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            ((HomeActivity) null).superHashCode();
        }
    }

    /**
     * Agree handler: the current activity must be a MainActivity2 to send the refund request; a
     * DiskCache entry is then removed and the dialog dismissed. If the cast or any step throws,
     * the remaining steps are skipped and the dialog stays open.
     */
    public static void onAgreeClicked(NoticeDialog noticeDialog) {
        int i = guardCounter + 103;
        stateIndex = i % 128;
        try {
            MainActivity2 activity = (MainActivity2) SessionManager.currentActivity;
            int[] params = {72, 4, 193, 0};
            activity.sendRequest(RequestBuilder.buildRefundRequest(decodeString(false, params, new byte[]{}).intern()));
            DiskCache.getInstance().remove(decodeChars(new char[]{}, true, 7, 251,
                    7).intern());
            noticeDialog.dismiss();
        } catch (Exception e) {
            return;
        }
        int i2 = stateIndex + 1;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 27 / 0;
        }
    }

    /**
     * Cancel handler: removes one of two DiskCache keys, chosen by the parity of the counter just
     * computed, then dismisses; an exception is dropped and leaves the dialog open.
     */
    public static void onCancelClicked(NoticeDialog noticeDialog) {
        int i = stateIndex + 73;
        guardCounter = i % 128;
        try {
            DiskCache diskCache;
            String key;
            if (i % 2 == 0) {
                diskCache = DiskCache.getInstance();
                key = decodeChars(new char[]{}, true, 7, 251, 7)
                        .intern();
            } else {
                diskCache = DiskCache.getInstance();
                key = decodeChars(new char[]{}, true, 95, 25285,
                        40).intern();
            }
            diskCache.remove(key);
            noticeDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Routes a reply by ResCode: the hash picks a candidate and equals confirms it, a mismatch
     * giving -1. Action 0 stores the device ID and opens the receipt screen, 1 shows Des on the
     * main thread, 2 prompts registration, 3 opens the transfer screen; anything else, including a
     * confirmed match in the 1821 branch that keeps the initial 4, shows Des in a message dialog.
     */
    @Override
    protected final void onEntity(BaseEntity baseEntity) {
        super.onEntity(baseEntity);
        JsonReader jsonReader = new JsonReader(new StringReader(baseEntity.EncryptStr));
        String str = baseEntity.ResCode;
        int hashCode = str.hashCode();
        int action = 4;
        if (hashCode == 1536) {
            if (str.equals(decodeChars(new char[]{}, true,
                    getResources().getString(R.string.vxp_sofa).substring(0, 4).codePointAt(0) - 81,
                    getResources().getString(R.string.bh_giuong_doi).substring(1, 2).codePointAt(0)
                    + 113, getPackageName().codePointAt(13) - 103).intern())) {
                action = 0;
            } else {
                action = -1;
            }
        } else if (hashCode == 1537) {
            if (str.equals(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                action = 2;
            } else {
                action = -1;
            }
        } else if (hashCode == 1541) {
            if (str.equals(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                action = 3;
            } else {
                action = -1;
            }
        } else if (hashCode == 1821) {
            if (!str.equals(decodeString(true, new int[]{}, new byte[]{}).intern())) {
                action = -1;
            }
        } else {
            int i1 = guardCounter + 13;
            stateIndex = i1 % 128;
            if ((i1 % 2 == 0 ? hashCode == 429 : hashCode == 1824)
                    && str.equals(decodeChars(new char[]{}, false, getPackageName().length() - 18,
                    getPackageName().codePointAt(6) + 115, getPackageName().length() - 18).intern())) {
                action = 1;
            } else {
                action = -1;
            }
        }
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // A local class serves both as the Runnable that builds the dialog and as the
                    // listener of its register button, so one object carries the activity and
                    // entity for both steps.
                    final class RegisterPrompt implements Runnable, View.OnClickListener {
                        private HomeActivity activity;
                        private BaseEntity entity;

                        RegisterPrompt(HomeActivity homeActivity, BaseEntity baseEntity) {
                            this.activity = homeActivity;
                            this.entity = baseEntity;
                        }

                        @Override
                        public final void run() {
                            MainActivity2 base = this.activity;
                            if (base.loadingDialog == null) {
                                base.loadingDialog = new NoticeDialog(base);
                            }
                            NoticeDialog dialog = base.loadingDialog.reset().setMessage(this.entity.getEntity().Des);
                            NoticeDialog dialog1 = dialog.setNegativeButton(dialog.getContext().getString(R.string.Button_Huy));
                            dialog1.setPositiveButton(dialog1.getContext().getString(R.string.Lable_DangKy), this);
                        }

                        @Override
                        public final void onClick(View view) {
                            MainActivity2 base = this.activity;
                            if (base.loadingDialog == null) {
                                base.loadingDialog = new NoticeDialog(base);
                            }
                            base.loadingDialog.dismiss();
                            // Request code 25456 is matched in onActivityResult, which reopens the
                            // home screen when registration returns RESULT_OK.
                            this.activity.startActivityForResult(new Intent(this.activity, RegisterIntroActivity.class), 25456);
                        }
                    }
                    runOnUiThread(new RegisterPrompt(this, baseEntity));
                    return;
                }
                int i1 = stateIndex + 123;
                guardCounter = i1 % 128;
                if (action != 3) {
                    showMessageDialog(baseEntity.getEntity().Des);
                    return;
                }
                // The reader created above is used by at most one branch: parsed as an Entity here
                // or as a CheckUserEntity for action 0.
                Entity entity = (Entity) getSettings().fromJson(jsonReader, Entity.class);
                ScreenNavigator.openTransferScreen(this, SessionManager.getSoftOtpPin(), entity.Des, ActionType.ActionKind.CallBack);
                return;
            }
            // Action 1 posts ShowMessageTask rather than calling showMessageDialog directly as the
            // fallback branch does.
            String des = baseEntity.getEntity().Des;
            runOnUiThread(new ShowMessageTask(this, des));
            return;
        }
        // The DeviceID of the parsed CheckUserEntity is stored as the phone number before the
        // receipt screen opens with a null second argument.
        SessionManager.setPhoneNumber(((CheckUserEntity) getSettings().fromJson(jsonReader, CheckUserEntity.class)).DeviceID);
        ScreenNavigator.openReceiptScreen(this, null, baseEntity.getEntity().Des, ActionType.ActionKind.CallBack);
    }

    /**
     * Every start from this activity, including those from listeners and from onActivityResult,
     * goes through shouldStartActivity; a refused intent is dropped without an error.
     */
    @Override
    public void startActivity(Intent intent) {
        int i = stateIndex + 11;
        guardCounter = i % 128;
        if (shouldStartActivity(intent)) {
            super.startActivity(intent);
            int i2 = guardCounter + 115;
            stateIndex = i2 % 128;
        }
    }

    /**
     * Same gate for starts that expect a result.
     */
    @Override
    public void startActivityForResult(Intent intent, int i) {
        if (shouldStartActivity(intent)) {
            int i1 = stateIndex + 117;
            guardCounter = i1 % 128;
            super.startActivityForResult(intent, i);
            if (i1 % 2 != 0) {
                int trap = 64 / 0;
            }
        }
        int i2 = stateIndex + 95;
        guardCounter = i2 % 128;
    }

    /**
     * Decides whether an intent may start. Intents without an explicit component always pass. With
     * activation flag 1, allowed public screens pass and other screens need login, being held in
     * pendingIntent while the login screen opens; any other non-zero flag passes everything. With
     * flag 0 only a short list passes, and anything else sends an account request and is refused.
     */
    private boolean shouldStartActivity(Intent intent) {
        String separator = decodeString(false, new int[]{}, new byte[]{}).intern();
        if (intent.getComponent() != null) {
            String className = intent.getComponent().getClassName();
            String separator1 = decodeString(false, new int[]{}, new byte[]{}).intern();
            // The allowed-screen text joins class names with a separator; membership below is a
            // String.contains test on the whole joined text.
            String publicScreens = new StringBuilder()
                    .append(decodeChars(new char[]{}, true, getPackageName().codePointAt(9) - 45,
                    getResources().getString(R.string.lable_QuyKhachDaDangKyPhatHanhTheThanhCong)
                    .substring(3, 4).codePointAt(0) + 198, getPackageName().codePointAt(15) - 96).intern())
                    .append(LoginActivity.class.getName()).append(separator1).append(HomeActivity.class.getName()).append(separator1)
                    .append(QrScanActivity.class.getName()).append(separator1).append(WelcomeActivity.class.getName()).append(separator1)
                    .append(ActivationActivity.class.getName()).append(separator1).append(DashboardActivity.class.getName()).append(separator1)
                    .append(WebSecureActivity.class.getName()).append(separator1).append(TrainBookingActivity.class.getName()).append(separator1)
                    .append(AcuActivity.class.getName()).append(separator1).append(HotelSearchActivity.class.getName()).append(separator1)
                    .append(BookFlightActivity.class.getName()).append(separator1).append(ApiService2.class.getName()).append(separator1)
                    .append(MarketHomeActivity.class.getName()).append(separator1).append(SearchActivity2.class.getName()).append(separator1)
                    .append(HelpActivity.class.getName()).append(separator1).append(SearchInfoActivity.class.getName()).append(separator1)
                    .append(AppInfoActivity.class.getName()).append(separator1).append(AvatarPickerActivity.class.getName()).append(separator1)
                    .append(NotificationActivity.class.getName()).append(separator1).append(PickAddressMapActivity.class.getName()).append(separator1)
                    .append(FriendSyncActivity.class.getName()).append(separator1).append(RequiredInfoActivity.class.getName()).append(separator1)
                    .append(SuggestActivity.class.getName()).append(separator1).append(QrCustomerActivity.class.getName()).append(separator1)
                    .append(BrowserActivity.class.getName()).append(separator1).append(FlowerMainActivity.class.getName())
                    .append(decodeString(true, new int[]{}, new byte[]{}).intern()).toString();
            SecurePrefs spf = ((VbaApplication) getApplicationContext()).spf;
            String activationKey = decodeString(false, new int[]{}, new byte[]{}).intern();
            int activated = spf.prefs.getInt(activationKey, 0);
            decodeString(false, new int[]{}, new byte[]{}).intern();
            decodeChars(new char[]{}, false,
                    getResources().getString(R.string.notice_info_bus).substring(0, 5).length() - 1,
                    getResources().getString(R.string.scan_to_pay).substring(0, 5).codePointAt(2)
                    + 145,
                    getResources().getString(R.string.bh_try_again).substring(0, 1).length() + 1)
                    .intern();
            // ScreenGuard.check runs for every intent with a component, before the activation flag
            // is examined.
            ScreenGuard.check();
            if (activated != 0) {
                int i1 = stateIndex + 37;
                guardCounter = i1 % 128;
                if (activated == 1) {
                    // isClassAllowed can refuse only DashboardActivity; a refused or unlisted
                    // screen falls through to the login check.
                    if (isClassAllowed(className) && publicScreens.contains(className)) {
                        int i3 = stateIndex + 37;
                        guardCounter = i3 % 128;
                        return true;
                    }
                    // Example: a logged-out user on an activated device tapping an unlisted screen
                    // has the intent kept and the login screen opened; after RESULT_OK
                    // onActivityResult starts the kept intent.
                    if (!SessionManager.loggedIn) {
                        this.pendingIntent = intent;
                        ScreenNavigator.openReceiptScreen((FragmentActivity) this, (String) null, (String) null, ActionType.ActionKind.Login);
                        return false;
                    }
                }
                return true;
            }
            if (new StringBuilder()
                    .append(decodeChars(new char[]{}, true, getPackageName().codePointAt(8) - 120,
                    getResources().getString(R.string.des_input_pin).substring(40, 41).length()
                    + 229,
                    getResources().getString(R.string.start_time).substring(9, 10).codePointAt(0)
                    - 31).intern()).append(WelcomeActivity.class.getName()).append(separator)
                    .append(SearchInfoActivity.class.getName()).append(separator)
                    .append(AppInfoActivity.class.getName()).append(separator)
                    .append(ActivationActivity.class.getName()).append(separator)
                    .append(LoginActivity.class.getName()).append(separator)
                    .append(HelpActivity.class.getName()).append(separator)
                    .append(RegisterIntroActivity.class.getName()).append(decodeString(true, new int[]{}, new byte[]{}).intern())
                    .toString().contains(className)) {
                int i1 = stateIndex + 19;
                guardCounter = i1 % 128;
                int i3 = guardCounter + 107;
                stateIndex = i3 % 128;
                return true;
            }
            // On an unactivated device any screen outside the short list sends an account request
            // with the soft OTP pin instead of opening.
            sendRequest(RequestBuilder.buildAccountRequest(SessionManager.getSoftOtpPin()));
            return false;
        }
        int i = stateIndex + 57;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    /**
     * Blocks DashboardActivity when a stored boolean, true by default, has been set to false;
     * every other class name, null included, is allowed.
     */
    private static boolean isClassAllowed(String str) {
        if (DashboardActivity.class.getName().equals(str)) {
            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.preferences == null) {
                appUtils.preferences = new SecurePrefs(SessionManager.currentActivity);
            }
            if (!appUtils.preferences.getBoolean(decodeString(true, new int[]{},
                    new byte[]{}).intern(), true)) {
                int i = guardCounter + 41;
                stateIndex = i % 128;
                int i2 = guardCounter + 95;
                stateIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Asks before logging out. Confirming clears the session, restarts this activity from its own
     * intent with FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK (0x04000000 + 0x00008000 =
     * 67141632), suppresses the transition, finishes the task affinity and this activity, and last
     * dismisses the dialog.
     */
    public final void confirmLogout() {
        int i = guardCounter + 19;
        stateIndex = i % 128;
        if (this.loadingDialog == null) {
            this.loadingDialog = new NoticeDialog(this);
        }
        NoticeDialog dialog = this.loadingDialog.reset().setMessage(R.string.decide_logout);
        NoticeDialog dialog1 = dialog.setNegativeButton(dialog.getContext().getString(R.string.cancel));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = HomeActivity.this.getIntent();
                intent.addFlags(67141632);
                // The session is cleared before the restart, so the new instance's onCreate sees a
                // logged-out user and locks the drawer.
                SessionManager.clearSession();
                // This restart goes through the start gate; with activation flag 1 it passes
                // because HomeActivity is in the public list.
                HomeActivity.this.startActivity(intent);
                HomeActivity.this.overridePendingTransition(0, 0);
                ActivityCompat.finishAffinity(HomeActivity.this);
                HomeActivity.this.finish();
                MainActivity2 base = HomeActivity.this;
                if (base.loadingDialog == null) {
                    base.loadingDialog = new NoticeDialog(base);
                }
                base.loadingDialog.dismiss();
            }
        };
        dialog1.setPositiveButton(dialog1.getContext().getString(R.string.agree), listener);
        int i2 = stateIndex + 119;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((HomeActivity) null).superHashCode();
        }
    }

    /**
     * Sends request code 8000 with a single field set to 1; the 8000 branch of onErrorResponse
     * handles the reply and opens BillPaymentActivity. A JSON error ends the method silently.
     */
    final void requestContacts() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(decodeChars(new char[]{}, true,
                    getResources().getString(R.string.flr_phone_number).substring(6, 7)
                    .codePointAt(0) - 106, getPackageName().codePointAt(15) + 177, getPackageName().length() - 16)
                    .intern(), 1);
            sendRequest(RequestBuilder.buildFromObject(jSONObject, 8000));
        } catch (Exception e) {
            return;
        }
        int i = stateIndex + 85;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Binds promotions to promotionList. With more than two items the more entry is wired and
     * shows the image of the item at index 2 through a reflection transform, so a list of three
     * uses its last item; with two or fewer it keeps its layout visibility.
     */
    static void showPromotions(HomeActivity homeActivity, List list) {
        homeActivity.promotionList.setAdapter(new PromotionAdapter(list));
        if (list.size() > 2) {
            View moreView = homeActivity.findViewById(R.id.wrap_more_promotion);
            ImageView moreImage = (ImageView) homeActivity.findViewById(R.id.more_image);
            homeActivity.findViewById(R.id.more_promotion).setOnClickListener(new LoadMoreClickListener2(homeActivity, moreView));
            AppUtils.getInstance().getPicasso(homeActivity)
                    .load(((NotificationResponse.NotificationItem) list.get(2)).imageUrl)
                    .transform(new ReflectionTransformation(homeActivity)).into(moreImage);
            moreView.setVisibility(View.VISIBLE);
            int i = guardCounter + 55;
            stateIndex = i % 128;
        }
    }

    /**
     * Maps a menu entry id to its screen. Ids 4, 5, 6, 7, 8, 9 and 12 also log an analytics event
     * with the shared ParamBuilder bundle, a logging failure being ignored after navigation has
     * started. Ids 12 and 13 are not among the entries onCreate builds; unknown ids do nothing.
     */
    static void onMenuItemSelected(HomeActivity homeActivity, MenuBankEntity entity) {
        int i = stateIndex + 79;
        guardCounter = i % 128;
        int id = entity.getId();
        if (i % 2 != 0) {
            ((HomeActivity) null).superHashCode();
        }
        switch (id) {
            case 0:
                ScreenNavigator.openDkScreen(homeActivity);
                return;
            case 1:
                ScreenNavigator.openPhoneTopUp(homeActivity);
                return;
            case 2:
                ScreenNavigator.openBillPayment(homeActivity);
                return;
            case 3:
                ScreenNavigator.openServiceTopUp(homeActivity);
                return;
            case 4: {
                ScreenNavigator.startOttPayment(homeActivity);
                ParamBuilder events = ParamBuilder.getInstance();
                String eventName = decodeString(false, new int[]{}, new byte[]{}).intern();
                try {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                    Bundle bundle = events.bundle;
                    analytics.logEvent(eventName, bundle);
                } catch (Exception e) {
                }
                return;
            }
            case 5: {
                ScreenNavigator.startVerificationFlow(homeActivity);
                ParamBuilder events = ParamBuilder.getInstance();
                String eventName = decodeString(false, new int[]{}, new byte[]{}).intern();
                try {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                    Bundle bundle = events.bundle;
                    analytics.logEvent(eventName, bundle);
                } catch (Exception e) {
                }
                return;
            }
            case 6: {
                ScreenNavigator.openMovieTickets(homeActivity);
                ParamBuilder events = ParamBuilder.getInstance();
                String eventName = decodeChars(new char[]{}, false, homeActivity.getPackageName().codePointAt(9) - 34,
                        homeActivity.getPackageName().length() + 256,
                        homeActivity.getResources().getString(R.string.alert_root_device).substring(13, 14)
                        .length() + 6).intern();
                try {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                    Bundle bundle = events.bundle;
                    analytics.logEvent(eventName, bundle);
                } catch (Exception e) {
                }
                return;
            }
            case 7: {
                ScreenNavigator.openBusTickets(homeActivity);
                ParamBuilder events = ParamBuilder.getInstance();
                String eventName = decodeChars(new char[]{}, true,
                        homeActivity.getResources().getString(R.string.Khong_the_luu_ve).substring(9, 10)
                        .codePointAt(0) - 22,
                        homeActivity.getResources()
                        .getString(R.string.vmb20_chon_quoc_gia_cap_giay_to_tuy_than)
                        .substring(13, 14).length() + 275,
                        homeActivity.getResources().getString(R.string.vmb20_adult_x).substring(0, 5)
                        .length() + 5).intern();
                try {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                    Bundle bundle = events.bundle;
                    analytics.logEvent(eventName, bundle);
                } catch (Exception e) {
                }
                return;
            }
            case 8: {
                ScreenNavigator.startZtPayment(homeActivity);
                ParamBuilder events = ParamBuilder.getInstance();
                String eventName = decodeChars(new char[]{}, true, homeActivity.getPackageName().codePointAt(15) - 85,
                        homeActivity.getPackageName().codePointAt(10) + 211, homeActivity.getPackageName().length() - 18).intern();
                try {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                    Bundle bundle = events.bundle;
                    analytics.logEvent(eventName, bundle);
                } catch (Exception e) {
                }
                return;
            }
            case 9: {
                ScreenNavigator.openShopping((Activity) homeActivity, (String) null);
                ParamBuilder events = ParamBuilder.getInstance();
                String eventName = decodeString(false, new int[]{}, new byte[]{}).intern();
                try {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                    Bundle bundle = events.bundle;
                    analytics.logEvent(eventName, bundle);
                } catch (Exception e) {
                }
                return;
            }
            // Ids 10 and 23 both open lucky money, the entries the two preference checks in
            // onCreate add.
            case 10:
            case 23:
                ScreenNavigator.openLuckyMoney(homeActivity);
                return;
            case 11:
                ScreenNavigator.openRemittance(homeActivity);
                return;
            case 12: {
                ScreenNavigator.startSesSdk(homeActivity);
                ParamBuilder events = ParamBuilder.getInstance();
                String eventName = decodeChars(new char[]{}, true,
                        homeActivity.getPackageName().length() - 7, homeActivity.getPackageName().length() + 254,
                        homeActivity.getPackageName().codePointAt(15) - 92).intern();
                try {
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                    Bundle bundle = events.bundle;
                    analytics.logEvent(eventName, bundle);
                } catch (Exception e) {
                }
                return;
            }
            case 13:
                ScreenNavigator.openActionScreen(homeActivity, ActionType.ActionKind.CallBack);
                return;
            case 14:
                homeActivity.startActivity(new Intent(homeActivity, SearchInfoActivity.class));
                return;
            case 15:
                ScreenNavigator.openInvestment(homeActivity);
                return;
            case 16:
                homeActivity.startActivity(new Intent(homeActivity, MenuContactsActivity.class));
                return;
            case 17:
                homeActivity.startActivity(new Intent(homeActivity, HelpActivity.class));
                return;
            case 18:
                homeActivity.startActivity(new Intent(homeActivity, FingerConfigActivity.class));
                return;
            case 19:
                homeActivity.startActivity(new Intent(homeActivity, ChangePasswordActivity.class));
                return;
            case 20:
                homeActivity.startActivity(new Intent(homeActivity, SoftOtpActivity.class));
                return;
            case 21:
                homeActivity.startActivity(new Intent(homeActivity, BuyCardNumberActivity.class));
                return;
            case 22:
                homeActivity.startActivity(new Intent(homeActivity, AppInfoActivity.class));
                return;
            case 24:
                ScreenNavigator.openTransfer((Activity) homeActivity);
                return;
            case 25: {
                Intent intent = new Intent(homeActivity, HelpActivity.class);
                intent.putExtra(decodeString(true, new int[]{},
                        new byte[]{}).intern(),
                        decodeString(true, new int[]{},
                        new byte[]{}).intern());
                homeActivity.startActivity(intent);
                return;
            }
            case 26:
                ScreenNavigator.openTaxi(homeActivity, null, false);
                return;
            case 27:
                homeActivity.startActivity(new Intent(homeActivity, SavingsMenuActivity.class));
                return;
            case 28:
                homeActivity.startActivity(new Intent(homeActivity, TransactionLimitActivity.class));
                return;
            case 29:
                ScreenNavigator.openFlowerBooking(homeActivity);
                return;
            case 30:
                homeActivity.startActivity(new Intent(homeActivity, BalanceFluctuationActivity.class));
                return;
            // Stock cash-in, for logged-in users only. If contactClient already holds a list,
            // requestContacts is sent directly; otherwise a request with code 8005 carries a field
            // set to 2 and the soft OTP pin, and its reply calls requestContacts when contacts
            // exist.
            case 31:
                if (SessionManager.loggedIn) {
                    int i1 = guardCounter + 33;
                    stateIndex = i1 % 128;
                    ContactClient client = homeActivity.contactClient;
                    if (i1 % 2 == 0) {
                        int trap = 19 / 0;
                    }
                    try {
                        if (client != null && client.getBeneBill() != null) {
                            homeActivity.requestContacts();
                            return;
                        }
                    } catch (Exception e) {
                        return;
                    }
                    try {
                        JSONObject object = new JSONObject();
                        object.put(decodeChars(new char[]{}, true,
                                homeActivity.getPackageName().length() - 12,
                                homeActivity.getPackageName().length() + 249,
                                homeActivity.getResources()
                                .getString(R.string.bh_buy_for_myself)
                                .substring(3, 4).codePointAt(0) - 24)
                                .intern(), 2);
                        object.put(decodeString(false, new int[]{},
                                new byte[]{})
                                .intern(), SessionManager.getSoftOtpPin());
                        homeActivity.sendRequest(RequestBuilder.buildFromObject(object, 8005));
                    } catch (Exception e) {
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Delegates to HomeActionRunner for classes that hold only this activity.
     */
    static void runHomeAction(HomeActivity homeActivity) {
        int i = stateIndex + 93;
        guardCounter = i % 128;
        HomeActionRunner.run(homeActivity);
        if (i % 2 != 0) {
            ((HomeActivity) null).superHashCode();
        }
        int i2 = stateIndex + 71;
        guardCounter = i2 % 128;
    }

    // Decodes an obfuscated string taken from the cipher table.
    public static String decodeString(boolean z, int[] iArr, byte[] bArr) {
        // Reads four parameters from iArr: a start offset into cipherTable, a length, a value
        // subtracted from every character at the end, and a left-rotation count. iArr needs at
        // least four elements.
        int index = 0;
        int offset = iArr[0];
        int length = iArr[1];
        int shift = iArr[2];
        int rotation = iArr[3];
        char[] table = cipherTable;
        char[] chars = new char[length];
        // Copies length characters of cipherTable starting at offset; the slice must lie inside
        // the table.
        System.arraycopy(table, offset, chars, 0, length);
        // With a byte array each character is rebuilt from the previous output: twice the copied
        // value, plus 1 where the byte is 1, minus the previous output. For copied values 5 and 7
        // with bytes 0 and 1 this gives 10 - 0 = 10, then 14 + 1 - 10 = 5. bArr needs at least
        // length entries; null skips this step.
        if (bArr != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i5 = 0; i5 < length; i5++) {
                int i6 = guardCounter + 81;
                stateIndex = i6 % 128;
                if (bArr[i5] == 1) {
                    int i8 = stateIndex + 79;
                    guardCounter = i8 % 128;
                    decoded[i5] = (char) ((chars[i5] << 1) + 1 - previous);
                    int i10 = stateIndex + 105;
                    guardCounter = i10 % 128;
                } else {
                    decoded[i5] = (char) ((chars[i5] << 1) - previous);
                }
                previous = decoded[i5];
            }
            chars = decoded;
        }
        // Left rotation by rotation places: with length 5 and rotation 2, abcde becomes cdeab, the
        // first two characters moving to the end.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal comes after rotation and the two do not commute: cdeab becomes baedc.
        if (z) {
            char[] reversed = new char[length];
            for (int i5 = 0; i5 < length; i5++) {
                reversed[i5] = chars[length - i5 - 1];
            }
            int i5 = stateIndex + 25;
            guardCounter = i5 % 128;
            chars = reversed;
        }
        // A positive shift lowers every character by iArr[2]; zero or negative leaves them
        // unchanged.
        if (shift > 0) {
            int i5 = stateIndex + 29;
            guardCounter = i5 % 128;
            for (; index < length; index++) {
                int i7 = stateIndex + 45;
                guardCounter = i7 % 128;
                chars[index] -= iArr[2];
            }
        }
        return new String(chars);
    }

    // Decodes an obfuscated string from shifted characters.
    static String decodeChars(char[] cArr, boolean z, int i, int i2, int i3) {
        // Builds i characters from cArr, adding i2 - cipherKey to each, then rotates left by i3
        // and optionally reverses, as decodeString does; cArr needs at least i elements.
        int i4 = guardCounter + 11;
        stateIndex = i4 % 128;
        int index = 0;
        char[] chars;
        int start;
        if (i4 % 2 != 0) {
            chars = new char[i];
            start = 0;
        } else {
            chars = new char[i];
            start = 1;
        }
        for (; start < i; start++) {
            // Example: with i2 = 260 and cipherKey 170 every character rises by 90; the char casts
            // wrap any result outside 0 to 65535.
            chars[start] = (char) (cArr[start] + i2);
            chars[start] -= cipherKey;
        }
        // Rotation works as in decodeString: for i = 5 and i3 = 2, positions 2 to 4 move to the
        // front.
        if (i3 > 0) {
            char[] copy = new char[i];
            System.arraycopy(chars, 0, copy, 0, i);
            int split = i - i3;
            System.arraycopy(copy, 0, chars, split, i3);
            System.arraycopy(copy, i3, chars, 0, split);
        }
        // Reversal runs after rotation, in the same order as decodeString.
        if (z) {
            int i7 = guardCounter + 35;
            stateIndex = i7 % 128;
            char[] reversed = new char[i];
            for (; index < i; index++) {
                reversed[index] = chars[i - index - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }

    /**
     * Calls the superclass hashCode, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
