package app.ui;

// The terms screen, opened by ConfirmResetPinActivity; its own code is not in the sources.
public class RuleActivity extends MainActivity2 {
}
