package app.ui;

import com.brarador.agribank3g.entity.business.ContactClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class ContactLoader implements Runnable {
    final ContactListActivity activity;
    private static int stateA = 0;
    private static int stateB = 1;
    private static char keyChar = '\u0004';
    private static char[] keyChars = {};

    ContactLoader(ContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            if (this.activity.contactClient == null) {
                AppUtils appUtils = AppUtils.getInstance();
                if (appUtils.preferences == null) {
                    appUtils.preferences = new SecurePrefs(SessionManager.appContext);
                }
                if (appUtils.preferences.contains(decryptString((byte) 28, new char[]{}, 14).intern())) {
                    stateB = (stateA + 19) % 128;
                    if (activity.configModel == null) {
                        GsonBuilder jsonBuilder = new GsonBuilder();
                        jsonBuilder.disableHtmlEscaping();
                        activity.configModel = jsonBuilder.create();
                    }
                    Gson parser = activity.configModel;
                    AppUtils prefsOwner = AppUtils.getInstance();
                    if (prefsOwner.preferences == null) {
                        prefsOwner.preferences = new SecurePrefs(SessionManager.appContext);
                        stateA = (stateB + 11) % 128;
                    }
                    activity.contactClient = parser.fromJson(prefsOwner.preferences.getString(decryptString((byte) 28, new char[]{}, 14).intern(), null), ContactClient.class);
                }
            }
            activity.items.setNestedScrollingEnabled(false);
            if (ContactListActivity.contactsOf(activity) != null) {
                ContactListActivity.contactsOf(activity).clear();
                ContactListActivity.contactsOf(activity).addAll(AppUtils.getInstance().getContactsByType(activity.contactClient, ContactListActivity.contactTypeKey(activity)));
            } else {
                stateA = (stateB + 77) % 128;
                ContactListActivity.setContacts(activity, AppUtils.getInstance().getContactsByType(activity.contactClient, ContactListActivity.contactTypeKey(activity)));
            }
            if (!activity.isTopUpMode()) {
                if (activity.isTransferMode()) {
                    // billing mode drops the listed groups
                    for (int i = ContactListActivity.contactsOf(activity).size() - 1; i >= 0; i--) {
                        StringBuilder builder = new StringBuilder()
                                .append(decryptString((byte) 28, new char[]{}, 1).intern())
                                .append(ContactListActivity.contactsOf(activity).get(i).getGroupCode())
                                .append(decryptString((byte) 93, new char[]{}, 1).intern());
                        if (decryptString((byte) 10, new char[]{}, 15).intern().contains(builder.toString())) {
                            ContactListActivity.contactsOf(activity).remove(i);
                        }
                    }
                }
            } else {
                // top-up mode keeps only the listed groups
                for (int i = ContactListActivity.contactsOf(activity).size() - 1; i >= 0; i--) {
                    StringBuilder builder = new StringBuilder()
                            .append(decryptString((byte) 28, new char[]{}, 1).intern())
                            .append(ContactListActivity.contactsOf(activity).get(i).getGroupCode())
                            .append(decryptString((byte) 93, new char[]{}, 1).intern());
                    if (!decryptString((byte) 10, new char[]{}, 15).intern().contains(builder.toString())) {
                        ContactListActivity.contactsOf(activity).remove(i);
                        stateB = (stateA + 59) % 128;
                    }
                }
            }
            activity.runOnUiThread(new ContactAdapterRefresher(this));
        } catch (Exception ex) {
            // loading is abandoned on any failure
        }
    }

    // decodes an obfuscated string two characters at a time
    private static String decryptString(byte shift, char[] input, int length) {
        stateB = (stateA + 107) % 128;
        char[] base = keyChars;
        char offset = keyChar;
        char[] out = new char[length];

        if (length % 2 != 0) {
            length--;
            out[length] = (char) (input[length] - shift);
        }

        if (length > 1) {
            int idx = 0;

            while (idx < length) {
                int next = stateB + 23;
                stateA = next % 128;

                char first = input[idx];
                char second = (next % 2 != 0) ? input[idx - 1] : input[idx + 1];

                if (first == second) {
                    out[idx] = (char) (first - shift);
                    out[idx + 1] = (char) (second - shift);
                } else {
                    int v1 = CharCipher.row(first, offset);
                    int v2 = CharCipher.column(first, offset);
                    int v3 = CharCipher.row(second, offset);
                    int v4 = CharCipher.column(second, offset);

                    if (v2 == v4) {
                        int d1 = CharCipher.step(v1, offset);
                        int d2 = CharCipher.step(v3, offset);
                        out[idx] = base[CharCipher.cell(d1, v2, offset)];
                        out[idx + 1] = base[CharCipher.cell(d2, v4, offset)];
                    } else if (v1 == v3) {
                        int d1 = CharCipher.step(v2, offset);
                        int d2 = CharCipher.step(v4, offset);
                        out[idx] = base[CharCipher.cell(v1, d1, offset)];
                        out[idx + 1] = base[CharCipher.cell(v3, d2, offset)];
                    } else {
                        int d1 = CharCipher.cell(v1, v4, offset);
                        int d2 = CharCipher.cell(v3, v2, offset);
                        out[idx] = base[d1];
                        out[idx + 1] = base[d2];
                    }
                }

                idx += 2;
                stateA = (stateB + 33) % 128;
            }
        }

        return new String(out);
    }
}
