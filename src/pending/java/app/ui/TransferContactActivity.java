package app.ui;

// The transfer-to-contact screen, opened by ContactListActivity; its own code is not in the sources.
public class TransferContactActivity extends MainActivity2 {
}
