package app.ui;

/**
 *   Date screen that ActivityNavigator.openStringScreen opens (request 18); its callers use nothing more.
 */
public class SelectDateActivity extends BaseActivity5 {
}
