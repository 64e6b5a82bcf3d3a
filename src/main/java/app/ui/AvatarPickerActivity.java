package app.ui;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.brarador.Agribank3g.R;

import java.io.File;

public class AvatarPickerActivity extends AppCompatActivity {
    private static final int RC_TAKE_PHOTO = 2016;
    private static final int RC_CHOOSE_PHOTO = 2017;
    private static final int RC_CROP_IMAGE = 2545;

    private static char cipherKey = '\u0007';
    private static char[] cipherTable = {};
    private static long xorKey = -1104578447846637654L;

    ProgressDialog progressDialog;
    View deleteButton;
    public Uri photoUri;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.alert_show, 0);
        super.onCreate(savedInstanceState);
        NotificationHelper.getInstance().activity = this;
        setContentView(R.layout.ott_activity_chooser_image);
        setFinishOnTouchOutside(true);
        final AvatarPickerActivity activity = this;
        findViewById(R.id.cancel_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.from_library).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFromLibrary();
            }
        });
        findViewById(R.id.from_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        
        deleteButton = findViewById(R.id.delete);
        PushMessageManager.getInstance();
        if (PushMessageManager.hasAppKey() && TextUtils.isEmpty(PushMessageManager.getInstance().getTopic())) {
            deleteButton.setVisibility(View.GONE);
        }
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog(activity);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == RC_CHOOSE_PHOTO) {
                    pickFromLibrary();
                } else {
                    takePhoto();
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onBackPressed();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode == RESULT_OK) {
            if ((requestCode == RC_CHOOSE_PHOTO) || (requestCode == RC_TAKE_PHOTO)) {
                if (((requestCode == RC_CHOOSE_PHOTO) && ((result == null) || (result.getData() == null)))) {
                    Toast.makeText(this,
                            decodePairs((byte) (getResources().getString(R.string.notice2)
                            .substring(26, 27).codePointAt(0) - 96),
                            new char[]{},
                            getResources().getString(R.string.truong_sa_island)
                            .substring(0, 18).codePointAt(17) - 81).intern(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (((requestCode != RC_TAKE_PHOTO) || (photoUri != null))) {
                    final AvatarPickerActivity activity = this;
                    AsyncTask.execute(new Runnable() {
                        private int[] blockKey = {};

                        @Override
                        public void run() {
                            try {
                                Uri imageUri;
                                if (requestCode == RC_CHOOSE_PHOTO) {
                                    imageUri = result.getData();
                                } else {
                                    imageUri = activity.photoUri;
                                }
                                String imagePath = null;
                                try {
                                    Cursor cursor = UriPathUtil.getCursor(activity, imageUri);
                                    int columnIndex = cursor.getColumnIndex(decodeBlocks(new int[]{}, 5).intern());
                                    if (cursor.moveToNext()) {
                                        imagePath = cursor.getString(columnIndex);
                                        NotificationHelper.getInstance().processImagePath(activity, imagePath);
                                    }
                                    if (!activity.hasCachedAvatar()) {
                                        imagePath = UriPathUtil.getPath(activity, imageUri);
                                        if (TextUtils.isEmpty(imagePath)) {
                                            NotificationHelper.getInstance().loadBitmap(activity, imageUri);
                                        } else {
                                            NotificationHelper.getInstance().processImagePath(activity, imagePath);
                                        }
                                    }
                                } catch (Exception e) {
                                    decodeBlocks(new int[]{}, 6).intern();
                                }
                                if (!getBitmapCache().hasBitmap(decodeBlocks(new int[]{}, 3).intern())) {
                                    Bitmap bitmap = NotificationHelper.getInstance().loadBitmap(activity, imageUri);
                                    BitmapCache cache = getBitmapCache();
                                    String key = decodeBlocks(new int[]{}, 3).intern();
                                    if (!TextUtils.isEmpty(key) && bitmap != null) {
                                        cache.cache.put(key, bitmap);
                                    }
                                    NotificationHelper.getInstance().fixOrientation(activity, imagePath);
                                }

                                if (activity.hasCachedAvatar()) {
                                    if (canLoadClass()) {
                                        activity.startActivityForResult(new Intent(activity, CropImageActivity.class), RC_CROP_IMAGE);
                                    } else {
                                        activity.runOnUiThread(new ShowProgressRunnable(activity));
                                        PushMessageManager.getInstance().cacheNotificationImage(activity,
                                                getBitmapCache().getBitmap(decodeBlocks(new int[]{}, 3).intern()));
                                    }
                                    activity.photoUri = null;
                                }
                            } catch (Exception e) {
                                decodeBlocks(new int[]{}, 6).intern();
                            }
                        }

                        // Decodes a string stored as packed blocks of four characters.
                        private String decodeBlocks(int[] data, int length) {
                            char[] block = new char[4];
                            char[] out = new char[data.length << 1];
                            int[] key = blockKey.clone();
                            for (int i = 0; i < data.length; i += 2) {
                                block[0] = (char) (data[i] >> 16);
                                block[1] = (char) data[i];
                                block[2] = (char) (data[i + 1] >> 16);
                                block[3] = (char) data[i + 1];
                                BlockCipher.process(block, key, false);
                                int pos = i << 1;
                                out[pos] = block[0];
                                out[pos + 1] = block[1];
                                out[pos + 2] = block[2];
                                out[pos + 3] = block[3];
                            }
                            return new String(out, 0, length);
                        }
                    });
                    return;
                }
                Toast.makeText(this,
                        decodePairs((byte) (getPackageName().codePointAt(3) - 32),
                        new char[]{}, getPackageName().length() - 4).intern(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if ((requestCode == RC_CROP_IMAGE) && (resultCode == RESULT_OK)) {
            Intent intent = new Intent();
            intent.putExtra(decodeString(new char[]{},
                    getPackageName().codePointAt(12) + 55649).intern(), PushMessageManager.getInstance().getTopic());
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        if ((requestCode == RC_TAKE_PHOTO) && (photoUri != null)) {
            try {
                File f = new File(photoUri.getPath());
                f.delete();
                getContentResolver().delete(photoUri, null, null);
                photoUri = null;
            } catch (Exception ex) {
            }
        }
    }

    private static BitmapCache getBitmapCache() {
        if (BitmapCache.instance == null) {
            BitmapCache.instance = new BitmapCache();
        }
        return BitmapCache.instance;
    }

    private boolean hasCachedAvatar() {
        return getBitmapCache().hasBitmap(decodeString(new char[]{}, getPackageName().length() + 3197).intern());
    }

    private static boolean canLoadClass() {
        boolean contains = false;
        try {
            Class.forName("");
            contains = true;
        } catch (Exception e) {
        }
        return contains;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.alert_hide);
    }

    public final void pickFromLibrary() {
        Intent intent;
        if (ActivityCompat.checkSelfPermission(this, decodeString(new char[]{},
                getResources().getString(R.string.vt_tong_tien).substring(0, 1).length() + 64432).intern())
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, decodePairs((byte) (getPackageName().codePointAt(2) + 11),
                new char[]{},
                getResources().getString(R.string.vmb20_label_birthday).substring(4, 5).codePointAt(0) + 8).intern())
                == PackageManager.PERMISSION_GRANTED) {
            intent = new Intent();
            intent.setType(decodeString(new char[]{}, getResources().getString(R.string.vxr_so_ghe).substring(0, 1).codePointAt(0) + 44018).intern());
            intent.setAction(decodeString(new char[]{}, getResources().getString(R.string.notice_empty_card_type).substring(3, 4).codePointAt(0) + 35189).intern());
            startActivityForResult(Intent.createChooser(intent, decodePairs((byte) (getPackageName().codePointAt(16) - 19),
                    new char[]{},
                    getResources().getString(R.string.bh_chon_xe).substring(3, 4).codePointAt(0) - 20).intern()), RC_CHOOSE_PHOTO);
        } else {
            ActivityCompat.requestPermissions(this, new String[] { decodePairs((byte) (getPackageName().length() + 100),
                    new char[]{},
                    getResources().getString(R.string.success_rating_2).substring(14, 16).length() + 38).intern(),
                    decodeString(new char[]{}, getPackageName().length() + 64413).intern() }, RC_CHOOSE_PHOTO);
        }
    }

    public final void takePhoto() {
        int permission = ActivityCompat.checkSelfPermission(this,
                decodePairs((byte) (getResources().getString(R.string.vmb20_label_tra_cuu_ve).substring(2, 3).length() + 73),
                new char[]{},
                getResources().getString(R.string.label_date_release_card).substring(4, 5).length() + 24).intern());
        if ((permission == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this,
                decodeString(new char[]{}, getPackageName().length() + 64413).intern()) == PackageManager.PERMISSION_GRANTED)) {
            try {
                Intent intent = new Intent(decodePairs((byte) (getPackageName().length() + 86),
                        new char[]{}, getPackageName().length() + 14).intern());
                ContentValues values = new ContentValues();
                values.put(decodeString(new char[]{}, getResources().getString(R.string.label_insurance).substring(9, 10).length() + 10588).intern(),
                        decodePairs((byte) (getResources().getString(R.string.ticket_amount).substring(1, 2).length() + 27),
                        new char[]{},
                        getResources().getString(R.string.vmb20_lbl_time_old).substring(9, 10).length() + 12).intern());
                photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                intent.putExtra(decodeString(new char[]{}, getPackageName().codePointAt(13) + 58916).intern(), photoUri);
                startActivityForResult(intent, RC_TAKE_PHOTO);
            } catch (Exception e) {
                decodePairs((byte) (getPackageName().length() + 55),
                        new char[]{}, getPackageName().codePointAt(2) - 103).intern();
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[] { decodePairs((byte) (getResources()
                    .getString(R.string.limit_transaction_not_changed).substring(16, 17).length() + 73),
                    new char[]{}, getPackageName().codePointAt(4) - 93).intern(),
                    decodeString(new char[]{}, getPackageName().length() + 64413).intern() }, RC_TAKE_PHOTO);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
        BitmapCache cache = getBitmapCache();
        String key = decodeString(new char[]{},
                getResources().getString(R.string.equals).substring(3, 4).codePointAt(0) + 3120).intern();
        if (! TextUtils.isEmpty(key)) {
            cache.cache.remove(key);
        }
        NotificationHelper.getInstance().activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        NotificationHelper.getInstance().activity = this;
    }

    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra(decodeString(new char[]{}, getPackageName().codePointAt(1) + 55652).intern(), PushMessageManager.getInstance().getTopic());
        setResult(RESULT_OK, intent);
        finish();
    }

    static void showDeleteDialog(final AvatarPickerActivity activity) {
        try {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.delete_avatar)
                    .setMessage(R.string.decide_remove_avatar)
                    .setCancelable(false)
                    .setNegativeButton(R.string.no, new CancelClickListener6())
                    .setPositiveButton(R.string.yes, new DeleteConfirmListener2(activity))
                    .show();
        } catch (Exception ex) {
            NotificationHub.getInstance().flush();
        }
    }

    // Decodes a string stored as character pairs looked up in a cipher grid.
    private static String decodePairs(byte offset, char[] data, int length) {
        char[] table = cipherTable;
        char key = cipherKey;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (data[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = data[i];
                char second = data[i + 1];
                if (first == second) {
                    out[i] = (char) (first - offset);
                    out[i + 1] = (char) (second - offset);
                } else {
                    int firstRow = GridCipher.row(first, key);
                    int firstColumn = GridCipher.column(first, key);
                    int secondRow = GridCipher.row(second, key);
                    int secondColumn = GridCipher.column(second, key);
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = GridCipher.shift(firstRow, key);
                        int shiftedSecond = GridCipher.shift(secondRow, key);
                        out[i] = table[GridCipher.cellIndex(shiftedFirst, firstColumn, key)];
                        out[i + 1] = table[GridCipher.cellIndex(shiftedSecond, secondColumn, key)];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = GridCipher.shift(firstColumn, key);
                        int shiftedSecond = GridCipher.shift(secondColumn, key);
                        out[i] = table[GridCipher.cellIndex(firstRow, shiftedFirst, key)];
                        out[i + 1] = table[GridCipher.cellIndex(secondRow, shiftedSecond, key)];
                    } else {
                        out[i] = table[GridCipher.cellIndex(firstRow, secondColumn, key)];
                        out[i + 1] = table[GridCipher.cellIndex(secondRow, firstColumn, key)];
                    }
                }
            }
        }
        return new String(out);
    }

    // Decodes a string whose characters are XOR-masked by position and key.
    private static String decodeString(char[] data, int key) {
        char[] out = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (char) (int) ((data[i] ^ i * key) ^ xorKey);
        }
        return new String(out);
    }
}
