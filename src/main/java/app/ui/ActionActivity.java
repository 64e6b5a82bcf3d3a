package app.ui;

/** The screen of home menu id 13 (ScreenNavigator.openActionScreen); the source gives it no content. */
public class ActionActivity extends MainActivity2 {
}
