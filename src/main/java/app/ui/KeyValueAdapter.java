/*
 * Binds a list of KeyValueTypeEntity items into RecyclerView rows, choosing each row's layout from
 * the item's display type. getItemViewType reports the type's integer value. onCreateViewHolder
 * maps that value to a layout and a RowViewHolder that looks up only the views that layout has.
 * onBindViewHolder then switches on the item's type to fill those views, treating -1 in color,
 * size and background fields as "keep the layout default". Several row kinds render their values
 * as HTML, and taps on some value views go to an optional ItemCallback with the bound position and
 * item. Two static counters, shared by every adapter instance, are stepped modulo 128 across the
 * methods.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.KeyValueTypeEntity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Extends the raw RecyclerView.Adapter, so create and bind deal in the base ViewHolder type, and
 * onBindViewHolder casts back to RowViewHolder.
 */
public final class KeyValueAdapter extends RecyclerView.Adapter {

    /**
     * Used during binding to resolve color resources and dimension sizes; inflation uses the
     * parent's context instead.
     */
    private final Context context;

   
    /**
     * Left null by the two-argument constructor; both click handlers check for null before calling
     * it, so taps are then ignored.
     */
    ItemCallback listener;
    /**
     * Holds the caller's list reference as given, and getItemCount, getItemViewType and
     * onBindViewHolder all read it on each call, so edits the caller makes are seen on the next
     * pass.
     */
    private ArrayList<KeyValueTypeEntity> items;
    // Counters stepped along the branches below; the odd/even checks depend on them.
    static int flowCounter = 1;
    /**
     * Each update takes a sum modulo 128, so starting from 1 and 0 both counters stay within
     * 0..127.
     */
    static int flowCheck = 0;
    
    
    /**
     * Properties that the chosen branch leaves untouched keep whatever a recycled holder last had,
     * because no branch resets the views before applying the item's settings.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever builds RowViewHolder instances.
        RowViewHolder holderDt = (RowViewHolder) holder;
        // Declared final so the click listeners created below can capture it together with the
        // final position parameter.
        final KeyValueTypeEntity item = items.get(position);


        String key = item.key;
        String value = item.value;

        // Each case only touches the holder fields that RowViewHolder's constructor set for the
        // matching type; the other fields are null for that holder.
        switch (item.type) {
            case type_default_vertical:
                // A non-empty value gets the full styling: row background, optional divider, label
                // color and size, value color, then HTML content.
                if (!StringHelper.isEmpty(value)) {
                    int step = flowCheck + 63;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        int background = item.background;
                        ((KeyValueAdapter) null).superHashCode();
                        if (background != -1)
                            holderDt.rootLayout.setBackgroundResource(item.background);
                    } else if (item.background != -1)
                        holderDt.rootLayout.setBackgroundResource(item.background);
                    // The divider is made visible only when the item names a divider background;
                    // otherwise it keeps whatever visibility the layout or a previous bind gave
                    // it.
                    if (item.backgroundView != -1) {
                        step = flowCheck + 7;
                        flowCounter = step % 128;
                        holderDt.divider.setBackgroundResource(item.backgroundView);
                        holderDt.divider.setVisibility(View.VISIBLE);
                    }
                    holderDt.labelText.setText(key);
                    if (item.textColor != -1)
                        holderDt.labelText.setTextColor(ContextCompat.getColor(context, item.textColor));
                    // Sizes are interpreted in scaled pixels, so an item textSize of 14 renders
                    // like 14sp and follows the user's font scale.
                    if (item.textSize != -1)
                        holderDt.labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);

                    if (item.valueColor != -1)
                        holderDt.contentText.setTextColor(ContextCompat.getColor(context, item.valueColor));


                    // On API 24 and above the flag-taking fromHtml is used with legacy mode; older
                    // devices use the single-argument form, so tags like <b> in the value render
                    // as styling either way.
                    holderDt.contentText.setText(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ? Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(value));
                } else {
                    // With an empty value the label is still shown when isVisibleWhenNull is set,
                    // and the content text is left unchanged; otherwise the whole row is hidden.
                    if (item.isVisibleWhenNull)
                        holderDt.labelText.setText(key);
                    else
                        holderDt.rootLayout.setVisibility(View.GONE);
                }
                break;

            case type_default_horizontal:

                // Non-empty values get padding of padding20 at the sides and padding10 at the top
                // and bottom; getDimension yields float pixels, which the int casts truncate.
                if (!StringHelper.isEmpty(value)) {
                    if (item.background != -1)
                        holderDt.rootLayout.setBackgroundResource(item.background);
                    holderDt.rootLayout.setPadding(
                            (int) context.getResources().getDimension(R.dimen.padding20),
                            (int) context.getResources().getDimension(R.dimen.padding10),
                            (int) context.getResources().getDimension(R.dimen.padding20),
                            (int) context.getResources().getDimension(R.dimen.padding10)
                    );
                    holderDt.labelText.setText(key);
                    if (item.textColor != -1) {
                        holderDt.labelText.setTextColor(ContextCompat.getColor(context, item.textColor));
                    }
                    // The value text color is applied only when the item sets one.
                    if (item.valueColor != -1) {
                        int step = flowCounter + 17;
                        flowCheck = step % 128;
                        if (step % 2 != 0) {
                            holderDt.contentText.setTextColor(ContextCompat.getColor(context, item.valueColor));
                            int trap = 58 / 0;
                        } else {
                            holderDt.contentText.setTextColor(ContextCompat.getColor(context, item.valueColor));
                        }
                    }
                    // A value background also makes the value text tappable. The handler reports
                    // the position captured at this bind, not a later adapter position.
                    if (item.valueBackground != -1) {
                        holderDt.contentText.setBackgroundResource(item.valueBackground);
                        holderDt.contentText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.accept(position, item);
                                }
                            }
                        });
                    }
                    // Same API-level split for HTML as in the vertical layout.
                    holderDt.contentText.setText(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ? Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(value));
                } else {
                    // An empty value with isVisibleWhenNull false hides the row and returns early.
                    // Otherwise the label alone is shown, with the same padding as a filled row.
                    if (!item.isVisibleWhenNull) {
                        holderDt.rootLayout.setVisibility(View.GONE);
                        return;
                    }
                    holderDt.labelText.setText(key);
                    holderDt.rootLayout.setPadding(
                            (int) context.getResources().getDimension(R.dimen.padding20),
                            (int) context.getResources().getDimension(R.dimen.padding10),
                            (int) context.getResources().getDimension(R.dimen.padding20),
                            (int) context.getResources().getDimension(R.dimen.padding10)
                    );
                }
                break;
            // A custom value color shows the amount as plain text. Without one the amount is
            // parsed as HTML instead.
            case type_money:
                if (item.valueColor != -1) {
                    holderDt.moneyValueText.setTextColor(ContextCompat.getColor(context, item.valueColor));
                    holderDt.moneyValueText.setText(value);
                } else {
                    holderDt.moneyValueText.setText(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ? Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(value));
                }
                // The key is used as a format pattern with item.cur as its argument; for example
                // "Amount (%s)" with cur "VND" gives "Amount (VND)". A key that is not a valid
                // pattern throws, and the raw key is shown instead.
                try {
                    String titles = String.format(key, item.cur);
                    holderDt.moneyTitleText.setText(titles);
                } catch (Exception e) {
                    holderDt.moneyTitleText.setText(key);
                }
                if (item.valueColor != -1) {
                    holderDt.moneyRateText.setTextColor(ContextCompat.getColor(context, item.valueColor));
                }
                // value2 fills the rate line, tinted with the same value color when one is set.
                holderDt.moneyRateText.setText(item.value2);

                // An empty textValue2 hides the exchange line. Otherwise textValue2 is formatted,
                // in the default locale, into the pattern returned by decode.
                if (!StringHelper.isEmpty(item.textValue2)) {
                    holderDt.exchangeText.setText(String.format(Locale.getDefault(), decode(-354915353, -623230992, (short) -108, -7, (byte) 0).intern(), item.textValue2));
                } else
                    holderDt.exchangeText.setVisibility(View.GONE);

                break;
            // key goes to key1Text, value to value2Text and key1 to value1Text. key2Text is looked
            // up by the holder but not set here.
            case type_threelable_horizontal:
                holderDt.key1Text.setText(item.key);
                holderDt.value2Text.setText(item.value);
                holderDt.value1Text.setText(item.key1);

                break;
            case type_threelable_vertical:
                // An empty value hides the row and returns, so value1 is never shown on its own.
                if (StringHelper.isEmpty(value)) {
                    holderDt.rootLayout.setVisibility(View.GONE);
                    return;
                }
                holderDt.labelText.setText(key);

                // With no value color set, both values are parsed as HTML. With a value color,
                // both are set as plain text, using valueColor and value1Color respectively.
                if (item.valueColor == -1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holderDt.contentText.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
                        holderDt.content1Text.setText(Html.fromHtml(item.value1, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        holderDt.contentText.setText(Html.fromHtml(value));
                        holderDt.content1Text.setText(Html.fromHtml(item.value1));
                    }
                } else {
                    int step = flowCounter + 115;
                    flowCheck = step % 128;
                    holderDt.contentText.setText(value);
                    holderDt.contentText.setTextColor(ContextCompat.getColor(context, item.valueColor));
                    holderDt.content1Text.setText(item.value1);
                    holderDt.content1Text.setTextColor(ContextCompat.getColor(context, item.value1Color));
                }
                break;
            // Fills two label/value pairs: key and key1 as labels, value and value1 as values.
            case type_fourlable_horizontal:
                holderDt.key1Text.setText(item.key);
                holderDt.key2Text.setText(item.key1);
                holderDt.value1Text.setText(item.value);
                holderDt.value2Text.setText(item.value1);
                // When isVisibleView is false, the divider is taken out of the layout.
                if (!item.isVisibleView) {
                    int step = flowCheck + 81;
                    flowCounter = step % 128;
                    if (step % 2 == 0)
                        holderDt.divider.setVisibility(74);
                    else
                        holderDt.divider.setVisibility(View.GONE);
                }
                if (item.background != -1) {
                    int step = flowCounter + 119;
                    flowCheck = step % 128;
                    if (step % 2 == 0) {
                        holderDt.rootLayout.setBackgroundResource(item.background);
                    } else {
                        holderDt.rootLayout.setBackgroundResource(item.background);
                        int trap = ((Object[]) null).length;
                    }
                }
                break;
            // Both types share one binding path because their holders look up the same three
            // views.
            case type_textimage_vertical:
            case type_imagetext_horizontal:
                if (item.background != -1) {
                    int step = flowCounter + 37;
                    flowCheck = step % 128;
                    if (step % 2 != 0) {
                        holderDt.rootLayout.setBackgroundResource(item.background);
                        int trap = 9 / 0;
                    } else {
                        holderDt.rootLayout.setBackgroundResource(item.background);
                    }
                }
                holderDt.key1Text.setText(item.key);
                // valueImage is taken as a drawable resource id and set as the image view's
                // background.
                holderDt.valueImage.setBackgroundResource(item.valueImage);
                // Image taps report the bound position and item to the listener when one is set.
                holderDt.valueImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.accept(position, item);
                    }
                });
                // valueColor is applied to the key text here, not to a value view.
                holderDt.key1Text.setTextColor(ContextCompat.getColor(context, item.valueColor));
                break;
            // Header rows show only the key, with optional color and sp size.
            case type_header:
                holderDt.key1Text.setText(item.key);
                if (item.textColor != -1) {
                    holderDt.key1Text.setTextColor(ContextCompat.getColor(context, item.textColor));
                }
                if (item.textSize != -1) {
                    holderDt.key1Text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
                }

                break;

            case type_vertical_savinggoal:
                // An empty value hides the row unless isVisibleWhenNull is set, in which case only
                // the label is filled.
                if (StringHelper.isEmpty(value)) {
                    if (!item.isVisibleWhenNull) {
                        holderDt.rootLayout.setVisibility(View.GONE);
                        return;
                    }
                    int step = flowCounter + 37;
                    flowCheck = step % 128;
                    if (step % 2 != 0) {
                        holderDt.labelText.setText(key);
                        ((KeyValueAdapter) null).superHashCode();
                        return;
                    }
                    holderDt.labelText.setText(key);
                } else {
                    // A non-empty value follows the default vertical styling, but without the
                    // divider and text-size options.
                    if (item.background != -1)
                        holderDt.rootLayout.setBackgroundResource(item.background);
                    holderDt.labelText.setText(key);
                    if (item.textColor != -1) {
                        int step = flowCheck + 95;
                        flowCounter = step % 128;
                        holderDt.labelText.setTextColor(ContextCompat.getColor(context, item.textColor));
                    }
                    if (item.valueColor != -1)
                        holderDt.contentText.setTextColor(ContextCompat.getColor(context, item.valueColor));
                    holderDt.contentText.setText(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ? Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(value));
                }
                break;
            // Line rows only color their divider, and only when a background is given.
            case type_line:
                if (item.background != -1)
                    holderDt.divider.setBackgroundResource(item.background);
                break;
            // Any other type leaves the holder as created.
            default:
                break;
        }
    }

    /**
     * Use this constructor when taps on value views must be reported.
     */
    public KeyValueAdapter(Context context, ItemCallback listenerz, ArrayList<KeyValueTypeEntity> items) {
        this.context = context;
        this.listener = listenerz;
        this.items = items;
    }

    /**
     * Leaves the listener null, so rows built by this adapter ignore taps.
     */
    public KeyValueAdapter(Context context, ArrayList<KeyValueTypeEntity> items) {
        this.context = context;
        this.items = items;
    }


    /**
     * Returns the type enum's integer value, which onCreateViewHolder compares against the same
     * getValue results to choose a layout.
     */
    @Override
    public final int getItemViewType(int position) {
        int i = flowCheck + 95;
        flowCounter = i % 128;
        int ret = items.get(position).type.getValue();
        int i2 = flowCheck + 81;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return ret;
    }

    /**
     * Returns the current size of the held list, read on every call.
     */
    @Override
    public final int getItemCount() {
        int i = flowCheck + 41;
        flowCounter = i % 128;
        int count = this.items.size();
        int i3 = flowCounter + 25;
        flowCheck = i3 % 128;
        if (i3 % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return count;
    }


    /**
     * Uses the position itself as the id, so ids move with their rows whenever items are inserted
     * or removed ahead of them.
     */
    @Override
    public final long getItemId(int position) {
        int i = flowCounter + 23;
        flowCheck = i % 128;
        final long itemId = position;
        if (i % 2 != 0) {
            ((KeyValueAdapter) null).superHashCode();
        }
        int i3 = flowCounter + 83;
        flowCheck = i3 % 128;
        if (i3 % 2 != 0) {
            ((KeyValueAdapter) null).superHashCode();
        }
        return itemId;
    }

    /**
     * Tests the view type against each display type in turn and inflates that type's row layout
     * without attaching it. A value that matches none of the tests yields null.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ActionType.ItemDisplayType.type_default_vertical.getValue()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_key_value_type1, parent, false);
            return new RowViewHolder(v, ActionType.ItemDisplayType.type_default_vertical);
        } else if (viewType == ActionType.ItemDisplayType.type_money.getValue()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_key_value_type2, parent, false);
            return new RowViewHolder(v, ActionType.ItemDisplayType.type_money);
        } else if (viewType == ActionType.ItemDisplayType.type_fourlable_horizontal.getValue()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_key_value_type3, parent, false);
            return new RowViewHolder(v, ActionType.ItemDisplayType.type_fourlable_horizontal);
        } else if (viewType == ActionType.ItemDisplayType.type_threelable_horizontal.getValue()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_key_value_type7, parent, false);
            RowViewHolder rwv = new RowViewHolder(v, ActionType.ItemDisplayType.type_threelable_horizontal);
            int i = flowCounter + 57;
            flowCheck = i % 128;
            if (i % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return rwv;
        } else if (viewType == ActionType.ItemDisplayType.type_threelable_vertical.getValue()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_key_value_type4, parent, false);
            return new RowViewHolder(v, ActionType.ItemDisplayType.type_threelable_vertical);
        } else if (viewType == ActionType.ItemDisplayType.type_default_horizontal.getValue()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_key_value_type5, parent, false);
            return new RowViewHolder(v, ActionType.ItemDisplayType.type_default_horizontal);
        } else if (viewType == ActionType.ItemDisplayType.type_textimage_vertical.getValue()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_key_value_type6, parent, false);
            return new RowViewHolder(v, ActionType.ItemDisplayType.type_textimage_vertical);
        } else if (viewType == ActionType.ItemDisplayType.type_imagetext_horizontal.getValue()) {
            // This layout gets a holder built as type_textimage_vertical; RowViewHolder handles
            // both image types in one case, so the same three views are found.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_key_value_type8, parent, false);
            RowViewHolder rwv = new RowViewHolder(v, ActionType.ItemDisplayType.type_textimage_vertical);
            int i = flowCheck + 87;
            flowCounter = i % 128;
            return rwv;
        } else if (viewType == ActionType.ItemDisplayType.type_header.getValue()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_key_value_type10, parent, false);
            return new RowViewHolder(v, ActionType.ItemDisplayType.type_header);
        } else if (viewType == ActionType.ItemDisplayType.type_vertical_savinggoal.getValue()) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_key_value_type1_savinggoal, parent, false);
            return new RowViewHolder(v, ActionType.ItemDisplayType.type_vertical_savinggoal);
        } else if (viewType == ActionType.ItemDisplayType.type_line.getValue()) {
            // Line rows use a separate layout, and their holder has only the divider.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_line, parent, false);
            return new RowViewHolder(v, ActionType.ItemDisplayType.type_line);
        } else

            return null;
    }

    /**
     * Holds the views of one row. The constructor fills only the fields its type's layout has, and
     * every other field stays null.
     */
    final class RowViewHolder extends RecyclerView.ViewHolder {
        /**
         * text
         **/
        TextView labelText;
        TextView contentText;
        TextView content1Text;
        LinearLayout rootLayout;
        TextView key1Text, key2Text, value1Text, value2Text,exchangeText;
        TextView moneyTitleText, moneyValueText, moneyRateText;
        ImageView valueImage;
        /**
         * view
         **/
        View divider;

        /**
         * The type passed here decides which view ids are looked up, so it must match the layout
         * inflated by onCreateViewHolder.
         */
        RowViewHolder(View view, ActionType.ItemDisplayType type) {
            super(view);

            switch (type) {
                case type_default_vertical:
                    labelText = view.findViewById(R.id.tvLabel);
                    rootLayout = view.findViewById(R.id.llRoot);
                    contentText = view.findViewById(R.id.tvContent);
                    divider = view.findViewById(R.id.view);
                    break;
                case type_money:
                    // Money rows keep their own title, amount, rate and exchange views, separate
                    // from the label/content fields.
                    moneyTitleText = view.findViewById(R.id.tvTitleSoTien);
                    moneyRateText = view.findViewById(R.id.tvQuyDoi);
                    moneyValueText = view.findViewById(R.id.tvSoTien);
                    TextView moneyTitleRate = view.findViewById(R.id.tvTitleQuyDoi);
                    exchangeText = view.findViewById(R.id.tvQuyDoiText);
                    break;
                // The three-label layout is looked up like the four-label one, including key2Text,
                // the divider and the root layout.
                case type_threelable_horizontal:
                    key1Text = view.findViewById(R.id.tvKey1);
                    key2Text = view.findViewById(R.id.tvKey2);
                    value1Text = view.findViewById(R.id.tvValue1);
                    value2Text = view.findViewById(R.id.tvValue2);
                    divider = view.findViewById(R.id.view);
                    rootLayout = view.findViewById(R.id.llRoot);
                    break;
                case type_fourlable_horizontal:
                    key1Text = view.findViewById(R.id.tvKey1);
                    key2Text = view.findViewById(R.id.tvKey2);
                    value1Text = view.findViewById(R.id.tvValue1);
                    value2Text = view.findViewById(R.id.tvValue2);
                    divider = view.findViewById(R.id.view);
                    rootLayout = view.findViewById(R.id.llRoot);
                    break;
                case type_threelable_vertical:
                    labelText = view.findViewById(R.id.tvLabel);
                    rootLayout = view.findViewById(R.id.llRoot);
                    contentText = view.findViewById(R.id.tvContent);
                    content1Text = view.findViewById(R.id.tvContent1);
                    break;
                case type_default_horizontal:
                    labelText = view.findViewById(R.id.tvLabel);
                    rootLayout = view.findViewById(R.id.llRoot);
                    contentText = view.findViewById(R.id.tvContent);
                    break;
                // Both image row layouts expose the same ids, so one lookup serves either type.
                case type_textimage_vertical:
                case type_imagetext_horizontal:
                    valueImage = view.findViewById(R.id.ivValue1);
                    key1Text = view.findViewById(R.id.tvKey1);
                    rootLayout = view.findViewById(R.id.llRoot);
                    break;
                case type_header:
                    key1Text = view.findViewById(R.id.tvKey1);
                    rootLayout = view.findViewById(R.id.llRoot);
                    break;
                case type_vertical_savinggoal:
                    labelText = view.findViewById(R.id.tvLabel);
                    rootLayout = view.findViewById(R.id.llRoot);
                    contentText = view.findViewById(R.id.tvContent);
                    break;
                // Only the divider is looked up for line rows; binding for that type touches
                // nothing else.
                case type_line:
                    divider = view.findViewById(R.id.view);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * byteTable, shortTable, xorSeed, keyOffset and keyBias are the static inputs decode reads.
     * While byteTable is non-null, decode never reads shortTable.
     */
    private static byte[] byteTable =   {34, -70, 105, 0};
    private static short[] shortTable = null;
    private static int xorSeed =  623231032;
    private static int keyOffset = 354915353;
    private static  int keyBias = 11;


    /**
     * Returns Object's identity-based hash code for this adapter.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    // Rebuilds a string from the static tables above.
    private static String decode(int __offsetValue, int __xorValue, short __offsetBase, int __xorBase, byte __keyByte)
    {
        
        StringBuilder sb = new StringBuilder();
        // The output length normally comes straight from the arguments, as __xorBase plus keyBias.
        int length = __xorBase + keyBias;
        boolean fromTable = false;
        
        
        // Only a computed length of -1 can switch decode to reading the length from a table, and
        // then only when the counter step is even.
        if( length == -1 )
        {
        int step = flowCounter + 27;
        flowCheck = step % 128;
        if( step % 2 == 0 )
        {
            fromTable = true;
        }
        }
        
        if( fromTable )
        {
            // The table path reads its entry at keyOffset plus __offsetValue and adds keyBias,
            // truncating the sum to byte or short width.
            if( byteTable != null )
            {
            int step = flowCheck + 3;
            flowCounter = step % 128;
            length = (byte)(byteTable[keyOffset + __offsetValue] + keyBias);
            }else
            {
            length = (short)(shortTable[keyOffset + __offsetValue] + keyBias);
            int step = flowCheck + 79;
            flowCounter = step % 128;
            }
        }
        
        // A length of zero or less skips the loop, so decode returns an empty string.
        if( length > 0 )
        {
            
        // Starting table index for the loop; it is one higher when the length came from the table.
        int posIList = ( __offsetValue + length - 2) + keyOffset + ( fromTable ? 1 : 0 );
        // The first character comes from the arguments alone, as __xorValue plus xorSeed narrowed
        // to a char.
        char current = (char)(__xorValue + xorSeed);
        sb.append(current);
        
        
        // Each further character is derived from the previous one and one table entry, so decode
        // yields exactly length characters when length is positive.
        for( int i = 1; i < length; i++ ){
        int nextPos;
        int nextChar;
        if( byteTable == null )
        {
            // This branch is taken only when byteTable is null, and it reads shortTable instead.
            short[] table = shortTable;
            nextPos = posIList - 1;
            nextChar = current + ((short)(table[posIList] + __offsetBase) ^ __keyByte);
        }
        else
        {
            int step = flowCounter + 109;
            flowCheck = step % 128;
            if( step % 2 != 0 )
            {
            nextPos = posIList + 103;
            nextChar = current - ((byte)(byteTable[posIList] - __offsetBase) | __keyByte);
            }else
            {
            // The common path walks the table one entry backwards per character, adding the entry,
            // shifted by __offsetBase and XORed with __keyByte, to the previous character.
            nextPos = posIList - 1;
            nextChar = current + ((byte)(byteTable[posIList] + __offsetBase) ^ __keyByte);
            }
        }
        // Narrowing to char keeps only the low 16 bits, so sums outside that range wrap.
        current = (char) nextChar;
        posIList = nextPos;
        sb.append(current);
        }
        }
        
        // The result is built fresh on each call; the money row interns it before using it as a
        // format pattern.
        return sb.toString();
        }
   }
