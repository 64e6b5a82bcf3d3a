package app.ui;

// The POS payment screen, opened by QrScanActivity and PopupPosActivity; its own code is not in the sources.
public class PosActivity extends MainActivity2 {
}
