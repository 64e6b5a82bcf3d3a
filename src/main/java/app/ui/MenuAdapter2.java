/*
 * Builds the fixed side-menu list and shows it in a RecyclerView, one row per CommonEntity with a
 * title and a destiny string. The constructor fills the entries once from string resources.
 * Binding sets each row's title, and shows the unread counter from NotificationHub only on the
 * notification row. Each created row gets a MenuClickListener, which reaches back through
 * contextOf and entriesOf to read the clicked entry and the host context. The static stateA and
 * stateB counters are shared by every method here and advanced on each call.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.util.ArrayList;
import java.util.List;

public final class MenuAdapter2 extends RecyclerView.Adapter {
    /**
     * The four cipher keys are only read by decode, which passes them together to PairCipher.apply
     * for each pair of characters.
     */
    private static char cipherKeyB = '\uf750';
    private static char cipherKeyD = '\u0aba';
    private static char cipherKeyE = '\u27f3';
    /**
     * stateA and stateB are each set to another value plus a constant, modulo 128, so they stay
     * within 0..127 and their parity picks branches.
     */
    static int stateA = 1;
    private static char cipherKeyI = '\ubb56';
    static int stateB = 0;
    /**
     * Used for string lookups and handed to MenuClickListener through contextOf, which casts it to
     * HomeActivity for logout, so that path needs a HomeActivity here.
     */
    final Context context;
    /**
     * Filled only in the constructor with twelve entries in a fixed order; getItemCount and the
     * click listener index into it by adapter position.
     */
    final List<CommonEntity> entries;

    /**
     * Static accessor so MenuClickListener can reach the adapter's context without a direct field
     * read.
     */
    static Context contextOf(MenuAdapter2 adapter) {
        int next = stateB + 71;
        stateA = next % 128;
        Context context = adapter.context;
        next = stateB + 77;
        stateA = next % 128;
        return context;
    }

    /**
     * Static accessor the click listener uses to look up the clicked entry by position.
     */
    static List entriesOf(MenuAdapter2 adapter) {
        int next = stateA + 29;
        stateB = next % 128;
        List<CommonEntity> entries = adapter.entries;
        next = stateA + 21;
        stateB = next % 128;
        if (next % 2 == 0) {
            return entries;
        }
        int length = ((Object[]) null).length;
        return entries;
    }

    /**
     * Every title comes from a string resource of the given context, so it must be non-null and
     * able to resolve resources when the adapter is built.
     */
    public MenuAdapter2(Context context) {
        super();
        decode(new char[]{}, 6).intern();
        decode(new char[]{}, 19).intern();
        decode(new char[]{}, 14).intern();
        decode(new char[]{}, 13).intern();
        decode(new char[]{}, 3).intern();
        decode(new char[]{}, 7).intern();
        decode(new char[]{}, 8).intern();
        decode(new char[]{}, 5).intern();
        this.context = context;
        this.entries = new ArrayList<>();
        // The notification row is first; onBindViewHolder compares each destiny with this class
        // name to decide where the counter appears.
        entries.add(new CommonEntity().setTitle(context.getString(R.string.notification)).setDestiny(NotificationActivity2.class.getName()));
        entries.add(new CommonEntity().setTitle(context.getString(R.string.change_password)).setDestiny(decode(new char[]{}, 14).intern()).setDestiny(ChangePasswordActivity.class.getName()));
        entries.add(new CommonEntity().setTitle(context.getString(R.string.setup_fingerprint)).setDestiny(FingerConfigActivity.class.getName()));
        entries.add(new CommonEntity().setTitle(context.getString(R.string.title_soft_otp)).setDestiny(SoftOtpConfigActivity.class.getName()));
        entries.add(new CommonEntity().setTitle(context.getString(R.string.setting_limit_transaction)).setDestiny(TransactionLimitActivity.class.getName()));
        entries.add(new CommonEntity().setTitle(context.getString(R.string.label_ott_balance)).setDestiny(BalanceFluctuationActivity.class.getName()));
        entries.add(new CommonEntity().setTitle(context.getString(R.string.manage_contacts)).setDestiny(decode(new char[]{}, 13).intern()).setDestiny(MenuContactsActivity.class.getName()));
        entries.add(new CommonEntity().setTitle(context.getString(R.string.faq)).setDestiny(decode(new char[]{}, 3).intern()).setDestiny(HelpActivity.class.getName()));
        entries.add(new CommonEntity().setTitle(context.getString(R.string.label_lienhe)).setDestiny(decode(new char[]{}, 7).intern()).setDestiny(ContactActivity.class.getName()));
        entries.add(new CommonEntity().setTitle(context.getString(R.string.app_info)).setDestiny(AppInfoActivity.class.getName()));
        // The share and logout rows carry decoded strings rather than activity class names, and
        // MenuClickListener compares destinies against decoded strings to choose a non-navigation
        // action.
        entries.add(new CommonEntity().setTitle(context.getString(R.string.share_app)).setDestiny(decode(new char[]{}, 5).intern()));
        entries.add(new CommonEntity().setTitle(context.getString(R.string.logout_app)).setDestiny(decode(new char[]{}, 6).intern()));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int next = stateA + 111;
        stateB = next % 128;
        MenuViewHolder vh;
        CommonEntity entry;
        View counter;
        boolean showCounter;
        int visibility;
        try {
            vh = (MenuViewHolder) holder;
            entry = (CommonEntity) this.entries.get(position);
            vh.title.setText(entry.getTitle());
            counter = vh.counter;
            // The count is read through static getCount calls, so every row reflects the same
            // global number at bind time.
            NotificationHub.getInstance();
            showCounter = NotificationHub.getCount() > 0;
            visibility = View.VISIBLE;
        } catch (Exception e) {
            throw e;
        }
        // The unread counter is only shown on the notification entry
        if (!showCounter || !NotificationActivity2.class.getName().equals(entry.getDestiny())) {
            visibility = View.GONE;
            next = stateA + 123;
            stateB = next % 128;
        }
        // Visibility is set on every bind, both visible and gone, because RecyclerView reuses
        // holders and a recycled notification row would otherwise keep its counter on another
        // entry.
        counter.setVisibility(visibility);
        TextView counterText = vh.counter;
        AppUtils.getInstance();
        NotificationHub.getInstance();
        // The padded count text is written even when the counter is hidden, so a count of 0 still
        // sets text on a GONE view.
        counterText.setText(AppUtils.padNumber(NotificationHub.getCount()));
    }

    @Override
    public final int getItemCount() {
        boolean z = true;
        try {
            // With stateB at 0, (0 + 79) is odd, so z stays true and the entry count is returned.
            stateA = (stateB + 79) % 128;
            if ((stateB + 79) % 2 == 0) {
                z = false;
            }
            if (z) {
                return entries.size();
            }
            int size = entries.size();
            throw null;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        MenuViewHolder menuViewHolder = new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_menu_sidebar, parent, false));
        int next = stateA + 119;
        stateB = next % 128;
        if (next % 2 != 0) {
            ((MenuAdapter2) null).baseHashCode();
        }
        return menuViewHolder;
    }

    // Decodes the encoded characters pairwise and keeps the first resultLength characters
    private static String decode(char[] encodedData, int resultLength) {
        char[] decodedData = new char[encodedData.length];
        char[] decodeBuffer = new char[2];
        int i = 0;
        while (i < encodedData.length) {
            int next = stateB + 5;
            stateA = next % 128;
            decodeBuffer[0] = encodedData[i];
            int second = i + 1;
            // Each step reads index i + 1, so encodedData must have an even length.
            decodeBuffer[1] = encodedData[second];
            PairCipher.apply(decodeBuffer, cipherKeyD, cipherKeyB, cipherKeyE, cipherKeyI);
            decodedData[i] = decodeBuffer[0];
            decodedData[second] = decodeBuffer[1];
            i += 2;
            next = stateA + 25;
            stateB = next % 128;
        }
        // resultLength keeps only the leading characters, so a trailing pad character can be
        // dropped, e.g. 8 decoded characters with resultLength 7 yields 7; it must not exceed the
        // array length.
        return new String(decodedData, 0, resultLength);
    }

    final class MenuViewHolder extends RecyclerView.ViewHolder {
        @FieldValue(R.id.counter)
        protected TextView counter;
        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;

        public MenuViewHolder(View itemView) {
            super(itemView);
            // The shared ViewBinder is created on first use and reused for every later holder.
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.bind(this, itemView);
            // The listener keeps this holder, so the clicked position is read at click time rather
            // than fixed when the row is created.
            itemView.setOnClickListener(new MenuClickListener(this));
        }

        /**
         * Gives the click listener the enclosing adapter instance, from which it reads entries and
         * context.
         */
        final MenuAdapter2 getAdapter() {
            return MenuAdapter2.this;
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
