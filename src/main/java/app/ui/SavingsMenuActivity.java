/*
 * Menu screen for online savings with two buttons, one opening OpenSavingActivity and the other
 * CloseSavingActivity. The shared ViewBinder is created on first use and then binds this activity,
 * linking each @MethodValues-marked method to its button id.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.brarador.Agribank3g.R;

public class SavingsMenuActivity extends MainActivity2 {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_savings);
		showMessageRes(R.string.online_savings);
		if (ViewBinder.instance == null) {
			ViewBinder.instance = new ViewBinder();
		}
		ViewBinder.instance.inject(this);
	}

	@MethodValues(values = R.id.btn_menu_1)
	protected void TapMenu1() {
		startActivity(new Intent(SavingsMenuActivity.this, OpenSavingActivity.class));
	}
	@MethodValues(values = R.id.btn_menu_2)
	protected void TapMenu2() {
		startActivity(new Intent(SavingsMenuActivity.this, CloseSavingActivity.class));
	}
}
