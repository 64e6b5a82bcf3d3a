/*
 * Screen where the user enters a booking code and pays for it later. onCreate builds the views,
 * attaches PnrTextWatcher, ProviderClickListener and PayClickListener, hides the provider and note
 * rows, and submits a token request with id 1. onFinished parses the id-1 reply into
 * paramsResponse, which ProviderClickListener reads to list suppliers, and turns an id-270 reply
 * into a ticket-details screen. Most fields are package-private because those listener classes
 * read and write them directly.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.KeyValueEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Respon.TicketDetailsRespon;
import com.brarador.ticketlib.Entity.SupplierEntity;
import com.brarador.ticketlib.Entity.ThamSoEntity;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class PayLaterActivity extends TicketBaseActivity {


    private Button payButton;
    LinearLayout providerLayout;

    TextView providerText;
    EditViewHolder pnrInput;
    LinearLayout noteLayout;

    ThamSoEntity paramsResponse;

    ArrayList<KeyValueEntity> supplierItems;

    SearchDialog providerDialog;

    SupplierEntity selectedSupplier;
    TextView noteText;
    String supplierPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmb20_paylater_activity);

        // Two templates use toolbar style 0 with a phone icon; every other template uses style 1.
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()) ||
                TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
            initToolbar(0);
            toolbar.setIcon(R.drawable.vmb20_phone_ico);
        } else {
            initToolbar(1);
        }

        toolbar.setDescription(PayLaterActivity.this.getString(R.string.vmb20_label_thanh_toan_ve_may_bay));


        payButton = (Button) findViewById(R.id.btnNext);

        noteLayout = (LinearLayout) findViewById(R.id.llNote);
        providerText = (TextView) findViewById(R.id.tvProvider);


        providerLayout = (LinearLayout) findViewById(R.id.llProvider);
        providerLayout.setOnClickListener(new ProviderClickListener(this));
        // The row starts hidden; PnrTextWatcher shows it once the typed code qualifies.
        providerLayout.setVisibility(View.GONE);

        // PnrFieldView ignores the layout id passed here and always binds R.id.pnr.
        pnrInput = new PnrFieldView(this, getWindow().getDecorView(), R.id.pnr);

        String pnrHint = getString(R.string.vmb20_bookcode_or_pnr);
        pnrInput.editText.setHint(pnrHint);
        pnrInput.editText.setHintTextColor(pnrInput.context.getResources().getColor(R.color.vmb20_gray7));
        pnrInput.editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        pnrInput.editText.addTextChangedListener(new PnrTextWatcher(this));
        noteText = (TextView) findViewById(R.id.tvNote);

        // ProviderSelectListener makes the note row visible only after a supplier is picked.
        noteLayout.setVisibility(View.GONE);

        payButton.setOnClickListener(new PayClickListener(this));


        noteLayout.setVisibility(View.GONE);

        ArrayList<KeyValueEntity> sources = new ArrayList<>();

        // Starts empty; ProviderClickListener rebuilds it on every provider tap.
        supplierItems = new ArrayList<>();

        Re_BaseFlightEntity body = new Re_BaseFlightEntity<>();
        body.data = FlightRequestFactory.newTokenEntity(this, "");

        // The reply arrives in onFinished with id 1. Until then paramsResponse is null, and taps
        // on the provider row do nothing.
        submitRoundTrip(body, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child activity returning OK, whether payment or
        // ticket details, also closes this screen with RESULT_OK.
        if (resultCode == RESULT_OK)
        {
            setResult(RESULT_OK);
            finish();

        }
    }

    @Override
    public final void onFinished(int id, String jsonResult){
        super.onFinished(id, jsonResult);
        Gson json = new Gson();
        switch (id) {
            case 1:
                // An empty reply leaves paramsResponse as it was, which can still be null.
                if (!StringUtils.isEmpty(jsonResult)) {
                    paramsResponse = json.fromJson(jsonResult, ThamSoEntity.class);
                }

                break;
            case 270:
                TicketDetailsRespon ticket = new Gson().fromJson(jsonResult, TicketDetailsRespon.class);
                Gson parser = new Gson();
                // A null parse result is passed on as the JSON null literal, so the details screen
                // always receives a string.
                String data = ticket == null ? parser.toJson(JsonNull.INSTANCE) : parser.toJson(ticket, ticket.getClass());

                ActivityHelper.openTicketDetails(this, data, FlightConstants.RequestCode.ticketDetails);

                break;
        }
    }
}
