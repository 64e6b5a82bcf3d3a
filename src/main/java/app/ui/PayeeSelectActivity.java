package app.ui;

// The card payment's payee screen, opened by CardServiceActivity; its own code is not in the sources.
public class PayeeSelectActivity extends MainActivity2 {
}
