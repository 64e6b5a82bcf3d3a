/*
 * Shows merchant suggestions in a RecyclerView and lets the list be narrowed by merchant name. The
 * constructor keeps the full list in suggestions and points visibleItems at that same list. The
 * Filter from getFilter later swaps visibleItems for a matching subset, or back to the full list,
 * and asks for a redraw. getItemCount and onBindViewHolder both read visibleItems, so every filter
 * result changes what is counted and bound. Each bind fills one row from a SuggestItem and
 * attaches click handlers that pass the item or holder on; small static routines build the message
 * strings used by the null checks.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.seslib.networks.entities.request.Like;
import com.brarador.seslib.networks.entities.request.LikeEvent;
import com.brarador.seslib.networks.entities.response.SuggestItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SuggestAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Shared 64-bit key for decodeString below; it is mixed into every character after the
     * four-character prefix.
     */
    private static long xorKey = -3277988813533958716L;
    /**
     * Used by SuggestViewHolder, through its adapter field, to resolve the gray colour for rows
     * that are not liked.
     */
    private Context context;
    /**
     * Full, unfiltered list; the filter always searches this one, so narrowing the query twice
     * starts again from all items, not from the last result.
     */
    ArrayList<SuggestItem> suggestions;
    /**
     * List that is counted and bound; it is either suggestions itself or a new list built by the
     * filter.
     */
    ArrayList<SuggestItem> visibleItems;
    /**
     * Threshold for getItemCount: once visibleItems reaches this size the reported count switches
     * to a fixed 20.
     */
    private int maxItems;
    /**
     * Overwritten on every bind with the parsed like number of the row just bound, so it holds the
     * value of the most recently bound item, not a total.
     */
    int likeCount;
    /**
     * Receives the tapped SuggestItem from ItemClickListener; it may be null, and the listener
     * then does nothing.
     */
    Function1<? super SuggestItem, Unit> onItemClick;
    Function1<? super LikeEvent, Unit> onLikeChanged;

    public SuggestAdapter2(Context context, ArrayList<SuggestItem> suggestions, int maxItems, Function1<? super SuggestItem, Unit> onItemClick, Function1<? super LikeEvent, Unit> onLikeChanged) {
        // Only context and suggestions are checked here; the two callbacks are stored without a
        // check and may be null.
        Intrinsics.checkNotNullParameter(context, decodeString(new char[]{}, 0).intern());
        Intrinsics.checkNotNullParameter(suggestions, decodeString(new char[]{}, 0).intern());
        this.context = context;
        this.suggestions = suggestions;
        this.maxItems = maxItems;
        this.onItemClick = onItemClick;
        this.onLikeChanged = onLikeChanged;
        // This empty list is replaced on the next line, so after construction visibleItems and
        // suggestions are the same list object until a filter runs.
        this.visibleItems = new ArrayList<>();
        this.visibleItems = this.suggestions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decodeString(new char[]{}, 0).intern());
        // getItemViewType in this adapter returns 2 for every position, so this menu branch is
        // never chosen by this adapter itself.
        if (viewType == 1) {
            View menuView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ses_item_recent_menu, parent, false);
            return new MenuViewHolder(menuView);
        } else {
            // Inflated with attachToRoot false, so RecyclerView attaches the row itself when it
            // lays it out.
            View suggestView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ses_item_recent, parent, false);
            Intrinsics.checkNotNullExpressionValue(suggestView, decodeString(new char[]{}, 0).intern());
            return new SuggestViewHolder(suggestView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type for every row, which sends onCreateViewHolder to its
        // SuggestViewHolder branch each time.
        return 2;
    }

    @Override
    public int getItemCount() {
        // Example: with maxItems 5, three visible items give a count of 3, while five or more give
        // 20 whatever the real size.
        boolean condition = this.visibleItems.size() < this.maxItems;
        if (!condition) {
            return 20;
        }
        return this.visibleItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new char[]{}, 0).intern());
        // The row's data is looked up by adapter position in visibleItems, so position must be
        // below its size.
        Object rawItem = this.visibleItems.get(position);
        Intrinsics.checkNotNullExpressionValue(rawItem, decodeString(new char[]{}, 0).intern());
        SuggestItem item = (SuggestItem) rawItem;

        // Every row is a SuggestViewHolder, given the fixed view type; any other holder gets no
        // binding at all.
        if (holder instanceof SuggestViewHolder) {
            SuggestViewHolder suggestVH = ((SuggestViewHolder) holder);
            Intrinsics.checkNotNullParameter(item, SuggestViewHolder.decodeChars(11, 0, '\0').intern());

            // like icon/color
            if (item.isLike() == null) Intrinsics.throwNpe();
            new Like();
            Boolean isLike = item.isLike();
            if (isLike == null) Intrinsics.throwNpe();
            boolean isLikeTrue = isLike;
            // The 0/1 mapping makes this branch run when isLike is false, that is, for a row that
            // is not liked.
            if ((isLikeTrue ? 0 : 1) != 0) {
                // not liked
                View itemView = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                ((AppCompatImageView) itemView.findViewById(R.id.iv_icon_like)).setImageResource(R.drawable.ses_ic_like);

                View itemView2 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView2, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                AppCompatImageView iconLike = (AppCompatImageView) itemView2.findViewById(R.id.iv_icon_like);
                Context ctx = suggestVH.adapter.context;
                if (ctx == null) Intrinsics.throwNpe();
                // The gray is resolved from the adapter's own context, and is applied to both the
                // icon tint and the like count text.
                int color = ContextCompat.getColor(ctx, R.color.ses_text_gray);
                iconLike.setColorFilter(color);

                View itemView3 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView3, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                AppTextView likeNumber = (AppTextView) itemView3.findViewById(R.id.tv_like_number);
                Context ctx2 = suggestVH.adapter.context;
                if (ctx2 == null) Intrinsics.throwNpe();
                int c2 = ContextCompat.getColor(ctx2, R.color.ses_text_gray);
                likeNumber.setTextColor(c2);
            } else {
                // liked
                View itemView = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                ((AppCompatImageView) itemView.findViewById(R.id.iv_icon_like)).setImageResource(R.drawable.ses_ic_liked);

                View itemView2 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView2, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                AppCompatImageView iconLike = (AppCompatImageView) itemView2.findViewById(R.id.iv_icon_like);
                LicenseManager.LicenseManagerAccess t1 = LicenseManager.Companion;
                ((LicenseManager.LicenseManagerAccess) null).getInstance();

                View itemView3 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView3, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                Context context = itemView3.getContext();
                Intrinsics.checkNotNullExpressionValue(context, SuggestViewHolder.decodeChars(16, 11, '\ub9f6').intern());
                // The accent comes from the theme attribute ses_main_color resolved against the
                // row's own context, so it follows the theme of the screen hosting the list.
                int themeColorInt = LicenseManager.getThemeColor(context, R.attr.ses_main_color);
                iconLike.setColorFilter(themeColorInt);

                View itemView4 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView4, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                AppTextView likeNumber2 = (AppTextView) itemView4.findViewById(R.id.tv_like_number);
                LicenseManager.LicenseManagerAccess t2 = LicenseManager.Companion;
                ((LicenseManager.LicenseManagerAccess) null).getInstance();
                View itemView5 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView5, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                Context context2 = itemView5.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, SuggestViewHolder.decodeChars(16, 11, '\ub9f6').intern());
                int themeColorInt2 = LicenseManager.getThemeColor(context2, R.attr.ses_main_color);
                // Icon and number share the same theme colour, so a liked row shows both in the
                // accent.
                likeNumber2.setTextColor(themeColorInt2);
            }

            // merchant name & type list
            View itemView6 = suggestVH.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView6, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
            AppTextView tvName = (AppTextView) itemView6.findViewById(R.id.tv_merchant_name);
            Intrinsics.checkNotNullExpressionValue(tvName, SuggestViewHolder.decodeChars(25, 27, '\0').intern());
            // The name is set unconditionally, so a null name clears the text of a recycled row.
            tvName.setText(item.getMerchantName());

            Collection<String> mccList = item.getMcc();
            // A null or empty list both count as no type.
            boolean emptyType = (mccList == null) || mccList.isEmpty();
            if ((emptyType ? 1 : 0) == 0) {
                View itemView7 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView7, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                AppTextView tvType = (AppTextView) itemView7.findViewById(R.id.tv_merchant_type);
                Intrinsics.checkNotNullExpressionValue(tvType, SuggestViewHolder.decodeChars(25, 52, '\0').intern());
                List<String> mccList2 = item.getMcc();
                // Only the first entry of the list is displayed; for example a list of three codes
                // shows just the first one.
                CharSequence txt = mccList2 != null ? mccList2.get(0) : null;
                tvType.setText(txt);
            }

            // image
            CharSequence img = item.getImage();
            // Null and empty image strings both get the failure placeholder instead of a network
            // load.
            boolean noImg = img == null || img.length() == 0;
            if ((noImg ? 1 : 0) != 0) {
                View itemView8 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView8, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                ((AppCompatImageView) itemView8.findViewById(R.id.iv_image_suggest)).setImageResource(R.drawable.ses_img_fail);
            } else {
                View itemView9 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView9, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                AppCompatImageView iv = (AppCompatImageView) itemView9.findViewById(R.id.iv_image_suggest);
                Intrinsics.checkNotNullExpressionValue(iv, SuggestViewHolder.decodeString(new char[]{}, 29959).intern());
                // String.valueOf turns the CharSequence into the URL string that loadImage takes.
                ViewUtils2.loadImage((ImageView) iv, String.valueOf(item.getImage()));
            }

            // address + time + distance
            View itemView10 = suggestVH.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView10, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
            AppTextView tvAddress = (AppTextView) itemView10.findViewById(R.id.tv_merchant_address);
            Intrinsics.checkNotNullExpressionValue(tvAddress, SuggestViewHolder.decodeString(new char[]{}, 38693).intern());
            tvAddress.setText(item.getAddress());

            View itemView11 = suggestVH.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView11, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
            AppTextView tvClock = (AppTextView) itemView11.findViewById(R.id.tv_clock);
            Intrinsics.checkNotNullExpressionValue(tvClock, SuggestViewHolder.decodeString(new char[]{}, 34469).intern());
            // The opening time is written first, and the empty check below then decides whether
            // the clock text and icon are hidden.
            tvClock.setText(item.getOpenTime());

            CharSequence openTime = item.getOpenTime();
            boolean openTimeInvalid = (openTime == null) || openTime.length() == 0;
            // A null or zero-length opening time hides both the clock text and its icon, leaving
            // no empty clock row.
            if ((openTimeInvalid ? 1 : 0) != 0) {
                View itemView12 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView12, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                AppTextView tv = (AppTextView) itemView12.findViewById(R.id.tv_clock);
                Intrinsics.checkNotNullExpressionValue(tv, SuggestViewHolder.decodeString(new char[]{}, 34469).intern());
                View hidden = tv;
                ViewUtils2.hideView(hidden);

                View itemView13 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView13, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                AppCompatImageView ivClock = (AppCompatImageView) itemView13.findViewById(R.id.iv_clock);
                Intrinsics.checkNotNullExpressionValue(ivClock, SuggestViewHolder.decodeChars(17, 77, '\0').intern());
                View hidden2 = ivClock;
                ViewUtils2.hideView(hidden2);
            }

            // distance visibility
            AppSession.SessionAccess session = AppSession.factory;
            // The session's isDebug flag decides whether the distance area is shown; a null flag
            // stops the bind.
            Boolean isDebug = ((AppSession.SessionAccess) null).getOrCreateInstance().isDebug;
            if (isDebug == null) Intrinsics.throwNpe();
            boolean isDebugTrue = isDebug;
            // When isDebug is false, both distance views are hidden whatever distance the item
            // carries.
            if ((!isDebugTrue ? 1 : 0) != 0) {
                View itemView14 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView14, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                AppCompatImageView ivDistance = (AppCompatImageView) itemView14.findViewById(R.id.iv_distance);
                Intrinsics.checkNotNullExpressionValue(ivDistance, SuggestViewHolder.decodeChars(20, 94, '\ud8ac').intern());
                View h17 = ivDistance;
                ViewUtils2.hideView(h17);

                View itemView15 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView15, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                AppTextView tvDistance = (AppTextView) itemView15.findViewById(R.id.tv_distance);
                Intrinsics.checkNotNullExpressionValue(tvDistance, SuggestViewHolder.decodeChars(20, 114, '\u90c4').intern());
                View h20 = tvDistance;
                ViewUtils2.hideView(h20);
            } else {
                // show distance area
                View itemView16 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView16, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                AppCompatImageView ivDistance2 = (AppCompatImageView) itemView16.findViewById(R.id.iv_distance);
                Intrinsics.checkNotNullExpressionValue(ivDistance2, SuggestViewHolder.decodeChars(20, 94, '\ud8ac').intern());
                View distView = ivDistance2;
                // Both distance views are made visible first, so a row recycled from a hidden
                // state shows them again before the null check below.
                ViewUtils2.showView(distView);

                View itemView17 = suggestVH.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView17, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                AppTextView tvDistance2 = (AppTextView) itemView17.findViewById(R.id.tv_distance);
                Intrinsics.checkNotNullExpressionValue(tvDistance2, SuggestViewHolder.decodeChars(20, 114, '\u90c4').intern());
                ViewUtils2.showView(tvDistance2);

                // A null distance hides both views again, so the area only stays visible when a
                // value exists.
                if (item.getDistance() != null) {
                    View itemView18 = suggestVH.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView18, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                    AppTextView tvDistance3 = (AppTextView) itemView18.findViewById(R.id.tv_distance);
                    Intrinsics.checkNotNullExpressionValue(tvDistance3, SuggestViewHolder.decodeChars(20, 114, '\u90c4').intern());
                    tvDistance3.setText(item.getDistance());
                } else {
                    View itemView19 = suggestVH.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView19, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                    AppTextView tvDistance4 = (AppTextView) itemView19.findViewById(R.id.tv_distance);
                    Intrinsics.checkNotNullExpressionValue(tvDistance4, SuggestViewHolder.decodeChars(20, 114, '\u90c4').intern());
                    View h26 = tvDistance4;
                    ViewUtils2.hideView(h26);

                    View itemView20 = suggestVH.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView20, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
                    AppCompatImageView ivDistance3 = (AppCompatImageView) itemView20.findViewById(R.id.iv_distance);
                    Intrinsics.checkNotNullExpressionValue(ivDistance3, SuggestViewHolder.decodeChars(20, 94, '\ud8ac').intern());
                    View distView2 = ivDistance3;
                    ViewUtils2.hideView(distView2);
                }
            }

            // like count text + like box listener
            View itemView21 = suggestVH.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView21, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
            AppTextView tvLikeNumber = (AppTextView) itemView21.findViewById(R.id.tv_like_number);
            Intrinsics.checkNotNullExpressionValue(tvLikeNumber, SuggestViewHolder.decodeString(new char[]{}, 29243).intern());
            // The like count is shown as the raw string from the item, without formatting.
            tvLikeNumber.setText(item.getNumberLike());

            View itemView22 = suggestVH.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView22, SuggestViewHolder.decodeString(new char[]{}, 18973).intern());
            ConstraintLayout likeBox = (ConstraintLayout) itemView22.findViewById(R.id.llBoxLike);
            Intrinsics.checkNotNullExpressionValue(likeBox, SuggestViewHolder.decodeChars(18, 134, '\0').intern());
            // Tapping the like box is handled by LikeClickListener, which is given this holder
            // rather than the item.
            ViewUtils2.setClickAction((View) likeBox, (Function1<? super View, Unit>) new LikeClickListener(suggestVH));

            String numberLikeStr = item.getNumberLike();
            // Integer.parseInt needs a plain decimal string: "12" stores 12, while a value such as
            // "1.2k" or an empty string throws NumberFormatException and ends the bind.
            Integer likeNum = (numberLikeStr != null) ? Integer.parseInt(numberLikeStr) : null;
            if (likeNum == null) Intrinsics.throwNpe();
            // This adapter-wide field ends up holding whichever row was bound last.
            this.likeCount = likeNum;

            // item click
            View itemView23 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView23, decodeString(new char[]{}, 0).intern());
            // The listener keeps the position and item as they were at bind time, so a tap reports
            // those values even after the list changes.
            ViewUtils2.setClickAction(itemView23, (Function1<? super View, Unit>) new ItemClickListener(this, position, item));
        }
    }

    // Nested ViewHolder for menu
    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public MenuViewHolder(View itemView) {
            super(itemView);
            // Runs after super(itemView), so the null check comes after the base constructor has
            // already received the view.
            if (itemView == null) Intrinsics.throwNpe();
        }
    }

    /**
     * Takes the buffer from XorDecoder.decode, XORs each character from index 4 onward with one of
     * the first four characters (chosen by i % 4) and with (i - 4) times xorKey, keeping the low
     * 16 bits. The first four characters work only as a rolling key and are dropped, so a buffer
     * of 6 characters gives a string of 2.
     */
    static String decodeString(char[] input, int offset) {
        char[] buf = XorDecoder.decode(xorKey, input, offset);
        int i = 4;
        // The 0/1 form is just i < buf.length, so the loop walks every index from 4 to the end.
        while ((i < buf.length ? 0 : 1) == 0) {
            buf[i] = (char) (buf[i] ^ buf[i % 4] ^ ((i - 4) * xorKey));
            i++;
        }
        return new String(buf, 4, buf.length - 4);
    }

    @Override
    public Filter getFilter() {
        // The anonymous Filter reaches the adapter's lists through this reference.
        final SuggestAdapter2 adapter = this;
        Filter inner = new Filter() {
            static char[] table = {};
            // Subtracted from each table character in decodeBytes.
            static int shift = 93;
            // Nothing in this class reassigns useBytes, so decodeBytes takes its byte branch.
            static boolean useBytes = true;
            static boolean useChars = true;

            @Override
            protected FilterResults performFiltering(CharSequence input) {
                // String.valueOf on a null constraint gives the four-letter text "null", which is
                // matched as a query rather than treated as empty.
                String query = String.valueOf(input);
                boolean useOriginal = query.length() == 0;
                // An empty query restores the full list itself, not a copy of it.
                if ((useOriginal ? 1 : 0) != 0) {
                    ArrayList<SuggestItem> all = adapter.suggestions;
                    Intrinsics.checkNotNullParameter(all, SuggestAdapter2.decodeString(new char[]{}, 0).intern());
                    adapter.visibleItems = all;
                } else {
                    ArrayList<SuggestItem> filteredList = new ArrayList<>();
                    // The match is a case-insensitive substring test on merchantName; items with a
                    // null name are never included.
                    for (SuggestItem item : adapter.suggestions) {
                        String merchantName = item.getMerchantName();
                        if (merchantName != null) {
                            if (merchantName == null) throw new NullPointerException(decodeBytes(127, null, null, new byte[]{}).intern());
                            // toLowerCase without arguments uses the default locale, so results
                            // can differ by device locale for some letters.
                            String lower = merchantName.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lower, decodeBytes(127, null, null, new byte[]{}).intern());
                            boolean isNullLower = (lower == null);
                            if ((isNullLower ? 1 : 0) == 0) {
                                CharSequence csName = (CharSequence) lower;
                                if (query == null) throw new NullPointerException(decodeBytes(127, null, null, new byte[]{}).intern());
                                // Example: query "CAF" becomes "caf", and a name "Corner Cafe"
                                // becomes "corner cafe", which contains it, so the item is kept.
                                String lowerInput = query.toLowerCase();
                                Intrinsics.checkNotNullExpressionValue(lowerInput, decodeBytes(127, null, null, new byte[]{}).intern());
                                boolean contains = StringUtils.contains(csName, (CharSequence) lowerInput);
                                if ((contains ? 1 : 0) != 0) {
                                    // Items keep their order from suggestions, since the loop
                                    // appends them in the order it visits them.
                                    filteredList.add(item);
                                }
                            }
                        }
                    }
                    Intrinsics.checkNotNullParameter(filteredList, SuggestAdapter2.decodeString(new char[]{}, 0).intern());
                    // visibleItems is set here as well as in publishResults, so it changes as soon
                    // as filtering finishes.
                    adapter.visibleItems = filteredList;
                }
                FilterResults results = new FilterResults();
                // The same list just assigned is handed on to publishResults.
                results.values = adapter.visibleItems;
                return results;
            }

            @Override
            protected void publishResults(CharSequence input, FilterResults results) {
                // A null results object is rejected before its values are read.
                if (((results != null ? 0 : 1) != 0)) throw new NullPointerException(decodeBytes(127, null, null, new byte[]{}).intern());
                Object raw = results.values;
                if (((raw != null ? 1 : 0) != 0)) {
                    // The cast relies on performFiltering always storing an ArrayList of
                    // SuggestItem in values.
                    ArrayList<SuggestItem> list = (ArrayList<SuggestItem>) raw;
                    Intrinsics.checkNotNullParameter(list, SuggestAdapter2.decodeString(new char[]{}, 0).intern());
                    adapter.visibleItems = list;
                    // A full data-set change is signalled, so every row is rebound against the new
                    // list.
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Reached only when results.values is null.
                throw new NullPointerException(decodeBytes(127, null, null, new byte[]{}).intern());
            }

            // Builds a string by reading the source array backwards, looking each value up in
            // table at an offset, and subtracting shift; the bytes, chars or ints array is used
            // depending on the two static flags.
            private static String decodeBytes(int offset, char[] chars, int[] ints, byte[] bytes) {
                char[] localTable = table;
                int localShift = shift;
                boolean useBytesLocal = useBytes;
                if ((useBytesLocal ? 1 : 0) != 0) {
                    int len = bytes.length;
                    char[] out = new char[len];
                    for (int i = 0; (i < len ? 1 : 0) != 0; i++) {
                        int srcIndex = (len - 1) - i;
                        // Example: with offset 127 and a source byte of -5, the character is
                        // table[122] minus shift; out[0] comes from the last byte.
                        out[i] = (char) (localTable[offset + bytes[srcIndex]] - localShift);
                    }
                    return new String(out);
                } else {
                    boolean useCharsLocal = useChars;
                    if ((useCharsLocal ? 1 : 0) != 0) {
                        int len2 = chars.length;
                        char[] out2 = new char[len2];
                        for (int i2 = 0; i2 < len2; i2++) {
                            int srcIndex2 = (len2 - 1) - i2;
                            // In the char branch the offset is subtracted from the source value
                            // instead of added.
                            out2[i2] = (char) (localTable[chars[srcIndex2] - offset] - localShift);
                        }
                        return new String(out2);
                    } else {
                        int len3 = ints.length;
                        char[] out3 = new char[len3];
                        for (int i3 = 0; i3 < len3; i3++) {
                            int srcIndex3 = (len3 - 1) - i3;
                            out3[i3] = (char) (localTable[ints[srcIndex3] - offset] - localShift);
                        }
                        return new String(out3);
                    }
                }
            }
        };
        return (Filter) inner;
    }

    /**
     * Click handler for a whole row, built on Kotlin's Lambda with arity 1 so it can be passed as
     * a Function1 of View.
     */
    private final class ItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        private static int streamSalt;
        private static long streamKey;
        private static char streamMask = '\ub48d';
        private SuggestAdapter2 owner;
        private int position;
        private SuggestItem item;

        ItemClickListener(SuggestAdapter2 outer, int pos, SuggestItem itm) {
            // The 1 is the lambda's arity, matching invoke's single View argument.
            super(1);
            this.owner = outer;
            this.position = pos;
            this.item = itm;
        }

        @Override
        public Unit invoke(View v) {
            Intrinsics.checkNotNullParameter(v, decodeText(new char[]{}, new char[]{}, '\u3134', new char[]{}, 0).intern());
            AppSession.SessionAccess session = AppSession.factory;
            ((AppSession.SessionAccess) null).getOrCreateInstance().retryCount = position;

            Function1<? super SuggestItem, Unit> handler = owner.onItemClick;
            // The 62/94 comparison is a plain null check: the callback runs only when onItemClick
            // was supplied.
            if ((handler != null ? 62 : 94) == 62) {
                handler.invoke(item);
            }
            // Returns Unit as every Kotlin Function1 of Unit must.
            return Unit.INSTANCE;
        }

        /**
         * Cloning both arrays keeps the caller's arrays unchanged while the key stream advances.
         * The seed is XORed into the first state character and step is added to keyState[2], so
         * state needs at least one element and keyState at least three.
         */
        private static String decodeText(char[] input, char[] keyState, char seed, char[] state, int step) {
            char[] stateCopy = (char[]) state.clone();
            char[] keyCopy = (char[]) keyState.clone();
            stateCopy[0] = (char) (seed ^ stateCopy[0]);
            keyCopy[2] += (char) step;
            int length = input.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                KeyStream.advance(stateCopy, keyCopy, i);
                // The state slot rotates with the index: i = 0 uses slot 3, i = 1 uses slot 0, i =
                // 4 uses slot 3 again.
                long mixed = input[i] ^ stateCopy[(i + 3) % 4];
                // Three static values are XORed into every character on top of the stream, and the
                // result is narrowed to its low 16 bits.
                out[i] = (char) (mixed ^ streamKey ^ streamSalt ^ streamMask);
            }
            return new String(out);
        }
    }

    /**
     * Row holder for a suggestion, also home of the string routines used by onBindViewHolder's
     * null checks.
     */
    public final class SuggestViewHolder extends RecyclerView.ViewHolder {
        private static long cipherKey = 3734878560075343016L;
        private static char[] decodeTable = {};
        private static long cipherMask = 7110747415061794139L;

        // Owning adapter, reachable from click listeners outside this class
        final SuggestAdapter2 adapter = SuggestAdapter2.this;

        public SuggestViewHolder(View itemView) {
            super(itemView);
            // The check runs after super(itemView), so the base class has already received the
            // view.
            Intrinsics.checkNotNullParameter(itemView, decodeString(new char[]{}, 18973).intern());
        }

        /**
         * Each character is XORed with its index times seed, then with cipherMask, keeping the low
         * 16 bits. With seed 18973, index 0 adds nothing and index 1 adds 18973.
         */
        static String decodeString(char[] input, int seed) {
            char[] out = new char[input.length];
            for (int i = 0; i < input.length; i++) {
                long mixed = input[i] ^ i * seed;
                out[i] = (char) (mixed ^ cipherMask);
            }
            return new String(out);
        }

        /**
         * Reads n consecutive entries of decodeTable from index x. The calls in this file take
         * slices 0–10, 11–26, 27–51, 52–76, 77–93, 94–113, 114–133 and 134–151, laid back to back,
         * so n and x together must stay within the table.
         */
        static String decodeChars(int n, int x, char y) {
            char[] out = new char[n];
            for (int i = 0; i < n; i++) {
                // Each entry is XORed with its index times cipherKey and with y, then narrowed to
                // a char.
                out[i] = (char) (decodeTable[x + i] ^ i * cipherKey ^ y);
            }
            return new String(out);
        }
    }
}
