/*
 * Holds the date range for the transaction history screen. onCreate builds an AuthViewModel over a
 * repository of the created API client, with observers that receive this activity, and the setters
 * store the chosen texts and date parts. checkRange and parseDateFields read the stored texts back
 * through parse.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.brarador.Agribank3g.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class HistoryActivity extends AppCompatActivity {
    private String dateFrom;
    private String dateTo;
    private int fromDay;
    private int fromMonth;
    private int fromYear;
    private int toDay;
    private int toMonth;
    private int toYear;
    private TxnHistoryRequest request;
    private AuthViewModel viewModel2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flr_activity_history);
        // A factory is needed because the view model takes a repository; ViewModelProviders gives
        // back the same instance for this activity across configuration changes.
        viewModel2 = ViewModelProviders.of(this, new ViewModelFactory2(new ApiServiceRepository(new ApiClient5(ClientFactory.createClient()).api))).get(AuthViewModel.class);
        // The date pickers post the from date (mode 2) to verifyLiveData and the to date (mode 3) to resendLiveData.
        viewModel2.verifyLiveData.observe(this, new DateFromObserver<>(this));
        viewModel2.resendLiveData.observe(this, new DateToObserver<>(this));
    }

    public final View findView(int id) {
        return findViewById(id);
    }

    public final void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public final void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public final void setFromDay(int fromDay) {
        this.fromDay = fromDay;
    }

    public final void setFromMonth(int fromMonth) {
        this.fromMonth = fromMonth;
    }

    public final void setFromYear(int fromYear) {
        this.fromYear = fromYear;
    }

    public final void setToDay(int toDay) {
        this.toDay = toDay;
    }

    public final void setToMonth(int toMonth) {
        this.toMonth = toMonth;
    }

    public final void setToYear(int toYear) {
        this.toYear = toYear;
    }

    public final TxnHistoryRequest getRequest() {
        return request;
    }

    public final AuthViewModel getViewModel2() {
        return viewModel2;
    }

    // The date picker posts d/M/yyyy texts; null when a date is not chosen yet.
    private static Calendar parse(String text) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Locale.US keeps parsing independent of the device locale; any exception, such as a
            // null or malformed text, yields null instead of being thrown.
            calendar.setTime(new SimpleDateFormat("d/M/yyyy", Locale.US).parse(text));
        } catch (Exception e) {
            return null;
        }
        return calendar;
    }

    // The range holds unless the from date falls after the to date.
    public final boolean checkRange() {
        Calendar from = parse(dateFrom);
        Calendar to = parse(dateTo);
        // A missing or unparsable date counts as a valid range, so only two real dates with from
        // after to fail; equal dates pass, and the 5th to the 1st of one month fails.
        return from == null || to == null || !from.after(to);
    }

    // Reads the to date's day, month (from 0) and year from its text.
    public final void parseDateFields() {
        Calendar to = parse(dateTo);
        // An unparsable to text leaves the previous parts unchanged; Calendar.MONTH is zero-based,
        // so March is stored as 2.
        if (to != null) {
            toDay = to.get(Calendar.DAY_OF_MONTH);
            toMonth = to.get(Calendar.MONTH);
            toYear = to.get(Calendar.YEAR);
        }
    }

    public final void showDateError() {
        // Shows a short toast from a string resource; callers decide when the range is invalid.
        Toast.makeText(this, R.string.flr_start_date_before_end_date, Toast.LENGTH_SHORT).show();
    }
}
