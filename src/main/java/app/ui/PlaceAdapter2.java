package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fenvatia.common.Utils;
import com.fenvatia.config.SEGDefaultConfig;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public final class PlaceAdapter2 extends RecyclerView.Adapter<PlaceAdapter2.ItemViewHolder> {

    // Key and table used by the inline string decoder
    private static long xorKey = -2436852027648432394L;
    private static char[] encodedChars = {' ', '\u28dc'};

    // Opaque-predicate state updated throughout this class
    static int opaqueCounter = 0;
    static int opaqueState = 1;
    //cache Image
    private Picasso picasso;

    public List<Place3> items;
    public PlaceTypesResponse filter;
    Context context;
    final LayoutInflater inflater;

    // Decodes a short string from the encoded char table
    private static String decodeChars(int length, int offset, char mask) {
        int step = opaqueState + 3;
        opaqueCounter = step % 128;
        char[] cArr = new char[length];
        int step2 = opaqueCounter + 11;
        opaqueState = step2 % 128;
        int index = 0;
        while (index < length) {
            cArr[index] = (char) (encodedChars[offset + index] ^ index * xorKey ^ mask);
            index++;
        }
        return new String(cArr);
    }

    @NonNull
    @Override
    public final PlaceAdapter2.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlaceAdapter2.ItemViewHolder itemHolder = new PlaceAdapter2.ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_detail_diadiem_noibat, parent, false));
        int step = opaqueState + 85;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return itemHolder;
        }
        return itemHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull PlaceAdapter2.ItemViewHolder holder, int position) {
        PlaceAdapter2.ItemViewHolder itemViewHolder = holder;
        Place3 place = items.get(position);

        VectorDrawableCompat emptyDrawable = VectorDrawableCompat.create(context.getResources(), R.drawable.stf_ic_empty, null);

        picasso.load(place.thumbPhoto).resize(Utils.getDPtoPX(context, 0), Utils.getDPtoPX(context, 200)).placeholder(emptyDrawable).error(emptyDrawable).into(itemViewHolder.icon);

        picasso.load(R.drawable.seg_gradient).resize(Utils.getDPtoPX(context, 0), Utils.getDPtoPX(context, 200))
                .placeholder(ContextCompat.getDrawable(context, R.drawable.seg_gradient)).error(ContextCompat.getDrawable(context, R.drawable.seg_gradient))
                .into(itemViewHolder.badgeIcon);

        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            private static long listenerKey = 9151077948395665124L;
            private static int listenerCounter = 0;
            private static int listenerState = 1;

            // Decodes the extra key passed to the detail screen
            private static String decodeKey(char[] cArr, int offset) {
                int step = listenerState + 97;
                listenerCounter = step % 128;
                char[] b2 = StringDecoder7.decode(listenerKey, cArr, offset);
                int step2 = listenerState + 5;
                listenerCounter = step2 % 128;
                for (int index = 4; index < b2.length; index++) {
                    int step3 = listenerCounter + 111;
                    listenerState = step3 % 128;
                    b2[index] = (char) (b2[index] ^ b2[index % 4] ^ (index - 4) * listenerKey);
                }
                return new String(b2, 4, b2.length - 4);
            }

            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(contextOf(PlaceAdapter2.this), DetailActivity2.class);
                String str = decodeKey(new char[]{}, 0).intern();
                Gson parser = new Gson();
                Place3 place = itemAt(PlaceAdapter2.this, position);
                String json;
                if (place != null) {
                    json = parser.toJson(place, place.getClass());
                    int step = listenerCounter + 93;
                    listenerState = step % 128;
                } else {
                    int step = listenerCounter + 43;
                    listenerState = step % 128;
                    json = parser.toJson(JsonNull.INSTANCE);
                }
                intent.putExtra(str, json);
                ((Activity) contextOf(PlaceAdapter2.this)).startActivityForResult(intent, 101);
            }
        });
        itemViewHolder.title.setText(place.name);
        itemViewHolder.subtitle.setText(place.address);
        itemViewHolder.ratingBar.setRating(Float.parseFloat(place.ratingAvg));
        itemViewHolder.ratingCount.setText(place.ratingAvg);
        itemViewHolder.ratingBar.getProgressDrawable().setColorFilter(
                context.getResources().getColor(R.color.seg_yellow), PorterDuff.Mode.SRC_ATOP);
        if (!(SEGDefaultConfig.getConfig().getCurrentPosition() == null) && Utils.checkGPS(context)) {
            int step = opaqueCounter + 1;
            opaqueState = step % 128;
            if (step % 2 == 0) {
                itemViewHolder.distance.setText(place.formatDistance());
                int trap = 83 / 0;
            } else {
                itemViewHolder.distance.setText(place.formatDistance());
            }
        }
        itemViewHolder.detail.setVisibility(View.GONE);
        TextView textView = itemViewHolder.detail;
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.mocua_den));
        sb.append(decodeChars(1, 0, '\u0000').intern());
        String str;
        if (!TextUtils.isEmpty(place.openTime.from)) {
            str = new StringBuilder().append(place.openTime.from).append(decodeChars(1, 1, '\u28e6').intern())
                    .append(place.openTime.to).toString();
        } else {
            int step = opaqueCounter + 79;
            opaqueState = step % 128;
            str = "";
        }
        textView.setText(sb.append(str).toString());
        if ((place.types != null) && place.types.size() > 0) {
            int step = opaqueCounter + 111;
            opaqueState = step % 128;
            if (filter != null && filter.data != null) {
                int step2 = opaqueCounter + 29;
                opaqueState = step2 % 128;
                if (filter.data.placeTypes != null) {
                    itemViewHolder.tagLayout.setVisibility(View.VISIBLE);
                    List<String> tempTypes = new ArrayList<>();
                    for (int typeIndex = 0; typeIndex < place.types.size(); typeIndex++) {
                        int step3 = opaqueState + 1;
                        opaqueCounter = step3 % 128;
                        int filterIndex = step3 % 2 != 0 ? 1 : 0;
                        for (; filterIndex < filter.data.placeTypes.size(); filterIndex++) {
                            int step4 = opaqueCounter + 73;
                            opaqueState = step4 % 128;
                            if (filter.data.placeTypes.get(filterIndex).id.equals(place.types.get(typeIndex))) {
                                tempTypes.add(filter.data.placeTypes.get(filterIndex).getLocalizedName());
                            }
                        }
                    }
                    itemViewHolder.tagLayout.setAdapter(new ArrayItemAdapter(tempTypes.toArray(new String[tempTypes.size()])) {
                        @Override
                        public final View createView(Object vo) {
                            String venueTagResponse = (String) vo;
                            TextView textView = (TextView) inflaterOf(PlaceAdapter2.this).inflate(R.layout.item_tag,
                                    itemViewHolder.tagLayout, false);
                            textView.setText(venueTagResponse);
                            return textView;
                        }
                    });
                    return;
                }
            }
        }
        itemViewHolder.tagLayout.setVisibility(View.GONE);
    }

    public PlaceAdapter2(Context context, List<Place3> data) {
        this.context = context;
        items = data;
        picasso = new Picasso.Builder(context).downloader(new CachingDownloader(context.getCacheDir())).memoryCache(new LruCache(400 * 1024))
                .build();
        inflater = LayoutInflater.from(context);
    }

    public final void updateData(List<Place3> data) {
        items = data;
        notifyDataSetChanged();
    }

    static Place3 itemAt(PlaceAdapter2 adapter, int position) {
        int step = opaqueState + 55;
        opaqueCounter = step % 128;
        Place3 place = adapter.items.get(position);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int step2 = opaqueCounter + 7;
        opaqueState = step2 % 128;
        return place;
    }

    static LayoutInflater inflaterOf(PlaceAdapter2 adapter) {
        int step = opaqueState + 53;
        opaqueCounter = step % 128;
        LayoutInflater layoutInflater = adapter.inflater;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int step2 = opaqueCounter + 15;
        opaqueState = step2 % 128;
        return layoutInflater;
    }

    static Context contextOf(PlaceAdapter2 adapter) {
        int step = opaqueCounter + 105;
        opaqueState = step % 128;
        Context adapterContext = adapter.context;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        int step2 = opaqueCounter + 113;
        opaqueState = step2 % 128;
        return adapterContext;
    }

    @Override
    public final int getItemCount() {
        int step = opaqueCounter + 17;
        opaqueState = step % 128;
        int size = items.size();
        int step2 = opaqueCounter + 27;
        opaqueState = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            return size;
        }
        return size;
    }

    final class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView detail;
        TextView distance;
        ImageView badgeIcon;
        ImageView icon;
        RatingBar ratingBar;
        TextView ratingCount;
        TextView subtitle;
        TextView title;
        final TagFlowLayout tagLayout;

        ItemViewHolder(View view) {
            super(view);
            icon = view.findViewById(com.facebook.core.R.id.icon);
            title = view.findViewById(R.id.tvContent1);
            subtitle = view.findViewById(R.id.tvContent2);
            detail = view.findViewById(R.id.tvContent3);
            ratingCount = view.findViewById(R.id.tvNumBerStar);
            ratingBar = view.findViewById(R.id.rating);
            distance = view.findViewById(R.id.tvDistance);
            view.findViewById(R.id.liHashTag);
            badgeIcon = view.findViewById(R.id.icon1);
            tagLayout = view.findViewById(R.id.id_flowlayout);
        }
    }
}
