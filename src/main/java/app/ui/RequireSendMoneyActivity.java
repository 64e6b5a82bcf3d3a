package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.agribank3g.entity.BaseRequestBillDataEntity;

import java.util.ArrayList;
import java.util.List;

public class RequireSendMoneyActivity extends MainActivity2 {
    private static char decodeKey = '\u0005';
    private static char[] decodeTable = {};

    @FieldValue(com.brarador.Agribank3g.R.id.TvTitle)
    protected TextView TvTitle;
    @FieldValue(com.brarador.Agribank3g.R.id.delete)
    protected View delete;
    @FieldValue(com.brarador.Agribank3g.R.id.delete_all)
    protected TextView deleteAll;
    @FieldValue(com.brarador.Agribank3g.R.id.empty)
    protected View empty;
    @FieldValue(com.brarador.Agribank3g.R.id.items)
    protected RecyclerView items;

    TransferRequestAdapter adapter;
    @FieldValue(com.facebook.react.R.id.left)
    protected View leftIcon;

    @FieldValue(com.facebook.react.R.id.right)
    protected TextView right;

    @FieldValue(com.brarador.Agribank3g.R.id.title_contact)
    protected TextView titleContact;

    // Counters driving the opaque branches below
    static int opCounter = 0;
    static int opSeed = 1;

    static TransferRequestAdapter adapterOf(RequireSendMoneyActivity activity) {
        int i = opSeed + 21;
        opCounter = i % 128;
        TransferRequestAdapter adapter = activity.adapter;
        int i2 = opSeed + 47;
        opCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return adapter;
    }

    static TransferRequestAdapter storeAdapter(RequireSendMoneyActivity activity, TransferRequestAdapter adapter) {
        int i = opSeed + 81;
        opCounter = i % 128;
        boolean odd = i % 2 != 0;
        activity.adapter = adapter;
        if (odd) {
            ((Object) null).hashCode();
        }
        return adapter;
    }

    static LoadingDialog ensureLoadingDialog(RequireSendMoneyActivity activity) {
        int i = opCounter + 45;
        opSeed = i % 128;
        if (activity.progressDialog == null) {
            activity.progressDialog = new LoadingDialog(activity);
            int i2 = opCounter + 51;
            opSeed = i2 % 128;
        }
        return activity.progressDialog;
    }

    static LoadingDialog loadingDialogOf(RequireSendMoneyActivity activity) {
        int i = opSeed + 37;
        opCounter = i % 128;
        if (activity.progressDialog == null) {
            activity.progressDialog = new LoadingDialog(activity);
        }
        LoadingDialog dialog = activity.progressDialog;
        int i2 = opCounter + 69;
        opSeed = i2 % 128;
        return dialog;
    }

    // Decodes an obfuscated string constant
    private static String decodeString(byte dotCount, char[] replacementRule, int arrayLength) {
        char[] decodeTable = RequireSendMoneyActivity.decodeTable;
        char decodeKey = RequireSendMoneyActivity.decodeKey;
        char[] result = new char[arrayLength];
        if ((arrayLength % 2 == 0) ? false : true) {
            arrayLength--;
            result[arrayLength] = (char) (replacementRule[arrayLength] - dotCount);
        }
        if ((arrayLength > 1) ? true : false) {
            int temp = RequireSendMoneyActivity.opSeed + 63;
            RequireSendMoneyActivity.opCounter = temp % 128;

            for (int i = 0; !((i < arrayLength) ? false : true); i += 2) {
                if ((replacementRule[i] == replacementRule[i + 1]) ? false : true) {
                    int index1 = CharCipher.rowOf(replacementRule[i], decodeKey);
                    int dotCount3 = CharCipher.columnOf(replacementRule[i], decodeKey);
                    int replacementIndex1 = CharCipher.rowOf(replacementRule[i + 1], decodeKey);
                    int dotCount4 = CharCipher.columnOf(replacementRule[i + 1], decodeKey);
                    if (dotCount3 == dotCount4) {
                        int temp1 = RequireSendMoneyActivity.opCounter + 21;
                        RequireSendMoneyActivity.opSeed = temp1 % 128;
                        result[i] = decodeTable[CharCipher.indexAt(CharCipher.shift(index1, decodeKey), dotCount3, decodeKey)];
                        result[i + 1] = decodeTable[CharCipher.indexAt(CharCipher.shift(replacementIndex1, decodeKey), dotCount4, decodeKey)];
                        int temp2 = RequireSendMoneyActivity.opCounter + 123;
                        RequireSendMoneyActivity.opSeed = temp2 % 128;
                    } else if (index1 != replacementIndex1) {
                        result[i] = decodeTable[CharCipher.indexAt(index1, dotCount4, decodeKey)];
                        result[i + 1] = decodeTable[CharCipher.indexAt(replacementIndex1, dotCount3, decodeKey)];

                    } else {
                        result[i] = decodeTable[CharCipher.indexAt(index1, CharCipher.shift(dotCount3, decodeKey), decodeKey)];
                        result[i + 1] = decodeTable[CharCipher.indexAt(replacementIndex1, CharCipher.shift(dotCount4, decodeKey), decodeKey)];

                    }
                } else {
                    result[i] = (char) (replacementRule[i] - dotCount);
                    result[i + 1] = (char) (replacementRule[i + 1] - dotCount);

                }
            }
        }
        String r = new String(result);
        int temp2 = RequireSendMoneyActivity.opCounter + 33;
        RequireSendMoneyActivity.opSeed = temp2 % 128;
        return r;
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        int i = opSeed + 71;
        opCounter = i % 128;
        super.onCreate(paramBundle);
        setContentView(com.brarador.Agribank3g.R.layout.activity_list_require_send_money);
        if (i % 2 != 0) {
            int crash = 51 / 0;
        }
        if (ViewBinder.instance == null) {

            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.bind(this);
        this.TvTitle.setText(com.brarador.Agribank3g.R.string.noti_transfer);
        runOnUiThread(new ProgressDialogRunnable(this, false));
        DiskCache.getInstance().storage.putInt(decodeString((byte) (getPackageName().length() + 65), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.describe_copy_pin_code_serial).substring(0, 1).codePointAt(0) - 65).intern(), 0);
        ContactCache contactCache = ContactCache.getInstance();
        ResponseCallback task = new SettingsCallback(contactCache);
        SecureBillClient client = contactCache.client;
        RequestData2 requestData = new UserInfoRequest();
        BaseRequestBillDataEntity entity = new BaseRequestBillDataEntity(requestData.code);
        entity.setData(requestData);
        client.sendRequest(task, entity);
        task.listener = new RequestListCallback(this);
        this.items.setNestedScrollingEnabled(false);
        int i1 = opSeed + 5;
        opCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int crash = 98 / 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!DiskCache.getInstance().existsOnDisk(decodeString((byte) (getPackageName().length() + 65), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.error_same_account).substring(2, 3).codePointAt(0) - 87).intern())) {
            int i = opSeed + 87;
            opCounter = i % 128;
            startActivity(getIntent());
            finish();
            overridePendingTransition(0, 0);
            int i2 = opCounter + 83;
            opSeed = i2 % 128;
        }
    }

    @MethodValues(values = 2131296813)
    protected void TapDeleteAll() {
        int i = opCounter + 15;
        opSeed = i % 128;
        if (i % 2 == 0) {
            boolean bool = false & this.deleteAll.isSelected();
            this.deleteAll.setSelected(bool);
            this.adapter.setItemsChecked(this.deleteAll.isSelected());
            return;
        }
        View selected = this.deleteAll;
        selected.setSelected(!selected.isSelected());
        this.adapter.setItemsChecked(this.deleteAll.isSelected());
    }

    @MethodValues(values = 2131297920)
    protected void TapLeft() {
        int i = opSeed + 41;
        opCounter = i % 128;
        if (i % 2 == 0) {
            this.finish();
        } else {
            finish();
            int crash = 86 / 0;
        }
        int i1 = opSeed + 41;
        opCounter = i1 % 128;
    }

    @MethodValues(values = 2131298737)
    protected void TapRight() {
        int i = opSeed + 67;
        opCounter = i % 128;
        this.adapter.selectionMode = !this.adapter.isSelectionMode();
        this.adapter.setItemsChecked(false);
        refreshSelectionUi();
        int i2 = opSeed + 53;
        opCounter = i2 % 128;
    }

    public final void refreshSelectionUi() {
        if (this.adapter.isSelectionMode()) {
            this.leftIcon.setVisibility(View.GONE);
            this.TvTitle.setText(com.brarador.Agribank3g.R.string.noti_transfer);
            this.right.setText(com.brarador.Agribank3g.R.string.cancel);
            this.right.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            this.deleteAll.setVisibility(View.VISIBLE);
            this.titleContact.setVisibility(View.GONE);
        } else {
            int i = opSeed + 75;
            opCounter = i % 128;
            this.right.setText(null);
            this.right.setCompoundDrawablesWithIntrinsicBounds(StateDrawables.loadStatefulDrawable(this, com.brarador.Agribank3g.R.drawable.delete_photo), null, null, null);
            this.deleteAll.setVisibility(View.GONE);
            this.titleContact.setVisibility(View.VISIBLE);
            this.leftIcon.setVisibility(View.VISIBLE);
            this.TvTitle.setText(com.brarador.Agribank3g.R.string.delete_noti_transfer);
        }
        updateDeleteVisibility();
        int i = opCounter + 109;
        opSeed = i % 128;
    }

    @MethodValues(values = 2131296812)
    protected void TapDelete() {
        int i = opSeed + 19;
        opCounter = i % 128;

        if ((this.noticeDialog == null) ? true : false) {

            this.noticeDialog = new NoticeDialog(this);
        }
        NoticeDialog messageDialog = this.noticeDialog.reset().setMessage(com.brarador.Agribank3g.R.string.notice_remove_request_tsf);
        NoticeDialog confirmDialog = messageDialog.setNegativeButton(messageDialog.getContext().getString(com.brarador.Agribank3g.R.string.cancel));
        confirmDialog.setPositiveButton(confirmDialog.getContext().getString(com.brarador.Agribank3g.R.string.delete), new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    List<String> items = new ArrayList<String>();
                    for (ContactListResponse.ContactItem contactItem : adapter.items) {
                        if (contactItem.isSelected()) {
                            items.add(contactItem.requestId);
                            int temp = RequireSendMoneyActivity.opCounter + 55;
                            RequireSendMoneyActivity.opSeed = temp % 128;
                        }
                    }

                    if ((progressDialog == null) ? true : false) {

                        progressDialog = new LoadingDialog(RequireSendMoneyActivity.this);
                    }
                    progressDialog.show();
                    ContactCache.getInstance().requestContacts(items, 1).listener = new DeleteRequestsCallback(RequireSendMoneyActivity.this);
                } catch (Exception e) {
                    decodeString((byte) (getResources().getString(com.brarador.Agribank3g.R.string.price_total_header).substring(0, 1).codePointAt(0) - 72), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.error_phone_list_contact).substring(0, 8).codePointAt(6) - 101).intern();
                }
                if (RequireSendMoneyActivity.this.adapter.isSelectionMode()) {
                    int temp = RequireSendMoneyActivity.opCounter + 87;
                    RequireSendMoneyActivity.opSeed = temp % 128;
                    RequireSendMoneyActivity.this.TapRight();
                    if (temp % 2 == 0) {
                        int crash = 6 / 0;
                    }
                }
                if ((noticeDialog == null) ? true : false) {

                    noticeDialog = new NoticeDialog(RequireSendMoneyActivity.this);
                }
                noticeDialog.dismiss();
            }
        });
        int i2 = opCounter + 91;
        opSeed = i2 % 128;
    }

    public final void updateDeleteVisibility() {
        try {
            int selected = 0;
            for (ContactListResponse.ContactItem contactItem : adapter.items) {
                if ((!contactItem.isSelected()) ? true : false) {

                    deleteAll.setSelected(false);
                } else {
                    int temp = opSeed + 7;
                    opCounter = temp % 128;
                    selected++;
                }
            }
            TvTitle.setText(getString(com.brarador.Agribank3g.R.string.delete_noti_transfer) + decodeString((byte) (getResources().getString(com.brarador.Agribank3g.R.string.lable_ChiNhanhPhatHanh).substring(5, 6).codePointAt(0) - 29), new char[]{}, getPackageName().length() - 18).intern() + selected + decodeString((byte) (getPackageName().length() + 22), new char[]{}, getPackageName().length() - 19).intern());
            if ((selected == adapter.items.size()) ? true : false) {

                deleteAll.setSelected(true);
            }
            View delete = this.delete;

            if ((selected > 0) ? false : true) {

                selected = 8;
            } else {
                int temp = opSeed + 77;
                opCounter = temp % 128;
                selected = 0;
            }
            delete.setVisibility(selected);
            return;
        } catch (Exception e) {
            decodeString((byte) (getResources().getString(com.brarador.Agribank3g.R.string.vmb20_dat_ve_may_bay_quoc_te).substring(2, 3).codePointAt(0) - 104), new char[]{}, getResources().getString(com.brarador.Agribank3g.R.string.bh_ap_dung).substring(1, 2).length() + 1).intern();
        }
    }
}
