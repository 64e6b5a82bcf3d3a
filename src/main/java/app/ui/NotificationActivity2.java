/*
 * Shows the bank notification list in a RecyclerView, with a debounced search box, three view-mode
 * tabs and a title-bar popup menu. onCreate binds the views and calls loadMessages, which pulls
 * items from NotificationHub and hands them to setMessages. setMessages inserts date headers and a
 * read marker into a copy of the list, then builds a BankNotificationAdapter on the UI thread. The
 * search box, the tabs and handleSendResult all work through that adapter or reload it, sharing
 * the adapter, messages, searchInput and tabIndex fields. The popup menu offers notification
 * settings and a confirmed action that passes the adapter's full list to NotificationHub.saveAll.
 */
package app.ui;

import android.content.Intent;

import app.BankNotificationAdapter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.activities.SplashActivity;
import com.brarador.agribank3g.entity.business.MessageTitle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Extends MainActivity2, whose titleBar, loadingDialog and checkRootAndExecute are used
 * throughout.
 */
public class NotificationActivity2 extends MainActivity2 {
    /**
     * Debounced filter task: each keystroke cancels it and posts it again on searchInput. It reads
     * searchInput when it runs, so it must only be posted after onCreate has assigned that view.
     */
    Runnable searchRunnable;
    protected EditText searchInput;
    protected RecyclerView recyclerView;
    protected View loadingView;
    /**
     * Assigned only inside setMessages on the UI thread and null until the first non-null load,
     * which is why the search, tab and confirm paths check it before use.
     */
    BankNotificationAdapter adapter;
    /**
     * Starts as the first tab view; TapMenu clears its selected state before moving the selection.
     */
    private View selectedTab;

    /**
     * Current view mode: 0, 1 or 2 for the first, second and third tab. It is passed to each new
     * adapter and copied into adapter.viewMode on a tab change.
     */
    private int tabIndex = 0;
    public TextView notFoundView;

    private PopupMenu popupMenu;
    /**
     * Lets bindViews toggle the popup; the dismiss listener clears it however the menu closes.
     */
    private boolean menuShown = false;
    /**
     * Working copy of the hub items with date headers and the read marker inserted; the adapter is
     * built on this list, not on the hub's own list.
     */
    private List<ChatMessage2> messages;

    /**
     * Key mixed into every decodeString result; the XOR result is cast to char, so only the key's
     * low 16 bits reach the output.
     */
    private static long xorKey22 = -2868124360019967578L;
    // Counters that only steer the parity of otherwise unused branches
    static int opIndex = 1;
    static int opCounter;

    public NotificationActivity2() {
        // Filters with the whole current search text. With no adapter yet the call does nothing,
        // and setMessages applies the text itself once it builds one.
        searchRunnable = () -> {
            if (adapter != null) {
                adapter.getFilter().filter(searchInput.getText().toString());
            }
        };
    }

    /**
     * The layout must be set before views are injected or looked up. loadMessages runs only after
     * recyclerView, searchInput, loadingView and notFoundView are assigned, because setMessages
     * touches all four.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        opIndex = (opCounter + 29) % 128;
        super.onCreate(savedInstanceState);
        checkRootAndExecute();
        setContentView(R.layout.activity_bank_notification);

        showMessageRes(R.string.bank_information);

        // The shared binder is created on first use, then inject runs on this activity before any
        // of its views are read.
        if (ViewBinder.instance == null) ViewBinder.instance = new ViewBinder();
        ViewBinder.instance.inject(this);

        titleBar.setRightIcon(R.drawable.three_dot_menu);

        recyclerView = findViewById(R.id.items);
        searchInput = findViewById(R.id.search);
        loadingView = findViewById(R.id.loading);
        selectedTab = findViewById(R.id.first);
        selectedTab.setSelected(true);

        notFoundView = findViewById(R.id.not_found_view);

        loadMessages();

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: with keystrokes at 0, 100 and 200 ms, each one cancels the pending
                // task, so a single filter call runs near 500 ms.
                searchInput.removeCallbacks(searchRunnable);
                searchInput.postDelayed(searchRunnable, 300);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Logs an event through Firebase Analytics with the bundle of a fresh ParamBuilder. If
        // getting the instance or logging throws, onCreate returns early, which skips only the
        // trailing counter update.
        ParamBuilder params = ParamBuilder.reset();
        String eventName = decodeString(new char[] {}, getResources().getString(R.string.vmb20_sure_cancel_trans).substring(3, 4).length() + 61812).intern();
        try {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
            Bundle bundle = params.bundle;
            analytics.logEvent(eventName, bundle);
        } catch (Exception e) {
            return;
        }
        opCounter = (opIndex + 67) % 128;
    }



    /**
     * When the hub has items, they are displayed, and then the hub's state is reset and its ids
     * are cleared. When it has none and AccountManager is not ready, the root check runs again
     * instead. Exceptions from these steps are swallowed, so the badge update below still runs.
     */
    public final void loadMessages() {
        opCounter = (opIndex + 53) % 128;
        try {
            NotificationHub.getInstance();
            List<ChatMessage2> messages = NotificationHub.getItems();
            if (messages != null) {
                setMessages(messages);

                NotificationHub.getInstance();
                NotificationHub.resetState();
                NotificationHub.getInstance();
                NotificationHub.clearIds(new int[]{});
            } else if (!AccountManager.isReady()) {
                opIndex = (opCounter + 65) % 128;
                checkRootAndExecute();
            }
        } catch (Exception ignored) {
        }
        // The decoded strings here are not kept; after the load, only NotificationBadge.update has
        // a visible effect.
        decodeString(new char[] {}, getPackageName().length() + 63297).intern();
        decodeString(new char[] {}, getResources().getString(R.string.lb_amount_payment).substring(7, 8).codePointAt(0) + 63285).intern();
        NotificationBadge.update();
        opIndex = (opCounter + 45) % 128;
    }

    /**
     * Builds the popup once, anchored to the title bar's right icon, and then toggles it: a call
     * while menuShown is false shows the menu, and a call while it is true dismisses it.
     */
    @Override
    public final void bindViews() {
        if (popupMenu == null) {
            ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.PopupMenuOverlapAnchor);
            popupMenu = new PopupMenu(ctw, titleBar.rightIcon);
            // PopupMenu.setGravity exists only from API 23, hence the version check; older devices
            // keep the default placement.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                opIndex = (opCounter + 3) % 128;
                popupMenu.setGravity(Gravity.END);
            }
            popupMenu.inflate(R.menu.notice_settings);
            // Without this listener, closing the menu by tapping outside would leave menuShown
            // true, and the next call would dismiss instead of show.
            popupMenu.setOnDismissListener(menu -> menuShown = false);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.delete_all:
                        // The same NoticeDialog instance serves as the confirmation here and as
                        // the activity's loading dialog; reset is called on it before the message
                        // and both buttons are set.
                        if (loadingDialog == null) loadingDialog = new NoticeDialog(NotificationActivity2.this);
                        NoticeDialog dialog = loadingDialog.reset().setMessage(R.string.decide_remove_all_message);
                        NoticeDialog withCancel = dialog.setNegativeButton(dialog.getContext().getString(R.string.cancel));
                        withCancel.setPositiveButton(withCancel.getContext().getString(R.string.agree), new View.OnClickListener() {

                                    // This listener keeps its own decode state. decodeText reads
                                    // decodeTable from an offset, so start + length must not
                                    // exceed the table's length, or the read throws; onClick
                                    // catches that and returns early.
                                    private static long decodeKey = 47466809879440373L;

                                    private static char[] decodeTable = new char[]{};
                                    private static int decodeCounter;
                                    private static int decodeIndex = 1;

                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            // Detaching the adapter clears the visible list before
                                            // the adapter's full message list goes to the hub. The
                                            // loading view is then shown and stays until a later
                                            // setMessages hides it.
                                            recyclerView.setAdapter(null);

                                            if (adapter != null) {
                                                decodeCounter = (decodeIndex + 9) % 128;
                                                List<ChatMessage2> items = adapter.allMessages;

                                                NotificationHub.getInstance();
                                                NotificationHub.saveAll(items);
                                                loadingView.setVisibility(View.VISIBLE);
                                                if (loadingDialog == null) {
                                                    loadingDialog = new NoticeDialog(NotificationActivity2.this);
                                                    decodeIndex = (decodeCounter + 3) % 128;
                                                }
                                                loadingDialog.dismiss();
                                            }
                                        } catch (Exception e) {
                                            decodeText(2, 17, '\uf737').intern();
                                            return;
                                        }
                                        // Analytics for the confirm runs only if the block above
                                        // did not throw. A failure while building the parameter or
                                        // event name returns before logging, and a failure in
                                        // logging itself is ignored.
                                        ParamBuilder params;
                                        String eventName;
                                        try {
                                            params = ParamBuilder.reset().putInt(decodeText(14, 0, '\ua39a').intern(), 0);
                                            eventName = decodeText(3, 14, '\0').intern();
                                        } catch (Exception e) {
                                            decodeText(2, 17, '\uf737').intern();
                                            return;
                                        }
                                        try {
                                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(SessionManager.currentActivity);
                                            Bundle bundle = params.bundle;
                                            analytics.logEvent(eventName, bundle);
                                        } catch (Exception ignored) {
                                        }
                                    }

                                    // Builds length chars: char i comes from decodeTable[start +
                                    // i], XORed with i times decodeKey and with keyKey. The char
                                    // cast narrows the long result to its low 16 bits.
                                    private static String decodeText(int length, int start, char keyKey) {
                                        decodeIndex = (decodeCounter + 91) % 128;
                                        char[] output = new char[length];

                                        int i = 0;
                                        decodeIndex = (decodeCounter + 75) % 128;
                                        while (i < output.length) {
                                            decodeCounter = (decodeIndex + 39) % 128;
                                            output[i] = (char) (decodeTable[i + start] ^ i * decodeKey ^ keyKey);

                                            i++;
                                        }
                                        return new String(output);
                                    }
                                });
                        break;
                    case R.id.setting:
                        // Inside this lambda, this is the activity itself, so it serves as the
                        // Intent's context.
                        startActivity(new Intent(this, NotificationSettingsActivity.class));
                        break;
                }
                return false;
            });
        }

        // The parity test below has an empty body, so only menuShown decides between show and
        // dismiss.
        if (!menuShown) {
            opCounter = (opIndex + 99) % 128;
            if (opCounter % 2 != 0) {

            }
            popupMenu.show();
            menuShown = true;
        } else popupMenu.dismiss();
    }

    /**
     * Both arms of the conditional test KEYCODE_MENU, so the counter's parity never changes the
     * outcome. The menu key toggles the popup and is consumed; every other key goes to the parent
     * handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        opIndex = (opCounter + 77) % 128;
        if (opIndex % 2 != 0 ? keyCode == KeyEvent.KEYCODE_MENU : keyCode == KeyEvent.KEYCODE_MENU) {
            bindViews();
            return true;
        }
        opIndex = (opCounter + 121) % 128;
        boolean isLocked;
        isLocked = super.onKeyDown(keyCode, event);
        opIndex = (opCounter + 49) % 128;
        return isLocked;
    }

    /**
     * When this activity is its task's root, the splash activity is started before the default
     * back handling finishes this one, so the task still has a screen.
     */
    @Override
    public void onBackPressed() {
        opIndex = (opCounter + 87) % 128;
        if (isTaskRoot()) {
            startActivity(new Intent(this, SplashActivity.class));
        }
        super.onBackPressed();
        opIndex = (opCounter + 17) % 128;
    }

    /**
     * Inserts headers into a copy while walking the original list from last to first. Each time
     * the date changes, a MessageTitle for the later date goes right after the current item.
     * Example with dates A, A, B: at i=1, A differs from B, so a B header lands at index 2. After
     * the loop, an A header is added at 0, giving A-header, A, A, B-header, B.
     */
    private void setMessages(List<ChatMessage2> messages) {
        try {
            // The ArrayList copy constructor throws on a null list, so a null argument ends in the
            // catch below and leaves the UI unchanged.
            this.messages = new ArrayList<>(messages);
            if (messages != null) {
                opIndex = (opCounter + 125) % 128;
                if (!messages.isEmpty()) {
                    String pre = "";
                    int start;
                    boolean isFound;
                    opCounter = (opIndex + 1) % 128;
                    // The parity of opCounter decides which item type is removed, and whether the
                    // loop starts at the last index with the marker still unset.
                    if (opCounter % 2 == 0) {
                        NotificationHub.getInstance();
                        this.messages.removeAll(NotificationHub.getItemsByType(26));
                        start = this.messages.size() - 1;
                        isFound = false;
                    } else {
                        NotificationHub.getInstance();
                        this.messages.removeAll(NotificationHub.getItemsByType(30));
                        start = this.messages.size();
                        isFound = true;
                    }
                    for (int i = start; i >= 0; i--) {
                        // Marks where the read messages begin
                        if (!isFound && messages.get(i).isRead()) {
                            // The first read message met from the end gets a marker item with a
                            // fixed status inserted after it; isFound limits this to at most one
                            // marker per call.
                            ChatMessage2 titleNewItem = new ChatMessage2();

                            titleNewItem.setStatus(18527);
                            this.messages.add(i + 1, titleNewItem);
                            isFound = true;
                        }


                        String date = formatDate(messages.get(i).getChatTime());
                        if (!TextUtils.isEmpty(pre)) {
                            if (!pre.equals(date)) {
                                this.messages.add(i + 1, new MessageTitle().setDate(pre));
                            }
                        }
                        pre = date;
                        opIndex = (opCounter + 53) % 128;
                    }
                    // Header for the earliest date group; once the loop reaches index 0, pre holds
                    // the date of the first message.
                    this.messages.add(0, new MessageTitle().setDate(pre));
                    opIndex = (opCounter + 43) % 128;
                }
            }

            NotificationActivity2 activity = NotificationActivity2.this;
            // runOnUiThread keeps the adapter and view updates on the main thread, whichever
            // thread setMessages was called from.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.messages != null) {
                        adapter = new BankNotificationAdapter(activity, NotificationActivity2.this.messages, recyclerView, tabIndex);
                        recyclerView.setAdapter(adapter);
                    }

                    if (activity.adapter != null) {
                        // Re-applies the current search text to the new adapter, then scrolls to
                        // its last row.
                        adapter.getFilter().filter(searchInput.getText().toString());
                        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                    }
                    loadingView.setVisibility(View.GONE);

                    // notFoundView follows the unfiltered working list, so a search with no
                    // matches still keeps it hidden when messages exist.
                    if (!activity.messages.isEmpty()) {
                        activity.notFoundView.setVisibility(View.GONE);
                    } else {
                        activity.notFoundView.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            decodeString(new char[] {}, getPackageName().length() + 60839).intern();
        }
    }

    /**
     * Formats chatTime and compares the result with today's and yesterday's strings built from the
     * current clock. A match gets the today or yesterday label plus a separator in front; any
     * other date is returned as is. If anything throws, the raw milliseconds are returned as text.
     */
    private String formatDate(long chatTime) {
        opIndex = (opCounter + 121) % 128;
        String result;
        try {
            Calendar cal = Calendar.getInstance();
            AppUtils.getInstance();
            String today = AppUtils.formatDate(cal, decodeString(new char[] {}, getPackageName().length() + 40079).intern());
            // Calendar field 5 is DATE, so this steps back one day before yesterday's string is
            // formatted.
            cal.add(5, -1);
            AppUtils.getInstance();
            String yesterday = AppUtils.formatDate(cal, decodeString(new char[] {}, getResources().getString(R.string.flr_please_choose_receiving_hour).substring(13, 14).length() + 40098).intern());
            // The same Calendar is reused for the message time; setTimeInMillis overwrites the
            // shifted date.
            cal.setTimeInMillis(chatTime);
            AppUtils.getInstance();
            String date = AppUtils.formatDate(cal, decodeString(new char[] {}, getPackageName().length() + 40079).intern());
            if (date.equals(today)) {
                result = getString(R.string.today) + decodeString(new char[] {}, getPackageName().codePointAt(6) + 1551).intern() + date;
                opCounter = (opIndex + 53) % 128;
                return result;
            }
            if (!date.equals(yesterday)) {
                return date;
            }
            result = getString(R.string.yesterday) + decodeString(new char[] {}, getPackageName().length() + 1643).intern() + date;
        } catch (Exception e) {
            return String.valueOf(chatTime);
        }
        opCounter = (opIndex + 31) % 128;
        return result;
    }

    /**
     * Shared click handler for the three tabs named in the annotation. It moves the selected state
     * to the tapped view and maps its id to tabIndex 0, 1 or 2.
     */
    @MethodValues(values = {
            R.id.first,
            R.id.second,
            R.id.third,
    })
    public void TapMenu(View view) {
        try {
            selectedTab.setSelected(false);
            view.setSelected(true);
            selectedTab = view;

            switch (view.getId()) {
                case R.id.first:
                    opIndex = (opCounter + 41) % 128;
                    tabIndex = 0;
                    break;
                case R.id.second:
                    tabIndex = 1;
                    opIndex = (opCounter + 103) % 128;
                    break;
                case R.id.third:
                    opIndex = (opCounter + 11) % 128;
                    tabIndex = 2;
                    opCounter = (opIndex + 31) % 128;
                    break;
            }

            // The new view mode takes effect through the filter pass posted 300 ms later, which
            // also reapplies the current search text.
            if (adapter != null) {
                opCounter = (opIndex + 81) % 128;
                adapter.viewMode = tabIndex;
                searchInput.postDelayed(searchRunnable, 300);
            }
            Runnable runnable = () -> {
                try {
                    if (recyclerView.getAdapter() != null){
                        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                    }
                }
                catch (Exception e){}
            };
            // Waiting 600 ms lets the scroll run after the 300 ms filter pass, so it targets the
            // last row of the refreshed list.
            recyclerView.postDelayed(runnable, 600);
        } catch (Exception e) {
            decodeString(new char[] {}, getPackageName().length() + 60839).intern();
        }
    }

    @Override
    public void onDestroy() {
        opIndex = (opCounter + 1) % 128;
        super.onDestroy();
        opIndex = (opCounter + 91) % 128;
    }

    /**
     * Reload entry point: it only runs loadMessages again.
     */
    public final void reload() throws Exception {
        opCounter = (opIndex + 39) % 128;
        loadMessages();
        opCounter = (opIndex + 83) % 128;
    }

    /**
     * Receives the outcome of a send and does nothing once the activity is finishing. On failure,
     * the error message is set on the shared dialog; on success, the loading view is hidden. In
     * both cases the list is loaded again.
     */
    public final void handleSendResult(boolean isSuccess) {
        opIndex = (opCounter + 89) % 128;
        if (isFinishing()) {
            return;
        }

        if (!isSuccess) {
            NotificationActivity2 activity = this;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.loadingDialog == null) {
                        activity.loadingDialog = new NoticeDialog(activity);
                    }
                    activity.loadingDialog.reset().setMessage(R.string.Error_PostData);
                }
            });
            opCounter = (opIndex + 51) % 128;
        } else {
            NotificationActivity2 activity = this;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.loadingView.setVisibility(View.GONE);
                }
            });
        }

        this.loadMessages();
    }

    // XORs each char with its position times the given value and the fixed key
    private static String decodeString(char[] encoded, int length) {
        // The int parameter serves as a multiplier, not a length. The output always has exactly
        // encoded.length chars, and char i is mixed with i times that value, so char 0 depends
        // only on the key.
        opCounter = (opIndex + 3) % 128;

        int counter = 0;
        int index = length;

        char[] data = new char[encoded.length];

        while (counter < encoded.length) {
            data[counter] = (char) (encoded[counter] ^ counter * index ^ xorKey22);
            counter++;
        }

        opIndex = (opCounter + 65) % 128;

        return new String(data);
    }

}
