package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.FlightCommonEntity;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlightSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static char cipherKey = '\u0001';
    private static int flowState;
    private static int flowStep = 1;
    private static char[] cipherTable = {'1'};

    /**
     * Vị trí mục đang được chọn
     */
    int selectedPosition = 0;
    private ArrayList<FlightCommonEntity> items;
    private Context context;

    public FlightSortAdapter(ArrayList<FlightCommonEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        int step = flowStep + 61;
        flowState = step % 128;
        int template;
        if (step % 2 != 0) {
            template = items.get(position).getTemplate();
            ((FlightSortAdapter) null).hashCode();
        } else {
            template = items.get(position).getTemplate();
        }
        int nextStep = flowStep + 103;
        flowState = nextStep % 128;
        return template;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int step = flowState + 47;
        flowStep = step % 128;
        if (viewType != 1) {
            int nextStep = flowStep + 119;
            flowState = nextStep % 128;
            if (viewType != 3) {
                return new SimpleItemHolder((View) null);
            }
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vmb20_item_class_airline, viewGroup, false);
            RecyclerView.ViewHolder checkItemHolder = new CheckItemHolder(itemView);
            int lastStep = flowState + 123;
            flowStep = lastStep % 128;
            if (lastStep % 2 != 0) {
                return checkItemHolder;
            }
            int check = 68 / 0;
            return checkItemHolder;
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vmb_time_sort_item, viewGroup, false);
        return new SimpleItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final FlightCommonEntity recyclerViewItem = this.items.get(position);
        if (recyclerViewItem != null) {
            int template = recyclerViewItem.getTemplate();
            if (template != 1) {
                if (template != 3) {
                    return;
                }
                int step = flowStep + 125;
                flowState = step % 128;
                CheckItemHolder checkItemHolder = (CheckItemHolder) viewHolder;
                checkItemHolder.name.setText(recyclerViewItem.getName());
                if (recyclerViewItem.isSelect()) {
                    checkItemHolder.checkIcon.setImageResource(TicketUtils.getThemeTypedValue(this.context, R.attr.vmb20_checkbox_active).resourceId);
                    if (!TemplateConfig.getInstance(this.context).template.equals(TemplateConfig.TemplateType.TEMPLATE12.getValue())) {
                        int colorStep = flowStep + 83;
                        flowState = colorStep % 128;
                        if (colorStep % 2 != 0) {
                            checkItemHolder.checkIcon.setColorFilter(TicketUtils.getThemeAttrData(this.context, R.attr.vmb20_color_default_app));
                            Object[] nothing = null;
                            int length = nothing.length;
                        } else {
                            checkItemHolder.checkIcon.setColorFilter(TicketUtils.getThemeAttrData(this.context, R.attr.vmb20_color_default_app));
                        }
                    }
                } else {
                    checkItemHolder.checkIcon.setImageResource(R.drawable.vmb20_check_inactive);
                    int inactiveStep = flowStep + 51;
                    flowState = inactiveStep % 128;
                }

                checkItemHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        recyclerViewItem.setSelect(!recyclerViewItem.isSelect());
                        FlightSortAdapter.this.notifyDataSetChanged();
                    }
                });

                if (this.items.size() % 2 == 0) {
                    if (this.items.size() >= 2 && (position == this.items.size() - 2 || position == this.items.size() - 1)) {
                        checkItemHolder.line.setVisibility(View.GONE);
                        return;
                    }
                    checkItemHolder.line.setVisibility(View.VISIBLE);
                    return;
                }
                if (position == this.items.size() - 1) {
                    checkItemHolder.line.setVisibility(View.GONE);
                    return;
                }
                checkItemHolder.line.setVisibility(View.VISIBLE);
                return;
            }
            SimpleItemHolder simpleItemHolder = (SimpleItemHolder) viewHolder;
            if (!recyclerViewItem.getCode().equals(decodeChars((byte) 110, new char[]{}, 1).intern())) {
                simpleItemHolder.leftIcon.setImageResource(R.drawable.ic_price_cheap);
            } else {
                simpleItemHolder.leftIcon.setImageResource(R.drawable.ic_time_new);
            }
            simpleItemHolder.content.setText(recyclerViewItem.getName());
            simpleItemHolder.rightIcon.setVisibility(this.selectedPosition == position ? View.VISIBLE : View.GONE);
            if (this.selectedPosition != position) {
                recyclerViewItem.setSelect(false);
            } else {
                recyclerViewItem.setSelect(true);
            }

            simpleItemHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (!recyclerViewItem.isSelect()) {
                        recyclerViewItem.setSelect(true);
                        FlightSortAdapter.this.selectedPosition = position;
                        FlightSortAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int step = flowState + 35;
        flowStep = step % 128;
        int size;
        if (step % 2 == 0) {
            size = this.items.size();
            Object[] nothing = null;
            int length = nothing.length;
        } else {
            size = this.items.size();
        }
        int nextStep = flowState + 23;
        flowStep = nextStep % 128;
        if (nextStep % 2 != 0) {
            return size;
        }
        int check = 32 / 0;
        return size;
    }

    public final class SimpleItemHolder extends RecyclerView.ViewHolder {
        private ImageView leftIcon;
        private ImageView rightIcon;
        private TextView content;
        private LinearLayout container;

        public SimpleItemHolder(View view) {
            super(view);
            leftIcon = (ImageView) view.findViewById(R.id.ivLeft);
            rightIcon = (ImageView) view.findViewById(R.id.ivRight);
            content = (TextView) view.findViewById(R.id.tvContent);
            container = (LinearLayout) view.findViewById(R.id.ll1);
        }
    }

    public final class CheckItemHolder extends RecyclerView.ViewHolder {
        private ImageView checkIcon;
        private TextView name;
        private LinearLayout root;
        private LinearLayout line;

        public CheckItemHolder(View view) {
            super(view);
            checkIcon = (ImageView) view.findViewById(R.id.ivCheck);
            name = (TextView) view.findViewById(R.id.tvName);
            root = (LinearLayout) view.findViewById(R.id.llRoot);
            line = (LinearLayout) view.findViewById(R.id.llLine);
        }
    }

    public ArrayList<FlightCommonEntity> getSelectedItems() {
        ArrayList<FlightCommonEntity> arrayList = new ArrayList<>();
        Iterator<FlightCommonEntity> it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                int endStep = flowState + 99;
                flowStep = endStep % 128;
                if (endStep % 2 == 0) {
                    int check = 61 / 0;
                    return arrayList;
                }
                return arrayList;
            }
            int step = flowState + 99;
            flowStep = step % 128;
            FlightCommonEntity next = it.next();
            if (next.isSelect()) {
                arrayList.add(next);
            }
        }
    }

    /**
     * Giải mã chuỗi theo từng cặp ký tự trên bảng mã
     */
    private static String decodeChars(byte shift, char[] chars, int length) {
        int step = flowStep + 71;
        flowState = step % 128;
        char[] table = cipherTable;
        char key = cipherKey;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            int nextStep = flowState + 111;
            flowStep = nextStep % 128;
            int start = nextStep % 2 == 0 ? 1 : 0;
            for (int index = start; index < length; index += 2) {
                char first = chars[index];
                int pairIndex = index + 1;
                char second = chars[pairIndex];
                if (first != second) {
                    int firstRow = CharCipher.rowOf(first, key);
                    int firstColumn = CharCipher.columnOf(first, key);
                    int secondRow = CharCipher.rowOf(second, key);
                    int secondColumn = CharCipher.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int columnStep = flowState + 87;
                        flowStep = columnStep % 128;
                        int shiftedFirstRow = CharCipher.shift(firstRow, key);
                        int shiftedSecondRow = CharCipher.shift(secondRow, key);
                        int firstCell = CharCipher.cellAt(shiftedFirstRow, firstColumn, key);
                        int secondCell = CharCipher.cellAt(shiftedSecondRow, secondColumn, key);
                        out[index] = table[firstCell];
                        out[pairIndex] = table[secondCell];
                    } else if (firstRow != secondRow) {
                        int firstCell = CharCipher.cellAt(firstRow, secondColumn, key);
                        int secondCell = CharCipher.cellAt(secondRow, firstColumn, key);
                        out[index] = table[firstCell];
                        out[pairIndex] = table[secondCell];
                        int crossStep = flowState + 49;
                        flowStep = crossStep % 128;
                    } else {
                        int shiftedFirstColumn = CharCipher.shift(firstColumn, key);
                        int shiftedSecondColumn = CharCipher.shift(secondColumn, key);
                        int firstCell = CharCipher.cellAt(firstRow, shiftedFirstColumn, key);
                        int secondCell = CharCipher.cellAt(secondRow, shiftedSecondColumn, key);
                        out[index] = table[firstCell];
                        out[pairIndex] = table[secondCell];
                    }
                } else {
                    out[index] = (char) (first - shift);
                    out[pairIndex] = (char) (second - shift);
                    int sameStep = flowState + 51;
                    flowStep = sameStep % 128;
                }
            }
        }
        return new String(out);
    }
}
