package app.ui;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.brarador.agribank3g.VbaApplication;
import com.brarador.agribank3g.entity.BaseRequestBillDataEntity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class ContactCache {
    private static long cipherKey = -6579850911109473624L;
    private static char keyA = '\ubdf4';
    private static char keyC = '\u8ec1';
    private static ContactCache instance;
    private static char keyB = '\u7e38';
    private static char keyD = '\uc8a4';

    // Parity counters; their even/odd state picks between the guarded branches below.
    static int lastCounter;
    static int counter = 1;
    public final HashMap<String, ChatMessage> cacheByKey = new HashMap<>();
    public final List<ChatMessage> contacts = new ArrayList<>();
    public final List<ChatMessage> pendingContacts = new ArrayList<>();
    Handler handler = VbaApplication.getInstance().handler;
    public SecureBillClient client = new SecureBillClient();

    static Handler handlerOf(ContactCache cache) {
        int i = counter + 89;
        lastCounter = i % 128;
        Handler handler = cache.handler;
        int i1 = lastCounter + 31;
        counter = i1 % 128;
        return handler;
    }

    public static ContactCache getInstance() {
        int i = counter + 95;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (instance == null) {
            instance = new ContactCache();
            int i1 = lastCounter + 111;
            counter = i1 % 128;
        }
        return instance;
    }

    public final ResponseCallback<Boolean> requestContacts(List<String> contactList, final int selectionMode) {
        ValidationCallback callback = new ValidationCallback(this);
        SecureBillClient client = this.client;
        RequestData2 requestData = new ContactRequest(contactList, selectionMode);
        BaseRequestBillDataEntity entity = new BaseRequestBillDataEntity(requestData.code);
        entity.setData(requestData);
        client.sendRequest(callback, entity);
        int i1 = lastCounter + 107;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return callback;
    }

    static void deliverEmpty(ResponseCallback callback) {
        int i = counter + 113;
        lastCounter = i % 128;
        callback.listener.onSuccess(null);
        int i2 = counter + 41;
        lastCounter = i2 % 128;
    }

    static void deliverResult(ResponseCallback callback, HashMap map) {
        int i = counter + 65;
        lastCounter = i % 128;
        boolean odd = i % 2 != 0;
        callback.listener.onSuccess(map);
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 105;
        lastCounter = i2 % 128;
    }

    static void deliverError(ResponseCallback callback) {
        int i = lastCounter + 107;
        counter = i % 128;
        boolean even = i % 2 == 0;
        callback.listener.onError();
        if (even) {
            ((ContactCache) null).hashCode();
        }
    }

    final void mergeContact(ChatMessage contact) {
        int i = counter + 117;
        lastCounter = i % 128;
        Iterator<ChatMessage> iterator = this.contacts.iterator();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = lastCounter + 41;
        counter = i1 % 128;
        while (iterator.hasNext()) {
            ChatMessage existing = iterator.next();
            String existingKey = !TextUtils.isEmpty(existing.mobile) ? existing.mobile : existing.phone;
            String key;
            if (!TextUtils.isEmpty(contact.mobile)) {
                int i3 = lastCounter + 39;
                counter = i3 % 128;
                key = contact.mobile;
                if (i3 % 2 == 0) {
                    int trap = 71 / 0;
                }
            } else {
                key = contact.phone;
            }
            if (!existingKey.equals(key)) {
                continue;
            }
            int i3 = lastCounter + 17;
            counter = i3 % 128;
            String name = contact.name;
            if (name == null) {
                int i4 = counter + 59;
                lastCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                name = "";
            }
            existing.name = name;
            existing.avatar = contact.avatar;
            return;
        }
    }

    static String capitalize(String str) {
        String result;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(str.substring(0, 1).toUpperCase());
            sb.append(str.substring(1, str.length()));
            result = sb.toString();
        } catch (Exception unused) {
            return "";
        }
        int i = counter + 119;
        lastCounter = i % 128;
        return result;
    }

    public static int getContactCount() {
        int i = counter + 21;
        lastCounter = i % 128;
        int count;
        try {
            count = queryPhoneContacts(-1).getCount();
        } catch (Exception e) {
            pairDecode(new char[]{}, 2).intern();
            return 0;
        }
        int i2 = lastCounter + 11;
        counter = i2 % 128;
        return count;
    }

    public static Cursor queryPhoneContacts(final int limit) {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String selection;
        String sortOrder;
        String[] selectionArgs;
        String[] projection;
        if (Build.VERSION.SDK_INT >= 18) {
            projection = new String[]{xorDecode(new char[]{}, 51659).intern(),
                    pairDecode(new char[]{}, 30).intern(),
                    xorDecode(new char[]{}, 13997).intern(),
                    xorDecode(new char[]{}, 17183).intern()};
            if (limit >= 0) {
                int i3 = counter + 25;
                lastCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    sortOrder = xorDecode(new char[]{}, 12980).intern();
                } else {
                    sortOrder = xorDecode(new char[]{}, 29297).intern();
                }
            } else {
                sortOrder = null;
            }
            if (DiskCache.getInstance().existsOnDisk(EndpointConfig.getHostPrefix())) {
                int i3 = lastCounter + 19;
                counter = i3 % 128;
                DiskCache diskCache;
                String key;
                int slot = 0;
                if (i3 % 2 == 0) {
                    Calendar.getInstance().add(3, -1);
                    selectionArgs = new String[1];
                    diskCache = DiskCache.getInstance();
                    key = EndpointConfig.getHostPrefix();
                    slot = 1;
                } else {
                    Calendar.getInstance().add(5, -1);
                    selectionArgs = new String[1];
                    diskCache = DiskCache.getInstance();
                    key = EndpointConfig.getHostPrefix();
                }
                String lastSync;
                if (diskCache.entries.containsKey(key)) {
                    int i4 = lastCounter + 77;
                    counter = i4 % 128;
                    lastSync = diskCache.entries.get(key);
                } else {
                    lastSync = diskCache.storage.getString(key, null);
                }
                selectionArgs[slot] = lastSync;
                selection = pairDecode(new char[]{}, 34).intern();
            } else {
                selection = null;
                selectionArgs = null;
            }
        } else {
            if (limit > 1) {
                return null;
            }
            projection = new String[]{xorDecode(new char[]{}, 51659).intern(),
                    xorDecode(new char[]{}, 13997).intern(),
                    xorDecode(new char[]{}, 17183).intern()};
            selection = null;
            selectionArgs = null;
            sortOrder = null;
        }
        return SessionManager.appContext.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
    }

    public final void loadFromStorage() {
        if (instance == null) {
            instance = new ContactCache();
        }
        if (instance.contacts.isEmpty() && DiskCache.getInstance().existsOnDisk(EndpointConfig.getSchemePrefix())) {
            try {
                DiskCache diskCache = DiskCache.getInstance();
                String key = EndpointConfig.getSchemePrefix();
                String json;
                if (!diskCache.entries.containsKey(key)) {
                    json = diskCache.storage.getString(key, null);
                } else {
                    int i = lastCounter + 117;
                    counter = i % 128;
                    json = diskCache.entries.get(key);
                }
                if (!json.startsWith(pairDecode(new char[]{}, 1).intern())) {
                    DiskCache.getInstance().remove(EndpointConfig.getHostPrefix());
                    return;
                }
                AppUtils appUtils = AppUtils.getInstance();
                if (appUtils.store == null) {
                    appUtils.store = new GsonBuilder().create();
                }
                Gson mapper = appUtils.store;
                Type type = new ContactListTypeToken().getType();
                Object parsed = null;
                if (json != null) {
                    parsed = mapper.fromJson(new StringReader(json), type);
                    int i = counter + 37;
                    lastCounter = i % 128;
                }
                List list = (List) parsed;
                if (instance == null) {
                    instance = new ContactCache();
                }
                instance.contacts.addAll(list);
            } catch (Exception e) {
                pairDecode(new char[]{}, 2).intern();
            }
            if (instance == null) {
                instance = new ContactCache();
            }
            Iterator<ChatMessage> iterator = instance.contacts.iterator();
            int i = counter + 17;
            lastCounter = i % 128;
            while (iterator.hasNext()) {
                ChatMessage contact = iterator.next();
                String key;
                if (!TextUtils.isEmpty(contact.mobile)) {
                    int i2 = lastCounter + 33;
                    counter = i2 % 128;
                    key = contact.mobile;
                    if (i2 % 2 == 0) {
                        int trap = 15 / 0;
                    }
                } else {
                    key = contact.phone;
                }
                this.cacheByKey.put(key, contact);
            }
        }
    }

    public final List<ChatMessage> getContacts() {
        int i = counter + 3;
        lastCounter = i % 128;
        loadFromStorage();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (instance == null) {
            instance = new ContactCache();
        }
        if (instance.contacts.isEmpty()) {
            List<ChatMessage> pending = this.pendingContacts;
            int i4 = lastCounter + 33;
            counter = i4 % 128;
            if (i4 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return pending;
        }
        if (instance == null) {
            instance = new ContactCache();
        }
        List<ChatMessage> list = instance.contacts;
        int i4 = lastCounter + 53;
        counter = i4 % 128;
        return list;
    }

    public static String xorDecode(char[] chars, int key) {
        int i1 = counter + 113;
        lastCounter = i1 % 128;
        char[] out = new char[chars.length];
        int index = 0;
        while (index < chars.length) {
            int i5 = counter + 107;
            lastCounter = i5 % 128;
            if (i5 % 2 != 0) {
                long l = chars[index] & index + key;
                out[index] = (char) (int) (l & cipherKey);
                index += 114;
                continue;
            }
            out[index] = (char) (int) (chars[index] ^ index * key ^ cipherKey);
            index++;
        }
        String s = new String(out);
        int i4 = counter + 83;
        lastCounter = i4 % 128;
        return s;
    }

    // Decodes two characters at a time with the shared key characters.
    static String pairDecode(char[] chars, int length) {
        int i2 = lastCounter + 7;
        counter = i2 % 128;
        char[] out = new char[chars.length];
        char[] pair = new char[2];
        int index = i2 % 2 == 0 ? 1 : 0;
        while (index < chars.length) {
            int i3 = counter + 47;
            lastCounter = i3 % 128;
            pair[0] = chars[index];
            int next = index + 1;
            pair[1] = chars[next];
            PairCipher.decode(pair, keyA, keyB, keyC, keyD);
            out[index] = pair[0];
            out[next] = pair[1];
            index += 2;
            int i6 = counter + 43;
            lastCounter = i6 % 128;
        }
        return new String(out, 0, length);
    }
}
