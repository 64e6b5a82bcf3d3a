package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.utils.ParseViewer;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class VoucherListActivity extends BaseViewModelActivity<VoucherListViewModel> {

    @FindViewer("vl_search_input")
    EditText vlSearchInput;

    @FindViewer("vl_search_clear")
    private ImageView vlSearchClear;

    @FindViewer("vl_search_submit")
    private Button vlSearchSubmit;

    @FindViewer("vl_voucher_rv")
    private RecyclerView vlVoucherRv;

    private LinearLayoutManager layoutManager;
    private final ValueCallback3<VoucherDescriber.VoucherInfo> selectCallback = new SearchResultObserver(this);
    private final ValueCallback3<VoucherDescriber.VoucherInfo> itemCallback = new BookingCallback(this);
    VoucherAdapter resultAdapter;
    String searchQuery = "";
    private static int stateIndex = 1;
    private static int stateCounter = 0;
    private static char[] cipherTable = {};
    private static char cipherKey = (char) 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_list);
        ParseViewer.getInstance().bind(this);
        setTitle(getString(R.string.my_voucher));
        setLeftButton(0, null);
        setRightButton(R.drawable.ic_taxi_close, view -> {
            stateIndex = (stateCounter + 7) % 128;
            if ((stateIndex % 2 == 0 ? '4' : '\u0004') != '\u0004') {
                finish();
                Object obj = null;
                obj.equals(obj);
            } else {
                finish();
            }
        });
        try {
            vlSearchInput.addTextChangedListener(new TextWatcherAdapter() {

                @Override
                public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    String query = charSequence.toString().trim();
                    if (query.isEmpty()) {
                        UiActions.hideView(vlSearchClear);
                        vlSearchSubmit.setEnabled(false);
                    } else {
                        UiActions.showView(vlSearchClear);
                        vlSearchSubmit.setEnabled(true);
                    }
                    VoucherListViewModel searchViewModel2 = (VoucherListViewModel) viewModel;
                    List<VoucherDescriber.VoucherInfo> filtered = new LinkedList<>();
                    for (VoucherDescriber.VoucherInfo next : searchViewModel2.results) {
                        if (next.code.toLowerCase().contains(query.toLowerCase())) {
                            filtered.add(next);
                        }
                    }
                    searchViewModel2.resultsSource.setValue(filtered);
                }
            });
            vlSearchClear.setOnClickListener(view -> {
                stateCounter = (stateIndex + 107) % 128;
                int i = stateCounter % 2;
                try {
                    vlSearchInput.setText(null);
                    stateCounter = (stateIndex + 51) % 128;
                    int i2 = stateCounter % 2;
                } catch (Exception e) {
                    throw e;
                }
            });
            vlSearchSubmit.setOnClickListener(view -> {
                String str;
                if (!searchQuery.equals("")) {
                    str = searchQuery;
                } else {
                    str = vlSearchInput.getText().toString();
                    stateCounter = (stateIndex + 59) % 128;
                    int i = stateCounter % 2;
                }
                if (str.isEmpty()) {
                    alertDialog.setOnDismissListener(new SearchDismissListener(this));
                    alertDialog.setContent(getString(R.string.voucher_not_found));
                    return;
                }
                VoucherListViewModel searchViewModel2 = (VoucherListViewModel) viewModel;
                Iterator<VoucherDescriber.VoucherInfo> it = searchViewModel2.results.iterator();
                while (true) {
                    if (it.hasNext()) {
                        stateIndex = (stateCounter + 115) % 128;
                        VoucherDescriber.VoucherInfo next;
                        if (stateIndex % 2 == 0) {
                            next = it.next();
                            boolean matches = next.code.equals(str);
                            int i = 82 / 0;
                            if (!matches) {
                                continue;
                            }
                        } else {
                            next = it.next();
                            if (!next.code.equals(str)) {
                                continue;
                            }
                        }
                        searchViewModel2.submitBooking(VoucherListViewModel.buildBookingRequest(next));
                    } else {
                        searchViewModel2.loadingSource.setValue(Boolean.FALSE);
                    }
                    runOnUiThread(new ShowLoadingRunnable(this));
                    return;
                }
            });
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            resultAdapter = new VoucherAdapter(selectCallback, itemCallback);
            vlVoucherRv.setLayoutManager(layoutManager);
            vlVoucherRv.setAdapter(resultAdapter);
            ((VoucherListViewModel) viewModel).resultsLive.observe(this, new SearchListObserver(this));
            ((VoucherListViewModel) viewModel).loading.observe(this, new SearchMessageObserver(this));
            ((VoucherListViewModel) viewModel).success.observe(this, new VoucherOpenObserver(this));
            ((VoucherListViewModel) viewModel).error.observe(this, new TitleObserver(this));
            this.runOnUiThread(new ShowLoadingRunnable(this));
            VoucherListViewModel searchViewModel2 = viewModel;
            RideOption rideOption = searchViewModel2.repository.getRideOption();
            DistanceMatrixRequest distanceMatrixRequest = new DistanceMatrixRequest();
            distanceMatrixRequest.origins = rideOption.cacheVoucher.origin;
            distanceMatrixRequest.destinations = rideOption.cacheVoucher.destinations;
            distanceMatrixRequest.distanceMeters = rideOption.cacheVoucher.distanceInMeters;
            searchViewModel2.searchApi.execute(distanceMatrixRequest);
            stateCounter = (stateIndex + 115) % 128;
            int i = stateCounter % 2;
        } catch (Exception e) {
            alertDialog.setOnDismissListener(new SearchDismissOpenListener(this));
            alertDialog.setContent(getString(R.string.general_error_alert));
        }
    }

    @Override
    public final void initView() {
        stateCounter = (stateIndex + 41) % 128;
        int i = stateCounter % 2;
        try {
            viewModel = ViewModelProviders.of(this).get(VoucherListViewModel.class);
            stateCounter = (stateIndex + 109) % 128;
            int i2 = stateCounter % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    final void returnResult(String str) {
        Intent intent = new Intent();
        intent.putExtra(decodeString((byte) (getResources().getString(R.string.bh_thong_tin_huu_ich).substring(5, 6).length() + 76), new char[]{}, getPackageName().codePointAt(3) - 20).intern(), str);
        setResult(-1, intent);
        finish();
        stateCounter = (stateIndex + 29) % 128;
        int i = stateCounter % 2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        int mismatch = 0;
        if ((requestCode == 1018 ? (char) ' ' : 16) == ' ' && resultCode == -1) {
            stateIndex = (stateCounter + 63) % 128;
            int i4 = stateIndex % 2;
            if (intent != null) {
                String stringExtra = intent.getStringExtra(decodeString((byte) (getPackageName().length() + 57), new char[]{}, getPackageName().codePointAt(8) - 95).intern());
                stringExtra.hashCode();
                if (!stringExtra.equals(decodeString((byte) (getPackageName().length() + 99), new char[]{}, getResources().getString(R.string.prevent_android_os4_vnshop).substring(36, 37).length() + 22).intern())) {
                    mismatch = 1;
                }
                if ((mismatch == 1 ? (char) '2' : 17) == 17) {
                    stateCounter = (stateIndex + 123) % 128;
                    returnResult(decodeString((byte) (getResources().getString(R.string.vmb20_label_sdt_lienhe).substring(18, 20).codePointAt(0) + 87), new char[]{}, getResources().getString(R.string.speech_not_supported).substring(0, 47).codePointAt(23) - 87).intern());
                }
            }
        }
    }

    // Decodes character pairs through the cipher table; equal pairs and an odd trailing character are only shifted.
    static String decodeString(byte shift, char[] templates, int length) {
        int state = stateCounter + 5;
        stateIndex = state % 128;
        char[] table = cipherTable;
        char key = cipherKey;
        char[] result = new char[length];
        if (state % 2 == 0) {
            if (length >> 2 != 0) {
                length--;
                result[length] = (char) (templates[length] - shift);
            }
        } else {
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (templates[length] - shift);
            }
        }
        if (length > 1) {
            stateIndex = (stateCounter + 1) % 128;
            for (int i = 0; i < length; i += 2) {
                stateIndex = (stateCounter + 67) % 128;
                int i2 = stateIndex % 2;
                char first = templates[i];
                char second = templates[i + 1];
                if (first == second) {
                    result[i] = (char) (first - shift);
                    result[i + 1] = (char) (second - shift);
                } else {
                    int row1 = CharCipher.row(first, key);
                    int column1 = CharCipher.column(first, key);
                    int row2 = CharCipher.row(second, key);
                    int column2 = CharCipher.column(second, key);
                    if (column1 == column2) {
                        int nextRow1 = CharCipher.next(row1, key);
                        int nextRow2 = CharCipher.next(row2, key);
                        int index1 = CharCipher.index(nextRow1, column1, key);
                        int index2 = CharCipher.index(nextRow2, column2, key);
                        result[i] = table[index1];
                        result[i + 1] = table[index2];
                    } else if (row1 == row2) {
                        int nextColumn1 = CharCipher.next(column1, key);
                        int nextColumn2 = CharCipher.next(column2, key);
                        int index1 = CharCipher.index(row1, nextColumn1, key);
                        int index2 = CharCipher.index(row2, nextColumn2, key);
                        result[i] = table[index1];
                        result[i + 1] = table[index2];
                    } else {
                        int index1 = CharCipher.index(row1, column2, key);
                        int index2 = CharCipher.index(row2, column1, key);
                        result[i] = table[index1];
                        result[i + 1] = table[index2];
                    }
                }
                stateIndex = (stateCounter + 7) % 128;
                int i3 = stateIndex % 2;
            }
        }
        return new String(result);
    }
}
