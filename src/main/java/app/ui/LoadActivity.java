package app.ui;

/** The screen the eKYC capture opens after the papers are read, when SelectIdTypeActivity is asked for it. */
public class LoadActivity extends MainActivity2 {
    public NoticeDialog dialog;
}
