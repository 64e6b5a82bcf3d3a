/*
 * Builds the detail rows for one selected term account and opens a list screen that shows them.
 * onAccountSelected starts with a header row and then appends one key/value row for each non-empty
 * account field, taking each label from the activity's string resources. It then hands the rows to
 * ScreenNavigator.openBankListScreen with a callback action kind. A private static decoder
 * produces the format string for the amount row and updates two static counters that only this
 * class reads.
 */
package app.ui;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountEntity;
import com.brarador.agribank3g.entity.KeyValueTypeEntity;

import java.util.ArrayList;

final class AccountDetailListener implements AccountAdapter.OnAccountSelectedListener {
    /**
     * Used both to resolve label strings and as the context passed to the navigator.
     */
    private AccountListActivity activity;

    AccountDetailListener(AccountListActivity activity) {
        this.activity = activity;
    }

    @Override // app.ui.AccountAdapter.OnAccountSelectedListener
    public final void onAccountSelected(AccountEntity account) {
        // Rows are shown in the order they are added, so moving these blocks reorders the details
        // on screen.
        ArrayList<KeyValueTypeEntity> items = new ArrayList<>();
        items.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_ChiTietTaiKhoan), "").valueColor(R.color.black1).type(ActionType.ItemDisplayType.type_imagetext_horizontal).valueImage(R.drawable.iconcardora).background(R.drawable.bg_null).build());
        boolean isAccountNoEmpty = StringHelper.isEmpty(account.AccountNo);
        // The amount row needs both an account number and a balance; if either is empty the row is
        // left out rather than shown with a blank value.
        if (!isAccountNoEmpty && !StringHelper.isEmpty(account.Balance)) {
            // Balance and currency fill the decoded format string in this order, so the format's
            // placeholders must expect them that way.
            Object[] amountTerm = {account.Balance, account.Ccy};
            String str = decodeString(false, new int[]{}, new byte[]{}).intern();
            items.add(new KeyValueTypeEntity.builder<>(account.AccountNo, this.activity.getString(R.string.Lable_SoTien, String.format(str, amountTerm))).valueColor(R.color.black1).textColor(R.color.red_text).textSize(18).background(R.drawable.line_dashgap).type(ActionType.ItemDisplayType.type_default_vertical).build());
        }
        // The holder name comes from the session rather than the account, so it is the same for
        // every account selected in one session.
        if (!StringHelper.isEmpty(SessionManager.getFullName())) {
            items.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_ChuTaiKhoan), SessionManager.getFullName()).valueColor(R.color.black1).textColor(R.color.gray1).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
        }
        // Each remaining field follows one rule: it is skipped when empty, and otherwise shown as
        // a vertical row with a gray label and a bottom-line background.
        if (!StringHelper.isEmpty(account.Branch)) {
            items.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_ChiNhanhMo), account.Branch).valueColor(R.color.black1).textColor(R.color.gray1).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
        }
        if (!StringHelper.isEmpty(account.Ccy)) {
            items.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_LoaiTien), account.Ccy).valueColor(R.color.black1).textColor(R.color.gray1).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
        }
        if (!StringHelper.isEmpty(account.OpenDate)) {
            items.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_NgayMo), account.OpenDate).valueColor(R.color.black1).textColor(R.color.gray1).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
        }
        if (!StringHelper.isEmpty(account.ExpireDate)) {
            items.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_NgayHetHan), account.ExpireDate).valueColor(R.color.black1).textColor(R.color.gray1).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
        }
        if (!StringHelper.isEmpty(account.Term)) {
            items.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_KyHan), account.Term).valueColor(R.color.black1).textColor(R.color.gray1).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
        }
        if (!StringHelper.isEmpty(account.TermType)) {
            items.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_LoaiKyHan), account.TermType).valueColor(R.color.black1).textColor(R.color.gray1).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
        }
        AccountListActivity accountListActivity = this.activity;
        // The screen title is lable_TaiKhoanTietKiem whatever account was chosen; null and false
        // are passed through unchanged.
        ScreenNavigator.openBankListScreen(accountListActivity, accountListActivity.getString(R.string.lable_TaiKhoanTietKiem), items, null, false, ActionType.ActionKind.CallBack);
    }

    /**
     * The decoder changes these two counters as it runs, and their parity picks which rebuild loop
     * it uses; they are static, so every call shares them.
     */
    private static int counter = 1;
    private static int lastIndex = 0;

    private static char[] charKeys = {
  
    };

    // Decodes an encoded string from charKeys.
    private static String decodeString(boolean fromEnd, int[] ints, byte[] flags) {
        // Copies len chars from charKeys starting at pos. It then applies up to four steps in a
        // fixed order: a flag-driven rebuild, a left rotation by k, a reversal when fromEnd is
        // set, and subtracting j from every char. In the rebuild, each output char is twice the
        // input char, plus one where the flag is 1, minus the previous output char. For example,
        // with input {3,5}, flags {0,1} and a starting previous value of 0, the result is 6 and
        // then 10+1-6=5.
        lastIndex = (counter + 25) % 128;
        int i = 0;
        // ints holds four values in fixed slots: start offset, length, amount to subtract, and
        // rotation count.
        int pos = ints[0];
        int len = ints[1];
        int j = ints[2];
        int k = ints[3];
        char[] charSource = charKeys;
        char[] out = new char[len];
        System.arraycopy(charSource, pos, out, 0, len);
        if (flags != null) {
            counter = (lastIndex + 93) % 128;
            // An odd counter runs the first loop, starting from index 0 with a previous value of
            // 0. An even counter runs the second loop, starting from index 1 with a previous value
            // of 1.
            if (((counter) % 2 == 0 ? (char)0 : (char)1) != 0) {
                char[] d = new char[len];
                char v = 0;
                for (i = 0; i < len; i++) {
                    if (!(flags[i] == (char)1)) {
                        d[i] = (char) ((out[i] << 1) - v);
                    } else {
                        d[i] = (char) ((out[i] << 1) + 1 - v);
                    }
                    v = d[i];
                }
                out = d;
            } else {
                char[] d = new char[len];
                char v = 1;
                // Because this loop starts at 1, d[0] keeps its default zero char.
                i = 1;
                do {
                    if (!(i < len)) {
                        break;
                    }
                    if (!(flags[i] == (char)1)) {
                        d[i] = (char) ((out[i] << 1) - v);
                    } else {
                        d[i] = (char) ((out[i] << 1) + 1 - v);
                    }
                    v = d[i];
                    i++;
                } while(true);
                out = d;
            }
        }
        if (k > 0) {
            char[] d = new char[len];
            System.arraycopy(out, 0, d, 0, len);
            // Together these two copies rotate left by k; for example, "abcde" with k=2 becomes
            // "cdeab".
            System.arraycopy(d, 0, out, len - k, k);
            System.arraycopy(d, 0 + k, out, 0, len - k);
        }
        if (fromEnd) {
            char[] d = new char[len];
            for (i = 0; i < len; i++) {
                // Writes the chars in reverse order; "abc" becomes "cba".
                d[i] = out[len - i - 1];
            }
            counter = (lastIndex + 91) % 128;
            out = d;
        }
        if (j > 0) {
            for (i = 0; i < len; i++) {
                // This subtracts ints[2], the same value as j, and the result wraps within 16
                // bits; for example, 'd' minus 3 gives 'a'.
                out[i] = (char) (out[i] - ints[2]);
            }
        }
        return new String(out);
    }

}
