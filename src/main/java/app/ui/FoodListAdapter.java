package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vexemphim.entity.respon.FoodResponse;

import java.util.List;

public final class FoodListAdapter
extends RecyclerView.Adapter {
    private static int stateIndex = 1;
    private static char xorChar = '\u73cf';
    private static long xorLong;
    private static int stateValue;
    private static int xorMask;
    private List<FoodResponse.FoodObj> foods;

    public FoodListAdapter(List<FoodResponse.FoodObj> list) {
        this.foods = list;
    }

    @Override
    public final int getItemCount() {
        int counter = stateIndex + 87;
        stateValue = counter % 128;
        int n = this.foods.size();
        int next = stateValue + 41;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            // throws NullPointerException on this path
            ((FoodListAdapter) null).superHashCode();
        }
        return n;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FoodViewHolder foodViewHolder = new FoodViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.brarador.Agribank3g.R.layout.vxp_item_food, viewGroup, false));
        int counter = stateIndex + 31;
        stateValue = counter % 128;
        return foodViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int counter = stateValue + 113;
        stateIndex = counter % 128;
        FoodViewHolder foodViewHolder = (FoodViewHolder) holder;
        FoodResponse.FoodObj foodObj = this.foods.get(position);
        foodViewHolder.nameView.setText(foodObj.name);
        TextView textView = foodViewHolder.quantityView;
        Object[] arrobject = new Object[]{FoodListAdapter.decryptString(new char[0], new char[0], '\u7179', new char[0], 995883812).intern(), foodObj.quantity};
        textView.setText(String.format(FoodListAdapter.decryptString(new char[0], new char[0], '\ua866', new char[0], 1097740386).intern(), arrobject));
        foodViewHolder.priceView.setText(StringDecryptor4.decode(foodObj.price));
        int tail = stateValue + 125;
        stateIndex = tail % 128;
    }

    private static String decryptString(char[] input, char[] counterBlock, char seed, char[] keyBlock, int increment) {
        int counter = stateValue + 13;
        stateIndex = counter % 128;
        char[] key = keyBlock.clone();
        char[] counterState = counterBlock.clone();
        key[0] = (char) (key[0] ^ seed);
        counterState[2] += (char) increment;
        int n2 = input.length;
        char[] output = new char[n2];
        for (int i = 0; i < n2; ++i) {
            KeyScheduler.mix(key, counterState, i);
            output[i] = (char) ((int) (input[i] ^ key[(i + 3) % 4] ^ xorLong ^ (long) xorMask ^ (long) xorChar));
        }
        String string = new String(output);
        int tail = stateValue + 59;
        stateIndex = tail % 128;
        if (tail % 2 == 0) {
            // throws NullPointerException on this path
            int nullLength = ((Object[]) null).length;
        }
        return string;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static final class FoodViewHolder
    extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView priceView;
        private TextView quantityView;

        FoodViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.foodName);
            this.quantityView = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.tvMoneyQuantity);
            this.priceView = (TextView) view.findViewById(com.brarador.Agribank3g.R.id.tvMoneyFood);
        }
    }
}
