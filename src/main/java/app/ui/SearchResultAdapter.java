/*
 * Backs a list widget with search suggestions. Each SearchSuggestion carries a type field that
 * decides which Suggestion class its data object is. getView reuses convertView through a
 * SearchItemHolder stored as its tag. It then picks, by type, the title through
 * BaseActivity5.localizedText on the name and alt name, whether the subtitle shows, and the type
 * label string.
 */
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
   private BaseActivity5 activity;

   /**
    * A null list is allowed and counts as zero rows.
    */
   private ArrayList<SearchSuggestion> items;

   public SearchResultAdapter(BaseActivity5 activity, ArrayList<SearchSuggestion> items) {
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
      // The position must be within the list; there is no null or range check here.
      return (SearchSuggestion)this.items.get(position);
   }

   @Override
   public final long getItemId(int position) {
      // The position doubles as the id, so ids follow positions rather than items.
      return (long)position;
   }

   @Override
   public final android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
      SearchResultAdapter.SearchItemHolder holder;
      // On first use the row is inflated and its three text views are cached in a holder set as
      // the tag. Recycled rows get the holder back from that tag.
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
      // The type field decides which Suggestion class data is cast to, so the type and the data
      // must agree.
      if(((SearchSuggestion)this.items.get(position)).type == ApiEnums.SearchType.HOTEL) {
         Suggestion.Hotel hotel = (Suggestion.Hotel)((SearchSuggestion)this.items.get(position)).data;
         holder.titleView.setText(BaseActivity5.localizedText(hotel.getName(), hotel.getAltName()));
         holder.subTitleView.setText(hotel.getAddress());
         // The subtitle shows only for hotels with a non-empty address. The other types always
         // hide it, because a recycled row may still have it visible from an earlier hotel row.
         if(!TextUtils.isEmpty(hotel.getAddress())) {
            holder.subTitleView.setVisibility(View.VISIBLE);
         } else {
            holder.subTitleView.setVisibility(View.GONE);
         }

         typeView = holder.typeView;
         context = this.activity;
         typeRes = R.string.bh_khach_san;
      } else if(((SearchSuggestion)this.items.get(position)).type == ApiEnums.SearchType.AREA) {
         Suggestion.Area area = (Suggestion.Area)((SearchSuggestion)this.items.get(position)).data;
         holder.titleView.setText(BaseActivity5.localizedText(area.getName(), area.getAltName()));
         holder.subTitleView.setVisibility(View.GONE);
         typeView = holder.typeView;
         context = this.activity;
         typeRes = R.string.bh_dia_diem;
      } else if(((SearchSuggestion)this.items.get(position)).type == ApiEnums.SearchType.CITY) {
         Suggestion.City city = (Suggestion.City)((SearchSuggestion)this.items.get(position)).data;
         holder.titleView.setText(BaseActivity5.localizedText(city.getName(), city.getAltName()));
         holder.subTitleView.setVisibility(View.GONE);
         typeView = holder.typeView;
         context = this.activity;
         typeRes = R.string.bh_tinh_thanh;
      } else {
         // For any type other than the four handled ones, the method returns early and skips the
         // type label, so a recycled row keeps its previous texts.
         if(((SearchSuggestion)this.items.get(position)).type != ApiEnums.SearchType.PROVINCE) {
            return convertView;
         }

         Suggestion.Province province = (Suggestion.Province)((SearchSuggestion)this.items.get(position)).data;
         holder.titleView.setText(BaseActivity5.localizedText(province.getName(), province.getAltName()));
         holder.subTitleView.setVisibility(View.GONE);
         typeView = holder.typeView;
         context = this.activity;
         typeRes = R.string.bh_thanh_pho;
      }

      // Shared tail: every handled branch sets typeView, context and typeRes for this single
      // lookup.
      typeView.setText(context.getString(typeRes));
      return convertView;
   }

   /**
    * Plain holder stored as the row view's tag.
    */
   public final class SearchItemHolder {
      TextView subTitleView;
      TextView typeView;
      TextView titleView;

      public SearchItemHolder() {
      }
   }
}
