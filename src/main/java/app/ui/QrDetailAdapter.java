package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.qr.QRDetailShowEntity;
import com.brarador.agribank3g.entity.qr.QRMerchantEntity;

import java.util.List;

/**
 * Shows QR transaction detail rows; type 3 rows show a product, all others a title and value pair.
 */
public final class QrDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final class DetailViewHolder extends RecyclerView.ViewHolder {
        @FieldValue(com.facebook.core.R.id.title)
        protected TextView title;
        @FieldValue(R.id.value)
        protected TextView value;

        DetailViewHolder(View itemView) {
            super(itemView);
            // The shared binder is created lazily on the first view holder.
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, itemView);
        }
    }

    final class ProductViewHolder extends RecyclerView.ViewHolder {
        @FieldValue(R.id.amount)
        protected TextView amount;
        @FieldValue(R.id.product_code)
        protected TextView productCode;
        @FieldValue(R.id.product_price)
        protected TextView productPrice;
        @FieldValue(R.id.product_name)
        protected TextView title;
        @FieldValue(R.id.top_angle)
        protected ImageView topAngle;
        @FieldValue(R.id.wrap_main)
        protected View wrapMain;

        ProductViewHolder(View itemView) {
            super(itemView);
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
            ViewBinder.instance.injectObject(this, itemView);
        }

        @MethodValues(values = 2131298602)
        protected final void TapTitle() {
            if (this.wrapMain != null) {
                View title = this.title;
                title.setSelected(!title.isSelected());
                this.topAngle.setVisibility(this.title.isSelected() ? 8 : 0);
                this.wrapMain.setVisibility(!this.title.isSelected() ? 0 : 8);
            }
        }
    }

    private static int seedA = 0;
    private static int seedB = 1;
    private static int marker = 158;

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars
    private static String decodeText(char[] src, boolean reverse, int textLen, int key, int sliceStart) {
        int i = 0;
        char[] blockBuffer = new char[textLen];
        int j = 0;
        while (j < textLen) {
            blockBuffer[j] = (char) (src[j] + key);
            blockBuffer[j] -= marker;
            j++;
            int next = seedB + 35;
            seedA = next % 128;
            int parity = next % 2;
        }
        // With textLen 3 and sliceStart 1, "abc" becomes "bca".
        if (sliceStart > 0) {
            char[] rotated = new char[textLen];
            System.arraycopy(blockBuffer, 0, rotated, 0, textLen);
            int splitPoint = textLen - sliceStart;
            System.arraycopy(rotated, 0, blockBuffer, splitPoint, sliceStart);
            System.arraycopy(rotated, sliceStart, blockBuffer, 0, splitPoint);
            int next2 = seedA + 53;
            seedB = next2 % 128;
            int rotateParity = next2 % 2;
        }
        if (reverse) {
            char[] reversed = new char[textLen];
            while (i < textLen) {
                int next3 = seedA + 75;
                seedB = next3 % 128;
                int reverseParity = next3 % 2;
                reversed[i] = blockBuffer[(textLen - i) - 1];
                i++;
            }
            blockBuffer = reversed;
        }
        String finalText = new String(blockBuffer);
        int next4 = seedA + 45;
        seedB = next4 % 128;
        if (next4 % 2 != 0) {
            return finalText;
        }
        int length = ((Object[]) null).length;
        return finalText;
    }

    private final Context context;
    private final List<QRDetailShowEntity> details;

    public QrDetailAdapter(Context context, List<QRDetailShowEntity> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int next = seedA + 31;
        seedB = next % 128;
        int parity = next % 2;
        // A null holder binds nothing.
        if (holder != null) {
            QRDetailShowEntity entity = this.details.get(position);
            if (holder instanceof DetailViewHolder) {
                DetailViewHolder detailHolder = (DetailViewHolder) holder;
                detailHolder.title.setText(entity.getTitle());
                detailHolder.value.setSelected(entity.isHighlight());
                detailHolder.value.setText(entity.getDescription());
            } else if (holder instanceof ProductViewHolder) {
                next = seedA + 105;
                seedB = next % 128;
                ProductViewHolder productHolder;
                if (next % 2 != 0) {
                    productHolder = (ProductViewHolder) holder;
                    // Product rows without an item are left with their previous content, since the
                    // holder may be recycled.
                    if (entity.getItem() == null) {
                        return;
                    }
                } else {
                    productHolder = (ProductViewHolder) holder;
                    QRMerchantEntity item = entity.getItem();
                    int length = ((Object[]) null).length;
                    if (item == null) {
                        return;
                    }
                }
                String addInfor = entity.getItem().getAddInfor();
                if (!TextUtils.isEmpty(addInfor)) {
                    // For text longer than one char, upperFirst's result is followed by the text
                    // from index 1 onward, so the first char is handled by upperFirst alone.
                    if (addInfor.length() > 1) {
                        StringBuilder titleBuilder = new StringBuilder();
                        AppUtils.getInstance();
                        titleBuilder.append(AppUtils.upperFirst(addInfor)).append(addInfor.substring(1, addInfor.length()));
                        addInfor = titleBuilder.toString();
                    } else {
                        AppUtils.getInstance();
                        addInfor = AppUtils.upperFirst(addInfor);
                    }
                }
                if (entity.isHighlight()) {
                    productHolder.topAngle.setVisibility(0);
                    next = seedA + 51;
                    seedB = next % 128;
                    parity = next % 2;
                } else {
                    // INVISIBLE rather than GONE keeps the space of the angle so row layout stays
                    // the same whether highlighted or not.
                    productHolder.topAngle.setVisibility(4);
                }
                // Layouts without a product code view skip the title, price and quantity fields.
                if (productHolder.productCode != null) {
                    productHolder.title.setText(addInfor);
                    productHolder.productCode.setText(entity.getItem().getProductId());
                    StringBuilder priceBuilder = new StringBuilder();
                    AppUtils.getInstance();
                    // The price is the formatted amount, a decoded separator, then the currency
                    // type.
                    priceBuilder.append(AppUtils.stripAndJoin(entity.getItem().getTransactionAmount(),
                            AppUtils.decryptString(1, 2374, '\0').intern())).append(decodeText(new char[]{'\0'}, true, 1, 190, 1).intern()).append(entity.getItem().getCurrencyType());
                    productHolder.productPrice.setText(priceBuilder.toString());
                    productHolder.amount.setText(String.valueOf(entity.getItem().getQuantity()));
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int next = seedB + 109;
        seedA = next % 128;
        int parity = next % 2;
        // Only type 3 gets the product layout; every other type gets the one-line layout, so
        // getType must return 3 for product entries.
        if (3 == viewType) {
            return new ProductViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_history_detail_product, parent, false));
        }
        DetailViewHolder holder = new DetailViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_oneline_type_layout, parent, false));
        next = seedA + 123;
        seedB = next % 128;
        if (next % 2 != 0) {
            return holder;
        }
        int length = ((Object[]) null).length;
        return holder;
    }

    @Override
    public final int getItemViewType(int position) {
        int next = seedA + 25;
        seedB = next % 128;
        int type;
        if (next % 2 != 0) {
            type = this.details.get(position).getType();
        } else {
            type = this.details.get(position).getType();
            int quotient = 83 / 0;
        }
        return type;
    }

    @Override
    public final int getItemCount() {
        int i = seedB + 63;
        seedA = i % 128;
        i %= 2;
        List<QRDetailShowEntity> details = this.details;
        // A null list counts as empty, but onBindViewHolder and getItemViewType do not check for
        // null.
        if (details != null) {
            int size = details.size();
            int next = seedB + 43;
            seedA = next % 128;
            if (next % 2 == 0) {
                return size;
            }
            int quotient = 64 / 0;
            return size;
        }
        return 0;
    }
}
