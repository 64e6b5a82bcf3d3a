package app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.soloader.SoLoader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import app.ui.Analytics;
import app.ui.AnalyticsClient;
import app.ui.AppUtils;
import app.ui.BillPaymentActivity;
import app.ui.CachingDownloader;
import app.ui.QrCodeWriter;
import app.ui.BitmapCache;
import app.ui.ChatMessage2;
import app.ui.CheckInActivity;
import app.ui.CodeLauncher;
import app.ui.DateHelper;
import app.ui.EndpointConfig;
import app.ui.FlightPaymentActivity;
import app.ui.ItemListView;
import app.ui.MainActivity2;
import app.ui.NoticeDialog;
import app.ui.NotificationActivity2;
import app.ui.NotificationHub;
import app.ui.ParamBuilder;
import app.ui.PosActivity;
import app.ui.PaymentDetails;
import app.ui.QrCustomerActivity;
import app.ui.RequireSendMoneyActivity;
import app.ui.ScreenNavigator;
import app.ui.SessionManager;
import app.ui.SoftOtpConfigActivity;
import app.ui.Trip;
import com.brarador.agribank3g.VbaApplication;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.business.MessageTitle;
import com.brarador.agribank3g.entity.qr.QRMerchantEntity;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import com.google.gson.GsonBuilder;
import app.ui.PairCipher;
import app.ui.TableCipher;

public final class BankNotificationAdapter extends RecyclerView.Adapter implements Filterable {
    // Keys of the embedded string cipher
    private static char thirdKey = '\ua757';
    private static char fourthKey = '\ue4af';
    private static char firstKey = '\ude9f';
    private static char secondKey = '\ub6e5';
    // Step counters whose parity drives the checks below
    private static int stepCounter = 1;
    private static int stepState;
    private static char tableKey = '\t';
    private static char[] charTable = {};
    private Picasso picasso;
    public int viewMode = 0;
    private final Context context;
    private RecyclerView recyclerView;
    private final List<ChatMessage2> shownMessages;
    public final List<ChatMessage2> allMessages;

    static int accessViewMode(BankNotificationAdapter adapter) {
        int step = stepState + 119;
        stepCounter = step % 128;
        int mode = adapter.viewMode;
        if (step % 2 == 0) {
            ((BankNotificationAdapter) null).superHashCode();
        }
        int next = stepState + 35;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            return mode;
        }
        int length = ((Object[]) null).length;
        return mode;
    }

    static boolean accessIsPayableType(int type) {
        int step = stepCounter + 125;
        stepState = step % 128;
        boolean payable = isPayableType(type);
        if (step % 2 != 0) {
            int quotient = 47 / 0;
        }
        return payable;
    }

    static String accessDecodeRawData(String raw) {
        int step = stepState + 1;
        stepCounter = step % 128;
        String decoded = decodeRawData(raw);
        if (step % 2 == 0) {
            ((BankNotificationAdapter) null).superHashCode();
        }
        return decoded;
    }

    static List<ChatMessage2> accessAllMessages(BankNotificationAdapter adapter) {
        int step = stepState + 53;
        stepCounter = step % 128;
        List<ChatMessage2> messages = adapter.allMessages;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int next = stepState + 37;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            ((BankNotificationAdapter) null).superHashCode();
        }
        return messages;
    }

    static boolean accessMatches(BankNotificationAdapter adapter, ChatMessage2 message, CharSequence constraint) {
        int step = stepState + 83;
        stepCounter = step % 128;
        boolean matched = matches(message, constraint);
        if (step % 2 == 0) {
            int quotient = 41 / 0;
        }
        int next = stepState + 65;
        stepCounter = next % 128;
        return matched;
    }

    static Context accessContext(BankNotificationAdapter adapter) {
        int step = stepCounter + 103;
        stepState = step % 128;
        Context adapterContext = adapter.context;
        if (step % 2 != 0) {
            ((BankNotificationAdapter) null).superHashCode();
        }
        return adapterContext;
    }

    static String accessFirstPart(String text) {
        int step = stepCounter + 99;
        stepState = step % 128;
        String part = firstPart(text);
        if (step % 2 != 0) {
            ((BankNotificationAdapter) null).superHashCode();
        }
        int next = stepState + 5;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            return part;
        }
        int length = ((Object[]) null).length;
        return part;
    }

    static String accessExtractCode(BankNotificationAdapter adapter, String text) {
        int step = stepState + 21;
        stepCounter = step % 128;
        String code = extractCode(text);
        int next = stepState + 3;
        stepCounter = next % 128;
        return code;
    }

    static String accessPart(String[] parts, int index) {
        int step = stepCounter + 71;
        stepState = step % 128;
        String part = getPart(parts, index);
        if (step % 2 != 0) {
            ((BankNotificationAdapter) null).superHashCode();
        }
        int next = stepCounter + 65;
        stepState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return part;
    }

    static List<ChatMessage2> accessShownMessages(BankNotificationAdapter adapter) {
        int step = stepCounter + 123;
        stepState = step % 128;
        List<ChatMessage2> messages = adapter.shownMessages;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return messages;
    }

    static RecyclerView accessRecyclerView(BankNotificationAdapter adapter) {
        int step = stepState + 67;
        stepCounter = step % 128;
        RecyclerView view = adapter.recyclerView;
        if (step % 2 == 0) {
            ((BankNotificationAdapter) null).superHashCode();
        }
        int next = stepState + 57;
        stepCounter = next % 128;
        return view;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int step = stepCounter + 1;
        stepState = step % 128;
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        try {
            // The skipped view type depends on the counter's parity
            if (step % 2 != 0) {
                if (getItemViewType(position) == 550) {
                    return;
                }
            } else if (getItemViewType(position) == 18527) {
                return;
            }
            ChatMessage2 message = shownMessages.get(position);
            if (viewHolder.timeText != null) {
                TextView timeView = viewHolder.timeText;
                long chatTime = message.getChatTime();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(chatTime);
                timeView.setText(new StringBuilder().append(twoDigits(calendar.get(11)))
                        .append(decodeWithKeys(new char[]{}, 1).intern()).append(twoDigits(calendar.get(12)))
                        .toString());
            }
            if (message.getState() == 6) {
                return;
            }
            if (message instanceof MessageTitle) {
                viewHolder.contentText.setText(((MessageTitle) message).getDate());
                return;
            }
            if (viewHolder.actionText != null) {
                int next = stepCounter + 115;
                stepState = next % 128;
                viewHolder.actionText.setText(com.brarador.Agribank3g.R.string.payment);
            }
            if (message.getType() == 50) {
                viewHolder.contentText.setText(Html.fromHtml(new StringBuilder()
                        .append(decodeWithKeys(new char[]{}, 8).intern())
                        .append(context.getString(com.brarador.Agribank3g.R.string.softotp_title_ott))
                        .append(decodeWithTable((byte) 106, new char[]{}, 17).intern())
                        .append(message.getContent()).toString()));
                int next = stepCounter + 17;
                stepState = next % 128;
            } else if (message.getType() == 17) {
                String urlImg = message.getUrlImg();
                if (!TextUtils.isEmpty(urlImg) && urlImg.startsWith(decodeWithTable((byte) 102, new char[]{}, 4).intern())) {
                    String videoId = Uri.parse(urlImg).getQueryParameter(decodeWithKeys(new char[]{}, 1).intern());
                    if (TextUtils.isEmpty(videoId)) {
                        videoId = Uri.parse(urlImg).getPath().split(decodeWithKeys(new char[]{}, 1).intern())[1];
                    }
                    if (!TextUtils.isEmpty(videoId)) {
                        String previewUrl = new StringBuilder()
                                .append(decodeWithKeys(new char[]{}, 27).intern()).append(videoId)
                                .append(decodeWithKeys(new char[]{}, 6).intern()).toString();
                        getPicasso(context).load(previewUrl).into(viewHolder.imageView);
                    }
                }
                viewHolder.contentText.setText(message.getContent());
                return;
            } else if (message.getType() == 35 || message.getType() == 65) {
                try {
                    AppUtils appUtils = AppUtils.getInstance();
                    if (appUtils.store == null) {
                        appUtils.store = new GsonBuilder().create();
                    }
                    Trip trip = appUtils.store.fromJson(message.getRawData(), Trip.class);
                    if (viewHolder instanceof TaxiViewHolder) {
                        ItemListView itemsView = ((TaxiViewHolder) viewHolder).taxiItemsView;
                        List<CommonEntity> list = new ArrayList<>();
                        list.add(new CommonEntity()
                                .setTitle(context.getString(com.brarador.Agribank3g.R.string.bookcar_code))
                                .setDescript(trip.tripNo));
                        list.add(new CommonEntity()
                                .setTitle(context.getString(com.brarador.Agribank3g.R.string.car_manufac))
                                .setDescript(trip.vehicleModel));
                        list.add(new CommonEntity()
                                .setTitle(context.getString(com.brarador.Agribank3g.R.string.car_id))
                                .setDescript(trip.vehicleLicensePlate));
                        CommonEntity timeEntity = new CommonEntity()
                                .setTitle(context.getString(com.brarador.Agribank3g.R.string.datetime_book));
                        list.add(timeEntity.setDescript(DateHelper.formatTime(trip.createdAt,
                                decodeWithTable((byte) 125, new char[]{}, 19).intern())));
                        list.add(new CommonEntity()
                                .setTitle(context.getString(com.brarador.Agribank3g.R.string.from_dest))
                                .setDescript(trip.originAddress));
                        list.add(new CommonEntity()
                                .setTitle(context.getString(com.brarador.Agribank3g.R.string.arrive_dest))
                                .setDescript(trip.destinations.get(0).address));
                        CommonEntity totalEntity = new CommonEntity()
                                .setTitle(context.getString(com.brarador.Agribank3g.R.string.total_amount))
                                .setHighLight(true);
                        AppUtils.getInstance();
                        list.add(totalEntity.setDescript(AppUtils.appendParam(String.valueOf(trip.totalPrice),
                                decodeWithTable((byte) 56, new char[]{}, 3).intern())));
                        itemsView.setItems(list);
                    } else if (viewHolder instanceof NotificationViewHolder) {
                        viewHolder.contentText.setText(message.getContent());
                    }
                    viewHolder.actionText.setText(com.brarador.Agribank3g.R.string.payment);
                } catch (Exception e) {
                    decodeWithKeys(new char[]{}, 3).intern();
                }
            } else if (message.getType() == 19) {
                int next = stepState + 17;
                stepCounter = next % 128;
                if (viewHolder instanceof BillingViewHolder) {
                    try {
                        BillingViewHolder billingHolder = (BillingViewHolder) viewHolder;
                        String[] parts = message.getContent()
                                .split(decodeWithTable((byte) 55, new char[]{}, 2).intern());
                        Matcher matcher = Pattern.compile(decodeWithTable((byte) 18, new char[]{}, 21).intern())
                                .matcher(getPart(parts, 0));
                        if (matcher.find()) {
                            billingHolder.amountText.setText(new StringBuilder().append(matcher.group(1))
                                    .append(decodeWithTable((byte) 40, new char[]{}, 4).intern()).toString());
                        }
                        if (parts.length <= 10) {
                            String customerCode = getPart(parts, 1);
                            billingHolder.customerCodeText.setText(customerCode);
                            billingHolder.customerNameWrap.setVisibility(8);
                            billingHolder.providerText.setText(Html.fromHtml(context.getString(
                                    com.brarador.Agribank3g.R.string.notice_billing, getPart(parts, 5))));
                            return;
                        }
                        int partStep = stepState + 33;
                        stepCounter = partStep % 128;
                        String customerCode = getPart(parts, 1);
                        String customerName = getPart(parts, 12);
                        String logoUrl = getPart(parts, 11);
                        String providerName = getPart(parts, 7);
                        billingHolder.customerCodeText.setText(customerCode);
                        View nameWrap = billingHolder.customerNameWrap;
                        int visibility;
                        if (TextUtils.isEmpty(customerName)) {
                            visibility = 8;
                        } else {
                            int visibilityStep = stepState + 9;
                            stepCounter = visibilityStep % 128;
                            visibility = visibilityStep % 2 == 0 ? 1 : 0;
                        }
                        nameWrap.setVisibility(visibility);
                        billingHolder.customerNameText.setText(customerName);
                        billingHolder.providerText.setText(Html.fromHtml(context.getString(
                                com.brarador.Agribank3g.R.string.notice_billing, providerName)));
                        String qrContent = QRMerchantEntity.createQRBilling(parts);
                        AppUtils.getInstance().getPicasso(context).load(logoUrl)
                                .placeholder(com.brarador.Agribank3g.R.drawable.agribank_circle)
                                .into(billingHolder.logoImage);
                        if (qrContent == null) {
                            billingHolder.mainQrWrap.setVisibility(8);
                            return;
                        }
                        int qrStep = stepCounter + 1;
                        stepState = qrStep % 128;
                        if (qrStep % 2 != 0) {
                            BitmapCache cache = BitmapCache.instance;
                            ((BankNotificationAdapter) null).superHashCode();
                            if (cache == null) {
                                BitmapCache.instance = new BitmapCache();
                            }
                        } else if (BitmapCache.instance == null) {
                            BitmapCache.instance = new BitmapCache();
                        }
                        Bitmap cached = BitmapCache.instance.getBitmap(message.getMessageId());
                        Bitmap qrBitmap = cached == null ? createQrBitmap(message, qrContent) : cached;
                        billingHolder.imageView.setImageBitmap(qrBitmap);
                    } catch (Exception e) {
                        decodeWithKeys(new char[]{}, 3).intern();
                        Analytics.debug();
                    }
                }
                return;
            } else if (message.getType() != 16) {
                if (message.getType() == 52) {
                    viewHolder.actionText.setText(com.brarador.Agribank3g.R.string.checkin_online);
                    viewHolder.contentText.setText(message.getContent());
                } else if (message.getType() == 51) {
                    viewHolder.actionText.setText(com.brarador.Agribank3g.R.string.tracking_online);
                    viewHolder.contentText.setText(message.getContent());
                } else if (message.getType() == 63) {
                    viewHolder.actionText.setText(com.brarador.Agribank3g.R.string.order_tracking);
                    viewHolder.contentText.setText(message.getContent());
                } else if (message.getType() == 47) {
                    int next = stepState + 81;
                    stepCounter = next % 128;
                    viewHolder.actionText.setText(com.brarador.Agribank3g.R.string.payment);
                    viewHolder.contentText.setText(message.getContent());
                    if (next % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                } else if (message.getType() == 70) {
                    int next = stepState + 99;
                    stepCounter = next % 128;
                    viewHolder.actionText.setText(com.brarador.Agribank3g.R.string.view_list);
                    viewHolder.contentText.setText(message.getContent());
                } else if (message.getType() == 54) {
                    JSONObject object = new JSONObject(message.getRawData());
                    viewHolder.contentText.setText(Html.fromHtml(object.getString(decodeWithKeys(new char[]{}, 7).intern())));
                } else {
                    viewHolder.contentText.setText(message.getContent());
                }
            } else {
                TextView contentView = viewHolder.contentText;
                boolean parsed = false;
                boolean failed = false;
                try {
                    try {
                        Matcher matcher = Pattern.compile(decodeWithTable((byte) 40, new char[]{}, 161).intern())
                                .matcher(message.getContent()
                                .replace(decodeWithTable((byte) 16, new char[]{}, 1).intern(), ""));
                        if (matcher.find()) {
                            String group1 = matcher.group(1);
                            String group2 = matcher.group(2);
                            String group3 = matcher.group(3);
                            String group4 = matcher.group(4);
                            String group5 = matcher.group(5);
                            StringBuilder builder = new StringBuilder();
                            builder.append(decodeWithTable((byte) 10, new char[]{}, 10).intern());
                            builder.append(group1);
                            builder.append(decodeWithKeys(new char[]{}, 4).intern());
                            builder.append(decodeWithTable((byte) 28, new char[]{}, 11).intern());
                            builder.append(decodeWithKeys(new char[]{}, 8).intern());
                            builder.append(group2);
                            builder.append(decodeWithKeys(new char[]{}, 9).intern());
                            builder.append(decodeWithKeys(new char[]{}, 4).intern());
                            builder.append(decodeWithKeys(new char[]{}, 12).intern());
                            if (group3.startsWith(decodeWithKeys(new char[]{}, 1).intern())) {
                                builder.append(decodeWithTable((byte) 17, new char[]{}, 22).intern());
                            } else {
                                builder.append(decodeWithKeys(new char[]{}, 22).intern());
                            }
                            contentView.setText(Html.fromHtml(builder.append(group3)
                                    .append(decodeWithKeys(new char[]{}, 7).intern())
                                    .append(decodeWithKeys(new char[]{}, 4).intern())
                                    .append(decodeWithKeys(new char[]{}, 12).intern())
                                    .append(decodeWithTable((byte) 21, new char[]{}, 22).intern())
                                    .append(decodeWithKeys(new char[]{}, 8).intern()).append(group5)
                                    .append(decodeWithKeys(new char[]{}, 9).intern())
                                    .append(decodeWithKeys(new char[]{}, 7).intern())
                                    .append(decodeWithKeys(new char[]{}, 4).intern())
                                    .append(decodeWithTable((byte) 67, new char[]{}, 10).intern())
                                    .append(group4).toString()));
                            parsed = true;
                        }
                    } catch (Exception e) {
                        decodeWithKeys(new char[]{}, 2).intern();
                        Analytics.debug();
                        failed = true;
                    }
                } catch (Throwable t) {
                    contentView.setText(message.getContent());
                    throw t;
                }
                if (!parsed) {
                    if (!failed) {
                        int next = stepCounter + 61;
                        stepState = next % 128;
                    }
                    contentView.setText(message.getContent());
                }
            }
            String urlImg = message.getUrlImg();
            if (viewHolder.imageView != null && !TextUtils.isEmpty(urlImg)
                    && urlImg.startsWith(decodeWithTable((byte) 102, new char[]{}, 4).intern())) {
                getPicasso(context).load(urlImg).into(viewHolder.imageView);
            }
        } catch (Exception e) {
            decodeWithKeys(new char[]{}, 3).intern();
        }
    }

    public BankNotificationAdapter(Context context, List<ChatMessage2> messages, RecyclerView recyclerView, int viewMode) {
        this.context = context;
        this.viewMode = viewMode;
        this.recyclerView = recyclerView;
        shownMessages = new ArrayList<>(messages);
        allMessages = messages;
    }

    @Override
    public final int getItemViewType(int position) {
        try {
            if (shownMessages.get(position).getState() == 18527) {
                return 18527;
            }
            if (!(shownMessages.get(position) instanceof MessageTitle)) {
                if (shownMessages.get(position).getState() != 6) {
                    return shownMessages.get(position).getType();
                }
                int step = stepState + 51;
                stepCounter = step % 128;
                return 18526;
            }
        } catch (Exception e) {
            return super.getItemViewType(position);
        }
        int step = stepState + 89;
        stepCounter = step % 128;
        int titleType = step % 2 == 0 ? 25310 : 18525;
        int next = stepState + 115;
        stepCounter = next % 128;
        return titleType;
    }

    private Bitmap createQrBitmap(ChatMessage2 message, String content) {
        BitMatrix matrix;
        int[] pixels;
        Bitmap bitmap;
        int height;
        int width;
        try {
            AppUtils.getInstance();
            int size = AppUtils.dpToPx(context, 180.0F);
            Map map = new EnumMap<>(EncodeHintType.class);
            map.put(EncodeHintType.CHARACTER_SET, decodeWithKeys(new char[]{}, 5).intern());
            map.put(EncodeHintType.MARGIN, 1);
            map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            matrix = QrCodeWriter.encode(content, BarcodeFormat.QR_CODE, size, size, map);
            width = matrix.getWidth();
            height = matrix.getHeight();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pixels = new int[height * width];
        } catch (Exception e) {
            decodeWithKeys(new char[]{}, 3).intern();
            return null;
        }
        int step = stepCounter + 115;
        stepState = step % 128;
        for (int row = 0; row < width; row++) {
            int rowStep = stepState + 97;
            stepCounter = rowStep % 128;
            int column = rowStep % 2 == 0 ? 1 : 0;
            for (; column < height; column++) {
                int cellStep = stepState + 13;
                stepCounter = cellStep % 128;
                int color = -16777216;
                boolean dark;
                try {
                    dark = matrix.get(column, row);
                    if (cellStep % 2 == 0) {
                        int quotient = 60 / 0;
                    }
                } catch (Exception e) {
                    decodeWithKeys(new char[]{}, 3).intern();
                    return null;
                }
                if (!dark) {
                    color = -1;
                } else {
                    int checkStep = stepState + 9;
                    stepCounter = checkStep % 128;
                    if (checkStep % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                try {
                    pixels[row * height + column] = color;
                } catch (Exception e) {
                    decodeWithKeys(new char[]{}, 3).intern();
                    return null;
                }
            }
        }
        try {
            bitmap.setPixels(pixels, 0, height, 0, 0, height, width);
            if (BitmapCache.instance == null) {
                BitmapCache.instance = new BitmapCache();
            }
            BitmapCache cache = BitmapCache.instance;
            String messageId = message.getMessageId();
            if (TextUtils.isEmpty(messageId) || bitmap == null) {
                return bitmap;
            }
            cache.cache.put(messageId, bitmap);
        } catch (Exception e) {
            decodeWithKeys(new char[]{}, 3).intern();
            return null;
        }
        int next = stepCounter + 23;
        stepState = next % 128;
        return bitmap;
    }

    private Picasso getPicasso(Context context) {
        int step = stepState + 65;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            if (this.picasso != null) {
                return this.picasso;
            }
        } else {
            Picasso current = this.picasso;
            int length = ((Object[]) null).length;
            if (current != null) {
                return this.picasso;
            }
        }
        this.picasso = new Picasso.Builder(context).downloader(new CachingDownloader(context.getCacheDir()))
                .memoryCache(new LruCache(409600000)).build();
        int next = stepCounter + 89;
        stepState = next % 128;
        return this.picasso;
    }

    private static String twoDigits(int value) {
        int step = stepState + 119;
        stepCounter = step % 128;
        StringBuilder builder;
        String prefix;
        if (step % 2 != 0 ? value > 9 : value > 72) {
            builder = new StringBuilder();
            int next = stepState + 79;
            stepCounter = next % 128;
            prefix = "";
        } else {
            builder = new StringBuilder();
            prefix = decodeWithKeys(new char[]{}, 1).intern();
        }
        return builder.append(prefix).append(value).toString();
    }

    @Override
    public final int getItemCount() {
        int step = stepState + 79;
        stepCounter = step % 128;
        int size = shownMessages.size();
        int next = stepCounter + 45;
        stepState = next % 128;
        return size;
    }

    @Override
    public final Filter getFilter() {
        BankNotificationAdapter adapter = this;
        Filter filter = new Filter() {
            @Override
            protected final Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults results = new Filter.FilterResults();
                List list = new ArrayList<>();
                int mode = BankNotificationAdapter.accessViewMode(adapter);
                boolean followingIsTitle = true;
                if (mode != 0) {
                    for (ChatMessage2 message : BankNotificationAdapter.accessAllMessages(adapter)) {
                        if (message instanceof MessageTitle) {
                            list.add(message);
                            continue;
                        }
                        if (BankNotificationAdapter.accessViewMode(adapter) == 1 && message.getType() == 16
                                && BankNotificationAdapter.accessMatches(adapter, message, constraint)) {
                            list.add(message);
                            continue;
                        }
                        if (BankNotificationAdapter.accessViewMode(adapter) == 2
                                && BankNotificationAdapter.accessIsPayableType(message.getType())
                                && BankNotificationAdapter.accessMatches(adapter, message, constraint)) {
                            list.add(message);
                        }
                    }
                } else if (TextUtils.isEmpty(constraint)) {
                    list.addAll(BankNotificationAdapter.accessAllMessages(adapter));
                } else {
                    for (ChatMessage2 message : BankNotificationAdapter.accessAllMessages(adapter)) {
                        if (message instanceof MessageTitle) {
                            list.add(message);
                            continue;
                        }
                        if (BankNotificationAdapter.accessMatches(adapter, message, constraint)) {
                            list.add(message);
                        }
                    }
                }
                // Drops titles that are followed by another title or end the list
                int index = list.size() - 1;
                while (index >= 0) {
                    boolean isTitle = list.get(index) instanceof MessageTitle;
                    if (followingIsTitle && isTitle) {
                        list.remove(index);
                    }
                    index--;
                    followingIsTitle = isTitle;
                }
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            protected final void publishResults(CharSequence constraint, Filter.FilterResults results) {
                BankNotificationAdapter.accessShownMessages(adapter).clear();
                if (results.values != null) {
                    BankNotificationAdapter.accessShownMessages(adapter).addAll((Collection) results.values);
                }
                adapter.notifyDataSetChanged();
                BankNotificationAdapter.accessRecyclerView(adapter).scrollToPosition(adapter.getItemCount() - 1);
                if (BankNotificationAdapter.accessContext(adapter) instanceof NotificationActivity2) {
                    NotificationActivity2 activity = (NotificationActivity2) BankNotificationAdapter.accessContext(adapter);
                    if (!BankNotificationAdapter.accessShownMessages(adapter).isEmpty()) {
                        activity.notFoundView.setVisibility(8);
                        return;
                    }
                    activity.notFoundView.setVisibility(0);
                }
            }
        };
        int step = stepState + 59;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            ((BankNotificationAdapter) null).superHashCode();
        }
        return filter;
    }

    private static boolean matches(ChatMessage2 message, CharSequence constraint) {
        int step = stepCounter + 125;
        stepState = step % 128;
        boolean empty = TextUtils.isEmpty(constraint);
        if (!empty && !normalizeText(message.getContent()).contains(normalizeText(constraint.toString()))) {
            int next = stepState + 111;
            stepCounter = next % 128;
            if (next % 2 != 0) {
                return false;
            }
            return true;
        }
        int next = stepCounter + 105;
        stepState = next % 128;
        return true;
    }

    private static String normalizeText(String text) {
        int step = stepCounter + 49;
        stepState = step % 128;
        boolean empty;
        if (step % 2 != 0) {
            empty = TextUtils.isEmpty(text);
            int length = ((Object[]) null).length;
        } else {
            empty = TextUtils.isEmpty(text);
        }
        if (empty) {
            int next = stepCounter + 83;
            stepState = next % 128;
            if (next % 2 != 0) {
                ((BankNotificationAdapter) null).superHashCode();
            }
            return "";
        }
        return text.toLowerCase()
                .replaceAll(decodeWithKeys(new char[]{}, 19).intern(), decodeWithTable((byte) 109, new char[]{}, 1).intern())
                .replaceAll(decodeWithKeys(new char[]{}, 13).intern(), decodeWithTable((byte) 0, new char[]{}, 1).intern())
                .replaceAll(decodeWithKeys(new char[]{}, 7).intern(), decodeWithTable((byte) 99, new char[]{}, 1).intern())
                .replaceAll(decodeWithKeys(new char[]{}, 19).intern(), decodeWithKeys(new char[]{}, 1).intern())
                .replaceAll(decodeWithKeys(new char[]{}, 13).intern(), decodeWithKeys(new char[]{}, 1).intern())
                .replaceAll(decodeWithKeys(new char[]{}, 7).intern(), decodeWithKeys(new char[]{}, 1).intern())
                .replaceAll(decodeWithKeys(new char[]{}, 1).intern(), decodeWithTable((byte) 69, new char[]{}, 1).intern());
    }

    private static String getPart(String[] parts, int index) {
        int step = stepState + 113;
        stepCounter = step % 128;
        String part;
        try {
            if (step % 2 != 0) {
                return parts[index];
            }
            part = parts[index];
        } catch (Exception e) {
            return null;
        }
        ((BankNotificationAdapter) null).superHashCode();
        return part;
    }

    private static String decodeRawData(String raw) {
        int step = stepState + 125;
        stepCounter = step % 128;
        String decoded = raw.replace(decodeWithTable((byte) 99, new char[]{}, 2).intern(),
                decodeWithTable((byte) 49, new char[]{}, 1).intern())
                .replace(decodeWithTable((byte) 10, new char[]{}, 2).intern(),
                decodeWithKeys(new char[]{}, 1).intern())
                .replace(decodeWithKeys(new char[]{}, 2).intern(), decodeWithTable((byte) 46, new char[]{}, 1).intern());
        decodeWithKeys(new char[]{}, 5).intern();
        try {
            decoded = URLDecoder.decode(decoded.trim(), decodeWithKeys(new char[]{}, 5).intern());
        } catch (Exception e) {
            decodeWithKeys(new char[]{}, 2).intern();
            return decoded;
        }
        int next = stepCounter + 63;
        stepState = next % 128;
        return decoded;
    }

    private static String extractCode(String text) {
        int step = stepState + 73;
        stepCounter = step % 128;
        String code;
        try {
            code = text.substring(text.indexOf(decodeWithKeys(new char[]{}, 1).intern()) + 1,
                    text.indexOf(decodeWithKeys(new char[]{}, 1).intern())).trim();
        } catch (Exception e) {
            decodeWithKeys(new char[]{}, 3).intern();
            return findCode(text);
        }
        int next = stepState + 117;
        stepCounter = next % 128;
        return code;
    }

    private static String findCode(String text) {
        int step = stepState + 3;
        stepCounter = step % 128;
        Matcher matcher;
        try {
            if (step % 2 == 0) {
                matcher = Pattern.compile(decodeWithKeys(new char[]{}, 107).intern()).matcher(text);
                if (!matcher.find()) {
                    return null;
                }
            } else {
                matcher = Pattern.compile(decodeWithKeys(new char[]{}, 27).intern()).matcher(text);
                if (!matcher.find()) {
                    return null;
                }
            }
        } catch (Exception e) {
            decodeWithKeys(new char[]{}, 3).intern();
            return null;
        }
        int next = stepCounter + 75;
        stepState = next % 128;
        try {
            return matcher.group(1);
        } catch (Exception e) {
        }
        decodeWithKeys(new char[]{}, 3).intern();
        return null;
    }

    private static String firstPart(String text) {
        int step = stepState + 59;
        stepCounter = step % 128;
        try {
            return step % 2 != 0 ? text.split(decodeWithTable((byte) 12, new char[]{}, 1).intern())[0]
                    : text.split(decodeWithTable((byte) 74, new char[]{}, 0).intern())[0];
        } catch (Exception e) {
            decodeWithKeys(new char[]{}, 3).intern();
            return "";
        }
    }

    static ChatMessage2 accessMessageAt(BankNotificationAdapter adapter, int position) {
        int step = stepCounter + 101;
        stepState = step % 128;
        ChatMessage2 message = adapter.shownMessages.get(position);
        int next = stepState + 61;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            return message;
        }
        int length = ((Object[]) null).length;
        return message;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        if (viewType == 18525) {
            LayoutInflater inflater = LayoutInflater.from(context);
            return new NotificationViewHolder(inflater.inflate(com.brarador.Agribank3g.R.layout.adapter_bank_notification_title, group, false));
        }
        if (viewType == 18526) {
            LayoutInflater inflater = LayoutInflater.from(context);
            return new NotificationViewHolder(inflater.inflate(com.brarador.Agribank3g.R.layout.adapter_bank_notification_removed, group, false));
        }
        if (viewType == 18527) {
            LayoutInflater inflater = LayoutInflater.from(context);
            return new NotificationViewHolder(inflater.inflate(com.brarador.Agribank3g.R.layout.adapter_bank_notification_item_seen, group,
                    false));
        }
        if (viewType == 17) {
            return new NotificationViewHolder(LayoutInflater.from(context)
                    .inflate(com.brarador.Agribank3g.R.layout.adapter_bank_notification_video, group, false));
        }
        if (viewType == 19) {
            return new BillingViewHolder(LayoutInflater.from(context)
                    .inflate(com.brarador.Agribank3g.R.layout.adapter_bank_billing_payment, group, false));
        }
        if (viewType != 2 && viewType != 13) {
            int step = stepState + 87;
            stepCounter = step % 128;
            if (step % 2 == 0 ? viewType != 31 : viewType != 28) {
                if (viewType == 50) {
                    return new NotificationViewHolder(LayoutInflater.from(context)
                            .inflate(com.brarador.Agribank3g.R.layout.adapter_bank_notification_item_softotp, group, false));
                }
                if (viewType != 70) {
                    int next = stepState + 49;
                    stepCounter = next % 128;
                    if ((next % 2 != 0 ? viewType != 47 : viewType != 3) && viewType != 18 && viewType != 12
                            && viewType != 52) {
                        int third = stepCounter + 13;
                        stepState = third % 128;
                        if (viewType != 51) {
                            int fourth = stepCounter + 63;
                            stepState = fourth % 128;
                            if ((fourth % 2 != 0 ? viewType != 123 : viewType != 63) && viewType != 65) {
                                if (viewType == 35) {
                                    LayoutInflater inflater = LayoutInflater.from(context);
                                    return new TaxiViewHolder(inflater.inflate(com.brarador.Agribank3g.R.layout.adapter_bank_notification_taxi_payment,
                                            group, false));
                                }
                                return new NotificationViewHolder(LayoutInflater.from(context)
                                        .inflate(com.brarador.Agribank3g.R.layout.adapter_bank_notification_item, group,
                                        false));
                            }
                        }
                    }
                }
                return new NotificationViewHolder(LayoutInflater.from(context)
                        .inflate(com.brarador.Agribank3g.R.layout.adapter_bank_notification_item_payment, group, false));
            }
        }
        return new NotificationViewHolder(LayoutInflater.from(context)
                .inflate(com.brarador.Agribank3g.R.layout.adapter_bank_notification_item_image, group, false));
    }

    // Decodes an embedded string two characters at a time with the cipher keys
    private static String decodeWithKeys(char[] source, int length) {
        int step = stepState + 121;
        stepCounter = step % 128;
        char[] result;
        char[] pair;
        int index;
        if (step % 2 != 0) {
            result = new char[source.length];
            pair = new char[2];
            index = 0;
        } else {
            result = new char[source.length];
            pair = new char[4];
            index = 1;
        }
        for (; index < source.length; index += 2) {
            pair[0] = source[index];
            int second = index + 1;
            pair[1] = source[second];
            PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            result[index] = pair[0];
            result[second] = pair[1];
        }
        String decoded = new String(result, 0, length);
        int next = stepState + 83;
        stepCounter = next % 128;
        return decoded;
    }

    // Decodes an embedded string through the character table
    private static String decodeWithTable(byte shift, char[] source, int length) {
        char[] table = charTable;
        char key = tableKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }
        int index = 0;
        if (length > 1) {
            int step = stepCounter + 65;
            stepState = step % 128;
            for (; index < length; index += 2) {
                char first = source[index];
                int second = index + 1;
                char other = source[second];
                if (first == other) {
                    int equalStep = stepState + 25;
                    stepCounter = equalStep % 128;
                    if (equalStep % 2 == 0) {
                        result[index] = (char) (first / shift);
                        result[second] = (char) (other + shift);
                    } else {
                        result[index] = (char) (first - shift);
                        result[second] = (char) (other - shift);
                    }
                } else {
                    int firstRow = TableCipher.rowOf(first, key);
                    int firstColumn = TableCipher.columnOf(first, key);
                    int otherRow = TableCipher.rowOf(other, key);
                    int otherColumn = TableCipher.columnOf(other, key);
                    if (firstColumn == otherColumn) {
                        int columnStep = stepState + 27;
                        stepCounter = columnStep % 128;
                        int firstShifted = TableCipher.shift(firstRow, key);
                        int otherShifted = TableCipher.shift(otherRow, key);
                        int firstCell = TableCipher.cellIndex(firstShifted, firstColumn, key);
                        int otherCell = TableCipher.cellIndex(otherShifted, otherColumn, key);
                        result[index] = table[firstCell];
                        result[second] = table[otherCell];
                    } else if (firstRow == otherRow) {
                        int rowStep = stepState + 55;
                        stepCounter = rowStep % 128;
                        int firstShifted = TableCipher.shift(firstColumn, key);
                        int otherShifted = TableCipher.shift(otherColumn, key);
                        int firstCell = TableCipher.cellIndex(firstRow, firstShifted, key);
                        int otherCell = TableCipher.cellIndex(otherRow, otherShifted, key);
                        result[index] = table[firstCell];
                        result[second] = table[otherCell];
                    } else {
                        int firstCell = TableCipher.cellIndex(firstRow, otherColumn, key);
                        int otherCell = TableCipher.cellIndex(otherRow, firstColumn, key);
                        result[index] = table[firstCell];
                        result[second] = table[otherCell];
                        int crossStep = stepCounter + 31;
                        stepState = crossStep % 128;
                    }
                }
            }
        }
        return new String(result);
    }

    static void verifyState() {
        int step = stepState + 121;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            int quotient = 30 / 0;
        }
    }

    private static boolean isPayableType(int type) {
        if (type != 16) {
            int step = stepCounter + 57;
            stepState = step % 128;
            return true;
        }
        int step = stepCounter + 55;
        stepState = step % 128;
        return false;
    }

    final class BillingViewHolder extends QrViewHolder {
        protected TextView providerText;
        protected TextView customerCodeText;
        protected TextView customerNameText;
        protected TextView amountText;
        protected ImageView logoImage;
        protected View customerNameWrap;

        public BillingViewHolder(View view) {
            super(view);
            this.providerText = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.provider);
            customerCodeText = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.customer_code);
            customerNameText = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.c_name);
            view.findViewById(com.brarador.Agribank3g.R.id.charge);
            amountText = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.amount);
            logoImage = (ImageView) view.findViewById(com.brarador.Agribank3g.R.id.logo_provider);
            customerNameWrap = view.findViewById(com.brarador.Agribank3g.R.id.wrap_cus_name);
            view.findViewById(com.brarador.Agribank3g.R.id.wrap_charge);
            BillingViewHolder holder = this;
            BankNotificationAdapter.accessRecyclerView(BankNotificationAdapter.this).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View clicked) {
                    holder.showPopupMenu(clicked);
                    AppUtils.getInstance();
                    AppUtils.vibrate2();
                    return false;
                }
            });
            if (actionText != null) {
                actionText.setOnClickListener(new View.OnClickListener() {
                    private static int clickCounter = 1;
                    private static int clickState;
                    private static long clickKey = 7972265965867778862L;
                    private static char[] clickChars = {};

                    @Override
                    public final void onClick(View clicked) {
                        int step = clickCounter + 63;
                        clickState = step % 128;
                        try {
                            int adapterPosition = holder.getAdapterPosition();
                            if (adapterPosition < 0) {
                                return;
                            }
                            String[] parts = BankNotificationAdapter.accessMessageAt(holder.billingOuter(), adapterPosition).getContent()
                                    .split(decodeClickString(2, 0, '\ub316').intern());
                            if (parts.length <= 10) {
                                String invoiceNo = BankNotificationAdapter.accessPart(parts, 1);
                                String providerCode = BankNotificationAdapter.accessPart(parts, 2);
                                String serviceCode = BankNotificationAdapter.accessPart(parts, 3);
                                BankNotificationAdapter.accessPart(parts, 4);
                                String groupName = BankNotificationAdapter.accessPart(parts, 5);
                                String groupCode = BankNotificationAdapter.accessPart(parts, 6);
                                String providerName = BankNotificationAdapter.accessPart(parts, 7);
                                String billType = BankNotificationAdapter.accessPart(parts, 8);
                                String switchType = BankNotificationAdapter.accessPart(parts, 9);
                                ContactManageEntity entity = new ContactManageEntity();
                                entity.setInvoiceNo(invoiceNo);
                                entity.setBeneType(2);
                                entity.setUserName(SessionManager.getSoftOtpPin());
                                entity.setProCode(providerCode);
                                entity.setProName(providerName);
                                entity.setSerCode(serviceCode);
                                entity.setSwitchType(switchType);
                                entity.setBillType(billType);
                                entity.setGroupName(groupName);
                                entity.setGroupCode(groupCode);
                                entity.setReceiveBill(decodeClickString(1, 2, '\u1f37').intern());
                                entity.setBillStatus(decodeClickString(1, 2, '\u1f37').intern());
                                Intent intent = new Intent(BankNotificationAdapter.accessContext(holder.billingOuter()), BillPaymentActivity.class);
                                String key = decodeClickString(13, 3, '\0').intern();
                                AppUtils appUtils = AppUtils.getInstance();
                                if (appUtils.store == null) {
                                    appUtils.store = new GsonBuilder().create();
                                }
                                intent.putExtra(key, appUtils.store.toJson(entity, entity.getClass()));
                                BankNotificationAdapter.accessContext(holder.billingOuter()).startActivity(intent);
                                return;
                            }
                            String invoiceNo = BankNotificationAdapter.accessPart(parts, 1);
                            String providerCode = BankNotificationAdapter.accessPart(parts, 2);
                            String serviceCode = BankNotificationAdapter.accessPart(parts, 3);
                            String providerName = BankNotificationAdapter.accessPart(parts, 4);
                            String serviceName = BankNotificationAdapter.accessPart(parts, 5);
                            String groupCode = BankNotificationAdapter.accessPart(parts, 6);
                            String groupName = BankNotificationAdapter.accessPart(parts, 7);
                            String billType = BankNotificationAdapter.accessPart(parts, 8);
                            String switchType = BankNotificationAdapter.accessPart(parts, 9);
                            BankNotificationAdapter.accessPart(parts, 10);
                            BankNotificationAdapter.accessPart(parts, 11);
                            BankNotificationAdapter.accessPart(parts, 12);
                            BankNotificationAdapter.accessPart(parts, 13);
                            BankNotificationAdapter.accessPart(parts, 14);
                            BankNotificationAdapter.accessPart(parts, 15);
                            BankNotificationAdapter.accessPart(parts, 16);
                            ContactManageEntity entity = new ContactManageEntity();
                            entity.setInvoiceNo(invoiceNo);
                            entity.setBeneType(2);
                            entity.setUserName(SessionManager.getSoftOtpPin());
                            entity.setProCode(providerCode);
                            entity.setProName(providerName);
                            entity.setSerCode(serviceCode);
                            entity.setSerName(serviceName);
                            entity.setSwitchType(switchType);
                            entity.setBillType(billType);
                            entity.setGroupName(groupName);
                            entity.setGroupCode(groupCode);
                            entity.setReceiveBill(decodeClickString(1, 2, '\u1f37').intern());
                            entity.setBillStatus(decodeClickString(1, 2, '\u1f37').intern());
                            Intent intent = new Intent(BankNotificationAdapter.accessContext(holder.billingOuter()), BillPaymentActivity.class);
                            String key = decodeClickString(13, 3, '\0').intern();
                            AppUtils appUtils = AppUtils.getInstance();
                            if (appUtils.store == null) {
                                appUtils.store = new GsonBuilder().create();
                                int next = clickCounter + 53;
                                clickState = next % 128;
                            }
                            intent.putExtra(key, appUtils.store.toJson(entity, entity.getClass()));
                            BankNotificationAdapter.accessContext(holder.billingOuter()).startActivity(intent);
                            return;
                        } catch (Exception e) {
                        }
                        decodeClickString(3, 16, '\0').intern();
                    }

                    private static String decodeClickString(int length, int offset, char key) {
                        char[] chars = new char[length];
                        int index = 0;
                        while (index < length) {
                            int step = clickCounter + 119;
                            clickState = step % 128;
                            chars[index] = (char) (int) (clickChars[offset + index] ^ index * clickKey ^ key);
                            index++;
                            int next = clickState + 75;
                            clickCounter = next % 128;
                        }
                        return new String(chars);
                    }
                });
            }
        }

        final BankNotificationAdapter billingOuter() {
            return BankNotificationAdapter.this;
        }
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {
        private static long xorKey = 1518649212143508214L;
        private static int charOffset = -1276335060;
        private static short[] shortTable;
        private static int holderState;
        private static int holderCounter = 1;
        private static byte[] byteTable = {};
        private static int tableBase = 1828657055;
        private static int lengthBias = 62;
        private PopupMenu popupMenu;
        protected TextView timeText;
        protected TextView contentText;
        protected ImageView imageView;
        protected TextView actionText;

        NotificationViewHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(com.facebook.core.R.id.time);
            this.contentText = (TextView) view.findViewById(com.facebook.react.R.id.content);
            this.imageView = (ImageView) view.findViewById(com.facebook.react.R.id.image);
            TextView paymentView = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.payment);
            actionText = paymentView;
            if (paymentView != null) {
                NotificationViewHolder holder = this;
                paymentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        try {
                            holder.onItemClick();
                        } catch (Exception e) {
                        }
                    }
                });
                int step = holderState + 61;
                holderCounter = step % 128;
            }
            View image = this.imageView;
            if (image != null) {
                NotificationViewHolder holder = this;
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        if (holder.getAdapterPosition() != -1) {
                            ChatMessage2 message = BankNotificationAdapter.accessMessageAt(holder.outer(), holder.getAdapterPosition());
                            try {
                                if (message.getType() == 17) {
                                    Intent intent = new Intent(NotificationViewHolder.decodeBytes(-1828657023, 1276335157, (short) 0, -63,
                                            (byte) -6).intern());
                                    intent.setData(Uri.parse(message.getUrlImg()));
                                    BankNotificationAdapter.accessContext(holder.outer()).startActivity(intent);
                                    return;
                                }
                                if (message.getType() == 2) {
                                    Intent intent = new Intent();
                                    intent.setAction(NotificationViewHolder.decodeBytes(-1828657023, 1276335157, (short) 0, -63, (byte) -6)
                                            .intern());
                                    intent.setDataAndType(Uri.parse(message.getUrlImg()),
                                            NotificationViewHolder.decodeXor(new char[]{}, 51109).intern());
                                    BankNotificationAdapter.accessContext(holder.outer()).startActivity(intent);
                                    return;
                                }
                            } catch (Exception e) {
                                NotificationViewHolder.decodeXor(new char[]{}, 53881).intern();
                            }
                        }
                    }
                });
            }
            NotificationViewHolder owner = this;
            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View clicked) {
                    owner.showPopupMenu(clicked);
                    AppUtils.getInstance();
                    AppUtils.vibrate2();
                    return false;
                }
            };
            view.setOnLongClickListener(longClickListener);
            View content = this.contentText;
            if (content != null) {
                int step = holderState + 57;
                holderCounter = step % 128;
                content.setOnLongClickListener(longClickListener);
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int last = holderState + 125;
            holderCounter = last % 128;
        }

        protected final void onItemClick() {
            int step = holderCounter + 107;
            holderState = step % 128;
            if (getAdapterPosition() == -1) {
                return;
            }
            ChatMessage2 message = BankNotificationAdapter.accessMessageAt(BankNotificationAdapter.this, getAdapterPosition());
            handled: {
                if (message.getType() == 18) {
                    String code = BankNotificationAdapter.accessFirstPart(message.getContent());
                    if (!TextUtils.isEmpty(code)) {
                        CodeLauncher.open(actionText.getContext(), code);
                    }
                } else if (message.getType() == 12) {
                    String code = BankNotificationAdapter.accessExtractCode(BankNotificationAdapter.this, message.getContent());
                    if (!TextUtils.isEmpty(code)) {
                        actionText.getContext()
                                .startActivity(new Intent(actionText.getContext(), FlightPaymentActivity.class)
                                .putExtra(decodeXor(new char[]{}, 15641).intern(), code));
                    }
                } else if (message.getType() == 50) {
                    BankNotificationAdapter.accessContext(BankNotificationAdapter.this).startActivity(
                            new Intent(BankNotificationAdapter.accessContext(BankNotificationAdapter.this), SoftOtpConfigActivity.class));
                } else if (message.getType() == 52) {
                    ScreenNavigator.launchWnSdk(SessionManager.currentActivity);
                    Intent intent = new Intent(BankNotificationAdapter.accessContext(BankNotificationAdapter.this), CheckInActivity.class);
                    intent.putExtra(decodeXor(new char[]{}, 27791).intern(),
                            BankNotificationAdapter.accessExtractCode(BankNotificationAdapter.this, message.getContent()));
                    BankNotificationAdapter.accessContext(BankNotificationAdapter.this).startActivity(intent);
                } else if (message.getType() == 51) {
                    ScreenNavigator.launchWnSdk(SessionManager.currentActivity);
                    Intent intent = new Intent(BankNotificationAdapter.accessContext(BankNotificationAdapter.this), FlightTrackingActivity.class);
                    BankNotificationAdapter.accessContext(BankNotificationAdapter.this).startActivity(intent);
                } else if (message.getType() == 63) {
                    orderTracking: {
                        JSONObject object;
                        boolean loggedIn;
                        try {
                            SoLoader.init(BankNotificationAdapter.accessContext(BankNotificationAdapter.this), false);
                            VbaApplication.packageTag = decodeXor(new char[]{}, 46747).intern();
                            object = new JSONObject();
                            AppUtils.getInstance();
                            loggedIn = AppUtils.isLoggedIn();
                        } catch (Exception e) {
                            break orderTracking;
                        }
                        String loginState = loggedIn ? decodeBytes(-1828657055, 1276335178, (short) 0, -63, (byte) 93).intern()
                                : decodeBytes(-1828657053, 1276335161, (short) 0, -63, (byte) -80).intern();
                        try {
                            object.put(decodeXor(new char[]{}, 48589).intern(), loginState);
                            object.put(decodeBytes(-1828657051, 1276335168, (short) 0, -63, (byte) -111).intern(), EndpointConfig.qaLabel());
                            object.put(decodeXor(new char[]{}, 18089).intern(), EndpointConfig.mirrorLabel());
                            object.put(decodeBytes(-1828657041, 1276335172, (short) 0, -63, (byte) -49).intern(), SessionManager.getSoftOtpPin());
                            object.put(decodeBytes(-1828657036, 1276335158, (short) 0, -63, (byte) -55).intern(), SessionManager.getAccessKey());
                            String titleKey = decodeXor(new char[]{}, 60149).intern();
                            NotificationHub.getInstance();
                            object.put(titleKey, NotificationHub.getTitle());
                            object.put(decodeXor(new char[]{}, 51059).intern(),
                                    decodeXor(new char[]{}, 20347).intern());
                            BankNotificationAdapter.accessContext(BankNotificationAdapter.this)
                                    .startActivity(new Intent(BankNotificationAdapter.accessContext(BankNotificationAdapter.this), PosActivity.class)
                                    .putExtra(decodeBytes(-1828657027, 1276335160, (short) 0, -63, (byte) 90).intern(),
                                    object.toString()));
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (message.getType() != 35) {
                        int typeStep = holderCounter + 29;
                        holderState = typeStep % 128;
                        if (message.getType() != 65) {
                            if (message.getType() == 47) {
                                MainActivity2 activity = (MainActivity2) SessionManager.currentActivity;
                                AppUtils appUtils = AppUtils.getInstance();
                                if (appUtils.store == null) {
                                    appUtils.store = new GsonBuilder().create();
                                }
                                PaymentDetails details = appUtils.store.fromJson(
                                        BankNotificationAdapter.accessDecodeRawData(message.getRawData()), PaymentDetails.class);
                                if (System.currentTimeMillis() > details.getExpireMillis()) {
                                    int expiredStep = holderCounter + 63;
                                    holderState = expiredStep % 128;
                                    if (activity.loadingDialog == null) {
                                        activity.loadingDialog = new NoticeDialog(activity);
                                    }
                                    activity.loadingDialog.reset().setMessage(com.brarador.Agribank3g.R.string.exprire_time_qr_c);
                                    return;
                                }
                                if (SessionManager.hasUnreadChat(message.getRawData())) {
                                    QrCustomerActivity.start(SessionManager.currentActivity, message.getRawData(), false);
                                    break handled;
                                }
                                int duplicateStep = holderState + 45;
                                holderCounter = duplicateStep % 128;
                                if (activity.loadingDialog == null) {
                                    activity.loadingDialog = new NoticeDialog(activity);
                                }
                                activity.loadingDialog.reset()
                                        .setMessage(BankNotificationAdapter.accessContext(BankNotificationAdapter.this)
                                        .getString(com.brarador.Agribank3g.R.string.notice_error_equal_orderid));
                                return;
                            }
                            if (message.getType() == 70) {
                                SessionManager.currentActivity.startActivity(new Intent(SessionManager.currentActivity, RequireSendMoneyActivity.class));
                            }
                            break handled;
                        }
                    }
                    AppUtils appUtils = AppUtils.getInstance();
                    if (appUtils.store == null) {
                        appUtils.store = new GsonBuilder().create();
                    }
                    Trip trip = appUtils.store.fromJson(message.getRawData(), Trip.class);
                    ScreenNavigator.openTaxi((Activity) BankNotificationAdapter.accessContext(BankNotificationAdapter.this),
                            trip == null ? "" : trip.tripId, true);
                }
            }
            ParamBuilder params = ParamBuilder.reset()
                    .putInt(decodeXor(new char[]{}, 39499).intern(), message.getType());
            String eventName = new StringBuilder()
                    .append(decodeXor(new char[]{}, 26249).intern()).append(message.getType()).toString();
            try {
                AnalyticsClient analytics = AnalyticsClient.getInstance(SessionManager.currentActivity);
                Bundle bundle = params.bundle;
                analytics.tracker.logEvent(eventName, bundle);
            } catch (Exception e) {
            }
        }

        protected void showPopupMenu(View view) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == -1) {
                return;
            }
            int itemViewType = getItemViewType();
            if (itemViewType != 18527 && itemViewType != 18525) {
                int step = holderCounter + 67;
                holderState = step % 128;
                if (BankNotificationAdapter.accessMessageAt(BankNotificationAdapter.this, adapterPosition) instanceof MessageTitle) {
                    int titleStep = holderCounter + 15;
                    holderState = titleStep % 128;
                    return;
                }
                if (popupMenu == null) {
                    PopupMenu menu = new PopupMenu(BankNotificationAdapter.accessContext(BankNotificationAdapter.this), view);
                    popupMenu = menu;
                    menu.getMenuInflater().inflate(com.brarador.Agribank3g.R.menu.menu_bank_notification, menu.getMenu());
                    BankNotificationAdapter.verifyState();
                    NotificationViewHolder holder = this;
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        private static int menuCounter = 1;
                        private static int menuState;
                        private static long menuKey = 5217492870452280324L;
                        private static char[] menuChars = {};

                        @Override
                        public final boolean onMenuItemClick(MenuItem item) {
                            int position = holder.getAdapterPosition();
                            if (position < 0) {
                                int outStep = menuCounter + 31;
                                menuState = outStep % 128;
                                if (outStep % 2 != 0) {
                                    int length = ((Object[]) null).length;
                                }
                                return true;
                            }
                            ChatMessage2 message = BankNotificationAdapter.accessMessageAt(holder.outer(), position);
                            int itemId = item.getItemId();
                            if (itemId == com.brarador.Agribank3g.R.id.copy) {
                                int copyStep = menuCounter + 79;
                                menuState = copyStep % 128;
                                ParamBuilder params;
                                String eventName;
                                try {
                                    ClipboardManager clipboard = (ClipboardManager) BankNotificationAdapter.accessContext(holder.outer())
                                            .getSystemService(decodeMenuString(9, 0, '\u979c').intern());
                                    ClipData data = ClipData.newPlainText(BankNotificationAdapter.accessContext(holder.outer())
                                            .getString(com.brarador.Agribank3g.R.string.copy), holder.contentText.getText());
                                    if (clipboard != null) {
                                        clipboard.setPrimaryClip(data);
                                        Toast.makeText(BankNotificationAdapter.accessContext(holder.outer()),
                                                BankNotificationAdapter.accessContext(holder.outer())
                                                .getString(com.brarador.Agribank3g.R.string.success_copy), 0).show();
                                    }
                                    params = ParamBuilder.reset().putBoolean(decodeMenuString(12, 9, '\ucbfb').intern(), true);
                                    eventName = decodeMenuString(3, 21, '\0').intern();
                                } catch (Exception e) {
                                    decodeMenuString(3, 24, '\u19d7').intern();
                                    int failStep = menuState + 33;
                                    menuCounter = failStep % 128;
                                    return false;
                                }
                                try {
                                    AnalyticsClient analytics = AnalyticsClient.getInstance(SessionManager.currentActivity);
                                    Bundle bundle = params.bundle;
                                    analytics.tracker.logEvent(eventName, bundle);
                                } catch (Exception e) {
                                }
                            } else if (itemId == com.brarador.Agribank3g.R.id.delete) {
                                NotificationHub.getInstance();
                                NotificationHub.deleteMessage(message.getMessageId());
                                message.setStatus(6);
                                holder.outer().notifyItemChanged(position);
                                ParamBuilder params = ParamBuilder.reset().putInt(decodeMenuString(14, 27, '\u376e').intern(), 1);
                                String eventName = decodeMenuString(3, 21, '\0').intern();
                                try {
                                    AnalyticsClient analytics = AnalyticsClient.getInstance(SessionManager.currentActivity);
                                    Bundle bundle = params.bundle;
                                    analytics.tracker.logEvent(eventName, bundle);
                                } catch (Exception e) {
                                }
                            }
                            int endStep = menuState + 33;
                            menuCounter = endStep % 128;
                            return false;
                        }

                        private static String decodeMenuString(int length, int offset, char key) {
                            int step = menuCounter + 105;
                            menuState = step % 128;
                            char[] chars = new char[length];
                            int index = 0;
                            while (index < length) {
                                int next = menuCounter + 123;
                                menuState = next % 128;
                                if (next % 2 == 0) {
                                    chars[index] = (char) (int) (menuChars[offset + index] ^ index * menuKey ^ key);
                                    index++;
                                    continue;
                                }
                                chars[index] = (char) (int) (menuChars[offset % index] % (index ^ menuKey) & key);
                                index += 94;
                            }
                            return new String(chars);
                        }
                    });
                    int createdStep = holderCounter + 17;
                    holderState = createdStep % 128;
                }
                popupMenu.show();
            }
        }

        static String decodeXor(char[] source, int key) {
            int step = holderCounter + 19;
            holderState = step % 128;
            char[] result = new char[source.length];
            int index = 0;
            while (index < source.length) {
                int next = holderState + 89;
                holderCounter = next % 128;
                if (next % 2 == 0) {
                    long value = source[index] | index >>> key;
                    result[index] = (char) (int) (value & xorKey);
                    index += 20;
                    continue;
                }
                long value = source[index] ^ index * key;
                result[index] = (char) (int) (value ^ xorKey);
                index++;
            }
            return new String(result);
        }

        static String decodeBytes(int start, int firstChar, short delta, int lengthOffset, byte mask) {
            StringBuilder builder = new StringBuilder();
            int length = lengthOffset + lengthBias;
            boolean fromTable = length == -1;
            if (fromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[tableBase + start] + lengthBias);
                } else {
                    length = (short) (shortTable[tableBase + start] + lengthBias);
                }
            }
            if (length > 0) {
                int cursorBase = start + length - 2 + tableBase;
                int extra;
                if (fromTable) {
                    int step = holderState + 53;
                    holderCounter = step % 128;
                    extra = 1;
                } else {
                    int step = holderCounter + 65;
                    holderState = step % 128;
                    extra = 0;
                }
                int cursor = cursorBase + extra;
                char current = (char) (firstChar + charOffset);
                builder.append(current);
                for (int count = 1; count < length; count++) {
                    int step = holderCounter + 81;
                    holderState = step % 128;
                    int nextCursor;
                    short change;
                    if (byteTable == null) {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        change = (short) (shorts[cursor] + delta);
                    } else {
                        int byteStep = holderState + 45;
                        holderCounter = byteStep % 128;
                        int value;
                        if (byteStep % 2 == 0) {
                            byte[] bytes = byteTable;
                            nextCursor = cursor + 28;
                            value = bytes[cursor] / delta;
                        } else {
                            byte[] bytes = byteTable;
                            nextCursor = cursor - 1;
                            value = bytes[cursor] + delta;
                        }
                        change = (byte) value;
                    }
                    current += change ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        final BankNotificationAdapter outer() {
            return BankNotificationAdapter.this;
        }
    }

    class QrViewHolder extends NotificationViewHolder {
        private static int qrState;
        private static int qrCounter = 1;
        private static char[] shuffleTable = {};
        private static char pairKey = '\u0006';
        private static char[] pairTable = {};
        private View saveButton;
        private View shareButton;
        private View iconWrap;
        protected View mainQrWrap;
        private View containerView;
        private View menuButton;

        public QrViewHolder(View view) {
            super(view);
            saveButton = view.findViewById(com.brarador.Agribank3g.R.id.save);
            shareButton = view.findViewById(com.brarador.Agribank3g.R.id.share);
            this.iconWrap = view.findViewById(com.brarador.Agribank3g.R.id.wrap_icon);
            mainQrWrap = view.findViewById(com.brarador.Agribank3g.R.id.wrap_mainqr);
            containerView = view.findViewById(com.brarador.Agribank3g.R.id.container);
            menuButton = view.findViewById(com.brarador.Agribank3g.R.id.menu);
            QrViewHolder holder = this;
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    holder.saveQrCode();
                }
            });
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    holder.shareQrCode();
                }
            });
        }

        @Override
        protected final void showPopupMenu(View view) {
            PopupMenu menu = new PopupMenu(BankNotificationAdapter.accessContext(BankNotificationAdapter.this), menuButton);
            menu.getMenuInflater().inflate(com.brarador.Agribank3g.R.menu.menu_bank_notification_billing, menu.getMenu());
            QrViewHolder holder = this;
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public final boolean onMenuItemClick(MenuItem item) {
                    try {
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition < 0) {
                            return true;
                        }
                        if (BankNotificationAdapter.accessMessageAt(holder.qrOuter(), adapterPosition) == null) {
                            return false;
                        }
                        int itemId = item.getItemId();
                        if (itemId != com.brarador.Agribank3g.R.id.save) {
                            if (itemId == com.brarador.Agribank3g.R.id.share) {
                                holder.shareQrCode();
                            }
                        } else {
                            holder.saveQrCode();
                        }
                    } catch (Exception e) {
                    }
                    return false;
                }
            });
            menu.show();
            int step = qrState + 117;
            qrCounter = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        protected final void shareQrCode() {
            Intent intent;
            Bitmap drawingCache;
            String path;
            File file;
            try {
                if (ActivityCompat.checkSelfPermission(BankNotificationAdapter.accessContext(BankNotificationAdapter.this),
                        decodeShuffled(true, new int[]{}, null).intern()) != 0) {
                    int step = qrCounter + 49;
                    qrState = step % 128;
                    try {
                        ActivityCompat.requestPermissions(SessionManager.currentActivity,
                                new String[]{decodeShuffled(true, new int[]{}, null).intern()}, 2);
                    } catch (Exception e) {
                    }
                    return;
                }
                intent = new Intent(decodePairs((byte) 56, new char[]{}, 26).intern());
                intent.addFlags(268435456);
                intent.setType(decodePairs((byte) 41, new char[]{}, 10).intern());
                iconWrap.setVisibility(8);
                containerView.buildDrawingCache();
                drawingCache = containerView.getDrawingCache();
                path = new StringBuilder().append(BankNotificationAdapter.accessContext(BankNotificationAdapter.this).getCacheDir())
                        .append(decodePairs((byte) 23, new char[]{}, 1).intern()).append(UUID.randomUUID().toString())
                        .append(decodeShuffled(false, new int[]{}, new byte[]{}).intern()).toString();
                file = new File(path);
                if (!file.getParentFile().exists()) {
                    file.mkdirs();
                    int step = qrState + 107;
                    qrCounter = step % 128;
                }
            } catch (Exception e) {
                return;
            }
            try {
                AppUtils.getInstance();
                AppUtils.saveBitmap(path, drawingCache);
                Uri uri = Uri.parse(file.exists()
                        ? MediaStore.Images.Media.insertImage(BankNotificationAdapter.accessContext(BankNotificationAdapter.this).getContentResolver(),
                        path, decodePairs((byte) 28, new char[]{}, 5).intern(),
                        decodePairs((byte) 32, new char[]{}, 7).intern())
                        : MediaStore.Images.Media.insertImage(BankNotificationAdapter.accessContext(BankNotificationAdapter.this).getContentResolver(),
                        drawingCache, decodePairs((byte) 28, new char[]{}, 5).intern(),
                        decodePairs((byte) 32, new char[]{}, 7).intern()));
                intent.putExtra(decodePairs((byte) 47, new char[]{}, 27).intern(), uri);
                if (!(BankNotificationAdapter.accessContext(BankNotificationAdapter.this) instanceof NotificationActivity2)) {
                    BankNotificationAdapter.accessContext(BankNotificationAdapter.this)
                            .startActivity(Intent.createChooser(intent,
                            decodeShuffled(false, new int[]{}, new byte[]{}).intern()));
                } else {
                    int step = qrCounter + 53;
                    qrState = step % 128;
                    if (step % 2 != 0) {
                        ((NotificationActivity2) BankNotificationAdapter.accessContext(BankNotificationAdapter.this))
                                .startActivityForResult(Intent.createChooser(intent,
                                decodeShuffled(false, new int[]{}, new byte[]{}).intern()), 31890);
                    } else {
                        ((NotificationActivity2) BankNotificationAdapter.accessContext(BankNotificationAdapter.this))
                                .startActivityForResult(Intent.createChooser(intent,
                                decodeShuffled(false, new int[]{}, new byte[]{}).intern()), 25456);
                    }
                    int next = qrCounter + 111;
                    qrState = next % 128;
                }
                iconWrap.setVisibility(0);
            } catch (Exception e) {
            }
        }

        protected final void saveQrCode() {
            String directory;
            try {
                if (ActivityCompat.checkSelfPermission(BankNotificationAdapter.accessContext(BankNotificationAdapter.this),
                        decodeShuffled(true, new int[]{}, null).intern()) != 0) {
                    ActivityCompat.requestPermissions(SessionManager.currentActivity,
                            new String[]{decodeShuffled(true, new int[]{}, null).intern()}, 1);
                    return;
                }
                directory = new StringBuilder().append(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .append(decodeShuffled(true, new int[]{}, new byte[]{}).intern()).toString();
                File folder = new File(directory);
                if (!folder.exists()) {
                    int step = qrCounter + 7;
                    qrState = step % 128;
                    folder.mkdirs();
                }
            } catch (Exception e) {
                decodeShuffled(true, new int[]{}, new byte[]{}).intern();
                return;
            }
            try {
                iconWrap.setVisibility(8);
                containerView.buildDrawingCache();
                Bitmap drawingCache = containerView.getDrawingCache();
                String path = new StringBuilder().append(directory).append(UUID.randomUUID().toString())
                        .append(decodeShuffled(false, new int[]{}, new byte[]{}).intern()).toString();
                File file = new File(path);
                AppUtils.getInstance();
                AppUtils.saveBitmap(path, drawingCache);
                if (!file.exists()) {
                    MediaStore.Images.Media.insertImage(BankNotificationAdapter.accessContext(BankNotificationAdapter.this).getContentResolver(),
                            drawingCache, decodePairs((byte) 28, new char[]{}, 5).intern(), null);
                    int step = qrCounter + 99;
                    qrState = step % 128;
                } else {
                    int step = qrState + 65;
                    qrCounter = step % 128;
                    ContentResolver contentResolver;
                    String title;
                    String description;
                    if (step % 2 == 0) {
                        contentResolver = BankNotificationAdapter.accessContext(BankNotificationAdapter.this).getContentResolver();
                        title = decodePairs((byte) 54, new char[]{}, 3).intern();
                        description = decodePairs((byte) 9, new char[]{}, 1);
                    } else {
                        contentResolver = BankNotificationAdapter.accessContext(BankNotificationAdapter.this).getContentResolver();
                        title = decodePairs((byte) 28, new char[]{}, 5).intern();
                        description = decodePairs((byte) 32, new char[]{}, 7);
                    }
                    MediaStore.Images.Media.insertImage(contentResolver, path, title, description.intern());
                }
            } catch (Exception e) {
                decodeShuffled(true, new int[]{}, new byte[]{}).intern();
                return;
            }
            try {
                MainActivity2 activity = (NotificationActivity2) BankNotificationAdapter.accessContext(BankNotificationAdapter.this);
                if (activity.loadingDialog == null) {
                    activity.loadingDialog = new NoticeDialog(activity);
                }
                activity.loadingDialog.reset().setMessage(BankNotificationAdapter.accessContext(BankNotificationAdapter.this)
                        .getString(com.brarador.Agribank3g.R.string.save_success_qr_image));
                iconWrap.setVisibility(0);
                return;
            } catch (Exception e) {
            }
            decodeShuffled(true, new int[]{}, new byte[]{}).intern();
        }

        // Decodes an embedded string from the shuffled table: rebuilds, rotates, reverses and shifts it
        private static String decodeShuffled(boolean reverse, int[] spec, byte[] flags) {
            int start = spec[0];
            int length = spec[1];
            int subtract = spec[2];
            int rotation = spec[3];
            char[] table = shuffleTable;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (flags != null) {
                char[] rebuilt = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (flags[index] == 1) {
                        int step = qrState + 15;
                        qrCounter = step % 128;
                        if (step % 2 == 0) {
                            rebuilt[index] = (char) (((chars[index] >>> 0) + 1) * previous);
                        } else {
                            rebuilt[index] = (char) ((chars[index] << 1) + 1 - previous);
                        }
                    } else {
                        rebuilt[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = rebuilt[index];
                }
                chars = rebuilt;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                int step = qrCounter + 69;
                qrState = step % 128;
                char[] reversed = new char[length];
                int index = 0;
                while (index < length) {
                    reversed[index] = chars[length - index - 1];
                    index++;
                    int next = qrCounter + 19;
                    qrState = next % 128;
                }
                chars = reversed;
            }
            if (subtract > 0) {
                int step = qrState + 39;
                qrCounter = step % 128;
                int index = 0;
                while (index < length) {
                    int next = qrCounter + 53;
                    qrState = next % 128;
                    if (next % 2 == 0) {
                        chars[index] -= spec[2];
                        index++;
                        continue;
                    }
                    chars[index] *= spec[5];
                    index += 74;
                }
            }
            return new String(chars);
        }

        // Decodes an embedded string through the pair table
        private static String decodePairs(byte shift, char[] source, int length) {
            char[] table = pairTable;
            char key = pairKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                int step = qrState + 97;
                qrCounter = step % 128;
                length--;
                result[length] = (char) (source[length] - shift);
                int next = qrCounter + 59;
                qrState = next % 128;
            }
            if (length > 1) {
                int step = qrCounter + 91;
                qrState = step % 128;
                int index = step % 2 != 0 ? 1 : 0;
                for (; index < length; index += 2) {
                    char first = source[index];
                    int second = index + 1;
                    char other = source[second];
                    if (first != other) {
                        int firstRow = TableCipher.rowOf(first, key);
                        int firstColumn = TableCipher.columnOf(first, key);
                        int otherRow = TableCipher.rowOf(other, key);
                        int otherColumn = TableCipher.columnOf(other, key);
                        if (firstColumn == otherColumn) {
                            int firstShifted = TableCipher.shift(firstRow, key);
                            int otherShifted = TableCipher.shift(otherRow, key);
                            int firstCell = TableCipher.cellIndex(firstShifted, firstColumn, key);
                            int otherCell = TableCipher.cellIndex(otherShifted, otherColumn, key);
                            result[index] = table[firstCell];
                            result[second] = table[otherCell];
                            int next = qrCounter + 121;
                            qrState = next % 128;
                            continue;
                        }
                        if (firstRow == otherRow) {
                            int firstShifted = TableCipher.shift(firstColumn, key);
                            int otherShifted = TableCipher.shift(otherColumn, key);
                            int firstCell = TableCipher.cellIndex(firstRow, firstShifted, key);
                            int otherCell = TableCipher.cellIndex(otherRow, otherShifted, key);
                            result[index] = table[firstCell];
                            result[second] = table[otherCell];
                            continue;
                        }
                        int firstCell = TableCipher.cellIndex(firstRow, otherColumn, key);
                        int otherCell = TableCipher.cellIndex(otherRow, firstColumn, key);
                        result[index] = table[firstCell];
                        result[second] = table[otherCell];
                        continue;
                    }
                    int next = qrState + 107;
                    qrCounter = next % 128;
                    result[index] = (char) (first - shift);
                    result[second] = (char) (other - shift);
                }
            }
            return new String(result);
        }

        final BankNotificationAdapter qrOuter() {
            return BankNotificationAdapter.this;
        }
    }

    final class TaxiViewHolder extends QrViewHolder {
        ItemListView taxiItemsView;

        public TaxiViewHolder(View view) {
            super(view);
            taxiItemsView = (ItemListView) view.findViewById(com.brarador.Agribank3g.R.id.items);
        }
    }

    // Called on a null reference by the parity checks, so those calls always throw
    private int superHashCode() {
        return super.hashCode();
    }
}
