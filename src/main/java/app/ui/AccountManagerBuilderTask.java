package app.ui;

// The background task OtpConfirmActivity hands the account session and the bill code to after a payment; the sources
// hold no body for it.
final class AccountManagerBuilderTask implements Runnable {
    private final AccountManager.Builder builder;
    private final String billCode;

    AccountManagerBuilderTask(AccountManager.Builder builder, String billCode) {
        this.builder = builder;
        this.billCode = billCode;
    }

    @Override
    public final void run() {
    }
}
