package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.TransitionManager;

import com.brarador.Agribank3g.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.UUID;

public class FriendSyncActivity extends MainActivity2 {
    private static long decodeKey = -6170247439992320048L;
    private static char[] encoded = {};
    int pendingCount;
    @FieldValue(R.id.root) protected ConstraintLayout root;
    @FieldValue(R.id.container) protected FrameLayout container;
    @FieldValue(R.id.status) protected View status;
    @FieldValue(R.id.sync_title) protected TextView syncTitle;
    @FieldValue(R.id.counter) protected TextView counter;
    @FieldValue(R.id.resync) protected View resync;
    @FieldValue(R.id.clear) protected View clear;
    @FieldValue(R.id.wrap_search) protected View wrapSearch;
    @FieldValue(R.id.search) protected EditText search;
    private final ConstraintSet constraintSet = new ConstraintSet();
    private int initialFriendCount = 0;
    FriendsFragment friendFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_friend);
        FriendSyncActivity activity = this;
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.binding(this);

        ContactCache.getInstance().loadFromStorage();

        friendFragment = FriendsFragment.create();
        if (getSupportFragmentManager().getFragments() != null && !getSupportFragmentManager().getFragments().isEmpty()) {
            String backStackName = UUID.randomUUID().toString();
            getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.container, friendFragment, backStackName).addToBackStack(backStackName).commit();
        } else
            getSupportFragmentManager().beginTransaction().add(R.id.container, friendFragment).commit();
        initialFriendCount = ContactCache.getInstance().contacts.size();
        ContactCache.getInstance();
        pendingCount = ContactCache.getContactCount();
        syncFriends();
        syncTitle.postDelayed(()-> {
            TransitionManager.beginDelayedTransition(root);
            constraintSet.clone(root);
            constraintSet.clear(R.id.bottom_menu, ConstraintSet.TOP);
            constraintSet.connect(R.id.bottom_menu, ConstraintSet.BOTTOM, R.id.root, ConstraintSet.BOTTOM);
            constraintSet.applyTo(root);
        },1000);
        search.addTextChangedListener(new SearchTextWatcher2(activity));
        ParamBuilder params = ParamBuilder.reset();
        String event = decode(getPackageName().length() - 13, getPackageName().codePointAt(6) - 72,
                (char) (getPackageName().length() + 40295)).intern();
        try {
            FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(event, params.bundle);
        } catch (Exception e) {}
    }

    Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (friendFragment != null)
                if (friendFragment.adapter != null) {
                    friendFragment.adapter.getFilter().filter(search.getText().toString());
                }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (DiskCache.getInstance().existsOnDisk(decode(getPackageName().codePointAt(1) - 93,
                getResources().getString(R.string.bh_chi_tiet_danh_gia).substring(0, 1).codePointAt(0) - 20,
                (char) (getPackageName().length() + 51099)).intern())) {
            DiskCache cache = DiskCache.getInstance();
            String key = decode(getPackageName().codePointAt(12) - 96,
                    getResources().getString(R.string.bh_tong_tien_xe).substring(0, 1).length() + 46,
                    (char) (getResources().getString(R.string.notice_setting_ott).substring(0, 22).codePointAt(0)
                            + 51059)).intern();
            counter.setText(String.valueOf(cache.storage.getInt(key, 0)));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContactCache.getInstance();
                pendingCount = ContactCache.getContactCount();
                syncFriends();
                wrapSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void syncFriends() {
        String permissionSeed = getResources().getString(R.string.label_open_new_account).substring(23, 24);
        if (ActivityCompat.checkSelfPermission(this, decode(permissionSeed.codePointAt(0),
                getResources().getString(R.string.pls_look_to_left).substring(7, 8).codePointAt(0) - 38,
                (char) (getResources().getString(R.string.tvHangMuc).substring(9, 10).codePointAt(0) + 34072))
                .intern()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{decode(
                    getResources().getString(R.string.vmb20_label_length_hanh_khach_bay).substring(13, 14).length() + 31,
                    getResources().getString(R.string.Label_dieu_kien_toi_thieu_chon_ghe_canh_cua_so).substring(53, 55)
                            .length() + 63,
                    (char) (getResources().getString(R.string.location_unavailable).substring(9, 10).length() + 34103))
                    .intern()}, 8005);
            wrapSearch.setVisibility(View.GONE);
        } else if (pendingCount > 0) {
            showSyncingLayout();
            loadFriends(0);
            runOnUiThread(()->updateSyncProgress(0));
            ParamBuilder params = ParamBuilder.reset();
            String event = decode(getPackageName().codePointAt(13) - 93,
                    getResources().getString(R.string.finger_des_config_1).substring(19, 21).length() + 95,
                    (char) (getResources().getString(R.string.vmb20_view_detail_1).substring(1, 2).length() - 1))
                    .intern();
            try {
                FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(event, params.bundle);
            } catch (Exception e) {}
        } else {
            friendFragment.refreshList();
        }
    }

    public final void updateSyncProgress(int progress) {
        syncTitle.setText(getString(R.string.friends_sycing,
                progress + decode(getPackageName().length() - 19, getPackageName().codePointAt(10) - 26,
                        (char) (getPackageName().codePointAt(18) + 63267)).intern() + pendingCount));
    }

    public final void showSyncCompleted() {
        friendFragment.refreshList();
        syncTitle.setText(getString(R.string.friends_sycned,
                (ContactCache.getInstance().contacts.size() - initialFriendCount)
                        + decode(getPackageName().codePointAt(13) - 104, getPackageName().length() + 19,
                        (char) (getPackageName().codePointAt(12) + 63204)).intern() + pendingCount));
        syncTitle.postDelayed(this::TapCloseNotiSync, 3000);
    }

    @MethodValues(values = 2131297920)
    protected void TapBack() {
        onBackPressed();
    }

    @MethodValues(values = R.id.close_sync)
    protected void TapCloseNotiSync() {
        TransitionManager.beginDelayedTransition(root);
        constraintSet.clone(root);
        constraintSet.clear(R.id.syncing, ConstraintSet.TOP);
        constraintSet.connect(R.id.syncing, ConstraintSet.BOTTOM, R.id.root, ConstraintSet.TOP);
        constraintSet.applyTo(root);
    }

    @MethodValues(values = R.id.clear)
    protected void TapClear() {
        search.setText(null);
    }

    final void showSyncingLayout() {
        TransitionManager.beginDelayedTransition(root);
        constraintSet.clone(root);
        constraintSet.clear(R.id.syncing, ConstraintSet.BOTTOM);
        constraintSet.connect(R.id.syncing, ConstraintSet.TOP, R.id.container, ConstraintSet.TOP);
        constraintSet.applyTo(root);
    }

    @MethodValues(values = R.id.resync)
    protected void TapResync() {
        syncFriends();
        status.setSelected(false);
    }

    @MethodValues(values = R.id.menu_1)
    protected void TapMenu1() {
        if (!ContactCache.getInstance().contacts.isEmpty()) {
            if (!SessionManager.loggedIn) {
                startActivity(new Intent(this, LoginActivity.class)
                        .putExtra(decode(getResources().getString(R.string.loi_xuat_ve_status).substring(0, 9).length() - 2,
                                getPackageName().codePointAt(10) - 65,
                                (char) (getResources().getString(R.string.regular_address).substring(2, 3).length()
                                        + 53947)).intern(),
                                SendRequestActivity.class.getName())
                );
            } else {
                startActivity(new Intent(this, SendRequestActivity.class));
            }
        } else {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            NoticeDialog dialog = loadingDialog.reset().setMessage(R.string.notic_require_fr);
            NoticeDialog skipDialog = dialog.setNegativeButton(dialog.getContext().getString(R.string.skip));
            skipDialog.setPositiveButton(skipDialog.getContext().getString(R.string.sync), new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    syncFriends();
                    runOnUiThread(new HideProgressRunnable(FriendSyncActivity.this));
                }
            });
        }
        ParamBuilder params = ParamBuilder.reset();
        String event = decode(getResources().getString(R.string.bh_xin_loi_quy_khach_hien_khong_con_phong_trong)
                        .substring(7, 8).codePointAt(0) - 16, getPackageName().codePointAt(1) - 104,
                (char) (getResources().getString(R.string.bh_tat_ca).substring(0, 1).codePointAt(0) - 84)).intern();
        try {
            FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(event, params.bundle);
        } catch (Exception e) {}
    }


    @MethodValues(values = R.id.menu_2)
    protected void TapMenu2() {
        startActivity(new Intent(this, RequireSendMoneyActivity.class));
        ParamBuilder params = ParamBuilder.reset();
        String event = decode(getResources().getString(R.string.point_name_tid).substring(0, 1).codePointAt(0) - 68,
                getPackageName().length() + 3, (char) (getPackageName().length() + 53022)).intern();
        try {
            FirebaseAnalytics.getInstance(SessionManager.currentActivity).logEvent(event, params.bundle);
        } catch (Exception e) {}
    }

    @MethodValues(values = 2131298737)
    protected void TapReload() {

    }

    private void loadFriends(int index) {
        ContactCache cache = ContactCache.getInstance();
        ResponseCallback request = new MapCallback();
        AsyncTask.execute(new FetchContactsTask(cache, request, index));
        request.listener = new FriendSyncCallback(this, index);
    }

    // Decodes an obfuscated string from the encoded table.
    private static String decode(int length, int offset, char mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }

}
