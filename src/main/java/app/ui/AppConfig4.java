/*
 * Holds the movie-booking session in the static billInfo. A BillInfo wraps one Request built from
 * the API host and phone. The Request carries tokens, bank and customer details, language,
 * template and theme. Only some fields have setters: bank code, bank name, the license-key token,
 * the booking receiver key and flag, and theme have none, so they keep their defaults of null,
 * false or 0.
 */
package app.ui;

/** The movie booking's session: what the bank hands over when it opens the movie screens (ScreenNavigator.startTokenPayment). */
public final class AppConfig4 {
    /**
     * Null until a caller assigns it, so readers must check it before use.
     */
    public static BillInfo billInfo;

    public static final class BillInfo {
        public final Request request;

        public BillInfo(String apiHost, String phone) {
            this.request = new Request(apiHost, phone);
        }

        public Error build() {
            return null;
        }

        public void initialize() {
        }

        /**
         * Logged in means bankToken is non-null and non-empty; ottToken plays no part. For
         * example, a bankToken of "" counts as logged out.
         */
        public boolean isLoggedIn() {
            return request.bankToken != null && !request.bankToken.isEmpty();
        }
    }

    public static final class Request {
        /**
         * Final, package-private and without a getter, so only code in app.ui can read it.
         */
        final String apiHost;
        private String phone;
        private String ottToken;
        private String bankToken;
        private String bankTokenInLicenseKey;
        private String bankCode;
        private String bankName;
        private String customerName;
        private String customerEmail;
        private String language;
        /**
         * The only field with a non-null default, so getTemplate returns an empty string rather
         * than null.
         */
        private String template = "";
        private String actionKeyReceiverDataBooking;
        private boolean receiverBookDataBookingInActivityResult;
        private boolean isLive;
        private int theme;

        Request(String apiHost, String phone) {
            this.apiHost = apiHost;
            this.phone = phone;
        }

        public String getPhone() { return phone; }
        public String getOttToken() { return ottToken; }
        public void setOttToken(String ottToken) { this.ottToken = ottToken; }
        public String getBankToken() { return bankToken; }
        public void setBankToken(String bankToken) { this.bankToken = bankToken; }
        public String getBankTokenInLicenseKey() { return bankTokenInLicenseKey; }
        public String getBankCode() { return bankCode; }
        public String getBankName() { return bankName; }
        public String getCustomerName() { return customerName; }
        public void setCustomerName(String customerName) { this.customerName = customerName; }
        public String getCustomerEmail() { return customerEmail; }
        public void setCustomerEmail(String customerEmail) { this.customerEmail = customerEmail; }
        public String getLanguage() { return language; }
        public void setLanguage(String language) { this.language = language; }
        public String getTemplate() { return template; }
        public String getActionKeyReceiverDataBooking() { return actionKeyReceiverDataBooking; }
        public boolean isReceiverBookDataBookingInActivityResult() { return receiverBookDataBookingInActivityResult; }
        public void setIsLive(boolean isLive) { this.isLive = isLive; }
        public int getTheme() { return theme; }
    }
}
