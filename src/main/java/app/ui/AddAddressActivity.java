package app.ui;

// The screen opened by AddressAdapter, AddressSelectActivity and MultiQrPaymentActivity under this name; its own code
// is not in the sources.
public class AddAddressActivity extends MainActivity2 {
}
