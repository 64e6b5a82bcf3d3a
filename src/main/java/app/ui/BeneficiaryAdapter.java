package app.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class BeneficiaryAdapter extends RecyclerView.Adapter
        implements Filterable {
    private static char xorKey = (char) 3;

    private static char[] charTable = {};

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder vh = (ViewHolder) viewHolder;
        ContactManageEntity cme = displayed.get(position);
        String name = cme.getBeneType() == 2 ? cme.getGroupName() : AppUtils.capitalize(cme.getBeneName());

        if (cme.getBeneType() == 2) {
            if (TextUtils.isEmpty(cme.getGroupName())) {
                name = cme.getProName();
            }
            if (!TextUtils.isEmpty(cme.getBeneName())) {
                name = new StringBuilder().append(cme.getBeneName()).append(decodeString((byte) 112, new char[]{}, 3).intern()).append(name).toString();
            }
        }

        vh.title.setText(name);
        if (cme.getBeneType() == 1) {
            vh.icon.setVisibility(View.VISIBLE);
            vh.descript.setText(cme.getInvoiceNo());
            AppUtils utils = AppUtils.getInstance();
            String iconKey = decodeString((byte) 23, new char[]{}, 6).intern();
            decodeString((byte) 100, new char[]{}, 3).intern();
            Bitmap bitmap = utils.loadBankLogo(activity, iconKey);
            vh.icon.setImageBitmap(bitmap);
        } else if (cme.getBeneType() == 2) {
            vh.icon.setVisibility(View.VISIBLE);
            vh.descript.setText(cme.getInvoiceNo());
            Picasso picasso = AppUtils.getInstance().getPicasso(vh.icon.getContext());
            picasso.load(AppUtils.wrapWithTag(cme.getProCode())).placeholder(R.drawable.agribank_circle).into(vh.icon);
        } else if (cme.getBeneType() == 3) {
            vh.icon.setVisibility(View.VISIBLE);
            vh.descript.setText(new StringBuilder().append(cme.getProName()).append(decodeString((byte) 112, new char[]{}, 3).intern()).append(cme.getInvoiceNo()).toString());
            AppUtils utils = AppUtils.getInstance();
            String proCode = cme.getProCode();
            cme.getProName();
            Bitmap bitmap = utils.loadBankLogo(activity, proCode);
            vh.icon.setImageBitmap(bitmap);
        } else if (cme.getBeneType() == 4) {
            vh.descript.setText(cme.getInvoiceNo());
            vh.icon.setVisibility(View.GONE);
        }
    }

    // Decodes an encoded string constant with a character-grid cipher.
    private static String decodeString(byte shift, char[] chars, int length) {
        char[] table = charTable;
        char key = xorKey;
        char[] buf = new char[length];
        if (length % 2 != 0) {
            length--;
            buf[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int p = 0; p < length; p += 2) {
                char first = chars[p];
                char second = chars[p + 1];
                if (first != second) {
                    int row1 = GridCipher.row(first, key);
                    int column1 = GridCipher.column(first, key);
                    int row2 = GridCipher.row(second, key);
                    int column2 = GridCipher.column(second, key);
                    if (column1 == column2) {
                        int next1 = GridCipher.next(row1, key);
                        int next2 = GridCipher.next(row2, key);
                        buf[p] = table[GridCipher.cell(next1, column1, key)];
                        buf[p + 1] = table[GridCipher.cell(next2, column2, key)];
                    } else if (row1 == row2) {
                        int next1 = GridCipher.next(column1, key);
                        int next2 = GridCipher.next(column2, key);
                        buf[p] = table[GridCipher.cell(row1, next1, key)];
                        buf[p + 1] = table[GridCipher.cell(row2, next2, key)];
                    } else {
                        buf[p] = table[GridCipher.cell(row1, column2, key)];
                        buf[p + 1] = table[GridCipher.cell(row2, column1, key)];
                    }
                } else {
                    buf[p] = (char) (first - shift);
                    buf[p + 1] = (char) (second - shift);
                }
            }
        }
        return new String(buf);
    }

    final List<ContactManageEntity> entities;
    final MainActivity2 activity;
    public final List<ContactManageEntity> displayed;
    final boolean selectable;
    final int requestCode;
    public List<ServiceBillingResponse.Service> services;

    public BeneficiaryAdapter(MainActivity2 activity, List<ContactManageEntity> entities, boolean selectable, int requestCode) {
        this.activity = activity;
        this.entities = entities;
        this.displayed = new ArrayList<>(entities);
        this.selectable = selectable;
        this.requestCode = requestCode;
    }

    @Override
    public final int getItemCount() {
        return this.displayed.size();
    }

    private ServiceBillingResponse.Service serviceFor(ContactManageEntity entity) {
        if (entity != null) {
            if (this.services != null) {
                if (!this.services.isEmpty()) {
                    for (ServiceBillingResponse.Service service : this.services) {
                        if (service.getID() != null && service.getID().equals(entity.getGroupCode())) {
                            return service;
                        }
                    }
                }
            }
        }
        return null;
    }

    public final void removeItem(int n) {
        if (n != -1) {
            try {
                this.displayed.get(n);
                this.displayed.remove(n);
                this.notifyItemRemoved(n);
            } catch (Exception ignored) {
                // a position that is no longer in the list is ignored
            }
        }
    }

    @Override
    public final Filter getFilter() {
        BeneficiaryFilter beneficiaryFilter = new BeneficiaryFilter(this);
        return beneficiaryFilter;
    }

    static String normalizeText(String string) {
        if (string == null) {
            return "";
        }
        return AppUtils.normalizeLower(string);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_template_item, viewGroup, false));
        return viewHolder;
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;
        @FieldValue(R.id.descript)
        protected TextView descript;
        @FieldValue(R.id.icon_bank)
        protected ImageView icon;
        @FieldValue(R.id.action)
        protected ImageView action;

        @MethodValues(values = R.id.action)
        protected final void TapAction() {
            int position = this.getAdapterPosition();
            if (position < 0) {
                return;
            }
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(BeneficiaryAdapter.this.activity, R.style.PopupMenuOverlapAnchor);
            PopupMenu popupMenu = new PopupMenu(contextThemeWrapper, this.action);
            if (Build.VERSION.SDK_INT >= 23) {
                popupMenu.setGravity(8388613);
            }
            popupMenu.inflate(R.menu.menu_template);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                @Override
                public final boolean onMenuItemClick(MenuItem menuItem) {
                    switch (menuItem.getItemId()) {
                        case R.id.delete: {
                            if (BeneficiaryAdapter.this.activity instanceof ContactListActivity2) {
                                ContactListActivity2 contactListActivity2 = (ContactListActivity2) BeneficiaryAdapter.this.activity;
                                ContactManageEntity contactManageEntity = (ContactManageEntity) BeneficiaryAdapter.this.displayed.get(position);
                                contactListActivity2.selectedPosition = position;
                                contactListActivity2.selectedContact = contactManageEntity;
                                if (contactListActivity2.loadingDialog == null) {
                                    contactListActivity2.loadingDialog = new NoticeDialog(contactListActivity2);
                                }
                                contactListActivity2.loadingDialog.reset().setMessage(R.string.decide_remove_trsf_template).setPositiveButton(contactListActivity2.getString(R.string.agree), new ContactSelectClickListener(contactListActivity2)).setNegativeButton(contactListActivity2.getString(R.string.cancel));
                                break;
                            }
                            if (BeneficiaryAdapter.this.activity instanceof BillingContactActivity) {
                                BillingContactActivity billingContactActivity = (BillingContactActivity) BeneficiaryAdapter.this.activity;
                                ContactManageEntity contactManageEntity = (ContactManageEntity) BeneficiaryAdapter.this.displayed.get(position);
                                billingContactActivity.selectedIndex = position;
                                if (billingContactActivity.loadingDialog == null) {
                                    billingContactActivity.loadingDialog = new NoticeDialog(billingContactActivity);
                                }
                                billingContactActivity.loadingDialog.reset()
                                        .setMessage(billingContactActivity.getIntent().getIntExtra(BillingContactActivity.decryptString(new char[]{}, billingContactActivity.getResources().getString(R.string.bh_tong_gia_tien).substring(0, 1).length() + 3).intern(), 0) == 1 ? R.string.decide_remove_rechages_template : R.string.decide_remove_template)
                                        .setPositiveButton(billingContactActivity.getString(R.string.agree), new ContactDeleteListener(billingContactActivity, contactManageEntity))
                                        .setNegativeButton(billingContactActivity.getString(R.string.cancel));
                                break;
                            }
                            if (BeneficiaryAdapter.this.activity instanceof ContactListActivity) {
                                int messageId = R.string.decide_remove_trsf_template;
                                ContactListActivity contactListActivity = (ContactListActivity) BeneficiaryAdapter.this.activity;
                                ContactManageEntity contactManageEntity = (ContactManageEntity) BeneficiaryAdapter.this.displayed.get(position);
                                contactListActivity.selectedIndex = position;
                                if (contactListActivity.loadingDialog == null) {
                                    contactListActivity.loadingDialog = new NoticeDialog(contactListActivity);
                                }
                                NoticeDialog dialog = contactListActivity.loadingDialog.reset();
                                if (contactListActivity.isTransferMode()) {
                                    messageId = R.string.decide_remove_template_2;
                                } else if (contactListActivity.isTopUpMode()) {
                                    messageId = R.string.decide_remove_rechages_template_2;
                                } else if (contactListActivity.isCreditMode()) {
                                    messageId = R.string.decide_remove_rechages_template_3;
                                }
                                dialog.setMessage(messageId).setPositiveButton(contactListActivity.getString(R.string.agree), new DeleteContactClickListener(contactListActivity, contactManageEntity)).setNegativeButton(contactListActivity.getString(R.string.cancel));
                            }
                        }
                        break;

                        case R.id.edit: {
                            final ContactManageEntity contactManageEntity = (ContactManageEntity) BeneficiaryAdapter.this.displayed.get(position);
                            if (contactManageEntity.getBeneType() == 2) {
                                BillingTemplateActivity.launch(BeneficiaryAdapter.this.activity, contactManageEntity, BeneficiaryAdapter.this.requestCode);
                                break;
                            }
                            TransferContactActivity.start(BeneficiaryAdapter.this.activity, contactManageEntity);
                        }
                        break;
                    }
                    return false;
                }
            });

            popupMenu.show();
        }

        public ViewHolder(View itemView) {
            super(itemView);
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                private int offset = -108606387;
                private int xorKeyInt = 1159493806;
                private int shift = 54;
                private char[] charTable = {};
                private short[] shortTable;

                private byte[] byteTable = {};

                // Decodes an encoded string constant from the byte (or short) table.
                private String decodeString(int start, int idx, short cnt, int base, byte step) {
                    StringBuilder builder = new StringBuilder();
                    int length = base + shift;
                    boolean fromTable = length == -1;
                    if (fromTable) {
                        if (byteTable != null) {
                            length = (byte) (byteTable[xorKeyInt + start] + shift);
                        } else {
                            length = (short) (shortTable[xorKeyInt + start] + shift);
                        }
                    }
                    if (length > 0) {
                        int rem = start + length - 2 + xorKeyInt + (fromTable ? 1 : 0);
                        char c = (char) (idx + offset);
                        builder.append(c);
                        for (int i = 1; i < length; ++i) {
                            short delta;
                            if (byteTable != null) {
                                delta = (byte) (byteTable[rem] + cnt);
                            } else {
                                delta = (short) (shortTable[rem] + cnt);
                            }
                            rem--;
                            c += delta ^ step;
                            builder.append(c);
                        }
                    }
                    return builder.toString();
                }

                // Decodes an encoded string constant from the char table.
                private String decodeBytes(boolean reverse, int[] spec, byte[] bits) {
                    int start = spec[0];
                    int length = spec[1];
                    int delta = spec[2];
                    int rotate = spec[3];
                    char[] buf = new char[length];
                    System.arraycopy(charTable, start, buf, 0, length);
                    if (bits != null) {
                        char[] chars = new char[length];
                        char prev = '\u0000';
                        for (int i = 0; i < length; ++i) {
                            if (bits[i] == 1) {
                                chars[i] = (char) ((buf[i] << 1) + 1 - prev);
                            } else {
                                chars[i] = (char) ((buf[i] << 1) - prev);
                            }
                            prev = chars[i];
                        }
                        buf = chars;
                    }
                    if (rotate > 0) {
                        char[] chars = new char[length];
                        System.arraycopy(buf, 0, chars, 0, length);
                        System.arraycopy(chars, 0, buf, length - rotate, rotate);
                        System.arraycopy(chars, rotate, buf, 0, length - rotate);
                    }
                    if (reverse) {
                        char[] chars = new char[length];
                        for (int i = 0; i < length; ++i) {
                            chars[i] = buf[length - i - 1];
                        }
                        buf = chars;
                    }
                    if (delta > 0) {
                        for (int i = 0; i < length; ++i) {
                            buf[i] -= spec[2];
                        }
                    }
                    return new String(buf);
                }

                @Override
                public final void onClick(View v) {
                    int adapterPosition = ViewHolder.this.getAdapterPosition();
                    if (adapterPosition != -1) {
                        ContactManageEntity cme = BeneficiaryAdapter.this.displayed.get(adapterPosition);
                        if (BeneficiaryAdapter.this.selectable) {
                            if (cme.getBeneType() != 2) {
                                TransferContactActivity.start(BeneficiaryAdapter.this.activity, cme);
                            } else {
                                BillingTemplateActivity.launch(BeneficiaryAdapter.this.activity, cme, BeneficiaryAdapter.this.requestCode);
                            }
                        } else {
                            Intent intent = null;
                            if (cme.getBeneType() == 3) {
                                intent = new Intent(BeneficiaryAdapter.this.activity, NapasTransferActivity.class);
                                if (decodeString(-1159493806, 108606442, (short) -71, -55, (byte) 101).intern().equals(cme.getBillType())) {
                                    intent.putExtra(decodeString(-1159493805, 108606471, (short) -27, -55, (byte) -86).intern(), decodeBytes(false, new int[]{}, new byte[]{}).intern());
                                } else {
                                    intent.putExtra(decodeString(-1159493805, 108606471, (short) -27, -55, (byte) -86).intern(), decodeBytes(true, new int[]{}, new byte[]{}).intern());
                                }
                            }
                            if (cme.getBeneType() == 1) {
                                if (SessionManager.isPhonePrefixValid(cme.getInvoiceNo())) {
                                    intent = new Intent(BeneficiaryAdapter.this.activity, InternalTransferActivity.class);
                                    intent.putExtra(decodeString(-1159493801, 108606486, (short) 104, -55, (byte) 83).intern(), true);
                                    String prefixEvent = decodeBytes(true, new int[]{}, new byte[]{}).intern();
                                    EventRecord prefixRecord = new EventRecord();
                                    prefixRecord.eventName = prefixEvent;
                                    String firstKey = decodeString(-1159493797, 108606503, (short) -122, -55, (byte) 118).intern();
                                    String firstValue = decodeBytes(false, new int[]{}, new byte[]{}).intern();
                                    if (prefixRecord.params == null) {
                                        prefixRecord.params = new HashMap<>();
                                    }
                                    prefixRecord.params.put(firstKey, firstValue);
                                    String secondKey = decodeString(-1159493784, 108606489, (short) 111, -55, (byte) -111).intern();
                                    String secondValue = decodeString(-1159493778, 108606436, (short) -66, -55, (byte) 71).intern();
                                    if (prefixRecord.params == null) {
                                        prefixRecord.params = new HashMap<>();
                                    }
                                    prefixRecord.params.put(secondKey, secondValue);
                                    prefixRecord.report();
                                } else {
                                    intent = new Intent(BeneficiaryAdapter.this.activity, InternalTransferActivity.class);
                                }
                                String event = decodeBytes(true, new int[]{}, new byte[]{}).intern();
                                EventRecord record = new EventRecord();
                                record.eventName = event;
                                String firstKey = decodeString(-1159493797, 108606503, (short) -122, -55, (byte) 118).intern();
                                String firstValue = decodeString(-1159493778, 108606436, (short) -66, -55, (byte) 71).intern();
                                if (record.params == null) {
                                    record.params = new HashMap<>();
                                }
                                record.params.put(firstKey, firstValue);
                                String secondKey = decodeString(-1159493784, 108606489, (short) 111, -55, (byte) -111).intern();
                                String secondValue = decodeString(-1159493778, 108606436, (short) -66, -55, (byte) 71).intern();
                                if (record.params == null) {
                                    record.params = new HashMap<>();
                                }
                                record.params.put(secondKey, secondValue);
                                record.report();
                            }
                            if (cme.getBeneType() == 2) {
                                intent = new Intent(BeneficiaryAdapter.this.activity, BillPaymentActivity.class);
                                ServiceBillingResponse.Service service = BeneficiaryAdapter.this.serviceFor(cme);
                                if (service != null) {
                                    String key = decodeString(-1159493777, 108606492, (short) -114, -55, (byte) -42).intern();
                                    AppUtils utils = AppUtils.getInstance();
                                    if (utils.store == null) {
                                        utils.store = new GsonBuilder().create();
                                    }
                                    Gson mapper = utils.store;
                                    String string = service == null ? mapper.toJson(JsonNull.INSTANCE) : mapper.toJson(service, service.getClass());
                                    intent.putExtra(key, string);
                                }
                            }
                            if (intent == null) {
                                return;
                            }
                            String key = decodeString(-1159493772, 108606486, (short) -5, -55, (byte) 5).intern();
                            AppUtils utils = AppUtils.getInstance();
                            if (utils.store == null) {
                                utils.store = new GsonBuilder().create();
                            }
                            Gson mapper = utils.store;
                            intent.putExtra(key, cme == null ? mapper.toJson(JsonNull.INSTANCE) : mapper.toJson(cme, cme.getClass()));
                            BeneficiaryAdapter.this.activity.startActivityForResult(intent, 25456);
                            ParamBuilder paramBuilder = ParamBuilder.getInstance();
                            String eventName = decodeString(-1159493759, 108606503, (short) -2, -55, (byte) -20).intern();
                            try {
                                FirebaseAnalytics logger = FirebaseAnalytics.getInstance(SessionManager.appContext);
                                Bundle bundle = paramBuilder.bundle;
                                logger.logEvent(eventName, bundle);
                            } catch (Exception ignored) {
                                // analytics failures do not affect navigation
                            }
                        }
                    }
                    String clickEvent = decodeString(-1159493736, 108606503, (short) -117, -55, (byte) 60).intern();
                    EventRecord clickRecord = new EventRecord();
                    clickRecord.eventName = clickEvent;
                    clickRecord.report();
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View v) {
                    if (BeneficiaryAdapter.this.activity instanceof ContactListActivity2) {
                        return false;
                    }
                    ViewHolder.this.TapAction();
                    AppUtils.vibrate2();
                    return false;
                }
            });
        }
    }
}
