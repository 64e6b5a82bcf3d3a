/*
 * Shows a full-screen dialog that fills four text views from the given BookPerson entry. The
 * constructor only stores the context and the entry. onCreate inflates the layout, binds the views
 * and fills them. The close icon, the back key or a touch outside the dialog each dismiss it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;

public final class CompanyInfoDialog extends BaseDialog2 implements View.OnClickListener {

    private Context context;
    private DetailHistoryResponse.Data.Data2.BookPerson person;
    private TextView companyNameText;
    private TextView addressText;
    private TextView phoneText;
    private TextView taxCodeText;

    public CompanyInfoDialog(Context context, DetailHistoryResponse.Data.Data2.BookPerson personInfo) {
        super(context);
        this.context = context;
        this.person = personInfo;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the layout params passed to setContentView decide its size:
        // the full pixel width and height of the window's default display.
        View v = LayoutInflater.from(context).inflate(R.layout.vna_export_bill_info_dialog, null, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = (int) ((float) displayMetrics.widthPixels);
        displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = (int) ((float) displayMetrics.heightPixels);

        setContentView(v, new LinearLayout.LayoutParams(width, height));
        setCanceledOnTouchOutside(true);

        findViewById(R.id.ivClose).setOnClickListener(this);
        companyNameText =  findViewById(R.id.tvTenDN);
        addressText =  findViewById(R.id.tvDiaChiDN);
        phoneText =  findViewById(R.id.tvPhone);
        taxCodeText =  findViewById(R.id.tvMST);

        // A null entry leaves the four views with whatever text the layout gives them, and the
        // dialog still opens.
        if(person != null) {
            companyNameText.setText(person.getCongTy());
            addressText.setText(person.getDiaChi());
            phoneText.setText(person.getBphone());
            taxCodeText.setText(person.getmST());
        }
    }

    @Override
    public void onBackPressed() {
        // Dismisses first when showing, then lets the superclass handle the back key as it
        // normally does.
        if (this.isShowing())
            this.dismiss();
        super.onBackPressed();
    }


    public void dismiss() {
        super.dismiss();
    }

    /**
     * Only the ivClose icon is registered with this listener, so any click arriving here closes
     * the dialog.
     */
    @Override
    public void onClick(View v) {
        this.dismiss();
    }


}
