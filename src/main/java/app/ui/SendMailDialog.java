/*
 * Dialog for choosing passengers from a checkable list and entering an email address. onCreate
 * pre-checks the first passenger and attaches a CheckableDetailAdapter over the list. It hands the
 * continue button to SubmitClickListener5 with this dialog. validate() stops at the first failed
 * check and shows the reason in a NotificationDialog stored in host.dialog. getSelectedIds() reads
 * the current checks. Tapping the close area dismisses.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

public final class SendMailDialog extends BaseDialog3 implements View.OnClickListener {
    private CheckableDetailAdapter adapter;
    private RecyclerView recyclerView;
    private TicketBaseActivity host;
    private LinearLayout closeLayout;
    private ActionButton continueButton;
    public StyledAutoCompleteView emailField;
    private ArrayList<DetailEntity> passengers;
    public ItemEventListener listener;

    public SendMailDialog(TicketBaseActivity host, ArrayList<DetailEntity> passengers) {
        super(host);
        this.host = host;
        this.passengers = passengers;
    }

    /**
     * Called when the dialog is first created.
     *
     * @param savedInstanceState The last saved instance state of the Dialog,
     *                           or null if this is a freshly created Dialog.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(host).inflate(R.layout.vna_dialog_send_mail, null, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) getDialogWidth(), FrameLayout.LayoutParams.WRAP_CONTENT);
        setContentView(view, layoutParams);

        recyclerView = findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(host);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        closeLayout = findViewById(R.id.llClose);
        continueButton = findViewById(R.id.btnContinue);
        emailField = findViewById(R.id.edtEmail);
        emailField.addTextChangedListener(new EmptyTextWatcher());

        if (passengers != null && passengers.size() > 0) {
            // Because the first entry is preselected, the selection check in validate passes
            // unless the user unchecks it.
            passengers.get(0).isCheck = true;
        }

        adapter = new CheckableDetailAdapter(host, passengers);
        recyclerView.setAdapter(adapter);

        closeLayout.setOnClickListener(this);
        continueButton.setOnClickListener(new SubmitClickListener5(this));
    }

    /**
     * Requires onCreate to have run, since adapter is assigned there. Returns each checked
     * entity's value as a Long in adapter order, or an empty list when none is checked.
     */
    public final ArrayList<Long> getSelectedIds() {
        CheckableDetailAdapter checkInAdapter = adapter;
        ArrayList<Long> selectedIds = new ArrayList<>();
        for (DetailEntity entity : checkInAdapter.entities) {
            if (entity.isCheck) {
                selectedIds.add(new Long(entity.value));
            }
        }
        return selectedIds;
    }

    private boolean hasSelection() {
        // Reads the passengers list, which must not be null here, and returns as soon as it finds
        // a checked entry.
        for (DetailEntity entity : passengers) {
            if (((DetailEntity) entity).isCheck)
                return true;
        }
        return false;
    }

    public final boolean validate() {
        if (!hasSelection()) {
            String message = host.getString(R.string.Note_chon_it_nhat_1_hanh_khach_de_sent_mail);
            // Empty labels make NotificationDialog show only its notify button.
            host.dialog = new NotificationDialog(host, message
                    , "", "", new DialogCallback(host));
            host.dialog.show();
            return false;
        }
        // Checks run in order (selection, empty email, length, then regex), so only the first
        // failing rule's message is shown.
        if (StringUtils.isEmpty(emailField.getText().toString())) {
            String message = host.getString(R.string.Vui_long_nhap_email);
            host.dialog = new NotificationDialog(host, message
                    , "", "", new DialogCallback(host));
            host.dialog.show();
            return false;
        }
        if (emailField.getText().toString().length() < 10) {
            String message = host.getString(R.string.vmb20_lbl_email_incorrect);
            host.dialog = new NotificationDialog(host, message
                    , "", "", new DialogCallback(host));
            host.dialog.show();
            return false;
        }
        if (!new RegexValidator().matches2(emailField.getText().toString())) {
            String message = host.getString(R.string.vmb20_pls_email_invalid);
            host.dialog = new NotificationDialog(host, message
                    , "", "", new DialogCallback(host));
            host.dialog.show();
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(View view) {
        // Only the close layout uses this listener, so the call simply closes the dialog.
        dismiss();
    }
}
