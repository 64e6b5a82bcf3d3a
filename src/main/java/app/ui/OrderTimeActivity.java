/*
 * Collects the delivery details of a gift order (recipient, date, hour and two free-text messages)
 * and passes them on to the confirmation screen. onReady reads the order, product, count and fee
 * from the starting intent and shows the total and fee. onPostLayout attaches click handlers that
 * open the recipient picker, the customer-message list, the date picker and the hour picker.
 * onPostSetup observes the shared view model's LiveData streams, which store the choices in
 * activity fields and fill the edit texts. The continue handler checks the date and hour and calls
 * submitOrder, and a RESULT_OK from the confirmation screen is passed back to the caller. The
 * public static accessors take the activity as a parameter so the static nested handlers can read
 * and write its private fields.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.Agribank3g.R;
import com.brarador.flowerlib.data.api.ApiService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.OkHttpClient;

/*
 * Lets the user choose the recipient, the delivery date and hour and the messages
 * of an order before it is sent on for confirmation.
 */
public final class OrderTimeActivity extends BaseActivity2 {
    /**
     * Order request read from the starting intent. submitOrder writes the delivery fields into it
     * and OrderConfirmObserver forwards it. It stays null when the intent has no extras or the
     * stored value is not a GiftOrderRequest, and then submitOrder skips every write and the
     * request launch.
     */
    private GiftOrderRequest orderInfo;
    /**
     * Product from the intent. Its price is the unit price of the total in onReady, and it is
     * forwarded unchanged to the confirmation screen.
     */
    private Product ticket;
    /**
     * Fee from the intent. It is added to the total once, not once per product, and is shown on
     * its own in the fee view.
     */
    private double fee;
    /**
     * Starts at 1, but onReady overwrites it with Bundle.getInt whenever extras exist. getInt
     * returns 0 for an absent key, so a missing count gives 0 rather than 1.
     */
    private int productCount = 1;
    /**
     * Recipient list delivered by settingsLiveData and handed to the recipient dialog. It is null
     * until the first non-empty emission arrives.
     */
    private ArrayList<CallInfo> contacts;
    /**
     * Holds the id of the chosen CallInfo, not its display name; the display name goes only into
     * the send-to field. CusMessageAction needs it before it requests messages, and submitOrder
     * copies it into recipientCallName.
     */
    private String receiverName;
    /**
     * Message list from historyLiveData. It is replaced on each emission and shown by
     * showPaymentStructureDialog.
     */
    private ArrayList<Message> paymentStructures;
    /**
     * Four hour options built in onReady, in display order. They are passed to the hour picker
     * dialog.
     */
    private ArrayList<String> hours;
    /**
     * dateTime is built by ContinueAction as the hour text, a space, then the date text, and is
     * sent to the confirmation screen. hour is the last value from tokenStringLiveData and is
     * passed to the hour picker as the current choice.
     */
    private String dateTime, hour;
    /**
     * Cache from view id to View used by findView. A lookup that finds nothing stores null, and
     * the next call searches again.
     */
    private HashMap viewCache;
    /**
     * Resource ids returned by the layout and title overrides.
     */
    private final int layoutId = R.layout.flr_activity_order_time;
    private final int titleId = R.string.flr_order;
    /**
     * Date shown when the picker opens. month is zero-based, because DateObserver subtracts 1 from
     * the parsed month, and DateObserver overwrites all three fields once a date arrives.
     */
    private int year = 2020, month = 1, day = 1;

    @Override
    public final int getLayoutId() {
        // The counter steps change only the shared static counters. The result is always the
        // layout field.
        int step = readCounter + 1;
        writeCounter = step % 128;
        int next = readCounter + 19;
        writeCounter = next % 128;
        return layoutId;
    }

    /**
     * Returns the same resource id as titleId, but reads the constant directly.
     */
    @Override
    public final int getTitleResId() {
        int step = writeCounter + 71;
        readCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 89 / 0;
        }
        return R.string.flr_order;
    }

    @Override
    public final RequestViewModel getViewModel() {
        // Goes through getOrderViewModel, so the result is the shared AuthViewModel seen through
        // its RequestViewModel type.
        int step = readCounter + 59;
        writeCounter = step % 128;
        RequestViewModel viewModel;
        if (step % 2 == 0) {
            viewModel = (RequestViewModel) getOrderViewModel();
            int length = ((Object[]) null).length;
        } else {
            viewModel = (RequestViewModel) getOrderViewModel();
        }
        return viewModel;
    }

    /**
     * Builds a fresh OkHttpClient, ApiService and repository, then asks ViewModelProviders for the
     * AuthViewModel scoped to this activity. The provider returns the existing instance for the
     * same activity and class, so the factory is used only on the first call. Every later call,
     * from any handler or observer here, returns that same view model, which means launches and
     * observers all act on one shared instance.
     */
    public final AuthViewModel getOrderViewModel() {
        final FragmentActivity activity = this;
        final OkHttpClient client = ClientFactory.createClient();
        final ApiService apiService = new ApiClient5(client).api;
        final ResourceFetcher repository = new ApiServiceRepository(apiService);
        final ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory2(repository)).get(AuthViewModel.class);
        // Kotlin's checkExpressionValueIsNotNull throws IllegalStateException when the provider
        // result is null, so a missing view model fails here rather than at the cast.
        Intrinsics.checkExpressionValueIsNotNull(model, decryptBlocks(new char[]{}, getResources().getString(R.string.success_send_invoice).substring(0, 126).length() - 76).intern());
        final AuthViewModel viewModel = (AuthViewModel) model;
        int step = readCounter + 15;
        writeCounter = step % 128;
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The base class must be initialised before the view model is looked up and the first
        // request is started.
        super.onCreate(bundle);
        final AuthViewModel viewModel = getOrderViewModel();
        // Starts the configuration update on the shared view model each time the activity is
        // created, including after recreation.
        RequestViewModel.launchRequest(viewModel, new AuthViewModel.ConfigUpdateCoroutine(viewModel, null), null);
        int step = readCounter + 3;
        writeCounter = step % 128;
    }

    /**
     * Reads the starting intent, then fills the price, count and fee views and prepares the hour
     * list and the input filters.
     */
    @Override
    public final void onReady() {
        // header button
        setRightAction(R.drawable.flr_ic_home, new ViewReceiptAction(this));
        // get data from previous activity
        Intent intent = getIntent();
        // The intent is checked for null with a Kotlin intrinsic, which throws
        // IllegalStateException instead of failing later at getExtras.
        Intrinsics.checkExpressionValueIsNotNull(intent, decryptString(new char[]{}, getPackageName().codePointAt(1) + 28906).intern());
        Bundle bundle = intent.getExtras();
        // Without extras all four order fields keep their defaults, and the total-price block
        // below then throws through throwNpe because ticket is null.
        if (bundle != null) {
            orderInfo = new GiftOrderRequest();
            Serializable serializable = bundle.getSerializable(decryptString(new char[]{}, getResources().getString(R.string.payment_input_amount).substring(5, 6).codePointAt(0) + 32321).intern());
            // A serialized value of another type gives null, not a ClassCastException.
            orderInfo = serializable instanceof GiftOrderRequest ? (GiftOrderRequest) serializable : null;
            // Bundle.getInt returns 0 for a missing key, so the default of 1 only survives when
            // there are no extras at all.
            productCount = bundle.getInt(decryptString(new char[]{}, getPackageName().length() + 51287).intern());
            ticket = (Product) bundle.getParcelable(decryptString(new char[]{}, getResources().getString(R.string.vmb20_note_chose_seat).substring(0, 4).length() + 9307).intern());
            // getDouble returns 0.0 when the key is absent, so the total then equals count times
            // unit price.
            fee = bundle.getDouble(decryptBlocks(new char[]{}, getResources().getString(R.string.flr_home_cai_dat).substring(0, 7).length() + 4).intern());
        }
        //set up the ui
        final CardView cardView = (CardView) findView(R.id.flrCvFooter);
        // Each view from findView may be null, so every UI step is guarded and is skipped when its
        // view is absent.
        if (cardView != null)
            cardView.setBackgroundResource(R.drawable.flr_bg_border_top);
        // The total is count × unit price + fee, computed as a double. For example, a count of 3,
        // a price of 150000 and a fee of 30000 give 480000.0, whose String.valueOf text is
        // formatted with the unit tag.
        final AppTextView totalPriceTextView = (AppTextView) findView(R.id.flrTvPriceTotal);
        if (totalPriceTextView != null) {
            new DeviceHelper();
            double productNum = (double) productCount;
            final Product product = ticket;
            // Kotlin's throwNpe raises NullPointerException, so a missing product stops onReady
            // here. A missing price does the same two lines below.
            if (product == null) {
                int step = writeCounter + 11;
                readCounter = step % 128;
                Intrinsics.throwNpe();
            }
            final Number price = product.price;
            if (price == null) {
                Intrinsics.throwNpe();
            }
            double unitPrice = price.doubleValue(), orderFee = fee;
            final AppConfig.Guard companion = AppConfig.guard;
            // Creates the AppConfig singleton lazily before the unit tag is resolved. The fee
            // block below repeats the same check, so either block works even when it runs alone.
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            if (AppConfig.getInstance() == null) {
                Intrinsics.throwNpe();
            }
            final String unit = AppConfig.resolveTag();
            Double.isNaN(productNum);
            // The result of Double.isNaN is discarded. The product count was widened to double so
            // the multiplication runs in floating point.
            totalPriceTextView.setText(DeviceHelper.formatValue(String.valueOf(productNum * unitPrice + orderFee), unit));
        }
        final AppTextView numOfProductsTextView = (AppTextView) findView(R.id.flrTvProductNum);
        if (numOfProductsTextView != null) {
            // Shows the count through a format string resource, so the wording comes from
            // resources and the number is inserted as text.
            numOfProductsTextView.setText(getString(R.string.flr_number_products, String.valueOf(productCount)));
            int step = writeCounter + 27;
            readCounter = step % 128;
        }
        final AppTextView feeTextView = (AppTextView) findView(R.id.flrTvFee);
        if (feeTextView != null) {
            new DeviceHelper();
            // The raw fee is formatted with the same unit tag as the total, so both views use one
            // currency style.
            final String feeText = String.valueOf(fee);
            final AppConfig.Guard companion = AppConfig.guard;
            if (AppConfig.getInstance() == null) {
                AppConfig.setInstance(new AppConfig());
            }
            if (AppConfig.getInstance() == null) {
                Intrinsics.throwNpe();
            }
            feeTextView.setText(DeviceHelper.formatValue(feeText, AppConfig.resolveTag()));
        }
        // The length label starts hidden. ReceiverMessageWatcher shows it once the receiver
        // message has text and hides it again when the text is empty.
        final AppTextView lengthMessageTextView = (AppTextView) findView(R.id.flrTvLengthMsg);
        if (lengthMessageTextView != null) {
            int step = readCounter + 83;
            writeCounter = step % 128;
            ViewUtils.hide(lengthMessageTextView);
        }
        // Builds the hour choices fresh on every onReady call and then replaces the field, so the
        // dialog always receives four entries.
        final ArrayList<String> list = new ArrayList<>();
        list.add(decryptString(new char[]{}, getResources().getString(R.string.manage_contacts).substring(9, 11).codePointAt(1) + 20979).intern());
        list.add(decryptString(new char[]{}, getPackageName().length() + 51321).intern());
        list.add(decryptString(new char[]{}, getResources().getString(R.string.tvNgayDaoHan).substring(8, 9).length() + 15258).intern());
        list.add(decryptBlocks(new char[]{}, getPackageName().length() - 7).intern());
        hours = list;
        // Both free-text fields get the same length filter, so the counter label and the stored
        // message stay within the same limit.
        final StyledEditText receiverEditText = (StyledEditText) findView(R.id.flrEdtReceiverMsg);
        if (receiverEditText != null) {
            int step = writeCounter + 57;
            readCounter = step % 128;
            if (step % 2 != 0) {
                LinkText.addLengthFilter(receiverEditText);
                int length = ((Object[]) null).length;
            } else {
                LinkText.addLengthFilter(receiverEditText);
            }
        }
        // Despite its variable name, this is the supplier note field whose text submitOrder stores
        // as customerMessage.
        final StyledEditText heightEditText = (StyledEditText) findView(R.id.flrEdtSupplierNote);
        if (heightEditText != null) {
            int step = writeCounter + 125;
            readCounter = step % 128;
            LinkText.addLengthFilter(heightEditText);
        }
    }

    /**
     * Attaches the handlers. Each one holds the activity and uses debounced clicks, so rapid taps
     * do not open duplicate dialogs or launch duplicate requests.
     */
    @Override
    public final void onPostLayout() {
        int step = readCounter + 67;
        writeCounter = step % 128;

        // The send-to row opens the recipient picker with the current contacts.
        final LinearLayout recipientsLayout = (LinearLayout) findView(R.id.flrLlSendTo);
        if (recipientsLayout != null)
            ViewUtils.setDebouncedClickListener(recipientsLayout, new SendToDialogAction(this));

        // The customer-message row asks for messages, but only after a recipient has been chosen.
        final LinearLayout cusMessageLayout = (LinearLayout) findView(R.id.flrLlCusMessage);
        if (cusMessageLayout != null)
            ViewUtils.setDebouncedClickListener(cusMessageLayout, new CusMessageAction(this));

        final EditText receiverEditText = (StyledEditText) findView(R.id.flrEdtReceiverMsg);
        // Because this listener is added on each call, running onPostLayout twice would attach two
        // watchers that do the same work.
        if (receiverEditText != null)
            receiverEditText.addTextChangedListener(new ReceiverMessageWatcher(this));

        final LinearLayout dateLayout = (LinearLayout) findView(R.id.flrLlDate);
        // The date row opens the date picker at the stored year, month and day.
        if (dateLayout != null)
            ViewUtils.setDebouncedClickListener(dateLayout, new DatePickerAction(this));

        final LinearLayout hourLayout = (LinearLayout) findView(R.id.flrLlHour);
        // The hour row opens the picker with the four hour options.
        if (hourLayout != null)
            ViewUtils.setDebouncedClickListener(hourLayout, new HourPickerAction(this));

        final AppButton continueButton = (AppButton) findView(R.id.flrBtnContinue);
        // The continue button runs the date and hour checks and submits the order.
        if (continueButton != null)
            ViewUtils.setDebouncedClickListener(continueButton, new ContinueAction(this));

        int last = readCounter + 61;
        writeCounter = last % 128;
        if (last % 2 == 0) {
            int trap = 42 / 0;
        }
    }

    /**
     * Registers every LiveData observer with this activity as lifecycle owner, so updates arrive
     * only while the activity is active and stop when it is destroyed.
     */
    @Override
    public final void onPostSetup() {
        super.onPostSetup();
        // Each getOrderViewModel call returns the same scoped view model, so all observers below
        // listen to one instance.
        final LiveData settingsLiveData = getOrderViewModel().settingsLiveData;
        final LifecycleOwner owner = this;
        // Walks the settings wrapper down to its receiver list. Any null level ends the callback,
        // so earlier contacts stay unchanged.
        settingsLiveData.observe(owner, (Observer<ProductStore>) store -> {
            if (store == null) return;
            final ReceiverList receiverList = (ReceiverList) store.data;
            if (receiverList == null) return;
            final ArrayList<CallInfo> lisCall = receiverList.listReceivers;
            if (lisCall != null) setContacts(this, lisCall);
        });
        // Stores the message list and opens the list dialog at once, so each non-null emission
        // shows a new dialog.
        getOrderViewModel().historyLiveData.observe(owner, (Observer<CustomerMessageResponse>) customerMessageResponse -> {
            if (customerMessageResponse == null) return;
            final MessageList messageList = (MessageList) customerMessageResponse.data;
            if (messageList == null) return;
            final ArrayList<Message> listPayment = messageList.messages;
            if (listPayment == null) return;
            setPaymentStructures(this, listPayment);
            OrderTimeActivity.showPaymentStructureDialog(this);
        });
        // Handles a chosen recipient: stores its id, shows its call name in the send-to field and
        // clears any receiver message typed before.
        getOrderViewModel().notificationLiveData.observe(owner, (Observer<CallInfo>) callInfo -> {
            if (callInfo == null) return;
            setReceiverName(this, callInfo.id);
            final EditText sendToEditText = (StyledEditText) findView(R.id.flrEdtSendTo);
            if (sendToEditText != null) sendToEditText.setText(callInfo.callName);
            final EditText receiverEditText = (StyledEditText) findView(R.id.flrEdtReceiverMsg);
            if (receiverEditText != null) receiverEditText.setText("");
            onReceiverSelected();
        });
        // Selected messages are handled by MessageObserver, whose behaviour is defined elsewhere.
        getOrderViewModel().selectedMessage.observe(owner, new MessageObserver<>(this));
        // Date strings arrive on this stream and DateObserver parses them into the picker fields.
        getOrderViewModel().phoneLiveData.observe(owner, new DateObserver(this));
        // Stores the hour first, even when it is null, so a null emission clears the saved choice
        // but leaves the hour field's text. Any exception while filling the field is swallowed.
        getOrderViewModel().tokenStringLiveData.observe(owner, (Observer<String>) s -> {
            try {
                setHour(this, s);
                if (s == null) return;
                final EditText hour = (StyledEditText) findView(R.id.flrEdtHour);
                if (hour != null) hour.setText(s);
            } catch (Exception ignored) {
            }
        });
        // A checkout response with data opens the confirmation screen.
        getOrderViewModel().paymentLiveData.observe(owner, new OrderConfirmObserver(this));
        int step = writeCounter + 111;
        readCounter = step % 128;
    }

    /**
     * requestCode is not checked, so RESULT_OK from any screen started for result passes its data
     * back to this activity's caller and finishes this activity.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = writeCounter + 21;
        readCounter = step % 128;
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves this screen open so the user can change the order.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
            int next = readCounter + 125;
            writeCounter = next % 128;
        }
        int last = writeCounter + 99;
        readCounter = last % 128;
        if (last % 2 == 0) return;
        ((OrderTimeActivity) null).superHashCode();
    }

    /**
     * Looks each id up once and keeps it in viewCache. The map is created lazily on first use, and
     * keys are boxed view ids.
     */
    @Override
    public final View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
            int step = writeCounter + 21;
            readCounter = step % 128;
        }
        View view = (View) viewCache.get(id);
        // A null entry covers both a never-seen id and an id that had no view, so both cases call
        // findViewById again.
        if (view == null) {
            int step = writeCounter + 99;
            readCounter = step % 128;
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Returns Object's hash code through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Home button action: returns to FlowerMainActivity with one string extra.
     */
    private static final class ViewReceiptAction extends Lambda implements Function0 {
        private static boolean byteMode = true;
        private static int keyOffset = 168;
        private static int firstCounter;
        private static int secondCounter = 1;
        private static char[] table = {};
        private static boolean charMode = true;
        /**
         * Set by the constructor. The action needs it to start the next activity.
         */
        private OrderTimeActivity activity;

        ViewReceiptAction(OrderTimeActivity activity) {
            // Lambda's constructor argument is the arity, 0 for this Function0.
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            final Intent intent = new Intent(activity, FlowerMainActivity.class);
            intent.putExtra(decrypt(127, null, null, new byte[]{}).intern(), decrypt(127, null, null, new byte[]{}).intern());
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If FlowerMainActivity is already in the
            // task, the activities above it, this one included, are closed instead of stacking a
            // new copy.
            intent.addFlags(67108864);
            activity.startActivity(intent);
            final Unit result = Unit.INSTANCE;
            int step = firstCounter + 69;
            secondCounter = step % 128;
            if (step % 2 != 0) {
                return result;
            }
            int length = ((Object[]) null).length;
            return result;
        }

        /**
         * Builds a string from one of three input arrays. byteMode picks the byte array, and
         * otherwise charMode picks the char array over the int array. On the main path each output
         * character is table[input[length-1-index] + bitMask] − keyOffset, so the input is read
         * from its last element to its first. Callers pass null for the arrays that the static
         * modes leave unread.
         */
        private static String decrypt(int bitMask, char[] buf, int[] headInt, byte[] tailByte) {
            final char[] chars = table;
            final int offset = keyOffset;
            int index = 0;
            if (byteMode) {
                final int length = tailByte.length;
                final char[] result = new char[length];
                int step = secondCounter + 19;
                firstCounter = step % 128;
                while (index < length) {
                    int next = secondCounter + 31;
                    firstCounter = next % 128;
                    if (next % 2 != 0) {
                        result[index] = (char) (chars[tailByte[(length << 0) / index] * bitMask] >> offset);
                        index += 60;
                        continue;
                    }
                    // Reversed indexing: result[0] comes from the last input element and
                    // result[length-1] from the first.
                    result[index] = (char) (chars[tailByte[length - 1 - index] + bitMask] - offset);
                    index++;
                }
                final String text = new String(result);
                int last = secondCounter + 91;
                firstCounter = last % 128;
                return text;
            }
            // With charMode false the int array is read, using subtraction of bitMask in place of
            // addition.
            if (!charMode) {
                final int length = headInt.length;
                final char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (chars[headInt[length - 1 - index] - bitMask] - offset);
                }
                return new String(result);
            }
            // With charMode true the char array is read, reversed in the same way as the byte
            // path.
            final int length = buf.length;
            final char[] result = new char[length];
            int pos = 0;
            while (pos < length) {
                int step = secondCounter + 107;
                firstCounter = step % 128;
                if (step % 2 == 0) {
                    result[pos] = (char) (chars[buf[length - 1 - pos] - bitMask] - offset);
                    pos++;
                    continue;
                }
                result[pos] = (char) (chars[buf[(length >> 0) - pos] >> bitMask] % offset);
                pos += 13;
            }
            return new String(result);
        }
    }

    /**
     * Recipient row action: shows CityPickerDialog in its mode 4, with the contact list and the
     * currently chosen receiver id as arguments.
     */
    private static final class SendToDialogAction extends Lambda implements Function1 {
        private static int keyOffset = 106;
        private static boolean byteMode = true;
        private static int secondCounter = 1;
        private static int firstCounter;
        private static char[] table = {};
        private static boolean charMode = true;
        private OrderTimeActivity activity;

        SendToDialogAction(OrderTimeActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object clicked) {
            // Kotlin's parameter check throws IllegalArgumentException if the clicked view is
            // null.
            Intrinsics.checkParameterIsNotNull((View) clicked, decrypt(127, null, null, new byte[]{}).intern());
            final CityPickerDialog dialog = new CityPickerDialog(4);
            final Bundle bundle = new Bundle();
            // The contacts may still be null if settings have not arrived yet, and Bundle stores a
            // null list as is.
            bundle.putParcelableArrayList(decrypt(127, null, null, new byte[]{}).intern(), OrderTimeActivity.getContacts(this.activity));
            // Passing the current receiver id lets the dialog know which recipient is already
            // chosen.
            bundle.putString(decrypt(127, null, null, new byte[]{}).intern(), OrderTimeActivity.getReceiverName(this.activity));
            dialog.setArguments(bundle);
            dialog.show(this.activity.getSupportFragmentManager(), decrypt(127, null, null, new byte[]{}).intern());
            final Unit result = Unit.INSTANCE;
            int step = secondCounter + 9;
            firstCounter = step % 128;
            return result;
        }

        /**
         * Same scheme as ViewReceiptAction.decrypt: the byte path adds payloadLen to each reversed
         * index, while the char and int paths subtract it, and keyOffset is taken off each
         * looked-up character.
         */
        private static String decrypt(int payloadLen, char[] facade, int[] mediator, byte[] command) {
            final char[] chars = table;
            final int offset = keyOffset;
            int index = 0;
            if (byteMode) {
                final int length = command.length;
                final char[] result = new char[length];
                int pos = 0;
                while (pos < length) {
                    int step = firstCounter + 29;
                    secondCounter = step % 128;
                    if (step % 2 != 0) {
                        result[pos] = (char) (chars[command[length - 1 - pos] + payloadLen] - offset);
                        pos++;
                        continue;
                    }
                    result[pos] = (char) (chars[command[length + 1 + pos] >>> payloadLen] << offset);
                    pos += 92;
                }
                return new String(result);
            }
            // On the char path with an even step, index starts at 1, so result[0] keeps its
            // default character.
            if (charMode) {
                int step = firstCounter + 29;
                secondCounter = step % 128;
                final int length;
                final char[] result;
                if (step % 2 == 0) {
                    length = facade.length;
                    result = new char[length];
                    index = 1;
                } else {
                    length = facade.length;
                    result = new char[length];
                }
                for (; index < length; index++) {
                    result[index] = (char) (chars[facade[length - 1 - index] - payloadLen] - offset);
                }
                return new String(result);
            }
            final int length = mediator.length;
            final char[] result = new char[length];
            while (index < length) {
                result[index] = (char) (chars[mediator[length - 1 - index] - payloadLen] - offset);
                index++;
                int step = firstCounter + 109;
                secondCounter = step % 128;
            }
            return new String(result);
        }
    }

    /**
     * Customer-message row action: it needs a chosen recipient and then asks the view model for
     * messages for that recipient.
     */
    private static final class CusMessageAction extends Lambda implements Function1 {
        /**
         * facet offsets the first character, baseKey is added to key to index the tables and
         * offset adjusts the length, in decrypt below.
         */
        private static int facet = 238501901;
        private static short[] cipher;
        private static int firstCounter;
        private static int secondCounter = 1;
        private static byte[] seed = {};
        private static int baseKey = 1608589823;
        private static int offset = 113;
        private OrderTimeActivity activity;

        CusMessageAction(OrderTimeActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object clicked) {
            int step = firstCounter + 41;
            secondCounter = step % 128;
            // Checks that the clicked view is not null before any work.
            Intrinsics.checkParameterIsNotNull((View) clicked, decrypt(-1608589823, -238501796, (short) 112, -111, (byte) 82).intern());
            // InputValidator decides whether the receiver id counts as set. If it does not, the
            // user gets the please-choose-receiver alert and no request is made.
            if (InputValidator.isAllowedText(OrderTimeActivity.getReceiverName(this.activity))) {
                int next = secondCounter + 27;
                firstCounter = next % 128;
                final AuthViewModel viewModel;
                final String name;
                if (next % 2 == 0) {
                    viewModel = this.activity.getOrderViewModel();
                    name = OrderTimeActivity.getReceiverName(this.activity);
                    // The id was already validated, but Kotlin's throwNpe guard still throws
                    // NullPointerException if it became null in between.
                    if (name == null) {
                        Intrinsics.throwNpe();
                    }
                } else {
                    viewModel = this.activity.getOrderViewModel();
                    name = OrderTimeActivity.getReceiverName(this.activity);
                    int length = ((Object[]) null).length;
                    if (name == null) {
                        Intrinsics.throwNpe();
                    }
                }
                Intrinsics.checkParameterIsNotNull(name, AuthViewModel.decodeBytes(127, null, null, new byte[]{}).intern());
                // Launches the profile-submit coroutine on the shared view model with the receiver
                // id. No result handling happens here.
                RequestViewModel.launchRequest(viewModel, new AuthViewModel.SubmitProfileCoroutine(viewModel, name, null), null);
                int last = secondCounter + 25;
                firstCounter = last % 128;
            } else {
                OrderTimeActivity.showAlert(this.activity, this.activity.getString(R.string.flr_please_choose_receiver));
            }

            return Unit.INSTANCE;
        }

        /**
         * Builds a string of len characters, where len = lengthKey + offset. When len is −1 the
         * length is read from seed, or from cipher if seed is null, at index baseKey + key. The
         * first character is charKey + facet, and each next one adds ((table[index] + delta) ^
         * mask) to the previous character while index walks downward. Callers pass key as
         * −baseKey, so baseKey + key is 0.
         */
        private static String decrypt(int key, int charKey, short delta, int lengthKey, byte mask) {
            final StringBuilder sb = new StringBuilder();
            int len = lengthKey + offset;
            final int extra = len == -1 ? 1 : 0;
            if (extra != 0) {
                if (seed != null) {
                    // Table entries are narrowed to byte or short before offset is added, so the
                    // stored value is sign-extended.
                    len = (byte) (seed[baseKey + key] + offset);
                } else {
                    len = (short) (cipher[baseKey + key] + offset);
                    int step = secondCounter + 73;
                    firstCounter = step % 128;
                }
            }

            // A length of 0 or less skips the loop and returns an empty builder's text.
            if (len > 0) {
                // The walk starts at len − 2 (+1 when the length came from the table) past baseKey
                // + key and moves down one slot per character, so it reads len − 1 entries.
                int index = key + len - 2 + baseKey + extra;
                char ch = (char) (charKey + facet);
                sb.append(ch);
                for (int j = 1; j < len; j++) {
                    int step = secondCounter + 53;
                    firstCounter = step % 128;
                    int nextIndex;
                    short value;
                    if (step % 2 != 0) {
                        final byte[] data = seed;
                        int trap = 16 / 0;
                        if (data == null) {
                            nextIndex = index - 1;
                            value = (short) (cipher[index] + delta);
                        } else {
                            nextIndex = index - 1;
                            value = (byte) (seed[index] + delta);
                        }
                    } else if (seed == null) {
                        nextIndex = index - 1;
                        value = (short) (cipher[index] + delta);
                    } else {
                        nextIndex = index - 1;
                        value = (byte) (seed[index] + delta);
                    }
                    // Each character is the running sum. For example, with a previous character of
                    // 100 and (value ^ mask) equal to 3, the next one is 103, wrapping within char
                    // range.
                    ch += value ^ mask;
                    index = nextIndex;
                    sb.append(ch);
                }
            }

            return sb.toString();
        }
    }

    /**
     * Keeps the length label in step with the receiver message: shows it with the character count
     * while text exists and hides it when the field is empty.
     */
    private static final class ReceiverMessageWatcher implements TextWatcher {
        private static int charBase = 1766115703;
        private static int firstCounter;
        private static short[] shortTable;
        private static int secondCounter = 1;
        private static byte[] byteTable = {};
        private static int indexBase = 675502375;
        private static int lengthOffset = 8;
        /**
         * Final because the watcher is bound to one activity for its whole lifetime.
         */
        private final OrderTimeActivity activity;

        ReceiverMessageWatcher(OrderTimeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            int step = firstCounter + 73;
            secondCounter = step % 128;
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            int step = secondCounter + 31;
            firstCounter = step % 128;
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // The count uses String.valueOf(editable).length(), so five typed characters show "5"
            // followed by a fixed suffix.
            if (String.valueOf(editable).length() > 0) {
                int step = firstCounter + 73;
                secondCounter = step % 128;
                final AppTextView lengthMessageTextView;
                if (step % 2 != 0) {
                    lengthMessageTextView = (AppTextView) activity.findView(R.id.flrTvLengthMsg);
                    if (lengthMessageTextView != null)
                        ViewUtils.show(lengthMessageTextView);
                } else {
                    lengthMessageTextView = (AppTextView) activity.findView(R.id.flrTvLengthMsg);
                    int trap = 47 / 0;
                    if (lengthMessageTextView != null)
                        ViewUtils.show(lengthMessageTextView);
                }
                // The label is looked up again after being shown. If it exists, its text is set
                // and the method returns.
                final AppTextView lengthTextView = (AppTextView) activity.findView(R.id.flrTvLengthMsg);
                if (lengthTextView != null) {
                    lengthTextView.setText(String.valueOf(editable).length() + decrypt(-675502375, -1766115656, (short) 0, -4, (byte) -67).intern());
                    return;
                }
            } else {
                // Clearing the field hides the label, so an empty message shows no count.
                final AppTextView lengthMessageTextView = (AppTextView) activity.findView(R.id.flrTvLengthMsg);
                if (lengthMessageTextView != null) {
                    int step = secondCounter + 25;
                    firstCounter = step % 128;
                    ViewUtils.hide(lengthMessageTextView);
                }
            }
        }

        /**
         * Same length and running-sum scheme as CusMessageAction.decrypt. On the byte path with an
         * odd step it adds ((bytes[pos] + delta) ^ mask) to the previous character, and the short
         * table is used only when byteTable is null.
         */
        private static String decrypt(int key, int charKey, short delta, int lengthKey, byte mask) {
            final StringBuilder sb = new StringBuilder();
            int len = lengthKey + lengthOffset;
            // Only a computed length of −1 switches to the stored length and shifts the start
            // index by one.
            final boolean fromTable = len == -1;
            if (fromTable) {
                if (byteTable == null) {
                    len = (short) (shortTable[indexBase + key] + lengthOffset);
                    int step = firstCounter + 55;
                    secondCounter = step % 128;
                } else {
                    len = (byte) (byteTable[indexBase + key] + lengthOffset);
                }
            }
            if (len > 0) {
                int base = key + len - 2 + indexBase;
                int extra;
                if (!fromTable) {
                    extra = 0;
                } else {
                    int step = secondCounter + 83;
                    firstCounter = step % 128;
                    extra = 1;
                }
                int pos = base + extra;
                char ch = (char) (charKey + charBase);
                sb.append(ch);
                // After the first character, each step moves pos down by one and appends the new
                // running character.
                for (int n = 1; n < len; n++) {
                    final byte[] bytes = byteTable;
                    int nextPos;
                    int value;
                    if (bytes != null) {
                        int step = firstCounter + 71;
                        secondCounter = step % 128;
                        if (step % 2 == 0) {
                            nextPos = pos + 91;
                            value = ch / ((byte) (bytes[pos] % delta) & mask);
                        } else {
                            nextPos = pos - 1;
                            short shifted = (byte) (bytes[pos] + delta);
                            value = ch + (shifted ^ mask);
                        }
                    } else {
                        final short[] shorts = shortTable;
                        nextPos = pos - 1;
                        short shifted = (short) (shorts[pos] + delta);
                        value = ch + (shifted ^ mask);
                    }
                    ch = (char) value;
                    pos = nextPos;
                    sb.append(ch);
                }
            }
            return sb.toString();
        }
    }

    /**
     * Date row action: opens ConfigurableDatePickerFragment in mode 1, starting at the stored
     * year, zero-based month and day.
     */
    private static final class DatePickerAction extends Lambda implements Function1 {
        private static boolean flag2 = true;
        private static int magic = 127;
        private static int firstCounter;
        private static int secondCounter = 1;
        private static char[] symbols = {};
        private static boolean flag1 = true;
        private OrderTimeActivity activity;

        DatePickerAction(OrderTimeActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object v) {
            Intrinsics.checkParameterIsNotNull((View) v, decrypt(127, null, null, new byte[]{}).intern());
            // The picker starts at the defaults until DateObserver has parsed a date, and at the
            // last parsed date afterwards.
            final ConfigurableDatePickerFragment datePickerFragment = new ConfigurableDatePickerFragment(
                    1, OrderTimeActivity.getYear(this.activity), OrderTimeActivity.getMonth(this.activity),
                    OrderTimeActivity.getDay(this.activity)
            );
            datePickerFragment.show(activity.getSupportFragmentManager(), decrypt(127, null, null, new byte[]{}).intern());
            final Unit result = Unit.INSTANCE;
            int step = firstCounter + 73;
            secondCounter = step % 128;
            if (step % 2 != 0) {
                return result;
            }
            int trap = 36 / 0;
            return result;
        }

        /**
         * Same three-path scheme as ViewReceiptAction.decrypt, with flag2 choosing the byte path
         * and flag1 choosing chars over ints. Each output character is table[reversed input +
         * payload] − magic on the byte path, and table[reversed input − payload] − magic on the
         * other two.
         */
        private static String decrypt(int payload, char[] pack, int[] codes, byte[] chunk) {
            final char[] table = symbols;
            final int offset = magic;
            final boolean byteMode = flag2;
            int index = 0;
            if (byteMode) {
                int step = firstCounter + 51;
                secondCounter = step % 128;
                final int length = chunk.length;
                final char[] result = new char[length];
                int pos = 0;
                while (pos < length) {
                    int next = secondCounter + 89;
                    firstCounter = next % 128;
                    if (next % 2 == 0) {
                        result[pos] = (char) (table[chunk[length - 1 - pos] + payload] - offset);
                        pos++;
                        continue;
                    }
                    result[pos] = (char) (table[chunk[(length >> 0) % pos] >> payload] << offset);
                    pos += 36;
                }
                return new String(result);
            }
            if (flag1) {
                final int length = pack.length;
                final char[] result = new char[length];
                // Output position i reads input position length − 1 − i, so the text comes out in
                // reverse order.
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[pack[length - 1 - i] - payload] - offset);
                }
                return new String(result);
            }
            final int length = codes.length;
            final char[] result = new char[length];
            int step = secondCounter + 71;
            firstCounter = step % 128;
            for (; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - payload] - offset);
            }
            return new String(result);
        }
    }

    /**
     * Hour row action: shows CityPickerDialog in its mode 5 with the four hour options and the
     * current hour.
     */
    private static final class HourPickerAction extends Lambda implements Function1 {
        private static char keyChar;
        private static int keyInt;
        private static int firstCounter;
        private static long mask = -2915698603421375868L;
        private static int secondCounter = 1;
        private OrderTimeActivity activity;

        HourPickerAction(OrderTimeActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object v) {
            Intrinsics.checkParameterIsNotNull((View) v, decrypt(new char[]{}, new char[]{}, '\ue0e7', new char[]{}, 0).intern());
            final CityPickerDialog dialog = new CityPickerDialog(5);
            final Bundle bundle = new Bundle();
            // The list is the one built in onReady. If onReady has not run, the argument is null.
            bundle.putStringArrayList(decrypt(new char[]{}, new char[]{}, '\0', new char[]{}, -1440611902).intern(), OrderTimeActivity.getHours(this.activity));
            // The current hour from tokenStringLiveData tells the dialog which option is already
            // chosen.
            bundle.putString(decrypt(new char[]{}, new char[]{}, '\ud03c', new char[]{}, -124886620).intern(), OrderTimeActivity.getHour(this.activity));
            dialog.setArguments(bundle);
            dialog.show(this.activity.getSupportFragmentManager(), decrypt(new char[]{}, new char[]{}, '\u72f8', new char[]{}, 1321598896).intern());
            final Unit result = Unit.INSTANCE;
            int step = secondCounter + 65;
            firstCounter = step % 128;
            return result;
        }

        /**
         * Works on copies of state and cipher so the callers' arrays stay unchanged. It XORs
         * offset into the first state slot and adds stateLen to key slot 2. Each output character
         * then comes from an ArrayMixer.mix step, followed by XOR of the payload character with
         * blob[(i + 3) % 4] and the static mask, keyInt and keyChar, narrowed to char.
         */
        private static String decrypt(char[] payload, char[] cipher, char offset, char[] state, int stateLen) {
            final char[] blob = state.clone();
            final char[] key = cipher.clone();
            blob[0] = (char) (offset ^ blob[0]);
            key[2] += (char) stateLen;
            final int len = payload.length;
            final char[] result = new char[len];
            int step = secondCounter + 113;
            firstCounter = step % 128;
            int i = 0;
            while (i < len) {
                int next = firstCounter + 35;
                secondCounter = next % 128;
                if (next % 2 != 0) {
                    ArrayMixer.mix(blob, key, i);
                    // (i + 3) % 4 cycles through slots 3, 0, 1, 2 for i = 0, 1, 2, 3.
                    result[i] = (char) (int) (payload[i] ^ blob[(i + 3) % 4] ^ mask ^ keyInt ^ keyChar);
                    i++;
                    continue;
                }
                ArrayMixer.mix(blob, key, i);
                result[i] = (char) (int) (((payload[i] & blob[(i >> 2) * 2]) - mask & keyInt) / keyChar);
                i += 57;
            }
            return new String(result);
        }
    }

    /**
     * Continue button action: requires a date, then an hour, shows an alert for the first one
     * missing, and otherwise stores the combined text and submits.
     */
    private static final class ContinueAction extends Lambda implements Function1 {
        private static int firstCounter;
        private static int offset = 93;
        private static int secondCounter = 1;
        private OrderTimeActivity activity;

        ContinueAction(OrderTimeActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object clicked) {
            final View view = (View) clicked;
            final char[] emptyKey = {};
            Intrinsics.checkParameterIsNotNull(view, decrypt(emptyKey, true, 2, 203, 2).intern());
            // The date field is read through the activity's view cache. A missing view gives null
            // text.
            final EditText dateEditText = (StyledEditText) this.activity.findView(R.id.flrEdtDate);
            Editable dateText;
            if (dateEditText == null) {
                dateText = null;
            } else {
                int step = secondCounter + 113;
                firstCounter = step % 128;
                if (step % 2 != 0) {
                    dateText = dateEditText.getText();
                    int trap = 56 / 0;
                } else {
                    dateText = dateEditText.getText();
                }
            }
            // String.valueOf always returns a string, so dateValue is never null and only the
            // length test decides.
            final CharSequence dateValue = String.valueOf(dateText);
            boolean dateMissing;
            if (dateValue != null) {
                int step = secondCounter + 37;
                firstCounter = step % 128;
                if (dateValue.length() != 0) {
                    int next = secondCounter + 21;
                    firstCounter = next % 128;
                    dateMissing = false;
                } else {
                    dateMissing = true;
                }
            } else {
                dateMissing = true;
            }
            // An empty date shows the please-choose-date alert, and the hour is not checked at
            // all.
            if (dateMissing) {
                int step = firstCounter + 51;
                secondCounter = step % 128;
                final String message;
                final String key;
                if (step % 2 != 0) {
                    message = this.activity.getString(R.string.flr_please_choose_receiving_date);
                    key = decrypt(new char[]{}, true, 50, 355, 34);
                } else {
                    message = this.activity.getString(R.string.flr_please_choose_receiving_date);
                    key = decrypt(new char[]{}, true, 11, 15760, 29);
                }
                // The alert text is checked for null with Kotlin's intrinsic before it is shown.
                Intrinsics.checkExpressionValueIsNotNull(message, key.intern());
                OrderTimeActivity.showAlert(this.activity, message);
            } else {
                final EditText hourEditText = (StyledEditText) this.activity.findView(R.id.flrEdtHour);
                Editable hourText;
                if (hourEditText != null) {
                    int step = firstCounter + 35;
                    secondCounter = step % 128;
                    hourText = hourEditText.getText();
                } else {
                    hourText = null;
                }
                final CharSequence hourValue = String.valueOf(hourText);
                boolean hourMissing;
                if (hourValue != null) {
                    int step = firstCounter + 81;
                    secondCounter = step % 128;
                    hourMissing = hourValue.length() == 0;
                } else {
                    hourMissing = true;
                }
                // An empty hour shows the please-choose-hour alert, and nothing is submitted.
                if (hourMissing) {
                    final String message = this.activity.getString(R.string.flr_please_choose_receiving_hour);
                    Intrinsics.checkExpressionValueIsNotNull(message, decrypt(new char[]{}, false, 50, 356, 18).intern());
                    OrderTimeActivity.showAlert(this.activity, message);
                } else {
                    final EditText dateEditText2 = (StyledEditText) this.activity.findView(R.id.flrEdtDate);
                    Editable dateText2;
                    if (dateEditText2 != null) {
                        int step = secondCounter + 123;
                        firstCounter = step % 128;
                        if (step % 2 != 0) {
                            dateText2 = dateEditText2.getText();
                            int trap = 67 / 0;
                        } else {
                            dateText2 = dateEditText2.getText();
                        }
                    } else {
                        dateText2 = null;
                    }
                    final String date = String.valueOf(dateText2);
                    final EditText hourEditText2 = (StyledEditText) this.activity.findView(R.id.flrEdtHour);
                    final String hour = String.valueOf(hourEditText2 != null ? hourEditText2.getText() : null);
                    // dateTime is the hour text, one space, then the date text, for example "H D"
                    // for hour H and date D. submitOrder runs only after this, so the confirmation
                    // screen gets both values.
                    OrderTimeActivity.setDateTime(this.activity, hour + ' ' + date);
                    OrderTimeActivity.submitOrder(this.activity);
                }
            }

            final Unit result = Unit.INSTANCE;
            int step = secondCounter + 33;
            firstCounter = step % 128;
            if (step % 2 != 0) {
                ((ContinueAction) null).superHashCode();
                return result;
            }
            return result;
        }

        /**
         * Fills padding characters with mask[index] + keyLen − offset. A positive tok then rotates
         * the array left by tok, and reverse flips it. For example, padding 5 and tok 2 turn
         * [a,b,c,d,e] into [c,d,e,a,b], and reversing then gives [b,a,e,d,c].
         */
        private static String decrypt(char[] mask, boolean reverse, int padding, int keyLen, int tok) {
            int step = firstCounter + 93;
            secondCounter = step % 128;
            char[] decrypted = new char[padding];
            int index = 0;
            while (index < padding) {
                int next = firstCounter + 55;
                secondCounter = next % 128;
                if (next % 2 == 0) {
                    decrypted[index] = (char) (keyLen % mask[index]);
                    decrypted[index] <<= offset;
                    index += 58;
                    continue;
                }
                decrypted[index] = (char) (mask[index] + keyLen);
                decrypted[index] -= offset;
                index++;
            }

            // The copy into tmp is needed because the two arraycopy calls write into decrypted
            // while tmp still holds the unrotated order.
            if (tok > 0) {
                char[] tmp = new char[padding];
                System.arraycopy(decrypted, 0, tmp, 0, padding);
                System.arraycopy(tmp, 0, decrypted, padding - tok, tok);
                System.arraycopy(tmp, tok, decrypted, 0, padding - tok);
            }

            // The reversal writes into a new array and then swaps it in, so no element is
            // overwritten before it is read.
            if (reverse) {
                int next = firstCounter + 23;
                secondCounter = next % 128;
                char[] tmp = new char[padding];
                for (int i = 0; i < padding; ++i) {
                    int turn = secondCounter + 117;
                    firstCounter = turn % 128;
                    tmp[i] = decrypted[padding - i - 1];
                }
                decrypted = tmp;
            }

            final String result = new String(decrypted);
            int last = firstCounter + 81;
            secondCounter = last % 128;
            if (last % 2 == 0) {
                int length = ((Object[]) null).length;
                return result;
            }
            return result;
        }

        /**
         * Returns Object's hash code through super.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Parses a date string from phoneLiveData into the picker fields and shows it in the date
     * field. The string must hold the day at positions 0–1, the month at 3–4 and the year at 6–9.
     */
    private static final class DateObserver implements Observer {
        private static byte[] byteTable;
        private static int charBase = -454823489;
        private static int firstCounter;
        private static int secondCounter = 1;
        private static short[] shortTable = {};
        private static int indexBase = 46577228;
        private static int lengthOffset = 1843;
        private final OrderTimeActivity activity;

        DateObserver(OrderTimeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onChanged(Object value) {
            // A null value skips parsing and leaves the fields and the text unchanged.
            final String date = (String) value;
            dateBlock:
            if (date != null) {
                try {
                    final String yearText = date.substring(6, 10);
                    Intrinsics.checkExpressionValueIsNotNull(yearText, decrypt(-46577228, 454823529, (short) 0, -1793, (byte) 125).intern());
                    // Fields are set one by one. If a later substring or parse fails, the values
                    // already set stay and the field text is not updated.
                    OrderTimeActivity.setYear(activity, Integer.parseInt(yearText));
                    final String monthText = date.substring(3, 5);
                    Intrinsics.checkExpressionValueIsNotNull(monthText, decrypt(-46577228, 454823529, (short) 0, -1793, (byte) 125).intern());
                    // The month is stored minus 1, so the picker gets a zero-based month. For
                    // example, text "07" becomes 6.
                    OrderTimeActivity.setMonth(activity, Integer.parseInt(monthText) - 1);
                    final String dayText = date.substring(0, 2);
                    Intrinsics.checkExpressionValueIsNotNull(dayText, decrypt(-46577228, 454823529, (short) 0, -1793, (byte) 125).intern());
                    OrderTimeActivity.setDay(activity, Integer.parseInt(dayText));
                    final EditText dateEditText = (StyledEditText) activity.findView(R.id.flrEdtDate);
                    if (dateEditText == null) {
                        break dateBlock;
                    }
                    dateEditText.setText(date);
                } catch (Exception ignored) {
                    break dateBlock;
                }
                int step = secondCounter + 91;
                firstCounter = step % 128;
                if (step % 2 == 0) {
                    return;
                }
                int length = ((Object[]) null).length;
                return;
            }
            int step = secondCounter + 79;
            firstCounter = step % 128;
        }

        /**
         * Same length and running-sum scheme as ReceiverMessageWatcher.decrypt. It reads byteTable
         * when present and shortTable otherwise, and adds ((entry + delta) ^ mask) to the previous
         * character.
         */
        private static String decrypt(int key, int charKey, short delta, int lengthKey, byte mask) {
            final StringBuilder sb = new StringBuilder();
            int len = lengthKey + lengthOffset;
            final boolean fromTable;
            if (len != -1) {
                fromTable = false;
            } else {
                int step = firstCounter + 91;
                secondCounter = step % 128;
                fromTable = true;
            }
            if (fromTable) {
                int step = secondCounter + 41;
                firstCounter = step % 128;
                if (step % 2 == 0) {
                    if (byteTable == null) {
                        len = (short) (shortTable[indexBase + key] + lengthOffset);
                    } else {
                        len = (byte) (byteTable[indexBase + key] + lengthOffset);
                    }
                } else {
                    final byte[] bytes = byteTable;
                    int trap = 32 / 0;
                    if (bytes == null) {
                        len = (short) (shortTable[indexBase + key] + lengthOffset);
                    } else {
                        len = (byte) (byteTable[indexBase + key] + lengthOffset);
                    }
                }
            }
            // A length of 0 or less returns an empty builder's text. Otherwise the first character
            // is charKey + charBase.
            if (len > 0) {
                int step = firstCounter + 69;
                secondCounter = step % 128;
                final int base = key + len - 2 + indexBase;
                int extra;
                if (fromTable) {
                    int next = secondCounter + 33;
                    firstCounter = next % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                int pos = base + extra;
                char ch = (char) (charKey + charBase);
                sb.append(ch);
                for (int n = 1; n < len; n++) {
                    final byte[] bytes = byteTable;
                    int nextPos;
                    short shifted;
                    if (bytes != null) {
                        nextPos = pos - 1;
                        shifted = (byte) (bytes[pos] + delta);
                    } else {
                        final short[] shorts = shortTable;
                        nextPos = pos - 1;
                        shifted = (short) (shorts[pos] + delta);
                    }
                    ch += shifted ^ mask;
                    pos = nextPos;
                    sb.append(ch);
                }
                return sb.toString();
            }
            return sb.toString();
        }
    }

    /**
     * Opens the confirmation screen when a checkout response carries data, passing the collected
     * order details and the response data.
     */
    private static final class OrderConfirmObserver implements Observer {
        private static int firstCounter;
        private static char keyChar;
        private static long keyLong;
        private static int keyInt = 437486005;
        private static int secondCounter = 1;
        private final OrderTimeActivity activity;

        OrderConfirmObserver(OrderTimeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onChanged(Object value) {
            int step = firstCounter + 117;
            secondCounter = step % 128;
            // The response is cast to CheckOutResponse. Only a non-null data field starts the next
            // screen, and null data does nothing.
            final ApiResponse response = (CheckOutResponse) value;
            if (response.data != null) {
                final Intent intent = new Intent(activity, OrderConfirmActivity.class);
                // The six extras carry the order request, product, count, fee, checkout data and
                // the combined hour-date text.
                intent.putExtra(decrypt(new char[]{}, new char[]{}, '\0', new char[]{}, 625926470).intern(), (Serializable) OrderTimeActivity.getOrderInfo(activity));
                intent.putExtra(decrypt(new char[]{}, new char[]{}, '\0', new char[]{}, -481705216).intern(), (Parcelable) OrderTimeActivity.getTicket(activity));
                intent.putExtra(decrypt(new char[]{}, new char[]{}, '\u794b', new char[]{}, 1165673553).intern(), OrderTimeActivity.getProductCount(activity));
                intent.putExtra(decrypt(new char[]{}, new char[]{}, '\0', new char[]{}, -1950674461).intern(), OrderTimeActivity.getFee(activity));
                intent.putExtra(decrypt(new char[]{}, new char[]{}, '\0', new char[]{}, -365911708).intern(), (Parcelable) response.data);
                intent.putExtra(decrypt(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern(), OrderTimeActivity.getDateTime(activity));
                // Started for result under the ORDER_CONFIRM request code, and onActivityResult
                // passes a RESULT_OK from it back to this activity's caller.
                activity.startActivityForResult(intent, RequestCodes.RequestCode.ORDER_CONFIRM.getKey());
                int next = firstCounter + 41;
                secondCounter = next % 128;
            }
        }

        /**
         * Same mixing scheme as HourPickerAction.decrypt: copies the arrays, seeds them with
         * offset and stateLen, then XORs each payload character with a mixed state slot and the
         * static keyLong, keyInt and keyChar.
         */
        private static String decrypt(char[] payload, char[] cipher, char offset, char[] state, int stateLen) {
            int step = firstCounter + 15;
            secondCounter = step % 128;
            final char[] blob = state.clone();
            final char[] key = cipher.clone();
            blob[0] = (char) (offset ^ blob[0]);
            key[2] += (char) stateLen;
            final int length = payload.length;
            final char[] result = new char[length];
            int index = 0;
            while (true) {
                if (index >= length) {
                    return new String(result);
                }
                int next = secondCounter + 11;
                firstCounter = next % 128;
                if (next % 2 == 0) {
                    ArrayMixer.mix(blob, key, index);
                    result[index] = (char) (int) (payload[index] ^ blob[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                    index++;
                    continue;
                }
                ArrayMixer.mix(blob, key, index);
                result[index] = (char) (int) (((payload[index] | blob[index << 5 >> 5]) ^ keyLong) - keyInt + keyChar);
                index += 0;
            }
        }
    }

    /**
     * Shows FlowerSearchDialog in its mode 2 with the stored message list as its argument. It is
     * called on every history emission, so repeated emissions stack dialogs.
     */
    public static final void showPaymentStructureDialog(OrderTimeActivity activity) {
        final FlowerSearchDialog flowerCopy = new FlowerSearchDialog(2);
        Bundle bundle = new Bundle();
        // The list is taken from the activity field just set by setPaymentStructures in the
        // history observer.
        bundle.putParcelableArrayList(decryptString(new char[]{}, activity.getResources().getString(R.string.title_copy_structure_pay_before).substring(19, 21).codePointAt(0) + 34011).intern(), activity.paymentStructures);
        flowerCopy.setArguments(bundle);
        flowerCopy.show(activity.getSupportFragmentManager(), decryptString(new char[]{}, activity.getResources().getString(R.string.bh_so_ve_thay_doi).substring(2, 3).length() + 2178).intern());
        int step = readCounter + 115;
        writeCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Copies the chosen date, hour, recipient and messages into orderInfo and launches the submit
     * request. The date text is reformatted from one pattern to another for the default locale.
     */
    public static final void submitOrder(OrderTimeActivity activity) {
        int step = readCounter + 103;
        writeCounter = step % 128;
        final EditText editText = (StyledEditText) activity.findView(R.id.flrEdtDate);
        // Unlike the other lookups, a missing date field here makes Kotlin's intrinsic throw
        // IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(editText, decryptString(new char[]{}, activity.getPackageName().codePointAt(14) + 38769).intern());
        final String date = String.valueOf(editText.getText());
        // The default locale is used for both parsing and formatting the date.
        final Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, decryptBlocks(new char[]{}, activity.getPackageName().codePointAt(11) - 84).intern());
        final String sourcePattern = decryptString(new char[]{}, activity.getPackageName().length() + 51957).intern();
        final String keySource = activity.getResources().getString(R.string.student_id).substring(5, 6);
        // DateUtils2 converts the date text from the first pattern into the second.
        final String deliveryDate = DateUtils2.reformatDate(date, sourcePattern, decryptString(new char[]{}, keySource.codePointAt(0) + 38931).intern(), locale);
        final EditText editText2 = (StyledEditText) activity.findView(R.id.flrEdtHour);
        Editable hourText;
        if (editText2 != null) {
            int next = readCounter + 9;
            writeCounter = next % 128;
            hourText = editText2.getText();
        } else {
            hourText = null;
        }
        // Removes two fixed substrings from the hour text, one after the other, with no
        // case-insensitive matching (false flag), and then trims the result.
        final String str = StringUtils.replace(StringUtils.replace(String.valueOf(hourText), decryptString(new char[]{},
                activity.getResources().getString(R.string.lable_QrPay).substring(0, 6).length() + 54115).intern(), "", false), decryptBlocks(new char[]{},
                activity.getResources().getString(R.string.des_success_payment_flower).substring(41, 42).length() + 0).intern(), "", false);

        // A null result from the replacements stops the submit with a NullPointerException
        // carrying a message.
        if (str == null) {
            throw new NullPointerException(decryptString(new char[]{}, activity.getResources().getString(R.string.all_1).substring(12, 13).length() + 10558).intern());
        } else {
            final String hour = StringUtils.trim(str).toString();

            // Each write to orderInfo is guarded separately, so a null request skips them all
            // without failing.
            if (activity.orderInfo != null) {
                activity.orderInfo.deliveryDate = deliveryDate;
                int next = readCounter + 69;
                writeCounter = next % 128;
            }

            if (activity.orderInfo != null)
                activity.orderInfo.deliveryRangeTime = hour;

            final String call = activity.receiverName;

            // recipientCallName is written only when a recipient was chosen. Otherwise any value
            // already in the request is kept.
            if (call != null && activity.orderInfo != null)
                activity.orderInfo.recipientCallName = call;

            final EditText receiverEditText = (StyledEditText) activity.findView(R.id.flrEdtReceiverMsg);
            Editable messageText;
            if (receiverEditText != null) {
                int next = readCounter + 25;
                writeCounter = next % 128;
                if (next % 2 == 0) {
                    messageText = receiverEditText.getText();
                    int trap = 51 / 0;
                } else {
                    messageText = receiverEditText.getText();
                }
                int after = readCounter + 113;
                writeCounter = after % 128;
            } else {
                messageText = null;
            }
            // The receiver message is stored only when InputValidator accepts the text. A rejected
            // message leaves the request's previous value in place.
            if (InputValidator.isAllowedText(String.valueOf(messageText)) && activity.orderInfo != null) {
                final EditText messageEditText = (StyledEditText) activity.findView(R.id.flrEdtReceiverMsg);
                activity.orderInfo.recipientMessage = String.valueOf(messageEditText != null ? messageEditText.getText() : null);
            }

            final EditText noteEditText = (StyledEditText) activity.findView(R.id.flrEdtSupplierNote);
            Editable noteText;
            if (noteEditText != null) {
                int next = writeCounter + 97;
                readCounter = next % 128;
                noteText = noteEditText.getText();
            } else {
                noteText = null;
            }
            // The supplier note becomes customerMessage under the same validator rule.
            if (InputValidator.isAllowedText(String.valueOf(noteText)) && activity.orderInfo != null) {
                final EditText noteEditText2 = (StyledEditText) activity.findView(R.id.flrEdtSupplierNote);
                activity.orderInfo.customerMessage = String.valueOf(noteEditText2 != null ? noteEditText2.getText() : null);
                int next = writeCounter + 89;
                readCounter = next % 128;
            }

            // The request is sent only when an order exists, on the shared view model.
            final GiftOrderRequest request = activity.orderInfo;
            if (request != null) {
                final AuthViewModel vm = activity.getOrderViewModel();
                // Kotlin's parameter check throws IllegalArgumentException for a null request,
                // although the null case is already excluded just above.
                Intrinsics.checkParameterIsNotNull(request, AuthViewModel.decodeChars(new char[]{}, true, 11, 112, 9).intern());
                RequestViewModel.launchRequest(vm, new AuthViewModel.SubmitTokenCoroutine(vm, request, null), null);
            }
        }
    }

    /**
     * Shows the message dialog with the given text, a positive button that dismisses through
     * DialogDismissListener, and back-press cancelling enabled. The parameter is the message text,
     * not a key.
     */
    public static final void showAlert(OrderTimeActivity activity, String key) {
        activity.getMessageDialog().useDefaultButton().showWithMessage(key).setPositiveButton(activity.getString(R.string.flr_alert_dong_y), new DialogDismissListener(activity)).setCancelable(true);
        int step = readCounter + 75;
        writeCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 36 / 0;
        }
    }

    /**
     * Static accessor so the nested handlers can read the private order field.
     */
    public static final GiftOrderRequest getOrderInfo(OrderTimeActivity activity) {
        int step = writeCounter + 47;
        readCounter = step % 128;
        final GiftOrderRequest orderInfo = activity.orderInfo;
        int next = writeCounter + 103;
        readCounter = next % 128;
        return orderInfo;
    }

    /**
     * Sets the hour-date text that OrderConfirmObserver later sends on.
     */
    public static final void setDateTime(OrderTimeActivity activity, String dateTime) {
        int step = readCounter + 53;
        writeCounter = step % 128;
        activity.dateTime = dateTime;
        int next = readCounter + 9;
        writeCounter = next % 128;
    }

    /**
     * Stores the hour from tokenStringLiveData. Null is stored too.
     */
    public static final void setHour(OrderTimeActivity activity, String str) {
        int step = readCounter + 7;
        writeCounter = step % 128;
        activity.hour = str;
        int next = writeCounter + 113;
        readCounter = next % 128;
    }

    /**
     * Returns the product from the intent for the confirmation extras.
     */
    public static final Product getTicket(OrderTimeActivity activity) {
        int step = writeCounter + 65;
        readCounter = step % 128;
        final Product ticket = activity.ticket;
        int next = writeCounter + 73;
        readCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 67 / 0;
            return ticket;
        }
        return ticket;
    }

    /**
     * Returns the product count for the confirmation extras.
     */
    public static final int getProductCount(OrderTimeActivity activity) {
        int step = readCounter + 109;
        writeCounter = step % 128;
        final int productCount;
        if (step % 2 != 0) {
            productCount = activity.productCount;
        } else {
            productCount = activity.productCount;
            int length = ((Object[]) null).length;
        }
        return productCount;
    }

    /**
     * Returns the contacts, which may be null before settings arrive.
     */
    public static final ArrayList getContacts(OrderTimeActivity activity) {
        int step = writeCounter + 69;
        readCounter = step % 128;
        final ArrayList<CallInfo> contacts;
        if (step % 2 == 0) {
            contacts = activity.contacts;
        } else {
            contacts = activity.contacts;
            int length = ((Object[]) null).length;
        }
        return contacts;
    }

    /**
     * Returns the receiver id that CusMessageAction validates and the recipient dialog receives.
     */
    public static final String getReceiverName(OrderTimeActivity activity) {
        int step = readCounter + 45;
        writeCounter = step % 128;
        final String receiverName = activity.receiverName;
        int next = writeCounter + 125;
        readCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 46 / 0;
            return receiverName;
        }
        return receiverName;
    }

    /**
     * Returns the year used to open the date picker.
     */
    public static final int getYear(OrderTimeActivity activity) {
        int step = readCounter + 59;
        writeCounter = step % 128;
        final int year = activity.year;
        int next = readCounter + 93;
        writeCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return year;
        }
        return year;
    }

    /**
     * Returns the day of the month for the date picker.
     */
    public static final int getDay(OrderTimeActivity activity) {
        int step = writeCounter + 75;
        readCounter = step % 128;
        final int day = activity.day;
        int next = writeCounter + 65;
        readCounter = next % 128;
        return day;
    }

    /**
     * Stores the day parsed by DateObserver.
     */
    public static final void setDay(OrderTimeActivity activity, int day) {
        int step = readCounter + 85;
        writeCounter = step % 128;
        if (step % 2 == 0) {
            activity.day = day;
            int length = ((Object[]) null).length;
        } else {
            activity.day = day;
        }
        int next = readCounter + 61;
        writeCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Stores the year parsed by DateObserver.
     */
    public static final void setYear(OrderTimeActivity activity, int year) {
        int step = readCounter + 105;
        writeCounter = step % 128;
        activity.year = year;
        int next = readCounter + 63;
        writeCounter = next % 128;
    }

    /**
     * Stores the month, which is already zero-based when DateObserver passes it in.
     */
    public static final void setMonth(OrderTimeActivity activity, int month) {
        int step = readCounter + 117;
        writeCounter = step % 128;
        activity.month = month;
        int next = writeCounter + 125;
        readCounter = next % 128;
    }

    /**
     * Returns the hour options for the hour picker dialog.
     */
    public static final ArrayList getHours(OrderTimeActivity activity) {
        int step = writeCounter + 25;
        readCounter = step % 128;
        final ArrayList<String> hours;
        if (step % 2 != 0) {
            hours = activity.hours;
            ((OrderTimeActivity) null).superHashCode();
        } else {
            hours = activity.hours;
        }
        int next = writeCounter + 87;
        readCounter = next % 128;
        if (next % 2 == 0) {
            return hours;
        }
        ((OrderTimeActivity) null).superHashCode();
        return hours;
    }

    /**
     * Returns the zero-based month for the date picker.
     */
    public static final int getMonth(OrderTimeActivity activity) {
        int step = readCounter + 11;
        writeCounter = step % 128;
        final int month = activity.month;
        int next = writeCounter + 85;
        readCounter = next % 128;
        return month;
    }

    /**
     * Returns the fee for the confirmation extras.
     */
    public static final double getFee(OrderTimeActivity activity) {
        int step = readCounter + 9;
        writeCounter = step % 128;
        final double fee = activity.fee;
        int next = readCounter + 79;
        writeCounter = next % 128;
        return fee;
    }

    /**
     * Returns the current hour choice passed to the hour picker.
     */
    public static final String getHour(OrderTimeActivity activity) {
        int step = writeCounter + 3;
        readCounter = step % 128;
        final String hour = activity.hour;
        if (step % 2 != 0) {
            int trap = 28 / 0;
        }
        int next = readCounter + 113;
        writeCounter = next % 128;
        return hour;
    }

    /**
     * Replaces the message list before the list dialog is shown.
     */
    public static final void setPaymentStructures(OrderTimeActivity activity, ArrayList paymentStructures) {
        int step = writeCounter + 35;
        readCounter = step % 128;
        if (step % 2 == 0) {
            activity.paymentStructures = paymentStructures;
        } else {
            activity.paymentStructures = paymentStructures;
            int trap = 29 / 0;
        }
    }

    public static final void onReceiverSelected() {
        int step = writeCounter + 97;
        readCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int trap = 74 / 0;
    }

    /**
     * Returns the hour-date text set by ContinueAction, or null before the first continue.
     */
    public static final String getDateTime(OrderTimeActivity activity) {
        int step = writeCounter + 21;
        readCounter = step % 128;
        final String dateTime;
        if (step % 2 == 0) {
            dateTime = activity.dateTime;
        } else {
            dateTime = activity.dateTime;
            int length = ((Object[]) null).length;
        }
        return dateTime;
    }

    /**
     * Replaces the contact list from settingsLiveData.
     */
    public static final void setContacts(OrderTimeActivity activity, ArrayList contacts) {
        int step = readCounter + 39;
        writeCounter = step % 128;
        if (step % 2 != 0) {
            activity.contacts = contacts;
        } else {
            activity.contacts = contacts;
            int trap = 44 / 0;
        }
    }

    /**
     * Stores the chosen recipient's id from notificationLiveData.
     */
    public static final void setReceiverName(OrderTimeActivity activity, String receiverName) {
        int step = readCounter + 21;
        writeCounter = step % 128;
        if (step % 2 != 0) {
            activity.receiverName = receiverName;
        } else {
            activity.receiverName = receiverName;
            ((OrderTimeActivity) null).superHashCode();
        }
        int next = readCounter + 47;
        writeCounter = next % 128;
    }

    /**
     * Static keys for the string helpers: decryptKeyB is mixed in by decryptString, and the four
     * char keys are passed to CharCipher2.decrypt by decryptBlocks.
     */
    private static char decryptKeyA = 4337;
    private static long decryptKeyB = -3474384286318086269L;
    private static char decryptKeyC = 37439;
    private static char decryptKeyD = 33042;
    private static char decryptKeyE = 54273;

    /**
     * Counters shared by every instance and method of the outer class. Each update takes a sum
     * modulo 128, so both counters stay in 0–127.
     */
    private static int writeCounter = 1;
    private static int readCounter;

    /**
     * Returns a string as long as its input. On the main path each character is input[index] XOR
     * (index × key) XOR decryptKeyB, narrowed to char, so each position gets its own mask that
     * depends on key.
     */
    private static String decryptString(char[] input, int key) {
        int step = writeCounter + 103;
        readCounter = step % 128;
        char[] cipher = new char[input.length];

        int index = 0;
        while (index < input.length) {
            int next = writeCounter + 61;
            readCounter = next % 128;
            if (next % 2 == 0) {
                // The XOR with the long key is computed in long arithmetic, and the cast to int
                // and then char keeps only the low 16 bits.
                cipher[index] = (char) (int) (input[index] ^ index * key ^ decryptKeyB);
                index++;
                continue;
            }
            cipher[index] = (char) (int) ((input[index] | index << key) + decryptKeyB);
            index += 81;
        }

        return new String(cipher);
    }

    /**
     * Decodes the input two characters at a time through CharCipher2.decrypt, writes each pair
     * back to the same positions, and returns the first length characters. Because data[i + 1] is
     * read, the input is handled in pairs.
     */
    private static String decryptBlocks(char[] data, int length) {
        int blockId = readCounter + 87;
        writeCounter = blockId % 128;
        int blockSize = 2;
        char[] buffer1;
        if (blockId % 2 == 0) {
            buffer1 = new char[data.length];
            blockSize = 4;
        } else {
            buffer1 = new char[data.length];
        }

        // Only slots 0 and 1 of the working buffer are filled and copied back, even when it was
        // sized 4.
        char[] buffer2 = new char[blockSize];

        for (int i = 0; i < data.length; i += 2) {
            int next = readCounter + 11;
            writeCounter = next % 128;

            buffer2[0] = data[i];
            buffer2[1] = data[i + 1];

            // The four static char keys are passed in a fixed order, and the pair in buffer2 is
            // transformed in place before it is copied out.
            CharCipher2.decrypt(buffer2, decryptKeyC, decryptKeyA, decryptKeyE, decryptKeyD);

            buffer1[i] = buffer2[0];
            buffer1[i + 1] = buffer2[1];
        }

        // length must lie between 0 and data.length, or the String constructor throws
        // StringIndexOutOfBoundsException.
        return new String(buffer1, 0, length);
    }
}
