package app.ui;

import java.util.Collections;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

public final class ContactListCallback extends ResponseCallback<ContactListResponse2> {

    private static int counter;
    private static char gridKey = '\u0004';
    private static int phase = 1;
    private static char[] alphabet = {};
    private ContactCache owner;

    public ContactListCallback(ContactCache contactCache) {
        this.owner = contactCache;
    }

    @Override
    public final void onSuccess(String str) {
        AppUtils instance = AppUtils.getInstance();
        if (instance.store == null) {
            instance.store = new GsonBuilder().create();
        }
        ContactListResponse2 contactListResponse2 = instance.store.fromJson(str, ContactListResponse2.class);
        if (contactListResponse2.data != null && !contactListResponse2.data.isEmpty()) {
            this.owner.contacts.addAll(contactListResponse2.data);
            Collections.sort(this.owner.contacts, new NameComparator());
            DiskCache diskCache = DiskCache.getInstance();
            String key = EndpointConfig.getSchemePrefix();
            AppUtils instance1 = AppUtils.getInstance();
            if (instance1.store == null) {
                instance1.store = new GsonBuilder().create();
                int i = phase + 31;
                counter = i % 128;
            }
            Gson mapper = instance1.store;
            List<ChatMessage> contacts = this.owner.contacts;
            String json;
            if (contacts != null) {
                json = mapper.toJson(contacts, contacts.getClass());
            } else {
                json = mapper.toJson(JsonNull.INSTANCE);
            }
            diskCache.entries.put(key, json);
            diskCache.storage.putString(key, json);
        }
        DiskCache instance2 = DiskCache.getInstance();
        String hostKey = EndpointConfig.getHostPrefix();
        DiskCache instance3 = DiskCache.getInstance();
        String stampKey = loadCharData((byte) 109, new char[]{}, 25).intern();
        long stamp = instance3.storage.getLong(stampKey, 0L);
        instance2.storage.putLong(hostKey, stamp);
        DiskCache instance4 = DiskCache.getInstance();
        String staleKey = loadCharData((byte) 109, new char[]{}, 25).intern();
        instance4.entries.remove(staleKey);
        instance4.storage.remove(staleKey);
        ContactCache.handlerOf(this.owner).post(new SyncContactsTask(this, contactListResponse2));
        int i = phase + 53;
        counter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public final void onFailure(String str, String str2) {
        super.onFailure(str, str2);
        ContactCache.handlerOf(this.owner).post(new SyncTask(this));
        int i = phase + 15;
        counter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        ((ContactListCallback) null).hashCode();
    }

    private static String loadCharData(byte shift, char[] source, int length) {
        int i1 = phase + 23;
        counter = i1 % 128;
        char[] table = alphabet;
        char key = gridKey;
        char[] out = new char[length];
        if (length % 2 != 0) {
            int i4 = phase + 65;
            counter = i4 % 128;
            if (i4 % 2 != 0) {
                length += 24;
                out[length] = (char) (source[length] << shift);
            } else {
                length--;
                out[length] = (char) (source[length] - shift);
            }
            int i5 = counter + 75;
            phase = i5 % 128;
        }
        if (length > 1) {
            int i4 = phase + 43;
            counter = i4 % 128;
            for (int i3 = 0; i3 < length; i3 += 2) {
                int i6 = phase + 35;
                counter = i6 % 128;
                char first = source[i3];
                int next = i3 + 1;
                char second = source[next];
                if (first != second) {
                    int row1 = CharGrid.rowOf(first, key);
                    int column1 = CharGrid.columnOf(first, key);
                    int row2 = CharGrid.rowOf(second, key);
                    int column2 = CharGrid.columnOf(second, key);
                    if (column1 == column2) {
                        int i7 = counter + 29;
                        phase = i7 % 128;
                        int stepped1 = CharGrid.step(row1, key);
                        int stepped2 = CharGrid.step(row2, key);
                        int cell1 = CharGrid.cellAt(stepped1, column1, key);
                        int cell2 = CharGrid.cellAt(stepped2, column2, key);
                        out[i3] = table[cell1];
                        out[next] = table[cell2];
                    } else if (row1 == row2) {
                        int i7 = phase + 55;
                        counter = i7 % 128;
                        int stepped1 = CharGrid.step(column1, key);
                        int stepped2 = CharGrid.step(column2, key);
                        int cell1 = CharGrid.cellAt(row1, stepped1, key);
                        int cell2 = CharGrid.cellAt(row2, stepped2, key);
                        out[i3] = table[cell1];
                        out[next] = table[cell2];
                    } else {
                        int cell1 = CharGrid.cellAt(row1, column2, key);
                        int cell2 = CharGrid.cellAt(row2, column1, key);
                        out[i3] = table[cell1];
                        out[next] = table[cell2];
                    }
                } else {
                    out[i3] = (char) (first - shift);
                    out[next] = (char) (second - shift);
                }
            }
        }
        return new String(out);
    }
}
