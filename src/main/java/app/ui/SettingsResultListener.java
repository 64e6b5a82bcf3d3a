package app.ui;

final class SettingsResultListener implements BaseActivity5.ActivityResultListener {

	@Override
	public final void onActivityResult(int requestCode, int resultCode) {
		if (requestCode == 7 ? resultCode == -1 : false) {
			BaseActivity5.getHostActivity().setResult(-1);
			BaseActivity5.getHostActivity().finish();
		}
	}
}
