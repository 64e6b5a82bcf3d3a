/*
 * Shows the status screen for one flight and lets the user follow or unfollow it, register for its
 * notifications, and share a screenshot of it. onCreate parses the flight from JSON intent extras
 * with a Gson instance kept in FontManager, then bindFlightInfo fills the views. onClick builds
 * request entities and sends them through submitRoundTrip with request code 3 or 6, recording
 * requestMode. onFinished then uses requestMode to choose the success message and update the
 * following state. Sharing runs from handleTemplate10 through FlightActionListener to shareFlight,
 * which renders rootLayout to a JPEG, inserts it into MediaStore and opens a chooser. Intent keys
 * and compared values come from decodeChars and decodeBytes.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.BaseFlightEntity;
import com.brarador.ticketlib.Entity.FlightDetailInfoEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_FollowingRegister;
import com.brarador.ticketlib.Entity.Request.Re_Remove_Follow;
import com.brarador.ticketlib.Entity.Respon.FollowFlightResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class FlightStatusActivity extends TicketBaseActivity implements
        View.OnClickListener {
    private LinearLayout rootLayout;
    /**
     * Package-private so FlightActionListener can read it. It is null until one of the intent
     * extras in onCreate is parsed.
     */
    FlightDetailInfoEntity flightDetail;
    private ImageView airlineLogo;
    private TextView flightCodeView, flightStatusView, departCodeView,
            departCityView, departAirportView, departDateView, arrivedCodeView,
            arrivedCityView, arrivedAirportView, arrivedDateView;
    /**
     * Helpers that fill the terminal, gate and time rows for departure and arrival in
     * bindFlightInfo.
     */
    private FlightTimeHolder departLayout, arrivedLayout;
    private FlightDetailInfoEntity.ExtraFlightEntity extraInfo;
    private Button followButton, notifyButton;
    private ImageView detailIcon;
    /**
     * Seat count received as a string. onClick turns it into an int with Integer.parseInt, so it
     * must be numeric when not empty.
     */
    private String seatCount;
    // 0: unfollow, 1: follow, 2: register for notifications
    private int requestMode = 1;
    /**
     * Static, so it keeps its value across instances of this screen. It is set from the intent,
     * replaced by flightDetail.isFollow in onCreate, and replaced again by the server's followID
     * after a successful follow. The unfollow request parses it as a long.
     */
    private static String followId;
    /**
     * -1 means the intent gave no mode, and the notification button keeps its layout visibility.
     */
    private int sourceMode = -1;
    /**
     * Static follow state. It decides the follow button's label and whether a click follows or
     * unfollows.
     */
    private static boolean following = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_status);

        // Templates 05 and 07 get toolbar style 0; every other template gets style 1.
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE05.getValue())) {
            initToolbar(0);
        } else {
            if (!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
                initToolbar(1);
            } else {
                initToolbar(0);
            }
        }

        toolbar.setStyle(ToolbarController.ToolbarStyle.oneText);
        toolbar.setRightIcon(R.drawable.ic_info_more);

        followButton = (Button) findViewById(R.id.follow_flight);
        followButton.setOnClickListener(this);

        notifyButton = (Button) findViewById(R.id.get_notification);
        notifyButton.setOnClickListener(this);

        flightCodeView = (TextView) findViewById(R.id.flight_code);
        departCodeView = (TextView) findViewById(R.id.departure_code);
        arrivedCodeView = (TextView) findViewById(R.id.arrived_code);

        findViewById(com.facebook.react.R.id.scrollView);
        rootLayout = (LinearLayout) findViewById(R.id.root);

        flightStatusView = (TextView) findViewById(R.id.flight_status);

        departCityView = (TextView) findViewById(R.id.departure_city);
        departAirportView = (TextView) findViewById(R.id.departure_airport);
        departDateView = (TextView) findViewById(R.id.departure_date);

        arrivedCityView = (TextView) findViewById(R.id.arrived_city);
        arrivedAirportView = (TextView) findViewById(R.id.arrived_airport);
        arrivedDateView = (TextView) findViewById(R.id.arrived_date);

        departLayout = new FlightTimeHolder(getWindow().getDecorView(),
                R.id.departure_layout);
        arrivedLayout = new FlightTimeHolder(getWindow().getDecorView(),
                R.id.arrived_layout);

        detailIcon = (ImageView) findViewById(R.id.detail_infor);
        detailIcon.setVisibility(View.GONE);

        airlineLogo = (ImageView) findViewById(R.id.airline_agent_logo);

        // First of two extras that may carry the flight JSON. Each branch fills the same fields,
        // so if both extras are present the second one wins.
        if (getIntent().hasExtra(decodeBytes(false, new int[]{}, new byte[]{}).intern())) {
            FontManager holder = FontManager.getInstance();
            // The Gson instance is created lazily and stored on the FontManager singleton so later
            // parses reuse it.
            if (holder.fontSource == null) {
                holder.fontSource = new GsonBuilder().create();
            }
            flightDetail = holder.fontSource.fromJson(getIntent().getExtras()
                    .getString(decodeBytes(false, new int[]{}, new byte[]{}).intern()),
                    FlightDetailInfoEntity.class);
            // bindFlightInfo reads departureUtc and arrivalUtc from extraInfo without a null
            // check, so otherData must be present in the JSON.
            extraInfo = flightDetail.otherData;

            seatCount = getIntent().getExtras().getString(decodeBytes(true, new int[]{}, new byte[]{}).intern());
            followId = getIntent().getExtras().getString(decodeBytes(true, new int[]{}, null).intern());
            sourceMode = getIntent().getExtras().getInt(decodeBytes(true, new int[]{}, new byte[]{}).intern());
            bindFlightInfo();
        }

        // Second flight extra. Its key is built by decodeChars with a length derived from the
        // package name.
        if (getIntent().hasExtra(decodeChars(new char[]{}, getPackageName().codePointAt(12) - 80).intern())) {
            FontManager holder = FontManager.getInstance();
            if (holder.fontSource == null) {
                holder.fontSource = new GsonBuilder().create();
            }
            flightDetail = holder.fontSource.fromJson(getIntent().getStringExtra(decodeChars(new char[]{}, getResources().getString(R.string.des_success_trans_stock).substring(3, 4).codePointAt(0) + 2).intern()),
                    FlightDetailInfoEntity.class);
            extraInfo = flightDetail.otherData;

            seatCount = getIntent().getExtras().getString(decodeBytes(true, new int[]{}, new byte[]{}).intern());
            followId = getIntent().getExtras().getString(decodeBytes(true, new int[]{}, null).intern());
            sourceMode = getIntent().getExtras().getInt(decodeBytes(true, new int[]{}, new byte[]{}).intern());
            bindFlightInfo();
        }

        // If followId is empty, isFollow is read from flightDetail, so one of the extras above
        // must have set it. When the flight is followed, followId becomes the text of isFollow;
        // for example, isFollow 57 gives "57", which the unfollow request later parses as a long.
        if ((followId != null && !"".equals(followId))
                || flightDetail.isFollow != 0) {
            following = true;
            followId = "" + flightDetail.isFollow;
        } else {
            following = false;
        }

        if (following) {
            followButton.setText(getResources().getString(
                    R.string.vmb20_huy_theo_doi_chuyen_bay));
        } else {
            followButton.setText(getResources().getString(
                    R.string.theo_doi_chuyen_bay));
        }
        // Mode 1 hides the notification button; any other supplied mode shows it.
        if (sourceMode != -1) {
            notifyButton.setVisibility(sourceMode == 1 ? View.GONE : View.VISIBLE);
        }

        notifyButton.setText(getResources().getString(R.string.nhan_thong_bao_chuyen_bay));

    }


    @Override
    public void onClick(View view) {
        // One request object is shared by the follow branch and the notification branch. Only the
        // branch that runs fills its data.
        Re_BaseFlightEntity<Re_FollowingRegister> entity = new Re_BaseFlightEntity<Re_FollowingRegister>();
        String msg;
        if (view.getId() == R.id.follow_flight) {
            if (flightDetail != null
                    && !StringUtils.isEmpty(flightDetail.flightStatus)) {
                // A flight whose status equals either decoded value cannot be newly followed: a
                // dialog is shown and no request is sent. Unfollowing is still allowed.
                if (decodeBytes(true, new int[]{}, new byte[]{}).intern().equals(flightDetail.flightStatus) || decodeChars(new char[]{}, getResources().getString(R.string.vt_tiep_tuc_08_00).substring(8, 14).codePointAt(5) - 47).intern().equals(flightDetail.flightStatus)) {
                    if (!following) {
                        msg = getString(R.string.can_not_follow_get_off_flight);
                        dialog = new NotificationDialog(this, msg, "", "",
                                new DialogCallback(this));
                        dialog.show();
                        return;
                    }
                }
            }
            // Unfollow path. The id falls back to 0 when followId is empty, and Long.parseLong
            // throws on non-numeric text. Code 6 routes the reply to the unfollow branch of
            // onFinished.
            if (following) {
                long id = 0;
                if (!StringUtils.isEmpty(followId)) {
                    id = Long.parseLong(followId);
                }
                requestMode = 0;

                Re_BaseFlightEntity<Re_Remove_Follow> entity1 = new Re_BaseFlightEntity<Re_Remove_Follow>();
                entity1.data = new Re_Remove_Follow("",
                        System.currentTimeMillis() + "", id, 0);

                submitRoundTrip(entity1, 6);
            } else {
                // Follow path. A request is sent only if both seatCount and flightDetail are
                // present; otherwise the click does nothing.
                requestMode = 1;

                if (!StringUtils.isEmpty(seatCount) && flightDetail != null) {
                    int numberSeat = 0;
                    if (!StringUtils.isEmpty(seatCount)) {
                        numberSeat = Integer.parseInt(seatCount);
                    }

                    entity.data = new Re_FollowingRegister("", System
                            .currentTimeMillis()
                            + ""
                            + "",
                            numberSeat,
                            flightDetail.departCode,
                            flightDetail.arrivalCode,
                            flightDetail.departDate,
                            flightDetail.arrivalDate,
                            flightDetail.departDateUTC,
                            flightDetail.flightNumber,
                            flightDetail.airlineCode,
                            flightDetail.arrivalDateUTC, decodeBytes(true, new int[]{}, new byte[]{}).intern(),
                            flightDetail.totalMinByscheduled);
                    // Code 3 is shared with notification registration; requestMode (1 here) tells
                    // onFinished which message to show.
                    submitRoundTrip(entity, 3);
                }
            }
        }

        if (view.getId() == R.id.get_notification) {
            // The notification request is blocked with a dialog when the status matches the first
            // decoded value (with flightDetail and status present) or matches the second one.
            if ((flightDetail != null
                    && !StringUtils.isEmpty(flightDetail.flightStatus)
                    && decodeBytes(true, new int[]{}, new byte[]{}).intern().equals(flightDetail.flightStatus))
                    || decodeChars(new char[]{}, getPackageName().length() - 19).intern().equals(flightDetail.flightStatus)) {
                msg = getString(R.string.can_not_rec_noti_get_off_flight);
                dialog = new NotificationDialog(this, msg, "", "",
                        new DialogCallback(this));
                dialog.show();
                return;
            }

            if (!StringUtils.isEmpty(seatCount) && flightDetail != null) {
                // Mode 2 makes onFinished show the registration message without touching the
                // follow state.
                requestMode = 2;

                int numberSeat = 0;
                if (!StringUtils.isEmpty(seatCount)) {
                    numberSeat = Integer.parseInt(seatCount);
                }

                entity.data = new Re_FollowingRegister("", System
                        .currentTimeMillis()
                        + ""
                        + "",
                        numberSeat,
                        flightDetail.departCode,
                        flightDetail.arrivalCode,
                        flightDetail.departDate,
                        flightDetail.arrivalDate,
                        flightDetail.departDateUTC,
                        flightDetail.flightNumber,
                        flightDetail.airlineCode,
                        flightDetail.arrivalDateUTC, decodeChars(new char[]{}, getResources().getString(R.string.vxr_interface_giandoan).substring(14, 16).codePointAt(0) - 31).intern(),
                        flightDetail.totalMinByscheduled);

                submitRoundTrip(entity, 3);
            }
        }

        // The detail icon only has this listener after bindFlightInfo made it visible for one
        // particular status.
        if (view.getId() == R.id.detail_infor) {
            msg = getString(R.string.chua_cap_nhat_tip_info);
            dialog = new NotificationDialog(this, msg, "", "",
                    new DialogCallback(this));
            dialog.show();
        }
    }

    // Request 3 registers following or notifications, request 6 removes the following
    @Override
    public final void onFinished(int requestCode, String respond) {
        // Success is decided by comparing the response's code with a decoded string, and the
        // branch runs only for code 3.
        super.onFinished(requestCode, respond);
        String msg;
        if (requestCode == 3) {
            FollowFlightResult result = new Gson().fromJson(respond,
                    FollowFlightResult.class);
            if (decodeChars(new char[]{}, getResources().getString(R.string.vxr_vui_long_chon_diem_den).substring(13, 14).length() + 1).intern().equals(result.code)) {
                // For a follow, the server's followID is stored so a later unfollow sends it. For
                // a notification registration, only the message differs.
                if (requestMode == 1) {
                    msg = context.getResources().getString(R.string.theo_doi_chuyen_bay_thanh_cong);
                    followId = result.data.followID + "";
                    followButton.setText(getString(R.string.vmb20_huy_theo_doi_chuyen_bay));
                    following = true;
                } else {
                    msg = context.getResources()
                            .getString(R.string.dang_ky_nhan_thong_bao_thanh_cong);
                }

                dialog = new NotificationDialog(this, msg, "", "",
                        new DialogCallback(this));
                dialog.show();
            }
        }

        // On a successful unfollow, following is cleared and the label reset. followId keeps its
        // old value, and the next follow overwrites it.
        if (requestCode == 6) {
            BaseFlightEntity result = new Gson().fromJson(respond,
                    BaseFlightEntity.class);
            String result2 = decodeChars(new char[]{}, getResources().getString(R.string.vmb20_label_thoi_gian_cho).substring(9, 10).length() + 1).intern();
            if (result2.equals(result.code)) {
                msg = getString(R.string.huy_theo_doi_chuyen_bay_thanh_cong);

                dialog = new NotificationDialog(this, msg, "", "",
                        new DialogCallback(this));
                dialog.show();

                following = false;
                followButton.setText(context.getResources().getString(
                        R.string.theo_doi_chuyen_bay));
            }
        }
    }

    /**
     * The share menu's listener sends item 0 to shareFlight after the permission check, and other
     * items to the map.
     */
    @Override
    public final void handleTemplate10() {
        Dialog menuDialog = new ShareMenuDialog(this, new FlightActionListener(this));
        menuDialog.show();
    }


    /**
     * Builds a share intent for a screenshot of the screen. Every exception, including a failure
     * inside captureToUri, is reported through Analytics, and the chooser is then not opened.
     */
    final void shareFlight() {
        try {
            String action = decodeChars(new char[]{'\u5209', '\ud483', '\u7362', '\udf5a', '\u2e5a', '\u46fc', '\uc625', '\u4b15', '\u67a0', '\u0fc9', '\u9ccf', '\uc233', '\ua1f1', '\uc6c3', '\uf72e', '\u7192', '\u9f2d', '\u8e74', '\u8033', '\ue0d2', '\ua639', '\u4583', '\ub383', '\u83b6', '\ue7ab', '\u8f3a'}, getResources().getString(R.string.share_qr).substring(1, 2).codePointAt(0) - 78).intern();
            Intent share = new Intent(
                    action);
            share.setType(decodeBytes(false, new int[]{}, new byte[]{}).intern());

            File mediaStorageDir = new File(getCacheDir(),
                    decodeBytes(true, new int[]{}, new byte[]{}).intern());

            String extraSharePic = decodeBytes(false, new int[]{}, new byte[]{}).intern();
            // Writes the screenshot into a subfolder of the cache directory and returns the
            // MediaStore Uri that is attached to the intent.
            Uri imageUri = captureToUri(mediaStorageDir, decodeBytes(false, new int[]{}, new byte[]{}).intern());
            share.putExtra(extraSharePic, imageUri);

            String title = getString(R.string.vmb20_chia_se_1);
            startActivityForResult(Intent.createChooser(share, title),
                    19521);
        } catch (Exception e) {
            Analytics.reportError(decodeBytes(false, new int[]{}, new byte[]{}).intern(), e.toString());
        }

    }

    /**
     * The view is drawn over its own background, or over white when it has none; for a null
     * background the ternary yields 26, not 46. The arguments are height then width, and they are
     * passed to createBitmap in width, height order.
     */
    private static Bitmap drawViewToBitmap(View v, int height, int width) {
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = v.getBackground();
        if ((bgDrawable != null ? 46 : 26) != 46) {
            canvas.drawColor(Color.WHITE);
        } else {
            bgDrawable.draw(canvas);
        }
        // The view is drawn after the background so its content appears on top.
        v.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Saves the bitmap as a JPEG at quality 100. Errors are reported and swallowed, and the stream
     * is closed in finally. Callers therefore learn of a failure only by checking that the file
     * exists.
     */
    private static void saveBitmap(String fPath, Bitmap bitmap) {

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            Analytics.reportError(decodeBytes(false, new int[]{}, new byte[]{}).intern(), e.toString());
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Analytics.reportError(decodeBytes(false, new int[]{}, new byte[]{}).intern(), e.toString());
            }
        }
    }

    private Uri captureToUri(File mediaStorageDir, String file_name)
            throws Exception {
        // The bitmap uses rootLayout's current size, so it must already be laid out; a width or
        // height of 0 makes createBitmap throw.
        Bitmap bmp = drawViewToBitmap(rootLayout, rootLayout.getHeight(),
                rootLayout.getWidth());

        rootLayout.setDrawingCacheEnabled(true);
        rootLayout
                .setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rootLayout.buildDrawingCache(true);
        rootLayout.setDrawingCacheEnabled(false);
        rootLayout.destroyDrawingCache();

        // Create the storage directory if it does not exist
        if ((!mediaStorageDir.exists() ? 38 : 67) != 67) {
            mediaStorageDir.mkdir();
        }
        String content;
        File imagefile;
        Uri uri;

        // With no file name given, the name is a decoded prefix, the current time in milliseconds
        // and a decoded suffix, so each capture gets a new file.
        if (TextUtils.isEmpty(file_name)) {
            content = decodeBytes(true, new int[]{}, new byte[]{}).intern()
                    + System.currentTimeMillis() + decodeChars(new char[]{}, getPackageName().codePointAt(18) - 47).intern();
        } else {
            content = file_name;
        }

        imagefile = new File(mediaStorageDir.getPath(), content);
        saveBitmap(imagefile.getAbsolutePath(), bmp);
        String path;

        // If the JPEG was written, MediaStore imports it from the file; otherwise it inserts the
        // in-memory bitmap directly. Both titles use the same decoded prefix plus the file name.
        if (imagefile.exists()) {
            path = MediaStore.Images.Media.insertImage(getContentResolver(),
                    imagefile.getAbsolutePath(),
                    decodeBytes(true, new int[]{}, new byte[]{}).intern() + content,
                    decodeBytes(true, new int[]{}, new byte[]{}).intern());
        } else {
            path = MediaStore.Images.Media.insertImage(getContentResolver(), bmp,
                    decodeBytes(true, new int[]{}, new byte[]{}).intern() + content,
                    decodeBytes(true, new int[]{}, new byte[]{}).intern());
        }

        // insertImage returns null when the insert fails, and Uri.parse then throws; shareFlight's
        // catch reports that.
        uri = Uri.parse(path);

        return uri;
    }

    /**
     * Copies flightDetail into the views. It must run after flightDetail and extraInfo are set and
     * after onCreate has found the views.
     */
    private void bindFlightInfo() {
        flightCodeView.setText(StringUtils.trimText(
                flightDetail.airlineCode
                        + flightDetail.flightNumber
                        + decodeBytes(true, new int[]{}, null).intern()
                        + flightDetail.airlineName));
        toolbar.setTitle((flightDetail.airlineCode + flightDetail.flightNumber));
        departCodeView.setText(flightDetail.departCode);
        flightStatusView.setText(StringUtils.getStatusText(
                flightDetail.flightStatus, context));
        arrivedCodeView.setText(flightDetail.arrivalCode);

        // One status value gets a theme text color and a clickable info icon instead of the status
        // background drawable.
        if (!decodeChars(new char[]{}, getPackageName().codePointAt(15) - 95).intern().equals(flightDetail.flightStatus)) {
            flightStatusView.setBackgroundDrawable(StringUtils
                    .getStatusDrawable(flightDetail.flightStatus, context));
        } else {
            flightStatusView.setTextColor(TicketUtils.getThemeAttrData(this,
                    R.attr.vmb20_color_text_total_amount));

            detailIcon.setVisibility(View.VISIBLE);
            detailIcon.setOnClickListener(this);
        }

        departCityView.setText(flightDetail.departName);
        departAirportView.setText(flightDetail.departAirportName);
        // Only the date part before the first space is kept; for "D T" it keeps "D". A value with
        // no space makes substring throw.
        departDateView.setText(DateUtils4.convertDate(
                flightDetail.departDate.substring(0,
                        flightDetail.departDate.indexOf(' ')),
                decodeBytes(true, new int[]{}, new byte[]{}).intern(),
                decodeBytes(true, new int[]{}, new byte[]{}).intern()));

        arrivedCityView.setText(flightDetail.arrivalName);
        arrivedAirportView.setText(flightDetail.arrivalAirportName);
        // The arrival date is cut at the index of the first space in departDate, not in
        // arrivalDate.
        arrivedDateView.setText(DateUtils4.convertDate(
                flightDetail.arrivalDate.substring(0,
                        flightDetail.departDate.indexOf(' ')),
                decodeBytes(true, new int[]{}, new byte[]{}).intern(),
                decodeBytes(true, new int[]{}, new byte[]{}).intern()));

        // The same UTC value fills both UTC parameters of each row.
        departLayout.setFlightInfo(flightDetail.departDate,
                extraInfo.departureUtc, extraInfo.departureUtc,
                flightDetail.departTerminal, flightDetail.departGate, context
                        .getResources().getString(R.string.cong_vao),
                flightDetail.newtimeDepartLabel,
                flightDetail.newtimeDepartValue);
        arrivedLayout.setFlightInfo(flightDetail.arrivalDate,
                extraInfo.arrivalUtc, extraInfo.arrivalUtc,
                flightDetail.arrivalTerminal, flightDetail.arrivalGate, context
                        .getResources().getString(R.string.cong_ra),
                flightDetail.newtimeArrivalLabel,
                flightDetail.newtimeArrivalValue);

        // Picasso loads the airline logo asynchronously and fit() scales it to the ImageView's
        // size.
        Picasso.with(this).load(flightDetail.airlineImage).fit()
                .into(airlineLogo);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the request code used by FlightActionListener, so a first result of granted
        // retries the share.
        if (requestCode == 100) {
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareFlight();
            }
        }
    }

    /**
     * Static state for the decoders: four keys for CipherUtil.decipherPair, a shared char table
     * for decodeBytes, and two counters that the decoders update on every call.
     */
    static int ringIndex = 1;
    private static char cipherCharA = '\u9ae0';
    private static char cipherCharB = '\u33bb';
    private static char cipherCharC = '\ub571';
    private static char cipherCharD = '\u760f';
    static int ringValue;
    private static char[] stringData = {};

    /**
     * Deciphers the input two chars at a time with CipherUtil.decipherPair and the four static
     * keys, then keeps the first length chars. The input must have an even length, because i + 1
     * is read on each step, and length may not exceed it.
     */
    private static String decodeChars(char[] cipher, int length) {
        char[] buffer = new char[cipher.length];
        char[] pair = new char[2];
        for (int i = 0; i < cipher.length; i += 2) {
            pair[0] = cipher[i];
            pair[1] = cipher[i + 1];
            CipherUtil.decipherPair(pair, cipherCharA, cipherCharC,
                    cipherCharB, cipherCharD);
            buffer[i] = pair[0];
            buffer[i + 1] = pair[1];
            int temp = ringValue + 65;
            ringIndex = temp % 128;
            int parity = temp % 2;
        }
        String result = new String(buffer, 0, length);
        int tempRing = ringValue + 41;

        ringIndex = tempRing % 128;
        if ((tempRing % 2 == 0 ? 48 : 61) != 61) {
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }

    /**
     * Cuts sizes[1] chars out of stringData starting at sizes[0], then applies up to four steps in
     * a fixed order. The steps are: undoing a running difference driven by instructions, rotating
     * by sizes[3], reversing when decompress is true, and subtracting sizes[2] from each char. The
     * sizes array must have at least four entries.
     */
    private static String decodeBytes(boolean decompress, int[] sizes, byte[] instructions) {
        int buff1Offset = sizes[0];
        int buff1XX = sizes[1];
        int packedXYZ = sizes[2];
        int packedYZ = sizes[3];
        char[] text = stringData;
        char[] decoded = new char[buff1XX];
        System.arraycopy(text, buff1Offset, decoded, 0,
                buff1XX);
        if (instructions != null) {
            int temp = ringIndex + 121;
            ringValue = temp % 128;
            int parity = temp % 2;
            char[] buff2 = new char[buff1XX];
            char prevBuff1Char = 0;
            for (int i = 0; ((i < buff1XX) != false); i++) {
                int temp3 = ringValue + 97;
                ringIndex = temp3 % 128;
                int parity3 = temp3 % 2;
                // Each output is twice the input char, plus one when the flag is 1, minus the
                // previous output. For inputs 5 then 6 with flags 1 then 0, the outputs are 11 and
                // then 12 - 11 = 1.
                if (instructions[i] == 1) {
                    buff2[i] = (char) ((decoded[i] << 1) + 1
                            - prevBuff1Char);
                } else {
                    buff2[i] = (char) ((decoded[i] << 1)
                            - prevBuff1Char);
                }
                prevBuff1Char = buff2[i];
            }
            decoded = buff2;
        }
        if (packedYZ > 0) {
            int temp = ringValue + 43;
            ringIndex = temp % 128;
            if (temp % 2 == 0) {
                char[] buff2 = new char[buff1XX];
                System.arraycopy(decoded, 1, buff2, 0, buff1XX);
                System.arraycopy(buff2, 0, decoded, (buff1XX >> packedYZ),
                        packedYZ);
                System.arraycopy(buff2, packedYZ, decoded, 1, (buff1XX >>> packedYZ));
            } else {
                char[] buff2 = new char[buff1XX];
                System.arraycopy(decoded, 0, buff2, 0, buff1XX);
                // This branch rotates left by packedYZ: for abcde and 2, the result is cdeab.
                System.arraycopy(buff2, 0, decoded, buff1XX - packedYZ, packedYZ);
                System.arraycopy(buff2, packedYZ, decoded, 0, buff1XX - packedYZ);
            }
        }

        // Reversal happens after the rotation, so changing the order of these steps changes the
        // result.
        if (decompress) {
            char[] buff2 = new char[buff1XX];
            for (int i = 0; ((i < buff1XX) != false); i++) {
                buff2[i] = decoded[buff1XX - i - 1];
            }
            decoded = buff2;
        }
        if (packedXYZ > 0) {
            int temp = ringValue + 19;
            ringIndex = temp % 128;
            int startIdx = temp % 2 == 0 ? 1 : 0;

            // startIdx depends on the counters' parity, so the first char may be left unshifted
            // while every later char has sizes[2] subtracted.
            for (int i = startIdx; ((i < buff1XX) != false); i++) {
                int temp2 = ringIndex + 75;
                ringValue = temp2 % 128;
                int parity2 = temp2 % 2;
                decoded[i] = (char) (decoded[i] - sizes[2]);
                int temp3 = ringValue + 19;

                ringIndex = temp3 % 128;
                int parity3 = temp3 % 2;
            }
        }
        return new String(decoded);
    }


}
