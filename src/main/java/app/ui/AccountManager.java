/*
 * Holds one process-wide account record with cif, phone and language, plus the application context
 * that init stores; isReady is true once init or setup has run. getSession wraps the shared record
 * in a Builder whose setters write straight into it and return the builder for chaining. There is
 * no separate build step, so each change is seen at once through getInstance.
 */
package app.ui;

import android.content.Context;

public final class AccountManager {

    private static AccountManager instance;
    private static Context context;
    private static int maxRetries;
    private static boolean enabled;
    public String cif;
    public String phone;
    public String language;

    public static AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public static void init(Context appContext) {
        // Keeps the application context, so the Activity passed in is not held.
        context = appContext.getApplicationContext();
        getInstance();
    }

    public static void setup(Context appContext) {
        init(appContext);
    }

    public static boolean isReady() {
        return context != null;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static int getMaxRetries() {
        return maxRetries;
    }

    public static Builder getSession() {
        return new Builder(getInstance());
    }

    public static final class Builder {

        private final AccountManager account;

        Builder(AccountManager account) {
            this.account = account;
        }

        public Builder setLanguage(String language) {
            account.language = language;
            return this;
        }

        public Builder setCif(String cif) {
            account.cif = cif;
            return this;
        }

        public Builder setPhone(String phone) {
            account.phone = phone;
            return this;
        }
    }
}
