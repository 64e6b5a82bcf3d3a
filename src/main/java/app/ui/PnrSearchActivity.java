/*
 * Screen for looking up a booking by its code. onCreate builds the class, booking-code, phone and
 * email rows and wires up the next button and the arrow toggle. Replies to request 302 arrive
 * through onError or onFinished. A parsed success is tagged with the change type from the intent,
 * has its passengers sorted and opens the flight-info screen. When that screen returns RESULT_OK,
 * this screen finishes with the same result.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Respon.VJPnrResult;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import com.google.gson.Gson;

public class PnrSearchActivity extends TicketBaseActivity {
    /**
     * Source characters for decodeString; each call copies a slice of it chosen by offset and
     * length.
     */
    private static char[] charTable = {};
    private InfoViewHolder classField;
    private Button nextButton;
    EditViewHolder emailField;
    EditViewHolder pnrField;
    EditViewHolder phoneField;
    ImageView dropArrow;
    LinearLayout infoAdditionLayout;
    private VJPnrResult pnrResult;
    /**
     * Change type read from the launching intent in onCreate. It stays null when the extra is
     * absent and is passed on as null to setType.
     */
    FlightConstants.ChangeType searchInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmb20_search_pnr_activity);
        this.dropArrow = (ImageView) findViewById(R.id.ivDrop);
        this.nextButton = (Button) findViewById(R.id.btnNext);
        // Template 07 shows the next button label in capitals.
        if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue())) {
            this.nextButton.setAllCaps(true);
        }
        this.infoAdditionLayout = (LinearLayout) findViewById(R.id.llInfoAddition);
        // The extra-info section starts hidden; the arrow listener or a matching error reply
        // reveals it.
        this.infoAdditionLayout.setVisibility(8);
        this.dropArrow.setOnClickListener(new AdditionToggleListener(this));
        this.classField = new AirClassField(getWindow().getDecorView(), R.id.classAir);
        this.classField.setInfo(getString(R.string.vmb20_selecct_class));
        this.classField.setContent(getString(R.string.vmb20_label_vietjet));
        this.pnrField = new PnrField(this, this, getWindow().getDecorView(), R.id.pnr);
        this.pnrField.setInfo(getString(R.string.vmb20_Ma_dat_cho));
        // Input type 4096 is the flag that capitalizes every character typed into the booking
        // code.
        this.pnrField.editText.setInputType(4096);
        EditViewHolder editViewHolder = this.pnrField;
        int resourceId = TicketUtils.getThemeTypedValue(this, R.attr.ic_info_addon).resourceId;
        // A theme attribute that resolves to -1 hides the side image; otherwise the side image
        // shows that drawable.
        if (resourceId == -1) {
            editViewHolder.subImage.setVisibility(8);
        } else {
            editViewHolder.subImage.setImageResource(resourceId);
            editViewHolder.subImage.setVisibility(0);
        }
        this.phoneField = new PhoneField(this, getWindow().getDecorView(), R.id.phone);
        this.phoneField.setInfo(getString(R.string.vmb20_phone_contact));
        // Input type 2 is the numeric class, and the filter caps the phone number at 11
        // characters.
        this.phoneField.editText.setInputType(2);
        this.phoneField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        this.emailField = new EmailField(this, getWindow().getDecorView(), R.id.email);
        this.emailField.setInfo(getString(R.string.vmb20_email_book));
        this.nextButton.setOnClickListener(new SearchClickListener3(this));
        // Templates 07 and 11 get toolbar mode 0; every other template gets mode 1.
        initToolbar(!TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07.getValue()) && !TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue()) ? 1 : 0);
        this.toolbar.setTitle(getString(R.string.vmb20_find_pnr));
        if (getIntent().hasExtra(decodeString(true, new int[]{}, null).intern())) {
            this.searchInfo = (FlightConstants.ChangeType) getIntent().getSerializableExtra(decodeString(true, new int[]{}, null).intern());
        }
        // Clears the shared session ready flag each time this screen is created.
        TicketSession.ready = false;
    }

    @Override
    public final void onError(int requestCode, String errorCode, String errorDesc) {
        // Only request code 302 is handled. A description equal to the decoded marker also reveals
        // the extra-info section before the dialog shows errorCode as its message.
        if (302 == requestCode) {
            if (!StringUtils.isEmpty(errorDesc) && errorDesc.equals(decodeString(true, new int[]{}, null).intern())) {
                this.infoAdditionLayout.setVisibility(0);
            }
            this.dialog = new NotificationDialog(this, errorCode, "", "", new DialogCallback(this));
            this.dialog.show();
        }
    }

    @Override
    public final void onFinished(int requestCode, String jsonRespone) {
        super.onFinished(requestCode, jsonRespone);
        Gson gson = new Gson();
        if (requestCode == 302) {
            try {
                this.pnrResult = gson.fromJson(jsonRespone, VJPnrResult.class);
                // Gson returns null for empty JSON, and a null result skips navigation without any
                // message.
                if (this.pnrResult != null) {
                    this.pnrResult.data.setType(this.searchInfo);
                    ((VJPnrResult.DataPnr) this.pnrResult.data).setPassengers(sortPassengers((ArrayList) ((VJPnrResult.DataPnr) this.pnrResult.data).getPassengers()));
                    ActivityHelper.openInfoFlightVJ(this, this.pnrResult, FlightConstants.RequestCode.Navi);
                }
            } catch (Exception e) {
                throw e;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code -1 is RESULT_OK; passing it on tells the caller the flow succeeded and
        // closes this screen as well.
        if (resultCode == -1) {
            setResult(-1);
            finish();
        }
    }

    // Builds a string from charTable: params holds offset, length, shift and rotation
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        // params needs at least four entries, and offset plus length must fit within charTable.
        // When bits is given, it needs at least length entries.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(charTable, offset, chars, 0, length);
        // Each unpacked char is twice the stored char plus its bit, minus the previous unpacked
        // char. For example, stored 5, bit 1 and previous 3 give 10+1-3=8.
        if (bits != null) {
            char[] unpacked = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    unpacked[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = unpacked[i];
            }
            chars = unpacked;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        // Reversal runs after unpacking and rotation, so it acts on the rotated chars.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // Every char is lowered by shift as the last step.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= shift;
            }
        }
        return new String(chars);
    }
}
