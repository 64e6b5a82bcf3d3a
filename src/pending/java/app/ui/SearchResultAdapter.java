package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralleza.entity.respon.Suggestion;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public final class SearchResultAdapter extends BaseAdapter {
   private BookingActivity activity;

   private ArrayList<SearchResultItem> items;

   public SearchResultAdapter(BookingActivity activity, ArrayList<SearchResultItem> items) {
      this.activity = activity;
      this.items = items;
   }

   @Override
   public final int getCount() {
      ArrayList list = this.items;
      int count;
      if(list == null) {
         count = 0;
      } else {
         count = list.size();
      }

      return count;
   }

   @Override
   public final Object getItem(int position) {
      return (SearchResultItem)this.items.get(position);
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
      SearchResultAdapter.SearchItemHolder holder;
      if(convertView == null) {
         holder = new SearchResultAdapter.SearchItemHolder();
         convertView = this.activity.getLayoutInflater().inflate(R.layout.bh_item_select_hotel, (ViewGroup)null);
         holder.titleView = (TextView)convertView.findViewById(R.id.tvTitle);
         holder.typeView = (TextView)convertView.findViewById(R.id.tvType);
         holder.subTitleView = (TextView)convertView.findViewById(R.id.tvSubTitle);
         convertView.setTag(holder);
      } else {
         holder = (SearchResultAdapter.SearchItemHolder)convertView.getTag();
      }

      Context context;
      TextView typeView;
      int typeRes;
      if(((SearchResultItem)this.items.get(position)).type == Constants.SearchType.HOTEL) {
         Suggestion.Hotel hotel = (Suggestion.Hotel)((SearchResultItem)this.items.get(position)).data;
         holder.titleView.setText(BookingActivity.formatPair(hotel.getName(), hotel.getAltName()));
         holder.subTitleView.setText(hotel.getAddress());
         if(!TextUtils.isEmpty(hotel.getAddress())) {
            holder.subTitleView.setVisibility(View.VISIBLE);
         } else {
            holder.subTitleView.setVisibility(View.GONE);
         }

         typeView = holder.typeView;
         context = this.activity;
         typeRes = R.string.bh_khach_san;
      } else if(((SearchResultItem)this.items.get(position)).type == Constants.SearchType.AREA) {
         Suggestion.Area area = (Suggestion.Area)((SearchResultItem)this.items.get(position)).data;
         holder.titleView.setText(BookingActivity.formatPair(area.getName(), area.getAltName()));
         holder.subTitleView.setVisibility(View.GONE);
         typeView = holder.typeView;
         context = this.activity;
         typeRes = R.string.bh_dia_diem;
      } else if(((SearchResultItem)this.items.get(position)).type == Constants.SearchType.CITY) {
         Suggestion.City city = (Suggestion.City)((SearchResultItem)this.items.get(position)).data;
         holder.titleView.setText(BookingActivity.formatPair(city.getName(), city.getAltName()));
         holder.subTitleView.setVisibility(View.GONE);
         typeView = holder.typeView;
         context = this.activity;
         typeRes = R.string.bh_tinh_thanh;
      } else {
         if(((SearchResultItem)this.items.get(position)).type != Constants.SearchType.PROVINCE) {
            return convertView;
         }

         Suggestion.Province province = (Suggestion.Province)((SearchResultItem)this.items.get(position)).data;
         holder.titleView.setText(BookingActivity.formatPair(province.getName(), province.getAltName()));
         holder.subTitleView.setVisibility(View.GONE);
         typeView = holder.typeView;
         context = this.activity;
         typeRes = R.string.bh_thanh_pho;
      }

      typeView.setText(context.getString(typeRes));
      return convertView;
   }

   public final class SearchItemHolder {
      TextView subTitleView;
      TextView typeView;
      TextView titleView;

      public SearchItemHolder() {
      }
   }
}
