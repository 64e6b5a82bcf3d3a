/*
 * Opens a detail screen when a history row is tapped. For an AccountReportEntity it builds one
 * vertical key-value entry for each non-empty field, in a fixed order, all styled with the same
 * colours and bottom-line background. It passes these entries and ToAcc to
 * ScreenNavigator.openBankListScreen, together with a flag that is true when TxnCode matches a
 * string built by decodeString. The static counters guardSlot2 and guardIndex2 are shared by every
 * instance and change on each tap and each decode call.
 */
package app.ui;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.AccountReportEntity;
import com.brarador.agribank3g.entity.KeyValueTypeEntity;

import java.util.ArrayList;

final class DetailRowBinder implements AccountHistoryAdapter.OnEntryClickListener
{
    /**
     * Multiplier mixed into every char that decodeString builds.
     */
    private static long xorKey2 = -2190656099820811087L;
    // Rolling counters; their parity also picks the decoding path in decodeString().
    private static int guardSlot2;
    private static int guardIndex2 = 1;
    /**
     * Source chars that decodeString reads, starting at the given offset.
     */
    private static char[] charTable2 = {};
    /**
     * Gives access to the activity, which supplies label strings and is the context for
     * navigation.
     */
    private AdapterSetupTask outerScreen;

    DetailRowBinder(final AdapterSetupTask outerScreen) {
        this.outerScreen = outerScreen;
    }
    
    @Override
    public final void onEntryClick(final Object o) {
        // guardIndex2 takes the value written into guardSlot2 by the previous tap or decode, which
        // keeps it in the range 0 to 127.
        guardIndex2 = (guardSlot2 + 79) % 128;
        // Taps on any other object type are ignored.
        if (o instanceof AccountReportEntity) {
            final AccountReportEntity accountReportEntity = (AccountReportEntity)o;
            final ArrayList<KeyValueTypeEntity> list = new ArrayList<KeyValueTypeEntity>();
            // Each block adds its entry only when its field is non-empty, so gaps close up. For
            // example, a record with only TxnDate and the amount set yields two entries, date
            // first.
            if (!StringHelper.isEmpty(accountReportEntity.TxnDate)) {
                final String string = outerScreen.activity.getString(R.string.lable_NgayGiaoDich);
                list.add((new KeyValueTypeEntity.builder<>(string, accountReportEntity.TxnDate).valueColor(R.color.black1)).textColor(R.color.gray1)
                        .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
            }
            if (!StringHelper.isEmpty(accountReportEntity.TxnTime)) {
                final String string2 = outerScreen.activity.getString(R.string.lable_ThoiGianGiaoDich);
                list.add((new KeyValueTypeEntity.builder<>(string2, accountReportEntity.TxnTime).valueColor(R.color.black1)).textColor(R.color.gray1)
                        .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
            }
            if (!StringHelper.isEmpty(accountReportEntity.getAmount())) {
                final String string3 = outerScreen.activity.getString(R.string.lable_SoTienGiaoDich);
                list.add((new KeyValueTypeEntity.builder<>(string3, accountReportEntity.getAmount()).valueColor(R.color.black1)).textColor(R.color.gray1)
                        .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
            }
            if (!StringHelper.isEmpty(accountReportEntity.Serial)) {
                final String string4 = outerScreen.activity.getString(R.string.lable_SoSerial);
                list.add((new KeyValueTypeEntity.builder<>(string4, accountReportEntity.Serial).valueColor(R.color.black1)).textColor(R.color.gray1)
                        .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
            }
            if (!StringHelper.isEmpty(accountReportEntity.BinCode)) {
                final String string5 = outerScreen.activity.getString(R.string.card_number);
                list.add((new KeyValueTypeEntity.builder<>(string5, accountReportEntity.BinCode).valueColor(R.color.black1)).textColor(R.color.gray1)
                        .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                // guardSlot2 written here becomes guardIndex2 on the next tap, and guardIndex2
                // then chooses the path in decodeString.
                guardSlot2 = (guardIndex2 + 45) % 128;
            }
            // This entry is added when ToAcc is non-empty, but its value is AccountDes.
            if (!StringHelper.isEmpty(accountReportEntity.ToAcc)) {
                final String string6 = outerScreen.activity.getString(R.string.lable_TaiKhoanDoiUng);
                list.add((new KeyValueTypeEntity.builder<>(string6, accountReportEntity.AccountDes).valueColor(R.color.black1)).textColor(R.color.gray1)
                        .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
            }
            if (!StringHelper.isEmpty(accountReportEntity.Branch)) {
                final String string7 = outerScreen.activity.getString(R.string.lable_ChiNhanh);
                list.add((new KeyValueTypeEntity.builder<>(string7, accountReportEntity.Branch).valueColor(R.color.black1)).textColor(R.color.gray1)
                        .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                guardSlot2 = (guardIndex2 + 91) % 128;
            }
            if (!StringHelper.isEmpty(accountReportEntity.Ccy)) {
                final String string8 = outerScreen.activity.getString(R.string.lable_LoaiTienTe);
                list.add((new KeyValueTypeEntity.builder<>(string8, accountReportEntity.Ccy).valueColor(R.color.black1)).textColor(R.color.gray1)
                        .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
            }
            if (!StringHelper.isEmpty(accountReportEntity.Remark)) {
                final String string9 = outerScreen.activity.getString(R.string.lable_NoiDungGiaoDich);
                list.add((new KeyValueTypeEntity.builder<>(string9, accountReportEntity.Remark).valueColor(R.color.black1)).textColor(R.color.gray1)
                        .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
            }
            
            // TxnCode must be non-null here, because equals is called on it.
            ScreenNavigator.openBankListScreen(outerScreen.activity, outerScreen.activity.getString(R.string.lable_ChiTietGiaoDich),
                    list, accountReportEntity.ToAcc, 
                    accountReportEntity.TxnCode.equals(decodeString(8, 0, '\uff87').intern()), ActionType.ActionKind.CallBack);
        }
    }

    /**
     * Builds a string of the given length from charTable2, starting at offset and mixing in
     * xorKey2, the index and key. The parity of guardIndex2 + 65 picks the path, and guardIndex2
     * does not change inside the loop, so every char of one call takes the same path. On the even
     * path, char i is charTable2[offset + i] XOR (i * xorKey2) XOR key, and i advances by one. On
     * the first tap, guardSlot2 is 0, so guardIndex2 becomes 79, and 79 + 65 = 144 is even.
     */
    private static String decodeString(final int length, final int offset, final char key) {
        guardSlot2 = (guardIndex2 + 11) % 128;
        final char[] array = new char[length];
        int i = 0;
        while (i < length) {
            final int step = guardIndex2 + 65;
            guardSlot2 = step % 128;
            if (step % 2 != 0) {
                // On the odd path, i jumps by 99, so for any length up to 99 the loop ends after
                // index 0.
                array[i] = (char)(charTable2[offset >> i] * (i * xorKey2) / key);
                i += 99;
                continue;
            }
            array[i] = (char)(charTable2[offset + i] ^ i * xorKey2 ^ key);
            i++;
        }
        return new String(array);
    }
}
