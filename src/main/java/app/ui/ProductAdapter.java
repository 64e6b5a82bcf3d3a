/*
 * RecyclerView adapter that shows a list of products and passes row taps to a callback supplied by
 * the caller. onCreateViewHolder inflates the item layout. onBindViewHolder fills the row from the
 * product at that position with a name, an old price that appears only when it is non-empty, a
 * formatted price and an image, and then attaches a ProductClickListener that carries that
 * product. The products list is public and read directly by getItemCount and onBindViewHolder, so
 * any change to it needs the usual adapter notifications. decodeString and
 * ProductViewHolder.decodeText produce at run time the labels for the Kotlin null checks.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    /**
     * The list is shared with the caller: the constructor stores the reference, and the adapter
     * reads it live.
     */
    public ArrayList<Product> products;
    /**
     * May be null. ProductClickListener checks for null before invoking it, so a null callback
     * makes taps do nothing.
     */
    Function1<? super Product, Unit> onProductClick;
    private static int sequenceState = 0;
    private static int sequenceIndex = 1;
    /**
     * These four chars are the key that decodeString passes to CipherUtil.decryptBlock for every
     * pair it processes.
     */
    private static char cipherKeyA = '\ue0da';
    private static char cipherKeyB = '\ucd37';
    private static char cipherKeyC = '\u7096';
    private static char cipherKeyG = '\u1a7e';

    // Decrypts an obfuscated literal two characters at a time.
    public static String decodeString(char[] in, int keyLen) {
        // Input is handled in pairs, reading in[i] and in[i+1], so its length must be even. The
        // output has the same length as the input, and keyLen then cuts it.
        int words = in.length;
        char[] out = new char[words];
        char[] block = new char[2];
        sequenceIndex = (sequenceState + 65) % 128;
        for (int i = 0; i < words; i += 2) {
            sequenceState = (sequenceIndex + 113) % 128;
            block[0] = in[i];
            block[1] = in[i + 1];
            // Each pair is decrypted in place in block and written back to the same two positions.
            CipherUtil.decryptBlock(block, cipherKeyA, cipherKeyB, cipherKeyC, cipherKeyG);
            out[i] = block[0];
            out[i + 1] = block[1];
        }
        return new String(out, 0, keyLen);
    }

    public ProductAdapter(Context context, ArrayList<Product> products, Function1<? super Product, Unit> onItemClick) {
        // The context is checked but not stored; only the list and the callback are kept.
        Intrinsics.checkParameterIsNotNull(context, decodeString(new char[]{}, 7).intern());
        Intrinsics.checkParameterIsNotNull(products, decodeString(new char[]{}, 12).intern());
        this.products = products;
        this.onProductClick = onItemClick;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, decodeString(new char[]{}, 6).intern());
        // attachToRoot is false so that RecyclerView can add the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flr_item_product, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, decodeString(new char[]{}, 4).intern());
        ProductViewHolder holder = new ProductViewHolder(view);
        int step = sequenceIndex + 11;
        sequenceState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, decodeString(new char[]{}, 6).intern());
        // position indexes the shared list directly, so it must be below products.size().
        Product product = products.get(position);
        Intrinsics.checkExpressionValueIsNotNull(product, decodeString(new char[]{}, 22).intern());
        // This label is computed once and reused for every itemView null check below.
        String itemViewLabel = ProductViewHolder.decodeText(-1073517996, -2091902005, (short) 0, -119, (byte) 0).intern();
        Intrinsics.checkParameterIsNotNull(product, ProductViewHolder.decodeText(-1073517988, -2091901998, (short) 0, -119, (byte) 0).intern());
        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, itemViewLabel);
        TextView nameView = (AppTextView) itemView.findViewById(R.id.flrTvFlowerName);
        if (nameView != null) {
            int step = sequenceIndex + 119;
            sequenceState = step % 128;
            nameView.setText(product.productName);
            if (step % 2 != 0) {
                int crash = 33 / 0;
            }
        }
        // Only an empty string form of oldPice hides the old-price view. Any other value makes the
        // view shown, formatted and passed to LinkText.toggleStrike.
        if (String.valueOf(product.oldPice).length() != 0) {
            itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, itemViewLabel);
            // The old-price view is looked up again for each step, and each lookup is null-checked
            // on its own, so a layout without that id skips the step.
            AppTextView oldPriceView = (AppTextView) itemView.findViewById(R.id.flrTvOldPrice);
            if (oldPriceView != null) {
                ViewUtils.show(oldPriceView);
            }
            itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, itemViewLabel);
            TextView oldPriceText = (AppTextView) itemView.findViewById(R.id.flrTvOldPrice);
            if (oldPriceText != null) {
                new PriceFormatter();
                String oldPrice = String.valueOf(product.oldPice);
                // An AppSettings3 instance is created on first use; the following check throws
                // only if setInstance did not take effect. The display format itself comes from
                // AppSettings.getDisplayFormat().
                if (AppSettings3.getInstance() == null) {
                    AppSettings3.setInstance(new AppSettings3());
                }
                if (AppSettings3.getInstance() == null) {
                    Intrinsics.throwNpe();
                }
                oldPriceText.setText(PriceFormatter.format(oldPrice, AppSettings.getDisplayFormat()));
            }
            itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, itemViewLabel);
            AppTextView oldPriceStyled = (AppTextView) itemView.findViewById(R.id.flrTvOldPrice);
            if (oldPriceStyled != null) {
                int step = sequenceIndex + 95;
                sequenceState = step % 128;
                LinkText.toggleStrike((AppCompatTextView) oldPriceStyled);
                if (step % 2 != 0) {
                    int crash = 67 / 0;
                }
            }
        } else {
            // When the old price is empty the view is hidden, so a recycled row does not keep the
            // previous product's old price.
            itemView = holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, itemViewLabel);
            AppTextView oldPriceView = (AppTextView) itemView.findViewById(R.id.flrTvOldPrice);
            if (oldPriceView != null) {
                ViewUtils.hide(oldPriceView);
            }
        }
        itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, itemViewLabel);
        // The current price goes through the same string-then-format path as the old price, but it
        // is always shown.
        TextView priceView = (AppTextView) itemView.findViewById(R.id.flrTvPrice);
        if (priceView != null) {
            new PriceFormatter();
            String price = String.valueOf(product.price);
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            if (AppSettings3.getInstance() == null) {
                Intrinsics.throwNpe();
            }
            priceView.setText(PriceFormatter.format(price, AppSettings.getDisplayFormat()));
        }
        itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, itemViewLabel);
        AppCompatImageView imageView = (AppCompatImageView) itemView.findViewById(R.id.flrImvProduct);
        if (imageView != null) {
            int step = sequenceIndex + 77;
            sequenceState = step % 128;
            LinkText.loadImage(imageView, product.imgUrl);
            if (step % 2 != 0) {
                ((ProductAdapter) null).hashCode();
            }
        }
        View view = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, decodeString(new char[]{}, 15).intern());
        // Each bind creates a new listener that captures this row's product, so after recycling a
        // tap reports the product bound most recently.
        ViewUtils.setDebouncedClickListener(view, new ProductClickListener(this, product));
    }

    @Override
    public int getItemCount() {
        sequenceIndex = (sequenceState + 91) % 128;
        // The row count is the live size of the shared products list.
        int size = products.size();
        int step = sequenceIndex + 99;
        sequenceState = step % 128;
        if (step % 2 != 0) {
            ((ProductAdapter) null).hashCode();
        }
        return size;
    }

    /**
     * Holds only the row view. onBindViewHolder looks up the child views by id on each bind
     * instead of caching them here.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * decodeText reads shortTable only when byteTable is null. byteTable is initialised
         * non-null, so as initialised the byte branches are the ones taken.
         */
        private static short[] shortTable;
        private static int charBase = 2091902110;
        private static int stateA = 1;
        private static int stateB;
        private static byte[] byteTable = {};
        private static int tableOffset = 1073517996;
        private static int lengthBias = 118;

        public ProductViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, decodeText(-1073517996, -2091902005, (short) 0, -119, (byte) 0).intern());
        }

        // Rebuilds an obfuscated literal from the byte or short table.
        static String decodeText(int offset, int base, short delta, int lengthSeed, byte mask) {
            StringBuilder builder = new StringBuilder();
            // The working length is lengthSeed plus lengthBias. With the seed -119 used in this
            // document it is -1, which selects the branch that reads the length itself from the
            // table at tableOffset + offset.
            int length = lengthSeed + lengthBias;
            boolean fromTable = length == -1;
            if (fromTable) {
                int step = stateB + 37;
                stateA = step % 128;
                if (step % 2 == 0) {
                    int crash = 60 / 0;
                }
                if (byteTable != null) {
                    length = (byte) (byteTable[tableOffset + offset] + lengthBias);
                } else {
                    length = (short) (shortTable[tableOffset + offset] + lengthBias);
                }
            }
            if (length > 0) {
                // The walk starts at offset + length - 2 + tableOffset, one position further when
                // the length came from the table.
                int index = offset + length - 2 + tableOffset + (fromTable ? 1 : 0);
                // The first char is base plus charBase. Each later char is the previous one
                // combined with a table entry through delta and mask. In the common branches the
                // index moves down by one per char.
                char current = (char) (base + charBase);
                builder.append(current);
                for (int n = 1; n < length; n++) {
                    if (byteTable != null) {
                        int step = stateA + 5;
                        stateB = step % 128;
                        if (step % 2 != 0) {
                            current <<= (byte) (byteTable[index] >>> delta) & mask;
                            index = index + 107;
                        } else {
                            current += (byte) (byteTable[index] + delta) ^ mask;
                            index = index - 1;
                        }
                    } else {
                        current += (short) (shortTable[index] + delta) ^ mask;
                        index = index - 1;
                    }
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }
}
