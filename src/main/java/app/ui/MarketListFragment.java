/*
 * Shows the market history list. bindViews finds the RecyclerView, and the host later passes the
 * JSON reply to showMarketData.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

/**
 * Màn Thị trường Chứng khoán
 */
public class MarketListFragment extends BaseLayoutFragment {

    private RecyclerView listView;

    /**
     * Replaced by each showMarketData call.
     */
    private MarketHistoryResponse data;


    @Override
    protected int getLayoutResId() {
        return R.layout.market_fragment_market;
    }

    @Override
    protected void bindViews(View rootView) {
        listView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    public void showMarketData(String marketData) {
        // Parses the JSON and binds a new MarketHistoryAdapter, so each call replaces the list
        // shown.
        data = FontHelper.fromJson(marketData, MarketHistoryResponse.class);
        MarketHistoryAdapter historyAdapter = new MarketHistoryAdapter(getActivity(), data);
        listView.setAdapter(historyAdapter);
    }
}
