/*
 * Shows a list of shipping-address entries as RecyclerView rows with a person name and an
 * HTML-rendered line made of the address and the phone. Tapping a row clears the selected flag on
 * every entry, marks the tapped one, and calls submitRequest when the context is an
 * AddressSelectActivity. Each row's menu view opens a popup with edit and delete. Edit sends the
 * entry as JSON in an Intent for AddAddressActivity. Delete asks for confirmation, then removes
 * the entry, saves the remaining list as encrypted JSON in SecurePrefs and notifies the removal.
 * The menu actions cast the context to MainActivity2 and the delete confirmation also casts it to
 * AddressSelectActivity, so the adapter's context has to be both.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.qr.AddressQRShippingEntity;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class AddressAdapter extends RecyclerView.Adapter {
    /**
     * Four character keys that decode passes to PairCipher.decrypt on every pair; nothing in this
     * class reassigns them.
     */
    private static char firstKey = '\ua352';
    private static char secondKey = '\u70c7';
    private static char thirdKey = '\ue6cf';
    private static char fourthKey = '\uf7db';
    /**
     * Held by reference, so binding, row selection and deletion all read and change the caller's
     * own list.
     */
    List<AddressQRShippingEntity> addresses;
    Context context;
    /**
     * Only the most recently opened popup is kept; each TapMenu call replaces it.
     */
    private PopupMenu popupMenu;

    public AddressAdapter(Context context, List<AddressQRShippingEntity> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to RecyclerView; the holder
        // binds its views and listeners in its constructor.
        AddressViewHolder holder = new AddressViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_item_address, parent, false));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder)holder;
        AddressQRShippingEntity entity = this.addresses.get(position);
        addressViewHolder.personName.setText(entity.getPersonName());
        String address = entity.getAddress();
        // District and city are each appended after a decoded separator only when non-empty, so
        // blank parts add no separator.
        if(!TextUtils.isEmpty(entity.getDistrictName())){
            address += decode(new char[]{}, 2).intern()+entity.getDistrictName();
        }
        if(!TextUtils.isEmpty(entity.getCityName())){
            address += decode(new char[]{}, 2).intern()+entity.getCityName();
        }

        // The composed text goes through Html.fromHtml, so markup in the decoded pieces or in the
        // entity fields is rendered instead of shown literally.
        addressViewHolder.address.setText(Html.fromHtml(address+decode(new char[]{}, 25).intern()+entity.getPhone()+decode(new char[]{}, 7).intern()));
    }

    // Decrypts the characters two at a time and keeps the first length characters
    private static String decode(char[] chars, int length) {
        // chars must have even length because each step reads chars[i + 1], and length must not
        // exceed chars.length or the String constructor throws.
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            int next = i + 1;
            pair[1] = chars[next];
            // Decrypts the pair in place, which is why the same two-char buffer is reused and
            // copied out right after each call.
            PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            result[i] = pair[0];
            result[next] = pair[1];
        }
        return new String(result, 0, length);
    }

    /**
     * Row holder whose annotated fields are filled by ViewBinder from the item view; TapMenu
     * carries a MethodValues annotation naming the same menu id.
     */
    final class AddressViewHolder extends  RecyclerView.ViewHolder{
        @FieldValue(R.id.person_name)
        protected TextView personName;
        @FieldValue(R.id.address)
        protected TextView address;
        @FieldValue(R.id.menu)
        protected View menu;

        final AddressAdapter getOuter() {
            return AddressAdapter.this;
        }

        public AddressViewHolder(View itemView) {
            super(itemView);
            // The binder is created lazily on first use and then shared by every holder.
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, itemView);
            // Captured so the listener reads the holder's adapter position at click time, not the
            // position it had when the holder was created.
            final AddressViewHolder holder = this;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    // Clearing every entry first leaves at most one selected; with three entries
                    // and a tap on row 1, only entry 1 ends up true.
                    for(AddressQRShippingEntity shipping : holder.getOuter().addresses){
                        shipping.setSelected(false);
                    }
                    holder.getOuter().addresses.get(position).setSelected(true);
                    // Outside an AddressSelectActivity the tap only updates the flags.
                    if(holder.getOuter().context instanceof AddressSelectActivity){
                        ((AddressSelectActivity)holder.getOuter().context).submitRequest();
                    }
                }
            });
        }

        @MethodValues(values = R.id.menu)
        public final void TapMenu() {
            // Captured when the menu opens and reused later by the menu and dialog callbacks.
            final int position = this.getAdapterPosition();
            final AddressViewHolder viewHolder = this;
            ContextThemeWrapper pvContext = new ContextThemeWrapper(AddressAdapter.this.context, R.style.PopupMenuOverlapAnchor);
            popupMenu = new PopupMenu(pvContext, this.menu);
            // setGravity is available only from API 23, so older devices keep the default popup
            // gravity.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                popupMenu.setGravity(Gravity.END);
            }
            popupMenu.inflate(R.menu.address_qr);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public final boolean onMenuItemClick(MenuItem item) {
                    final int id = item.getItemId();
                    if(id == R.id.edit){
                        Intent intent = new Intent(viewHolder.getOuter().context, AddAddressActivity.class);
                        MainActivity2 activity = (MainActivity2) viewHolder.getOuter().context;
                        // The extra key comes from StringResources.buildTag, the same call that
                        // produces the preferences key on delete.
                        String key = StringResources.buildTag();
                        // The activity's shared Gson is created lazily with HTML escaping off, so
                        // characters such as < and & stay literal in the JSON.
                        if (activity.jsonConverter == null) {
                            GsonBuilder builder = new GsonBuilder();
                            builder.disableHtmlEscaping();
                            activity.jsonConverter = builder.create();
                        }
                        Gson converter = activity.jsonConverter;
                        AddressQRShippingEntity entity = viewHolder.getOuter().addresses.get(position);
                        // A null entry is written as JSON null because entity.getClass() would
                        // throw on null.
                        intent.putExtra(key, entity == null ? converter.toJson(JsonNull.INSTANCE) : converter.toJson(entity, entity.getClass()));
                        // Request code 1002 identifies this edit request in the activity's result
                        // callback.
                        activity.startActivityForResult(intent, 1002);
                    }else if(id == R.id.delete){
                        final AddressAdapter adapter = viewHolder.getOuter();
                        final MainActivity2 activity = (MainActivity2) adapter.context;
                        // The activity's NoticeDialog is created lazily and shared, and reset is
                        // called before the message and buttons are set.
                        if (activity.loadingDialog == null) {
                            activity.loadingDialog = new NoticeDialog(activity);
                        }
                        activity.loadingDialog.reset().setMessage(adapter.context.getString(R.string.decide_remove_address))
                                .setPositiveButton(adapter.context.getString(R.string.agree), new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View v) {
                                        // Removing before serializing means the stored JSON holds
                                        // only the remaining entries, written whole under the same
                                        // key.
                                        adapter.addresses.remove(position);
                                        AppUtils appUtils = AppUtils.getInstance();
                                        if (appUtils.preferences == null) {
                                            // The preferences helper is created lazily from the
                                            // application context and then reused through
                                            // AppUtils.
                                            appUtils.preferences = new SecurePrefs(SessionManager.appContext);
                                        }
                                        SecurePrefs securePrefs = appUtils.preferences;
                                        String key = StringResources.buildTag();
                                        if (activity.jsonConverter == null) {
                                            GsonBuilder builder = new GsonBuilder();
                                            builder.disableHtmlEscaping();
                                            activity.jsonConverter = builder.create();
                                        }
                                        Gson converter = activity.jsonConverter;
                                        List<AddressQRShippingEntity> remaining = adapter.addresses;
                                        String json = remaining == null ? converter.toJson(JsonNull.INSTANCE) : converter.toJson(remaining, remaining.getClass());
                                        // The stored key is the hashed form of the buildTag key,
                                        // and the value is the JSON encrypted by the helper's
                                        // cipher.
                                        securePrefs.editor.putString(CipherStore.toHashedUuid(key), securePrefs.cipher.encrypt(json));
                                        securePrefs.editor.apply();
                                        // Notified after the list changes, so RecyclerView sees
                                        // the new size and removes only this row.
                                        adapter.notifyItemRemoved(position);
                                        if (activity.loadingDialog == null) {
                                            activity.loadingDialog = new NoticeDialog(activity);
                                        }
                                        activity.loadingDialog.dismiss();
                                        ((AddressSelectActivity)adapter.context).updateAddNewVisibility();
                                    }
                                }).setNegativeButton(adapter.context.getString(R.string.cancel));
                    }
                    // Returning false reports the menu click as not consumed.
                    return false;
                }
            });
            popupMenu.show();
        }
    }


}
