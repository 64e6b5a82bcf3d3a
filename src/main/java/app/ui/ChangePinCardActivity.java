package app.ui;

// The card PIN change screen, opened by CardSelectionListener with the chosen card; its own code is not in the sources.
public class ChangePinCardActivity extends BaseActivity6 {
}
