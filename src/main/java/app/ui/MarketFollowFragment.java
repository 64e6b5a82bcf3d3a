/*
 * Shows followed stock shares and a search box for stock codes. Pressing the tvCancel view sends a
 * search request through the hosting MarketHomeActivity, or shows a dialog if the box is empty.
 * The host then hands the JSON reply to showFollowShare. That method parses the reply, fills the
 * list and the update date, and clears the box. Back navigation is allowed only until
 * showFollowShare has set an adapter.
 */
package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

/**
 * Màn Theo dõi thị trường
 * 1. Tìm kiếm
 * 1a. Nhấn nút Hủy: request service Tìm kiếm mã CK. Nếu ko nhập mã để tìm kiếm thì hiển thị exception
 * 1b. Nhấn nút X: xóa từ khóa tìm kiếm đi
 */
public class MarketFollowFragment extends BaseLayoutFragment {
    private TextView dateText;

    /**
     * Holds the most recently parsed follow response; each showFollowShare call replaces it.
     */
    private ShareFollowResponse data;
    /**
     * Stays null until the first showFollowShare call, and isBackEnabled depends on that.
     */
    private FollowAdapter adapter;
    private RecyclerView followList;

    ImageView clearButton;
    EditText searchEdit;

    @Override
    protected int getLayoutResId() {
        return R.layout.market_fragment_follow;
    }

    @Override
    public boolean isBackEnabled() {
        // Nothing in this class resets adapter to null, so once a list has been shown, back stays
        // disabled.
        return adapter==null;
    }

    @Override
    protected void bindViews(View rootView) {
        dateText = (TextView) rootView.findViewById(R.id.tvDate);
        searchEdit = (EditText) rootView.findViewById(R.id.edtSearch);
        clearButton = (ImageView) rootView.findViewById(R.id.ivClear);

        followList = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // Captured so the click listener can reach this fragment's activity.
        MarketFollowFragment self = this;
        rootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An empty box shows the edtSearch_empty dialog instead of sending a request.
                if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                    String msg = getString(R.string.edtSearch_empty);
                    ((BaseActivity3) getActivity()).showDialog2(msg);
                } else {
                    ApiRequest2 marketRequest = new ApiRequest2<>();
                    // Wraps the typed code with a true flag, then adds device details before
                    // sending the request with code 3.
                    OrderRequest searchRequest = new OrderRequest(searchEdit.getText().toString(), true);
                    marketRequest.data = DeviceReportHelper.populateDeviceInfo(self.getActivity(), searchRequest);
                    MarketHomeActivity activity = (MarketHomeActivity) self.getActivity();
                    // The running flag is set before requestData is called.
                    activity.running = true;
                    activity.requestData(marketRequest, 3);
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                searchEdit.setText("");
            }
        });
        searchEdit.addTextChangedListener(new PatternTextWatcher(searchEdit, 30, 3) {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the box holds text.
                if (TextUtils.isEmpty(editable)) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returns the rootView field that the base class sets in its own onCreateView.
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    public void showFollowShare(String data) {
        // Clearing the box first also hides the clear button through the text watcher.
        searchEdit.setText("");
        this.data = FontHelper.fromJson(data, ShareFollowResponse.class);
        // A new adapter is built on every call, so the previous list is replaced rather than
        // merged.
        adapter = new FollowAdapter((BaseActivity3) getActivity() ,this.data.data.lstFollowShare);
        followList.setAdapter(adapter);

        dateText.setText(this.data.data.dtUpdate);
    }
}
