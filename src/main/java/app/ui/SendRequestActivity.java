/*
 * Screen for asking up to five chosen contacts for money, either split equally or with an amount
 * typed for each person. Selected contacts arrive as a JSON list of ChatMessage, from the
 * launching intent or from the friend picker's result, and showReceivers turns them into
 * ReceiverItem rows. refreshInputs then builds either per-person AmountItem rows or the
 * equal-share label, depending on whether the equals view is selected. Edits flow back through
 * updateSplitAmount or updateTotalAmount. TapSubmit validates everything, writes amounts into the
 * shared ChatMessage objects and hands them to ConfirmActivity2. View injection in onCreate must
 * happen before any handler runs.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * The selected state of the equals view is the mode flag read by every handler: selected means one
 * total divided equally, unselected (selfChoice selected) means each receiver gets an amount row
 * of its own.
 */
public class SendRequestActivity extends MainActivity2 {

    @Override
    public final void bindViews() {
        // Only delegates to the base binding; declaring it final stops subclasses from changing
        // how views are bound.
        super.bindViews();
    }

    /**
     * These annotated fields are filled by ViewBinder.inject in onCreate and are null before that
     * call.
     */
    @FieldValue(R.id.title_receiver)
    protected TextView titleReceiver;
    @FieldValue(R.id.add_2)
    protected View add2;
    @FieldValue(R.id.amount)
    protected EditText amount;
    @FieldValue(R.id.nt_content)
    protected EditText content;
    @FieldValue(R.id.receivers)
    protected LinearLayout receivers;
    @FieldValue(R.id.create_new)
    protected View createNew;
    @FieldValue(R.id.self_choice)
    protected View selfChoice;
    @FieldValue(R.id.monies)
    protected LinearLayout monies;

    /**
     * Its selected state, not a separate boolean, records the equal-split mode.
     */
    @FieldValue(R.id.equals)
    protected View equals;
    /**
     * Shows the per-person share in equal mode and is hidden in per-person mode.
     */
    @FieldValue(R.id.equals_amount)
    protected TextView equalsAmount;

    /**
     * Hint banner that slides in from the left edge and is slid back out later; it is moved off
     * screen rather than set to GONE.
     */
    @FieldValue(R.id.alert_type)
    protected View alertType;
    @FieldValue(R.id.alert_type_content)
    protected TextView alerTypeContent;


    /**
     * Bound to two view ids. It opens the picker with the current contacts encoded as JSON under
     * the extra key built by decodeString, and request code 2365 routes the answer to the first
     * branch of onActivityResult. With five receivers already present, the limit message is shown
     * instead.
     */
    @MethodValues(values = {2131296764, 2131296386})
    protected void TapAddContact() {
        if (receiverItems.size() < 5) {
            Intent intent = new Intent(this, SelectFriendActivity.class);
            String extraKey = decodeString(new char[]{}, true, getPackageName().codePointAt(17) - 103,
                    getResources().getString(R.string.bh_wc_to_hotel_sdk).substring(2, 3).length() + 91,
                    getPackageName().length() - 17).intern();
            // toJson is given the list's runtime class, so the ChatMessage objects are serialized
            // through the Gson returned by getSettings.
            Gson settings = getSettings();
            List<ChatMessage> contacts = collectContacts();
            startActivityForResult(intent.putExtra(extraKey, settings.toJson(contacts, contacts.getClass())), 2365);
        } else {
            // One NoticeDialog is created lazily and reused for every message on this screen; each
            // use calls reset() before setting the new text.
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.fr_max_selectable);
        }
    }

    /**
     * The list holds the same ChatMessage objects the rows refer to, in display order, so changes
     * to them are shared.
     */
    private List<ChatMessage> collectContacts() {
        List<ChatMessage> contacts = new ArrayList<>();
        for (ReceiverItem receiverItem : receiverItems) {
            contacts.add(receiverItem.contact);
        }
        return contacts;
    }

    /**
     * Switches to equal-split mode. Any open banner is slid away first, and the inputs are rebuilt
     * for the new mode. When nobody is selected yet, a hint banner about sharing is shown.
     */
    @MethodValues(values = R.id.type_left)
    protected void TapLeft() {
        equals.setSelected(true);
        selfChoice.setSelected(false);
        TapCloseNoti();
        refreshInputs();

        if (receiverItems.isEmpty()) {
            alerTypeContent.setText(R.string.fr_share_p);
            alerTypeContent.setCompoundDrawablesWithIntrinsicBounds(StateDrawables.loadStatefulDrawable(this, R.drawable.scale_grey), null, null, null);

            // The start offset is the screen width plus 100 px to the left, so on a 1080 px wide
            // screen the banner starts at -1180 and animates to 0 over 300 ms.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            alertType.setTranslationX(-metrics.widthPixels - 100);
            alertType.setVisibility(View.VISIBLE);
            alertType.animate().setDuration(300).translationX(0);

            // Removing the pending hide before posting it again makes repeated taps restart the 6
            // second timer instead of queueing several hides.
            alertType.removeCallbacks(hideRunnable);
            alertType.postDelayed(hideRunnable, 6000);
        }
    }

    /**
     * Switches to per-person mode and rebuilds the inputs. Unlike TapLeft it does not slide an
     * open banner away first. With no receivers it shows a hint banner with the default avatar
     * icon.
     */
    @MethodValues(values = R.id.type_right)
    protected void TapRight() {
        equals.setSelected(false);
        selfChoice.setSelected(true);

        refreshInputs();
        if (receiverItems.isEmpty()) {

            alerTypeContent.setText(R.string.alert_choose_type_send_req_am);
            alerTypeContent.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_nt_avatardefault), null, null, null);

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            alertType.setTranslationX(-metrics.widthPixels - 100);
            alertType.setVisibility(View.VISIBLE);
            alertType.animate().setDuration(300).translationX(0);

            alertType.removeCallbacks(hideRunnable);
            alertType.postDelayed(hideRunnable, 6000);
        }
    }

    /**
     * Slides the banner back to the same off-screen offset used on entry, with the animator's
     * default duration; the view keeps its VISIBLE state.
     */
    @MethodValues(values = R.id.close_noti)
    protected void TapCloseNoti() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        alertType.animate().translationX(-metrics.widthPixels - 100);
    }

    /**
     * Posted with a 6 second delay by TapLeft and TapRight. It performs the same slide-out as
     * TapCloseNoti.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            alertType.animate().translationX(-metrics.widthPixels - 100);
        }
    };

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns: per-person
     * rows filled, total present, receivers present, content present, equal divisibility, then the
     * five-person cap.
     */
    @MethodValues(values = R.id.submit)
    protected void TapSubmit() {
        // The total is stripped of every match of the pattern built by decodeString before it is
        // checked or parsed.
        String amountRaw = amount.getText().toString().replaceAll(decodeString(new char[]{}, false,
                getPackageName().codePointAt(1) - 109, getPackageName().length() + 77,
                getPackageName().length() - 19).intern(), "");
        // Only per-person mode needs every row to hold an amount.
        if (!equals.isSelected()) {
            for (AmountItem amountItem : amountItems) {
                if (amountItem.isAmountEmpty()) {
                    if (loadingDialog == null) {
                        loadingDialog = new NoticeDialog(this);
                    }
                    loadingDialog.reset().setMessage(R.string.error_empty_input_amount);
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(amountRaw)) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.error_fr_total_amount);
            return;
        }

        if (receiverItems.isEmpty()) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.error_fr_empty);
            return;
        }

        if (TextUtils.isEmpty(content.getText().toString())) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.error_fr_empty_content);
            return;
        }

        // Equal mode needs a total that divides exactly by the number of receivers. For example
        // 100000 among 3 leaves 1 and is rejected, while 90000 among 3 passes. parseLong needs the
        // stripped text to be a plain integer here.
        if (equals.isSelected() && Long.parseLong(amountRaw) % receiverItems.size() != 0) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.error_fr_amount_cannot_div);
            return;
        }

        // This repeats TapAddContact's cap because a picker result can deliver a longer list than
        // the button allows.
        if (receiverItems.size() > 5) {
            if (loadingDialog == null) {
                loadingDialog = new NoticeDialog(this);
            }
            loadingDialog.reset().setMessage(R.string.fr_max_selectable);
            return;
        }


        // Amounts are written into the receivers' own ChatMessage objects, not into copies, so the
        // rows and collectContacts see them too.
        List<ChatMessage> splits = new ArrayList<>();
        if (equals.isSelected()) {
            for (ReceiverItem receiverItem : receiverItems) {
                // Every receiver gets the same share taken from the label updateSplitAmount
                // filled, stripped the same way as the total.
                receiverItem.contact.amount = equalsAmount.getText().toString().replaceAll(decodeString(new char[]{}, false,
                        getPackageName().codePointAt(10) - 63,
                        getResources().getString(R.string.vmb20_chon_hanh_khach_check_in).substring(0, 2).length() + 95,
                        getResources().getString(R.string.sodienthoai).substring(6, 7).codePointAt(0) - 109).intern(), "");
                splits.add(receiverItem.contact);
            }
        } else {
            for (AmountItem amountItem : amountItems) {
                // Each receiver's amount comes from its own row's text after stripping.
                amountItem.contact.amount = amountItem.amount.getText().toString().replaceAll(decodeString(new char[]{}, false,
                        getResources().getString(R.string.null_LaiSuatKhongDuocTrong).substring(7, 9).codePointAt(1) - 30,
                        getResources().getString(R.string.vt_Error_NET_CLOSED).substring(22, 24).codePointAt(1) + 65,
                        getPackageName().length() - 19).intern(), "");
                splits.add(amountItem.contact);
            }
        }

        // The unstripped content text goes on as typed, together with the stripped total.
        ConfirmActivity2.start3(this, splits, amountRaw, content.getText().toString());

    }

    /**
     * One ReceiverItem per chosen contact. amountItems is rebuilt by refreshInputs and stays empty
     * in equal mode.
     */
    private List<ReceiverItem> receiverItems = new ArrayList<>();
    private List<AmountItem> amountItems = new ArrayList<>();

    /**
     * Handles three request codes: 2365 carries the picker's selection, 25456 restarts this screen
     * fresh, and 6478 leaves the screen unless it succeeded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (2365 == requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                AppUtils appUtils = AppUtils.getInstance();
                // The Gson on the AppUtils singleton is created lazily, here and in onCreate, and
                // shared.
                if (appUtils.store == null) {
                    appUtils.store = new GsonBuilder().create();
                }
                Gson parser = appUtils.store;
                String selectedJson = data.getStringExtra(decodeString(new char[]{}, true,
                        getPackageName().codePointAt(15) - 93, getPackageName().length() + 72,
                        getPackageName().length() - 17).intern());
                // An anonymous TypeToken subclass keeps the generic List<ChatMessage> type so Gson
                // builds ChatMessage elements.
                Type type = new TypeToken<List<ChatMessage>>() {
                }.getType();
                // Stays null when the extra is absent.
                Object selectedFriends = null;
                if (selectedJson != null) {
                    selectedFriends = parser.fromJson(new StringReader(selectedJson), type);
                }
                showReceivers((List) selectedFriends);

                // Returns so a picker result cannot also fall into the later request-code
                // branches.
                return;
            }
        }

        // A successful 25456 result replaces this screen with a new instance, so all selections
        // and amounts start empty.
        if (resultCode == RESULT_OK && requestCode == 25456) {
            startActivity(new Intent(this, SendRequestActivity.class));
            finish();
            return;
        }

        // Any non-OK 6478 result closes the screen with no transition. When this activity is the
        // task root, HomeActivity is started first so the task does not end empty.
        if (requestCode == 6478) {
            if (resultCode == RESULT_OK) return;
            if (isTaskRoot()) {
                startActivity(new Intent(this, HomeActivity.class));
            }
            finish();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Replaces the whole receiver list rather than adding to it. Each ReceiverItem constructor
     * appends its own view to receivers, so the list and the container stay in the same order.
     */
    private void showReceivers(List<ChatMessage> selectedFriends) {
        receiverItems.clear();
        receivers.removeAllViews();
        for (ChatMessage info : selectedFriends) {
            receiverItems.add(new ReceiverItem(LayoutInflater.from(this).inflate(R.layout.layout_friend_choosing, null), info));

            // The title is rewritten on every pass with the running count, so it ends showing the
            // final size wrapped in the decoded fragments.
            titleReceiver.setText(getString(R.string.receiver)
                    + decodeString(new char[]{}, false,
                    getResources().getString(R.string.error_cancel_ticket_developing).substring(0, 1).codePointAt(0) - 82,
                    getResources().getString(R.string.des_register2).substring(4, 5).codePointAt(0) + 21,
                    getPackageName().length() - 19).intern()
                    + receiverItems.size()
                    + decodeString(new char[]{}, true,
                    getResources().getString(R.string.vmb20_khong_co_lich_su).substring(3, 4).length() + 0,
                    getResources().getString(R.string.bh_start_age_number).substring(0, 1).length() + 57,
                    getResources().getString(R.string.vxp__4d_thuyet_minh).substring(0, 3).codePointAt(2) - 31).intern());
        }
        // Amount inputs depend on the receiver list, so they are rebuilt after it changes.
        refreshInputs();
    }

    /**
     * Rebuilds the amount inputs for the current mode. In per-person mode the total cannot be
     * focused because it is the computed sum. In equal mode the total becomes editable, no rows
     * exist, and the share label is recomputed.
     */
    private void refreshInputs() {
        if (!this.equals.isSelected()) {
            this.amount.setFocusable(false);
            this.monies.removeAllViews();
            this.equalsAmount.setVisibility(View.GONE);
            amountItems.clear();
            // Runs before the rows are built. It sums amounts already stored on the contacts, such
            // as those restored from an earlier submit.
            updateTotalAmount();
            for (ReceiverItem receiverItem : this.receiverItems) {
                // Each row's constructor sets its text from contact.amount, which fires its
                // watcher and writes the stripped value back.
                AmountItem item = new AmountItem(LayoutInflater.from(this).inflate(R.layout.layout_friend_input_money, null), receiverItem.contact);
                amountItems.add(item);
                this.monies.addView(item.itemView);
            }


        } else {
            this.amount.setFocusable(true);
            this.amount.setFocusableInTouchMode(true);
            this.equalsAmount.setText(null);
            this.equalsAmount.setVisibility(View.VISIBLE);
            this.monies.removeAllViews();
            amountItems.clear();
            updateSplitAmount();
        }
    }

    /**
     * Parses the stripped total and divides it by the receiver count with FLOOR rounding at the
     * total's own scale. For example 100000 among 3 shows 33333. An empty or unparsable total
     * throws and lands in the catch, leaving the label unchanged.
     */
    final void updateSplitAmount() {
        try {
            BigDecimal amountRaw = new BigDecimal(amount.getText().toString().replaceAll(decodeString(new char[]{}, false,
                    getResources().getString(R.string.hong_bao_1).substring(9, 10).codePointAt(0) - 30,
                    getResources().getString(R.string.sapxep_thutu).substring(0, 1).length() + 96,
                    getPackageName().codePointAt(4) - 117).intern(), ""), MathContext.DECIMAL128);
            // With no receivers the label is left unchanged, so there is no division by zero.
            if (receiverItems.isEmpty()) return;
            equalsAmount.setText(AppUtils.getInstance().formatAmount(amountRaw.divide(BigDecimal.valueOf(receiverItems.size()), RoundingMode.FLOOR)));
        } catch (Exception e) {
            // the decoded text is not used any further
            decodeString(new char[]{}, false, getPackageName().codePointAt(13) - 103,
                    getResources().getString(R.string.vmb20_bao_hiem_du_lich).substring(10, 11).codePointAt(0) + 10,
                    getResources().getString(R.string.vt_month_name_format).substring(0, 9).length() - 8).intern();
        }
    }

    /**
     * Sums each receiver contact's parseAmount and writes the formatted sum into the total field.
     * For example rows of 20000 and 35000 give 55000. The write fires the total's watcher, which
     * skips the split update because equals is not selected in this mode.
     */
    private void updateTotalAmount() {
        BigDecimal total = BigDecimal.ZERO;
        for (ReceiverItem receiverItem : receiverItems) {
            total = total.add(receiverItem.contact.parseAmount());
        }
        amount.setText(AppUtils.getInstance().formatAmount(total));
    }

    /**
     * Order matters: the layout must be set before injection, injection before the watcher can be
     * attached, and preloaded contacts must be shown before TapLeft picks the starting mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activty_send_require_money);

        showMessageRes(R.string.send_request_transfer);

        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);

        // After the base watcher formats the text, the share is recomputed only in equal mode, so
        // in per-person mode the computed total does not trigger a split.
        this.amount.addTextChangedListener(new DigitsTextWatcher(this.amount) {
            @Override
            public final void applyText(String text) {
                super.applyText(text);
                if (equals.isSelected()) {
                    updateSplitAmount();
                }
            }
        });

        // A launch that supplies contacts is parsed the same way as a picker result.
        if (getIntent().hasExtra(decodeString(new char[]{}, true,
                getResources().getString(R.string.notice_register_account).substring(23, 24).length() + 3,
                getResources().getString(R.string.bh_luot_dat).substring(10, 11).codePointAt(0) - 24,
                getResources().getString(R.string.flr_filter_by_price).substring(5, 6).length() + 2).intern())) {
            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.store == null) {
                appUtils.store = new GsonBuilder().create();
            }
            Gson parser = appUtils.store;
            String selectedJson = getIntent().getStringExtra(decodeString(new char[]{}, true,
                    getPackageName().length() - 16, getPackageName().length() + 72,
                    getPackageName().codePointAt(10) - 62).intern());
            Type type = new TypeToken<List<ChatMessage>>() {
            }.getType();
            Object selectedFriends = null;
            if (selectedJson != null) {
                selectedFriends = parser.fromJson(new StringReader(selectedJson), type);
            }
            showReceivers((List) selectedFriends);

        }

        // Every launch starts in equal mode. Because it runs after showReceivers, refreshInputs
        // runs a second time here.
        TapLeft();
    }

    /**
     * One row for a chosen contact. It keeps a reference to the outer activity, binds its own
     * views, appends itself to the receivers container and swaps the create button for the add
     * button.
     */
    final class ReceiverItem {
        private SendRequestActivity owner = SendRequestActivity.this;
        protected final ChatMessage contact;
        private View itemView;
        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;
        @FieldValue(R.id.remove)
        protected View remove;

        @FieldValue(com.facebook.react.R.id.image)
        protected AvatarView image;

        ReceiverItem(View view, ChatMessage info) {
            this.contact = info;
            this.itemView = view;
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, view);

            // When the name is not blank, the label shows the name and then the number; otherwise
            // it shows only the number. mobile is used when it is non-empty, else phone. Both
            // parts are wrapped in decoded fragments and rendered as HTML.
            String displayName = info.name == null ? "" : info.name;
            String status;
            if (!TextUtils.isEmpty(displayName.trim()))
                status = decodeText(new char[]{}, 22).intern() + ((info.name == null) ? "" : info.name) + decodeText(new char[]{}, 12).intern() +
                (!TextUtils.isEmpty(info.mobile) ? info.mobile : info.phone);
            else
                status = decodeText(new char[]{}, 22).intern() + (!TextUtils.isEmpty(info.mobile) ? info.mobile : info.phone) + decodeText(new char[]{}, 12).intern();
            this.title.setText(Html.fromHtml(status));
            // The avatar size is 57 dp converted to pixels for this display.
            this.image.setAvatar(info.avatar, AppUtils.getInstance().dpToPx(this.image.getContext(), 57.0F));

            this.owner.receivers.addView(view);
            this.owner.receivers.setVisibility(View.VISIBLE);
            this.owner.createNew.setVisibility(View.GONE);
            this.owner.add2.setVisibility(View.VISIBLE);
        }


        /**
         * Marks the contact as disabled, then drops its view and its list entry. The container,
         * create and add views are toggled from the new emptiness, and the title shows the new
         * count. It does not call refreshInputs.
         */
        @MethodValues(values = R.id.remove)
        protected final void TapRemove() {
            this.contact.enabled = false;

            owner.receivers.removeView(itemView);
            owner.receiverItems.remove(this);

            owner.receivers.setVisibility(owner.receiverItems.isEmpty() ? View.GONE : View.VISIBLE);
            owner.createNew.setVisibility(owner.receiverItems.isEmpty() ? View.VISIBLE : View.GONE);
            owner.add2.setVisibility(owner.receiverItems.isEmpty() ? View.GONE : View.VISIBLE);
            owner.titleReceiver.setText(getString(R.string.receiver) + decodeText(new char[]{}, 2).intern() + owner.receiverItems.size() + decodeText(new char[]{}, 1).intern());
        }

        /**
         * Four key characters passed to PairCipher.decrypt by decodeText in this order: keyE,
         * keyA, keyG, keyF.
         */
        private static char keyA = 0x1858;
        private static char keyE = 0xb858;
        private static char keyF = 0x2da;
        private static char keyG = 0x7e5;

        // decodes an obfuscated string constant two characters at a time
        private static String decodeText(char[] text, int length) {
            // Pairs are decrypted in place through one reusable two-char buffer. Only the first
            // length chars of the result are returned, so padding after them is dropped. The input
            // length must be even.
            char[] result = new char[text.length];
            char[] pair = new char[2];
            for (int index = 0; index < text.length; index += 2) {
                pair[0] = text[index];
                pair[1] = text[index + 1];
                PairCipher.decrypt(pair, keyE, keyA, keyG, keyF);
                result[index] = pair[0];
                result[index + 1] = pair[1];
            }
            return new String(result, 0, length);
        }

    }

    /**
     * One per-person amount row. Its watcher writes the stripped input into the shared contact and
     * recomputes the activity's total.
     */
    final class AmountItem {
        protected final View itemView;
        protected final ChatMessage contact;

        AmountItem(View view, ChatMessage info) {
            this.contact = info;
            this.itemView = view;
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, view);
            String displayName = info.name == null ? "" : info.name;
            this.name.setText(!TextUtils.isEmpty(displayName.trim()) ? (info.name == null ? "" : info.name): !TextUtils.isEmpty(info.mobile) ? info.mobile : info.phone);
            this.image.setAvatar(info.avatar, AppUtils.getInstance().dpToPx(this.image.getContext(), 42.0F));

            // The listener is attached before setText, so the initial value is also stripped into
            // contact.amount and the total is refreshed at once.
            this.amount.addTextChangedListener(new DigitsTextWatcher(this.amount) {
                @Override
                public final void applyText(String text) {
                    super.applyText(text);
                    contact.amount = text.replaceAll(decodeInputFilter(false, new int[]{}, new byte[]{}).intern(), "");
                    getOwner().updateTotalAmount();
                }
            });
            this.amount.setText(info.amount);
        }

        @FieldValue(R.id.name)
        protected TextView name;
        @FieldValue(R.id.amount)
        protected EditText amount;

        @FieldValue(com.facebook.react.R.id.image)
        protected AvatarView image;

        /**
         * True when nothing is left after the decoded pattern strips the row's text.
         */
        final public boolean isAmountEmpty() {
            return TextUtils.isEmpty(this.amount.getText().toString().replaceAll(decodeAmount((byte) 125, new char[]{}, 2).intern(), ""));
        }

        /**
         * Gives the anonymous watcher a direct path to the outer activity.
         */
        final SendRequestActivity getOwner() {
            return SendRequestActivity.this;
        }

        /**
         * key sets the grid for GridCipher, keyChars is the output alphabet indexed by cells, and
         * filterChars is the source that decodeInputFilter copies from.
         */
        private static char key = 0x02;
        private static char[] keyChars = {};
        private static char[] filterChars = {'\u0081', '\u00f7'};

        // decodes an obfuscated string constant through a character grid
        private static String decodeAmount(byte shift, char[] text, int length){
            char[] data = keyChars;
            char gridKey = key;
            char [] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (text[length] - shift);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = text[index];
                    char second = text[index + 1];
                    if (first != second) {
                        int index1 = GridCipher.row(first, gridKey);
                        int index2 = GridCipher.column(first, gridKey);
                        int index11 = GridCipher.row(second, gridKey);
                        int index22 = GridCipher.column(second, gridKey);
                        if (index2 == index22) {
                            int index3 = GridCipher.next(index1, gridKey);
                            int index33 = GridCipher.next(index11, gridKey);
                            int index4 = GridCipher.cell(index3, index2, gridKey);
                            int index44 = GridCipher.cell(index33, index22, gridKey);
                            result[index] = data[index4];
                            result[index + 1] = data[index44];
                        } else if (index1 == index11) {
                            int index3 = GridCipher.next(index2, gridKey);
                            int index33 = GridCipher.next(index22, gridKey);
                            int index4 = GridCipher.cell(index1, index3, gridKey);
                            int index44 = GridCipher.cell(index11, index33, gridKey);
                            result[index] = data[index4];
                            result[index + 1] = data[index44];
                        } else {
                            int index3 = GridCipher.cell(index1, index22, gridKey);
                            int index4 = GridCipher.cell(index11, index2, gridKey);
                            result[index] = data[index3];
                            result[index + 1] = data[index4];
                        }
                    } else {
                        result[index] = (char) (first - shift);
                        result[index + 1] = (char) (second - shift);
                    }
                }
            }
            return new String(result);

        }

        // decodes an obfuscated string constant taken from filterChars
        private static String decodeInputFilter(boolean reverse, int[] params, byte[] flags){
            int start = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(filterChars, start, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (flags[i] != 1) {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // A left rotation: with length 5 and rotation 2, abcde becomes cdeab.
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            if (subtract > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        }
    }

    /**
     * Subtracted after the offset in decodeString, so each char moves by offset minus 17, for
     * example +3 when offset is 20.
     */
    private static int baseShift = 17;

    // decodes an obfuscated string constant
    private static String decodeString(char text[], boolean reverse, int length,
            int offset, int rotation) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index += 1) {
            chars[index] = (char) (text[index] + offset);
            chars[index] = (char) (chars[index] - baseShift);
        }


        if (!(rotation <= 0)) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index += 1) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }

        return new String(chars);


    }
}
