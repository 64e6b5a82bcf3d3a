/*
 * Shows a contact-management menu whose four annotated tap methods each open the contact list with
 * their own number, one to four. onCreate sets the layout and title, makes sure a shared
 * ViewBinder exists, calls its inject on this activity, then picks the fourth entry's visibility
 * by build type.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.brarador.Agribank3g.R;

public class MenuContactsActivity extends MainActivity2 {

    @FieldValue(R.id.menu4)
    protected StyledTextView menu4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_contacts);
        showMessageRes(R.string.contact_manager);
        // The binder is a lazily created static shared instance, so it is built only on first use.
        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.inject(this);
        // Only the LIVE build hides the fourth entry; every other build type shows it.
        if (EndpointConfig.buildType == BuildType.LIVE){
            menu4.setVisibility(View.GONE);
        }else{
            menu4.setVisibility(View.VISIBLE);
        }
    }

    @MethodValues(values = R.id.menu1)
    protected void TapMenu1() {
        ContactListActivity.launch(this, 1);
    }

    @MethodValues(values = R.id.menu2)
    protected void TapMenu2() {
        ContactListActivity.launch(this, 2);
    }

    @MethodValues(values = R.id.menu3)
    protected void TapMenu3() {
        ContactListActivity.launch(this, 3);
    }

    @MethodValues(values = R.id.menu4)
    protected void TapMenu4() {
        ContactListActivity.launch(this, 4);
    }

}
