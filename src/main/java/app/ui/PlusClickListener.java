package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class PlusClickListener implements View.OnClickListener {

    private ProductDetailDialog owner;

    PlusClickListener(ProductDetailDialog productDetailDialog) {
        this.owner = productDetailDialog;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailDialog productDetailDialog = this.owner;
        ProductDetailDialog.access$setQuantity$p(productDetailDialog, ProductDetailDialog.access$getQuantity$p(productDetailDialog) + 1);
        if (ProductDetailDialog.access$getQuantity$p(this.owner) >= 10) {
            ProductDetailDialog.access$setQuantity$p(this.owner, 10);
            AppTextView appTextView = (AppTextView) this.owner.findCachedView(R.id.flrTvNum);
            if (appTextView != null) {
                appTextView.setText(String.valueOf(ProductDetailDialog.access$getQuantity$p(this.owner)));
                return;
            }
            return;
        }
        AppTextView appTextView2 = (AppTextView) this.owner.findCachedView(R.id.flrTvNum);
        if (appTextView2 != null) {
            appTextView2.setText(String.valueOf(ProductDetailDialog.access$getQuantity$p(this.owner)));
        }
    }
}
