/*
 * Renders a list of CommonEntity rows for a confirmation screen. Each entity's typeLayout serves
 * both as the RecyclerView view type and as the key that chooses how the row is bound.
 * getItemViewType returns typeLayout, and onCreateViewHolder maps it to one of many layouts,
 * falling back to a generic confirm layout. Each ItemViewHolder fills its annotated view fields
 * through a shared ViewBinder. onBindViewHolder then fills in plain or HTML text, a highlight
 * state, an avatar, flight details parsed from JSON, or a nested ConfirmItemAdapter for expandable
 * type 18 rows. The static counters are shared by all instances.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.business.FlightTrackingEntity;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.GsonBuilder;

public final class ConfirmItemAdapter extends RecyclerView.Adapter {
    /**
     * xorKey and dataChars are the inputs that decryptString combines.
     */
    private static long xorKey;
    private static int stateA;
    private static int stateG;
    private static char[] dataChars;
    /**
     * Context used to inflate every row layout and passed on to nested adapters.
     */
    private final Context context;
    /**
     * Never null after construction, because a null list is replaced by an empty one.
     */
    private final List<CommonEntity> entities;

    /**
     * Holds every view that any row layout might contain. The bind code checks value, third and
     * layoutHeader for null in several types before using them.
     */
    final class ItemViewHolder extends RecyclerView.ViewHolder {
        @FieldValue(com.brarador.Agribank3g.R.id.items_sub)
        protected RecyclerView rclDetail;
        @FieldValue(com.facebook.react.R.id.image)
        protected AvatarView image;
        @FieldValue(com.brarador.Agribank3g.R.id.icon_arrow)
        protected ImageView imgArrow;

        @FieldValue(com.brarador.Agribank3g.R.id.adapter_item_header)
        protected View layoutHeader;
        @FieldValue(com.brarador.Agribank3g.R.id.items_sub_layout)
        protected View itemSubLayout;

        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;

        @FieldValue(com.brarador.Agribank3g.R.id.value)
        protected TextView value;

        @FieldValue(com.brarador.Agribank3g.R.id.third)
        protected TextView third;

        public ItemViewHolder(View view) {
            super(view);
            // The ViewBinder is created lazily by the first holder and then shared by all later
            // holders.
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, view);
        }
    }

    // stateA and stateG are rolling counters; some of their values deliberately trigger a runtime fault
    static {
        ConfirmItemAdapter.xorKey = 1435398698589570187L;
        ConfirmItemAdapter.stateG = 1;
        ConfirmItemAdapter.stateA = 0;
        ConfirmItemAdapter.dataChars = new char[]{};
    }

    /**
     * Builds a string of length chars. Each char is dataChars[offset + i] XORed with i times
     * xorKey and with key, then narrowed to a char. The method also advances stateG and stateA.
     */
    private static String decryptString(final int length, final int offset, final char key) {
        ConfirmItemAdapter.stateG = (ConfirmItemAdapter.stateA + 107) % 128;
        final char[] array = new char[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (char) (int) (ConfirmItemAdapter.dataChars[offset + i] ^ i * ConfirmItemAdapter.xorKey ^ key);
        }
        final String s = new String(array);
        ConfirmItemAdapter.stateA = (ConfirmItemAdapter.stateG + 31) % 128;
        return s;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int adapterPosition) {
        final ItemViewHolder viewHolder2 = (ItemViewHolder) viewHolder;
        final CommonEntity commonEntity = this.entities.get(adapterPosition);
        // The same value is returned by getItemViewType, so each branch below binds a holder whose
        // layout was inflated for that type.
        final int typeLayout = commonEntity.getTypeLayout();
        // Type 1 shows three plain texts: title, descript and dataToolTip.
        if (typeLayout == 1) {
            viewHolder2.title.setText((CharSequence) commonEntity.getTitle());
            viewHolder2.value.setText((CharSequence) commonEntity.getDescript());
            viewHolder2.third.setText((CharSequence) commonEntity.getDataToolTip());
            return;
        }
        ConfirmItemAdapter.stateA = (ConfirmItemAdapter.stateG + 49) % 128;
        // Types 7, 3, 4 and 5 all fall through to the shared tail at the end of this method, which
        // sets an HTML title and a highlighted value.
        if (typeLayout != 7) {
            // Type 13 is a title-only highlight header.
            if (typeLayout == 13) {
                viewHolder2.title.setText((CharSequence) commonEntity.getTitle());
                return;
            }
            ConfirmItemAdapter.stateG = (ConfirmItemAdapter.stateA + 103) % 128;
            // Type 20 renders the title as HTML and sets value's selected state from isHighLight.
            // It shows destiny in third, or hides third when destiny is empty.
            if (typeLayout == 20) {
                viewHolder2.title.setText((CharSequence) Html.fromHtml(commonEntity.getTitle()));
                if (viewHolder2.value != null) {
                    viewHolder2.value.setSelected(commonEntity.isHighLight());
                    viewHolder2.value.setText((CharSequence) commonEntity.getDescript());
                }
                if ((viewHolder2.third != null) && !TextUtils.isEmpty((CharSequence) commonEntity.getDestiny())) {
                    ConfirmItemAdapter.stateG = (ConfirmItemAdapter.stateA + 79) % 128;
                    if (ConfirmItemAdapter.stateG % 2 == 0) {
                        viewHolder2.third.setText((CharSequence) commonEntity.getDestiny());
                        final int fault = 61 / 0;
                        return;
                    }
                    viewHolder2.third.setText((CharSequence) commonEntity.getDestiny());
                    return;
                }
                viewHolder2.third.setVisibility(View.GONE);
                return;
            }
            // Type 25 parses both the title and the value as HTML. The value is skipped when the
            // layout has no value view.
            if (typeLayout == 25) {
                viewHolder2.title.setText((CharSequence) Html.fromHtml(commonEntity.getTitle()));
                if (viewHolder2.value == null) {
                    return;
                }
                viewHolder2.value.setText((CharSequence) Html.fromHtml(commonEntity.getDescript()));
                return;
            }
            if (typeLayout != 3 && typeLayout != 4) {
                ConfirmItemAdapter.stateG = (ConfirmItemAdapter.stateA + 5) % 128;
                if (typeLayout != 5) {
                    // Types 15 to 18 get special handling here, and any other type not handled
                    // above takes the default branch.
                    switch (typeLayout) {
                        case 15: {
                            final AppUtils instance = AppUtils.getInstance();
                            if (instance.store == null) {
                                // The Gson instance is created once and cached on the shared
                                // AppUtils object for later rows.
                                instance.store = new GsonBuilder().create();
                            }
                            // For flight rows, dataToolTip holds a JSON FlightTrackingEntity
                            // rather than tooltip text.
                            final FlightTrackingEntity flightTrackingEntity = instance.store.fromJson(commonEntity.getDataToolTip(), FlightTrackingEntity.class);
                            // The same format string is filled with the departure place, time and
                            // date for the title, and with the arrival place, time and date for
                            // the value, in that order.
                            viewHolder2.title.setText((CharSequence) Html.fromHtml(String.format(decryptString(115, 0, '\0').intern(), new Object[]{flightTrackingEntity.getDeparture(), flightTrackingEntity.getTimeDeparture(), flightTrackingEntity.getFlyDate()})));
                            viewHolder2.value.setText((CharSequence) Html.fromHtml(String.format(decryptString(115, 0, '\0').intern(), new Object[]{flightTrackingEntity.getArrive(), flightTrackingEntity.getTimeArrive(), flightTrackingEntity.getFlyArriveDate()})));
                            // The airline and flight code are joined with no separator, so airline
                            // "VN" and code "123" give "VN123".
                            viewHolder2.third.setText((CharSequence) new StringBuilder().append(flightTrackingEntity.getAirline()).append(flightTrackingEntity.getFlightCode()).toString());
                            return;
                        }
                        case 16:
                            // Type 16 is a header layout that needs no data.
                            return;
                        case 17: {
                            viewHolder2.title.setText((CharSequence) commonEntity.getTitle());
                            viewHolder2.value.setText((CharSequence) commonEntity.getDescript());
                            final AvatarView image = viewHolder2.image;
                            final String image2 = commonEntity.getImage();
                            AppUtils.getInstance();
                            // The avatar size is 42 dp converted to pixels for the screen density.
                            image.setAvatar(image2, AppUtils.dpToPx(viewHolder2.image.getContext(), 42.0F));
                            return;
                        }
                        case 18: {
                            viewHolder2.title.setText((CharSequence) commonEntity.getTitle());
                            viewHolder2.value.setText((CharSequence) commonEntity.getDescript());
                            // The nested list is passed on unchecked as a List of CommonEntity, so
                            // its elements must be CommonEntity or the nested binding fails on the
                            // cast. When the object is not a List, the title and value are still
                            // shown but the arrow and sub-list are left as they were.
                            if ((commonEntity.getObject() != null) && commonEntity.getObject() instanceof List) {
                                viewHolder2.rclDetail.setAdapter(new ConfirmItemAdapter(this.context, (List) commonEntity.getObject()));
                                viewHolder2.imgArrow.setVisibility(View.VISIBLE);
                                // isHighLight doubles as the expanded state. When it is true, the
                                // arrow sits at 0° and the sub-list is visible. When it is false,
                                // the arrow turns to 270° and the sub-list is GONE.
                                if (commonEntity.isHighLight()) {
                                    viewHolder2.imgArrow.setRotation(0.0f);
                                    viewHolder2.itemSubLayout.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder2.imgArrow.setRotation(270.0f);
                                    viewHolder2.itemSubLayout.setVisibility(View.GONE);
                                }
                                if (viewHolder2.layoutHeader != null) {
                                    // The click handler is attached only when the layout has a
                                    // header view, and it receives the entity and its position.
                                    viewHolder2.layoutHeader.setOnClickListener(new HighlightClickListener2(this, commonEntity, adapterPosition));
                                    return;
                                }
                            }
                            return;
                        }
                        default:
                            // The default branch shows a plain title and a value whose selected
                            // state follows isHighLight.
                            viewHolder2.title.setText((CharSequence) commonEntity.getTitle());
                            if (viewHolder2.value != null) {
                                ConfirmItemAdapter.stateG = (ConfirmItemAdapter.stateA + 113) % 128;
                                viewHolder2.value.setText((CharSequence) commonEntity.getDescript());
                                viewHolder2.value.setSelected(commonEntity.isHighLight());
                                return;
                            }
                            return;
                    }
                }
            }
        }
        // This is the shared tail for types 3, 4, 5 and 7. It renders the title as HTML and sets
        // the value's highlight and text when the layout has a value view.
        viewHolder2.title.setText((CharSequence) Html.fromHtml(commonEntity.getTitle()));
        if (viewHolder2.value != null) {
            ConfirmItemAdapter.stateA = (ConfirmItemAdapter.stateG + 119) % 128;
            viewHolder2.value.setSelected(commonEntity.isHighLight());
            viewHolder2.value.setText((CharSequence) commonEntity.getDescript());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        int counter;
        // Each known view type maps to one layout. Any type without a branch here, such as 2 or
        // 25, gets adapter_confirm_type_layout. Every layout is inflated with this.context rather
        // than the parent's context.
        if (viewType == 1) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_confirm_amount_type_layout, viewGroup, false));
        }
        if (viewType == 3) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_oneline_type_layout, viewGroup, false));
        }
        if (viewType == 4) {
            final ItemViewHolder viewHolder = new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_oneline_top_type_layout, viewGroup, false));
            counter = (ConfirmItemAdapter.stateA + 81) % 128;
            ConfirmItemAdapter.stateG = counter;
            if (counter % 2 != 0) {
                return viewHolder;
            }
            ((ConfirmItemAdapter) null).hashCode();
            return viewHolder;
        }
        else if (viewType == 5) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_oneline_no_border, viewGroup, false));
        }
        if (viewType == 6) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_title_ticket, viewGroup, false));
        }
        if (viewType == 7) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_oneline_no_border_small, viewGroup, false));
        }
        if (viewType == 8) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_oneline_bottom_radius_type_layout, viewGroup, false));
        }
        if (viewType == 12) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_oneline_top_radius_type_layout, viewGroup, false));
        }
        if (viewType == 10) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_twoline_bottom_radius_type_layout, viewGroup, false));
        }
        if (viewType == 11) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_twoline_top_radius_type_layout, viewGroup, false));
        }
        if (viewType == 13) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_title_hightlight_type_layout, viewGroup, false));
        }
        if (viewType == 9) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_twoline_bg_type_layout, viewGroup, false));
        }
        if (viewType == 14) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_oneline_bg_type_layout, viewGroup, false));
        }
        if (viewType == 15) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_flight_type_layout, viewGroup, false));
        }
        if (viewType == 16) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_head_send_money_require, viewGroup, false));
        }
        if (viewType == 17) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_avt_send_money_require, viewGroup, false));
        }
        if (viewType == 18) {
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_twoline_top_recyclerview_layout, viewGroup, false));
        }
        if (viewType != 19) {
            if (viewType != 20) {
                return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_confirm_type_layout, viewGroup, false));
            }
            return new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_oneline_note_type_layout, viewGroup, false));
        }
        else {
            final ItemViewHolder viewHolder2 = new ItemViewHolder(LayoutInflater.from(this.context).inflate(com.brarador.Agribank3g.R.layout.adapter_structure_layout, viewGroup, false));
            counter = (ConfirmItemAdapter.stateA + 37) % 128;
            ConfirmItemAdapter.stateG = counter;
            if (counter % 2 == 0) {
                final int length = ((Object[]) null).length;
                return viewHolder2;
            }
            return viewHolder2;
        }
    }

    @Override
    public int getItemCount() {
        ConfirmItemAdapter.stateG = (ConfirmItemAdapter.stateA + 37) % 128;
        // The count comes straight from entities, so a null list given to the constructor yields 0
        // rows.
        final int size = this.entities.size();
        if (ConfirmItemAdapter.stateG % 2 == 0) {
            ((ConfirmItemAdapter) null).hashCode();
        }
        ConfirmItemAdapter.stateG = (ConfirmItemAdapter.stateA + 103) % 128;
        return size;
    }

    @Override
    public int getItemViewType(final int position) {
        ConfirmItemAdapter.stateA = (ConfirmItemAdapter.stateG + 105) % 128;
        // The view type is the entity's typeLayout, so a new typeLayout needs both a layout branch
        // in onCreateViewHolder and a case in onBindViewHolder.
        final int typeLayout = this.entities.get(position).getTypeLayout();
        ConfirmItemAdapter.stateA = (ConfirmItemAdapter.stateG + 117) % 128;
        if (ConfirmItemAdapter.stateA % 2 == 0) {
            return typeLayout;
        }
        ((ConfirmItemAdapter) null).hashCode();
        return typeLayout;
    }

    public ConfirmItemAdapter(final Context context, final List<CommonEntity> entities) {
        this.context = context;
        // A non-null list is kept by reference, so later changes to it appear only after the
        // adapter is notified.
        if (entities != null) {
            this.entities = entities;
            ConfirmItemAdapter.stateG = (ConfirmItemAdapter.stateA + 47) % 128;
            if (ConfirmItemAdapter.stateG % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
            return;
        }
        // A null list becomes an empty ArrayList, so the adapter never has to check entities for
        // null.
        this.entities = new ArrayList<CommonEntity>();
        ConfirmItemAdapter.stateA = (ConfirmItemAdapter.stateG + 11) % 128;
        if (ConfirmItemAdapter.stateA % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
    }
}
