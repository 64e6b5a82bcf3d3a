/*
 * Inflates the confirmation layout and attaches click listeners to the benefit, devolve and terms
 * texts and to both pay buttons. The static accessors let those listener classes read the selected
 * info and the terms check box, and showDetail lets them open a dialog. processPayment stamps the
 * payment type onto the info and starts payment with it as JSON.
 */
package app.ui;

import android.os.Bundle;
import android.widget.CheckBox;

import com.brarador.Agribank3g.R;

import com.brarador.ticketlib.Entity.InformationEntity;
import com.google.gson.Gson;

/**
 * Flight confirmation before payment: the chosen flight and passengers, insurance details and the
 * terms check box, with pay-now and pay-later buttons.
 */
public class TicketActivity extends TicketBaseActivity {
    FlightConstants.FlightScope termsCode;
    FlightConstants.TripType termsName;
    InformationEntity termsLang;
    InformationEntity selectedInfo;
    CheckBox termsCheckBox;

    enum PaymentType {
        PAY_NOW, PAY_LATE
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmb20_activity_ticket);
        termsCheckBox = findViewById(R.id.cbTerms);
        findViewById(R.id.tvBenefit).setOnClickListener(new TicketActivity$13(this));
        findViewById(R.id.tvDevolve).setOnClickListener(new TicketActivity$14(this));
        findViewById(R.id.tvTerms).setOnClickListener(new TicketActivity$11(this));
        findViewById(R.id.btnPayNow).setOnClickListener(new TicketActivity$9(this));
        findViewById(R.id.btnPayLater).setOnClickListener(new TicketActivity$3(this));
    }

    static InformationEntity getSelectedInfo(TicketActivity activity) {
        return activity.selectedInfo;
    }

    static CheckBox getTermsCheckBox(TicketActivity activity) {
        return activity.termsCheckBox;
    }

    /**
     * Replaces the activity's dialog field with a new notification dialog that shows the given
     * text, then shows it.
     */
    static void showDetail(TicketActivity activity, String detail) {
        activity.dialog = new NotificationDialog(activity, detail, "", "", new DialogCallback(activity));
        activity.dialog.show();
    }

    /**
     * Both pay type fields receive the enum ordinal, so PAY_NOW sends 0 and PAY_LATE sends 1, and
     * reordering the enum changes what is sent. The info goes out as Gson JSON with request code
     * 1.
     */
    void processPayment(InformationEntity info, PaymentType paymentType) {
        info.payNowType_chieudi = paymentType.ordinal();
        info.payNowType_chieuve = paymentType.ordinal();
        TicketUtils.startPaymentActivity(this, new Gson().toJson(info), 1);
    }
}
